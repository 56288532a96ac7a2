/*
 * Groups two lists read from JSON: closed as plain strings, and half as AvalHalf entries each
 * holding a date and lock. Either list is null, not empty, when its key is absent.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvalPayload {
    @SerializedName("closed")
    private List<String> mClosed;
    @SerializedName("half")
    private List<AvalHalf> mHalf;
    public List<String> getClosed() {
        return mClosed;
    }

    public List<AvalHalf> getHalf() {
        return mHalf;
    }
    public void setClosed(List<String> closed) {
        mClosed = closed;
    }

    public void setHalf(List<AvalHalf> half) {
        mHalf = half;
    }
}
