/*
 * Extends CuaRegisterUser with a history id and an operation type string, both held by plain
 * accessors.
 */
package com.braravio.cua.common.entity.user;

public class CuaRegisterUserHis extends CuaRegisterUser {

    private Integer HisID;

    private String operaType;

    public String getOperaType() {
        return operaType;
    }

    public void setOperaType(String operaType) {
        this.operaType = operaType;
    }

    public Integer getHisID() {
        return HisID;
    }

    /**
     * The field name differs in case from the parameter, so the assignment needs no this prefix.
     */
    public void setHisID(Integer hisID) {
        HisID = hisID;
    }
}
