/*
 * Holds a rating summary from JSON: countRate is read into a Long and totalRate is kept as a
 * string. The Long is boxed, so it is null rather than 0 when the key is missing.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EntityRate implements Serializable {

    @SerializedName("countRate")
    private Long mCountRate;
    @SerializedName("totalRate")
    private String mTotalRate;

    public Long getCountRate() {
        return mCountRate;
    }

    public String getTotalRate() {
        return mTotalRate;
    }

    public void setCountRate(Long mCountRate) {
        this.mCountRate = mCountRate;
    }

    public void setTotalRate(String mTotalRate) {
        this.mTotalRate = mTotalRate;
    }

}
