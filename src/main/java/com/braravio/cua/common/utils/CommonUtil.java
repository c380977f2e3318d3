/*
 * Static helpers that build serial numbers from a timestamp and a process-wide counter, split
 * key=value replies into a map, and parse date strings.
 */
package com.braravio.cua.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;

public class CommonUtil {

    /**
     * Shared by both serial-number methods and by all threads. It starts at 0, so the first number
     * issued uses 1.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();

    /**
     * 生成全局流水号: 发起系统 + 发起节点 + 时间戳 + subNum位的序号, 每次调用都不同
     */
    public static String geneInvokeGlobalSerialNo(String sourSPN, String sourSystemId, Integer subNum) {
        // The system id comes before the node id even though the parameters are in the other
        // order; null parts become empty. For example, system "AB", node "01", subNum 4 and
        // counter 7 give "AB01" + the timestamp + "0007". leftPad never cuts, so after 9999 the
        // number grows a digit longer.
        return StringUtils.defaultString(sourSystemId) + StringUtils.defaultString(sourSPN)
                + DateUtils.getDateTimeMsecStr()
                + StringUtils.leftPad(String.valueOf(SEQUENCE.incrementAndGet()), subNum == null ? 6 : subNum, '0');
    }

    /**
     * 生成子流水号, 与全局流水号同样的规则
     */
    public static String geneInvokeSubSerialNo(String sourSPN, String sourSystemId, Integer subNum) {
        return geneInvokeGlobalSerialNo(sourSPN, sourSystemId, subNum);
    }

    /**
     * 短信网关的返回, 如 Status=Succ&ReplyTime=2026-12-16 10:00:00, 转为Map
     */
    public static Map<String, Object> result2Map(String result) {
        Map<String, Object> map = new HashMap<>();
        // split skips the empty tokens that "&&" produces, and a null input makes it return null,
        // so the loop throws. A pair without "=" maps to an empty value. Only the first "=" splits
        // a pair, and a later duplicate key wins: "a=1&&b&a=x=y" gives a → "x=y" and b → "".
        for (String pair : StringUtils.split(result, '&')) {
            map.put(StringUtils.substringBefore(pair, "="), StringUtils.substringAfter(pair, "="));
        }
        return map;
    }

    public static Date getDateFromString(String text, String pattern) throws ParseException {
        // A new formatter on each call keeps the non-thread-safe SimpleDateFormat unshared. It
        // parses leniently from the start of the text and throws ParseException only when the
        // start doesn't match.
        return new SimpleDateFormat(pattern).parse(text);
    }
}
