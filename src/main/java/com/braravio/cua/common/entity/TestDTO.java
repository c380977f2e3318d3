/*
 * Mutable holder for a userID string, read and written through a plain getter and setter.
 */
package com.braravio.cua.common.entity;

public class TestDTO {
    private String userID;

    private Integer ID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}
