/*
 * MyBatis mapper for role-to-permission links keyed by role id, which are listed, saved one at a
 * time, or deleted by role id.
 */
package com.braravio.cua.common.mapper.loginUser;

import com.braravio.cua.common.model.loginuser.SysRolePermissionDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysRolePermissionMapper {
    List<SysRolePermissionDTO> queryByRoleID(String roleId);

    void saveRolePermission(SysRolePermissionDTO rolePermission);

    void deleteRolePermissionByRoleID(String roleId);
}
