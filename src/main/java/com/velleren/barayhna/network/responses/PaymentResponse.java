/*
 * Describes a payment reply: msg, statusCode and success come from annotated keys, while payload
 * nests a Payload object holding the list of PaymentPayload methods.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.PaymentPayload;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentResponse {
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;
    /**
     * Has no annotation, so under Gson's default naming the key is payload, which must be a JSON
     * object holding payment_methods rather than a bare list.
     */
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public String getmMsg() {
        return mMsg;
    }

    public Long getmStatusCode() {
        return mStatusCode;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setmStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

    /**
     * Static and Serializable on its own, so a Payload can be created and serialized without a
     * PaymentResponse; the outer class does not implement Serializable.
     */
    public static class Payload implements Serializable {
        private List<PaymentPayload> payment_methods;

        public List<PaymentPayload> getPayment_methods() {
            return payment_methods;
        }

        public void setPayment_methods(List<PaymentPayload> payment_methods) {
            this.payment_methods = payment_methods;
        }
    }

}
