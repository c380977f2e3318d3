/*
 * Mutable holder of an admin role's id and name. The test saves, renames, lists and deletes roles
 * by roleId.
 */
package com.braravio.cua.common.model.loginuser;

/**
 * 管理角色
 */
public class SysRoleDTO {
    private String roleId;
    private String roleName;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
