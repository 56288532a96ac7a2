/*
 * Maps a reply to a message, "next", a status code, a success flag and a list of AddressPayload
 * entries, with plain getters and setters. No SerializedName annotations are used, so the JSON
 * keys must match the field names exactly.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.AddressPayload;

import java.io.Serializable;
import java.util.List;

public class AddressResponse implements Serializable
{

    private String msg;
    private Integer next;
    /**
     * Starts null and stays null when the reply has no "payload" key, so callers must check it
     * before iterating.
     */
    private List<AddressPayload> payload = null;
    private Integer statusCode;
    private Boolean success;

    public String getMsg() {
        return msg;
    }

    public Integer getNext() {
        return next;
    }

    public List<AddressPayload> getPayload() {
        return payload;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNext(Integer next) {
        this.next = next;
    }

    public void setPayload(List<AddressPayload> payload) {
        this.payload = payload;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


}
