/*
 * Declares a MyBatis mapper whose single query takes no parameters and returns CombinUserRspDTO
 * rows as a list.
 */
package com.braravio.cua.common.mapper.user;

import com.braravio.cua.common.model.combinUser.CombinUserRspDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface CuaCombinUserMapper {

	/**
	 * 查询所有可用的三方用户
	 *
	 * @return 返回响应结果
	 */
	List<CombinUserRspDTO> getCombinUsers();
}
