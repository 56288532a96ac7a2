/*
 * Wraps the user object found under the JSON key UserData; getUserData returns null when that key
 * is absent.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class AccessTokenData {
    @SerializedName("UserData")
    private UserData mUserData;
    public UserData getUserData() {
        return mUserData;
    }
    public void setUserData(UserData userData) {
        mUserData = userData;
    }
}
