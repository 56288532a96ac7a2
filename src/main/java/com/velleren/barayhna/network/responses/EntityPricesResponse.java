/*
 * Gson maps one EntityPricesPayload from "payload" with "statusCode", "success" and "msg". The
 * accessors keep the m prefix, as in getmPayload, unlike the getPayload style of other responses.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.EntityPricesPayload;
import com.google.gson.annotations.SerializedName;

public class EntityPricesResponse {
    @SerializedName("payload")
    private EntityPricesPayload mPayload;
    /**
     * The Long code and Boolean flag are wrapper types, so each is null when its key is missing.
     */
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("msg")
    private String mMsg;


    public String getmMsg() {
        return mMsg;
    }

    public EntityPricesPayload getmPayload() {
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

    public void setmPayload(EntityPricesPayload mPayload) {
        this.mPayload = mPayload;
    }

    public void setmStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

}
