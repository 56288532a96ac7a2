/*
 * Holds a reply whose payload is a single DatePayload object, not a list, alongside the usual msg,
 * statusCode and success keys read by Gson.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.DatePayload;
import com.google.gson.annotations.SerializedName;

public class PoolDatesResponse {

    @SerializedName("msg")
    private String mMsg;
    /**
     * Gson expects a JSON object under payload here; an array there makes Gson throw a parse error
     * rather than fill the field.
     */
    @SerializedName("payload")
    private DatePayload mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public DatePayload getPayload() {
        return mPayload;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public void setPayload(DatePayload payload) {
        mPayload = payload;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
