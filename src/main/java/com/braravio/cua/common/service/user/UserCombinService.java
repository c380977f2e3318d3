/*
 * Declares merging a user ID and customer number with one WeChat and one mobile registration
 * record into a single CuaRegisterUser, plus a listing of combined users as response DTOs.
 */
package com.braravio.cua.common.service.user;

import com.braravio.cua.common.entity.user.CuaMobileRegisterUser;
import com.braravio.cua.common.entity.user.CuaRegisterUser;
import com.braravio.cua.common.entity.user.CuaWechatRegisterUser;
import com.braravio.cua.common.model.combinUser.CombinUserRspDTO;

import java.util.List;

public interface UserCombinService {

    CuaRegisterUser combinUser(String userId, String custNo,  CuaWechatRegisterUser wechatUser,
                               CuaMobileRegisterUser mobileUser);

    List<CombinUserRspDTO> getCombinUsers();
}
