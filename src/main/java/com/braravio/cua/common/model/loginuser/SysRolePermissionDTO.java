/*
 * One role-to-permission link. A role with two permissions is two of these objects, which are read
 * back together by roleId.
 */
package com.braravio.cua.common.model.loginuser;

/**
 * 角色拥有的权限
 */
public class SysRolePermissionDTO {
    private String roleId;
    private String permissionId;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }
}
