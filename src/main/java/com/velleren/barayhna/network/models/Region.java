/*
 * Plain serializable holder for a region record, with five text fields and matching accessors that
 * do no parsing or validation.
 */
package com.velleren.barayhna.network.models;

import java.io.Serializable;

public class Region implements Serializable {

    private String id;
    private String name;
    private String date;
    /**
     * Kept as text; a caller doing arithmetic with it must parse it and handle null or non-numeric
     * values.
     */
    private String charge_cost;
    private String del;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCharge_cost() {
        return charge_cost;
    }

    public void setCharge_cost(String charge_cost) {
        this.charge_cost = charge_cost;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }
}
