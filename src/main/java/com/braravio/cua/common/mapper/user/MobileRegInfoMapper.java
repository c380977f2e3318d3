package com.braravio.cua.common.mapper.user;

import com.braravio.cua.common.entity.user.MobileRegInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * getByUserid expects one row per ID number and throws TooManyResultsException on several.
 * getByMobileNo returns a list, since a number may match several users. deleteByPrimaryKey returns
 * 0 when no row has the id.
 */
@Mapper
@Repository
public interface MobileRegInfoMapper {


    /**
     * 获取所有手机注册用户
     *
     * @return 用户列表
     */
    List<MobileRegInfo> getAll();

    /**
     * 根据身份证号获取手机注册用户
     *
     * @param userid 身份证号
     * @return 用户实体类
     */
    MobileRegInfo getByUserid(String userid);

    /**
     * 根据手机号码获取手机注册用户
     *
     * @param mobileNo 手机号码
     * @return 用户列表
     */
    List<MobileRegInfo> getByMobileNo(String mobileNo);

    /**
     * 根据用户id删除用户
     *
     * @param id 用户id
     * @return 删除结果
     */
    int deleteByPrimaryKey(Integer id);

    /**
     * 根据用户id修改用户信息
     *
     * @param entity 用户信息
     */
    void updateByUserid(MobileRegInfo entity);

    /**
     * 根据身份证号码获取交易信息
     *
     * @param userId 身份证号码
     * @return 交易信息
     */
    List<MobileRegInfo> getTransData(String userId);
}
