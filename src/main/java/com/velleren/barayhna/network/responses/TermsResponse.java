/*
 * Holds a terms reply with only two keys, success and payload, the latter parsed into TermsData
 * and exposed as getData.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.TermsData;
import com.google.gson.annotations.SerializedName;

public class TermsResponse {
    @SerializedName("success")
    private Boolean mSuccess;
    /**
     * Null when the reply has no payload key.
     */
    @SerializedName("payload")
    private TermsData mTermsData;

    public TermsData getData() {
        return mTermsData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(TermsData termsData) {
        mTermsData = termsData;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
