/*
 * Holds a price, a deposit, online payment fees and three is_ flags, all as Strings with no
 * parsing. No field is annotated, so under Gson's default naming each key equals the field name. A
 * JSON true for is_morning arrives as "true" and a 1 as "1", so any test on these flags compares
 * text.
 */
package com.velleren.barayhna.network.models;

public class PricePayload {
    private String deposit;
    private String is_evening;
    private String is_fullday;
    private String is_morning;
    private String online_payment_fees;
    private String price;

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getIs_evening() {
        return is_evening;
    }

    public void setIs_evening(String is_evening) {
        this.is_evening = is_evening;
    }

    public String getIs_fullday() {
        return is_fullday;
    }

    public void setIs_fullday(String is_fullday) {
        this.is_fullday = is_fullday;
    }

    public String getIs_morning() {
        return is_morning;
    }

    public void setIs_morning(String is_morning) {
        this.is_morning = is_morning;
    }

    public String getOnline_payment_fees() {
        return online_payment_fees;
    }

    public void setOnline_payment_fees(String online_payment_fees) {
        this.online_payment_fees = online_payment_fees;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
