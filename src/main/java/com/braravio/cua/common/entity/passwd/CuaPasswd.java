/*
 * Mutable holder of one password row: id, owning user, password type, channel, the password value
 * and its creation time. The getters and setters neither validate nor transform the values.
 */
package com.braravio.cua.common.entity.passwd;

import java.util.Date;

/**
 * 用户口令
 */
public class CuaPasswd {
    private Integer ID;
    private String userID;
    private String passType;
    private String channelNo;
    /**
     * Holds the password text exactly as set; this class neither hashes nor checks it.
     */
    private String passwd;
    /**
     * setCreateTime keeps the caller's Date object itself, so a later change to that Date shows up
     * here too.
     */
    private Date createTime;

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

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
