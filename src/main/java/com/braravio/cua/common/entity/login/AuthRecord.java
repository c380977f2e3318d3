/*
 * Mutable bean of eighteen fields describing one authentication attempt. It records who made it,
 * the channel, the credential supplied, the result flag, and the client's network, device, app and
 * location details. It has no logic. Every getter returns its field as stored and every setter
 * replaces it, with no validation, trimming or decoding. Sixteen fields are strings, including
 * authTime, so their format is left to whoever fills the bean.
 */
package com.braravio.cua.common.entity.login;

public class AuthRecord {

    /**
     * Integer id, null until a setter assigns it. No code in this class generates it.
     */
    private Integer ID;
    private String userID;
    /**
     * Stored and returned exactly as given; no hashing, masking or decoding happens in this class.
     */
    private String pass;
    private String passType;
    private String mobileNo;
    private String channelNo;
    private String authID;
    /**
     * Integer rather than boolean, so null means the value was never set. No range of values is
     * checked.
     */
    private Integer isSucc;
    /**
     * Plain text; no date or time format is enforced or parsed.
     */
    private String authTime;
    private String userIP;
    private String userMac;
    private String gpsInfo;
    private String appVersion;
    private String deviceID;
    private String deviceOS;
    private String loginCountry;
    private String loginRegion;
    private String loginCity;

    /**
     * Leaves every field null, for code that fills the bean entirely through setters.
     */
    public AuthRecord() {
    }

    /**
     * Sets only userID and channelNo. The other sixteen fields start null and must be set
     * separately before they are read.
     */
    public AuthRecord(String userID, String channelNo) {
        this.userID = userID;
        this.channelNo = channelNo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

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

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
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

    public String getAuthID() {
        return authID;
    }

    public void setAuthID(String authID) {
        this.authID = authID;
    }

    public Integer getIsSucc() {
        return isSucc;
    }

    public void setIsSucc(Integer isSucc) {
        this.isSucc = isSucc;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getUserIP() {
        return userIP;
    }

    public void setUserIP(String userIP) {
        this.userIP = userIP;
    }

    public String getUserMac() {
        return userMac;
    }

    public void setUserMac(String userMac) {
        this.userMac = userMac;
    }

    public String getGpsInfo() {
        return gpsInfo;
    }

    public void setGpsInfo(String gpsInfo) {
        this.gpsInfo = gpsInfo;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getLoginCountry() {
        return loginCountry;
    }

    public void setLoginCountry(String loginCountry) {
        this.loginCountry = loginCountry;
    }

    public String getLoginRegion() {
        return loginRegion;
    }

    public void setLoginRegion(String loginRegion) {
        this.loginRegion = loginRegion;
    }

    public String getLoginCity() {
        return loginCity;
    }

    public void setLoginCity(String loginCity) {
        this.loginCity = loginCity;
    }
}
