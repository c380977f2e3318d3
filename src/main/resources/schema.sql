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
