/*
 * Gson fills this model from the user_name, password and link keys. It is read only through
 * getters, and a key missing from the JSON leaves its getter returning null.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class AddBuildingModel {

    @SerializedName("user_name")
    private String mUserName;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("link")
    private String mLink;

    public String getUser_name() {
        return mUserName;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getLink() {
        return mLink;
    }
}
