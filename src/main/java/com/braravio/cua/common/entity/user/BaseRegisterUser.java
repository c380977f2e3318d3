/*
 * Holds the fields that CuaRegisterUser and CuaWechatRegisterUser share: a row id, a user id, a
 * customer number, a mobile number, a channel, a numeric status and the create and update times.
 * Because both subclasses extend it, code such as combinUser can set the customer number and
 * mobile number on the main user through these setters.
 */
package com.braravio.cua.common.entity.user;

/**
 * 各注册用户共有的字段
 */
public class BaseRegisterUser {
    private Integer ID;
    /**
     * userID is the text key that combinUser sets on a new main user and uses for lookups; ID is a
     * separate Integer.
     */
    private String userID;
    private String custNo;
    private String mobileNo;
    private String channelNo;
    private Integer status;
    /**
     * Both times are strings, unlike the Date fields of the password and SMS records, so whoever
     * fills them decides the format.
     */
    private String createTime;
    private String updateTime;

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
