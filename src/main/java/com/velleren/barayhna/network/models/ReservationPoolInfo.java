/*
 * Holds the details nested under the pool_info key of a reservation, as Gson fills them from JSON.
 * Every field is a String bound to an exact JSON key by its annotation, so every value, whatever
 * its key, is kept as text and no conversion happens on read. A field is null when its key is
 * absent. Any arithmetic, comparison or display formatting needs the caller to parse the text and
 * guard against null or malformed values. Being Serializable with only String fields lets it
 * travel inside a serialized ReservationPayload.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationPoolInfo implements Serializable {

    /**
     * Three address fields map to three separate keys, address, address_ar and address_en, so each
     * may be filled on its own and any of them may be null.
     */
    @SerializedName("address")
    private String mAddress;
    @SerializedName("address_ar")
    private String mAddressAr;
    @SerializedName("address_en")
    private String mAddressEn;
    @SerializedName("amenities")
    private String mAmenities;
    @SerializedName("arrangement")
    private String mArrangement;
    @SerializedName("bedroom")
    private String mBedroom;
    /**
     * The key is spelled capacitance, and the annotation must keep that exact spelling for Gson to
     * fill this field.
     */
    @SerializedName("capacitance")
    private String mCapacitance;
    @SerializedName("check_availability")
    private String mCheckAvailability;
    /**
     * Four separate check-in and check-out fields, one per key with an am or pm suffix; nothing
     * here combines or validates them.
     */
    @SerializedName("check_in_am")
    private String mCheckInAm;
    @SerializedName("check_in_pm")
    private String mCheckInPm;
    @SerializedName("check_out_am")
    private String mCheckOutAm;
    @SerializedName("check_out_pm")
    private String mCheckOutPm;
    @SerializedName("code")
    private String mCode;
    @SerializedName("condition_rules_ar")
    private String mConditionRulesAr;
    @SerializedName("condition_rules_en")
    private String mConditionRulesEn;
    /**
     * This key and kitchenAmenities are camelCase while the rest are snake_case, so no single
     * naming policy covers them all and these annotations are what bind them.
     */
    @SerializedName("countBedrooms")
    private String mCountBedrooms;
    @SerializedName("date")
    private String mDate;
    @SerializedName("desc_ar")
    private String mDescAr;
    @SerializedName("desc_en")
    private String mDescEn;
    @SerializedName("description")
    private String mDescription;
    /**
     * Discount arrives as text alongside price, price_weekend and weekend_discount; this class
     * computes no discounted amount from them.
     */
    @SerializedName("discount")
    private String mDiscount;
    @SerializedName("display")
    private String mDisplay;
    @SerializedName("family")
    private String mFamily;
    @SerializedName("id")
    private String mId;
    @SerializedName("kitchenAmenities")
    private String mKitchenAmenities;
    /**
     * Both lat_loca and long_loca are kept as text; turning them into numbers needs a parse that
     * copes with null or empty strings.
     */
    @SerializedName("lat_loca")
    private String mLatLoca;
    @SerializedName("long_loca")
    private String mLongLoca;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("name")
    private String mName;
    @SerializedName("name_ar")
    private String mNameAr;
    @SerializedName("name_en")
    private String mNameEn;
    @SerializedName("pool")
    private String mPool;
    @SerializedName("price")
    private String mPrice;
    /**
     * No choice between price and price_weekend is made here; both are returned exactly as
     * received.
     */
    @SerializedName("price_weekend")
    private String mPriceWeekend;
    @SerializedName("region_id")
    private String mRegionId;
    @SerializedName("space")
    private String mSpace;
    @SerializedName("type")
    private String mType;
    @SerializedName("user_id")
    private String mUserId;
    @SerializedName("views")
    private String mViews;
    @SerializedName("weekend_discount")
    private String mWeekendDiscount;
    @SerializedName("whatsapp")
    private String mWhatsapp;

    /**
     * Like every getter in this class, returns the stored reference unchanged, including null when
     * the JSON lacked the key.
     */
    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public String getAddressAr() {
        return mAddressAr;
    }

    public void setAddressAr(String addressAr) {
        this.mAddressAr = addressAr;
    }

    public String getAddressEn() {
        return mAddressEn;
    }

    public void setAddressEn(String addressEn) {
        this.mAddressEn = addressEn;
    }

    public String getAmenities() {
        return mAmenities;
    }

    public void setAmenities(String amenities) {
        this.mAmenities = amenities;
    }

    public String getArrangement() {
        return mArrangement;
    }

    public void setArrangement(String arrangement) {
        this.mArrangement = arrangement;
    }

    public String getBedroom() {
        return mBedroom;
    }

    public void setBedroom(String bedroom) {
        this.mBedroom = bedroom;
    }

    public String getCapacitance() {
        return mCapacitance;
    }

    public void setCapacitance(String capacitance) {
        this.mCapacitance = capacitance;
    }

    public String getCheckAvailability() {
        return mCheckAvailability;
    }

    public void setCheckAvailability(String checkAvailability) {
        this.mCheckAvailability = checkAvailability;
    }

    public String getCheckInAm() {
        return mCheckInAm;
    }

    public void setCheckInAm(String checkInAm) {
        this.mCheckInAm = checkInAm;
    }

    public String getCheckInPm() {
        return mCheckInPm;
    }

    public void setCheckInPm(String checkInPm) {
        this.mCheckInPm = checkInPm;
    }

    public String getCheckOutAm() {
        return mCheckOutAm;
    }

    public void setCheckOutAm(String checkOutAm) {
        this.mCheckOutAm = checkOutAm;
    }

    public String getCheckOutPm() {
        return mCheckOutPm;
    }

    public void setCheckOutPm(String checkOutPm) {
        this.mCheckOutPm = checkOutPm;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public String getConditionRulesAr() {
        return mConditionRulesAr;
    }

    public void setConditionRulesAr(String conditionRulesAr) {
        this.mConditionRulesAr = conditionRulesAr;
    }

    public String getConditionRulesEn() {
        return mConditionRulesEn;
    }

    public void setConditionRulesEn(String conditionRulesEn) {
        this.mConditionRulesEn = conditionRulesEn;
    }

    public String getCountBedrooms() {
        return mCountBedrooms;
    }

    public void setCountBedrooms(String countBedrooms) {
        this.mCountBedrooms = countBedrooms;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public String getDescAr() {
        return mDescAr;
    }

    public void setDescAr(String descAr) {
        this.mDescAr = descAr;
    }

    public String getDescEn() {
        return mDescEn;
    }

    public void setDescEn(String descEn) {
        this.mDescEn = descEn;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public void setDiscount(String discount) {
        this.mDiscount = discount;
    }

    public String getDisplay() {
        return mDisplay;
    }

    public void setDisplay(String display) {
        this.mDisplay = display;
    }

    public String getFamily() {
        return mFamily;
    }

    public void setFamily(String family) {
        this.mFamily = family;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getKitchenAmenities() {
        return mKitchenAmenities;
    }

    public void setKitchenAmenities(String kitchenAmenities) {
        this.mKitchenAmenities = kitchenAmenities;
    }

    /**
     * Raw text from lat_loca; parse it before any numeric use.
     */
    public String getLatLoca() {
        return mLatLoca;
    }

    public void setLatLoca(String latLoca) {
        this.mLatLoca = latLoca;
    }

    public String getLongLoca() {
        return mLongLoca;
    }

    public void setLongLoca(String longLoca) {
        this.mLongLoca = longLoca;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        this.mMobile = mobile;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getNameAr() {
        return mNameAr;
    }

    public void setNameAr(String nameAr) {
        this.mNameAr = nameAr;
    }

    public String getNameEn() {
        return mNameEn;
    }

    public void setNameEn(String nameEn) {
        this.mNameEn = nameEn;
    }

    public String getPool() {
        return mPool;
    }

    public void setPool(String pool) {
        this.mPool = pool;
    }

    /**
     * Price as received. Parse it before any arithmetic, since it may be null, empty or not a
     * number.
     */
    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        this.mPrice = price;
    }

    public String getPriceWeekend() {
        return mPriceWeekend;
    }

    public void setPriceWeekend(String priceWeekend) {
        this.mPriceWeekend = priceWeekend;
    }

    public String getRegionId() {
        return mRegionId;
    }

    public void setRegionId(String regionId) {
        this.mRegionId = regionId;
    }

    public String getSpace() {
        return mSpace;
    }

    public void setSpace(String space) {
        this.mSpace = space;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getViews() {
        return mViews;
    }

    public void setViews(String views) {
        this.mViews = views;
    }

    /**
     * Raw text from weekend_discount; nothing in this class applies it to price_weekend.
     */
    public String getWeekendDiscount() {
        return mWeekendDiscount;
    }

    public void setWeekendDiscount(String weekendDiscount) {
        this.mWeekendDiscount = weekendDiscount;
    }

    /**
     * Last accessor pair. A new key needs its own annotated field plus a getter and setter like
     * these, because Gson matches keys only through the annotations.
     */
    public String getWhatsapp() {
        return mWhatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.mWhatsapp = whatsapp;
    }

}
