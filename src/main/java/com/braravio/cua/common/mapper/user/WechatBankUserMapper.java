package com.braravio.cua.common.mapper.user;

import com.braravio.cua.common.entity.user.WechatBankUser;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface WechatBankUserMapper {

    /**
     * 获取绑定给定手机号的银行卡
     *
     * @param entity 用户信息
     * @return 已经绑定的银行卡列表
     */
    List<WechatBankUser> getByMobileNo(WechatBankUser entity);

    /**
     * 根据客户身份证号获取一次可交易信息
     *
     * @param user_id 客户身份证号码
     * @return 一次可交易信息
     */
    List<WechatBankUser> getTransData(String user_id);

    /**
     * 根据一次可交易用户Id获取绑定用户信息
     *
     * @param record 查询信息
     * @return 绑定用户信息
     */
    WechatBankUser getByWid(WechatBankUser record);

    /**
     * 根据微信的openid获取绑定用户信息
     *
     * @param wx_openid 客户openId
     * @return 绑定用户信息
     */
    WechatBankUser getByWxOpenId(String wx_openid);

    /**
     * 根据微信的openid删除绑定用户信息
     *
     * @param wx_openid 微信openId
     */
    void deleteByWxOpenId(String wx_openid);

    /**
     * 根据openId查询未经绑定的一次可交易信息
     *
     * @param openId 微信openId
     * @return 未经绑定的一次可交易信息
     */
    WechatBankUser getByOpenIdAndCNoNull(String openId);

    /**
     * 用平安用户名查询
     *
     * @param pinganOpenid 平安的OpenID
     * @return WechatBankUser实体
     */
    WechatBankUser getByPinganOpenId(String pinganOpenid);

    /**
     * 用客户号信息查询绑定用户信息
     *
     * @param clientNo 客户号信息
     * @return WechatBankUser实体
     */
    WechatBankUser getByClientNo(String clientNo);


    /**
     * 保存客户实体
     *
     * @param entity 客户实体
     * @return 成功保存条数
     */
    Integer insert(WechatBankUser entity);


    /**
     * 用于更新only_id和wid
     *
     * @param bankUser 更新的银行用户信息
     */
    void updateByWid(WechatBankUser bankUser);

    /**
     * 根据wxOpenId修改用户名，解决用户名显示不正常问题
     *
     * @param entity WechatBankUser实体
     * @return int 影响的行数
     */
    Integer updateByWxOpenId(WechatBankUser entity);

    /**
     * 根据平安openId修改用户名，解决用户名显示不正常问题
     *
     * @param entity WechatBankUser实体
     */
    void updateByPinganOpenId(WechatBankUser entity);

    /**
     * 根据clientNo修改用户名，解决用户名显示不正常问题
     *
     * @param entity WechatBankUser实体
     */
    void updateByByClientNo(WechatBankUser entity);

    /**
     * 根据身份证号查询绑定用户信息
     *
     * @param idCard 身份证号
     * @return WechatBankUser实体
     */
    public WechatBankUser getByIdCard(String idCard);

    /**
     * 根据身份证号和成功标识查询用户人脸图片地址
     *
     * @param idCard   身份证号
     * @param sucValue 成功标识值
     * @return 人脸图片地址
     */
    public String getUserFaceImgUrl(@Param("idCard") String idCard, @Param("sucValue") int sucValue);

    /**
     * 根据手机号查询绑定用户信息
     *
     * @param phone 手机号
     * @return WechatBankUser实体列表
     */
    public List<WechatBankUser> getByPhone(String phone);

    /**
     * 获取多个开卡用户数据
     *
     * @return 数据列表
     */
    public List<String> getMulitBankUser();
}
