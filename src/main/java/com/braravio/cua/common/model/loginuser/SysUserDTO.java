/*
 * Mutable holder of an admin user's id, name, password and role id, with plain getters and
 * setters.
 */
package com.braravio.cua.common.model.loginuser;

/**
 * 管理用户
 */
public class SysUserDTO {
    private String userId;
    private String userName;
    /**
     * Holds the password text as set. The test expects that updateByUserID, given a null password,
     * leaves the stored one unchanged.
     */
    private String password;
    private String roleId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
