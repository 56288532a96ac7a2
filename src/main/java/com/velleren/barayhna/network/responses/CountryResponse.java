/*
 * Carries a list of Country under "payload" and a primitive success flag that reads false when
 * absent; the field names serve as the JSON keys.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.Country;

import java.util.ArrayList;

public class CountryResponse {

    private ArrayList<Country> payload;

    private boolean success;

    public ArrayList<Country> getPayload() {
        return payload;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setPayload(ArrayList<Country> payload) {
        this.payload = payload;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
