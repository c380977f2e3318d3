/*
 * Mutable holder of one key/value parameter row: a numeric id, the key text and the value text.
 * The getters and setters neither check nor convert anything.
 */
package com.braravio.cua.common.entity.config;

/**
 * 参数配置
 */
public class ParamConfig {
    private Integer ID;
    private String configKey;
    private String configValue;

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
