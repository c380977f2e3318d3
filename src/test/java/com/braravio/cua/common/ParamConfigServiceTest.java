package com.braravio.cua.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravio.cua.common.constant.ConfigManageName.ConfigManageNameEnum;
import com.braravio.cua.common.entity.config.ParamConfig;
import com.braravio.cua.common.mapper.config.ParamConfigMapper;
import com.braravio.cua.common.service.ParamConfigService;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Exercises ParamConfigService and ParamConfigMapper against the param_config table and the Redis
 * entries kept under "PARAM_CONFIG:" plus the config key. Each test writes through save, which
 * calls saveOrupdateParamConfig, then reads back through the plain, enum-based, list and cached
 * lookups. clean runs before and after every test, so rows and cache entries from one test cannot
 * answer another test's reads.
 */
@SpringBootTest(classes = CuaCommonApplication.class)
class ParamConfigServiceTest {
    private static final ConfigManageNameEnum ONLINE = ConfigManageNameEnum.ONLINE_VALUE;
    private static final String KEY = ONLINE.getCode();

    @Autowired
    private ParamConfigService paramConfigService;
    @Autowired
    private ParamConfigMapper paramConfigMapper;
    @Autowired
    private StringRedisTemplate redis;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    @AfterEach
    void clean() {
        // Deletes the ONLINE_VALUE row and every TEST_CFG_ row, and leaves other config keys
        // alone.
        jdbc.update("DELETE FROM param_config WHERE configKey = ? OR configKey LIKE 'TEST_CFG_%'", KEY);
        // Cache entries must be removed as well: a cached value outlives its row, as
        // cacheServesSecondReadFromRedis shows, and it would otherwise answer a later test.
        redis.delete(List.of("PARAM_CONFIG:" + KEY, "PARAM_CONFIG:TEST_CFG_A"));
    }

    private void save(Integer id, String key, String value) {
        ParamConfig config = new ParamConfig();
        // A null ID makes the service insert a row, and an existing ID makes it update that row.
        config.setID(id);
        config.setConfigKey(key);
        config.setConfigValue(value);
        paramConfigService.saveOrupdateParamConfig(config);
    }

    @Test
    void storedValueIsRead() {
        save(null, KEY, "1");
        assertEquals("1", paramConfigService.getConfigManage(KEY).getConfigValue());
        assertEquals("1", paramConfigService.getConfigManageValue(KEY));
        assertEquals("1", paramConfigService.getConfigStringByEnum(ONLINE));
        assertEquals("1", paramConfigService.getOnlineValue());
        save(null, "TEST_CFG_A", "a");
        assertEquals("a", paramConfigService.getConfigManageValue("TEST_CFG_A"));
    }

    @Test
    void missingAndBlankRowsAgainstEnumDefault() {
        // With no row, both readers fall back to the enum default.
        assertEquals(ONLINE.getDefaultValue(), paramConfigService.getConfigManageValue(KEY));
        assertEquals(ONLINE.getDefaultValue(), paramConfigService.getConfigStringByEnum(ONLINE));
        save(null, KEY, " ");
        // getConfigManageValue treats a blank value as missing, but getConfigStringByEnum returns
        // the stored space as it is.
        assertEquals(ONLINE.getDefaultValue(), paramConfigService.getConfigManageValue(KEY));
        assertEquals(" ", paramConfigService.getConfigStringByEnum(ONLINE));
        // Expects no SM4_SECRET_KEY row to exist, which clean does not remove; EncryptedFieldsTest
        // deletes its own row.
        assertEquals(ConfigManageNameEnum.SM4_SECRET_KEY.getDefaultValue(), paramConfigService.getSm4SecretKey());
    }

    @Test
    void listsAndPrefixLookup() {
        save(null, "TEST_CFG_A", "a");
        save(null, "TEST_CFG_B", "b");
        save(null, KEY, "1");
        assertEquals(2, paramConfigService.getConfigManageList(List.of("TEST_CFG_A", "TEST_CFG_B")).size());
        // The mapper matches by prefix, so TEST_CFG_ finds both test rows but not the ONLINE_VALUE
        // row.
        assertEquals(2, paramConfigMapper.getConfig("TEST_CFG_").size());
        assertEquals(3, paramConfigService.getAllConfig().stream()
                .filter(c -> c.getConfigKey().startsWith("TEST_CFG_") || c.getConfigKey().equals(KEY)).count());
        paramConfigMapper.deleteByID(paramConfigService.getConfigManage("TEST_CFG_A").getID());
        assertEquals(1, paramConfigMapper.getConfig("TEST_CFG_").size());
    }

    @Test
    void saveInsertsWithoutIdAndUpdatesById() {
        save(null, KEY, "1");
        Integer id = paramConfigService.getConfigManage(KEY).getID();
        save(id, KEY, "2");
        ParamConfig updated = paramConfigService.getConfigManage(KEY);
        assertEquals(id, updated.getID());
        assertEquals("2", updated.getConfigValue());
    }

    @Test
    void cacheServesSecondReadFromRedis() {
        save(null, KEY, "1");
        assertEquals("1", paramConfigService.getConfigManageCache(KEY).getConfigValue());
        // A getExpire result of -1 means Redis holds the key with no expiry when no TTL argument
        // is given.
        assertEquals(-1L, redis.getExpire("PARAM_CONFIG:" + KEY));
        save(paramConfigService.getConfigManage(KEY).getID(), KEY, "2");
        // The row now holds 2, yet the cached 1 is still served, so saving does not refresh the
        // cache entry.
        assertEquals("1", paramConfigService.getConfigManageCache(KEY).getConfigValue());

        save(null, "TEST_CFG_A", "a");
        assertEquals("a", paramConfigService.getConfigManageCache("TEST_CFG_A", 30L).getConfigValue());
        long ttl = redis.getExpire("PARAM_CONFIG:TEST_CFG_A");
        // With a TTL of 30 seconds, the remaining time must be positive and at most 30.
        assertTrue(ttl > 0 && ttl <= 30);
    }
}
