/*
 * Gson fills this category from the id, name and image strings. StoreCategory extends it without
 * adding any fields, so both kinds parse the same keys.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("image")
    private String mImage;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getImage() {
        return mImage;
    }
}
