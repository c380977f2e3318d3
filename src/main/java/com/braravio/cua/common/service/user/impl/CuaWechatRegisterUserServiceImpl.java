/*
 * Reads and writes WeChat-registered user records through a single mapper, with the same
 * log-and-swallow handling as the other user services but with no history table. Lookups return
 * null after an exception. getUserInfoByWechat prefers unionID over openid, and
 * getUserInfoByMobileNo keeps only the first of possibly several rows. Create and update return
 * the argument's userID, or an empty string after an exception, while the void writes report no
 * outcome to the caller.
 */
package com.braravio.cua.common.service.user.impl;

import com.braravio.cua.common.config.GsonSingleton;
import com.braravio.cua.common.entity.user.CuaWechatRegisterUser;
import com.braravio.cua.common.mapper.user.CuaWechatRegisterUserMapper;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;
import com.braravio.cua.common.service.user.CuaWechatRegisterUserService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 微信用户信息表业务实现类
 */
@Service
public class CuaWechatRegisterUserServiceImpl implements CuaWechatRegisterUserService {

    private static final Logger logger = LoggerFactory.getLogger(CuaWechatRegisterUserServiceImpl.class);


    @Autowired
    private CuaWechatRegisterUserMapper cuaWechatRegisterUserMapper;

    @Override
    public CuaWechatRegisterUser getUserInfoByCustNo(String custNo) {
        logger.info("GetUserInfoByCustNo custNo:<{}> begin", custNo);
        try {
            return cuaWechatRegisterUserMapper.getByCustNo(custNo);
        } catch (Exception e) {
            logger.error("GetUserInfoByCustNo custNo:<{}> end With Exception:{}", custNo, e);
        }
        return null;
    }

    @Override
    public CuaWechatRegisterUser getUserInfoByUserID(String userid) {
        logger.info("GetUserInfoByUserID userid:<{}> begin", userid);
        try {
            return cuaWechatRegisterUserMapper.getByUserid(userid);
        } catch (Exception e) {
            logger.error("GetUserInfoByUserID end With Exception:{}", e);
        }
        return null;
    }

    @Override
    public CuaWechatRegisterUser getUserInfoByWechat(String openid, String unionID) {
        logger.info("GetUserInfoByWechat openid:<{}> unionID:<{}> begin", openid, unionID);
        // The result starts as null and is returned after the catch, so a throwing query yields
        // null. For example, with unionID "u1" finding nothing and openid "o1" set, the openid
        // query runs; with both ids blank, no query runs.
        CuaWechatRegisterUser cuaWechatRegisterUser = null;
        try {
            if (StringUtils.isNotBlank(unionID)) {
                cuaWechatRegisterUser = cuaWechatRegisterUserMapper.getByUnionId(unionID);
            }
            if (cuaWechatRegisterUser == null && StringUtils.isNotBlank(openid)) {
                cuaWechatRegisterUser = cuaWechatRegisterUserMapper.getByOpenId(openid);
            }
        } catch (Exception e) {
            logger.error("GetUserInfoByWechat end With Exception:{}", e);
        }
        return cuaWechatRegisterUser;
    }


    @Override
    public CuaWechatRegisterUser getUserInfoByMobileNo(String mobileNo) {
        logger.info("GetUserInfoByMobileNo mobileNo:<{}> begin", mobileNo);
        try {
            // The mapper returns a list, so one mobile number can match several users. Only the
            // first is used, which makes the chosen user depend on the query's row order. A null
            // or empty list gives null.
            List<CuaWechatRegisterUser> list = cuaWechatRegisterUserMapper.getByMobileNo(mobileNo);
            if (list != null && list.size() > 0) {
                return list.get(0);
            }

        } catch (Exception e) {
            logger.error("GetUserInfoByMobileNo mobileNo:<{}> end With Exception:{} ", mobileNo, e);
        }
        return null;
    }

    @Override
    public String createRegisterInfo(CuaWechatRegisterUser cuaWechatRegisterUser) {
        logger.info("CreateRegisterInfo CuaWechatRegisterUser:<{}> begin", GsonSingleton.getInstance().toJson(cuaWechatRegisterUser));
        try {
            cuaWechatRegisterUserMapper.createWechatRegister(cuaWechatRegisterUser);
            // userID is read back from the argument after the insert; the empty string below marks
            // an insert that threw.
            return cuaWechatRegisterUser.getUserID();
        } catch (Exception e) {
            logger.error("CreateRegisterInfo CuaWechatRegisterUser:<{}> end With Exception:{}", GsonSingleton.getInstance().toJson(cuaWechatRegisterUser), e);
        }
        return "";
    }

    @Override
    public String updateRegisterInfo(CuaWechatRegisterUser cuaWechatRegisterUser) {
        logger.info("UpdateRegisterInfo CuaWechatRegisterUser:<{}> begin", GsonSingleton.getInstance().toJson(cuaWechatRegisterUser));
        try {
            cuaWechatRegisterUserMapper.updateByUserid(cuaWechatRegisterUser);
            return cuaWechatRegisterUser.getUserID();
        } catch (Exception e) {
            logger.error("UpdateRegisterInfo CuaWechatRegisterUser:<{}> end With Exception:{}", GsonSingleton.getInstance().toJson(cuaWechatRegisterUser), e);
        }
        return "";
    }


    @Override
    public void updateAndClearCustNoByUserid(CuaWechatRegisterUser cuaWechatRegisterUser) {
        // The whole object is logged as JSON both before the call and again on failure, so the
        // error line shows exactly what was sent.
        logger.info("updateAndClearCustNoByUserid CuaWechatRegisterUser:<{}> begin", GsonSingleton.getInstance().toJson(cuaWechatRegisterUser));
        try {
            // The method is void and swallows errors, so callers get no signal if this write
            // fails; deleteByPrimaryKey below behaves the same way.
            cuaWechatRegisterUserMapper.updateAndClearCustNoByUserid(cuaWechatRegisterUser);
        } catch (Exception e) {
            logger.error("updateAndClearCustNoByUserid CuaWechatRegisterUser:<{}> end With Exception:{}", GsonSingleton.getInstance().toJson(cuaWechatRegisterUser), e);
        }
    }

    @Override
    public void deleteByPrimaryKey(Integer id) {
        logger.info("deleteByPrimaryKey id:<{}> begin", id);
        try {
            cuaWechatRegisterUserMapper.deleteByPrimaryKey(id);
        } catch (Exception e) {
            logger.error("deleteByPrimaryKey id:<{}> end With Exception:{}", id, e);
        }
    }

    @Override
    public List<CuaWechatRegisterUser> getCuaUsers(ReqQueryDTO reqQueryDTO) {
        logger.info("getCuaUsers ReqQueryDTO:<{}>", GsonSingleton.getInstance().toJson(reqQueryDTO));
        try {
            // When the query throws, null comes back rather than an empty list, so callers must
            // check for null.
            return cuaWechatRegisterUserMapper.getRegisterUser(reqQueryDTO);
        } catch (Exception e) {
            logger.error("getCuaUsers end With Exception:{} ", e);
        }
        return null;
    }

}
