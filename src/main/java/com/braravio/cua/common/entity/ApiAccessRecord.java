/*
 * Mutable holder of an access record: numeric id, user id, channel, API name and access time. The
 * getters and setters store and return exactly what they're given, with no checks.
 */
package com.braravio.cua.common.entity;

/**
 * 接口访问记录
 */
public class ApiAccessRecord {
    private Integer ID;
    private String userID;
    private String channelNo;
    private String apiName;
    /**
     * The access time is text, not a Date, so its format is whatever the code filling it supplies.
     */
    private String accessTime;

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

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }
}
