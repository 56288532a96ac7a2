/*
 * Holds only "msg" and "success" from a reply, with no payload; the Boolean success is null if the
 * key is absent.
 */
package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

public class CheckResponse2 {
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getmMsg() {
        return mMsg;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
