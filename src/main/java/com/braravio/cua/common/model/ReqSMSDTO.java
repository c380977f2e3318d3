/*
 * Query filter for SMS rows: user id, mobile number and a time window given as two strings.
 * Nothing here parses the times or checks that beginTime comes before endTime. Each field stays
 * null unless it is set.
 */
package com.braravio.cua.common.model;

/**
 * 短信查询条件, 发送时间在 beginTime..endTime 内(yyyy-MM-dd HH:mm:ss)
 */
public class ReqSMSDTO {
    private String userID;
    private String mobileNo;
    private String beginTime;
    private String endTime;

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

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
