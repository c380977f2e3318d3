/*
 * Checks that user DTOs and entities encrypt plain values in their query setters and decrypt
 * ciphertext in their response getters, with CuaSM4Util producing the ciphertext each getter is
 * given. Other tests cover null and blank values and a stored SM4_SECRET_KEY row saved through
 * ParamConfigService, which is deleted afterwards with JdbcTemplate.
 */
package com.braravio.cua.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravio.cua.common.constant.ConfigManageName.ConfigManageNameEnum;
import com.braravio.cua.common.entity.config.ParamConfig;
import com.braravio.cua.common.entity.user.MobileBaseInfo;
import com.braravio.cua.common.entity.user.MobileRegInfo;
import com.braravio.cua.common.entity.user.QueryUserDTO;
import com.braravio.cua.common.model.combinUser.CombinUserRspDTO;
import com.braravio.cua.common.model.cuauser.RspCuaUserDTO;
import com.braravio.cua.common.service.ParamConfigService;
import com.braravio.cua.common.utils.CuaSM4Util;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = CuaCommonApplication.class)
class EncryptedFieldsTest {

    @Autowired
    private ParamConfigService paramConfigService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void queryFiltersEncryptAndResponsesDecrypt() {
        QueryUserDTO query = new QueryUserDTO();
        query.setCertType("01");
        query.setCertCode("110101199001011234");
        String certCode = query.getCertCode();
        // The setter is expected to replace the plain code with ciphertext of 64 lowercase hex
        // characters, and that value is reused below as response input.
        assertTrue(certCode.matches("[0-9a-f]{64}"));
        // This only requires the stored type to differ from the ciphertext of a different type.
        assertNotEquals(query.getCertType(), CuaSM4Util.encryptCertType("02"));

        RspCuaUserDTO user = new RspCuaUserDTO();
        user.setCertCode(certCode);
        // encryptCertCode also builds the ciphertext for the name and mobile fields, so one
        // routine serves them all, and each getter must return the plain text.
        user.setName(CuaSM4Util.encryptCertCode("张三"));
        user.setMobileNo(CuaSM4Util.encryptCertCode("13800000000"));
        assertEquals("110101199001011234", user.getCertCode());
        assertEquals("张三", user.getName());
        assertEquals("13800000000", user.getMobileNo());

        CombinUserRspDTO combin = new CombinUserRspDTO();
        combin.setMobileNo(CuaSM4Util.encryptCertCode("13900000000"));
        assertEquals("13900000000", combin.getMobileNo());

        MobileBaseInfo baseInfo = new MobileBaseInfo();
        baseInfo.setCertNo(certCode);
        assertEquals("110101199001011234", baseInfo.getCertNo());
        MobileRegInfo regInfo = new MobileRegInfo();
        regInfo.setMobile(CuaSM4Util.encryptCertCode("13700000000"));
        assertEquals("13700000000", regInfo.getMobile());
    }

    /**
     * Null, a single space and an empty string must come back unchanged, neither encrypted nor
     * decrypted.
     */
    @Test
    void nullAndBlankPassThrough() {
        QueryUserDTO query = new QueryUserDTO();
        assertNull(query.getCertType());
        query.setCertCode(" ");
        assertEquals(" ", query.getCertCode());
        RspCuaUserDTO user = new RspCuaUserDTO();
        assertNull(user.getMobileNo());
        user.setName("");
        assertEquals("", user.getName());
    }

    @Test
    void storedKeyIsUsed() {
        String key = ConfigManageNameEnum.SM4_SECRET_KEY.getCode();
        // Encrypted before the key row is saved, so it reflects the key in effect when no stored
        // value exists.
        String withDefault = CuaSM4Util.encryptCertCode("110101199001011234");
        ParamConfig config = new ParamConfig();
        config.setConfigKey(key);
        config.setConfigValue("00112233445566778899aabbccddeeff");
        try {
            paramConfigService.saveOrupdateParamConfig(config);
            String withStored = CuaSM4Util.encryptCertCode("110101199001011234");
            // A different ciphertext for the same input shows the saved key took over, and the
            // round trip shows decryption uses that same key.
            assertNotEquals(withDefault, withStored);
            assertEquals("110101199001011234", CuaSM4Util.decryptCertCode(withStored));
        } finally {
            // Runs even when an assertion fails, so the custom key row does not stay behind for
            // later tests.
            jdbc.update("DELETE FROM param_config WHERE configKey = ?", key);
        }
    }
}
