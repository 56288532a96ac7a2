/*
 * Binds a reply's "data" object to AccessTokenData and its "success" key to a Boolean. The key
 * here is "data", not "payload".
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.AccessTokenData;
import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse {

    @SerializedName("data")
    private AccessTokenData mAccessTokenData;
    /**
     * As a Boolean wrapper it stays null when the key is missing, so unboxing it directly can
     * throw.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public AccessTokenData getData() {
        return mAccessTokenData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(AccessTokenData data) {
        mAccessTokenData = data;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
