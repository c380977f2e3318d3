/*
 * Mutable holder of a WeChat user's open id, union id, mobile number, id number and nickname. The
 * test reads rows into it by union id, mobile number, id number and open id. It also expects that
 * an update setting only openId and mobileNo leaves the nickname in place.
 */
package com.braravio.cua.common.entity.user;

/**
 * 微信用户
 */
public class WechatUser {
    private String openId;
    private String unionId;
    private String mobileNo;
    private String idNo;
    private String nickName;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
