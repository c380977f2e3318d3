/*
 * Holds a user ID, channel, password type, mobile number and two counts, errCnt and maxCnt. All
 * are strings with plain accessors and no conversion.
 */
package com.braravio.cua.common.model.cuauser;

public class RspPasslockDTO {

    private String userID;
    private String channelNo;
    private String passType;
    private String mobileNo;
    private String errCnt;
    private String maxCnt;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    /**
     * Returned as text, so any comparison with maxCnt needs both parsed to numbers first.
     * Comparing the strings directly would order "10" before "9".
     */
    public String getErrCnt() {
        return errCnt;
    }

    public void setErrCnt(String errCnt) {
        this.errCnt = errCnt;
    }

    public String getMaxCnt() {
        return maxCnt;
    }

    public void setMaxCnt(String maxCnt) {
        this.maxCnt = maxCnt;
    }
}
