/*
 * Mutable record tying a WeChat open id to a stored gesture cipher string, an error counter, a
 * client number and two timestamps. Every accessor reads or writes its field directly, with no
 * checks.
 */
package com.braravio.cua.common.entity.passwd;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * Jackson skips unrecognised JSON properties when deserializing instead of failing, so extra keys
 * in a payload are dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WechatGestureCipher {
    private Integer ID;
    private String wxOpenId;
    private String gestureCipher;
    /**
     * Integer, so it stays null until set. No bound, increment or reset logic lives in this class.
     */
    private Integer errorNumber;
    private String clientNo;
    /**
     * Both Date fields are stored and returned by reference, so changing a returned Date also
     * changes this record.
     */
    private Date createTime;
    private Date lastModifiedTime;

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getGestureCipher() {
        return gestureCipher;
    }

    public void setGestureCipher(String gestureCipher) {
        this.gestureCipher = gestureCipher;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }

    public void setErrorNumber(Integer errorNumber) {
        this.errorNumber = errorNumber;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }
}
