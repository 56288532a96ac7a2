/*
 * Holds a single url string, bound from the url key by default.
 */
package com.velleren.barayhna.network.responses;

public class TransactionModel {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
