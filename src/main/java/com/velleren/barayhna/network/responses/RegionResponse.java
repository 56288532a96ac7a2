/*
 * Maps only the success key. It is a boxed Boolean, so a missing key makes getSuccess return null,
 * and unboxing that throws.
 */
package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

public class RegionResponse {

    @SerializedName("success")
    private Boolean mSuccess;

    public Boolean getSuccess() {
        return mSuccess;
    }
}
