package com.braravio.cua.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravio.cua.common.constant.ConfigManageName.ConfigManageNameEnum;
import com.braravio.cua.common.entity.ApiAccessRecord;
import com.braravio.cua.common.entity.config.ParamConfig;
import com.braravio.cua.common.entity.config.TokenConfig;
import com.braravio.cua.common.entity.login.AuthRecord;
import com.braravio.cua.common.entity.passwd.CuaPasswd;
import com.braravio.cua.common.entity.passwd.CuaPasswdHis;
import com.braravio.cua.common.entity.sms.SMSInfo;
import com.braravio.cua.common.entity.sms.SMSInfoHis;
import com.braravio.cua.common.mapper.ApiAccessRecordMapper;
import com.braravio.cua.common.mapper.passwd.CuaPasswdHisMapper;
import com.braravio.cua.common.mapper.sms.SmsInfoHisMapper;
import com.braravio.cua.common.mapper.sms.SmsInfoMapper;
import com.braravio.cua.common.model.ReqSMSDTO;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;
import com.braravio.cua.common.service.ParamConfigService;
import com.braravio.cua.common.service.TokenConfigService;
import com.braravio.cua.common.service.sms.SMSInfoService;
import com.braravio.cua.common.service.user.AuthRecordService;
import com.braravio.cua.common.service.user.CuaPasswdService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * Tests the record services and mappers for auth records, passwords and their history, SMS
 * messages and their history, token configs and API access records against the database. Each test
 * creates rows for user T4U or with keys starting T4, and clean deletes those rows before and
 * after every test while leaving rows outside that prefix in place. Asynchronous SMS saves are
 * waited out by polling the injected ThreadPoolTaskExecutor. The expiry tests read
 * LOGIN_EXPIRE_DAYS, or set it for a while, through ParamConfigService.
 */
@SpringBootTest(classes = CuaCommonApplication.class)
class RecordsTest {
    @Autowired
    private AuthRecordService authRecordService;
    @Autowired
    private CuaPasswdService passwdService;
    @Autowired
    private CuaPasswdHisMapper passwdHisMapper;
    @Autowired
    private SMSInfoService smsInfoService;
    @Autowired
    private SmsInfoMapper smsInfoMapper;
    @Autowired
    private SmsInfoHisMapper smsInfoHisMapper;
    @Autowired
    private TokenConfigService tokenConfigService;
    @Autowired
    private ApiAccessRecordMapper apiAccessRecordMapper;
    @Autowired
    private ParamConfigService paramConfigService;
    @Autowired
    private ThreadPoolTaskExecutor taskExecutor;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    @AfterEach
    void clean() {
        for (String table : List.of("auth_record", "cua_passwd", "cua_passwd_his", "sms_info", "sms_info_his",
                "api_access_record")) {
            // Table names come from the fixed list above, and the LIKE pattern limits the delete
            // to this test's user IDs.
            jdbc.update("DELETE FROM " + table + " WHERE userID LIKE 'T4%'");
        }
        // token_config is matched on configKey rather than userID, so it is cleaned separately.
        jdbc.update("DELETE FROM token_config WHERE configKey LIKE 'T4%'");
    }

    /**
     * Builds a successful attempt for user T4U on a fixed device with the given auth time, which
     * the expiry and time-window checks compare against.
     */
    private AuthRecord auth(String channelNo, String authTime) {
        AuthRecord record = new AuthRecord("T4U", channelNo);
        record.setAuthTime(authTime);
        record.setIsSucc(1);
        record.setDeviceID("T4DEV");
        return record;
    }

    @Test
    void authRecordsSaveUpdateAndQuery() {
        // SaveAuthRecord returns the generated ID, so a later save must return a larger one.
        int first = authRecordService.SaveAuthRecord(auth("C1", "2026-12-01 08:00:00"));
        int second = authRecordService.SaveAuthRecord(auth("C2", "2026-12-10 08:00:00"));
        assertTrue(first > 0 && second > first);

        // The update carries only the ID and isSucc, and the deviceID check below expects the
        // other columns to keep their saved values.
        AuthRecord change = new AuthRecord();
        change.setID(first);
        change.setIsSucc(0);
        authRecordService.UpdateAuthRecord(change);

        // With a null channel the last record across all channels is returned, here the C2 row
        // with the later auth time; naming C1 narrows the result to the first row.
        assertEquals(second, authRecordService.GetLastAuthRecord(new AuthRecord("T4U", null)).getID());
        AuthRecord lastOfC1 = authRecordService.GetLastAuthRecord(new AuthRecord("T4U", "C1"));
        assertEquals(first, lastOfC1.getID());
        assertEquals(0, lastOfC1.getIsSucc());
        assertEquals("T4DEV", lastOfC1.getDeviceID());

        AuthRecord filter = new AuthRecord("T4U", null);
        filter.setIsSucc(1);
        // Non-null filter fields are combined, so after the update only the second record still
        // counts as successful.
        assertEquals(List.of(second), authRecordService.GetAuthRecords(filter).stream().map(AuthRecord::getID).toList());

        ReqQueryDTO query = new ReqQueryDTO();
        query.setUserID("T4U");
        query.setBeginTime("2026-12-05 00:00:00");
        query.setEndTime("2026-12-31 00:00:00");
        // The window starts after the first record's auth time, which leaves only the second
        // record.
        assertEquals(List.of(second), authRecordService.GetAuthRecordsWithTime(query).stream().map(AuthRecord::getID).toList());
    }

    @Test
    void authOutOfTimeByLastRecord() {
        AuthRecord user = new AuthRecord("T4U", "C1");
        // A user with no record at all counts as out of time.
        assertTrue(authRecordService.AuthOutOfTime(user));
        authRecordService.SaveAuthRecord(auth("C1", LocalDate.now() + " 08:00:00"));
        assertFalse(authRecordService.AuthOutOfTime(user));
        int days = Integer.parseInt(paramConfigService.getConfigStringByEnum(ConfigManageNameEnum.LOGIN_EXPIRE_DAYS));
        // The auth time is one day past the configured limit; with a limit of 7 it lies 8 days
        // back. The expected true while today's record is still stored means the most recently
        // saved record decides, not the latest auth time.
        authRecordService.SaveAuthRecord(auth("C1", LocalDate.now().minusDays(days + 1) + " 08:00:00"));
        assertTrue(authRecordService.AuthOutOfTime(user));
        // An auth time that cannot be parsed is expected to count as out of time.
        authRecordService.SaveAuthRecord(auth("C1", "not a date"));
        assertTrue(authRecordService.AuthOutOfTime(user));
    }

    /**
     * 30 days is 2,592,000,000 ms, above Integer.MAX_VALUE of 2,147,483,647 ms (about 24.8 days),
     * and a record 20 days old must still fall inside the window.
     */
    @Test
    void authOutOfTimeWithExpiryOverTwentyFourDays() {
        ParamConfig config = new ParamConfig();
        config.setConfigKey(ConfigManageNameEnum.LOGIN_EXPIRE_DAYS.getCode());
        config.setConfigValue("30");
        try {
            // Removes any existing row first, because a config without an ID is inserted and would
            // otherwise add a second row for the same key.
            jdbc.update("DELETE FROM param_config WHERE configKey = ?", config.getConfigKey());
            paramConfigService.saveOrupdateParamConfig(config);
            authRecordService.SaveAuthRecord(auth("C1", LocalDate.now().minusDays(20) + " 08:00:00"));
            assertFalse(authRecordService.AuthOutOfTime(new AuthRecord("T4U", "C1")));
        } finally {
            // Drops the override so later tests read the enum default again.
            jdbc.update("DELETE FROM param_config WHERE configKey = ?", config.getConfigKey());
        }
    }

    /**
     * Sets only user, type, channel and password, and a null channel or password leaves that field
     * out of the lookups that use this object as a filter.
     */
    private CuaPasswd pass(String passType, String channelNo, String passwd) {
        CuaPasswd cuaPasswd = new CuaPasswd();
        cuaPasswd.setUserID("T4U");
        cuaPasswd.setPassType(passType);
        cuaPasswd.setChannelNo(channelNo);
        cuaPasswd.setPasswd(passwd);
        return cuaPasswd;
    }

    @Test
    void passwordsCreateReadUpdateDelete() {
        assertTrue(passwdService.createPass(pass("1", "C1", "p1")));
        assertTrue(passwdService.createPass(pass("1", "C1", "p2")));
        // A row without a password is still created.
        assertTrue(passwdService.createPass(pass("1", "C1", null)));
        CuaPasswd first = passwdService.getFirstPass(pass("1", null, null));
        // Expecting p2, and neither p1 nor the null row, means the newest row that has a password
        // is returned; createTime is filled in by the store.
        assertEquals("p2", first.getPasswd());
        assertNotNull(first.getCreateTime());
        assertEquals(3, passwdService.getAllPass(pass("1", "C1", null)).size());

        first.setPasswd("p3");
        assertTrue(passwdService.updatePass(first));
        assertEquals("p3", passwdService.getFirstPass(pass("1", "C1", null)).getPasswd());
        // Once p3 is deleted, p1 is the only remaining row with a password, so it becomes first.
        assertTrue(passwdService.deletePass(first.getID(), 0));
        assertEquals("p1", passwdService.getFirstPass(pass("1", "C1", null)).getPasswd());
    }

    @Test
    void createOrUpdatePassReplacesByTypeAndChannel() {
        passwdService.createPass(pass("5", "C1", "a"));
        passwdService.createPass(pass("5", "C2", "b"));
        passwdService.createPass(pass("3", "C1", "c"));
        passwdService.createPass(pass("3", "C2", "d"));

        // Replacing type 5 on C1 removes the old C1 row and appends a2 after b, while the C2 row
        // stays.
        assertTrue(passwdService.createOrUpdatePass(pass("5", "C1", "a2")));
        assertEquals(List.of("b", "a2"), passwdService.getAllPass(pass("5", null, null)).stream().map(CuaPasswd::getPasswd).toList());
        // The channel ALL replaces every type 5 row whatever its channel.
        passwdService.createOrUpdatePass(pass("5", "ALL", "all"));
        assertEquals(List.of("all"), passwdService.getAllPass(pass("5", null, null)).stream().map(CuaPasswd::getPasswd).toList());
        // For type 3 a save replaces all rows of that type, so d on C2 is removed as well.
        passwdService.createOrUpdatePass(pass("3", "C1", "c2"));
        assertEquals(List.of("c2"), passwdService.getAllPass(pass("3", null, null)).stream().map(CuaPasswd::getPasswd).toList());
        // A 300-character password is expected to fail, and c2 surviving means the removal of the
        // old rows is undone together with the failed insert.
        assertFalse(passwdService.createOrUpdatePass(pass("3", "C1", "x".repeat(300))));
        assertEquals(List.of("c2"), passwdService.getAllPass(pass("3", null, null)).stream().map(CuaPasswd::getPasswd).toList());
    }

    @Test
    void disablePassMovesRecordsToHistory() {
        passwdService.createPass(pass("2", "C1", "a"));
        passwdService.createPass(pass("2", "C2", "b"));
        // Both live rows move to history with operation type 9 and edit channel C9, and each keeps
        // its own channel and createTime.
        assertTrue(passwdService.disablePass(pass("2", null, null), 9, "C9"));
        assertTrue(passwdService.getAllPass(pass("2", null, null)).isEmpty());
        List<CuaPasswdHis> history = passwdHisMapper.getByUserid("T4U");
        assertEquals(List.of("a", "b"), history.stream().map(CuaPasswd::getPasswd).toList());
        assertEquals(9, history.get(1).getOperaType());
        assertEquals("C9", history.get(1).getEditChannel());
        assertEquals("C2", history.get(1).getChannelNo());
        assertNotNull(history.get(1).getCreateTime());

        passwdService.createPass(pass("2", "C1", "c"));
        passwdService.createPass(pass("2", "C2", "d"));
        // The trigger makes the history insert for password d raise a SQL error, so the second of
        // the two moves fails.
        jdbc.execute("CREATE TRIGGER t4_fail BEFORE INSERT ON cua_passwd_his FOR EACH ROW"
                + " IF NEW.passwd = 'd' THEN SIGNAL SQLSTATE '45000'; END IF");
        try {
            assertFalse(passwdService.disablePass(pass("2", null, null), 9, "C9"));
        } finally {
            jdbc.execute("DROP TRIGGER t4_fail");
        }
        // A failure changes nothing: both live rows remain, and history still holds only the two
        // rows from the first call.
        assertEquals(2, passwdService.getAllPass(pass("2", null, null)).size());
        assertEquals(2, passwdHisMapper.getByUserid("T4U").size());
    }

    private SMSInfo sms(String mobileNo, Date sendTime) {
        SMSInfo smsInfo = new SMSInfo();
        smsInfo.setUserID("T4U");
        smsInfo.setMobileNo(mobileNo);
        smsInfo.setContent("code 123456");
        smsInfo.setSendTime(sendTime);
        smsInfo.setStatus(0);
        return smsInfo;
    }

    /**
     * Polls every 50 ms, at most 100 times (about 5 seconds), until the pool has completed as many
     * tasks as it was given; the JDK reports both counts as approximate, so this is only a bounded
     * wait.
     */
    private void awaitAsync() throws InterruptedException {
        ThreadPoolExecutor pool = taskExecutor.getThreadPoolExecutor();
        for (int i = 0; i < 100 && pool.getCompletedTaskCount() < pool.getTaskCount(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    void smsSaveAsyncSaveAndDelete() throws InterruptedException {
        // The synchronous save leaves receiveTime null.
        smsInfoService.SaveSMSInfo(sms("T4M1", new Date()));
        List<SMSInfo> saved = smsInfoService.GetSMSInfoByMobileNo("T4M1");
        assertEquals(1, saved.size());
        assertNull(saved.get(0).getReceiveTime());

        // The reply string carries a status and a reply time. For Succ the reply time becomes
        // receiveTime, and for Fail it stays null. A null mobile number is still saved, which
        // gives three rows for the user.
        smsInfoService.AsyncSaveSMSInfo(sms("T4M2", new Date()), "Status=Succ&ReplyTime=2026-12-16 10:00:00");
        smsInfoService.AsyncSaveSMSInfo(sms("T4M3", new Date()), "Status=Fail&ReplyTime=2026-12-16 10:00:00");
        smsInfoService.AsyncSaveSMSInfo(sms(null, new Date()), "Status=Succ&ReplyTime=2026-12-16 10:00:00");
        awaitAsync();
        // The expected receive time is the reply time read in the JVM's default zone.
        Date reply = Date.from(LocalDateTime.of(2026, 12, 16, 10, 0).atZone(ZoneId.systemDefault()).toInstant());
        assertEquals(reply.getTime(), smsInfoService.GetSMSInfoByMobileNo("T4M2").get(0).getReceiveTime().getTime());
        assertNull(smsInfoService.GetSMSInfoByMobileNo("T4M3").get(0).getReceiveTime());
        assertEquals(3, smsInfoMapper.getByUserid("T4U").size());

        smsInfoService.DeleteSMSInfo(saved.get(0).getID());
        assertTrue(smsInfoService.GetSMSInfoByMobileNo("T4M1").isEmpty());
    }

    @Test
    void smsMapperQueriesWithHistory() {
        // Seven days back, so getOldAll picks this row and not the one sent now.
        Date lastWeek = new Date(System.currentTimeMillis() - 7L * 24 * 3600 * 1000);
        smsInfoMapper.saveSMSInfo(sms("T4M1", lastWeek));
        smsInfoMapper.saveSMSInfo(sms("T4M1", new Date()));
        List<SMSInfo> saved = smsInfoMapper.getByUserid("T4U");
        assertEquals(List.of(saved.get(0).getID()), smsInfoMapper.getOldAll().stream()
                .filter(s -> "T4U".equals(s.getUserID())).map(SMSInfo::getID).toList());
        // updateSMSbyID sets the status to 1, and getByUserid returns the rows in the order they
        // were saved.
        smsInfoMapper.updateSMSbyID(saved.get(1).getID());
        assertEquals(1, smsInfoMapper.getByUserid("T4U").get(1).getStatus());

        SMSInfoHis his = new SMSInfoHis();
        his.setUserID("T4U");
        his.setMobileNo("T4M1");
        // The history row is an hour older than the oldest live row and has no content.
        his.setSendTime(new Date(lastWeek.getTime() - 3600 * 1000));
        smsInfoHisMapper.saveSMSInfo(his);
        assertEquals(1, smsInfoHisMapper.getByMobileNO("T4M1").size());

        ReqSMSDTO query = new ReqSMSDTO();
        query.setMobileNo("T4M1");
        List<SMSInfo> found = smsInfoMapper.querySMSInfo(query);
        // The mobile query covers both live and history rows: three in total, newest first, with
        // the history row last and its content null.
        assertEquals(3, found.size());
        assertEquals(saved.get(1).getID(), found.get(0).getID());
        assertNull(found.get(2).getContent());
        query.setEndTime(LocalDate.now().toString());
        // With today's date as the end bound, only two of the three rows are expected.
        assertEquals(2, smsInfoMapper.querySMSInfo(query).size());
    }

    @Test
    void tokenConfigsLifecycle() {
        TokenConfig config = new TokenConfig();
        config.setConfigKey("T4KEY");
        config.setConfigType("T4TYPE");
        config.setConfigValue("v1");
        assertTrue(tokenConfigService.CreateConfig(config));
        TokenConfig stored = tokenConfigService.GetConfigByKey("T4KEY");
        assertEquals("v1", stored.getConfigValue());
        assertTrue(tokenConfigService.getAll().stream().anyMatch(c -> c.getID().equals(stored.getID())));

        stored.setConfigValue("v2");
        assertTrue(tokenConfigService.UpdateConfig(stored));
        assertEquals("v2", tokenConfigService.GetConfigByKey("T4KEY").getConfigValue());
        stored.setConfigValue("v3");
        // stored carries an ID, so createOrUpdateConfig updates that row in place.
        tokenConfigService.createOrUpdateConfig(stored);
        assertEquals("v3", tokenConfigService.GetConfigByKey("T4KEY").getConfigValue());
        config.setConfigKey("T4KEY2");
        // With a new key on the original object, createOrUpdateConfig is expected to produce a
        // T4KEY2 config that carries the same type.
        tokenConfigService.createOrUpdateConfig(config);
        assertEquals("T4TYPE", tokenConfigService.GetConfigByKey("T4KEY2").getConfigType());

        assertTrue(tokenConfigService.RemoveConfig(stored.getID()));
        assertNull(tokenConfigService.GetConfigByKey("T4KEY"));
    }

    @Test
    void apiAccessRecordsSaveListDelete() {
        ApiAccessRecord record = new ApiAccessRecord();
        record.setUserID("T4U");
        record.setApiName("login");
        // The same object is saved twice under different API names, which gives two rows.
        apiAccessRecordMapper.saveAccessRecord(record);
        record.setApiName("logout");
        apiAccessRecordMapper.saveAccessRecord(record);
        // Non-null fields act as filters, so with apiName set to logout only the second row
        // matches.
        List<ApiAccessRecord> found = apiAccessRecordMapper.getAccessRecords(record);
        assertEquals(1, found.size());
        apiAccessRecordMapper.deleteByID(found.get(0).getID());
        ApiAccessRecord byUser = new ApiAccessRecord();
        byUser.setUserID("T4U");
        // Filtering by user alone leaves just the login row once the logout row is deleted.
        assertEquals(List.of("login"), apiAccessRecordMapper.getAccessRecords(byUser).stream().map(ApiAccessRecord::getApiName).toList());
    }
}
