/*
 * Gson maps the reply's "payload", "success" and "msg" keys onto these fields, and the accessors
 * return them unchanged.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.AddBuildingModel;
import com.google.gson.annotations.SerializedName;

public class AddBuildingResponse {
    /**
     * With no annotation, Gson binds this field by its own name, "payload", so renaming the field
     * stops it being filled.
     */
    AddBuildingModel payload;

    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("msg")
    private String mMsg;

    public AddBuildingModel getPayload() {
        return payload;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void setPayload(AddBuildingModel payload) {
        this.payload = payload;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }
}
