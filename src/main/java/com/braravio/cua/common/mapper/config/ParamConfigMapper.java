/*
 * MyBatis mapper for parameter config rows, which are read all at once, by one string, by a list
 * of strings or by key, and written by key or id.
 */
package com.braravio.cua.common.mapper.config;

import com.braravio.cua.common.entity.config.ParamConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface ParamConfigMapper {
    List<ParamConfig> getAll();

    List<ParamConfig> getConfig(String config);

    /**
     * Takes several config strings in one call.
     */
    List<ParamConfig> getConfigList(List<String> configs);

    ParamConfig getConfigByKey(String configKey);

    void UpdateByKey(ParamConfig paramConfig);

    void saveConfig(ParamConfig paramConfig);

    void deleteByID(Integer id);
}
