/*
 * Holds the payload of remainResponse: fees text, online payment fees as a string, and remain as a
 * boxed Double.
 */
package com.velleren.barayhna.network.responses;

public class remainModel {

    String online_payment_fees;
    String fees_text;
    /**
     * Boxed, so null when the key is absent, and unboxing it to double without a check throws
     * NullPointerException.
     */
    Double remain;

    public String getFees_text() {
        return fees_text;
    }

    public String getOnline_payment_fees() {
        return online_payment_fees;
    }

    public Double getRemain() {
        return remain;
    }

    public void setFees_text(String fees_text) {
        this.fees_text = fees_text;
    }

    public void setOnline_payment_fees(String online_payment_fees) {
        this.online_payment_fees = online_payment_fees;
    }

    public void setRemain(Double remain) {
        this.remain = remain;
    }
}
