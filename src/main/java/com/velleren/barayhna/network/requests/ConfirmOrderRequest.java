/*
 * Order-confirmation body of eight String fields, with getters and setters and no @SerializedName,
 * so the field names are the keys. Two constructors differ only in session_id: the seven-argument
 * form leaves it null, and the eight-argument form sets it. setSession_id can also fill it in
 * after construction.
 */
package com.velleren.barayhna.network.requests;

public class ConfirmOrderRequest {
    private String payment;
    private String deliver_id;
    private String client_id;
    private String client_address_id;
    private String cart_id;
    private String lang;
    private String mobile_type;
    /**
     * Set only by the eight-argument constructor or setSession_id, and null otherwise.
     */
    private String session_id;

    /**
     * Leaves session_id null. A serializer that skips nulls, as Gson does by default, will send no
     * session_id key at all.
     */
    public ConfirmOrderRequest(String payment, String deliver_id, String client_id, String client_address_id, String cart_id, String lang, String mobile_type) {
        this.payment = payment;
        this.deliver_id = deliver_id;
        this.client_id = client_id;
        this.client_address_id = client_address_id;
        this.cart_id = cart_id;
        this.lang = lang;
        this.mobile_type = mobile_type;
    }

    /**
     * Takes the same seven values in the same order, then session_id last.
     */
    public ConfirmOrderRequest(String payment, String deliver_id, String client_id,
                               String client_address_id, String cart_id,
                               String lang, String mobile_type,String session_id) {
        this.payment = payment;
        this.deliver_id = deliver_id;
        this.client_id = client_id;
        this.client_address_id = client_address_id;
        this.cart_id = cart_id;
        this.lang = lang;
        this.mobile_type = mobile_type;
        this.session_id=session_id;

    }

    public String getCart_id() {
        return cart_id;
    }

    public String getClient_address_id() {
        return client_address_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getDeliver_id() {
        return deliver_id;
    }

    public String getLang() {
        return lang;
    }

    public String getMobile_type() {
        return mobile_type;
    }

    public String getPayment() {
        return payment;
    }
    public String getSession_id() {
        return session_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public void setClient_address_id(String client_address_id) {
        this.client_address_id = client_address_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setDeliver_id(String deliver_id) {
        this.deliver_id = deliver_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMobile_type(String mobile_type) {
        this.mobile_type = mobile_type;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }
    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
