/*
 * Reads parameter configuration records through ParamConfigMapper and returns them as records,
 * values or lists, with a Redis cache in front of single-record reads. Read methods catch mapper
 * exceptions, log them and return null, so callers get null both for a missing key and for a
 * failed query. getConfigManageValue and its two shortcuts put an enum default under the stored
 * value. getConfigStringByEnum falls back to the default only when no record exists. Writes insert
 * or update depending on whether the record's ID is null or zero.
 */
package com.braravio.cua.common.service.impl;

import com.braravio.cua.common.config.GsonSingleton;
import com.braravio.cua.common.constant.ConfigManageName;
import com.braravio.cua.common.entity.config.ParamConfig;
import com.braravio.cua.common.mapper.config.ParamConfigMapper;
import com.braravio.cua.common.service.ParamConfigService;
import com.braravio.cua.common.service.RedisService;

import java.util.List;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParamConfigServiceImpl implements ParamConfigService {
    private final Logger logger = LoggerFactory.getLogger(ParamConfigServiceImpl.class);

    @Autowired
    private ParamConfigMapper paramConfigMapper;

    @Autowired
    private RedisService redisService;

    /**
     * 获取配置Data
     *
     * @param code 按照code
     * @return ParamConfig
     */
    @Override
    public ParamConfig getConfigManage(String code) {
        logger.info("getConfigManage key:<{}>", code);
        ParamConfig paramConfig;
        try {
            paramConfig = paramConfigMapper.getConfigByKey(code);
        }catch (Exception e){
            logger.error("getConfigManage key:<{}> with Exception:", code, e);
            return null;
        }
        return paramConfig;
    }

    /**
     * Cache-aside lookup: a non-blank JSON string under PARAM_CONFIG:<code> is deserialized and
     * returned without a database read. Otherwise the record comes from getConfigManage and, if
     * found, is written back as JSON. Only the first timeout argument is used, and null is passed
     * when none is given. Misses are not cached, so an absent key queries the database on every
     * call. Any exception, including a Redis or JSON error, returns null rather than falling back
     * to the database.
     */
    @Override
    public ParamConfig getConfigManageCache(String code,Long...timeout) {
        logger.info("getConfigManageCache key:<{}>", code);
        String cacheKey = "PARAM_CONFIG:" + code;
        try {
            String cached = redisService.get(cacheKey);
            if (StringUtils.isNotBlank(cached)) {
                return GsonSingleton.getInstance().fromJson(cached, ParamConfig.class);
            }
            ParamConfig paramConfig = getConfigManage(code);
            if (paramConfig != null) {
                redisService.set(cacheKey, GsonSingleton.getInstance().toJson(paramConfig),
                        timeout.length > 0 ? timeout[0] : null);
            }
            return paramConfig;
        } catch (Exception e) {
            logger.error("getConfigManageCache key:<{}> with Exception:", code, e);
            return null;
        }
    }

    /**
     * 配置中心获取配置的值
     * 使用配置管理提供的接口
     * 通过key获取到对应的值
     *
     * @param code 配置key
     * @return value
     */
    @Override
    public String getConfigManageValue(String code) {
        logger.info("getConfigManageValue start key:<{}>", code);

        //1、异常情况下 记录离线配置
        ConfigManageName.ConfigManageNameEnum configEnum = EnumUtils.getEnum(ConfigManageName.ConfigManageNameEnum.class, code);
        // EnumUtils looks the code up by constant name. A code with no constant has no default, so
        // only its stored value is returned; a constant's default is kept when the stored value is
        // missing, blank, or the lookup fails.
        String configValue = configEnum == null ? null : configEnum.getDefaultValue();

        //2、在线获取配置
        ParamConfig paramConfig = getConfigManage(code);
        if (paramConfig != null && StringUtils.isNotBlank(paramConfig.getConfigValue())) {
            //获取配置值成功
            configValue = paramConfig.getConfigValue();
        }

        //3、返回对应的configValue值
        return configValue;
    }

    /**
     * One mapper call serves the whole key list; a failure returns null rather than an empty list,
     * so callers must check for null.
     */
    @Override
    public List<ParamConfig> getConfigManageList(List<String> queryList) {
        logger.info("getConfigManageList start keys:<{}>", queryList);

        List<ParamConfig> list ;
        try {
            list = paramConfigMapper.getConfigList(queryList);
        } catch (Exception e) {
            logger.error("getConfigManageList end keys:<{}>with Exception:{}",queryList,e);
            return null;
        }
        return list;
    }


    /**
     * 根据枚举值获取配置值
     * @param configManageNameEnum 配置枚举
     * @return 返回配置
     */
    @Override
    public String getConfigStringByEnum(ConfigManageName.ConfigManageNameEnum configManageNameEnum) {
        // Unlike getConfigManageValue, the enum default applies only when no record comes back
        // (absent or failed query). A record whose value is null or blank is returned as is.
        ParamConfig paramConfig = this.getConfigManage(configManageNameEnum.getCode());
        if (paramConfig != null) {
            return paramConfig.getConfigValue();
        }
        return configManageNameEnum.getDefaultValue();
    }

    /**
     * Returns null when the mapper throws, so null here means a failed query, not an empty table.
     */
    @Override
    public List<ParamConfig> getAllConfig(){
        List<ParamConfig> list ;
        try{
            list = paramConfigMapper.getAll();
        }catch (Exception e){
            logger.error("getAllConfig end with Exception:{}",e);
            return null;
        }
        return list;
    }

    @Override
    public void saveOrupdateParamConfig(ParamConfig paramConfig){
        logger.info("updateParamConfig start paramConfig:<{}>",paramConfig);
        try {
            // An ID of null or 0 means a new record and is inserted; any other ID updates the
            // existing row. Exceptions are logged and swallowed, so the caller gets no sign that
            // the write failed.
            if (paramConfig.getID() == null || paramConfig.getID() == 0) {
                paramConfigMapper.saveConfig(paramConfig);
            } else {
                paramConfigMapper.UpdateByKey(paramConfig);
            }
        }catch (Exception e){
            logger.error("getConfigManageList end with Exception:{}",e);
            return;
        }

    }

    @Override
    public String getOnlineValue() {
        // Going through getConfigManageValue means the enum default is returned whenever the
        // stored value is missing, blank or unreadable.
        return getConfigManageValue(ConfigManageName.ConfigManageNameEnum.ONLINE_VALUE.getCode());
    }

    @Override
    public String getSm4SecretKey() {
        return getConfigManageValue(ConfigManageName.ConfigManageNameEnum.SM4_SECRET_KEY.getCode());
    }

}
