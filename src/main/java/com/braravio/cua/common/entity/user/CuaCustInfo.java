/*
 * Mutable holder of a customer number with a certificate type, code and name. The setters store
 * the text as given, and nothing here encrypts or decrypts it; CuaSM4Util offers those
 * conversions.
 */
package com.braravio.cua.common.entity.user;

/**
 * 客户信息, 证件类型、证件号和姓名加密存储
 */
public class CuaCustInfo {
    private String custNo;
    private String certType;
    private String certCode;
    private String certName;

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertCode() {
        return certCode;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }
}
