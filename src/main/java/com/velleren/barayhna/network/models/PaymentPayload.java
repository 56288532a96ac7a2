/*
 * Payment option with id, title, image and display keys, filled by Gson. display is kept as the
 * raw string, so any check on it must compare text.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class PaymentPayload {

    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("image")
    private String mImage;
    @SerializedName("display")
    private String mDisplay;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImage() {
        return mImage;
    }

    public String getDisplay() {
        return mDisplay;
    }
}
