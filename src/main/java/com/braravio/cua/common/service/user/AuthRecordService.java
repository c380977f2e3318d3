/*
 * Declares the auth-record operations: fetching the latest or all records matching a sample
 * record, saving and updating one, checking a login time window, and a DTO-filtered query.
 */
package com.braravio.cua.common.service.user;

import com.braravio.cua.common.entity.login.AuthRecord;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;

import java.util.List;

public interface AuthRecordService {

    AuthRecord GetLastAuthRecord(AuthRecord authRecord);

    List<AuthRecord> GetAuthRecords(AuthRecord authRecord);

    int SaveAuthRecord(AuthRecord authRecord);

    boolean AuthOutOfTime(AuthRecord authRecord);

    void UpdateAuthRecord(AuthRecord authRecord);

    List<AuthRecord> GetAuthRecordsWithTime(ReqQueryDTO reqQueryDTO);

}
