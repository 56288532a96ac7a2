/*
 * Holds one price period for an entity as text: a date range, a price, a weekend price and two
 * discount values. No field is annotated, so under Gson's default naming each JSON key equals the
 * field name. Nothing here checks that date_from comes before date_to or converts any price to a
 * number.
 */
package com.velleren.barayhna.network.models;

public class PeriodPricesModel {
   private String entity_id;
   private String date_from;
   private String date_to;
   private String price;
   private String price_weekend;
   private String weekend_discount;
   /**
    * discount and weekend_discount are stored independently; this class applies neither of them to
    * price or price_weekend.
    */
   private String discount;
   private String id;

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getDate_from() {
        return date_from;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_weekend() {
        return price_weekend;
    }

    public void setPrice_weekend(String price_weekend) {
        this.price_weekend = price_weekend;
    }

    public String getWeekend_discount() {
        return weekend_discount;
    }

    public void setWeekend_discount(String weekend_discount) {
        this.weekend_discount = weekend_discount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
