/*
 * Spring service that reads and writes login auth records through AuthRecordMapper and turns each
 * mapper failure into a logged error plus a fallback value (null, 0, true, or nothing) instead of
 * an exception. AuthOutOfTime builds on GetLastAuthRecord and compares that record's auth date
 * with a cutoff derived from the LOGIN_EXPIRE_DAYS setting in ParamConfigService. Callers see null
 * both for no data and for a database error.
 */
package com.braravio.cua.common.service.user.impl;

import com.braravio.cua.common.config.GsonSingleton;
import com.braravio.cua.common.constant.ConfigManageName;
import com.braravio.cua.common.entity.login.AuthRecord;
import com.braravio.cua.common.mapper.login.AuthRecordMapper;
import com.braravio.cua.common.model.cuauser.ReqQueryDTO;
import com.braravio.cua.common.service.ParamConfigService;
import com.braravio.cua.common.service.user.AuthRecordService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthRecordServiceImpl implements AuthRecordService {
    private final Logger logger = LoggerFactory.getLogger(AuthRecordServiceImpl.class);
    
    @Autowired
    private AuthRecordMapper authRecordMapper;

    @Autowired
    private ParamConfigService paramConfigService;

    @Override
    public AuthRecord GetLastAuthRecord(AuthRecord authRecord) {
        logger.info("GetLastAuthRecord  begin Userid:<{}>", authRecord.getUserID());
        try {
            return authRecordMapper.getLastAuthRecord(authRecord);
        } catch (Exception e) {
            logger.error("GetLastAuthRecord  end Userid:<{}> with Exception:{}", authRecord.getUserID(), e);
            return null;
        }
    }

    @Override
    public List<AuthRecord> GetAuthRecords(AuthRecord authRecord) {
        logger.info("GetAuthRecords  begin Userid:<{}>", authRecord.getUserID());
        try {
            return authRecordMapper.getAuthRecords(authRecord);
        } catch (Exception e) {
            logger.error("GetAuthRecords  end Userid:<{}> with Exception:{}", authRecord.getUserID(), e);
            return null;
        }
    }


    /**
     * Returns the ID read back from the passed object after the insert, so the result is only what
     * the insert leaves in that object; returns 0 if the insert throws.
     */
    @Override
    public int SaveAuthRecord(AuthRecord authRecord) {
        logger.info("AsyncSaveAuthRecord  begin Userid:<{}>", authRecord.getUserID());
        try {
            authRecordMapper.newAuthRecord(authRecord);
            return authRecord.getID();
        } catch (Exception e) {
            logger.error("AsyncSaveAuthRecord  end Userid:<{}> with Exception:{}", authRecord.getUserID(), e);
            return 0;
        }
    }

    /**
     * Yields true when there is no prior record, when the last auth date is on or before the
     * cutoff date, or when anything fails (missing or non-numeric setting, unparseable date);
     * yields false only when the last auth date is after the cutoff.
     */
    @Override
    public boolean AuthOutOfTime(AuthRecord authRecord) {
        logger.info("AuthOutOfTime  begin Userid:<{}>", authRecord.getUserID());
        AuthRecord lastAuthRecord = GetLastAuthRecord(authRecord);
        try {
            if (lastAuthRecord == null) {
                return true;
            }

            String outTime =
                    paramConfigService.getConfigStringByEnum(ConfigManageName.ConfigManageNameEnum.LOGIN_EXPIRE_DAYS);
            String authTime = lastAuthRecord.getAuthTime();

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The 24L forces long arithmetic: a setting of 30 gives 2,592,000,000 ms, which would
            // overflow int. Formatting then re-parsing with the day-only pattern drops the time,
            // so the cutoff is midnight, in the default time zone, of the day that many days back.
            long expire = dateFormat.parse(dateFormat.format(new Date(System.currentTimeMillis()
                    - Integer.valueOf(outTime) * 24L * 60 * 60 * 1000))).getTime();
            // Only dates are compared: with a setting of 7, an auth on the cutoff day gives expire
            // equal to lastlogintime and so true, while one a day later gives false.
            long lastlogintime = dateFormat.parse(authTime).getTime();
            if (expire >= lastlogintime) {
                return true;
            } else {
                logger.info("AuthOutOfTime end Userid:<{}> Out of Time AuthTime<{}>", authRecord.getUserID(), authTime);
                return false;
            }
        } catch (Exception e) {
            logger.error("AuthOutOfTime end Userid:<{}> with Exception:{}", authRecord.getUserID(), e);
            return true;
        }
    }

    /**
     * Errors are logged and swallowed, so the caller cannot tell whether the update happened.
     */
    @Override
    public void UpdateAuthRecord(AuthRecord authRecord) {
        try {
            logger.info("UpdateAuthRecord  begin Userid:<{}>", authRecord.getUserID());
            authRecordMapper.updateAuthRecordByID(authRecord);
        } catch (Exception e) {
            logger.error("UpdateAuthRecord end Userid:<{}> with Exception:{}", authRecord.getUserID(), e);
        }
    }

    @Override
    public List<AuthRecord> GetAuthRecordsWithTime(ReqQueryDTO reqQueryDTO) {
        try {
            logger.info("GetAuthRecordsWithTime  begin ReqQueryDTO:<{}>", GsonSingleton.getInstance().toJson(reqQueryDTO));
            return authRecordMapper.getAuthRecordsWithTime(reqQueryDTO);
        } catch (Exception e) {
            logger.error("GetAuthRecordsWithTime end with Exception:{}", e);
            return null;
        }
    }
}
