/*
 * The "payload" object becomes an EntityPayload, read through getPayloads, which holds one object
 * and not a list. The "success" key becomes a Boolean that is null when missing.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.EntityPayload;
import com.google.gson.annotations.SerializedName;

public class ItemDetailsResponse {

    @SerializedName("payload")
    private EntityPayload payloads;
    @SerializedName("success")
    private Boolean success;

    public EntityPayload getPayloads() {
        return payloads;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setPayloads(EntityPayload payloads) {
        this.payloads = payloads;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
