/*
 * Wraps a request body with a transaction code and source platform. The Gson names map these to
 * the _TRAN_CODE, SOUR_PLATFORM and BODY keys.
 */
package com.braravio.cua.common.model;

import com.google.gson.annotations.SerializedName;

public class RequestParam {

    @SerializedName("_TRAN_CODE")
    private String tranCode;
    @SerializedName("SOUR_PLATFORM")
    private String sourcePlatform;

    @SerializedName("BODY")
    private RequestBody requestBody;

    public String getTranCode() {
        return tranCode;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public String getSourcePlatform() {
        return sourcePlatform;
    }

    public void setSourcePlatform(String sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    /**
     * Creates an empty body up front, so getRequestBody returns an object for callers to fill in
     * rather than null.
     */
    public RequestParam() {
        this.requestBody = new RequestBody();
    }

}
