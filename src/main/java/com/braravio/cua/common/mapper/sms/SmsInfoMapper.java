package com.braravio.cua.common.mapper.sms;

import com.braravio.cua.common.entity.sms.SMSInfo;
import com.braravio.cua.common.model.ReqSMSDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * updateSMSbyID receives only the id, so any values it writes come from its statement rather than
 * from the caller. The list queries return an empty list on no match. The save, update and delete
 * methods return no row count.
 */
@Mapper
@Repository
public interface SmsInfoMapper {

    /**
     * 获取所有短信
     *
     * @return 短信列表
     */
    List<SMSInfo> getAll();

    /**
     * 获取所有旧短信
     *
     * @return 旧短信列表
     */
    List<SMSInfo> getOldAll();

    /**
     * 根据用户id获取短信
     *
     * @param userid 用户id
     * @return 短信列表
     */
    List<SMSInfo> getByUserid(String userid);

    /**
     * 根据手机号码获取短信
     *
     * @param mobileNO 手机号码
     * @return 短信列表
     */
    List<SMSInfo> getByMobileNo(String mobileNO);

    /**
     * 保存短信信息
     *
     * @param entity 短信entity
     */
    void saveSMSInfo(SMSInfo entity);

    /**
     * 根据id更新短息信息
     *
     * @param id 短信id
     */
    void updateSMSbyID(Integer id);

    /**
     * 根据id删除短信
     *
     * @param id 短信id
     */
    void deleteSMSByID(Integer id);

    /**
     * 查询短信信息及History短信信息
     *
     * @param record 短信信息查询请求DTO
     * @return 短信entity
     */
    List<SMSInfo> querySMSInfo(ReqSMSDTO record);

}
