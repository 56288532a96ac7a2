/*
 * Carries a phone, password, device type and fcm token under the JSON keys "phone", "password",
 * "device_type" and "fcm_token". Gson maps each through its @SerializedName, so the Java names can
 * change freely but the key strings cannot without changing the JSON form. Fields start null and
 * the setters accept any value.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class Pro {
    @SerializedName("device_type")
    private String mDeviceType;
    @SerializedName("fcm_token")
    private String mFcmToken;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("phone")
    private String mPhone;

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public String getFcmToken() {
        return mFcmToken;
    }

    public void setFcmToken(String fcmToken) {
        mFcmToken = fcmToken;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

}
