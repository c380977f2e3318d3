/*
 * Spring service that wraps CuaMobileRegisterUserMapper for mobile-registered users, logging each
 * call and catching exceptions from the mapper. Lookups and the list query return null on failure,
 * create and update return the record's user ID or an empty string on failure, and delete returns
 * nothing, so callers must check for null or the empty string rather than catch exceptions.
 */
package com.braravio.cua.common.service.user.impl;

import com.braravio.cua.common.config.GsonSingleton;
import com.braravio.cua.common.entity.user.CuaMobileRegisterUser;
import com.braravio.cua.common.mapper.user.CuaMobileRegisterUserMapper;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;
import com.braravio.cua.common.service.user.CuaMobileRegisterUserService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CuaMobileRegisterUserServiceImpl implements CuaMobileRegisterUserService {

    /**
     * One static logger shared by all instances, unlike the per-instance loggers in the other
     * services here.
     */
    private static final Logger logger = LoggerFactory.getLogger(CuaMobileRegisterUserServiceImpl.class);

    @Autowired
    private CuaMobileRegisterUserMapper cuaMobileRegisterUserMapper;

    /**
     * Null here means either no row for the customer number or a failed query.
     */
    @Override
    public CuaMobileRegisterUser getUserInfoByCustNo(String custNo) {
        logger.info("GetUserInfoByCustNo custNo:<{}> begin", custNo);
        try {
            return cuaMobileRegisterUserMapper.getByCustNo(custNo);
        } catch (Exception e) {
            logger.error("GetUserInfoByCustNo custNo:<{}> end With Exception:{}", custNo, e);
            return null;
        }
    }

    @Override
    public CuaMobileRegisterUser getUserInfoByMobileUserID(String mobileuserid) {
        logger.info("GetUserInfoByMobileUserID mobileuserid:<{}> begin", mobileuserid);
        try {
            return cuaMobileRegisterUserMapper.getByMobileUserid(mobileuserid);
        } catch (Exception e) {
            logger.error("GetUserInfoByMobileUserID end With Exception:{}", e);
            return null;
        }
    }

    @Override
    public CuaMobileRegisterUser getUserInfoByUserID(String userid) {
        logger.info("GetUserInfoByUserID userid:<{}> begin", userid);
        try {
            return cuaMobileRegisterUserMapper.getByUserid(userid);
        } catch (Exception e) {
            logger.error("GetUserInfoByUserID end With Exception:{}", e);
            return null;
        }
    }

    @Override
    public CuaMobileRegisterUser getUserInfoByMobileNo(String mobileNo) {
        logger.info("GetUserInfoByMobileNo mobileNo:<{}> begin", mobileNo);
        try {
            return cuaMobileRegisterUserMapper.getByMobileNo(mobileNo);
        } catch (Exception e) {
            logger.error("GetUserInfoByMobileNo mobileNo:<{}> end With Exception:{} ", mobileNo, e);
            return null;
        }
    }

    /**
     * The returned ID is read from the caller's object after the insert, so it is whatever userID
     * the object holds at that point; the empty string marks failure, so callers should test for
     * it rather than for null.
     */
    @Override
    public String createRegisterInfo(CuaMobileRegisterUser cuaMobileRegisterUser) {
        // The whole record is serialized with Gson for the log, here and again in the catch.
        logger.info("CreateRegisterInfo CuaMobileRegisterUser:<{}> begin",
                GsonSingleton.getInstance().toJson(cuaMobileRegisterUser));
        try {
            cuaMobileRegisterUserMapper.createMobileRegister(cuaMobileRegisterUser);
            return cuaMobileRegisterUser.getUserID();
        } catch (Exception e) {
            logger.error("CreateRegisterInfo CuaMobileRegisterUser:<{}> end With Exception:{}",
                    GsonSingleton.getInstance().toJson(cuaMobileRegisterUser), e);
            return "";
        }
    }

    /**
     * Returns the caller's own userID whenever updateByUserid does not throw, so a non-empty
     * result does not prove a row matched.
     */
    @Override
    public String updateRegisterInfo(CuaMobileRegisterUser cuaMobileRegisterUser) {
        logger.info("UpdateRegisterInfo CuaMobileRegisterUser:<{}> begin",
                GsonSingleton.getInstance().toJson(cuaMobileRegisterUser));
        try {
            cuaMobileRegisterUserMapper.updateByUserid(cuaMobileRegisterUser);
            return cuaMobileRegisterUser.getUserID();
        } catch (Exception e) {
            logger.error("UpdateRegisterInfo CuaMobileRegisterUser:<{}> end With Exception:{}",
                    GsonSingleton.getInstance().toJson(cuaMobileRegisterUser), e);
            return "";
        }
    }

    /**
     * Failures are only logged; with no return value the caller cannot learn whether the row was
     * removed.
     */
    @Override
    public void deleteByPrimaryKey(Integer id) {
        logger.info("deleteByPrimaryKey id:<{}> begin", id);
        try {
            cuaMobileRegisterUserMapper.deleteByPrimaryKey(id);
        } catch (Exception e) {
            logger.error("deleteByPrimaryKey id:<{}> end With Exception:{}", id, e);
        }
    }

    /**
     * Returns null, not an empty list, when the query throws.
     */
    @Override
    public List<CuaMobileRegisterUser> getCuaUsers(ReqQueryDTO reqQueryDTO) {
        logger.info("getCuaUsers ReqQueryDTO:<{}>", GsonSingleton.getInstance().toJson(reqQueryDTO));
        try {
            return cuaMobileRegisterUserMapper.getRegisterUser(reqQueryDTO);
        } catch (Exception e) {
            logger.error("getCuaUsers end With Exception:{} ", e);
            return null;
        }
    }


}
