/*
 * Builds a response that is itself a string-keyed map, so it serialises straight to an object with
 * code, message and optional data entries. Code and message live both in fields and in map
 * entries. The setters keep the two in step, while getCode and getMessage read only the fields.
 */
package com.braravio.cua.common.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapResponse extends HashMap<String,Object> {
    //成功
    public static final Integer SUCCESS = 0;

    //错误
    public static final Integer ERROR = 999;

    //非法请求
    public static final Integer ERROR_PARAM = 400;
    public static final Integer ERROR_SESSION = 401;

    //密码错误
    public static final Integer ERROR_PASSWORD_FAIL = 501;
    //用户不存在
    public static final Integer USER_NOT_EXISTS = 502;

    //卡不支持
    public static final Integer ERROR_CARD_UNSUPPORT = 503;


    private Integer code = SUCCESS;
    private String message = "";

    public MapResponse(){
        this.put("code",this.code);
        this.put("message",this.message);
    }

    public void setData(Object vData){
        this.put("data", vData);
    }

    /**
     * Wraps the list as {"list": vList} under "data", replacing any earlier data entry.
     */
    public void setListData(List vList){
        Map vData = new HashMap();
        vData.put("list",vList);
        this.put("data", vData);
    }

    public void setSessionError(String message){
        this.setCode(ERROR_SESSION);
        this.setMessage(message);
    }

    /**
     * Returns false for null. Otherwise it compares by value with Integer.equals, so a code of 0
     * passes and 999, 400 or any other code fails.
     */
    public static boolean verifyMapResponse(MapResponse mp){
        if (mp!=null  &&  mp.getCode().equals(MapResponse.SUCCESS)){
            return true;
        }else{
            return false;
        }
    }

    public void setResponse(Integer code, String message) {
        this.setCode(code);
        this.setMessage(message);
    }

    public void setError(String message) {
        this.setResponse(ERROR, message);
    }

    public void setParamError(String message){
        this.setCode(ERROR_PARAM);
        this.setMessage(message);
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Writing the field and the map entry together keeps getCode and the serialised "code" equal.
     * A direct put("code", ...) would change only the map.
     */
    public void setCode(Integer code) {
        this.code = code;
        this.put("code",code);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        this.put("message",message);
    }
}
