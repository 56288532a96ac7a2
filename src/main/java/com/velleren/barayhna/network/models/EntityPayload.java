/*
 * Holds one entity record read from JSON by Gson. Each annotated field takes the value of the JSON
 * key in its @SerializedName, and the fields without one are matched by their own names under
 * Gson's default field naming. Almost every value is kept as text, so prices, coordinates, counts
 * and times come back as strings and callers must parse them. The nested rate, images and features
 * are read into their own model types in the same pass. The getters and setters only read and
 * write fields, and the class implements Serializable, so Java serialization works as far as the
 * nested types allow.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson creates instances through the implicit no-argument constructor, so a field whose key is
 * missing from the JSON keeps its Java default: null for objects, 0 for int and false for boolean.
 */
public class EntityPayload implements Serializable {

    /**
     * Three address keys are read, a plain one plus ones suffixed _ar and _en; the class picks
     * none of them, so the caller chooses which one to show.
     */
    @SerializedName("address")
    private String mAddress;
    @SerializedName("address_ar")
    private String mAddressAr;
    @SerializedName("address_en")
    private String mAddressEn;
    /**
     * The four check-in and check-out times are stored exactly as the server's strings, one pair
     * for am and one for pm, and no time parsing happens here.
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
    @SerializedName("date")
    private String mDate;
    @SerializedName("desc_ar")
    private String mDescAr;
    @SerializedName("desc_en")
    private String mDescEn;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("discount")
    private String mDiscount;
    @SerializedName("display")
    private String mDisplay;
    @SerializedName("family")
    private String mFamily;
    @SerializedName("id")
    private String mId;
    @SerializedName("images")
    private List<EntityImage> mImages;
    /**
     * Latitude and longitude arrive as strings under lat_loca and long_loca, so a caller needing
     * coordinates must convert them, for example "24.7" through Double.parseDouble to 24.7, and
     * must handle null when a key is absent.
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
    /**
     * Prices and discounts are strings too, so any arithmetic such as applying mDiscount to mPrice
     * is left to the caller, which must cope with null or non-numeric text.
     */
    @SerializedName("price")
    private String mPrice;
    @SerializedName("price_weekend")
    private String mPriceWeekend;
    /**
     * Gson fills this from a nested JSON object under rate; if the key is absent the field stays
     * null, so getRate().getCountRate() needs a null check first.
     */
    @SerializedName("rate")
    private EntityRate mRate;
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
     * features holds nested EntityFeature objects, while period, payment and size are lists of
     * strings; each is null, not empty, when its key is missing.
     */
    @SerializedName("features")
    private List<EntityFeature> features;
    @SerializedName("period")
    private List<String> period;

    @SerializedName("insurance")
    private String insurance;
    @SerializedName("payment")
    private List<String> payment;
    @SerializedName("size")
    private List<String> size;
    private int isFavorite;

    /**
     * is_morning and is_evening are strings, not booleans, so callers compare their text;
     * period_desc below is an int that defaults to 0.
     */
    private String is_morning;
    private String is_evening;
    private int period_desc;


    public String getAddress() {
        return mAddress;
    }

    public String getAddressAr() {
        return mAddressAr;
    }

    public String getAddressEn() {
        return mAddressEn;
    }

    public String getCheckInAm() {
        return mCheckInAm;
    }

    public String getCheckInPm() {
        return mCheckInPm;
    }

    public String getCheckOutAm() {
        return mCheckOutAm;
    }

    public String getCheckOutPm() {
        return mCheckOutPm;
    }

    /**
     * check_availability is declared near the end of the class; Java lets methods use a field
     * declared below them.
     */
    public String getCheck_availability() {
        return check_availability;
    }

    public String getCode() {
        return mCode;
    }

    public String getCondition_rules() {
        return condition_rules;
    }

    public String getDate() {
        return mDate;
    }

    public String getDescAr() {
        return mDescAr;
    }

    public String getDescEn() {
        return mDescEn;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public String getDisplay() {
        return mDisplay;
    }

    public String getFamily() {
        return mFamily;
    }

    public List<EntityFeature> getFeatures() {
        return features;
    }

    public String getId() {
        return mId;
    }

    public List<EntityImage> getImages() {
        return mImages;
    }

    public String getInsurance() {
        return insurance;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public String getIs_evening() {
        return is_evening;
    }

    public String getIs_morning() {
        return is_morning;
    }

    public String getLatLoca() {
        return mLatLoca;
    }

    public String getLongLoca() {
        return mLongLoca;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getName() {
        return mName;
    }

    public String getNameAr() {
        return mNameAr;
    }

    public String getNameEn() {
        return mNameEn;
    }

    public List<String> getPayment() {
        return payment;
    }

    public List<String> getPeriod() {
        return period;
    }

    public int getPeriod_desc() {
        return period_desc;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getPriceWeekend() {
        return mPriceWeekend;
    }

    public String getPrice_before() {
        return price_before;
    }

    public String getPrice_special_days() {
        return price_special_days;
    }

    public EntityRate getRate() {
        return mRate;
    }

    public List<String> getSize() {
        return size;
    }

    public String getSpace() {
        return mSpace;
    }

    public String getType() {
        return mType;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getViews() {
        return mViews;
    }

    public String getWeekendDiscount() {
        return mWeekendDiscount;
    }

    public String getWhatsapp() {
        return mWhatsapp;
    }

    /**
     * getmAddress and getAddress return the same field, as do getmAddressAr and getAddressAr, so
     * either name sees changes made through any of the matching setters.
     */
    public String getmAddress() {
        return mAddress;
    }

    public String getmAddressAr() {
        return mAddressAr;
    }

    /**
     * check_offer is a primitive boolean, so this returns false whenever the JSON lacks the key.
     */
    public boolean isCheck_offer() {
        return check_offer;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setAddressAr(String mAddressAr) {
        this.mAddressAr = mAddressAr;
    }

    public void setAddressEn(String mAddressEn) {
        this.mAddressEn = mAddressEn;
    }

    public void setCheckInAm(String mCheckInAm) {
        this.mCheckInAm = mCheckInAm;
    }

    public void setCheckInPm(String mCheckInPm) {
        this.mCheckInPm = mCheckInPm;
    }

    public void setCheckOutAm(String mCheckOutAm) {
        this.mCheckOutAm = mCheckOutAm;
    }

    public void setCheckOutPm(String mCheckOutPm) {
        this.mCheckOutPm = mCheckOutPm;
    }

    public void setCheck_availability(String check_availability) {
        this.check_availability = check_availability;
    }

    public void setCheck_offer(boolean check_offer) {
        this.check_offer = check_offer;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public void setCondition_rules(String condition_rules) {
        this.condition_rules = condition_rules;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }

    public void setDescAr(String mDescAr) {
        this.mDescAr = mDescAr;
    }

    public void setDescEn(String mDescEn) {
        this.mDescEn = mDescEn;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setDiscount(String mDiscount) {
        this.mDiscount = mDiscount;
    }

    public void setDisplay(String mDisplay) {
        this.mDisplay = mDisplay;
    }

    public void setFamily(String mFamily) {
        this.mFamily = mFamily;
    }

    public void setFeatures(List<EntityFeature> features) {
        this.features = features;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public void setImages(List<EntityImage> mImages) {
        this.mImages = mImages;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIs_evening(String is_evening) {
        this.is_evening = is_evening;
    }

    public void setIs_morning(String is_morning) {
        this.is_morning = is_morning;
    }

    public void setLatLoca(String mLatLoca) {
        this.mLatLoca = mLatLoca;
    }

    public void setLongLoca(String mLongLoca) {
        this.mLongLoca = mLongLoca;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setNameAr(String mNameAr) {
        this.mNameAr = mNameAr;
    }

    public void setNameEn(String mNameEn) {
        this.mNameEn = mNameEn;
    }

    public void setPayment(List<String> payment) {
        this.payment = payment;
    }

    public void setPeriod(List<String> period) {
        this.period = period;
    }

    public void setPeriod_desc(int period_desc) {
        this.period_desc = period_desc;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public void setPriceWeekend(String mPriceWeekend) {
        this.mPriceWeekend = mPriceWeekend;
    }

    public void setPrice_before(String price_before) {
        this.price_before = price_before;
    }

    public void setRate(EntityRate mRate) {
        this.mRate = mRate;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public void setSpace(String mSpace) {
        this.mSpace = mSpace;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setViews(String mViews) {
        this.mViews = mViews;
    }

    public void setWeekendDiscount(String mWeekendDiscount) {
        this.mWeekendDiscount = mWeekendDiscount;
    }

    public void setWhatsapp(String mWhatsapp) {
        this.mWhatsapp = mWhatsapp;
    }

    /**
     * setmAddress and setAddress write the same field, so the later call wins.
     */
    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setmAddressAr(String mAddressAr) {
        this.mAddressAr = mAddressAr;
    }

    private String check_availability;
    private String condition_rules;
    private boolean check_offer;
    private String price_before;
    private String price_special_days;

}
