/*
 * Holds one date entry with an id and a numeric lock; unlike AvalHalf, lock is parsed into a Long,
 * so a non-numeric lock value makes Gson fail the whole read.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class Calendar {
    @SerializedName("date")
    private String mDate;
    private String id;
    @SerializedName("lock")
    private Long mLock;
    public String getDate() {
        return mDate;
    }
    public String getId() {
        return id;
    }

    public Long getLock() {
        return mLock;
    }
    public void setDate(String date) {
        mDate = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLock(Long lock) {
        mLock = lock;
    }
}
