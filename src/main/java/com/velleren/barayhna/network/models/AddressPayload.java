/*
 * Gson fills this read-only address record from twelve string keys. Getter names copy the JSON
 * keys, as in getFlat_number. Being Serializable lets whole records travel in Intent extras or
 * Bundles.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressPayload implements Serializable {

    /**
     * Every field is a String, so Gson stores even numeric ids like this one as text. Compare them
     * as strings, not numbers.
     */
    @SerializedName("client_address_id")
    private String mClientAddressId;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("type_name")
    private String mTypeName;
    @SerializedName("region")
    private String mRegion;
    @SerializedName("block")
    private String mBlock;
    @SerializedName("building")
    private String mBuilding;
    /**
     * Any key absent from the reply, for example note or flat_number, leaves its field null rather
     * than empty, so callers should check for null before displaying.
     */
    @SerializedName("flat_number")
    private String mFlatNumber;
    @SerializedName("note")
    private String mNote;
    @SerializedName("name")
    private String mName;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("link")
    private String mLink;
    @SerializedName("entity")
    private String mEntity;

    public String getClient_address_id() {
        return mClientAddressId;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getType_name() {
        return mTypeName;
    }

    public String getRegion() {
        return mRegion;
    }

    public String getBlock() {
        return mBlock;
    }

    public String getBuilding() {
        return mBuilding;
    }

    public String getFlat_number() {
        return mFlatNumber;
    }

    public String getNote() {
        return mNote;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getLink() {
        return mLink;
    }

    public String getEntity() {
        return mEntity;
    }
}
