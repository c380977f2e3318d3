/*
 * Carries one registration row whose getters clean values on the way out. The literal text "NULL"
 * becomes an empty string for the password, login key, customer number and mobile fields. A
 * non-blank mobile number is passed through MobileCryptUtil.deCrypt, and the login key is cut down
 * to its last comma-separated part. Setters store the raw value unchanged, so stored and returned
 * forms can differ. Copying a getter result into a setter stores the cleaned form. Fields with no
 * special handling, such as user_id, user_name, reg_time and status, pass straight through.
 */
package com.braravio.cua.common.entity.user;

import com.braravio.cua.common.utils.MobileCryptUtil;

import org.apache.commons.lang3.StringUtils;

public class MobileRegInfo {
    /**
     * 用户ID
     */
    private String user_id;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 用户姓名
     */
    private String user_name;
    /**
     * 登录密码
     */
    private String login_pwd;
    /**
     * 注册时间
     */
    private String reg_time;
    /**
     * 注册渠道
     */
    private String reg_chnl_id;
    /**
     * 手势密码
     */
    private String gasture_pwd;
    /**
     * 指纹密码
     */
    private String fingerprint_pwd;
    /**
     * 登录密钥，逗号分隔时取最后一个
     */
    private String login_key;
    /**
     * 声纹密码
     */
    private String voiceprint_pwd;

    /**
     * Integer, so it stays null until set; no range is checked here.
     */
    private Integer status;

    private String custNo;
    private String createTime;
    private String lastUpdateTime;

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Only the exact text "NULL" becomes "". Null, blank and all other values are returned as
     * stored.
     */
    public String getCustNo() {
        if (StringUtils.equals(custNo, "NULL")) {
            return "";
        }
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    /**
     * Same "NULL" rule as getCustNo; the stored value is otherwise returned untouched.
     */
    public String getVoiceprint_pwd() {
        if (StringUtils.equals(voiceprint_pwd, "NULL")) {
            return "";
        }
        return voiceprint_pwd;
    }

    public void setVoiceprint_pwd(String voiceprint_pwd) {
        this.voiceprint_pwd = voiceprint_pwd;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The "NULL" check runs first, so that marker never reaches MobileCryptUtil.deCrypt. Null or
     * blank values also skip the call and come back unchanged. Any other value is returned as that
     * call's result, computed anew on every read.
     */
    public String getMobile() {
        if (StringUtils.equals(mobile, "NULL")) {
            return "";
        }
        return StringUtils.isNotBlank(mobile) ? MobileCryptUtil.deCrypt(mobile) : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Only the literal "NULL" is replaced. Null stays null and blank stays blank, unlike
     * getLogin_key, which maps blank to "".
     */
    public String getLogin_pwd() {
        if (StringUtils.equals(login_pwd, "NULL")) {
            return "";
        }
        return login_pwd;
    }

    public void setLogin_pwd(String login_pwd) {
        this.login_pwd = login_pwd;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getReg_chnl_id() {
        return reg_chnl_id;
    }

    public void setReg_chnl_id(String reg_chnl_id) {
        this.reg_chnl_id = reg_chnl_id;
    }

    /**
     * The "NULL" rule covers only that exact text, so a null gesture value is still returned as
     * null.
     */
    public String getGasture_pwd() {
        if (StringUtils.equals(gasture_pwd, "NULL")) {
            return "";
        }
        return gasture_pwd;
    }

    public void setGasture_pwd(String gasture_pwd) {
        this.gasture_pwd = gasture_pwd;
    }

    public String getFingerprint_pwd() {
        if (StringUtils.equals(fingerprint_pwd, "NULL")) {
            return "";
        }
        return fingerprint_pwd;
    }

    public void setFingerprint_pwd(String fingerprint_pwd) {
        this.fingerprint_pwd = fingerprint_pwd;
    }

    /**
     * Blank and "NULL" both yield "". Otherwise the value is split on commas and the last piece
     * wins, so "k1,k2,k3" gives "k3". String.split drops trailing empty pieces, so "k1,k2," gives
     * "k2". A value made only of commas splits into no pieces and is returned as stored.
     */
    public String getLogin_key() {
        if (StringUtils.isBlank(login_key) || StringUtils.equals(login_key, "NULL")) {
            return "";
        }
        String[] keys = login_key.split(",");
        if (keys != null && keys.length > 0) {
            return keys[keys.length - 1];
        }
        return login_key;
    }

    public void setLogin_key(String login_key) {
        this.login_key = login_key;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
