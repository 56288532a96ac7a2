/*
 * Wraps one order_id string, the payload that SuccessResponse returns.
 */
package com.velleren.barayhna.network.responses;

public class OrderPayload {

    String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
