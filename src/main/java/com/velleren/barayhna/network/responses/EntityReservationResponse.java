/*
 * Wraps a list of EntityReservationPayload from "payload" with "statusCode", "success" and "msg",
 * read through m-prefixed accessors such as getmPayload.
 */
package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityReservationResponse {
    /**
     * Each element is built from keys named exactly as the EntityReservationPayload fields. A null
     * list means the key was absent; an empty list means the reply had no entries.
     */
    @SerializedName("payload")
    private List<EntityReservationPayload> mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("msg")
    private String mMsg;


    public String getmMsg() {
        return mMsg;
    }

    public List<EntityReservationPayload> getmPayload() {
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

    public void setmPayload(List<EntityReservationPayload> mPayload) {
        this.mPayload = mPayload;
    }

    public void setmStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

}
