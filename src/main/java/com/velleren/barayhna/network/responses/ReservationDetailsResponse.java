/*
 * Holds one reservation detail reply: payload is a single ReservationPayload object, unlike
 * ReservationResponse, whose payload is a list of them.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.ReservationPayload;
import com.google.gson.annotations.SerializedName;

public class ReservationDetailsResponse {

    @SerializedName("msg")
    private String mMsg;
    /**
     * Package-private while the other three fields stay private, so code in this package can read
     * it directly; Gson still binds it through the annotation.
     */
    @SerializedName("payload")
    ReservationPayload mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public ReservationPayload getPayload() {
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

    public void setPayload(ReservationPayload payload) {
        mPayload = payload;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
