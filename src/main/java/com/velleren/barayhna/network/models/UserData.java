/*
 * Holds a user record that Gson maps from JSON. Its five String fields are bound to user_-prefixed
 * keys and exposed through plain getters and setters.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class UserData {
    /**
     * The access token is stored exactly as received. A missing key leaves it null.
     */
    @SerializedName("user_accesstoken")
    private String mUserAccesstoken;
    @SerializedName("user_email")
    private String mUserEmail;
    @SerializedName("user_id")
    private String mUserId;
    @SerializedName("user_name")
    private String mUserName;
    @SerializedName("user_phone")
    private String mUserPhone;

    public String getUserAccesstoken() {
        return mUserAccesstoken;
    }

    public void setUserAccesstoken(String userAccesstoken) {
        mUserAccesstoken = userAccesstoken;
    }

    public String getUserEmail() {
        return mUserEmail;
    }

    public void setUserEmail(String userEmail) {
        mUserEmail = userEmail;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getUserPhone() {
        return mUserPhone;
    }

    public void setUserPhone(String userPhone) {
        mUserPhone = userPhone;
    }
}
