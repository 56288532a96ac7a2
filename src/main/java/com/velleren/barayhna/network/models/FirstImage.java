/*
 * Holds one image record read from JSON by Gson, with its own id, the id of the entity it belongs
 * to, the image string, a type and a date, all as strings. The getters and setters only read and
 * write these fields, and nothing here turns mImage into a URL or loads it.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class FirstImage {

    @SerializedName("date")
    private String mDate;
    @SerializedName("entity_id")
    private String mEntityId;
    @SerializedName("id")
    private String mId;
    @SerializedName("image")
    private String mImage;
    @SerializedName("type")
    private String mType;

    public String getDate() {
        return mDate;
    }

    public String getEntityId() {
        return mEntityId;
    }

    public String getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    public String getType() {
        return mType;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }

    public void setEntityId(String mEntityId) {
        this.mEntityId = mEntityId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

}
