/*
 * Reads and writes registered-user records through CuaRegisterUserMapper. For create, update and
 * delete, saveRegisterHis then appends a history row tagged with a StatusEnum status. Lookups go
 * by customer number, WeChat ids, mobile number, mobile user id or user id, and each returns null
 * when the mapper throws. Writes swallow exceptions and report failure only through an
 * empty-string result or, for the void methods, not at all. The history write runs after the main
 * write and catches its own errors, so a failed history insert never changes what the caller gets
 * back.
 */
package com.braravio.cua.common.service.user.impl;

import com.braravio.cua.common.config.GsonSingleton;
import com.braravio.cua.common.entity.user.CuaRegisterUser;
import com.braravio.cua.common.entity.user.CuaRegisterUserHis;
import com.braravio.cua.common.enums.StatusEnum;
import com.braravio.cua.common.mapper.user.CuaRegisterUserHisMapper;
import com.braravio.cua.common.mapper.user.CuaRegisterUserMapper;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;
import com.braravio.cua.common.service.user.CuaRegisterUserService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户信息业务实现类
 *
 */
@Service
public class CuaRegisterUserServiceImpl implements CuaRegisterUserService {

    private static final Logger logger = LoggerFactory.getLogger(CuaRegisterUserServiceImpl.class);


    @Autowired
    private CuaRegisterUserMapper cuaRegisterUserMapper;

    /**
     * Written only by saveRegisterHis and never read in this class.
     */
    @Autowired
    private CuaRegisterUserHisMapper cuaRegisterUserHisMapper;

    @Override
    public CuaRegisterUser getUserInfoByCustNo(String custNo) {
        logger.info("getUserInfoByCustNo custNo:<{}> begin", custNo);
        try {
            return cuaRegisterUserMapper.getByCustNo(custNo);
        } catch (Exception e) {
            logger.error("getUserInfoByCustNo custNo:<{}> end With Exception:{}", custNo, e);
        }
        return null;
    }

    @Override
    public CuaRegisterUser getUserInfoByWechat(String openid, String unionid) {
        logger.info("getUserInfoByWechat openid:<{}>,UnionID:<{}> begin", openid, unionid);
        CuaRegisterUser cuaRegisterUser = null;
        try {
            // unionid is tried first, and openid is queried only when unionid is blank or finds no
            // user. For example, a blank unionid with openid "o1" goes straight to getByOpenId,
            // and when both ids are blank no query runs and the result is null.
            if (StringUtils.isNotBlank(unionid)) {
                cuaRegisterUser = cuaRegisterUserMapper.getByUnionId(unionid);
            }
            if (cuaRegisterUser == null && StringUtils.isNotBlank(openid)) {
                cuaRegisterUser = cuaRegisterUserMapper.getByOpenId(openid);
            }
            return cuaRegisterUser;
        } catch (Exception e) {
            // An exception always yields null here: the unionid query can throw only before it
            // assigns, and the openid query runs only when the value is still null.
            logger.error("getUserInfoByWechat end With Exception:{}", e);
        }
        return cuaRegisterUser;
    }


    @Override
    public CuaRegisterUser getUserInfoByMobileNo(String mobileNo) {
        logger.info("getUserInfoByMobileNo mobileNo:<{}> begin", mobileNo);
        try {
            return cuaRegisterUserMapper.getByMobileNo(mobileNo);
        } catch (Exception e) {
            logger.error("getUserInfoByMobileNo mobileNo:<{}> end With Exception:{} ", mobileNo, e);
        }
        return null;
    }

    @Override
    public CuaRegisterUser getUserInfoByMobileUserid(String mobileUserid){
        logger.info("getUserInfoByMobileUserid mobileUserid:<{}> begin", mobileUserid);
        try {
            return cuaRegisterUserMapper.getByMobileUserid(mobileUserid);
        } catch (Exception e) {
            logger.error("getUserInfoByMobileUserid  end With Exception:{} ", e);
        }
        return null;
    }

    @Override
    public CuaRegisterUser getUserInfoByUserid(String userid){
        logger.info("getUserInfoByUserid Userid:<{}> begin", userid);
        try {
            return cuaRegisterUserMapper.getByUserid(userid);
        } catch (Exception e) {
            logger.error("getUserInfoByUserid end With Exception:{} ", e);
        }
        return null;
    }

    @Override
    public String createRegisterInfo(CuaRegisterUser cuaRegisterUser) {
        logger.info("createRegisterInfo CuaRegisterUser:<{}> begin", GsonSingleton.getInstance().toJson(cuaRegisterUser));
        try {
            cuaRegisterUserMapper.saveRegisterInfo(cuaRegisterUser);
            // History is written after the insert, so the copy includes any fields the insert set
            // on the object. The returned userID is read from that same object.
            this.saveRegisterHis(cuaRegisterUser,StatusEnum.CREATE_USER.getStatus());
            return cuaRegisterUser.getUserID();
        } catch (Exception e) {
            logger.error("createRegisterInfo CuaRegisterUser:<{}> end With Exception:{}", GsonSingleton.getInstance().toJson(cuaRegisterUser), e);
        }
        // Failure is signalled by an empty string, not null, and only a failed insert reaches this
        // point, because saveRegisterHis swallows its own errors.
        return "";
    }

    @Override
    public String updateRegisterInfo(CuaRegisterUser cuaRegisterUser){
        logger.info("updateRegisterInfo CuaRegisterUser:<{}> begin", GsonSingleton.getInstance().toJson(cuaRegisterUser));
        try {
            cuaRegisterUserMapper.updateByUserid(cuaRegisterUser);
            // History is copied from the argument object, not re-read from the table, so any field
            // left unset on the argument is also unset in the history row.
            this.saveRegisterHis(cuaRegisterUser,StatusEnum.UPDATE_USER.getStatus());

            return cuaRegisterUser.getUserID();
        } catch (Exception e) {
            logger.error("updateRegisterInfo CuaRegisterUser:<{}> end With Exception:{}", GsonSingleton.getInstance().toJson(cuaRegisterUser), e);
        }
        return "";
    }


    /**
     * Builds a new history bean, copies every same-named readable property of the user into it,
     * then sets operaType last so the passed status wins over any copied value. Exceptions are
     * logged and dropped, so the calling write still reports success.
     */
    private void saveRegisterHis(CuaRegisterUser cuaRegisterUser,String operaType){
        logger.info("saveRegisterHis operaType:<{}> CuaRegisterUser:<{}> begin",operaType, GsonSingleton.getInstance().toJson(cuaRegisterUser));
        try {
            CuaRegisterUserHis cuaRegisterUserHis = new CuaRegisterUserHis();
            BeanUtils.copyProperties(cuaRegisterUser, cuaRegisterUserHis);
            cuaRegisterUserHis.setOperaType(operaType);
            cuaRegisterUserHisMapper.saveHis(cuaRegisterUserHis);
        } catch (Exception e) {
            logger.error("saveRegisterHis userid:<{}> end With Exception:{} ", e);
        }
    }

    @Override
    public void deleteRegisterInfo(CuaRegisterUser cuaRegisterUser){
        logger.info("deleteRegisterInfo CuaRegisterUser:<{}> begin" , GsonSingleton.getInstance().toJson(cuaRegisterUser));
        try {
            // The history row is built from the argument rather than from the deleted row, so it
            // holds only what the caller filled in. If the delete throws, the history write is
            // skipped.
            cuaRegisterUserMapper.deleteByPrimaryKey(cuaRegisterUser.getID());
            this.saveRegisterHis(cuaRegisterUser,StatusEnum.DELETE_USER.getStatus());
        } catch (Exception e) {
            logger.error("deleteRegisterInfo mobileNo:<{}> end With Exception:{} ",e);
        }
    }

    @Override
    public void disableWechat(String userid) {
        logger.info("disableWechat Userid:<{}> begin", userid);
        try {
            // The method is void and swallows errors, so a caller cannot tell whether the update
            // ran. No history row is written, unlike create, update and delete.
            cuaRegisterUserMapper.disableWechat(userid);
        } catch (Exception e) {
            logger.error("disableWechat userid:<{}> end With Exception:{} ", e);
        }
    }


    @Override
    public void disableMobile(String userid) {
        logger.info("disableMobile Userid:<{}> begin", userid);
        try {
            // This method also writes no history row, and a failure is only logged.
            cuaRegisterUserMapper.disableMobile(userid);
        } catch (Exception e) {
            logger.error("disableMobile userid:<{}> end With Exception:{} ", e);
        }
    }

    @Override
    public List<CuaRegisterUser> getCuaUsers(ReqQueryDTO reqQueryDTO) {
        logger.info("getCuaUsers ReqQueryDTO:<{}>", GsonSingleton.getInstance().toJson(reqQueryDTO));
        try {
            // When the query throws, callers get null, not an empty list.
            return cuaRegisterUserMapper.getRegisterUser(reqQueryDTO);
        } catch (Exception e) {
            logger.error("getCuaUsers end With Exception:{} ", e);
        }
        return null;
    }

}
