/*
 * A supplier record of five strings, filled by Gson. It is Serializable so it can be passed
 * between screens.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Supplier implements Serializable {

    @SerializedName("id")
    private String mId;
    @SerializedName("username")
    private String mUsername;
    @SerializedName("role")
    private String mRole;
    /**
     * show_phone comes in as text, not a boolean. Any test on it has to compare string values.
     */
    @SerializedName("show_phone")
    private String mShowPhone;
    @SerializedName("mobile")
    private String mMobile;

    public String getId() {
        return mId;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getRole() {
        return mRole;
    }

    public String getShow_phone() {
        return mShowPhone;
    }

    public String getMobile() {
        return mMobile;
    }
}
