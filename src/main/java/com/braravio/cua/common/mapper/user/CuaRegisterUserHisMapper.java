package com.braravio.cua.common.mapper.user;

import com.braravio.cua.common.entity.user.CuaRegisterUserHis;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * getAll and getByUserID return an empty list, never null, when no registration history exists.
 */
@Mapper
@Repository
public interface CuaRegisterUserHisMapper {

    /**
     * 获取所有用户注册历史记录
     *
     * @return 用户注册历史记录
     */
    public List<CuaRegisterUserHis> getAll();

    /**
     * 根据用户id获取用户注册历史记录
     *
     * @param userid 用户id
     * @return 用户注册历史记录
     */
    public List<CuaRegisterUserHis> getByUserID(String userid);

    /**
     * 保存用户注册信息
     *
     * @param UserHis 用户注册信息
     */
    public void saveHis(CuaRegisterUserHis UserHis);

}
