package com.braravio.cua.common.mapper.user;

import com.braravio.cua.common.entity.user.WechatUser;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * getByOpenId and getByUnionId expect at most one matching user. MyBatis returns null on none and
 * throws TooManyResultsException on several. The list queries, including getDistinctMobile, return
 * an empty list rather than null.
 */
@Mapper
@Repository
public interface WechatUserMapper {

    /**
     * 获取所有用户信息
     *
     * @return 用户列表
     */
    public List<WechatUser> getAll();


    /**
     * 根据微信openid获取用户信息
     *
     * @param openid 用户微信openid
     * @return 用户信息
     */
    public WechatUser getByOpenId(String openid);


    /**
     * 更新用户信息
     *
     * @param entity 用户信息
     */
    public void update(WechatUser entity);

    /**
     * 根据微信unionId获取用户信息
     *
     * @param unionId 用户微信的unionId
     * @return 用户信息
     */
    public WechatUser getByUnionId(String unionId);

    /**
     * 根据手机号码获取用户信息
     *
     * @param mobileNo 用户手机号码
     * @return 用户信息列表
     */
    public List<WechatUser> getByMobileNo(String mobileNo);

    /**
     * 根据身份证号获取用户的交易信息
     *
     * @param userid 用户身份证号
     * @return 用户交易信息
     */
    public List<WechatUser> getTransData(String userid);

    /**
     * 获取用户的手机号列表
     *
     * @return 手机号列表
     */
    public List<String> getDistinctMobile();
}
