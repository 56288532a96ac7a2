/*
 * Models one cart line as read from JSON and passed between components through Java serialization:
 * ids, prices, quantity and status are kept as text, color and size as untyped values, and the
 * full product record nests inside as Product_details. Every accessor simply reads or writes its
 * field, so no value is checked, parsed or derived here. Because Cart and Product_details
 * implement Serializable, every non-transient field, including the Supplier reached through
 * product_details, must itself be serializable for the object to be written out.
 */
package com.velleren.barayhna.network.models;

import java.io.Serializable;

public class Cart implements Serializable {
    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    /**
     * Gson fills an Object field with whatever JSON type arrives: a string stays a String, a
     * number becomes a Double (3 reads as 3.0), an object becomes a map, and null stays null, so
     * callers must check the runtime type before casting.
     */
    public Object getColor_id() {
        return color_id;
    }

    public void setColor_id(Object color_id) {
        this.color_id = color_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Prices come back as strings; a JSON number such as 12.5 is stored as the text 12.5, so
     * arithmetic needs an explicit parse that can throw on bad input.
     */
    public String getItem_price() {
        return item_price;
    }

    public void setItem_price(String item_price) {
        this.item_price = item_price;
    }

    public String getParent_category_id() {
        return parent_category_id;
    }

    public void setParent_category_id(String parent_category_id) {
        this.parent_category_id = parent_category_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }


    /**
     * Quantity is text as well; a caller changing it must parse it first, then write back the
     * string form.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Object getSize_id() {
        return size_id;
    }

    public void setSize_id(Object size_id) {
        this.size_id = size_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    private String cart_id;
    private String client_id;
    private Object color_id;
    private String date;
    private String item_price;
    private String parent_category_id;
    private String price;
    private String product_id;
    private String quantity;
    private Object size_id;
    private String status;
    /**
     * Nested product record; null when the JSON line carries no product_details key, so
     * dereference it only after a check.
     */
    private Product_details product_details;
    public Product_details getProduct_details() {
        return product_details;
    }

    public void setProduct_details(Product_details product_details) {
        this.product_details = product_details;
    }
    /**
     * Static nested class, so Java serialization and Gson can create it without an enclosing Cart
     * instance.
     */
    public static class Product_details implements Serializable{
        /**
         * All listed fields are strings and stay null when their key is absent; the _ar and _en
         * pairs hold separate values read from the JSON, with nothing here choosing between them.
         */
        private String category_id,date,description,description_ar,description_en,
                discount,discount_from,discount_to,display,id,image,name,name_ar,
                name_en,price_after_discount,product_discount,product_price,quantity,
                quantity_item_in_cart;

        public String getCategory_id() {
            return category_id;
        }

        /**
         * check_fav is a boxed Integer, so a missing key gives null and unboxing it into an int
         * throws NullPointerException.
         */
        public Integer getCheck_fav() {
            return check_fav;
        }

        public Integer getCheck_item_in_cart() {
            return check_item_in_cart;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getDescription_ar() {
            return description_ar;
        }

        public String getDescription_en() {
            return description_en;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscount_from() {
            return discount_from;
        }

        public String getDiscount_to() {
            return discount_to;
        }

        public String getDisplay() {
            return display;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getName_ar() {
            return name_ar;
        }

        public String getName_en() {
            return name_en;
        }

        public String getPrice_after_discount() {
            return price_after_discount;
        }

        public String getProduct_discount() {
            return product_discount;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getQuantity() {
            return quantity;
        }

        /**
         * Kept apart from the quantity field of both the product and the cart line; nothing here
         * keeps them equal.
         */
        public String getQuantity_item_in_cart() {
            return quantity_item_in_cart;
        }

        /**
         * Returns the stored Supplier reference itself, null if none was read or set.
         */
        public Supplier getSupplier() {
            return supplier;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCheck_fav(Integer check_fav) {
            this.check_fav = check_fav;
        }

        public void setCheck_item_in_cart(Integer check_item_in_cart) {
            this.check_item_in_cart = check_item_in_cart;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescription_ar(String description_ar) {
            this.description_ar = description_ar;
        }

        public void setDescription_en(String description_en) {
            this.description_en = description_en;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDiscount_from(String discount_from) {
            this.discount_from = discount_from;
        }

        public void setDiscount_to(String discount_to) {
            this.discount_to = discount_to;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_ar(String name_ar) {
            this.name_ar = name_ar;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public void setPrice_after_discount(String price_after_discount) {
            this.price_after_discount = price_after_discount;
        }

        public void setProduct_discount(String product_discount) {
            this.product_discount = product_discount;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setQuantity_item_in_cart(String quantity_item_in_cart) {
            this.quantity_item_in_cart = quantity_item_in_cart;
        }

        public void setSupplier(Supplier supplier) {
            this.supplier = supplier;
        }

        /**
         * Declared at the end of the class but used by the accessors above; these two are the only
         * numeric fields in Product_details.
         */
        private Integer check_fav,check_item_in_cart;
        private Supplier supplier;
    }
}
