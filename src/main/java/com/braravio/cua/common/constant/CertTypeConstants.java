package com.braravio.cua.common.constant;

/**
 * 证件类型
 */
public class CertTypeConstants {
    /**
     * 二代身份证
     */
    public static final String CERT_TYPE_ID2 = "01";
}
