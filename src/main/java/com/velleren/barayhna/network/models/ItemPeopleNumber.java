/*
 * Holds two counts read from the JSON keys man and woman, both kept as strings, so a total such as
 * "2" plus "3" has to be parsed first to give 5.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemPeopleNumber implements Serializable {

    @SerializedName("man")
    private String mMan;
    @SerializedName("woman")
    private String mWoman;

    public String getMan() {
        return mMan;
    }

    public String getWoman() {
        return mWoman;
    }

    public void setMan(String mMan) {
        this.mMan = mMan;
    }

    public void setWoman(String mWoman) {
        this.mWoman = mWoman;
    }

}
