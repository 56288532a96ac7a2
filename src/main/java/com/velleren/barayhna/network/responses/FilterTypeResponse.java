/*
 * Maps "payload" to a list of the models Payload type, not the nested Payload classes of the
 * address and block responses, plus "statusCode", "success" and "msg".
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.Payload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterTypeResponse {

    /**
     * Null when "payload" is absent; the elements keep the order of the JSON array.
     */
    @SerializedName("payload")
    private List<Payload> mPayload;
    /**
     * The code is a Long and success a Boolean, so both are null when missing.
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

    public List<Payload> getPayload() {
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

    public void setPayload(List<Payload> payload) {
        mPayload = payload;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
