/*
 * Request body of six Strings, all set once by the constructor. There are no accessors, so only
 * reflective serialization reads the fields, and the field names are the keys.
 */
package com.velleren.barayhna.network.requests;

public class CartRequest {
    private String product_id;
    private String parent_category_id;
    private String client_id;
    private String quantity;
    private String lang;
    private String brand_id;

    /**
     * Arguments are positional Strings, so any swap compiles silently.
     */
    public CartRequest(String product_id, String parent_category_id, String client_id, String quantity, String lang, String brand_id) {
        this.product_id = product_id;
        this.parent_category_id = parent_category_id;
        this.client_id = client_id;
        this.quantity = quantity;
        this.lang = lang;
        this.brand_id = brand_id;
    }
}
