/*
 * Country entry with id, code, length and image strings. LoginActivity uses id as the login
 * country id and length to cap phone input at 8 or 9 characters, or 12 otherwise.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("id")
    private String mId;
    @SerializedName("code")
    private String mCode;
    @SerializedName("length")
    private String mLength;
    @SerializedName("image")
    private String mImage;

    public String getId() {
        return mId;
    }

    public String getCode() {
        return mCode;
    }

    public String getLength() {
        return mLength;
    }

    public String getImage() {
        return mImage;
    }
}
