package com.braravio.cua.common.mapper.user;

import com.braravio.cua.common.entity.user.CuaCustInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface CuaCustInfoMapper {

    /**
     * 获取所有的客户信息
     *
     * @return 客户信息列表
     */
    List<CuaCustInfo> getAll();


    /**
     * 获取客户信息
     *
     * @param entity 客户信息请求实体类
     * @return 客户信息列表
     */
    List<CuaCustInfo> getCustInfos(CuaCustInfo entity);

    /**
     * 根据客户号获取客户信息
     *
     * @param custNo 客户号
     * @return 客户信息
     */
    CuaCustInfo getByCustNo(String custNo);

    /**
     * 根据证件类型和证件号获取客户信息
     *
     * @param certType 证件类型
     * @param certNo   证件号
     * @return 客户信息的实体类
     */
    CuaCustInfo getByCert(String certType, String certNo);

    /**
     * 根据证件号取其对应的数字码。
     *
     * @param certNo 证件号
     * @return 返回对应的证件号的数字码。
     */
    CuaCustInfo getByCertCode(String certNo);

    /**
     * 新建客户信息
     *
     * @param entity 用户实体类
     */
    void SaveCustInfo(CuaCustInfo entity);

    /**
     * 根据客户号修改客户信息
     *
     * @param entity 用户实体类
     */
    void UpdateCustInfoByCustNo(CuaCustInfo entity);

}
