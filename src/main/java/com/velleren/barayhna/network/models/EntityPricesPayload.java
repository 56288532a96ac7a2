/*
 * Holds a set of price strings read from JSON by Gson: the regular and weekend prices, each before
 * and after discount, plus a value for special dates. Nothing is computed here; the getters return
 * the server's text unchanged and the setters overwrite it.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class EntityPricesPayload {

    @SerializedName("price")
    private String price;
    @SerializedName("price_after_discount")
    private String price_after_discount;
    @SerializedName("price_special_dates")
    private String price_special_dates;
    /**
     * The JSON key price_weekend lands in the camel-case field priceWeekend, while the other
     * fields share their key's spelling.
     */
    @SerializedName("price_weekend")
    private String priceWeekend;
    @SerializedName("price_weekend_after_discount")
    private String price_weekend_after_discount;

    public String getPrice() {
        return price;
    }

    public String getPriceWeekend() {
        return priceWeekend;
    }

    public String getPrice_after_discount() {
        return price_after_discount;
    }

    public String getPrice_special_dates() {
        return price_special_dates;
    }

    public String getPrice_weekend_after_discount() {
        return price_weekend_after_discount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceWeekend(String priceWeekend) {
        this.priceWeekend = priceWeekend;
    }

    public void setPrice_after_discount(String price_after_discount) {
        this.price_after_discount = price_after_discount;
    }

    public void setPrice_special_dates(String price_special_dates) {
        this.price_special_dates = price_special_dates;
    }

    public void setPrice_weekend_after_discount(String price_weekend_after_discount) {
        this.price_weekend_after_discount = price_weekend_after_discount;
    }
}
