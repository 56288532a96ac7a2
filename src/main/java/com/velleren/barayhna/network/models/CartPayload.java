/*
 * Carries a cart response: a list of Cart lines, a separate count string and a summary object, all
 * filled from matching JSON keys by field name.
 */
package com.velleren.barayhna.network.models;

import java.io.Serializable;
import java.util.List;

public class CartPayload implements Serializable {
    /**
     * Stored independently of the list; setCart does not update it, so the count and the list size
     * can disagree.
     */
    private String cart_count;
    private List<Cart> cart;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public List<com.velleren.barayhna.network.models.Cart> getCart() {
        return cart;
    }

    public void setCart(List<com.velleren.barayhna.network.models.Cart> cart) {
        this.cart = cart;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    private Summary summary;
}
