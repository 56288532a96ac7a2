/*
 * Holds a date string and a numeric lock parsed into a Long; DatePayload carries a list of these
 * under the key colors.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class Color {
    @SerializedName("date")
    private String mDate;
    @SerializedName("lock")
    private Long mLock;
    public String getDate() {
        return mDate;
    }
    public Long getLock() {
        return mLock;
    }
    public void setDate(String date) {
        mDate = date;
    }
    public void setLock(Long lock) {
        mLock = lock;
    }
}
