/*
 * Holds an order's money summary as eight String values with getters and setters. No
 * @SerializedName is used, so a reflective mapper takes the snake_case field names as keys. The
 * class does no arithmetic, so net_total, vat and the discount are stored exactly as given and are
 * not derived from one another.
 */
package com.velleren.barayhna.network.models;

import java.io.Serializable;

/**
 * Implementing Serializable lets the object be written with Java serialization, for example into
 * an Android Bundle extra. No serialVersionUID is declared, so the JVM computes one from the class
 * shape, and adding or renaming a field changes it.
 */
public class Summary implements Serializable {
    /**
     * Amounts and percentages stay text, so a caller that wants to add or compare them must parse
     * each one and handle null or non-numeric values.
     */
    private String charge_cost;
    private String discount_percentage;
    private String discount_value;
    private String net_total;
    private String online_payment_fees;
    private String total_price;
    private String vat;
    private String vat_percentage;

    public String getCharge_cost() {
        return charge_cost;
    }

    public String getDiscount_percentage() {
        return discount_percentage;
    }

    public String getDiscount_value() {
        return discount_value;
    }

    public String getNet_total() {
        return net_total;
    }

    public String getOnline_payment_fees() {
        return online_payment_fees;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getVat() {
        return vat;
    }

    public String getVat_percentage() {
        return vat_percentage;
    }

    public void setCharge_cost(String charge_cost) {
        this.charge_cost = charge_cost;
    }

    public void setDiscount_percentage(String discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public void setDiscount_value(String discount_value) {
        this.discount_value = discount_value;
    }

    public void setNet_total(String net_total) {
        this.net_total = net_total;
    }

    public void setOnline_payment_fees(String online_payment_fees) {
        this.online_payment_fees = online_payment_fees;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public void setVat_percentage(String vat_percentage) {
        this.vat_percentage = vat_percentage;
    }
}
