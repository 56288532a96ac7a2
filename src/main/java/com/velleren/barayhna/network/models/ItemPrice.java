/*
 * Holds a price and its value before discount, both as strings from the JSON keys price and
 * before_discount, so any saving must be computed by the caller after parsing both.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class ItemPrice {

    @SerializedName("before_discount")
    private String mBeforeDiscount;
    @SerializedName("price")
    private String mPrice;

    public String getBeforeDiscount() {
        return mBeforeDiscount;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setBeforeDiscount(String mBeforeDiscount) {
        this.mBeforeDiscount = mBeforeDiscount;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

}
