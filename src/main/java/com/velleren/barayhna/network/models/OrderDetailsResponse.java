/*
 * Wraps a single-order reply read by Gson: the "payload" object becomes an OrderItem, alongside
 * the message, status code and success flag. Status code and success are boxed, so they are null,
 * not 0 or false, when the reply omits them.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class OrderDetailsResponse {
    @SerializedName("payload")
    OrderItem mPayload;
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public OrderItem getmPayload() {
        return mPayload;
    }

    public void setmPayload(OrderItem mPayload) {
        this.mPayload = mPayload;
    }

    public Long getmStatusCode() {
        return mStatusCode;
    }

    public void setmStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
