/*
 * Holds a registration reply, mapping the payload key onto LoginData and exposing it as
 * getData/setData, with msg and success beside it.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.LoginData;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("payload")
    private LoginData mRegisterData;
    @SerializedName("success")
    private Boolean mSuccess;

    public LoginData getData() {
        return mRegisterData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void setData(LoginData registerData) {
        mRegisterData = registerData;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }
}
