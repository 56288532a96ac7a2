/*
 * Holds the city list from the JSON key cities and a login flag; the flag is a boxed Boolean, so a
 * missing key leaves null, and unboxing it throws NullPointerException.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CitiesData {
    @SerializedName("cities")
    private List<City> mCities;
    @SerializedName("login")
    private Boolean mLogin;

    public List<City> getmCities() {
        return mCities;
    }

    public Boolean getmLogin() {
        return mLogin;
    }

    public void setmCities(List<City> mCities) {
        this.mCities = mCities;
    }

    public void setmLogin(Boolean mLogin) {
        this.mLogin = mLogin;
    }
}
