/*
 * Exposes a registered user whose name, certificate code and mobile number are stored as given and
 * decrypted through CuaSM4Util on each read. This is the reverse of CombinUserRspDTO, which
 * decrypts when the mobile number is set.
 */
package com.braravio.cua.common.model.cuauser;

import com.braravio.cua.common.entity.user.CuaRegisterUser;
import com.braravio.cua.common.utils.CuaSM4Util;

public class RspCuaUserDTO extends CuaRegisterUser {

    public String getName() {
        return CuaSM4Util.decryptCertName(name);
    }

    /**
     * Stores the value unchanged and getName decrypts it, so set the encrypted form.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getCertCode() {
        return CuaSM4Util.decryptCertCode(certCode);
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    private String name;
    private String certCode;
    private String newUserID;

    public String getNewUserID() {
        return newUserID;
    }

    public void setNewUserID(String newUserID) {
        this.newUserID = newUserID;
    }

    @Override
    public String getMobileNo() {
        return CuaSM4Util.decryptMobileNo(super.getMobileNo());
    }
}
