/*
 * Holds one image record linked to an entity: its own id, the owning entity_id, the image string,
 * a date and a type, all kept as strings from the JSON. Since every field is a String, Java
 * serialization can write the record as it stands.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EntityImage implements Serializable {
    @SerializedName("date")
    private String mDate;
    @SerializedName("entity_id")
    private String mEntityId;
    @SerializedName("id")
    private String mId;
    @SerializedName("image")
    private String mImage;
    private String type;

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
        return type;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setEntityId(String entityId) {
        mEntityId = entityId;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public void setType(String type) {
        this.type = type;
    }
}
