/*
 * Holds one slider entry as Gson maps it from JSON: eight String fields, each bound by
 * @SerializedName. Most fields have two accessor pairs, such as getDate/getmDate and
 * setDate/setmDate, and both pairs touch the same field. A write through either pair is therefore
 * seen by both. mLink is the exception and is reachable only through getmLink and setmLink.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class Slider {

    @SerializedName("date")
    private String mDate;
    @SerializedName("display")
    private String mDisplay;
    @SerializedName("id")
    private String mId;
    @SerializedName("image")
    private String mImage;
    /**
     * "link" has only the m-prefixed accessors, getmLink and setmLink.
     */
    @SerializedName("link")
    private String mLink;
    @SerializedName("parent_category_id")
    private String mParentCategoryId;
    @SerializedName("product_id")
    private String mProductId;
    @SerializedName("type")
    private String mType;

    /**
     * These plain getters pair with the plain setters at the end of the class.
     */
    public String getDate() {
        return mDate;
    }

    public String getDisplay() {
        return mDisplay;
    }

    public String getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    public String getParentCategoryId() {
        return mParentCategoryId;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getType() {
        return mType;
    }


    /**
     * The m-prefixed accessors from here on read and write the same fields as the plain ones and
     * add no state of their own.
     */
    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mmDate) {
        this.mDate = mmDate;
    }

    public String getmDisplay() {
        return mDisplay;
    }

    public void setmDisplay(String mmDisplay) {
        this.mDisplay = mmDisplay;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mmId) {
        this.mId = mmId;
    }

    public String getmImage() {
        return mImage;
    }

    public void setmImage(String mmImage) {
        this.mImage = mmImage;
    }

    public String getmLink() {
        return mLink;
    }

    public void setmLink(String mmLink) {
        this.mLink = mmLink;
    }

    public String getmParentCategoryId() {
        return mParentCategoryId;
    }

    public void setmParentCategoryId(String mmParentCategoryId) {
        this.mParentCategoryId = mmParentCategoryId;
    }

    public String getmProductId() {
        return mProductId;
    }

    public void setmProductId(String mmProductId) {
        this.mProductId = mmProductId;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mmType) {
        this.mType = mmType;
    }

    /**
     * These plain setters match the getters at the top, and link has no plain setter.
     */
    public void setDate(String date) {
        mDate = date;
    }

    public void setDisplay(String display) {
        mDisplay = display;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public void setParentCategoryId(String parentCategoryId) {
        mParentCategoryId = parentCategoryId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setType(String type) {
        mType = type;
    }

}
