/*
 * Carries one reservation record as Gson maps it from JSON, with a nested ReservationPoolInfo. It
 * can also go through Java serialization, since every field is a String, an int or that
 * Serializable class. Annotated fields take the JSON key named in their annotation, and the rest
 * fall back to Gson's field-name matching. Each annotated field has two accessor pairs, for
 * example getClientMobile and getmClientMobile, that read and write the same field, so a value set
 * through one is seen through the other. Gson fills fields directly by reflection, so none of
 * these accessors run during parsing.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationPayload implements Serializable {

    /**
     * Renaming a Java field here is harmless, but changing an annotation string changes which JSON
     * key fills the field.
     */
    @SerializedName("client_mobile")
    private String mClientMobile;
    @SerializedName("client_name")
    private String mClientName;
    @SerializedName("close_date")
    private String mCloseDate;
    @SerializedName("close_time")
    private String mCloseTime;
    @SerializedName("created_by")
    private String mCreatedBy;
    @SerializedName("date")
    private String mDate;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("id")
    private String mId;
    @SerializedName("notes")
    private String mNotes;
    @SerializedName("paid")
    private String mPaid;
    @SerializedName("period")
    private String mPeriod;
    @SerializedName("pool_id")
    private String mPoolId;
    /**
     * Parsed from a nested JSON object. If the key is missing or null the field stays null, so
     * callers must check before reading pool details.
     */
    @SerializedName("pool_info")
    private ReservationPoolInfo mPoolInfo;
    @SerializedName("price")
    private String mPrice;
    @SerializedName("remain")
    private String mRemain;
    @SerializedName("user_name")
    private String mUserName;

    /**
     * Has no annotation, so unless the Gson instance sets another naming policy it reads the key
     * fees_text literally. The same holds for each unannotated field below.
     */
    private String fees_text;
    private String enterprise_name;


    /**
     * Its JSON key payment_name does not follow the field's own name. Two accessor pairs reach it:
     * getPayment_name/setPayment_name and getMpaymentName/setMpaymentName.
     */
    @SerializedName("payment_name")
    private String mpaymentName;
    private String signature;
    private String complete;
    private String logo;
    private String insurance;
    private String firstImage;
    private String address;
    /**
     * Primitive, so it is 0 when the JSON omits it, unlike the String fields, which stay null.
     */
    private int flag;

    /**
     * First accessor set, named without the m prefix; the second set, starting at
     * getmClientMobile, touches the very same fields.
     */
    public String getClientMobile() {
        return mClientMobile;
    }

    public void setClientMobile(String clientMobile) {
        this.mClientMobile = clientMobile;
    }

    public String getClientName() {
        return mClientName;
    }

    public void setClientName(String clientName) {
        this.mClientName = clientName;
    }

    public String getCloseDate() {
        return mCloseDate;
    }

    public void setCloseDate(String closeDate) {
        this.mCloseDate = closeDate;
    }

    public String getCloseTime() {
        return mCloseTime;
    }

    public void setCloseTime(String closeTime) {
        this.mCloseTime = closeTime;
    }

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.mCreatedBy = createdBy;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        this.mNotes = notes;
    }

    public String getPaid() {
        return mPaid;
    }

    public void setPaid(String paid) {
        this.mPaid = paid;
    }

    public String getPeriod() {
        return mPeriod;
    }

    public void setPeriod(String period) {
        this.mPeriod = period;
    }

    public String getPoolId() {
        return mPoolId;
    }

    public void setPoolId(String poolId) {
        this.mPoolId = poolId;
    }

    public ReservationPoolInfo getPoolInfo() {
        return mPoolInfo;
    }

    public void setPoolInfo(ReservationPoolInfo poolInfo) {
        this.mPoolInfo = poolInfo;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        this.mPrice = price;
    }

    public String getRemain() {
        return mRemain;
    }

    public void setRemain(String remain) {
        this.mRemain = remain;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }



    /**
     * Duplicate accessors that keep the field prefix in their names. A value written through
     * either set is visible through both, so changing one set's behaviour alone would make them
     * disagree.
     */
    public String getmClientMobile() {
        return mClientMobile;
    }

    public void setmClientMobile(String mClientMobile) {
        this.mClientMobile = mClientMobile;
    }

    public String getmClientName() {
        return mClientName;
    }

    public void setmClientName(String mClientName) {
        this.mClientName = mClientName;
    }

    public String getmCloseDate() {
        return mCloseDate;
    }

    public void setmCloseDate(String mCloseDate) {
        this.mCloseDate = mCloseDate;
    }

    public String getmCloseTime() {
        return mCloseTime;
    }

    public void setmCloseTime(String mCloseTime) {
        this.mCloseTime = mCloseTime;
    }

    public String getmCreatedBy() {
        return mCreatedBy;
    }

    public void setmCreatedBy(String mCreatedBy) {
        this.mCreatedBy = mCreatedBy;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmNotes() {
        return mNotes;
    }

    public void setmNotes(String mNotes) {
        this.mNotes = mNotes;
    }

    public String getmPaid() {
        return mPaid;
    }

    public void setmPaid(String mPaid) {
        this.mPaid = mPaid;
    }

    public String getmPeriod() {
        return mPeriod;
    }

    public void setmPeriod(String mPeriod) {
        this.mPeriod = mPeriod;
    }

    public String getmPoolId() {
        return mPoolId;
    }

    public void setmPoolId(String mPoolId) {
        this.mPoolId = mPoolId;
    }

    public ReservationPoolInfo getmPoolInfo() {
        return mPoolInfo;
    }

    public void setmPoolInfo(ReservationPoolInfo mPoolInfo) {
        this.mPoolInfo = mPoolInfo;
    }

    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getmRemain() {
        return mRemain;
    }

    public void setmRemain(String mRemain) {
        this.mRemain = mRemain;
    }

    public String getmUserName() {
        return mUserName;
    }

    public void setmUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    /**
     * Reads the same field as getMpaymentName below.
     */
    public String getPayment_name() {
        return mpaymentName;
    }

    public void setPayment_name(String payment_name) {
        this.mpaymentName = payment_name;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getFees_text() {
        return fees_text;
    }

    public void setFees_text(String fees_text) {
        this.fees_text = fees_text;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMpaymentName() {
        return mpaymentName;
    }

    public void setMpaymentName(String mpaymentName) {
        this.mpaymentName = mpaymentName;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns 0 both when the server sent 0 and when the key was absent, so this getter cannot
     * tell those two cases apart.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
