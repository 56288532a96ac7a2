/*
 * Holds the about-us payload read from JSON: the text under the key value, a login flag, and logo
 * and signature strings. getAboutus and getmAboutus return the same text field, and getLogin and
 * getmLogin the same flag, with matching setter pairs.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class AboutData {
    @SerializedName("value")
    private String mAboutus;
    @SerializedName("login")
    private Boolean mLogin;
    String logo;
    String signature;
    public String getAboutus() {
        return mAboutus;
    }
    public Boolean getLogin() {
        return mLogin;
    }

    public String getLogo() {
        return logo;
    }

    public String getSignature() {
        return signature;
    }

    public String getmAboutus() {
        return mAboutus;
    }

    public Boolean getmLogin() {
        return mLogin;
    }

    public void setAboutus(String mAboutus) {
        this.mAboutus = mAboutus;
    }

    public void setLogin(Boolean mLogin) {
        this.mLogin = mLogin;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setmAboutus(String mAboutus) {
        this.mAboutus = mAboutus;
    }

    public void setmLogin(Boolean mLogin) {
        this.mLogin = mLogin;
    }
}
