/*
 * Declares reads and writes of stored parameter configuration records keyed by string. It covers
 * single, cached, value-only, batch and enum-keyed lookups, listing every record, save-or-update,
 * and two shortcuts for specific configured values.
 */
package com.braravio.cua.common.service;

import com.braravio.cua.common.constant.ConfigManageName;
import com.braravio.cua.common.entity.config.ParamConfig;

import java.util.List;

public interface ParamConfigService {

    public ParamConfig getConfigManage(String key);

    public ParamConfig getConfigManageCache(String key,Long...timeout);

    public String getConfigManageValue(String key);

    List<ParamConfig> getConfigManageList(List<String> queryList);

    String getConfigStringByEnum(ConfigManageName.ConfigManageNameEnum configManageNameEnum);

    /**
     * 获取所有配置
     * @return configlist
     */
    public List<ParamConfig> getAllConfig();

    /**
     * 保存或更新配置
     */
    public void saveOrupdateParamConfig(ParamConfig paramConfig);


    public String getOnlineValue();

    public String getSm4SecretKey();

}
