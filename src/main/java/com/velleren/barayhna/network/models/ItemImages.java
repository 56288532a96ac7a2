/*
 * Holds image data from JSON: a single string under the key default and a list of strings under
 * the key list; the Java field is named mDefault because default is a reserved word in Java.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemImages {

    @SerializedName("default")
    private String mDefault;
    @SerializedName("list")
    private List<String> mList;

    public String getDefault() {
        return mDefault;
    }

    public List<String> getList() {
        return mList;
    }

    public void setDefault(String mDefault) {
        this.mDefault = mDefault;
    }

    public void setList(List<String> mList) {
        this.mList = mList;
    }

}
