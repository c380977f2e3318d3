/*
 * MyBatis mapper for authentication records: it inserts one, updates one by id, fetches the
 * previous one, and lists records by example or by a query DTO.
 */
package com.braravio.cua.common.mapper.login;

import com.braravio.cua.common.entity.login.AuthRecord;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * Insert and update return the affected row count that MyBatis reports.
 */
@Mapper
@Repository
public interface AuthRecordMapper {
    List<AuthRecord> getAuthRecords(AuthRecord authRecord);

    /**
     * 新增一条认证记录
     */
    int newAuthRecord(AuthRecord record);

    /**
     * 更新认证记录
     */
    int updateAuthRecordByID(AuthRecord record);


    /**
     * 获取上一次的认证记录
     */
    AuthRecord getLastAuthRecord(AuthRecord record);

    List<AuthRecord> getAuthRecordsWithTime(ReqQueryDTO reqQueryDTO);
}
