/*
 * Holds a reservation list reply, with payload read by Gson as a List of ReservationPayload plus
 * msg, statusCode and success.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.ReservationPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReservationResponse {

    @SerializedName("msg")
    private String mMsg;
    /**
     * Gson expects a JSON array here; the same ReservationPayload type appears singly in
     * ReservationDetailsResponse and ReviewsResponse, so one model serves both shapes.
     */
    @SerializedName("payload")
    private List<ReservationPayload> mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    /**
     * Boxed, so null when missing.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public List<ReservationPayload> getPayload() {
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

    public void setPayload(List<ReservationPayload> payload) {
        mPayload = payload;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
