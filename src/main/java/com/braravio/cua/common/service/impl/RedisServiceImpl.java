/*
 * Reads and writes string values in Redis through Spring's StringRedisTemplate. An expiry in
 * seconds is applied only when the caller passes one.
 */
package com.braravio.cua.common.service.impl;

import com.braravio.cua.common.service.RedisService;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class RedisServiceImpl implements RedisService {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public String get(String key) {
        return stringRedisTemplate.opsForValue().get(key);
    }

    @Override
    public void set(String key, String value, Long timeout) {
        // With a timeout such as 300, Redis drops the key 300 seconds after this write; with null
        // the key has no expiry. get returns null for a missing key.
        if (timeout == null) {
            stringRedisTemplate.opsForValue().set(key, value);
        } else {
            stringRedisTemplate.opsForValue().set(key, value, timeout, TimeUnit.SECONDS);
        }
    }
}
