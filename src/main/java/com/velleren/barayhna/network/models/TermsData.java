/*
 * Holds a terms response. login and the terms text are bound through @SerializedName, while logo,
 * lawyer and signature are matched by their plain field names. login and the terms text each have
 * two accessor pairs that share one field.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class TermsData {

    /**
     * The type is a boxed Boolean, so a missing key leaves it null, and unboxing getLogin() into a
     * boolean would then throw NullPointerException.
     */
    @SerializedName("login")
    private Boolean mLogin;
    /**
     * The terms text is read from the "value" key.
     */
    @SerializedName("value")
    private String mTerms;

    /**
     * These three fields have no annotation, so their field names serve as the JSON keys.
     */
    String logo;
    private String lawyer;
    String signature;

    public Boolean getLogin() {
        return mLogin;
    }

    public void setLogin(Boolean login) {
        mLogin = login;
    }

    public String getTerms() {
        return mTerms;
    }

    public void setTerms(String terms) {
        mTerms = terms;
    }


    /**
     * The m-prefixed accessors reach the same two fields as getLogin/getTerms and
     * setLogin/setTerms.
     */
    public Boolean getmLogin() {
        return mLogin;
    }

    public void setmLogin(Boolean mmLogin) {
        this.mLogin = mmLogin;
    }

    public String getmTerms() {
        return mTerms;
    }

    public void setmTerms(String mmTerms) {
        this.mTerms = mmTerms;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLawyer() {
        return lawyer;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
