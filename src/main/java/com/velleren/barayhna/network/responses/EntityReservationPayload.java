/*
 * One reservation entry: entity details as an EntityPayload, a property name, an id, a name, a
 * type, two price strings and a calendar list of CalenderPayload. Fields are package-private with
 * no annotations, so each field name, underscores included, is the JSON key it is read from.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.EntityPayload;

import java.util.ArrayList;

public class EntityReservationPayload
{


    /**
     * Prices stay as strings, so any arithmetic needs parsing first, and a value that cannot be
     * parsed fails there rather than during mapping.
     */
    String final_price_pm ;
    String property_name;

    EntityPayload entity_info;

    public EntityPayload getEntity_info() {
        return entity_info;
    }

    public void setEntity_info(EntityPayload entity_info) {
        this.entity_info = entity_info;
    }

    public String getFinal_price_pm() {
        return final_price_pm;
    }

    public void setFinal_price_pm(String final_price_pm) {
        this.final_price_pm = final_price_pm;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    String id;
    String name;
    String final_price;
    String type;
    /**
     * Declared as an ArrayList rather than a List, and null when "calendar" is missing.
     */
    ArrayList<CalenderPayload> calendar;

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public ArrayList<CalenderPayload> getCalendar() {
        return calendar;
    }

    public void setCalendar(ArrayList<CalenderPayload> calendar) {
        this.calendar = calendar;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
