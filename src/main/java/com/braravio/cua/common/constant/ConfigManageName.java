package com.braravio.cua.common.constant;

/**
 * Names of the parameter configs, each with the default used when no row holds a value.
 */
public class ConfigManageName {

    /**
     * Each entry's code is its own name, because ParamConfigService.getConfigManageValue finds the
     * entry by name.
     */
    public enum ConfigManageNameEnum {
        /**
         * 登录有效天数
         */
        LOGIN_EXPIRE_DAYS("LOGIN_EXPIRE_DAYS", "7"),
        /**
         * SM4密钥(16字节的十六进制)
         */
        SM4_SECRET_KEY("SM4_SECRET_KEY", "0123456789abcdeffedcba9876543210"),
        /**
         * 在线配置值
         */
        ONLINE_VALUE("ONLINE_VALUE", "0");

        private final String code;
        private final String defaultValue;

        ConfigManageNameEnum(String code, String defaultValue) {
            this.code = code;
            this.defaultValue = defaultValue;
        }

        public String getCode() {
            return code;
        }

        public String getDefaultValue() {
            return defaultValue;
        }
    }
}
