/*
 * Holds one routing entry, a key type and its key value, as placed in RequestHead's routeInfo
 * list.
 */
package com.braravio.cua.common.model;

/**
 * @Description:路由对象
 */
public class RouteInfo {
 //路由字段名称
    private String routeKeyType = "";
    //路由键值
    private String routeKey = "";

    /**
     * Both fields already default to empty strings, so a new entry serialises with empty values
     * rather than null.
     */
    public RouteInfo() {
        this.routeKeyType = "";
    }

    public String getRouteKeyType() {
        return routeKeyType;
    }

    public void setRouteKeyType(String routeKeyType) {
        this.routeKeyType = routeKeyType;
    }

    public String getRouteKey() {
        return routeKey;
    }

    public void setRouteKey(String routeKey) {
        this.routeKey = routeKey;
    }
}
