/*
 * Holds one review record as Gson reads it from JSON, with each field bound to the key in its
 * @SerializedName annotation and exposed through a plain getter and setter. Every value is kept as
 * a String except the nested client object, so callers must parse rate or date themselves when
 * they need a number or a time.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class ReviewsPayload {

    /**
     * The nested "client" object is read into a LoginData. It is null when the key is missing,
     * whatever client_id holds.
     */
    @SerializedName("client")
    private LoginData mClient;
    @SerializedName("client_id")
    private String mClientId;
    @SerializedName("comment")
    private String mComment;
    @SerializedName("date")
    private String mDate;
    @SerializedName("entity_id")
    private String mEntityId;
    @SerializedName("id")
    private String mId;
    /**
     * The rate is kept as text. A missing key leaves it null, so check before parsing.
     */
    @SerializedName("rate")
    private String mRate;

    public LoginData getClient() {
        return mClient;
    }

    public void setClient(LoginData client) {
        mClient = client;
    }

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getEntityId() {
        return mEntityId;
    }

    public void setEntityId(String entityId) {
        mEntityId = entityId;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getRate() {
        return mRate;
    }

    public void setRate(String rate) {
        mRate = rate;
    }

}
