package com.braravio.cua.common.mapper.user;

import com.braravio.cua.common.entity.user.MobileBaseInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 手机基础信息接口类
 */
@Mapper
@Repository
public interface MobileBaseInfoMapper {

    /**
     * 根据身份证号码获得手机基础信息
     *
     * @param userid 身份证号码
     * @return 返回手机基础信息实体类
     */
    MobileBaseInfo getByUserid(String userid);

    /**
     * 根据客户号获得手机基础信息
     *
     * @param custNo 客户号
     * @return 返回手机基础信息实体类
     */
    List<MobileBaseInfo> getByCustNo(String custNo);

    /**
     * 用过身份证号码修改手机基础信息
     *
     * @param entity 手机基础信息实体类
     */
    void updateByUserid(MobileBaseInfo entity);

    /**
     * 根据身份证号码获取交易信息
     *
     * @param idNo 身份证号码
     * @return 交易信息
     */
    List<MobileBaseInfo> getTransData(String idNo);
}
