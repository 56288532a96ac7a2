/*
 * Reads a reply whose "payload" is a bare boolean, next to "msg" and "success".
 */
package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

public class CheckResponse {
    @SerializedName("msg")
    private String mMsg;
    /**
     * Primitive, so a missing "payload" reads as false; success, being a Boolean, can instead be
     * null.
     */
    @SerializedName("payload")
    private boolean payload;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getmMsg() {
        return mMsg;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public boolean isPayload() {
        return payload;
    }

    public void setPayload(boolean payload) {
        this.payload = payload;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
