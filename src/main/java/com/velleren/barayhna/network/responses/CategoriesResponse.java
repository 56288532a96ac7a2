/*
 * Gson maps a list of StoreCategory from "payload" together with "statusCode", "msg", "success"
 * and "next". All are wrapper types, so absent keys remain null.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.StoreCategory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesResponse {

    /**
     * The categories keep the order of the JSON array.
     */
    @SerializedName("payload")
    private List<StoreCategory> mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("success")
    private Boolean mSuccess;

    /**
     * Held as a Long here, while AddressResponse and CartResponse hold "next" as an Integer, so a
     * value beyond Integer range parses only in this Long form.
     */
    @SerializedName("next")
    private Long mNext;

    public String getMsg() {
        return mMsg;
    }

    public Long getNext() {
        return mNext;
    }

    public List<StoreCategory> getPayload() {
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

    public void setNext(Long next) {
        mNext = next;
    }

    public void setPayload(List<StoreCategory> payload) {
        mPayload = payload;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
