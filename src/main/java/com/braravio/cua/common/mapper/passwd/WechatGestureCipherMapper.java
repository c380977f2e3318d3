package com.braravio.cua.common.mapper.passwd;

import com.braravio.cua.common.entity.passwd.WechatGestureCipher;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 微信手势密码接口类
 */
@Mapper
@Repository
public interface WechatGestureCipherMapper {

    /**
     * 保存微信手势密码到数据库
     *
     * @param entity 手势密码
     */
    void saveGestureCipher(WechatGestureCipher entity);

    /**
     * 根据微信openid查找微信手势密码
     *
     * @param wxOpenId 微信openid
     * @return 微信手势密码
     */
    WechatGestureCipher verifyGestureCipher(String wxOpenId);

    /**
     * 根据微信openid更新手势密码
     *
     * @param entity 微信手势密码实体类
     */
    void updateGestureCipherByWxOpenId(WechatGestureCipher entity);

    /**
     * 根据微信openid判断手势密码对应的银行卡号
     *
     * @param openId 微信openid
     * @return 微信open对应的已绑定银行卡实体类
     */
    WechatGestureCipher verifyGesCipherWithBankUser(String openId);

    /**
     * 根据客户号修改手势密码
     *
     * @param wechatCipher 手势密码
     */
    void updateGestureCipherByClientNo(WechatGestureCipher wechatCipher);

    /**
     * 根据OpenID查询微信密码记录
     *
     * @param sign_openid openid
     * @return 微信密码
     */
    public WechatGestureCipher verifyGestureCipherByOpenid(String sign_openid);
}
