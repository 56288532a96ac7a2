/*
 * Maps one city entry, reading city_id and city_name into strings; the id stays text even when the
 * JSON sends a number, so 7 arrives as the string 7.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class City {
    @SerializedName("city_id")
    private String mCityId;
    @SerializedName("city_name")
    private String mCityName;

    public String getmCityId() {
        return mCityId;
    }

    public String getmCityName() {
        return mCityName;
    }

    public void setmCityId(String mCityId) {
        this.mCityId = mCityId;
    }

    public void setmCityName(String mCityName) {
        this.mCityName = mCityName;
    }
}
