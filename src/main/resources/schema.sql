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
