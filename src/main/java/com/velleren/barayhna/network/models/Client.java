/*
 * Holds a single contract string from the contract key, filled by Gson.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class Client {

    @SerializedName("contract")
    private String mContract;

    public String getContract() {
        return mContract;
    }
}
