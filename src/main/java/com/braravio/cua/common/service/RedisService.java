package com.braravio.cua.common.service;

public interface RedisService {

    String get(String key);

    /**
     * @param timeout 过期秒数, null 表示不过期
     */
    void set(String key, String value, Long timeout);
}
