/*
 * Wraps a reply whose payload is a remainModel, with msg and a primitive success that reads false
 * when the key is absent.
 */
package com.velleren.barayhna.network.responses;

public class remainResponse {


    String msg;
    remainModel payload;
    boolean success;

    public String getMsg() {
        return msg;
    }

    public remainModel getPayload() {
        return payload;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayload(remainModel payload) {
        this.payload = payload;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
