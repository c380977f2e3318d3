package com.braravio.cua.common.service.user;

import com.braravio.cua.common.entity.user.CuaRegisterUser;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;

import java.util.List;

public interface CuaRegisterUserService {

    CuaRegisterUser getUserInfoByCustNo(String custNo);

    /**
     * Lookup by WeChat takes both the openid and the unionid. The disable methods below take only
     * a user ID, not a full record.
     */
    CuaRegisterUser getUserInfoByWechat(String openid, String unionid);

    CuaRegisterUser getUserInfoByMobileNo(String mobileNo);

    CuaRegisterUser getUserInfoByMobileUserid(String mobileUserid);

    CuaRegisterUser getUserInfoByUserid(String userid);

    String createRegisterInfo(CuaRegisterUser cuaRegisterUser);

    String updateRegisterInfo(CuaRegisterUser cuaRegisterUser);

    void deleteRegisterInfo(CuaRegisterUser cuaRegisterUser);

    void disableWechat(String userid);

    void disableMobile(String userid);

    List<CuaRegisterUser> getCuaUsers(ReqQueryDTO reqQueryDTO);
}
