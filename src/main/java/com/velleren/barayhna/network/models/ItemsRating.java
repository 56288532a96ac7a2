/*
 * Holds one rating read from JSON: the comment, date-time and rating number as strings, and the
 * user id and name as plain Object. The class implements Serializable and has only accessors.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsRating implements Serializable {

    @SerializedName("rating_comment")
    private String mRatingComment;
    @SerializedName("rating_datetime")
    private String mRatingDatetime;
    @SerializedName("rating_number")
    private String mRatingNumber;
    /**
     * Declared as Object, these take whatever JSON type arrives: Gson yields a String for "12", a
     * Double 12.0 for the number 12, and null for JSON null, so callers must check the runtime
     * type before casting.
     */
    @SerializedName("user_id")
    private Object mUserId;
    @SerializedName("user_name")
    private Object mUserName;

    public String getRatingComment() {
        return mRatingComment;
    }

    public String getRatingDatetime() {
        return mRatingDatetime;
    }

    public String getRatingNumber() {
        return mRatingNumber;
    }

    public Object getUserId() {
        return mUserId;
    }

    public Object getUserName() {
        return mUserName;
    }

    public void setRatingComment(String mRatingComment) {
        this.mRatingComment = mRatingComment;
    }

    public void setRatingDatetime(String mRatingDatetime) {
        this.mRatingDatetime = mRatingDatetime;
    }

    public void setRatingNumber(String mRatingNumber) {
        this.mRatingNumber = mRatingNumber;
    }

    public void setUserId(Object mUserId) {
        this.mUserId = mUserId;
    }

    public void setUserName(Object mUserName) {
        this.mUserName = mUserName;
    }

}
