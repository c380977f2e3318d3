package com.braravio.cua.common.mapper.user;

import com.braravio.cua.common.entity.user.CuaWechatRegisterUser;
import com.braravio.cua.common.entity.user.QueryUserDTO;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * getByMobileNo returns a list because a mobile number may match several WeChat registrations.
 * getByOpenId, getByUnionId, getByCustNo and getByWid return one row and throw
 * TooManyResultsException if their key matches more than one. deleteByPrimaryKey returns the
 * affected row count, so 0 means the id was not found.
 */
@Mapper
@Repository
public interface CuaWechatRegisterUserMapper {

    /**
     * 获取所有微信注册用户信息
     *
     * @return 用户信息列表
     */
    List<CuaWechatRegisterUser> getAll();

    /**
     * 根据微信openid获取微信注册用户信息
     *
     * @param openid 用户Id
     * @return 返回用户信息实体类
     */
    CuaWechatRegisterUser getByOpenId(String openid);

    /**
     * 根据用户Id获取微信注册用户信息
     *
     * @param userid 用户Id
     * @return 返回用户信息实体类
     */
    CuaWechatRegisterUser getByUserid(String userid);

    /**
     * 根据手机号码获取绑定的微信注册用户信息
     *
     * @param mobileNo 手机号码
     * @return 返回用户信息实体类列表
     */
    List<CuaWechatRegisterUser> getByMobileNo(String mobileNo);

    /**
     * 根据用户Id更新微信注册用户信息
     *
     * @param entity 用户微信注册信息
     */
    void updateByUserid(CuaWechatRegisterUser entity);

    /**
     * 根据用户Id清除微信注册信息的客户号
     *
     * @param entity 用户微信注册信息
     */
    void updateAndClearCustNoByUserid(CuaWechatRegisterUser entity);

    /**
     * 创建新用户
     *
     * @param entity 用户信息实体类
     */
    void createWechatRegister(CuaWechatRegisterUser entity);

    /**
     * 根据用户Id删除该用户
     *
     * @param id 用户Id
     * @return 影响的行数
     */
    int deleteByPrimaryKey(Integer id);

    /**
     * 根据微信UnionId获取微信注册用户信息
     *
     * @param unionId 微信用于同一开发平台多产品用户关联的UnionId
     * @return 返回用户信息实体类
     */
    CuaWechatRegisterUser getByUnionId(String unionId);

    /**
     * 根据用户id或一次可交易用户id查询微信注册用户信息
     *
     * @param queryDto 查询条件：用户id或一次可交易用户id
     * @return 返回用户信息实体类
     */
    CuaWechatRegisterUser getByWid(QueryUserDTO queryDto);

    /**
     * 根据清单获取绑定的客户号获取微信注册用户信息
     *
     * @param custNo 客户号
     * @return 返回用户信息实体类
     */
    CuaWechatRegisterUser getByCustNo(String custNo);

    /**
     * 根据查询信息获取注册用户清单
     *
     * @param ReqQuery 请求的查询条件
     * @return 用户列表
     */
    List<CuaWechatRegisterUser> getRegisterUser(ReqQueryDTO ReqQuery);
}
