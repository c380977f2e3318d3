/*
 * MyBatis mapper for system users, with list, save, update, delete and lookup by user id.
 */
package com.braravio.cua.common.mapper.loginUser;

import com.braravio.cua.common.model.loginuser.SysUserDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysUserMapper {
    List<SysUserDTO> getUserList();

    void saveSysUser(SysUserDTO sysUser);

    void deleteSysUser(SysUserDTO sysUser);

    void updateSysUser(SysUserDTO sysUser);

    SysUserDTO queryByUserID(String userId);

    /**
     * MyBatis turns the update row count into true when it is above zero.
     */
    boolean updateByUserID(SysUserDTO sysUserDTO);

}
