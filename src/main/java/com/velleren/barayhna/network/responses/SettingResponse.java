/*
 * Holds a settings reply with one SettingPayload object under payload, bound by Gson annotations
 * together with msg, statusCode and success.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.SettingPayload;
import com.google.gson.annotations.SerializedName;

public class SettingResponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("payload")
    private SettingPayload mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    /**
     * Payload alone uses the getm/setm naming while the other three use plain get/set; every
     * getter returns the stored field as parsed, null when absent.
     */
    public SettingPayload getmPayload() {
        return mPayload;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public void setmPayload(SettingPayload mPayload) {
        this.mPayload = mPayload;
    }
}
