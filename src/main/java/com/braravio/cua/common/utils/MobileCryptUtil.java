/*
 * Decrypts hex text by delegating to CuaSM4Util.crypt, so blank input comes back unchanged.
 */
package com.braravio.cua.common.utils;

import javax.crypto.Cipher;

/**
 * 手机银行表中加密数据的解密, 与CuaSM4Util同一算法和密钥
 */
public class MobileCryptUtil {

    public static String deCrypt(String text) {
        return CuaSM4Util.crypt(Cipher.DECRYPT_MODE, text);
    }
}
