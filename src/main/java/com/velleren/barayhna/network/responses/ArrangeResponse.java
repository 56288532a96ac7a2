/*
 * Gson fills a list of ArrangePayload from "payload", plus "success", "statusCode" and "msg".
 * Getters and setters pass the values through unchanged.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.ArrangePayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArrangeResponse {


    /**
     * Null if the reply omits "payload"; an empty JSON array gives an empty list.
     */
    @SerializedName("payload")
    private List<ArrangePayload> mPayload;
    @SerializedName("success")
    private Boolean mSuccess;
    /**
     * Held as a Long here, where some other responses use Integer for statusCode; a missing key
     * leaves it null.
     */
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }

    public List<ArrangePayload> getPayload() {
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

    public void setPayload(List<ArrangePayload> payload) {
        mPayload = payload;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
