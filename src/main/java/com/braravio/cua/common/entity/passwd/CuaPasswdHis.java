/*
 * Adds a history id, an integer operation type and the editing channel to the inherited password
 * fields, so one history row carries the whole password record plus its change details.
 */
package com.braravio.cua.common.entity.passwd;

/**
 * 用户口令历史: 口令记录加上历史ID、操作类型和修改渠道
 */
public class CuaPasswdHis extends CuaPasswd {
    private Integer hisID;
    private Integer operaType;
    private String editChannel;

    public Integer getHisID() {
        return hisID;
    }

    public void setHisID(Integer hisID) {
        this.hisID = hisID;
    }

    public Integer getOperaType() {
        return operaType;
    }

    public void setOperaType(Integer operaType) {
        this.operaType = operaType;
    }

    public String getEditChannel() {
        return editChannel;
    }

    public void setEditChannel(String editChannel) {
        this.editChannel = editChannel;
    }
}
