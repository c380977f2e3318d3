/*
 * Extends BaseRegisterUser with three string fields, mobileUserID, authTime and newUserID. Each is
 * read and written directly, with no conversion.
 */
package com.braravio.cua.common.entity.user;

public class CuaMobileRegisterUser extends BaseRegisterUser {

    private String mobileUserID;

    /**
     * Kept as text; no time format is checked or parsed.
     */
    private String authTime;

    private String newUserID;

    public String getNewUserID() {
        return newUserID;
    }

    public void setNewUserID(String newUserID) {
        this.newUserID = newUserID;
    }

    public String getMobileUserID() {
        return mobileUserID;
    }

    public void setMobileUserID(String mobileUserID) {
        this.mobileUserID = mobileUserID;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }
}
