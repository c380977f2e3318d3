/*
 * MyBatis mapper for system roles: it lists all of them, saves, updates or deletes a role object,
 * and looks one up by role id.
 */
package com.braravio.cua.common.mapper.loginUser;

import com.braravio.cua.common.model.loginuser.SysRoleDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysRolesMapper {
    List<SysRoleDTO> getAllList();

    void saveRole(SysRoleDTO role);

    void deleteRole(SysRoleDTO role);

    void updateRole(SysRoleDTO role);


    SysRoleDTO queryByRoleID(String roleId);
}
