/*
 * Carries an offers reply as a list of EntityPayload entries plus a success flag, with Gson
 * filling payloads from the payload key.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.EntityPayload;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance also serializes each EntityPayload in payloads, so those
 * elements must be serializable as well.
 */
public class OffersResponse  implements Serializable {

    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("payload")
    private ArrayList<EntityPayload> payloads;
    private int show_date;

    public ArrayList<EntityPayload> getPayloads() {
        return payloads;
    }

    public int getShow_date() {
        return show_date;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setPayloads(ArrayList<EntityPayload> payloads) {
        this.payloads = payloads;
    }

    public void setShow_date(int show_date) {
        this.show_date = show_date;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
