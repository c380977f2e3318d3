/*
 * Adds a list of CuaPasswd records to a user response while keeping the decrypting getters of
 * RspCuaUserDTO.
 */
package com.braravio.cua.common.model.cuauser;

import com.braravio.cua.common.entity.passwd.CuaPasswd;

import java.util.List;

public class RspCuaUserDetailDTO extends RspCuaUserDTO {

    public List<CuaPasswd> list;

    public List<CuaPasswd> getList() {
        return list;
    }

    public void setList(List<CuaPasswd> list) {
        this.list = list;
    }

}
