package com.braravio.cua.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Body of the request envelope: the call's head and its business fields.
 */
public class RequestBody {

    @SerializedName("HEAD")
    private RequestHead requestHead;

    @SerializedName("DATA")
    private Map<String, Object> data;

    public RequestHead getRequestHead() {
        return requestHead;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /**
     * A new head with fresh serial numbers and an empty map of business fields.
     */
    public RequestBody() {
        this.requestHead = new RequestHead();
        this.data = new HashMap<>();
    }
}
