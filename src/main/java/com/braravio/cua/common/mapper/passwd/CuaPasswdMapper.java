package com.braravio.cua.common.mapper.passwd;

import com.braravio.cua.common.entity.passwd.CuaPasswd;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * Renaming a method breaks its statement mapping. getPasswd returns null when nothing matches and
 * throws TooManyResultsException if several rows match. Use getPasswds when more than one record
 * is expected.
 */
@Mapper
@Repository
public interface CuaPasswdMapper {

    /**
     * 根据密码类型和用户id修改用户密码
     *
     * @param entity 用户密码
     */
    void updateByPassType(CuaPasswd entity);

    /**
     * 根据用户id修改用户密码
     *
     * @param entity 用户密码
     */
    void updateByUserID(CuaPasswd entity);

    /**
     * 保存用户密码信息
     *
     * @param entity 用户密码信息
     */
    void savepasswd(CuaPasswd entity);

    /**
     * 获取口令记录
     *
     * @param entity 用户密码信息
     */
    List<CuaPasswd> getPasswds(CuaPasswd entity);


    /**
     * 获取最新的口令记录，对于旧昔用户，最新的无口令记录，则取最近的有效一条
     *
     * @param entity 用户密码信息
     */
    CuaPasswd getPasswd(CuaPasswd entity);


    /**
     * 根据ID删除的用户密码记录
     *
     * @param id 用户密码ID
     */
    void deletePasswd(Integer id);

    /**
     * 根据ID修改的用户密码记录
     *
     * @param entity 用户密码
     */
    void updateByID(CuaPasswd entity);

}
