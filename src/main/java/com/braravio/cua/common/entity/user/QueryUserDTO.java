/*
 * Bundles the lookup keys for one user query: a query type, WeChat ids, mobile ids, a user id, a
 * certificate type and code, a device id and a channel. Only the certificate getters do any work.
 * On every call they return the CuaSM4Util output for the stored raw value, so the raw certificate
 * fields are never exposed through a getter. Java serialization writes the raw fields, not the
 * getter output.
 */
package com.braravio.cua.common.entity.user;

import com.braravio.cua.common.constant.CommonConstants;
import com.braravio.cua.common.utils.CuaSM4Util;

import java.io.Serializable;

public class QueryUserDTO implements Serializable {

    /**
     * Integer, so null until set; no values are checked here.
     */
    private Integer queryType;
    private String  wxOpenID;
    private String  wxUnionID;
    private String  mobileNo;
    private String  mobileUserID;
    private String  userID;
    private String  certType;
    private String  certCode;
    private String  deviceID;
    private String  channelNo;
    /**
     * Starts at CommonConstants.QUERY_NOT_NEED_PASS, so a query that never calls setNeedPass still
     * carries that value. setNeedPass can replace it, including with null.
     */
    private Integer needPass = CommonConstants.QUERY_NOT_NEED_PASS;

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public Integer getNeedPass() {
        return needPass;
    }

    public void setNeedPass(Integer needPass) {
        this.needPass = needPass;
    }

    public Integer getQueryType() {
        return queryType;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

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

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileUserID() {
        return mobileUserID;
    }

    public void setMobileUserID(String mobileUserID) {
        this.mobileUserID = mobileUserID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Stores the raw type but returns CuaSM4Util.encryptCertType of it. Passing this getter's
     * result back into setCertType would apply the transform twice on the next read.
     */
    public String getCertType() {
        return CuaSM4Util.encryptCertType(certType);
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    /**
     * Same pattern as getCertType. The raw code stays in the field and each read returns
     * CuaSM4Util.encryptCertCode of it, so feeding the result back into setCertCode transforms it
     * twice.
     */
    public String getCertCode() {
        return CuaSM4Util.encryptCertCode(certCode);
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
