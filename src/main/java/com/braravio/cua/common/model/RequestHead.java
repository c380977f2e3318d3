/*
 * Models the header of a distributed service request, with Gson names fixing the JSON key of each
 * field. Creating an instance fills in a complete default header: identity values come from
 * DistributedHeadProperty, the date and timestamp come from the current time, and two serial
 * numbers are generated through CommonUtil. Callers then override only the fields that differ
 * before the header is serialised.
 */
package com.braravio.cua.common.model;

import com.google.gson.annotations.SerializedName;
import com.braravio.cua.common.utils.CommonUtil;
import com.braravio.cua.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 请求头
 */
public class RequestHead {
    /**
     * 目标服务代码
     */
    @SerializedName("destServiceCode")
    private String destServiceCode;
    /**
     * 目标服务名
     */
    @SerializedName("destSystemId")
    private String destSystemId;
    /**
     * 目标服务版本号
     */
    @SerializedName("destServiceVer")
    private String destServiceVer;
    /**
     * 目标分布式节点
     */
    @SerializedName("destSPN")
    private String destSPN;
    /**
     * 请求子流水号
     */
    @SerializedName("subSerialNo")
    private String subSerialNo;
    /**
     * 请求全局流水号
     */
    @SerializedName("globalSerialNo")
    private String globalSerialNo;
    /**
     * 请求时间戳
     */
    @SerializedName("tranTimestamp")
    private String tranTimestamp;
    /**
     * 请求交易日期
     */
    @SerializedName("tranDate")
    private String tranDate;
    /**
     * 柜员代码
     */
    @SerializedName("tellerId")
    private String tellerId;
    /**
     * 渠道代码
     */
    @SerializedName("company")
    private String company;
    /**
     * 机构代码
     */
    @SerializedName("branchId")
    private String branchId;
    /**
     * 发起系统代码
     */
    @SerializedName("sourSystemId")
    private String sourSystemId;
    /**
     * 发起服务版本号
     */
    @SerializedName("sourServiceVer")
    private String sourServiceVer;
    /**
     * 发起分布式节点
     */
    @SerializedName("sourSPN")
    private String sourSPN;
    /**
     * 发起服务器代码
     */
    @SerializedName("sourServerId")
    private String sourServerId;
    /**
     * 终端代码
     */
    @SerializedName("terminalId")
    private String terminalId;
    /**
     * 安全代码
     */
    @SerializedName("securityCode")
    private String securityCode;
    /**
     * 是否回补
     */
    @SerializedName("isPlayback")
    private String isPlayback;
    /**
     * 路由路径
     */
    @SerializedName("routeInfo")
    private List<RouteInfo> routeInfo = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so callers can append RouteInfo entries directly.
     * The list starts empty rather than null.
     */
    public List<RouteInfo> getRouteInfo() {
        return routeInfo;
    }

    /**
     * Replaces the list wholesale. Passing null drops the empty-list default.
     */
    public void setRouteInfo(List<RouteInfo> routeInfo) {
        this.routeInfo = routeInfo;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getIsPlayback() {
        return isPlayback;
    }

    public void setIsPlayback(String isPlayback) {
        this.isPlayback = isPlayback;
    }

    /**
     * The constructor sets no default here, so this stays null unless set. The same holds for
     * destSystemId and sourServerId.
     */
    public String getDestServiceCode() {
        return destServiceCode;
    }

    public void setDestServiceCode(String destServiceCode) {
        this.destServiceCode = destServiceCode;
    }

    public String getDestSystemId() {
        return destSystemId;
    }

    public void setDestSystemId(String destSystemId) {
        this.destSystemId = destSystemId;
    }

    public String getDestServiceVer() {
        return destServiceVer;
    }

    public void setDestServiceVer(String destServiceVer) {
        this.destServiceVer = destServiceVer;
    }

    public String getSubSerialNo() {
        return subSerialNo;
    }

    public void setSubSerialNo(String subSerialNo) {
        this.subSerialNo = subSerialNo;
    }

    public String getGlobalSerialNo() {
        return globalSerialNo;
    }

    public void setGlobalSerialNo(String globalSerialNo) {
        this.globalSerialNo = globalSerialNo;
    }

    public String getTranTimestamp() {
        return tranTimestamp;
    }

    public void setTranTimestamp(String tranTimestamp) {
        this.tranTimestamp = tranTimestamp;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getTellerId() {
        return tellerId;
    }

    public void setTellerId(String tellerId) {
        this.tellerId = tellerId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getSourSystemId() {
        return sourSystemId;
    }

    public void setSourSystemId(String sourSystemId) {
        this.sourSystemId = sourSystemId;
    }

    public String getSourServiceVer() {
        return sourServiceVer;
    }

    public void setSourServiceVer(String sourServiceVer) {
        this.sourServiceVer = sourServiceVer;
    }

    public String getSourSPN() {
        return sourSPN;
    }

    public void setSourSPN(String sourSPN) {
        this.sourSPN = sourSPN;
    }

    public String getSourServerId() {
        return sourServerId;
    }

    public void setSourServerId(String sourServerId) {
        this.sourServerId = sourServerId;
    }

    public String getDestSPN() {
        return destSPN;
    }

    public void setDestSPN(String destSPN) {
        this.destSPN = destSPN;
    }

    /**
     * Defaults follow DistributedHeadProperty: source node 11, source system FSM, both service
     * versions "default", the fixed company, branch 10000, teller FSM01 and playback flag N. The
     * destination node, terminal and security code start as empty strings rather than null.
     */
    public RequestHead() {
        this.sourSPN = DistributedHeadProperty.FSM_DIS_SOURE_SPN;
        this.destSPN = "";
        this.sourSystemId = DistributedHeadProperty.FSM_DIS_REQHEAD_SOUR_SYSTEM_ID;
        this.destServiceVer = DistributedHeadProperty.FSM_DIS_REQHEAD_DEST_SERVICE_VER;
        this.sourServiceVer = DistributedHeadProperty.FSM_DIS_REQHEAD_SOUR_SERVICE_VER;
        this.company = DistributedHeadProperty.FSM_DIS_REQHEAD_COMPANY;
        this.branchId = DistributedHeadProperty.FSM_SYSHEAD_BRANCHID;
        this.tellerId = DistributedHeadProperty.FSM_REQ_HEAD_TELLER_ID;
        this.isPlayback = DistributedHeadProperty.FSM_DIS_REQHEAD_IS_PLAY_BACK;
        this.terminalId = "";
        this.securityCode = "";

        // Reads the clock once, so the date is a prefix of the timestamp and the two always agree.
        String dateStr = DateUtils.getDateTimeMsecStr();
        // Keeps the first eight characters as the transaction date. The string must be at least
        // eight characters long or substring throws StringIndexOutOfBoundsException.
        this.tranDate = dateStr.substring(0,8);
        this.tranTimestamp = dateStr;
        // Must run after sourSPN and sourSystemId are assigned above, since both are passed in.
        // Moving it earlier would hand nulls to the generator. Each new header gets a freshly
        // generated value, so reusing one instance for two calls repeats the serial.
        this.globalSerialNo = CommonUtil.geneInvokeGlobalSerialNo(this.sourSPN,this.sourSystemId , DistributedHeadProperty.SUB_NUM);
        // Generated with all three arguments null, so nothing from this header feeds into the sub
        // serial number, unlike the global one.
        this.subSerialNo = CommonUtil.geneInvokeSubSerialNo(null,null,null);
    }

}
