/*
 * Six string fields filled by Gson. Numeric values such as price and the discount come in as text
 * and are not parsed here.
 */
package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A service provider or owner offer; passed between screens as a Serializable.
 */
public class services_item implements Serializable {

    @SerializedName("name")
    private String mName;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("image")
    private String mImage;
    @SerializedName("price")
    private String mPrice;
    @SerializedName("description")
    private String mDescription;
    /**
     * SerializedName matches the key exactly, so this string must stay spelled as the server sends
     * it, or the field stays null.
     */
    @SerializedName("discount_precentage")
    private String mDiscountPrecentage;

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getImage() {
        return mImage;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDiscount_precentage() {
        return mDiscountPrecentage;
    }
}
