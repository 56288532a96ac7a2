/*
 * Holds only a name string from the name key.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class Property {

    @SerializedName("name")
    private String mName;

    public String getName() {
        return mName;
    }
}
