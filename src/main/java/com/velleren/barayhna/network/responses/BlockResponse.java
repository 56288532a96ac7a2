/*
 * Envelope with a message, next, a status code, a success flag and a Payload object holding Region
 * entries under the "blocks" key. No annotations rename the fields, so each field name is its JSON
 * key.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.Region;

import java.io.Serializable;
import java.util.List;

public class BlockResponse

{
    private String msg;
    private Integer next;
    private Payload payload;
    private Integer statusCode;
    private Boolean success;

    public String getMsg() {
        return msg;
    }

    public Integer getNext() {
        return next;
    }

    public Payload getPayload() {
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

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


    /**
     * Static nested, so it can be created on its own during parsing. It has the same shape as
     * AddressTypeResponse.Payload but is keyed "blocks" instead of "types".
     */
    public static class Payload implements Serializable {

        private List<Region> blocks;

        /**
         * Returns the "blocks" list, which is null if that key is absent.
         */
        public List<Region> getRegions() {
            return blocks;
        }

        public void setRegions(List<Region> blocks) {
            this.blocks = blocks;
        }
    }

}
