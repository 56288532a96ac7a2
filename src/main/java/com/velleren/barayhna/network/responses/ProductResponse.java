/*
 * Holds a product list reply with msg, next, payload, statusCode and success; none has
 * @SerializedName, so under Gson's default naming each JSON key equals the field name.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.Product;

import java.util.List;

public class ProductResponse {


    private String msg;
    private Integer next;
    /**
     * The explicit null matches the default, so a reply without payload still returns null, not an
     * empty list.
     */
    private List<Product> payload = null;
    private Integer statusCode;
    private Boolean success;

    public String getMsg() {
        return msg;
    }

    public Integer getNext() {
        return next;
    }

    public List<Product> getPayload() {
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

    public void setPayload(List<Product> payload) {
        this.payload = payload;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
