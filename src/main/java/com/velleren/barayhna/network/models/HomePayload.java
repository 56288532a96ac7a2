/*
 * Holds categories, slider entries, store categories and a cart count read from one JSON object,
 * plus app version and lock settings. Annotated fields map to their JSON keys, while the version
 * and lock fields carry no annotation and are matched by their names. Each of the first four
 * fields has two getters and two setters, one spelled with the m prefix, and both reach the same
 * field, so code using either spelling shares one state. The list getters hand back the stored
 * list itself, so a change a caller makes through one getter is seen through the other.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePayload {

    /**
     * Gson builds each element of these lists from the nested JSON arrays; an absent key leaves
     * the list null rather than empty, so callers must check for null before iterating.
     */
    @SerializedName("categories")
    private List<com.velleren.barayhna.network.models.Category> mCategories;
    /**
     * The cart count is text, for example "3", and must be parsed before it is used as a number.
     */
    @SerializedName("count_cart")
    private String mCountCart;
    @SerializedName("slider")
    private List<com.velleren.barayhna.network.models.Slider> mSlider;
    @SerializedName("store_categories")
    private List<com.velleren.barayhna.network.models.StoreCategory> mStoreCategories;

    public List<Category> getCategories() {
        return mCategories;
    }

    public String getCountCart() {
        return mCountCart;
    }

    public List<com.velleren.barayhna.network.models.Slider> getSlider() {
        return mSlider;
    }

    public List<com.velleren.barayhna.network.models.StoreCategory> getStoreCategories() {
        return mStoreCategories;
    }

    public List<com.velleren.barayhna.network.models.Category> getmCategories() {
        return mCategories;
    }

    public String getmCountCart() {
        return mCountCart;
    }

    public List<com.velleren.barayhna.network.models.Slider> getmSlider() {
        return mSlider;
    }

    public List<com.velleren.barayhna.network.models.StoreCategory> getmStoreCategories() {
        return mStoreCategories;
    }

    public void setCategories(List<com.velleren.barayhna.network.models.Category> mCategories) {
        this.mCategories = mCategories;
    }

    public void setCountCart(String mCountCart) {
        this.mCountCart = mCountCart;
    }

    public void setSlider(List<com.velleren.barayhna.network.models.Slider> mSlider) {
        this.mSlider = mSlider;
    }

    public void setStoreCategories(List<com.velleren.barayhna.network.models.StoreCategory> mStoreCategories) {
        this.mStoreCategories = mStoreCategories;
    }

    public void setmCategories(List<com.velleren.barayhna.network.models.Category> mCategories) {
        this.mCategories = mCategories;
    }

    public void setmCountCart(String mCountCart) {
        this.mCountCart = mCountCart;
    }

    public void setmSlider(List<com.velleren.barayhna.network.models.Slider> mSlider) {
        this.mSlider = mSlider;
    }

    public void setmStoreCategories(List<com.velleren.barayhna.network.models.StoreCategory> mStoreCategories) {
        this.mStoreCategories = mStoreCategories;
    }


   String android_version,ios_version,lock_ios_version,lock_android_version,app_lock_msg;
    /**
     * app_lock is a primitive int, so it reads 0 when the JSON omits it, and this class attaches
     * no meaning to any of its values.
     */
    int app_lock;

    public String getAndroid_version() {
        return android_version;
    }

    public int getApp_lock() {
        return app_lock;
    }

    public String getApp_lock_msg() {
        return app_lock_msg;
    }

    public String getIos_version() {
        return ios_version;
    }

    public String getLock_android_version() {
        return lock_android_version;
    }

    public String getLock_ios_version() {
        return lock_ios_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public void setApp_lock(int app_lock) {
        this.app_lock = app_lock;
    }

    public void setApp_lock_msg(String app_lock_msg) {
        this.app_lock_msg = app_lock_msg;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }

    public void setLock_android_version(String lock_android_version) {
        this.lock_android_version = lock_android_version;
    }

    public void setLock_ios_version(String lock_ios_version) {
        this.lock_ios_version = lock_ios_version;
    }
}
