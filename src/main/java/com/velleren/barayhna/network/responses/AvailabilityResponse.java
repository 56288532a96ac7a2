/*
 * Wraps one AvalPayload object under "payload" with "statusCode", "success" and "msg". Gson writes
 * the fields through their annotated keys, and the accessors expose them as they are.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.AvalPayload;
import com.google.gson.annotations.SerializedName;

public class AvailabilityResponse {

    @SerializedName("payload")
    private AvalPayload mPayload;
    /**
     * The wrapper types leave statusCode and success null when the server omits them, which tells
     * an absent value apart from zero or false.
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

    public AvalPayload getPayload() {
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

    public void setPayload(AvalPayload payload) {
        mPayload = payload;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
