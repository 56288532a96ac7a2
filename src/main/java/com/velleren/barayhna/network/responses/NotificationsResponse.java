/*
 * Holds one notifications reply that Gson reads through the @SerializedName keys msg, payload,
 * statusCode and success, and exposes through plain getters and setters with no checks.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.NotificationsPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsResponse {

    @SerializedName("msg")
    private String mMsg;
    /**
     * The list is whatever the reply held: null when the payload key is missing, empty when it is
     * an empty array.
     */
    @SerializedName("payload")
    private List<NotificationsPayload> mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    /**
     * Boxed, so a reply without success leaves null rather than false.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public List<NotificationsPayload> getPayload() {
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

    public void setPayload(List<NotificationsPayload> payload) {
        mPayload = payload;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
