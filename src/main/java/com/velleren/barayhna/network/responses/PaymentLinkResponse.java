package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the payment-link requests: transaction.url is the page to pay on.
 */
public class PaymentLinkResponse {

    @SerializedName("message")
    private String mMessage;
    @SerializedName("transaction")
    private TransactionModel mTransaction;

    public String getMessage() {
        return mMessage;
    }

    public TransactionModel getTransaction() {
        return mTransaction;
    }
}
