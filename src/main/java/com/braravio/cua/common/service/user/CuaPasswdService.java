package com.braravio.cua.common.service.user;

import com.braravio.cua.common.entity.passwd.CuaPasswd;

import java.util.List;

public interface CuaPasswdService {

    CuaPasswd getFirstPass(CuaPasswd cuaPasswd);
    List<CuaPasswd> getAllPass(CuaPasswd cuaPasswd);

    boolean deletePass(int passId, int custId);

    boolean updatePass(CuaPasswd cuaPasswd);

    boolean createPass(CuaPasswd cuaPasswd);

    /**
     * Takes the acting operator's ID and a reason alongside the password record to disable.
     */
    boolean disablePass(CuaPasswd cuaPasswd, Integer operatorId, String reason);
    boolean createOrUpdatePass(CuaPasswd cuaPasswd);
}
