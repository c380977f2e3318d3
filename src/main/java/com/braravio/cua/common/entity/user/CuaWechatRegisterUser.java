/*
 * WeChat registration: the inherited registration fields plus open and union ids, which combinUser
 * copies onto the main user.
 */
package com.braravio.cua.common.entity.user;

/**
 * 微信注册用户
 */
public class CuaWechatRegisterUser extends BaseRegisterUser {
    private String wxOpenID;
    private String wxUnionID;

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
