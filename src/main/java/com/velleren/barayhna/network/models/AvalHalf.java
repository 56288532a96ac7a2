/*
 * Pairs a date with a lock value, both kept as the raw strings from the JSON keys date and lock;
 * an AvalPayload holds a list of them.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class AvalHalf {
    @SerializedName("date")
    private String mDate;
    @SerializedName("lock")
    private String mLock;
    public String getDate() {
        return mDate;
    }
    public String getLock() {
        return mLock;
    }
    public void setDate(String date) {
        mDate = date;
    }
    public void setLock(String lock) {
        mLock = lock;
    }
}
