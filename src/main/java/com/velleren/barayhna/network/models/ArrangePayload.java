/*
 * A pair of id and name strings that Gson fills from the id and name keys. Both are read-only.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class ArrangePayload {

    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
