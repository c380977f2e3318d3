package com.braravio.cua.common.mapper.sms;

import com.braravio.cua.common.entity.sms.SMSInfoHis;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * Each method maps to a statement of the same name. The list queries return an empty list, never
 * null, on no match. deleteSMSByID returns no row count, so callers cannot tell whether a row was
 * removed.
 */
@Mapper
@Repository
public interface SmsInfoHisMapper {

    /**
     * 获取所有短信历史记录
     *
     * @return 短信历史记录列表
     */
    List<SMSInfoHis> getAll();

    /**
     * 获取早先的短信历史记录
     *
     * @return 早先的短信历史记录
     */
    List<SMSInfoHis> getOldAll();

    /**
     * 根据用户id获取短信历史记录
     *
     * @param userid 用户id
     * @return 短信历史记录列表
     */
    List<SMSInfoHis> getByUserid(String userid);

    /**
     * 根据手机号码获取短信历史记录
     *
     * @param mobileNO 手机号码
     * @return 短信历史记录列表
     */
    List<SMSInfoHis> getByMobileNO(String mobileNO);

    /**
     * 保存短信历史记录
     *
     * @param entity 短信历史记录
     */
    void saveSMSInfo(SMSInfoHis entity);

    /**
     * 根据id删除短信记录
     *
     * @param id 短信记录id
     */
    void deleteSMSByID(Integer id);

}
