/*
 * Integration tests that run the mappers against the configured database inside the application's
 * Spring context. They cover admin users, roles and permissions, WeChat gesture ciphers, WeChat
 * bank users, WeChat users, and the mobile_base_info and mobile_reg_info tables. Every row a test
 * writes has keys starting with T5, and clean deletes exactly those rows before and after each
 * test. Some rows are inserted with raw SQL through JdbcTemplate, so the mappers' reads and value
 * conversions are checked against known column contents.
 */
package com.braravio.cua.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravio.cua.common.constant.CertTypeConstants;
import com.braravio.cua.common.entity.passwd.WechatGestureCipher;
import com.braravio.cua.common.entity.user.MobileBaseInfo;
import com.braravio.cua.common.entity.user.MobileRegInfo;
import com.braravio.cua.common.entity.user.WechatBankUser;
import com.braravio.cua.common.entity.user.WechatUser;
import com.braravio.cua.common.mapper.loginUser.SysRolePermissionMapper;
import com.braravio.cua.common.mapper.loginUser.SysRolesMapper;
import com.braravio.cua.common.mapper.loginUser.SysUserMapper;
import com.braravio.cua.common.mapper.passwd.WechatGestureCipherMapper;
import com.braravio.cua.common.mapper.user.MobileBaseInfoMapper;
import com.braravio.cua.common.mapper.user.MobileRegInfoMapper;
import com.braravio.cua.common.mapper.user.WechatBankUserMapper;
import com.braravio.cua.common.mapper.user.WechatUserMapper;
import com.braravio.cua.common.model.loginuser.SysRoleDTO;
import com.braravio.cua.common.model.loginuser.SysRolePermissionDTO;
import com.braravio.cua.common.model.loginuser.SysUserDTO;
import com.braravio.cua.common.utils.CuaSM4Util;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Loads the whole CuaCommonApplication context, so the mappers and JdbcTemplate below are the
 * application's own beans.
 */
@SpringBootTest(classes = CuaCommonApplication.class)
class BankTablesTest {
    @Autowired
    private SysUserMapper sysUserMapper;
    @Autowired
    private SysRolesMapper sysRolesMapper;
    @Autowired
    private SysRolePermissionMapper sysRolePermissionMapper;
    @Autowired
    private WechatGestureCipherMapper gestureCipherMapper;
    @Autowired
    private WechatBankUserMapper bankUserMapper;
    @Autowired
    private WechatUserMapper wechatUserMapper;
    @Autowired
    private MobileBaseInfoMapper mobileBaseInfoMapper;
    @Autowired
    private MobileRegInfoMapper mobileRegInfoMapper;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Running before each test clears T5 rows left by an aborted run, and running after leaves
     * nothing behind. Each pattern must match every key the tests write, or leftovers break counts
     * such as getByPhone's 3.
     */
    @BeforeEach
    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM sys_user WHERE userId LIKE 'T5%'");
        jdbc.update("DELETE FROM sys_role WHERE roleId LIKE 'T5%'");
        jdbc.update("DELETE FROM sys_role_permission WHERE roleId LIKE 'T5%'");
        jdbc.update("DELETE FROM wechat_gesture_cipher WHERE wxOpenId LIKE 'T5%'");
        jdbc.update("DELETE FROM wechat_bank_user WHERE wxOpenId LIKE 'T5%'");
        jdbc.update("DELETE FROM wechat_user WHERE openId LIKE 'T5%'");
        jdbc.update("DELETE FROM mobile_base_info WHERE userID LIKE 'T5%'");
        // mobile_reg_info names its user column user_id, unlike mobile_base_info's userID, so each
        // delete uses the column of its own table.
        jdbc.update("DELETE FROM mobile_reg_info WHERE user_id LIKE 'T5%'");
    }

    /**
     * Takes one admin user, one role and two permissions through save, update, query and delete in
     * turn.
     */
    @Test
    void adminUsersRolesAndPermissions() {
        SysUserDTO user = new SysUserDTO();
        user.setUserId("T5ADMIN");
        user.setUserName("admin");
        user.setRoleId("T5ROLE");
        sysUserMapper.saveSysUser(user);
        // The user is saved without a password and updateSysUser sets it afterwards, so the next
        // assertion shows that updateSysUser writes the password.
        user.setPassword("secret");
        sysUserMapper.updateSysUser(user);
        assertEquals("secret", sysUserMapper.queryByUserID("T5ADMIN").getPassword());
        SysUserDTO change = new SysUserDTO();
        change.setUserId("T5ADMIN");
        change.setUserName("root");
        // change carries no password, yet the stored one stays "secret": updateByUserID must not
        // overwrite the password with null, and it returns true when a row matched.
        assertTrue(sysUserMapper.updateByUserID(change));
        assertEquals("secret", sysUserMapper.queryByUserID("T5ADMIN").getPassword());
        assertTrue(sysUserMapper.getUserList().stream().anyMatch(u -> "root".equals(u.getUserName())));
        change.setUserId("T5NOBODY");
        // Without a matching row, updateByUserID reports false.
        assertFalse(sysUserMapper.updateByUserID(change));
        sysUserMapper.deleteSysUser(user);
        assertNull(sysUserMapper.queryByUserID("T5ADMIN"));

        SysRoleDTO role = new SysRoleDTO();
        role.setRoleId("T5ROLE");
        role.setRoleName("ops");
        // The user deleted above had role T5ROLE, but the role is saved only now, so these steps
        // don't depend on each other.
        sysRolesMapper.saveRole(role);
        role.setRoleName("operators");
        sysRolesMapper.updateRole(role);
        assertEquals("operators", sysRolesMapper.queryByRoleID("T5ROLE").getRoleName());
        assertTrue(sysRolesMapper.getAllList().stream().anyMatch(r -> "T5ROLE".equals(r.getRoleId())));
        sysRolesMapper.deleteRole(role);
        assertNull(sysRolesMapper.queryByRoleID("T5ROLE"));

        // Two links for the same role. The expected list keeps the order P1, P2, so queryByRoleID
        // must return them in that order.
        for (String permission : List.of("P1", "P2")) {
            SysRolePermissionDTO rolePermission = new SysRolePermissionDTO();
            rolePermission.setRoleId("T5ROLE");
            rolePermission.setPermissionId(permission);
            sysRolePermissionMapper.saveRolePermission(rolePermission);
        }
        assertEquals(List.of("P1", "P2"), sysRolePermissionMapper.queryByRoleID("T5ROLE").stream()
                .map(SysRolePermissionDTO::getPermissionId).toList());
        // Deleting by roleId removes both links at once, and the query then returns an empty list
        // rather than null.
        sysRolePermissionMapper.deleteRolePermissionByRoleID("T5ROLE");
        assertTrue(sysRolePermissionMapper.queryByRoleID("T5ROLE").isEmpty());
    }

    /**
     * Inserts one bank user whose ids derive from key; for example, "A" gives wxOpenId T5WX-A,
     * openId T5PA-A, clientNo T5CL-A and exUserId T5EX-A. All of these users share mobile T5MOB
     * and sex "2". The insert must report one row.
     */
    private WechatBankUser bankUser(String key, String idNo, Integer status) {
        WechatBankUser user = new WechatBankUser();
        user.setWxOpenId("T5WX-" + key);
        user.setOpenId("T5PA-" + key);
        user.setClientNo("T5CL-" + key);
        user.setExUserId("T5EX-" + key);
        user.setMobileNo("T5MOB");
        user.setIdNo(idNo);
        user.setSex("2");
        user.setName("name");
        user.setStatus(status);
        user.setIdPathFaceUrl("face-" + key);
        assertEquals(1, bankUserMapper.insert(user));
        // The mapper must write the generated id back into the object, because later asserts
        // compare it with ids read from the table.
        assertTrue(user.getId() > 0);
        return user;
    }

    /**
     * A gesture cipher keyed by wxOpenId is linked to bank user A by its clientNo and openId. Bank
     * user A is inserted first so the client-number and open-id lookups can resolve.
     */
    @Test
    void gestureCiphersWithBankUsers() {
        bankUser("A", "T5ID1", 1);
        WechatGestureCipher cipher = new WechatGestureCipher();
        cipher.setWxOpenId("T5WX-A");
        cipher.setGestureCipher("g1");
        cipher.setErrorNumber(0);
        gestureCipherMapper.saveGestureCipher(cipher);
        assertEquals("g1", gestureCipherMapper.verifyGestureCipher("T5WX-A").getGestureCipher());

        // The update passes a null cipher with error count 2. The stored count changes while the
        // cipher stays "g1", so null fields are skipped.
        cipher.setErrorNumber(2);
        cipher.setGestureCipher(null);
        gestureCipherMapper.updateGestureCipherByWxOpenId(cipher);
        WechatGestureCipher stored = gestureCipherMapper.verifyGestureCipher("T5WX-A");
        assertEquals(2, stored.getErrorNumber());
        assertEquals("g1", stored.getGestureCipher());

        // This object holds only a client number, so the update reaches the cipher through bank
        // user A's clientNo T5CL-A.
        WechatGestureCipher byClient = new WechatGestureCipher();
        byClient.setClientNo("T5CL-A");
        byClient.setGestureCipher("g2");
        byClient.setErrorNumber(0);
        gestureCipherMapper.updateGestureCipherByClientNo(byClient);
        // The joined read returns the cipher fields together with the bank user's clientNo.
        WechatGestureCipher withBankUser = gestureCipherMapper.verifyGesCipherWithBankUser("T5WX-A");
        assertEquals("g2", withBankUser.getGestureCipher());
        assertEquals(0, withBankUser.getErrorNumber());
        assertEquals("T5CL-A", withBankUser.getClientNo());
        // Looks the cipher up through the bank user's openId T5PA-A, not the wxOpenId. An unknown
        // openId gives null.
        assertEquals("g2", gestureCipherMapper.verifyGestureCipherByOpenid("T5PA-A").getGestureCipher());
        assertNull(gestureCipherMapper.verifyGestureCipherByOpenid("T5PA-NONE"));
    }

    /**
     * Three bank users with overlapping data exercise every lookup and update path of the
     * bank-user mapper.
     */
    @Test
    void wechatBankUsersLookupsAndUpdates() {
        // A and B share id number T5ID1 with statuses 1 and 0; C holds T5ID2. All three share
        // mobile T5MOB.
        WechatBankUser a = bankUser("A", "T5ID1", 1);
        bankUser("B", "T5ID1", 0);
        WechatBankUser c = bankUser("C", "T5ID2", 1);
        // C's openId becomes T5PA-C2 through updateByWid. Raw SQL then clears C's clientNo so that
        // getByOpenIdAndCNoNull has a row to find.
        c.setOpenId("T5PA-C2");
        bankUserMapper.updateByWid(c);
        jdbc.update("UPDATE wechat_bank_user SET clientNo = NULL WHERE wxOpenId = 'T5WX-C'");

        // The helper stored sex "2", which reads back as "F".
        assertEquals("F", bankUserMapper.getByWxOpenId("T5WX-A").getSex());
        assertEquals(a.getId(), bankUserMapper.getByWid(a).getId());
        assertEquals("T5WX-B", bankUserMapper.getByPinganOpenId("T5PA-B").getWxOpenId());
        assertEquals("T5WX-B", bankUserMapper.getByClientNo("T5CL-B").getWxOpenId());
        assertEquals("T5WX-C", bankUserMapper.getByIdCard("T5ID2").getWxOpenId());
        // Both T5ID1 holders come back whatever their status.
        assertEquals(2, bankUserMapper.getTransData("T5ID1").size());
        // All three users share T5MOB, and getByMobileNo(a) searches with a's mobile, so both
        // queries expect 3.
        assertEquals(3, bankUserMapper.getByPhone("T5MOB").size());
        assertEquals(3, bankUserMapper.getByMobileNo(a).size());
        // A still has a clientNo, so this lookup gives null. C, whose clientNo was cleared, is
        // found under its new openId.
        assertNull(bankUserMapper.getByOpenIdAndCNoNull("T5PA-A"));
        assertEquals("T5WX-C", bankUserMapper.getByOpenIdAndCNoNull("T5PA-C2").getWxOpenId());
        // Status 1 picks A's face URL rather than B's, because B has status 0.
        assertEquals("face-A", bankUserMapper.getUserFaceImgUrl("T5ID1", 1));
        // T5ID1 belongs to two bank users and is expected in the list; T5ID2 belongs to one and is
        // not.
        assertTrue(bankUserMapper.getMulitBankUser().contains("T5ID1"));
        assertFalse(bankUserMapper.getMulitBankUser().contains("T5ID2"));

        // Each update path writes the name, and a read by wxOpenId confirms it, so each of the
        // three keys must reach row A.
        a.setName("n1");
        assertEquals(1, bankUserMapper.updateByWxOpenId(a));
        assertEquals("n1", bankUserMapper.getByWxOpenId("T5WX-A").getName());
        a.setName("n2");
        bankUserMapper.updateByPinganOpenId(a);
        assertEquals("n2", bankUserMapper.getByWxOpenId("T5WX-A").getName());
        a.setName("n3");
        bankUserMapper.updateByByClientNo(a);
        assertEquals("n3", bankUserMapper.getByWxOpenId("T5WX-A").getName());

        bankUserMapper.deleteByWxOpenId("T5WX-A");
        assertNull(bankUserMapper.getByWxOpenId("T5WX-A"));
    }

    /**
     * Raw rows let the WeChat user lookups be checked by union id, mobile number, id number and
     * open id, plus a partial update.
     */
    @Test
    void wechatUsersLookupsAndUpdate() {
        // Two users share mobile T5M1 and id T5ID but differ in open and union ids.
        jdbc.update("INSERT INTO wechat_user (openId, unionId, mobileNo, idNo, nickName) VALUES "
                + "('T5O1', 'T5U1', 'T5M1', 'T5ID', 'a'), ('T5O2', 'T5U2', 'T5M1', 'T5ID', 'b')");
        assertEquals("T5O1", wechatUserMapper.getByUnionId("T5U1").getOpenId());
        assertEquals(2, wechatUserMapper.getByMobileNo("T5M1").size());
        assertEquals(2, wechatUserMapper.getTransData("T5ID").size());
        // getAll returns the whole table, so only T5 open ids are counted.
        assertEquals(2, wechatUserMapper.getAll().stream().filter(u -> u.getOpenId().startsWith("T5")).count());
        WechatUser change = new WechatUser();
        change.setOpenId("T5O2");
        change.setMobileNo("T5M2");
        // The change sets only openId and mobileNo. The nickname read back stays "b", so update
        // leaves null fields unchanged.
        wechatUserMapper.update(change);
        assertEquals("b", wechatUserMapper.getByOpenId("T5O2").getNickName());
        // After the update, O1 holds T5M1 and O2 holds T5M2. The expected result lists each once,
        // in ascending order.
        assertEquals(List.of("T5M1", "T5M2"), wechatUserMapper.getDistinctMobile().stream()
                .filter(m -> m.startsWith("T5")).toList());
    }

    /**
     * Raw rows hold encrypted values and coded fields; the asserts check what the mappers return
     * for them.
     */
    @Test
    void mobileBankTablesReadThroughTheirGetters() {
        // The raw row holds SM4 hex, so the plaintext number expected below shows that the read
        // decrypts it.
        String certNo = CuaSM4Util.encryptCertCode("110101199001011234");
        jdbc.update("INSERT INTO mobile_base_info (userID, certType, certNo, sex, birthDay, ecifCustNo, certExpBegin,"
                + " certExpEnd) VALUES ('T5U', 'I', ?, '1', '1990-01-01 00:00:00', 'T5CUST', 'NULL', '2030-01-01')", certNo);
        MobileBaseInfo baseInfo = mobileBaseInfoMapper.getByUserid("T5U");
        // Expected reads: the decrypted certNo, "I" as CERT_TYPE_ID2, "1" as "M", the birthday as
        // yyyyMMdd, the text "NULL" as an empty string, and certExpEnd unchanged.
        assertEquals("110101199001011234", baseInfo.getCertNo());
        assertEquals(CertTypeConstants.CERT_TYPE_ID2, baseInfo.getCertType());
        assertEquals("M", baseInfo.getSex());
        assertEquals("19900101", baseInfo.getBirthDay());
        assertEquals("", baseInfo.getCertExpBegin());
        assertEquals("2030-01-01", baseInfo.getCertExpEnd());
        assertEquals(1, mobileBaseInfoMapper.getByCustNo("T5CUST").size());
        // getTransData is given the encrypted hex, which matches the stored column because the
        // same key always gives the same ciphertext.
        assertEquals(1, mobileBaseInfoMapper.getTransData(certNo).size());
        // The object written back holds the plaintext certNo it read. The second read still
        // expects the plaintext, so the update must store certNo in a form that reads back the
        // same.
        baseInfo.setCertName("T5NAME");
        mobileBaseInfoMapper.updateByUserid(baseInfo);
        MobileBaseInfo updated = mobileBaseInfoMapper.getByUserid("T5U");
        assertEquals("T5NAME", updated.getCertName());
        assertEquals("110101199001011234", updated.getCertNo());

        // The mobile is encrypted with encryptCertCode; all helpers share one key, so the mobile
        // read can decrypt it.
        jdbc.update("INSERT INTO mobile_reg_info (user_id, mobile, login_key, login_pwd) VALUES ('T5U', ?, 'k1,k2', 'NULL')",
                CuaSM4Util.encryptCertCode("13800000000"));
        MobileRegInfo regInfo = mobileRegInfoMapper.getByUserid("T5U");
        // Expected reads: the decrypted mobile, the second of the comma-separated login keys, and
        // an empty string for the text "NULL".
        assertEquals("13800000000", regInfo.getMobile());
        assertEquals("k2", regInfo.getLogin_key());
        assertEquals("", regInfo.getLogin_pwd());
        // Writes status 1 through the mapper, then reads it back by user id through getTransData.
        regInfo.setStatus(1);
        mobileRegInfoMapper.updateByUserid(regInfo);
        assertEquals(1, mobileRegInfoMapper.getTransData("T5U").get(0).getStatus());
        // After the write-back, login_key still reads as "k2", so the update keeps the stored key
        // readable in the same way.
        assertEquals("k2", mobileRegInfoMapper.getByUserid("T5U").getLogin_key());
        // The generated id is fetched with raw SQL, and deleteByPrimaryKey must report exactly one
        // deleted row.
        Integer id = jdbc.queryForObject("SELECT id FROM mobile_reg_info WHERE user_id = 'T5U'", Integer.class);
        assertEquals(1, mobileRegInfoMapper.deleteByPrimaryKey(id));
        assertNull(mobileRegInfoMapper.getByUserid("T5U"));
    }
}
