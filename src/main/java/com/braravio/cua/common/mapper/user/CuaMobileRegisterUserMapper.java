package com.braravio.cua.common.mapper.user;

import com.braravio.cua.common.entity.user.CuaMobileRegisterUser;
import com.braravio.cua.common.entity.user.QueryUserDTO;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * Single-row getters expect at most one matching row for their key. They return null when none
 * matches and throw TooManyResultsException when several do. This covers getByMobileNo and
 * getByCustNo as well as the id lookups.
 */
@Mapper
@Repository
public interface CuaMobileRegisterUserMapper {

    /**
     * 获取所有手机注册用户信息
     *
     * @return 用户信息列表
     */
    public List<CuaMobileRegisterUser> getAll();


    /**
     * 根据用户id获得手机注册用户信息
     *
     * @param userid 用户Id
     * @return 返回用户信息实体类
     */
    CuaMobileRegisterUser getByUserid(String userid);

    /**
     * 根据手机号码获得手机注册用户信息
     *
     * @param mobileNo 手机号码
     * @return 返回手机信息实体类
     */
    CuaMobileRegisterUser getByMobileNo(String mobileNo);

    /**
     * 根据手机ecifUser获得手机注册用户信息
     *
     * @param mobileUserId 手机用户id
     * @return 返回用户信息实体类
     */
    CuaMobileRegisterUser getByMobileUserid(String mobileUserId);

    /**
     * 根据客户号获得用户信息
     *
     * @param custNo 客户号
     * @return 返回用户信息实体类
     */
    CuaMobileRegisterUser getByCustNo(String custNo);

    /**
     * 根据用户id更新
     *
     * @param entity 更新用户信息实体类
     */
    void updateByUserid(CuaMobileRegisterUser entity);

    /**
     * 创建新用户
     *
     * @param record 用户信息实体类
     */
    void createMobileRegister(CuaMobileRegisterUser record);

    /**
     * 根据用户id获得用户信息
     *
     * @param QueryDto 一次可交易请求实体
     * @return 返回一次用户信息实体
     */
    CuaMobileRegisterUser getByWid(QueryUserDTO QueryDto);

    /**
     * 根据查询条件获得用户注册信息列表
     *
     * @param ReqQuery 查询请求DTO
     * @return 用户注册信息列表
     */
    List<CuaMobileRegisterUser> getRegisterUser(ReqQueryDTO ReqQuery);

    /**
     * Returns the number of rows deleted; 0 means no row had this id.
     */
    int deleteByPrimaryKey(Integer id);
}
