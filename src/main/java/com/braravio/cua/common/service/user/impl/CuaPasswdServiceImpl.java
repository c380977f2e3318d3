/*
 * Stores and replaces user password records through CuaPasswdMapper, and archives removed records
 * through CuaPasswdHisMapper. The single-step methods each wrap one mapper call, log it, and turn
 * a thrown exception into null or false, so callers learn of a failure only through the return
 * value. disablePass and createOrUpdatePass run several mapper calls inside one Spring
 * transaction. On an error they mark that transaction rollback-only instead of rethrowing, so the
 * earlier deletes and inserts in that call are undone while the method still returns false.
 * disablePass reads its rows through getAllPass, so a failed read there also ends in the rollback
 * path.
 */
package com.braravio.cua.common.service.user.impl;

import com.braravio.cua.common.config.GsonSingleton;
import com.braravio.cua.common.entity.passwd.CuaPasswd;
import com.braravio.cua.common.entity.passwd.CuaPasswdHis;
import com.braravio.cua.common.mapper.passwd.CuaPasswdHisMapper;
import com.braravio.cua.common.mapper.passwd.CuaPasswdMapper;
import com.braravio.cua.common.service.user.CuaPasswdService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 密码存储业务实现类
 */
@Service
public class CuaPasswdServiceImpl implements CuaPasswdService {

    private final Logger logger = LoggerFactory.getLogger(CuaPasswdServiceImpl.class);

    /**
     * Mapper for the live password rows; disablePass reads and deletes them here after copying
     * each one through the history mapper below.
     */
    @Autowired
    private CuaPasswdMapper cuaPasswdMapper;

    @Autowired
    private CuaPasswdHisMapper cuaPasswdHisMapper;


    @Override
    public CuaPasswd getFirstPass(CuaPasswd cuaPasswd) {
        // The whole query object is serialized to JSON for the log, while the write methods below
        // log only userID and passType.
        logger.info("GetFirstPass CuaPasswd:<{}>", GsonSingleton.getInstance().toJson(cuaPasswd));
        try {
            return cuaPasswdMapper.getPasswd(cuaPasswd);
        } catch (Exception e) {
            // The exception is logged and swallowed, so a null result can also mean that the
            // lookup failed.
            logger.error("GetFirstPass CuaPasswd With Exception:{}", e);
        }
        return null;
    }

    @Override
    public List<CuaPasswd> getAllPass(CuaPasswd cuaPasswd) {
        logger.info("GetAllPass CuaPasswd:<{}>", GsonSingleton.getInstance().toJson(cuaPasswd));
        try {
            // disablePass iterates this list without a null check, so the null returned after a
            // failure makes it throw and roll back.
            return cuaPasswdMapper.getPasswds(cuaPasswd);
        } catch (Exception e) {
            logger.error("GetAllPass CuaPasswd With Exception:{}", e);
        }
        return null;
    }

    @Override
    public boolean deletePass(int id, int operaType) {
        boolean result = false;
        logger.info("DeletePass ID:<{}>", id);
        try {
            // A true result means only that the delete call did not throw; it does not show that a
            // row with this id existed.
            cuaPasswdMapper.deletePasswd(id);
            result = true;
        } catch (Exception e) {
            logger.error("DeletePass CuaPasswd With Exception:{}", e);
        }
        return result;
    }

    @Override
    public boolean updatePass(CuaPasswd cuaPasswd) {
        boolean result = false;
        // cuaPasswd is dereferenced outside the try, so a null argument throws
        // NullPointerException to the caller instead of returning false; createPass behaves the
        // same way.
        logger.info("UpdatePass CuaPasswd userID:<{}> passType:<{}>", cuaPasswd.getUserID(), cuaPasswd.getPassType());
        try {
            cuaPasswdMapper.updateByID(cuaPasswd);
            result = true;
        } catch (Exception e) {
            logger.error("UpdatePass CuaPasswd With Exception:{}", e);
        }
        return result;
    }

    @Override
    public boolean createPass(CuaPasswd cuaPasswd) {
        boolean result = false;
        logger.info("CreatePass CuaPasswd userID:<{}> passType:<{}>", cuaPasswd.getUserID(), cuaPasswd.getPassType());
        try {
            cuaPasswdMapper.savepasswd(cuaPasswd);
            result = true;
        } catch (Exception e) {
            logger.error("CreatePass CuaPasswd With Exception:{}", e);
        }
        return result;
    }

    /**
     * Each matching record is copied to the history table, tagged with operaType and editChannel,
     * and then deleted. The copy is written before the delete, so every removed row leaves a
     * history entry. Returns true when nothing matches; on a failure nothing is kept and it returns
     * false.
     */
    @Transactional
    @Override
    public boolean disablePass(CuaPasswd cuaPasswd,Integer operaType,String editChannel){
        logger.info("DisablePass operatype:<{}> editChannel:<{}>CuaPasswd:<{}>",operaType,editChannel,GsonSingleton.getInstance().toJson(cuaPasswd));
        boolean result = false;
        try {
            // On a failed read the list is null, and the for loop throws on it and lands in the
            // catch below. An empty list skips the loop and returns true.
            List<CuaPasswd> list = this.getAllPass(cuaPasswd);
            for (CuaPasswd storedPasswd : list) {
                // 记录历史表
                CuaPasswdHis cuaPasswdHis = new CuaPasswdHis();
                // copyProperties copies same-named readable properties from the live row into the
                // history bean. operaType and editChannel are set afterwards, so they override any
                // copied values of the same name.
                BeanUtils.copyProperties(storedPasswd, cuaPasswdHis);
                cuaPasswdHis.setOperaType(operaType);
                cuaPasswdHis.setEditChannel(editChannel);
                cuaPasswdHisMapper.createPasswdHis(cuaPasswdHis);
                // 删除记录
                cuaPasswdMapper.deletePasswd(storedPasswd.getID());
            }
            result = true;
        }catch (Exception e){
            logger.error("DisablePass With Exception:{}", e);
            // The exception is swallowed here, so the transaction must be marked rollback-only
            // explicitly; otherwise the history inserts and deletes already done in earlier loop
            // passes would commit.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return result;
    }

    /**
     * Replaces the stored passwords of this user and passType with the given one. Old rows are
     * deleted first, then the new one is saved. On a failure nothing is kept and it returns false.
     */
    @Transactional
    @Override
    public boolean createOrUpdatePass(CuaPasswd cuaPasswd){
        logger.info("createOrUpdatePass CuaPasswd userID:<{}> passType:<{}>", cuaPasswd.getUserID(), cuaPasswd.getPassType());
        try {
            // 查询已有密码
            CuaPasswd filter = new CuaPasswd();
            // A fresh filter carries only passType and userID, so other fields of the argument,
            // such as channelNo, are not passed to the query.
            filter.setPassType(cuaPasswd.getPassType());
            filter.setUserID(cuaPasswd.getUserID());
            List<CuaPasswd> list = cuaPasswdMapper.getPasswds(filter);
            if (list != null && list.size() > 0) {
                for (CuaPasswd storedPasswd : list) {
                    // Type "5" rows are replaced per channel. With stored channels A and B and a
                    // new record for A, only the A row is deleted and B stays; with channelNo
                    // "ALL", both are deleted. StringUtils.equals is null-safe, so a null
                    // channelNo matches only stored rows whose channel is also null.
                    if(StringUtils.equals(cuaPasswd.getPassType(), "5")){
                        if(!StringUtils.equals(cuaPasswd.getChannelNo(), "ALL")){
                            // 判断渠道是否相同
                            if(StringUtils.equals(storedPasswd.getChannelNo(),cuaPasswd.getChannelNo())){
                                cuaPasswdMapper.deletePasswd(storedPasswd.getID());
                            }
                        }else{
                            cuaPasswdMapper.deletePasswd(storedPasswd.getID());
                        }
                    }else{
                        // 别的密码直接删除
                        cuaPasswdMapper.deletePasswd(storedPasswd.getID());
                    }
                }
            }

            // 保存最新的密码
            cuaPasswdMapper.savepasswd(cuaPasswd);
        } catch (Exception e) {
            logger.error("createOrUpdatePass With Exception:{}", e);
            // Rolling back restores the deleted rows if the save or a later delete throws, so old
            // rows are never gone without the new row in place.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
        return true;
    }
}
