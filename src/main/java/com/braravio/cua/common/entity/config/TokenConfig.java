/*
 * Mutable holder of a token configuration row: id, key, type and value, all kept as strings. The
 * getters and setters store them as given.
 */
package com.braravio.cua.common.entity.config;

/**
 * 令牌配置, ID 以字符串传递
 */
public class TokenConfig {
    private String ID;
    private String configKey;
    /**
     * configType is free text; nothing here limits it to a fixed set of values.
     */
    private String configType;
    private String configValue;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
