/*
 * Wraps a LockPayload in a response envelope read from JSON: a message, the payload under the key
 * payload, a numeric statusCode and a success flag.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class LockResponse{

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("payload")
    private LockPayload mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    /**
     * mSuccess is a boxed Boolean, so it is null when the key is missing, and unboxing it into a
     * boolean then throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public String getmMsg() {
        return mMsg;
    }

    public LockPayload getmPayload() {
        return mPayload;
    }

    public Long getmStatusCode() {
        return mStatusCode;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setmPayload(LockPayload mPayload) {
        this.mPayload = mPayload;
    }

    public void setmStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
