package com.braravio.cua.common.entity.sms;

/**
 * 短信历史记录, 与短信记录同样的字段
 */
public class SMSInfoHis extends SMSInfo {
}
