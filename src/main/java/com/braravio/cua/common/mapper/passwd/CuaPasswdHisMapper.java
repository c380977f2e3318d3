package com.braravio.cua.common.mapper.passwd;

import com.braravio.cua.common.entity.passwd.CuaPasswdHis;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * MyBatis binds each method to a statement of the same name. getByUserid yields an empty list,
 * never null, when the user has no history.
 */
@Mapper
@Repository
public interface CuaPasswdHisMapper {

    /**
     * 保存用户密码历史记录
     *
     * @param entity 密码历史记录
     */
    void createPasswdHis(CuaPasswdHis entity);

    /**
     * 根据用户id查询用户密码历史记录
     *
     * @param userid 用户id
     * @return 用户密码历史记录
     */
    List<CuaPasswdHis> getByUserid(String userid);

}
