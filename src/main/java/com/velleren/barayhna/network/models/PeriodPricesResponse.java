/*
 * Wraps a reply whose "payload" array becomes an ArrayList of PeriodPricesModel, alongside the
 * message, status code and success flag. A missing "payload" key leaves the list null rather than
 * empty, and the boxed statusCode and success are null when absent, so unboxing them into long or
 * boolean throws NullPointerException.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PeriodPricesResponse {
    @SerializedName("payload")
    ArrayList<PeriodPricesModel> mPayload;
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;



    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public ArrayList<PeriodPricesModel> getmPayload() {
        return mPayload;
    }

    public void setmPayload(ArrayList<PeriodPricesModel> mPayload) {
        this.mPayload = mPayload;
    }

    public Long getmStatusCode() {
        return mStatusCode;
    }

    public void setmStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
