/*
 * Mutable holder of one SMS row: user, mobile number, message content, send and receive times and
 * a numeric status, with plain getters and setters.
 */
package com.braravio.cua.common.entity.sms;

import java.util.Date;

/**
 * 短信记录
 */
public class SMSInfo {
    private Integer ID;
    private String userID;
    private String mobileNo;
    private String content;
    /**
     * The two times are mutable Dates kept by reference, so a caller that changes its Date
     * afterwards changes this record as well; either may be null.
     */
    private Date sendTime;
    private Date receiveTime;
    /**
     * The status is an Integer, so null is possible and stands apart from every numeric code.
     */
    private Integer status;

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

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
