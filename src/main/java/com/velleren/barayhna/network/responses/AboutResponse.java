/*
 * Holds one parsed reply: the "payload" object becomes AboutData, plus an "id" string and a
 * "success" flag. Gson fills the fields through their annotated keys, and the accessors only read
 * or replace them.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.AboutData;
import com.google.gson.annotations.SerializedName;

public class AboutResponse {

    @SerializedName("payload")
    private AboutData mAboutData;
    /**
     * The "id" key lands in order_id, so callers read it through getOrder_id.
     */
    @SerializedName("id")
    private String order_id;

    @SerializedName("success")
    private Boolean mSuccess;

    public AboutData getData() {
        return mAboutData;
    }

    public String getOrder_id() {
        return order_id;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(AboutData data) {
        mAboutData = data;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
