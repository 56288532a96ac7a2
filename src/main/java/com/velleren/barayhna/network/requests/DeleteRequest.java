/*
 * Delete-request body of four Strings, all set in the constructor. Three fields have getters and
 * setters, and the field names are the keys.
 */
package com.velleren.barayhna.network.requests;

public class DeleteRequest {
    private String user_id;
    private String type;
    private String reservation_id;
    /**
     * lang has no accessor, so only the constructor sets it, and later changes need a new
     * instance.
     */
    private String lang;

    public DeleteRequest(String user_id, String type, String reservation_id, String lang) {
        this.user_id = user_id;
        this.type = type;
        this.reservation_id = reservation_id;
        this.lang=lang;
    }

    public String getReservation_id() {
        return reservation_id;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setReservation_id(String reservation_id) {
        this.reservation_id = reservation_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
