/*
 * Gson fills the nine string fields of one calendar entry. None of them is typed, so dates and
 * amounts arrive as the server's text. Getters keep the JSON key spelling.
 */
package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One reservation of an entity on the chosen day; period_en is "morning", "evening" or another
 * value for the full day.
 */
public class CalenderPayload {

    @SerializedName("id")
    private String mId;
    /**
     * The date is kept in whatever text format the server sends. Nothing here parses or checks it.
     */
    @SerializedName("date")
    private String mDate;
    /**
     * Compare period_en by string equality. Any value other than the two named ones means the full
     * day.
     */
    @SerializedName("period_en")
    private String mPeriodEn;
    @SerializedName("client_name")
    private String mClientName;
    @SerializedName("client_phone")
    private String mClientPhone;
    @SerializedName("payment_name")
    private String mPaymentName;
    /**
     * price, paid and remain are all strings. Any arithmetic or comparison between them needs
     * explicit parsing first, and a missing key gives null.
     */
    @SerializedName("price")
    private String mPrice;
    @SerializedName("paid")
    private String mPaid;
    @SerializedName("remain")
    private String mRemain;

    public String getId() {
        return mId;
    }

    public String getDate() {
        return mDate;
    }

    public String getPeriod_en() {
        return mPeriodEn;
    }

    public String getClient_name() {
        return mClientName;
    }

    public String getClient_phone() {
        return mClientPhone;
    }

    public String getPayment_name() {
        return mPaymentName;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getPaid() {
        return mPaid;
    }

    public String getRemain() {
        return mRemain;
    }
}
