/*
 * Declares WeChat-registered-user operations: lookups by customer number, user ID, mobile number,
 * or the openid and unionID pair together, create and update returning a String,
 * updateAndClearCustNoByUserid, delete by integer primary key, and a DTO-filtered list.
 */
package com.braravio.cua.common.service.user;

import com.braravio.cua.common.entity.user.CuaWechatRegisterUser;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;

import java.util.List;

public interface CuaWechatRegisterUserService {

    CuaWechatRegisterUser getUserInfoByCustNo(String custNo);

    CuaWechatRegisterUser getUserInfoByUserID(String userid);

    CuaWechatRegisterUser getUserInfoByWechat(String openid, String unionID);

    CuaWechatRegisterUser getUserInfoByMobileNo(String mobileNo);

    String createRegisterInfo(CuaWechatRegisterUser cuaWechatRegisterUser);

    String updateRegisterInfo(CuaWechatRegisterUser cuaWechatRegisterUser);

    void updateAndClearCustNoByUserid(CuaWechatRegisterUser cuaWechatRegisterUser);

    void deleteByPrimaryKey(Integer id);

    List<CuaWechatRegisterUser> getCuaUsers(ReqQueryDTO reqQueryDTO);
}
