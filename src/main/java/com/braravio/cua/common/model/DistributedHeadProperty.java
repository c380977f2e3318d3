/*
 * Holds fixed values for the header of outgoing distributed requests, plus routing data for one
 * pass-through SMS target. RequestHead's constructor copies most of these constants into every new
 * header, so changing one here changes the default of each request built afterwards. The two
 * nested enums bind the shared transaction code to a destination system, and one of them also
 * carries a destination service code.
 */
package com.braravio.cua.common.model;

/**
* @description  分布式请求头属性
**/
public class DistributedHeadProperty {

    /**
     * 平台号(CUA)
     */
    public static final String SOUR_PLATFORM = "CUA";

    /**
     * 机构号(10000)
     */
    public static final String FSM_SYSHEAD_BRANCHID = "10000";

    /**
     * 目标系统(CBS)
     */
    public static final String FSM_DIS_REQHEAD_DEST_SYSTEM_ID = "CBS";

    /**
     * 目标服务版本号
     */
    public static final String FSM_DIS_REQHEAD_DEST_SERVICE_VER = "default";

    /**
     * 发起服务版本号
     */
    public static final String FSM_DIS_REQHEAD_SOUR_SERVICE_VER = "default";

    /**
     * 发起系统ID
     */
    public static final String FSM_DIS_REQHEAD_SOUR_SYSTEM_ID = "FSM";

    /**
     * 渠道
     */
    public static final String FSM_DIS_REQHEAD_COMPANY = "BraravioBank";

    /**
     * 是否回补
     */
    public static final String FSM_DIS_REQHEAD_IS_PLAY_BACK = "N";

    /**
     * Becomes the source node (sourSPN) of each RequestHead and is also passed into generation of
     * its global serial number, so changing it affects both fields.
     */
    public static final String FSM_DIS_SOURE_SPN = "11";

    public static final String SERVICE_IP = "localhost.ip";

    /**
     * 柜员号(FSM01)
     */
    public static final String FSM_REQ_HEAD_TELLER_ID = "FSM01";

    /**
     * RequestHead passes this as the last argument when generating the global serial number.
     */
    public static final int SUB_NUM = 10;
    public static final int SEQ_NUM = 50;

    public static final String FSM_REP_SUCCESS_CODE = "0000";

    /**
     * Both enum constants below use this, so each reports the same transaction code.
     */
    public static final String TRANS_CODE_SEND_TO_SMS = "penetrateEsc";

    /**
     * Each constant fixes a transaction code, system ID and destination service code together.
     * They are set once in the constructor and only read through getters.
     */
    public enum DestSystemInfo {
        /**
         * 不指定系统名、系统代码、目标服务代码(目标系统穿透)
         */
        PENETRATE_SMS(TRANS_CODE_SEND_TO_SMS, "SMS", "SMS601020000100");
        private final String tranCode;
        private final String systemID;
        private final String destServiceCode;

        DestSystemInfo(String tranCode, String systemID, String destServiceCode) {
            this.tranCode = tranCode;
            this.systemID = systemID;
            this.destServiceCode = destServiceCode;
        }

        public String getTranCode() {
            return tranCode;
        }

        public String getSystemID() {
            return systemID;
        }

        public String getDestServiceCode() {
            return destServiceCode;
        }
    }

    public enum DestServiceCode {
        /**
         * 不指定系统名、系统代码、目标服务代码(目标系统穿透)
         */
        PENETRATE_SMS(TRANS_CODE_SEND_TO_SMS, "SMS");
        private final String tranCode;
        private final String systemID;

        DestServiceCode(String tranCode, String systemID) {
            this.tranCode = tranCode;
            this.systemID = systemID;
        }

        public String getTranCode() {
            return tranCode;
        }

        public String getSystemID() {
            return systemID;
        }
    }

}
