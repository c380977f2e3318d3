/*
 * Encrypts and decrypts field values with SM4 through one shared Bouncy Castle provider, writing
 * the ciphertext as lowercase hex. Every public helper passes a mode to crypt. crypt builds a new
 * cipher on each call and takes the key from the ParamConfigService that Spring injects into a
 * static field. The static helpers therefore work only after Spring has created this component;
 * before that, the service is null, and any non-blank call fails inside the try.
 */
package com.braravio.cua.common.utils;

import com.braravio.cua.common.service.ParamConfigService;

import java.nio.charset.StandardCharsets;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * SM4 (ECB, PKCS#5 padding, hex text) of the stored mobile numbers and certificate data, with the
 * key of the SM4_SECRET_KEY parameter config. Null or blank values pass through unchanged; a value
 * that can't be converted gives null.
 */
@Component
public class CuaSM4Util {
    private static final Logger logger = LoggerFactory.getLogger(CuaSM4Util.class);

    private static final Provider PROVIDER = new BouncyCastleProvider();

    private static ParamConfigService paramConfigService;

    @Autowired
    public void setParamConfigService(ParamConfigService paramConfigService) {
        CuaSM4Util.paramConfigService = paramConfigService;
    }

    public static String encryptCertType(String certType) {
        return crypt(Cipher.ENCRYPT_MODE, certType);
    }

    public static String encryptCertCode(String certCode) {
        return crypt(Cipher.ENCRYPT_MODE, certCode);
    }

    public static String decryptMobileNo(String mobileNo) {
        return crypt(Cipher.DECRYPT_MODE, mobileNo);
    }

    public static String decryptCertName(String certName) {
        return crypt(Cipher.DECRYPT_MODE, certName);
    }

    public static String decryptCertCode(String certCode) {
        return crypt(Cipher.DECRYPT_MODE, certCode);
    }

    /**
     * Package-private so MobileCryptUtil can share it. As a worked size, an 11-digit mobile number
     * is 11 UTF-8 bytes, padded to one 16-byte block, giving 32 hex characters. An exact 16-byte
     * input gets a whole padding block, giving 64.
     */
    static String crypt(int mode, String text) {
        if (StringUtils.isBlank(text)) {
            return text;
        }
        try {
            // ECB uses no IV, so the same text under the same key always gives the same hex. The
            // test relies on this when it looks rows up by an encrypted value.
            Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding", PROVIDER);
            // The key is fetched and hex-decoded on every call. SM4 takes a 16-byte key, so
            // anything other than 32 hex digits makes init throw, and the catch turns that into
            // null.
            cipher.init(mode, new SecretKeySpec(Hex.decode(paramConfigService.getSm4SecretKey()), "SM4"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Hex.toHexString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            // Decryption expects hex produced by the branch above. Non-hex text, a wrong key or
            // bad padding throws, and the result is null.
            return new String(cipher.doFinal(Hex.decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Only the mode number is logged (1 for encrypt, 2 for decrypt), never the text.
            logger.error("SM4 mode:<{}> with Exception:", mode, e);
            return null;
        }
    }
}
