/*
 * Carries a mobile number and a customer number as plain request input, with no checks or
 * conversion in its accessors.
 */
package com.braravio.cua.common.model.combinUser;

public class CombinUserReqDTO {
    private String mobileNo;
    private String custNo;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }
}
