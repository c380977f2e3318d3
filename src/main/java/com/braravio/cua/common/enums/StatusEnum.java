/*
 * Holds three operation types, each with the text code that getStatus returns; for example,
 * UPDATE_USER gives "UPDATE".
 */
package com.braravio.cua.common.enums;

/**
 * 用户历史记录的操作类型
 */
public enum StatusEnum {
    CREATE_USER("CREATE"),
    UPDATE_USER("UPDATE"),
    DELETE_USER("DELETE");

    private final String status;

    StatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
