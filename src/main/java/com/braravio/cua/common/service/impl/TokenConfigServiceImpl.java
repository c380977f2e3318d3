/*
 * Wraps TokenConfigMapper calls for token configuration records, logging each call and turning
 * mapper exceptions into return values instead of thrown errors. Reads return null on failure,
 * just as when nothing is found. Update, insert and delete return true on success and false on
 * failure, while createOrUpdateConfig returns nothing. Before each write the record is logged as
 * JSON through the shared Gson instance.
 */
package com.braravio.cua.common.service.impl;

import com.braravio.cua.common.config.GsonSingleton;
import com.braravio.cua.common.entity.config.TokenConfig;
import com.braravio.cua.common.mapper.config.TokenConfigMapper;
import com.braravio.cua.common.service.TokenConfigService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TokenConfigServiceImpl implements TokenConfigService {
    private final Logger logger = LoggerFactory.getLogger(TokenConfigServiceImpl.class);

    @Autowired
    private TokenConfigMapper tokenConfigMapper;

    @Override
    public List<TokenConfig> getAll(){
        logger.info("getAll begin");
        List<TokenConfig> list = null;

        try {
            list = tokenConfigMapper.getAll();
        }catch (Exception e){
            logger.error("getAll end With Exception:{}",e);
            return list;
        }
        return list;
    }

    @Override
    public TokenConfig GetConfigByKey(String configKey) {
        logger.info("GetConfigByKey begin key:<{}>",configKey);
        TokenConfig tokenConfig = null;

        try {
            tokenConfig = tokenConfigMapper.getConfigByKey(configKey);
        }catch (Exception e){
            logger.error("GetConfigByKey end With Exception:{}",e);
            return tokenConfig;
        }
        return tokenConfig;
    }

    @Override
    public boolean UpdateConfig(TokenConfig config) {
        // The JSON for the log is built outside the try block, so an exception during
        // serialization propagates instead of becoming false.
        logger.info("UpdateConfig begin tokenConfig:<{}>",GsonSingleton.getInstance().toJson(config));

        try{
            // true only means updateByKey did not throw; whether any row matched the key is not
            // checked.
            tokenConfigMapper.updateByKey(config);
        }catch (Exception e){
            logger.error("UpdateConfig end With Exception:{}",e);
            return false;
        }
        return true;
    }

    @Override
    public boolean CreateConfig(TokenConfig config) {
        logger.info("CreateConfig begin tokenConfig:<{}>",GsonSingleton.getInstance().toJson(config));

        try{
            tokenConfigMapper.saveConfig(config);
        }catch (Exception e){
            logger.error("CreateConfig end With Exception:{}",e);
            return false;
        }
        return true;
    }

    @Override
    public boolean RemoveConfig(String keyId) {
        logger.info("RemoveConfig begin id:<{}>",keyId);

        try{
            // The string key goes straight to deleteByID; as with the other writes, true only
            // means no exception was raised.
            tokenConfigMapper.deleteByID(keyId);
        }catch (Exception e){
            logger.error("RemoveConfig end With Exception:{}",e);
            return false;
        }
        return true;
    }


    @Override
    public void createOrUpdateConfig(TokenConfig tokenConfig) {
        logger.info("createOrUpdateConfig begin tokenConfig:<{}>",GsonSingleton.getInstance().toJson(tokenConfig));

        try{
            String id = tokenConfig.getID();
            // A non-blank string ID selects update, while a null, empty or whitespace-only ID
            // selects insert. ParamConfigServiceImpl instead tests a numeric ID for null or 0.
            // Failures are logged and swallowed with no return value.
            if(StringUtils.isNotBlank(id)) {
                tokenConfigMapper.updateByKey(tokenConfig);
            }else {
                tokenConfigMapper.saveConfig(tokenConfig);
            }
        }catch (Exception e){
            logger.error("createOrUpdateConfig end With Exception:{}",e);
        }
    }
}
