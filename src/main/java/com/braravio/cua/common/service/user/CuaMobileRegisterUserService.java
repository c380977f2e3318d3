/*
 * Declares mobile-registered-user operations: single lookups by customer number, mobile user ID,
 * user ID or mobile number, create and update returning a String, delete by integer primary key,
 * and a DTO-filtered list query.
 */
package com.braravio.cua.common.service.user;

import com.braravio.cua.common.entity.user.CuaMobileRegisterUser;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;

import java.util.List;

public interface CuaMobileRegisterUserService {

    CuaMobileRegisterUser getUserInfoByCustNo(String custNo);

    CuaMobileRegisterUser getUserInfoByMobileUserID(String mobileuserid);

    CuaMobileRegisterUser getUserInfoByUserID(String userid);

    CuaMobileRegisterUser getUserInfoByMobileNo(String mobileNo);

    String createRegisterInfo(CuaMobileRegisterUser cuaMobileRegisterUser);

    String updateRegisterInfo(CuaMobileRegisterUser cuaMobileRegisterUser);

    void deleteByPrimaryKey(Integer id);

    List<CuaMobileRegisterUser> getCuaUsers(ReqQueryDTO reqQueryDTO);
}
