/*
 * Holds one product record as text fields plus a nested Supplier and a list of image strings, and
 * moves it between Android components either by Java serialization or by Parcel. The Parcel path
 * is a matched pair: writeToParcel emits the fields in a fixed sequence, and the protected
 * constructor, reached through CREATOR, reads them back in exactly that sequence. The two nullable
 * Integer fields travel as a presence byte followed by an int only when a value exists, so null
 * survives the round trip instead of turning into zero. Accessors do no conversion or validation,
 * so callers parse any text value they need as a number.
 */
package com.velleren.barayhna.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class Product implements Serializable, Parcelable {

    private String date;
    private String image;
    /**
     * Boxed so that "no value" stays distinct from zero; the Parcel code keeps that distinction
     * with a presence byte.
     */
    private Integer check_fav;
    private String quantity;
    private String product_discount;
    private String discount_from;
    private String name_ar;
    private String description_en;
    private String display;
    private String discount;
    private String description;
    private String product_price;
    private String category_id;
    private String name;
    private Integer check_item_in_cart;
    private String quantity_item_in_cart;
    /**
     * Travels inside the Parcel through Java serialization via writeSerializable, not as a nested
     * Parcelable.
     */
    private Supplier supplier;
    private String id;
    private String price_after_discount;
    private String name_en;
    private String description_ar;
    private String discount_to;
    /**
     * The list object itself is held: getImages and setImages hand out and store this same
     * reference without copying.
     */
    private ArrayList<String> images;

    /**
     * Reads fields in the exact sequence writeToParcel wrote them, which differs from declaration
     * order. Adding, removing or reordering a field on one side without the other shifts every
     * later read onto the wrong bytes.
     */
    protected Product(Parcel in) {
        date = in.readString();
        image = in.readString();
        // A zero byte marks a null check_fav; any other byte means an int follows. Example: a
        // value of 3 arrives as byte 1 then int 3, while null arrives as byte 0 alone.
        if (in.readByte() == 0) {
            check_fav = null;
        } else {
            check_fav = in.readInt();
        }
        quantity = in.readString();
        product_discount = in.readString();
        discount_from = in.readString();
        name_ar = in.readString();
        description_en = in.readString();
        display = in.readString();
        discount = in.readString();
        description = in.readString();
        product_price = in.readString();
        category_id = in.readString();
        name = in.readString();
        // The cast relies on this slot holding the object that writeToParcel stored with
        // writeSerializable at the same position.
        supplier = (Supplier) in.readSerializable();
        if (in.readByte() == 0) {
            check_item_in_cart = null;
        } else {
            check_item_in_cart = in.readInt();
        }
        id = in.readString();
        price_after_discount = in.readString();
        quantity_item_in_cart = in.readString();
        name_en = in.readString();
        description_ar = in.readString();
        discount_to = in.readString();
        // Pairs with writeStringList, the final write, and rebuilds a new ArrayList from the
        // stored strings.
        images = in.createStringArrayList();
    }

    /**
     * Android uses this static field to rebuild Product instances from a Parcel; newArray lets it
     * allocate a typed array of the requested length.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(image);
        // Presence byte first, then the int only when non-null, so a null costs one byte and is
        // restored as null, not 0.
        if (check_fav == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(check_fav);
        }
        dest.writeString(quantity);
        dest.writeString(product_discount);
        dest.writeString(discount_from);
        dest.writeString(name_ar);
        dest.writeString(description_en);
        dest.writeString(display);
        dest.writeString(discount);
        dest.writeString(description);
        dest.writeString(product_price);
        dest.writeString(category_id);
        dest.writeString(name);
        dest.writeSerializable(supplier);
        if (check_item_in_cart == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(check_item_in_cart);
        }
        dest.writeString(id);
        dest.writeString(price_after_discount);
        dest.writeString(quantity_item_in_cart);
        dest.writeString(name_en);
        dest.writeString(description_ar);
        dest.writeString(discount_to);
        dest.writeStringList(images);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * May return null when no value was set or parceled; unboxing the result straight into an int
     * would then throw.
     */
    public Integer getCheck_fav() {
        return check_fav;
    }

    public void setCheck_fav(Integer check_fav) {
        this.check_fav = check_fav;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProduct_discount() {
        return product_discount;
    }

    public void setProduct_discount(String product_discount) {
        this.product_discount = product_discount;
    }

    public String getDiscount_from() {
        return discount_from;
    }

    public void setDiscount_from(String discount_from) {
        this.discount_from = discount_from;
    }

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    public String getDescription_en() {
        return description_en;
    }

    public void setDescription_en(String description_en) {
        this.description_en = description_en;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCheck_item_in_cart() {
        return check_item_in_cart;
    }

    public void setCheck_item_in_cart(Integer check_item_in_cart) {
        this.check_item_in_cart = check_item_in_cart;
    }

    public String getQuantity_item_in_cart() {
        return quantity_item_in_cart;
    }

    public void setQuantity_item_in_cart(String quantity_item_in_cart) {
        this.quantity_item_in_cart = quantity_item_in_cart;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice_after_discount() {
        return price_after_discount;
    }

    public void setPrice_after_discount(String price_after_discount) {
        this.price_after_discount = price_after_discount;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getDescription_ar() {
        return description_ar;
    }

    public void setDescription_ar(String description_ar) {
        this.description_ar = description_ar;
    }

    public String getDiscount_to() {
        return discount_to;
    }

    public void setDiscount_to(String discount_to) {
        this.discount_to = discount_to;
    }

    /**
     * Returns the held list itself, so changes the caller makes to it alter this product's images.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

}
