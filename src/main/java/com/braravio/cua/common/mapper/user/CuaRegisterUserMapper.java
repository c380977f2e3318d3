package com.braravio.cua.common.mapper.user;

import com.braravio.cua.common.entity.user.CuaRegisterUser;
import com.braravio.cua.common.entity.user.QueryUserDTO;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * Most getters return a single CuaRegisterUser, so each lookup key (openid, user id, mobile user
 * id, mobile number, customer number, UnionID, query DTO) must match at most one row. MyBatis
 * returns null on none and throws TooManyResultsException on several. disableMobile and
 * disableWechat take the user ID. deleteByPrimaryKey returns no row count here.
 */
@Mapper
@Repository
public interface CuaRegisterUserMapper {

    /**
     * 获取所有的主用户表数据
     *
     * @return 主用户表列表
     */
    List<CuaRegisterUser> getAll();


    /**
     * 根据微信openid获取主用户表数据
     *
     * @param openid 微信用户的openid
     * @return 主用户表
     */
    CuaRegisterUser getByOpenId(String openid);

    /**
     * 根据用户的唯一标识获取主用户表的数据
     *
     * @param user_id 主用户表用户唯一标识
     * @return 主用户表
     */
    CuaRegisterUser getByUserid(String user_id);

    /**
     * 根据手机用户的唯一标识获取主用户表的数据
     *
     * @param mobileUserId 主用户表用户唯一标识
     * @return 主用户表
     */
    CuaRegisterUser getByMobileUserid(String mobileUserId);

    /**
     * 根据手机号获取主用户表数据
     *
     * @param mobileNo 手机号码
     * @return 主用户表
     */
    CuaRegisterUser getByMobileNo(String mobileNo);

    /**
     * 根据客户号获取主用户表数据
     *
     * @param custNo 客户号
     * @return 主用户表
     */
    CuaRegisterUser getByCustNo(String custNo);

    /**
     * 根据查询条件获取主用户表数据
     *
     * @param queryDto 查询条件
     * @return 主用户表
     */
    CuaRegisterUser getByWid(QueryUserDTO queryDto);

    /**
     * 根据用户的唯一标识更新主用户表表数据
     *
     * @param entity 主用户表
     */
    void updateByUserid(CuaRegisterUser entity);


    /**
     * 插入主用户表数据到数据库
     *
     * @param entity 主用户表
     */
    void saveRegisterInfo(CuaRegisterUser entity);

    /**
     * 根据微信UnionID获取主用户表数据
     *
     * @param unionId 微信用来表示开发平台下面用户一致性的UnionID
     * @return 主用户表
     */
    CuaRegisterUser getByUnionId(String unionId);

    /**
     * 根据userid禁用手机以及解除绑定的微信用户信息
     *
     * @param userid 用户id
     */
    void disableMobile(String userid);

    /**
     * 根据id禁用微信以及手机解绑
     *
     * @param userid 用户id
     */
    void disableWechat(String userid);

    /**
     * 根据用户id删除用户
     *
     * @param id 用户id
     */
    void deleteByPrimaryKey(Integer id);


    /**
     * 根据查询条件获得用户注册信息列表
     *
     * @param ReqQuery 查询请求DTO
     * @return 用户注册信息列表
     */
    List<CuaRegisterUser> getRegisterUser(ReqQueryDTO ReqQuery);
}
