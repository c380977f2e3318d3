/*
 * Query filter for users and their records: user id, customer number, mobile number, channel and a
 * time window. Every field defaults to null. This class neither parses the time strings nor checks
 * that beginTime is not after endTime. Which fields take part in a query, and how, is decided by
 * the code that runs it.
 */
package com.braravio.cua.common.model.cuauser;

/**
 * 用户及认证记录查询条件, 时间在 beginTime..endTime 内(yyyy-MM-dd HH:mm:ss)
 */
public class ReqQueryDTO {
    private String userID;
    private String custNo;
    private String mobileNo;
    private String channelNo;
    private String beginTime;
    private String endTime;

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
