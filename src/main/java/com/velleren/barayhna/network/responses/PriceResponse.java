/*
 * Holds a price reply whose payload is one PricePayload object; all four fields come from
 * annotated Gson keys and are reached through getm/setm accessors.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.PricePayload;
import com.google.gson.annotations.SerializedName;

public class PriceResponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("payload")
    private PricePayload mPayload;
    /**
     * statusCode and success are boxed, so each is null when its key is absent, and unboxing
     * either without a check throws NullPointerException.
     */
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getmMsg() {
        return mMsg;
    }

    public PricePayload getmPayload() {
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

    public void setmPayload(PricePayload mPayload) {
        this.mPayload = mPayload;
    }

    public void setmStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
