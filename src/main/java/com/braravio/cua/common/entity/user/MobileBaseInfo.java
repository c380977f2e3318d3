/*
 * Holds one person's identity record and reformats several fields as they are read. Date-like
 * fields are normalised to a hyphen-free form, and the certificate type code "I" is swapped for
 * CertTypeConstants.CERT_TYPE_ID2. The certificate number is passed through
 * MobileCryptUtil.deCrypt, and the numeric sex code becomes a letter. Setters keep the raw value,
 * so each getter transforms again on every call. A get-then-set round trip therefore stores the
 * transformed value. The remaining fields are pass-through accessors.
 */
package com.braravio.cua.common.entity.user;

import com.braravio.cua.common.constant.CertTypeConstants;
import com.braravio.cua.common.utils.MobileCryptUtil;

import org.apache.commons.lang3.StringUtils;

public class MobileBaseInfo {

    private String userID;
    private String certType;
    private String certNo;
    private String certName;
    private String sex;
    private String birthDay;
    private String ecifCustNo;
    private String createTime;
    private Integer status;
    private String lastUpdateTime;
    private String certExpBegin;
    private String certExpEnd;

    /**
     * The literal "NULL", null and blank all give "". A value longer than 10 characters keeps its
     * first 10 and loses its hyphens, so "yyyy-MM-dd HH:mm:ss" becomes "yyyyMMdd". A value of 10
     * characters or fewer is returned as stored, hyphens included.
     */
    public String getCertExpBegin() {
        if (StringUtils.equals(certExpBegin, "NULL") || StringUtils.isBlank(certExpBegin)) {
            return "";
        }
        if (StringUtils.isNotBlank(certExpBegin) && certExpBegin.length() > 10) {
            return certExpBegin.substring(0,10).replace("-","");
        }
        return certExpBegin;
    }

    public void setCertExpBegin(String certExpBegin) {
        this.certExpBegin = certExpBegin;
    }

    /**
     * Same rules as getCertExpBegin, applied to certExpEnd: "NULL" or blank gives "", and over 10
     * characters is cut to 10 with hyphens removed.
     */
    public String getCertExpEnd() {
        if (StringUtils.equals(certExpEnd, "NULL") || StringUtils.isBlank(certExpEnd)) {
            return "";
        }
        if (StringUtils.isNotBlank(certExpEnd) && certExpEnd.length() > 10) {
            return certExpEnd.substring(0,10).replace("-","");
        }
        return certExpEnd;
    }

    public void setCertExpEnd(String certExpEnd) {
        this.certExpEnd = certExpEnd;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Only the exact code "I" is replaced; null and every other code are returned unchanged.
     */
    public String getCertType() {
        return StringUtils.equals(certType, "I") ? CertTypeConstants.CERT_TYPE_ID2 : certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    /**
     * Null or blank values skip MobileCryptUtil.deCrypt and are returned as stored. Any other
     * value is returned as that call's result.
     */
    public String getCertNo() {
        return StringUtils.isNotBlank(certNo) ? MobileCryptUtil.deCrypt(certNo) : certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    /**
     * Maps "1" to "M" and "2" to "F". Null, blank and every other code give "N", so this getter
     * never returns null.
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

    /**
     * Same rules as getCertExpBegin. "NULL" or blank gives "", over 10 characters is trimmed to 10
     * and stripped of hyphens, and otherwise the value is returned as stored.
     */
    public String getBirthDay() {
        if (StringUtils.equals(birthDay, "NULL") || StringUtils.isBlank(birthDay)) {
            return "";
        }
        if (StringUtils.isNotBlank(birthDay) && birthDay.length() > 10) {
            return birthDay.substring(0,10).replace("-","");
        }
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getEcifCustNo() {
        return ecifCustNo;
    }

    public void setEcifCustNo(String ecifCustNo) {
        this.ecifCustNo = ecifCustNo;
    }

}
