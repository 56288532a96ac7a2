/*
 * Reads a response whose payload object carries a single integer value; payload is null when the
 * key is missing.
 */
package com.velleren.barayhna.network.models;

public class AdMobResponse {

    GogleMobObject payload;

    public GogleMobObject getPayload() {
        return payload;
    }

    public void setPayload(GogleMobObject payload) {
        this.payload = payload;
    }

    public class GogleMobObject{
        /**
         * A primitive, so it reads 0 when the JSON omits it.
         */
        int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
