package com.braravio.cua.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravio.cua.common.entity.user.CuaCustInfo;
import com.braravio.cua.common.entity.user.CuaMobileRegisterUser;
import com.braravio.cua.common.entity.user.CuaRegisterUser;
import com.braravio.cua.common.entity.user.CuaRegisterUserHis;
import com.braravio.cua.common.entity.user.CuaWechatRegisterUser;
import com.braravio.cua.common.entity.user.QueryUserDTO;
import com.braravio.cua.common.mapper.user.CuaRegisterUserHisMapper;
import com.braravio.cua.common.mapper.user.CuaRegisterUserMapper;
import com.braravio.cua.common.model.combinUser.CombinUserRspDTO;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;
import com.braravio.cua.common.service.user.CuaCustInfoService;
import com.braravio.cua.common.service.user.CuaMobileRegisterUserService;
import com.braravio.cua.common.service.user.CuaRegisterUserService;
import com.braravio.cua.common.service.user.CuaWechatRegisterUserService;
import com.braravio.cua.common.service.user.UserCombinService;
import com.braravio.cua.common.utils.CuaSM4Util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Tests the main, mobile and WeChat registration services, customer info, and the service that
 * merges a WeChat and a mobile registration into a main user. Test users have IDs and customer
 * numbers starting with T3, and clean removes them from every table before and after each test.
 * The helpers create a registration, check that create returns the user ID, and read the row back
 * so callers get its generated ID and createTime. History rows written by the main user service
 * are checked through CuaRegisterUserHisMapper.
 */
@SpringBootTest(classes = CuaCommonApplication.class)
class RegisterUserTest {
    @Autowired
    private CuaRegisterUserService registerUserService;
    @Autowired
    private CuaMobileRegisterUserService mobileUserService;
    @Autowired
    private CuaWechatRegisterUserService wechatUserService;
    @Autowired
    private CuaCustInfoService custInfoService;
    @Autowired
    private UserCombinService userCombinService;
    @Autowired
    private CuaRegisterUserMapper registerUserMapper;
    @Autowired
    private CuaRegisterUserHisMapper registerUserHisMapper;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    @AfterEach
    void clean() {
        for (String table : List.of("cua_register_user", "cua_register_user_his", "cua_mobile_register_user",
                "cua_wechat_register_user")) {
            // Only T3 user rows are deleted, so rows from other tests or the application stay.
            jdbc.update("DELETE FROM " + table + " WHERE userID LIKE 'T3%'");
        }
        jdbc.update("DELETE FROM cua_cust_info WHERE custNo LIKE 'T3%'");
    }

    /**
     * Formats the current time shifted by the given hours (-1 gives one hour ago) in the pattern
     * that the time-window queries receive.
     */
    private static String time(long hoursFromNow) {
        return LocalDateTime.now().plusHours(hoursFromNow).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private CuaRegisterUser mainUser(String userID, String wxOpenID, String wxUnionID) {
        CuaRegisterUser user = new CuaRegisterUser();
        user.setUserID(userID);
        user.setCustNo("T3C-" + userID);
        user.setMobileNo("T3M-" + userID);
        user.setMobileUserID("T3MU-" + userID);
        user.setChannelNo("T3CH");
        user.setStatus(1);
        user.setWxOpenID(wxOpenID);
        user.setWxUnionID(wxUnionID);
        // Values are derived from the user ID, so T3A gets custNo T3C-T3A and mobile T3M-T3A,
        // which later lookups rely on.
        assertEquals(userID, registerUserService.createRegisterInfo(user));
        // Reading the row back supplies its generated ID and createTime.
        return registerUserService.getUserInfoByUserid(userID);
    }

    private CuaWechatRegisterUser wechatUser(String userID, String mobileNo, String wxOpenID) {
        CuaWechatRegisterUser user = new CuaWechatRegisterUser();
        user.setUserID(userID);
        user.setCustNo("T3C-" + userID);
        user.setMobileNo(mobileNo);
        user.setChannelNo("T3CH");
        user.setWxOpenID(wxOpenID);
        user.setWxUnionID("T3UN-" + userID);
        assertEquals(userID, wechatUserService.createRegisterInfo(user));
        return wechatUserService.getUserInfoByUserID(userID);
    }

    private CuaMobileRegisterUser mobileUser(String userID, String mobileNo) {
        CuaMobileRegisterUser user = new CuaMobileRegisterUser();
        user.setUserID(userID);
        user.setCustNo("T3C-" + userID);
        user.setMobileNo(mobileNo);
        user.setMobileUserID("T3MU-" + userID);
        user.setChannelNo("T3CH");
        assertEquals(userID, mobileUserService.createRegisterInfo(user));
        return mobileUserService.getUserInfoByUserID(userID);
    }

    @Test
    void mainUserLifecycleWithHistory() {
        CuaRegisterUser user = mainUser("T3A", "T3O-A", "T3UN-A");
        // T3B has no union ID, so it can only be found by its open ID.
        mainUser("T3B", "T3O-B", null);
        assertEquals("T3A", registerUserService.getUserInfoByCustNo("T3C-T3A").getUserID());
        assertEquals("T3A", registerUserService.getUserInfoByMobileNo("T3M-T3A").getUserID());
        assertEquals("T3A", registerUserService.getUserInfoByMobileUserid("T3MU-T3A").getUserID());
        assertNotNull(user.getCreateTime());
        // A union ID match wins over an open ID match: A's union ID finds A even though the open
        // ID is B's, and with an unknown union ID the open ID finds B.
        assertEquals("T3A", registerUserService.getUserInfoByWechat("T3O-B", "T3UN-A").getUserID());
        assertEquals("T3B", registerUserService.getUserInfoByWechat("T3O-B", "T3UN-NONE").getUserID());
        // Blank open and union IDs find nothing.
        assertNull(registerUserService.getUserInfoByWechat(" ", ""));

        CuaRegisterUser change = new CuaRegisterUser();
        change.setUserID("T3A");
        change.setCustNo("T3C-NEW");
        // Only custNo is set, and the mobile check below shows that the rest of the row stays as
        // it was.
        assertEquals("T3A", registerUserService.updateRegisterInfo(change));
        CuaRegisterUser updated = registerUserService.getUserInfoByUserid("T3A");
        assertEquals("T3C-NEW", updated.getCustNo());
        assertEquals("T3M-T3A", updated.getMobileNo());

        registerUserService.deleteRegisterInfo(updated);
        assertNull(registerUserService.getUserInfoByUserid("T3A"));
        List<CuaRegisterUserHis> history = registerUserHisMapper.getByUserID("T3A");
        // Create, update and delete each write one history row, in that order, holding the row as
        // it stood at that step; the delete row keeps the original ID and createTime.
        assertEquals(List.of("CREATE", "UPDATE", "DELETE"), history.stream().map(CuaRegisterUserHis::getOperaType).toList());
        assertEquals("T3M-T3A", history.get(0).getMobileNo());
        assertEquals("T3UN-A", history.get(0).getWxUnionID());
        assertEquals("T3C-NEW", history.get(1).getCustNo());
        assertEquals(user.getID(), history.get(2).getID());
        assertEquals(user.getCreateTime(), history.get(2).getCreateTime());
        // The check is at least three, since other users' history may also exist.
        assertTrue(registerUserHisMapper.getAll().size() >= 3);
    }

    @Test
    void disableClearsJustItsBinding() {
        mainUser("T3A", "T3O-A", "T3UN-A");
        // disableMobile clears both mobile fields and leaves the WeChat fields alone, and
        // disableWechat below does the reverse while keeping custNo.
        registerUserService.disableMobile("T3A");
        CuaRegisterUser user = registerUserService.getUserInfoByUserid("T3A");
        assertNull(user.getMobileUserID());
        assertNull(user.getMobileNo());
        assertEquals("T3O-A", user.getWxOpenID());

        registerUserService.disableWechat("T3A");
        user = registerUserService.getUserInfoByUserid("T3A");
        assertNull(user.getWxOpenID());
        assertNull(user.getWxUnionID());
        assertEquals("T3C-T3A", user.getCustNo());
    }

    @Test
    void getCuaUsersFiltersByFieldsAndTimeWindow() {
        mainUser("T3A", null, null);
        mainUser("T3B", null, null);
        wechatUser("T3W", "T3M-W", "T3O-W");
        mobileUser("T3P", "T3M-P");
        ReqQueryDTO query = new ReqQueryDTO();
        query.setChannelNo("T3CH");
        query.setBeginTime(time(-1));
        query.setEndTime(time(1));
        // Each service reads its own table, so a window of one hour on either side of now finds
        // the two main users, one WeChat user and one mobile user created above.
        assertEquals(2, registerUserService.getCuaUsers(query).size());
        assertEquals(1, wechatUserService.getCuaUsers(query).size());
        assertEquals(1, mobileUserService.getCuaUsers(query).size());
        // Adding custNo narrows the main list to T3B.
        query.setCustNo("T3C-T3B");
        assertEquals("T3B", registerUserService.getCuaUsers(query).get(0).getUserID());

        query.setCustNo(null);
        // A window that ends an hour ago excludes every row created just now.
        query.setEndTime(time(-1));
        query.setBeginTime(time(-2));
        assertEquals(0, registerUserService.getCuaUsers(query).size());
        assertEquals(0, wechatUserService.getCuaUsers(query).size());
        assertEquals(0, mobileUserService.getCuaUsers(query).size());
    }

    @Test
    void getByWidFindsMainUserByEncryptedCertAndByUserID() {
        mainUser("T3A", null, null);
        mainUser("T3B", null, null);
        CuaCustInfo custInfo = new CuaCustInfo();
        custInfo.setCustNo("T3C-T3A");
        // Customer info stores the type and code already encrypted, while the query DTO setters
        // below encrypt the plain values, so getByWid compares ciphertext with ciphertext.
        custInfo.setCertType(CuaSM4Util.encryptCertType("01"));
        custInfo.setCertCode(CuaSM4Util.encryptCertCode("T3110101199001011234"));
        assertTrue(custInfoService.CreateCustInfo(custInfo));

        QueryUserDTO query = new QueryUserDTO();
        query.setCertType("01");
        query.setCertCode("T3110101199001011234");
        // The match leads from the certificate to customer T3C-T3A and from there to its main
        // user.
        assertEquals("T3A", registerUserMapper.getByWid(query).getUserID());
        // A different code gives different ciphertext, and so no match.
        query.setCertCode("T3110101199001019999");
        assertNull(registerUserMapper.getByWid(query));

        QueryUserDTO byUser = new QueryUserDTO();
        byUser.setUserID("T3B");
        // With only userID set, the lookup goes by user ID.
        assertEquals("T3C-T3B", registerUserMapper.getByWid(byUser).getCustNo());
    }

    @Test
    void mobileRegistrationLifecycle() {
        CuaMobileRegisterUser user = mobileUser("T3P", "T3M-P");
        assertEquals("T3P", mobileUserService.getUserInfoByCustNo("T3C-T3P").getUserID());
        assertEquals("T3P", mobileUserService.getUserInfoByMobileUserID("T3MU-T3P").getUserID());
        assertEquals("T3P", mobileUserService.getUserInfoByMobileNo("T3M-P").getUserID());

        CuaMobileRegisterUser change = new CuaMobileRegisterUser();
        change.setUserID("T3P");
        change.setAuthTime("2026-12-16 10:00:00");
        // The partial update sets authTime and leaves mobileNo as it was saved.
        assertEquals("T3P", mobileUserService.updateRegisterInfo(change));
        CuaMobileRegisterUser updated = mobileUserService.getUserInfoByUserID("T3P");
        assertEquals("2026-12-16 10:00:00", updated.getAuthTime());
        assertEquals("T3M-P", updated.getMobileNo());

        // Deletes by the generated ID, not by the user ID.
        mobileUserService.deleteByPrimaryKey(user.getID());
        assertNull(mobileUserService.getUserInfoByUserID("T3P"));
    }

    @Test
    void wechatRegistrationLifecycle() {
        CuaWechatRegisterUser first = wechatUser("T3W1", "T3M-W", "T3O-W1");
        wechatUser("T3W2", "T3M-W", "T3O-W2");
        // Two WeChat users share one mobile number, and the lookup is expected to return the first
        // one created.
        assertEquals("T3W1", wechatUserService.getUserInfoByMobileNo("T3M-W").getUserID());
        assertEquals("T3W2", wechatUserService.getUserInfoByCustNo("T3C-T3W2").getUserID());
        // The same precedence as for main users applies: union ID before open ID.
        assertEquals("T3W1", wechatUserService.getUserInfoByWechat("T3O-W2", "T3UN-T3W1").getUserID());
        assertEquals("T3W2", wechatUserService.getUserInfoByWechat("T3O-W2", "T3UN-NONE").getUserID());

        CuaWechatRegisterUser change = new CuaWechatRegisterUser();
        change.setUserID("T3W1");
        change.setMobileNo("T3M-W1");
        assertEquals("T3W1", wechatUserService.updateRegisterInfo(change));
        assertEquals("T3M-W1", wechatUserService.getUserInfoByUserID("T3W1").getMobileNo());

        change.setStatus(2);
        // Sets status 2 from change and clears custNo, while the open ID stays.
        wechatUserService.updateAndClearCustNoByUserid(change);
        CuaWechatRegisterUser cleared = wechatUserService.getUserInfoByUserID("T3W1");
        assertNull(cleared.getCustNo());
        assertEquals(2, cleared.getStatus());
        assertEquals("T3O-W1", cleared.getWxOpenID());

        wechatUserService.deleteByPrimaryKey(first.getID());
        assertNull(wechatUserService.getUserInfoByUserID("T3W1"));
    }

    @Test
    void customerInfoLifecycle() {
        CuaCustInfo custInfo = new CuaCustInfo();
        custInfo.setCustNo("T3C1");
        custInfo.setCertType("T3TYPE");
        custInfo.setCertCode("T3CODE1");
        custInfo.setCertName("T3NAME");
        assertTrue(custInfoService.CreateCustInfo(custInfo));
        // The same object is reused, and only custNo and the code change.
        custInfo.setCustNo("T3C2");
        custInfo.setCertCode("T3CODE2");
        assertTrue(custInfoService.CreateCustInfo(custInfo));

        CuaCustInfo change = new CuaCustInfo();
        change.setCustNo("T3C1");
        change.setCertName("T3NAME-NEW");
        // The update is keyed by custNo and touches only certName, so the code is kept.
        assertTrue(custInfoService.UpdateCustInfo(change));
        CuaCustInfo stored = custInfoService.getCustByCustNo("T3C1");
        assertEquals("T3NAME-NEW", stored.getCertName());
        assertEquals("T3CODE1", stored.getCertCode());

        // Both type and code must match.
        assertEquals("T3C2", custInfoService.getCustByCert("T3TYPE", "T3CODE2").getCustNo());
        assertNull(custInfoService.getCustByCert("OTHER", "T3CODE2"));
        assertEquals("T3C1", custInfoService.getByCertCode("T3CODE1").getCustNo());
        CuaCustInfo filter = new CuaCustInfo();
        // Both T3 rows share the type, so the filter returns two.
        filter.setCertType("T3TYPE");
        assertEquals(2, custInfoService.getCustInfos(filter).size());
        assertEquals(2, custInfoService.getAll().stream().filter(c -> c.getCustNo().startsWith("T3")).count());
    }

    @Test
    void combinUserCreatesOrUpdatesMainUserThenListsIt() {
        // The mobile number is stored encrypted, and CombinUserRspDTO decrypts it when read.
        String mobileNo = CuaSM4Util.encryptCertCode("13800000000");
        CuaWechatRegisterUser wechat = wechatUser("T3W", "T3M-W", "T3O-W");
        CuaMobileRegisterUser mobile = mobileUser("T3P", mobileNo);

        // Creates main user T3NEW with the given custNo, the WeChat open and union IDs, and the
        // mobile user ID and encrypted number, then marks the mobile registration with the new
        // user ID.
        CuaRegisterUser created = userCombinService.combinUser("T3NEW", "T3C-NEW", wechat, mobile);
        assertEquals("T3C-NEW", created.getCustNo());
        assertEquals("T3O-W", created.getWxOpenID());
        assertEquals("T3UN-T3W", created.getWxUnionID());
        assertEquals("T3MU-T3P", created.getMobileUserID());
        assertEquals(mobileNo, created.getMobileNo());
        assertEquals("T3NEW", mobileUserService.getUserInfoByUserID("T3P").getNewUserID());

        mainUser("T3OLD", null, null);
        // For an existing main user the merge updates it, which adds an UPDATE history row after
        // CREATE; this WeChat user has no mobile number.
        CuaRegisterUser existing = userCombinService.combinUser("T3OLD", "T3C-OLD", wechatUser("T3W2", null, "T3O-W2"), mobile);
        assertEquals("T3C-OLD", existing.getCustNo());
        assertEquals("T3O-W2", existing.getWxOpenID());
        assertEquals(List.of("CREATE", "UPDATE"), registerUserHisMapper.getByUserID("T3OLD").stream()
                .map(CuaRegisterUserHis::getOperaType).toList());
        // Clears T3OLD's mobile binding before the combined list is read.
        registerUserService.disableMobile("T3OLD");

        List<CombinUserRspDTO> combined = userCombinService.getCombinUsers().stream()
                .filter(c -> c.getUserID().startsWith("T3")).toList();
        // T3NEW, which has both bindings, is expected with status 1 and the decrypted mobile
        // number, and T3OLD, after losing its mobile binding, with status 0.
        assertEquals(2, combined.size());
        assertEquals("T3W", combined.get(0).getWxUserID());
        assertEquals(1, combined.get(0).getCombinStatus());
        assertEquals("13800000000", combined.get(0).getMobileNo());
        assertEquals("T3W2", combined.get(1).getWxUserID());
        assertEquals(0, combined.get(1).getCombinStatus());
    }
}
