/*
 * Maps a reply whose "payload" is a plain string, alongside "msg" and "success". A JSON object or
 * array under "payload" would fail to bind to this String field.
 */
package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

public class CheckUserResponse {
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("payload")
    private String payload;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getPayload() {
        return payload;
    }

    public String getmMsg() {
        return mMsg;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
