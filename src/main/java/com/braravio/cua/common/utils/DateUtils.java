/*
 * Formats the current time as a 17-digit millisecond timestamp, with a new formatter for each
 * call.
 */
package com.braravio.cua.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * @return 当前时间, yyyyMMddHHmmssSSS
     */
    public static String getDateTimeMsecStr() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }
}
