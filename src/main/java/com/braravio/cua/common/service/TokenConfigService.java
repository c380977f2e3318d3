/*
 * Declares listing, lookup by key, update, insert, removal and combined create-or-update of token
 * configuration records.
 */
package com.braravio.cua.common.service;

import com.braravio.cua.common.entity.config.TokenConfig;

import java.util.List;

public interface TokenConfigService {
    public List<TokenConfig> getAll();

    public TokenConfig GetConfigByKey(String configKey);

    public boolean UpdateConfig(TokenConfig config);

    public boolean CreateConfig(TokenConfig config);

    public boolean RemoveConfig(String keyId);

    public void createOrUpdateConfig(TokenConfig tokenConfig);
}
