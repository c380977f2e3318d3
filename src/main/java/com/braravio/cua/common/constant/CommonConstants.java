/*
 * Holds one shared Integer constant, used as a flag when querying users.
 */
package com.braravio.cua.common.constant;

public class CommonConstants {
    /**
     * 查询用户时不需要返回口令
     */
    public static final Integer QUERY_NOT_NEED_PASS = 0;
}
