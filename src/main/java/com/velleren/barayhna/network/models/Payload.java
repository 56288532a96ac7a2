/*
 * Holds a named item with an image and a list of Property entries mapped from JSON by their
 * @SerializedName keys. show carries no annotation and is a primitive boolean, so it is false
 * unless the JSON has a "show" key or setShow is called.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Payload {
    @SerializedName("image")
    private String mImage;

    @SerializedName("name")
    private String mName;
    @SerializedName("properties")
    private List<Property> mProperties;
    private boolean show;

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public List<Property> getProperties() {
        return mProperties;
    }

    public void setProperties(List<Property> properties) {
        mProperties = properties;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
