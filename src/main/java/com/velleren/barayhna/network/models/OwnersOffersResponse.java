/*
 * Wraps a reply holding a success flag, a message and a list of services_item. No field is
 * annotated, so under Gson's default naming the JSON keys are "success", "msg" and "payload";
 * success is primitive and reads false when absent.
 */
package com.velleren.barayhna.network.models;

import com.velleren.barayhna.network.responses.services_item;

import java.util.List;

public class OwnersOffersResponse {
    boolean success;
    String msg;
    List<services_item> payload;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<services_item> getPayload() {
        return payload;
    }

    public void setPayload(List<services_item> payload) {
        this.payload = payload;
    }
}
