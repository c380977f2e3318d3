/*
 * Declares customer-info operations: listing all or matching customers, single lookups by customer
 * number, certificate code, or certificate type plus code, and create and update that report a
 * boolean.
 */
package com.braravio.cua.common.service.user;

import com.braravio.cua.common.entity.user.CuaCustInfo;

import java.util.List;

public interface CuaCustInfoService {

    List<CuaCustInfo> getAll();
    List<CuaCustInfo> getCustInfos(CuaCustInfo cuaCustInfo);

    CuaCustInfo getCustByCustNo(String custNo);

    CuaCustInfo getByCertCode(String certCode);

    CuaCustInfo getCustByCert(String certType, String certCode);

    boolean CreateCustInfo(CuaCustInfo cuaCustInfo);
    boolean UpdateCustInfo(CuaCustInfo cuaCustInfo);
}
