/*
 * Saves, queries and deletes SMS records through SmsInfoMapper, logging each call and catching
 * every exception at info level. When called through the Spring proxy, AsyncSaveSMSInfo runs on
 * the async executor. For a successful send result it copies the reply time onto the record before
 * saving.
 */
package com.braravio.cua.common.service.sms.impl;

import com.braravio.cua.common.config.GsonSingleton;
import com.braravio.cua.common.entity.sms.SMSInfo;
import com.braravio.cua.common.mapper.sms.SmsInfoMapper;
import com.braravio.cua.common.service.sms.SMSInfoService;
import com.braravio.cua.common.utils.CommonUtil;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class SMSInfoServiceImpl implements SMSInfoService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private SmsInfoMapper smsInfoMapper;

    @Override
    public void SaveSMSInfo(SMSInfo smsInfo){
        logger.info("SaveSMSInfo begin smsInfo:{}",GsonSingleton.getInstance().toJson(smsInfo));
        try{
            smsInfoMapper.saveSMSInfo(smsInfo);
        }catch (Exception e){

            // The exception ends here, so the caller never learns the record was not saved.
            logger.info("SaveSMSInfo end with Exception:{}",e);
        }
    }

    @Override
    public List<SMSInfo> GetSMSInfoByMobileNo(String mobileNo){
        logger.info("GetSMSInfoByMobileNo begin mobileNo:{}",mobileNo);
        try{
            // Mapper failures return null instead of propagating.
            return smsInfoMapper.getByMobileNo(mobileNo);
        }catch(Exception e){
            logger.info("GetSMSInfoByMobileNo end with Exception:{}",e);
            return null;
        }
    }

    @Override
    @Async
    public void AsyncSaveSMSInfo(SMSInfo smsInfo, String result){
        logger.info("AsyncSaveSMSInfo begin smsInfo:{}",GsonSingleton.getInstance().toJson(smsInfo));
        try{
            // Records with a null or empty mobile number are dropped without saving. A null
            // smsInfo throws here and is caught below.
            if (StringUtils.isEmpty(smsInfo.getMobileNo())){
                return;
            }
            // Only a result containing Status=Succ sets the receive time. CommonUtil.result2Map
            // parses the result, and its ReplyTime entry is read with the pattern yyyy-MM-dd
            // HH:mm:ss. Other results save the record with its receive time unchanged. A parsing
            // exception jumps to the catch and skips the save entirely.
            if (StringUtils.isNotBlank(result) && result.contains("Status=Succ")) {
                String receTime = (String) CommonUtil.result2Map(result).get("ReplyTime");

                Date receDate = CommonUtil.getDateFromString(receTime,"yyyy-MM-dd HH:mm:ss");
                smsInfo.setReceiveTime(receDate);
            }
            smsInfoMapper.saveSMSInfo(smsInfo);
        }catch (Exception e){
            logger.info("AsyncSaveSMSInfo end with Exception:{}",e);
        }

    }

    @Override
    public void DeleteSMSInfo(Integer id){
        logger.info("DeleteSMSInfo begin mobileNo:{}",id);
        try{
            // A failed delete is logged and swallowed, so the caller cannot tell whether the row
            // is gone.
            smsInfoMapper.deleteSMSByID(id);
        }catch (Exception e){
            logger.info("DeleteSMSInfo end with Exception:{}",e);
        }
    }
}
