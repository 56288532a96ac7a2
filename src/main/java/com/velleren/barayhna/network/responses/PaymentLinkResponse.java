package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the payment-link requests: transaction.url is the page to pay on.
 */
public class PaymentLinkResponse {

    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("transaction")
    private TransactionModel mTransaction;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public TransactionModel getTransaction() {
        return mTransaction;
    }
}
