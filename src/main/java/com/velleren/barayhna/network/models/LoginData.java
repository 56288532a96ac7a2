/*
 * Holds one user record mapped from JSON by Gson, each field bound to the key named in its
 * @SerializedName annotation, so a Java field can be renamed freely but changing a key string
 * leaves that field null on parse. All twelve fields are Strings with no defaults or checks. Any
 * key missing from the JSON leaves its field null, and a JSON number sent for a key arrives
 * through Gson's string adapter as its text, for example 42 becomes "42". The getm/setm methods
 * reach the same fields as the plain accessors, so the two families are interchangeable.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class LoginData {
    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("username")
    private String mUserName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("image")
    private String mImage;
    @SerializedName("fcm")
    private String mFcm;
    /**
     * Kept as a String, so a JSON true arrives as the text "true" and a 1 as "1"; any test of it
     * is a string comparison, not a boolean one.
     */
    @SerializedName("verified")
    private String mVerified;
    @SerializedName("otp")
    private String mOtp;
    /**
     * role and birthdate drop the m prefix used by the other ten fields and have a single accessor
     * pair each, while those ten also get a getm/setm pair.
     */
    @SerializedName("role")
    private String role;
    @SerializedName("birthdate")
    private String birthdate;
    /**
     * getId and getmId both read mId, which stays null until JSON with an "id" key is parsed or a
     * setter runs.
     */
    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public String getFcm() {
        return mFcm;
    }

    public void setFcm(String fcm) {
        mFcm = fcm;
    }

    public String getVerified() {
        return mVerified;
    }

    public void setVerified(String verified) {
        mVerified = verified;
    }

    public String getOtp() {
        return mOtp;
    }

    public void setOtp(String otp) {
        mOtp = otp;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }



    /**
     * Each getm/setm pair from here on reads or writes the same field as the matching plain
     * accessor above; for example, setmId("5") followed by getId() returns "5".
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

    public String getmUserName() {
        return mUserName;
    }

    public void setmUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmMobile() {
        return mMobile;
    }

    public void setmMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public String getmPassword() {
        return mPassword;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public String getmImage() {
        return mImage;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public String getmFcm() {
        return mFcm;
    }

    public void setmFcm(String mFcm) {
        this.mFcm = mFcm;
    }

    public String getmVerified() {
        return mVerified;
    }

    public void setmVerified(String mVerified) {
        this.mVerified = mVerified;
    }

    public String getmOtp() {
        return mOtp;
    }

    public void setmOtp(String mOtp) {
        this.mOtp = mOtp;
    }
}
