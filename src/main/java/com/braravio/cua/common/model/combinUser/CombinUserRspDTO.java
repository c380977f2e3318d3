/*
 * Extends the registered-user entity with combinStatus and wxUserID, and decrypts the mobile
 * number as it is stored.
 */
package com.braravio.cua.common.model.combinUser;

import com.braravio.cua.common.entity.user.CuaRegisterUser;
import com.braravio.cua.common.utils.CuaSM4Util;

public class CombinUserRspDTO extends CuaRegisterUser {

    private Integer combinStatus;
    private String wxUserID;

    /**
     * Decrypts on write, so the argument must be the encrypted form and the parent keeps the
     * decrypted result. A plain number passed here would still be run through decryption.
     */
    @Override
    public void setMobileNo(String mobileNo){
        super.setMobileNo(CuaSM4Util.decryptMobileNo(mobileNo));
    }

    public String getWxUserID() {
        return wxUserID;
    }

    public void setWxUserID(String wxUserID) {
        this.wxUserID = wxUserID;
    }

    public Integer getCombinStatus() {
        return combinStatus;
    }

    public void setCombinStatus(Integer combinStatus) {
        this.combinStatus = combinStatus;
    }
}
