CREATE TABLE IF NOT EXISTS param_config (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    configKey VARCHAR(64),
    configValue VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS cua_register_user (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    userID VARCHAR(64),
    custNo VARCHAR(64),
    mobileNo VARCHAR(128),
    channelNo VARCHAR(32),
    status INT,
    createTime DATETIME,
    updateTime DATETIME,
    mobileUserID VARCHAR(64),
    wxOpenID VARCHAR(64),
    wxUnionID VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS cua_register_user_his (
    HisID INT AUTO_INCREMENT PRIMARY KEY,
    ID INT,
    userID VARCHAR(64),
    custNo VARCHAR(64),
    mobileNo VARCHAR(128),
    channelNo VARCHAR(32),
    status INT,
    createTime DATETIME,
    updateTime DATETIME,
    mobileUserID VARCHAR(64),
    wxOpenID VARCHAR(64),
    wxUnionID VARCHAR(64),
    operaType VARCHAR(16)
);

CREATE TABLE IF NOT EXISTS cua_mobile_register_user (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    userID VARCHAR(64),
    custNo VARCHAR(64),
    mobileNo VARCHAR(128),
    channelNo VARCHAR(32),
    status INT,
    createTime DATETIME,
    updateTime DATETIME,
    mobileUserID VARCHAR(64),
    authTime VARCHAR(32),
    newUserID VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS cua_wechat_register_user (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    userID VARCHAR(64),
    custNo VARCHAR(64),
    mobileNo VARCHAR(128),
    channelNo VARCHAR(32),
    status INT,
    createTime DATETIME,
    updateTime DATETIME,
    wxOpenID VARCHAR(64),
    wxUnionID VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS cua_cust_info (
    custNo VARCHAR(64) PRIMARY KEY,
    certType VARCHAR(128),
    certCode VARCHAR(128),
    certName VARCHAR(256)
);

CREATE TABLE IF NOT EXISTS auth_record (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    userID VARCHAR(64),
    pass VARCHAR(256),
    passType VARCHAR(16),
    mobileNo VARCHAR(128),
    channelNo VARCHAR(32),
    authID VARCHAR(64),
    isSucc INT,
    authTime VARCHAR(32),
    userIP VARCHAR(64),
    userMac VARCHAR(64),
    gpsInfo VARCHAR(128),
    appVersion VARCHAR(32),
    deviceID VARCHAR(128),
    deviceOS VARCHAR(64),
    loginCountry VARCHAR(64),
    loginRegion VARCHAR(64),
    loginCity VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS cua_passwd (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    userID VARCHAR(64),
    passType VARCHAR(16),
    channelNo VARCHAR(32),
    passwd VARCHAR(256),
    createTime DATETIME
);

CREATE TABLE IF NOT EXISTS cua_passwd_his (
    hisID INT AUTO_INCREMENT PRIMARY KEY,
    ID INT,
    userID VARCHAR(64),
    passType VARCHAR(16),
    channelNo VARCHAR(32),
    passwd VARCHAR(256),
    createTime DATETIME,
    operaType INT,
    editChannel VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS sms_info (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    userID VARCHAR(64),
    mobileNo VARCHAR(128),
    content VARCHAR(512),
    sendTime DATETIME,
    receiveTime DATETIME,
    status INT
);

CREATE TABLE IF NOT EXISTS sms_info_his (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    userID VARCHAR(64),
    mobileNo VARCHAR(128),
    content VARCHAR(512),
    sendTime DATETIME,
    receiveTime DATETIME,
    status INT
);

CREATE TABLE IF NOT EXISTS token_config (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    configKey VARCHAR(64),
    configType VARCHAR(32),
    configValue VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS api_access_record (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    userID VARCHAR(64),
    channelNo VARCHAR(32),
    apiName VARCHAR(128),
    accessTime VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS sys_user (
    userId VARCHAR(64) PRIMARY KEY,
    userName VARCHAR(128),
    password VARCHAR(256),
    roleId VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS sys_role (
    roleId VARCHAR(64) PRIMARY KEY,
    roleName VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS sys_role_permission (
    roleId VARCHAR(64),
    permissionId VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS wechat_gesture_cipher (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    wxOpenId VARCHAR(64),
    gestureCipher VARCHAR(256),
    errorNumber INT,
    createTime DATETIME,
    lastModifiedTime DATETIME
);

CREATE TABLE IF NOT EXISTS mobile_base_info (
    userID VARCHAR(64),
    certType VARCHAR(16),
    certNo VARCHAR(128),
    certName VARCHAR(128),
    sex VARCHAR(8),
    birthDay VARCHAR(32),
    ecifCustNo VARCHAR(64),
    createTime VARCHAR(32),
    status INT,
    lastUpdateTime VARCHAR(32),
    certExpBegin VARCHAR(32),
    certExpEnd VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS mobile_reg_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(64),
    mobile VARCHAR(128),
    user_name VARCHAR(128),
    login_pwd VARCHAR(256),
    reg_time VARCHAR(32),
    reg_chnl_id VARCHAR(32),
    gasture_pwd VARCHAR(256),
    fingerprint_pwd VARCHAR(256),
    login_key VARCHAR(512),
    voiceprint_pwd VARCHAR(256),
    status INT,
    custNo VARCHAR(64),
    createTime VARCHAR(32),
    lastUpdateTime VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS wechat_user (
    openId VARCHAR(64) PRIMARY KEY,
    unionId VARCHAR(64),
    mobileNo VARCHAR(128),
    idNo VARCHAR(64),
    nickName VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS wechat_bank_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    wxOpenId VARCHAR(64),
    unionId VARCHAR(64),
    openId VARCHAR(64),
    clientNo VARCHAR(64),
    mobileNo VARCHAR(128),
    minipMobileNo VARCHAR(128),
    sellChannel VARCHAR(32),
    exUserId VARCHAR(64),
    birthDate VARCHAR(32),
    sex VARCHAR(8),
    name VARCHAR(128),
    email VARCHAR(128),
    idType VARCHAR(16),
    idNo VARCHAR(128),
    tranPwd VARCHAR(256),
    confirmTranPwd VARCHAR(256),
    validPeriod VARCHAR(32),
    issueDate VARCHAR(32),
    issueAuthority VARCHAR(128),
    saverId VARCHAR(64),
    referee VARCHAR(64),
    address VARCHAR(256),
    occupation VARCHAR(64),
    regSource VARCHAR(32),
    idPathFace VARCHAR(256),
    idPathBack VARCHAR(256),
    idPathHand VARCHAR(256),
    idPathFaceUrl VARCHAR(256),
    idPathBackUrl VARCHAR(256),
    idPathHandUrl VARCHAR(256),
    userIp VARCHAR(64),
    distCode VARCHAR(32),
    setTranPwdTime VARCHAR(32),
    createTime DATETIME,
    lastModifiedTime DATETIME,
    status INT,
    sourcePlatform VARCHAR(32),
    custSign TEXT,
    acctExecSign TEXT,
    channel VARCHAR(32)
);
