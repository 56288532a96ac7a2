/*
 * Collects the contact details and social links read from one JSON object, each as a plain string
 * that is null when its key is absent. No value is checked or formatted here, so links and numbers
 * reach callers exactly as the JSON sent them.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class ContactInfo {
    @SerializedName("address")
    private String mAddress;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("facebook")
    private String mFacebook;
    @SerializedName("instagram")
    private String mInstagram;
    @SerializedName("linkedin")
    private String mLinkedin;
    /**
     * The JSON key is mobile, not phone; getPhone and setPhone read and write this field.
     */
    @SerializedName("mobile")
    private String mPhone;
    @SerializedName("twitter")
    private String mTwitter;
    @SerializedName("website")
    private String mWebsite;
    /**
     * Its accessors keep the m prefix, getmWhatsapp and setmWhatsapp, unlike every other field
     * here.
     */
    @SerializedName("whatsapp")
    private String mWhatsapp;
    @SerializedName("youtube")
    private String mYoutube;
    private String snapchat;
    private String tiktok;


    public String getAddress() {
        return mAddress;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFacebook() {
        return mFacebook;
    }

    public String getInstagram() {
        return mInstagram;
    }

    public String getLinkedin() {
        return mLinkedin;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getSnapchat() {
        return snapchat;
    }

    public String getTiktok() {
        return tiktok;
    }

    public String getTwitter() {
        return mTwitter;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public String getYoutube() {
        return mYoutube;
    }

    public String getmWhatsapp() {
        return mWhatsapp;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setFacebook(String facebook) {
        mFacebook = facebook;
    }

    public void setInstagram(String instagram) {
        mInstagram = instagram;
    }

    public void setLinkedin(String linkedin) {
        mLinkedin = linkedin;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setSnapchat(String snapchat) {
        this.snapchat = snapchat;
    }

    public void setTiktok(String tiktok) {
        this.tiktok = tiktok;
    }

    public void setTwitter(String twitter) {
        mTwitter = twitter;
    }

    public void setWebsite(String website) {
        mWebsite = website;
    }

    public void setYoutube(String youtube) {
        mYoutube = youtube;
    }

    public void setmWhatsapp(String mWhatsapp) {
        this.mWhatsapp = mWhatsapp;
    }
}
