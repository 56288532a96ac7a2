/*
 * Gson maps one HomePayload from "payload" along with "statusCode", "success", "msg" and "next".
 * All are wrapper types, so any key missing from the reply leaves its field null.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.HomePayload;
import com.google.gson.annotations.SerializedName;

public class HomeResponse {

    @SerializedName("payload")
    private HomePayload mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("msg")
    private String mMsg;
    /**
     * A Long, as in CategoriesResponse, and getNext returns it unchanged. A JSON null or an absent
     * key yields null, so unboxing it directly throws.
     */
    @SerializedName("next")
    private Long mNext;

    public String getMsg() {
        return mMsg;
    }

    public Long getNext() {
        return mNext;
    }

    public HomePayload getPayload() {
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

    public void setNext(Long next) {
        mNext = next;
    }

    public void setPayload(HomePayload payload) {
        mPayload = payload;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
