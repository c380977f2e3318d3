/*
 * Spring service that forwards customer-info reads and writes to CuaCustInfoMapper, logging each
 * call at info level and catching exceptions from the mapper. Reads return null on failure, so
 * null cannot be told apart from not found; writes report a boolean that is false only when the
 * mapper threw.
 */
package com.braravio.cua.common.service.user.impl;

import com.braravio.cua.common.config.GsonSingleton;
import com.braravio.cua.common.entity.user.CuaCustInfo;
import com.braravio.cua.common.mapper.user.CuaCustInfoMapper;
import com.braravio.cua.common.service.user.CuaCustInfoService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CuaCustInfoServiceImpl implements CuaCustInfoService {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private CuaCustInfoMapper cuaCustInfoMapper;

    @Override
    public List<CuaCustInfo> getAll() {
        logger.info("getAll begin");
        try {
            return cuaCustInfoMapper.getAll();
        } catch (Exception e) {
            logger.error("getAll With Exception:{}", e);
            return null;
        }
    }

    @Override
    public CuaCustInfo getCustByCustNo(String custNo) {
        logger.info("getCustByCustNo custNo:<{}>", custNo);
        try {
            return cuaCustInfoMapper.getByCustNo(custNo);
        } catch (Exception e) {
            logger.error("getCustByCustNo With Exception:{}", e);
            return null;
        }
    }
    /**
     * The filter object is logged in full as JSON before the query; a failed query returns null,
     * not an empty list.
     */
    @Override
    public List<CuaCustInfo> getCustInfos(CuaCustInfo cuaCustInfo){
        logger.info("getCustInfos custNo:<{}>", GsonSingleton.getInstance().toJson(cuaCustInfo));
        try {
             return cuaCustInfoMapper.getCustInfos(cuaCustInfo);
        } catch (Exception e) {
            logger.error("getCustInfos With Exception:{}", e);
            return null;
        }
    }
    @Override
    public CuaCustInfo getByCertCode(String certCode){
        logger.info("getByCertCode custNo:<{}>", certCode);
        try {
            return cuaCustInfoMapper.getByCertCode(certCode);
        } catch (Exception e) {
            logger.error("getByCertCode With Exception:{}", e);
            return null;
        }
    }

    @Override
    public CuaCustInfo getCustByCert(String certType, String certCode) {
        logger.info("getCustByCustNo certType:<{}> certCode:<{}>", certType, certCode);
        try {
            return cuaCustInfoMapper.getByCert(certType, certCode);
        } catch (Exception e) {
            logger.error("getCustByCustNo With Exception:{}", e);
            return null;
        }
    }

    @Override
    public boolean CreateCustInfo(CuaCustInfo cuaCustInfo) {
        // Starts false so the catch path falls through to report failure.
        boolean result = false;
        logger.info("getCustByCustNo CuaCustInfo:<{}>", GsonSingleton.getInstance().toJson(cuaCustInfo));
        try {
            // Any value the mapper returns is ignored, so true only means the insert did not
            // throw.
            cuaCustInfoMapper.SaveCustInfo(cuaCustInfo);
            result = true;
        } catch (Exception e) {
            logger.error("getCustByCustNo With Exception:{}", e);
        }
        return result;
    }

    /**
     * Same contract as CreateCustInfo: true only says UpdateCustInfoByCustNo did not throw, and
     * any count it returns is not consulted.
     */
    @Override
    public boolean UpdateCustInfo(CuaCustInfo cuaCustInfo) {
        boolean result = false;
        logger.info("getCustByCustNo CuaCustInfo:<{}>", GsonSingleton.getInstance().toJson(cuaCustInfo));
        try {
            cuaCustInfoMapper.UpdateCustInfoByCustNo(cuaCustInfo);
            result = true;
        } catch (Exception e) {
            logger.error("getCustByCustNo With Exception:{}", e);
        }
        return result;
    }
}
