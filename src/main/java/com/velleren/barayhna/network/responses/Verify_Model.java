/*
 * Holds a verification reply whose integer payload is exposed as a code through getCode and
 * setCode; an absent key leaves 0.
 */
package com.velleren.barayhna.network.responses;

public class Verify_Model {

    int payload;
    boolean success;

    public int getCode() {
        return payload;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.payload = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
