/*
 * Gson maps a list of PoolPayload from "payload" with "statusCode", "success" and "msg". Getters
 * and setters pass the values through unchanged.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.PoolPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPoolsResponse {

    /**
     * Null when "payload" is absent and empty for an empty array, so check both success and null
     * before iterating.
     */
    @SerializedName("payload")
    private List<PoolPayload> mPayload;
    /**
     * These are wrapper types, so a missing code or flag stays null rather than 0 or false.
     */
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }

    public List<PoolPayload> getPayload() {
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

    public void setPayload(List<PoolPayload> payload) {
        mPayload = payload;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
