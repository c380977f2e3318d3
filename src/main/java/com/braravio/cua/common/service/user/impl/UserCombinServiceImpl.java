/*
 * Merges a WeChat registration and a mobile registration under one main user keyed by userId, and
 * lists the merged users. combinUser first looks the main user up by userId and copies the
 * customer number and both bindings onto it. It then creates or updates that user, marks the
 * mobile registration with the main userId, and reads the main user back. getCombinUsers delegates
 * to the mapper. Both methods return null rather than throwing, so callers must check for null.
 */
package com.braravio.cua.common.service.user.impl;

import com.braravio.cua.common.entity.user.CuaMobileRegisterUser;
import com.braravio.cua.common.entity.user.CuaRegisterUser;
import com.braravio.cua.common.entity.user.CuaWechatRegisterUser;
import com.braravio.cua.common.mapper.user.CuaCombinUserMapper;
import com.braravio.cua.common.model.combinUser.CombinUserRspDTO;
import com.braravio.cua.common.service.user.CuaMobileRegisterUserService;
import com.braravio.cua.common.service.user.CuaRegisterUserService;
import com.braravio.cua.common.service.user.UserCombinService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户合并业务实现类: 主用户持有客户号、微信注册和手机注册的绑定
 */
@Service
public class UserCombinServiceImpl implements UserCombinService {

    private static final Logger logger = LoggerFactory.getLogger(UserCombinServiceImpl.class);

    @Autowired
    private CuaRegisterUserService cuaRegisterUserService;

    @Autowired
    private CuaMobileRegisterUserService cuaMobileRegisterUserService;

    @Autowired
    private CuaCombinUserMapper cuaCombinUserMapper;

    /**
     * Creates main user userId when none has that userID, else updates it; both write history.
     * Returns the main user as stored, or null when a step throws.
     */
    @Override
    public CuaRegisterUser combinUser(String userId, String custNo, CuaWechatRegisterUser wechatUser,
                                      CuaMobileRegisterUser mobileUser) {
        logger.info("combinUser userId:<{}> custNo:<{}> begin", userId, custNo);
        try {
            // A null result here is what marks the main user as new.
            CuaRegisterUser cuaRegisterUser = cuaRegisterUserService.getUserInfoByUserid(userId);
            boolean isNew = cuaRegisterUser == null;
            if (isNew) {
                cuaRegisterUser = new CuaRegisterUser();
                cuaRegisterUser.setUserID(userId);
            }
            // Both paths overwrite these five fields, so an existing main user's bindings are
            // replaced, with null wherever the incoming registrations hold null. A null wechatUser
            // or mobileUser throws here, before anything is written.
            cuaRegisterUser.setCustNo(custNo);
            cuaRegisterUser.setWxOpenID(wechatUser.getWxOpenID());
            cuaRegisterUser.setWxUnionID(wechatUser.getWxUnionID());
            cuaRegisterUser.setMobileUserID(mobileUser.getMobileUserID());
            cuaRegisterUser.setMobileNo(mobileUser.getMobileNo());
            if (isNew) {
                cuaRegisterUserService.createRegisterInfo(cuaRegisterUser);
            } else {
                cuaRegisterUserService.updateRegisterInfo(cuaRegisterUser);
            }

            // Runs only after the main user has been written, so the mobile registration is never
            // pointed at a userId that was not saved.
            mobileUser.setNewUserID(userId);
            cuaMobileRegisterUserService.updateRegisterInfo(mobileUser);
            // Returns a fresh read, not the object built above, so the caller gets the record as
            // the service stored it.
            return cuaRegisterUserService.getUserInfoByUserid(userId);
        } catch (Exception e) {
            logger.error("combinUser userId:<{}> end With Exception:{}", userId, e);
            return null;
        }
    }

    @Override
    public List<CombinUserRspDTO> getCombinUsers() {
        logger.info("getCombinUsers begin");
        try {
            // A mapper failure gives null, not an empty list, which lets callers tell a failure
            // apart from having no merged users.
            return cuaCombinUserMapper.getCombinUsers();
        } catch (Exception e) {
            logger.error("getCombinUsers end With Exception:{}", e);
            return null;
        }
    }
}
