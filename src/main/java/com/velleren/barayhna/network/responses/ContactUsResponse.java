/*
 * The "payload" object becomes ContactInfo, reached through getData and setData. The "success" key
 * is kept as a Boolean that is null when the reply omits it.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.ContactInfo;
import com.google.gson.annotations.SerializedName;

public class ContactUsResponse {

    @SerializedName("payload")
    private ContactInfo mContactData;

    @SerializedName("success")
    private Boolean mSuccess;

    public ContactInfo getData() {
        return mContactData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(ContactInfo data) {
        mContactData = data;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
