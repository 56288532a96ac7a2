/*
 * Maps a cart reply into a message, "next", a status code, a success flag and a single CartPayload
 * object. It implements Serializable, and the field names double as JSON keys since no annotations
 * are present.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.CartPayload;

import java.io.Serializable;

public class CartResponse implements Serializable
{

    private String msg;
    private Integer next;
    /**
     * Null when the reply carries no "payload" object, so read getSuccess and check this before
     * use.
     */
    private CartPayload payload;
    private Integer statusCode;
    private Boolean success;


    public String getMsg() {
        return msg;
    }

    public Integer getNext() {
        return next;
    }

    public CartPayload getPayload() {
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

    public void setPayload(CartPayload payload) {
        this.payload = payload;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
