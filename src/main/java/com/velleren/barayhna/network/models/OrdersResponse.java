/*
 * Wraps a reply whose "payload" is a JSON array, read by Gson into an ArrayList of OrderItem,
 * alongside the message, status code and success flag. An empty array yields an empty list, but a
 * missing payload key leaves the list null, so iterating it needs a null check first.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrdersResponse {
    @SerializedName("payload")
    ArrayList<OrderItem> mPayload;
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

    public ArrayList<OrderItem> getmPayload() {
        return mPayload;
    }

    public void setmPayload(ArrayList<OrderItem> mPayload) {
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
