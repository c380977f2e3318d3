/*
 * Main-user record: the inherited registration fields plus the mobile registration's user id and
 * the WeChat open and union ids. combinUser copies all three from the two source registrations.
 */
package com.braravio.cua.common.entity.user;

/**
 * 主用户: 注册用户字段加上手机和微信绑定
 */
public class CuaRegisterUser extends BaseRegisterUser {
    private String mobileUserID;
    private String wxOpenID;
    private String wxUnionID;

    public String getMobileUserID() {
        return mobileUserID;
    }

    public void setMobileUserID(String mobileUserID) {
        this.mobileUserID = mobileUserID;
    }

    public String getWxOpenID() {
        return wxOpenID;
    }

    public void setWxOpenID(String wxOpenID) {
        this.wxOpenID = wxOpenID;
    }

    public String getWxUnionID() {
        return wxUnionID;
    }

    public void setWxUnionID(String wxUnionID) {
        this.wxUnionID = wxUnionID;
    }
}
