/*
 * Gson maps "login" to a Boolean and the capitalised "UserItemsBooking" array to a list of
 * UserItemsBooking, so the key's case must match exactly.
 */
package com.velleren.barayhna.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Null rather than false if "login" is missing.
     */
    @SerializedName("login")
    private Boolean mLogin;
    @SerializedName("UserItemsBooking")
    private List<UserItemsBooking> mUserItemsBooking;

    public Boolean getLogin() {
        return mLogin;
    }

    public List<UserItemsBooking> getUserItemsBooking() {
        return mUserItemsBooking;
    }

    public void setLogin(Boolean login) {
        mLogin = login;
    }

    public void setUserItemsBooking(List<UserItemsBooking> userItemsBooking) {
        mUserItemsBooking = userItemsBooking;
    }


}
