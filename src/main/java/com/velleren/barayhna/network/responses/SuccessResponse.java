/*
 * Holds a generic success reply whose payload is an OrderPayload carrying order_id; msg and the
 * primitive success flag bind by field name under Gson's default naming.
 */
package com.velleren.barayhna.network.responses;

public class SuccessResponse {

    private String msg;
    OrderPayload payload;
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public OrderPayload getPayload() {
        return payload;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayload(OrderPayload payload) {
        this.payload = payload;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
