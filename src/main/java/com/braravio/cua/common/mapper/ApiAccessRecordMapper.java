/*
 * MyBatis mapper for API access records: it stores one record, lists records matching a given one,
 * and deletes one by integer id.
 */
package com.braravio.cua.common.mapper;

import com.braravio.cua.common.entity.ApiAccessRecord;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ApiAccessRecordMapper {
    void saveAccessRecord(ApiAccessRecord record);

    List<ApiAccessRecord> getAccessRecords(ApiAccessRecord record);

    void deleteByID(Integer id);
}
