/*
 * Carries one notification item read from JSON by Gson. Six fields take their key from
 * @SerializedName, while entity_id, entity_type and is_clickable carry no annotation, so under
 * Gson's default naming their JSON keys are the field names themselves. The getm/setm methods
 * touch the same fields as getId, getName, getDate and getLink, so a write through one is seen by
 * the other.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class NotificationsPayload {
    @SerializedName("id")
    private String mId;
    @SerializedName("type")
    private String type;
    private String entity_id;
    private String entity_type;
    @SerializedName("name")
    private String mName;
    @SerializedName("date")
    private String mDate;
    @SerializedName("link")
    private String mLink;
    @SerializedName("order_id")
    private String order_id;
    /**
     * A primitive int, so when the JSON has no is_clickable key it reads 0, indistinguishable from
     * an explicit 0.
     */
    private int is_clickable;


    public String getId() {
        return mId;
    }

    public String getType() {
        return type;
    }

    /**
     * entity_id and entity_type are Strings; a numeric entity_id such as 12 in the JSON arrives as
     * the text "12".
     */
    public String getEntity_id() {
        return entity_id;
    }

    public String getEntity_type() {
        return entity_type;
    }

    public String getName() {
        return mName;
    }

    public String getDate() {
        return mDate;
    }

    public String getLink() {
        return mLink;
    }


    public void setId(String id) {
        mId = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public void setEntity_type(String entity_type) {
        this.entity_type = entity_type;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setLink(String link) {
        mLink = link;
    }

    /**
     * getmId, getmName, getmDate and getmLink duplicate getId, getName, getDate and getLink over
     * the same fields.
     */
    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public String getmLink() {
        return mLink;
    }

    public void setmLink(String mLink) {
        this.mLink = mLink;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getIs_clickable() {
        return is_clickable;
    }

    public void setIs_clickable(int is_clickable) {
        this.is_clickable = is_clickable;
    }
}
