/*
 * Holds one user profile of many plain string fields and applies read-time cleanup to a few of
 * them. The literal "NULL" becomes "" for the union id, both open ids, the client number, the
 * mini-program mobile number and the three image URL fields. The main mobile number falls back to
 * the mini-program one, and the sex code becomes a letter. Setters store values unchanged, so
 * stored and returned forms can differ, and copying getter output into setters replaces "NULL"
 * markers with empty strings. No setter validates or parses its input; times are kept as strings.
 */
package com.braravio.cua.common.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.apache.commons.lang3.StringUtils;

/**
 * Jackson skips unrecognised JSON properties when deserializing instead of failing, so extra keys
 * in a payload are dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WechatBankUser {

    private Integer id;
    private String wxOpenId;
    private String unionId;
    private String openId;
    private String clientNo;
    private String mobileNo;
    private String minipMobileNo;
    private String sellChannel;
    private String exUserId;
    private String birthDate;
    private String sex;
    private String name;
    private String email;
    private String idType;
    private String idNo;
    /**
     * tranPwd and confirmTranPwd are stored and returned exactly as given; nothing in this class
     * compares them.
     */
    private String tranPwd;
    private String confirmTranPwd;
    private String validPeriod;
    private String issueDate;
    private String issueAuthority;
    private String saverId;
    private String referee;
    private String address;
    private String occupation;
    private String regSource;
    private String idPathFace;
    private String idPathBack;
    private String idPathHand;
    /**
     * These three URL fields get "NULL" cleanup on read. The idPath fields beside them are
     * returned as stored.
     */
    private String idPathFaceUrl;
    private String idPathBackUrl;
    private String idPathHandUrl;
    private String userIp;
    private String distCode;
    /**
     * setTranPwdTime, createTime and lastModifiedTime are plain strings with no format enforced.
     */
    private String setTranPwdTime;
    private String createTime;
    private String lastModifiedTime;

    private Integer status; //用户状态

    private String sourcePlatform;
    private String custSign;  //用户签名
    private String acctExecSign;
    private String channel;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Only the exact text "NULL" becomes "". Null and blank values are returned as stored.
     */
    public String getUnionId() {
        if (StringUtils.equals(unionId, "NULL")) {
            return "";
        }
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * Returned as stored; the "NULL" cleanup applies only to the matching URL getter.
     */
    public String getIdPathFace() {
        return idPathFace;
    }

    public void setIdPathFace(String idPathFace) {
        this.idPathFace = idPathFace;
    }

    public String getIdPathBack() {
        return idPathBack;
    }

    public void setIdPathBack(String idPathBack) {
        this.idPathBack = idPathBack;
    }

    public String getIdPathHand() {
        return idPathHand;
    }

    public void setIdPathHand(String idPathHand) {
        this.idPathHand = idPathHand;
    }

    /**
     * The "NULL" marker becomes "", while null stays null, so callers still need a null check.
     */
    public String getIdPathFaceUrl() {
        if (StringUtils.equals(idPathFaceUrl, "NULL")) {
            return "";
        }
        return idPathFaceUrl;
    }

    public void setIdPathFaceUrl(String idPathFaceUrl) {
        this.idPathFaceUrl = idPathFaceUrl;
    }

    public String getIdPathBackUrl() {
        if (StringUtils.equals(idPathBackUrl, "NULL")) {
            return "";
        }
        return idPathBackUrl;
    }

    public void setIdPathBackUrl(String idPathBackUrl) {
        this.idPathBackUrl = idPathBackUrl;
    }

    public String getIdPathHandUrl() {
        if (StringUtils.equals(idPathHandUrl, "NULL")) {
            return "";
        }
        return idPathHandUrl;
    }

    public void setIdPathHandUrl(String idPathHandUrl) {
        this.idPathHandUrl = idPathHandUrl;
    }

    /**
     * Same "NULL" rule as getUnionId, applied to openId.
     */
    public String getOpenId() {
        if (StringUtils.equals(openId, "NULL")) {
            return "";
        }
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Same "NULL" rule, applied to wxOpenId; null and blank pass through unchanged.
     */
    public String getWxOpenId() {
        if (StringUtils.equals(wxOpenId, "NULL")) {
            return "";
        }
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    /**
     * Same "NULL" rule, applied to clientNo.
     */
    public String getClientNo() {
        if (StringUtils.equals(clientNo, "NULL")) {
            return "";
        }
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    /**
     * The fallback applies only to the text "NULL". In that case the mini-program number is
     * returned, itself turned into "" if it is also "NULL". A null or blank mobileNo is returned
     * as is, with no fallback. For example, mobileNo "NULL" with minipMobileNo "NULL" gives "".
     * Also, mobileNo "NULL" with minipMobileNo set gives that minipMobileNo.
     */
    public String getMobileNo() {
        if (StringUtils.equals(mobileNo, "NULL")) {
            return getMinipMobileNo();
        }
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * getMobileNo calls this getter for its fallback, so changing this rule also changes what
     * getMobileNo returns.
     */
    public String getMinipMobileNo() {
        if (StringUtils.equals(minipMobileNo, "NULL")) {
            return "";
        }
        return minipMobileNo;
    }

    public void setMinipMobileNo(String minipMobileNo) {
        this.minipMobileNo = minipMobileNo;
    }

    public String getSellChannel() {
        return sellChannel;
    }

    public void setSellChannel(String sellChannel) {
        this.sellChannel = sellChannel;
    }

    public String getExUserId() {
        return exUserId;
    }

    public void setExUserId(String exUserId) {
        this.exUserId = exUserId;
    }

    /**
     * Returned as stored, without the trimming and hyphen removal that MobileBaseInfo.getBirthDay
     * applies.
     */
    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Same mapping as MobileBaseInfo.getSex: "1" to "M", "2" to "F", and anything else, including
     * null, to "N", so the result is never null.
     */
    public String getSex() {
        String gender = "N";
        if (StringUtils.equals(sex, "1")) {
            gender = "M";
        } else if (StringUtils.equals(sex, "2")) {
            gender = "F";
        }
        return gender;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returned as stored; the "I" replacement done in MobileBaseInfo.getCertType does not happen
     * here.
     */
    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * Returned as stored, with no MobileCryptUtil call, unlike the certificate number in
     * MobileBaseInfo.
     */
    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getTranPwd() {
        return tranPwd;
    }

    public void setTranPwd(String tranPwd) {
        this.tranPwd = tranPwd;
    }

    public String getConfirmTranPwd() {
        return confirmTranPwd;
    }

    public void setConfirmTranPwd(String confirmTranPwd) {
        this.confirmTranPwd = confirmTranPwd;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public String getSaverId() {
        return saverId;
    }

    public void setSaverId(String saverId) {
        this.saverId = saverId;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegSource() {
        return regSource;
    }

    public void setRegSource(String regSource) {
        this.regSource = regSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public String getSetTranPwdTime() {
        return setTranPwdTime;
    }

    public void setSetTranPwdTime(String setTranPwdTime) {
        this.setTranPwdTime = setTranPwdTime;
    }

    public String getSourcePlatform() {
        return sourcePlatform;
    }

    public void setSourcePlatform(String sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
    }

    /**
     * Kept and returned as an opaque string; no format is checked here.
     */
    public String getCustSign() {
        return custSign;
    }

    public void setCustSign(String custSign) {
        this.custSign = custSign;
    }

    public String getAcctExecSign() {
        return acctExecSign;
    }

    public void setAcctExecSign(String acctExecSign) {
        this.acctExecSign = acctExecSign;
    }

}
