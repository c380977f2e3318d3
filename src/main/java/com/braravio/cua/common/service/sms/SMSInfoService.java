package com.braravio.cua.common.service.sms;

import com.braravio.cua.common.entity.sms.SMSInfo;

import java.util.List;

public interface SMSInfoService {
    void SaveSMSInfo(SMSInfo smsInfo);
    List<SMSInfo> GetSMSInfoByMobileNo(String mobileNo);
    /**
     * result is the raw send response; a successful one supplies the receive time before saving.
     */
    void AsyncSaveSMSInfo(SMSInfo smsInfo, String result);
    void DeleteSMSInfo(Integer id);
}
