/*
 * Describes one booking record as Gson parses it: every field is bound through @SerializedName to
 * a snake_case key, and getters and setters pass the stored values through unchanged. Dates and
 * times stay as strings, with no parsing or validation. Five fields typed as Object take whatever
 * JSON shape the reply sends, so callers must check the runtime type before using them.
 */
package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

public class UserItemsBooking {

    @SerializedName("booking_cart_id")
    private String mBookingCartId;
    /**
     * Typed Object, so Gson's default adapter picks the Java type from the JSON: a number becomes
     * Double, so a count of 3 arrives as 3.0, a string stays String, an object becomes a map and
     * an array a list.
     */
    @SerializedName("booking_count")
    private Object mBookingCount;
    @SerializedName("booking_datetime")
    private String mBookingDatetime;
    /**
     * Also Object; a JSON null or a missing key leaves null, so any cast must check for null
     * first.
     */
    @SerializedName("booking_details")
    private Object mBookingDetails;
    @SerializedName("booking_end_date")
    private String mBookingEndDate;
    @SerializedName("booking_id")
    private String mBookingId;
    @SerializedName("booking_item_id")
    private String mBookingItemId;
    /**
     * Name, phone and reason share the Object typing, so a phone sent as a JSON number arrives as
     * a Double such as 5.0E8 rather than the digits as written, and String.valueOf on it gives
     * that scientific form.
     */
    @SerializedName("booking_name")
    private Object mBookingName;
    @SerializedName("booking_phone")
    private Object mBookingPhone;
    @SerializedName("booking_reason")
    private Object mBookingReason;
    /**
     * Start, end and booking datetime are kept as raw strings, so comparing or sorting them needs
     * parsing by the caller; string order matches time order only when the format is fixed-width.
     */
    @SerializedName("booking_start_date")
    private String mBookingStartDate;
    @SerializedName("booking_status")
    private String mBookingStatus;
    @SerializedName("booking_type")
    private String mBookingType;
    @SerializedName("booking_user_id")
    private String mBookingUserId;
    /**
     * Enter and out times are raw strings too, read from item_enter_time and item_out_time.
     */
    @SerializedName("item_enter_time")
    private String mItemEnterTime;
    @SerializedName("item_name")
    private String mItemName;
    @SerializedName("item_out_time")
    private String mItemOutTime;

    public String getBookingCartId() {
        return mBookingCartId;
    }

    public Object getBookingCount() {
        return mBookingCount;
    }

    public String getBookingDatetime() {
        return mBookingDatetime;
    }

    public Object getBookingDetails() {
        return mBookingDetails;
    }

    public String getBookingEndDate() {
        return mBookingEndDate;
    }

    public String getBookingId() {
        return mBookingId;
    }

    public String getBookingItemId() {
        return mBookingItemId;
    }

    public Object getBookingName() {
        return mBookingName;
    }

    public Object getBookingPhone() {
        return mBookingPhone;
    }

    public Object getBookingReason() {
        return mBookingReason;
    }

    public String getBookingStartDate() {
        return mBookingStartDate;
    }

    public String getBookingStatus() {
        return mBookingStatus;
    }

    public String getBookingType() {
        return mBookingType;
    }

    public String getBookingUserId() {
        return mBookingUserId;
    }

    public String getItemEnterTime() {
        return mItemEnterTime;
    }

    public String getItemName() {
        return mItemName;
    }

    public String getItemOutTime() {
        return mItemOutTime;
    }

    public void setBookingCartId(String bookingCartId) {
        mBookingCartId = bookingCartId;
    }

    public void setBookingCount(Object bookingCount) {
        mBookingCount = bookingCount;
    }

    public void setBookingDatetime(String bookingDatetime) {
        mBookingDatetime = bookingDatetime;
    }

    public void setBookingDetails(Object bookingDetails) {
        mBookingDetails = bookingDetails;
    }

    public void setBookingEndDate(String bookingEndDate) {
        mBookingEndDate = bookingEndDate;
    }

    public void setBookingId(String bookingId) {
        mBookingId = bookingId;
    }

    public void setBookingItemId(String bookingItemId) {
        mBookingItemId = bookingItemId;
    }

    public void setBookingName(Object bookingName) {
        mBookingName = bookingName;
    }

    public void setBookingPhone(Object bookingPhone) {
        mBookingPhone = bookingPhone;
    }

    public void setBookingReason(Object bookingReason) {
        mBookingReason = bookingReason;
    }

    public void setBookingStartDate(String bookingStartDate) {
        mBookingStartDate = bookingStartDate;
    }

    public void setBookingStatus(String bookingStatus) {
        mBookingStatus = bookingStatus;
    }

    public void setBookingType(String bookingType) {
        mBookingType = bookingType;
    }

    public void setBookingUserId(String bookingUserId) {
        mBookingUserId = bookingUserId;
    }

    public void setItemEnterTime(String itemEnterTime) {
        mItemEnterTime = itemEnterTime;
    }

    public void setItemName(String itemName) {
        mItemName = itemName;
    }

    public void setItemOutTime(String itemOutTime) {
        mItemOutTime = itemOutTime;
    }

}
