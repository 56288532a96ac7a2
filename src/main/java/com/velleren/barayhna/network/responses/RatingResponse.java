/*
 * Holds a ratings reply where payload is an object wrapping a data array of ReviewsPayload items,
 * so callers reach reviews through getmPayload().getData().
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.ReviewsPayload;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RatingResponse {
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("payload")
    private ReviewsPayloadData mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;

    /**
     * getMsg and getmMsg, and likewise the status and success getters and setters, read and write
     * the same fields, so both naming styles stay in step.
     */
    public String getMsg() {
        return mMsg;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
    public String getmMsg() {
        return mMsg;
    }

    /**
     * Only the getm form exists for payload; it returns null when the reply has no payload key.
     */
    public ReviewsPayloadData getmPayload() {
        return mPayload;
    }

    public Long getmStatusCode() {
        return mStatusCode;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }


    public void setMsg(String msg) {
        mMsg = msg;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setmPayload(ReviewsPayloadData mPayload) {
        this.mPayload = mPayload;
    }

    public void setmStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

    /**
     * An inner, non-static class: creating one with new needs an enclosing RatingResponse
     * instance, as in response.new ReviewsPayloadData().
     */
    public class ReviewsPayloadData{
        @SerializedName("data")
        private ArrayList<ReviewsPayload> data;

        public ArrayList<ReviewsPayload> getData() {
            return data;
        }

        public void setData(ArrayList<ReviewsPayload> data) {
            this.data = data;
        }
    }
}
