/*
 * Carries only the "id" and "success" keys of a reply, with success held as an int instead of a
 * flag.
 */
package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

public class AboutResponse2 {

    @SerializedName("id")
    private String order_id;
    /**
     * A primitive int reads 0 when "success" is absent.
     */
    @SerializedName("success")
    private int mSuccess;

    public String getOrder_id() {
        return order_id;
    }

    public int getSuccess() {
        return mSuccess;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setSuccess(int success) {
        mSuccess = success;
    }
}
