/*
 * Holds one order as parsed from JSON, with nested AddressPayload and CartPayload objects and 27
 * String fields, all package-private. No field carries @SerializedName, so under Gson's default
 * naming each JSON key must match the field name exactly, underscores included, and renaming a
 * field breaks its mapping. Prices, percentages, flags and dates are all stored as text with no
 * parsing or arithmetic here, so any sum or comparison happens in the code that reads them. It is
 * the payload type of both OrderDetailsResponse and OrdersResponse, so a change here affects the
 * single-order and the list replies alike.
 */
package com.velleren.barayhna.network.models;

public class OrderItem {
    String order_id;
    /**
     * Nested objects; if the JSON omits address_details or cart_details, the field stays null and
     * its getter returns null.
     */
    AddressPayload address_details;
    CartPayload cart_details;
    String cart_id;
    /**
     * Money values are strings; a JSON number such as 15.5 becomes the text "15.5" and needs
     * parsing, for example with Double.parseDouble, before any arithmetic.
     */
    String charge_cost;
    /**
     * check_cancel and check_reorder are text flags; a JSON true arrives as "true", and nothing
     * here turns them into booleans.
     */
    String check_cancel;
    String check_reorder;
    String client_address_id;
    String whatsapp;
    String user_type;
    String client_id;
    String client_phone;
    /**
     * date, date_del, order_date and order_time are raw strings in whatever format the JSON sends;
     * nothing here parses or validates them.
     */
    String date;
    String date_del;
    String del;
    /**
     * discount_percentage and discount_value are stored side by side with no link between them;
     * setting one does not update the other.
     */
    String discount_percentage;
    String discount_value;
    String mobile_type;
    String mobile_version;
    /**
     * net_price and total_price are independent strings; nothing in this class derives one from
     * the other or from the discount or vat fields.
     */
    String net_price;
    String order_date;
    String order_follow;
    String order_status;
    String order_time;
    String payment;
    String payment_image;
    String total_price;
    /**
     * vat and vat_percentage, like the discounts, are kept separately with no computation tying
     * them together.
     */
    String vat;
    String vat_percentage;

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public AddressPayload getAddress_details() {
        return address_details;
    }

    public void setAddress_details(AddressPayload address_details) {
        this.address_details = address_details;
    }

    public CartPayload getCart_details() {
        return cart_details;
    }

    public void setCart_details(CartPayload cart_details) {
        this.cart_details = cart_details;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getCharge_cost() {
        return charge_cost;
    }

    public void setCharge_cost(String charge_cost) {
        this.charge_cost = charge_cost;
    }

    public String getCheck_cancel() {
        return check_cancel;
    }

    public void setCheck_cancel(String check_cancel) {
        this.check_cancel = check_cancel;
    }

    public String getCheck_reorder() {
        return check_reorder;
    }

    public void setCheck_reorder(String check_reorder) {
        this.check_reorder = check_reorder;
    }

    public String getClient_address_id() {
        return client_address_id;
    }

    public void setClient_address_id(String client_address_id) {
        this.client_address_id = client_address_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_phone() {
        return client_phone;
    }

    public void setClient_phone(String client_phone) {
        this.client_phone = client_phone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_del() {
        return date_del;
    }

    public void setDate_del(String date_del) {
        this.date_del = date_del;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public String getDiscount_percentage() {
        return discount_percentage;
    }

    public void setDiscount_percentage(String discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public String getDiscount_value() {
        return discount_value;
    }

    public void setDiscount_value(String discount_value) {
        this.discount_value = discount_value;
    }

    public String getMobile_type() {
        return mobile_type;
    }

    public void setMobile_type(String mobile_type) {
        this.mobile_type = mobile_type;
    }

    public String getMobile_version() {
        return mobile_version;
    }

    public void setMobile_version(String mobile_version) {
        this.mobile_version = mobile_version;
    }

    public String getNet_price() {
        return net_price;
    }

    public void setNet_price(String net_price) {
        this.net_price = net_price;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getOrder_follow() {
        return order_follow;
    }

    public void setOrder_follow(String order_follow) {
        this.order_follow = order_follow;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPayment_image() {
        return payment_image;
    }

    public void setPayment_image(String payment_image) {
        this.payment_image = payment_image;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getVat_percentage() {
        return vat_percentage;
    }

    public void setVat_percentage(String vat_percentage) {
        this.vat_percentage = vat_percentage;
    }
}
