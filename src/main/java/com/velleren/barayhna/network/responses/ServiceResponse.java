/*
 * Wraps a services reply: payload is a ServiceModel object holding the services and slider lists,
 * next to msg and a primitive success flag that defaults to false.
 */
package com.velleren.barayhna.network.responses;

public class ServiceResponse {

    String msg;
    ServiceModel payload;
    boolean success;

    public String getMsg() {
        return msg;
    }

    public ServiceModel getPayload() {
        return payload;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayload(ServiceModel payload) {
        this.payload = payload;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
