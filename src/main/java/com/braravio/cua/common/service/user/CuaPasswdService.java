package com.braravio.cua.common.service.user;

import com.braravio.cua.common.entity.passwd.CuaPasswd;

import java.util.List;

public interface CuaPasswdService {

    CuaPasswd getFirstPass(CuaPasswd cuaPasswd);
    List<CuaPasswd> getAllPass(CuaPasswd cuaPasswd);

    boolean deletePass(int id, int operaType);

    boolean updatePass(CuaPasswd cuaPasswd);

    boolean createPass(CuaPasswd cuaPasswd);

    /**
     * Takes the operation type and edit channel that tag the history rows alongside the password
     * record to disable.
     */
    boolean disablePass(CuaPasswd cuaPasswd, Integer operaType, String editChannel);
    boolean createOrUpdatePass(CuaPasswd cuaPasswd);
}
