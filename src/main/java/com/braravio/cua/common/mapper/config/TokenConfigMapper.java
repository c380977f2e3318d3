/*
 * MyBatis mapper for token config rows, which are looked up by key or type and updated by key.
 */
package com.braravio.cua.common.mapper.config;

import com.braravio.cua.common.entity.config.TokenConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface TokenConfigMapper {
    List<TokenConfig> getAll();

    TokenConfig getConfigByKey(String key);

    List<TokenConfig> getConfig(String type);

    void updateByKey(TokenConfig tokenConfig);

    void saveConfig(TokenConfig tokenConfig);

    /**
     * Unlike the other mappers here, the id is passed as a String.
     */
    void deleteByID(String id);
}
