/*
 * Holds a reply whose payload is one ReservationPayload, with msg, statusCode and success bound
 * under Gson's default naming since nothing is annotated.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.ReservationPayload;

public class ReviewsResponse {
    private String msg;
    ReservationPayload payload;
    /**
     * Primitive int and boolean, so an absent key leaves 0 and false instead of null, and
     * isSuccess never needs a null check.
     */
    private int statusCode;
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public ReservationPayload getPayload() {
        return payload;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayload(ReservationPayload payload) {
        this.payload = payload;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
