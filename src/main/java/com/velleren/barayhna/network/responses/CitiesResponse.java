/*
 * Binds the "data" object to CitiesData and "success" to a Boolean. The accessors keep the m
 * prefix in their names, for example getmData.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.CitiesData;
import com.google.gson.annotations.SerializedName;

public class CitiesResponse {

    @SerializedName("data")
    private CitiesData mData;

    /**
     * Null when the reply omits "success".
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public CitiesData getmData() {
        return mData;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setmData(CitiesData mData) {
        this.mData = mData;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
