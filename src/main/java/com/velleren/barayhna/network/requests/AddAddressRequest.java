/*
 * Builds the body for an address request that Gson serializes straight from the private fields,
 * since the class has no getters. Two constructors share every field except client_address_id,
 * which only the longer one sets. Several JSON keys differ from the Java names, so keep the
 * @SerializedName values fixed when renaming fields.
 */
package com.velleren.barayhna.network.requests;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

public class AddAddressRequest {

    @SerializedName("client_id")
    private String clientId;
    @SerializedName("lat")
    private String addressLat;
    /**
     * The longitude goes out under the key "lang".
     */
    @SerializedName("lang")
    private String longitude;
    @SerializedName("client_phone")
    private String phoneNum;
    /**
     * area is sent as "building", compound as "block" and way as "road".
     */
    @SerializedName("building")
    private String area;
    @SerializedName("block")
    private String compound;
    @SerializedName("road")
    private String way;
    @SerializedName("flat_number")
    private String flatOffice;
    @SerializedName("note")
    private String notes;
    @SerializedName("region_id")
    private String region_id;
    @SerializedName("section_id")
    private String section_id;
    /**
     * Only the second constructor sets this. With the first it stays null, and Gson's default
     * serializer then leaves the key out of the JSON.
     */
    @SerializedName("client_address_id")
    private String id;

    /**
     * Fills every field except id.
     */
    public AddAddressRequest(String clientId, String lattitude, String longitude, String phoneNum,
                             String area, String compound, String way, String flatOffice, String notes, String region_id,
                             String section_id) {
        this.clientId = clientId;
        this.addressLat = lattitude;
        this.longitude = longitude;
        this.phoneNum = phoneNum;
        this.area = area;
        this.compound = compound;
        this.way = way;
        this.flatOffice = flatOffice;
        this.notes = notes;
        this.region_id = region_id;
        this.section_id = section_id;

        // Writes all arguments, joined by spaces, to the Android debug log.
        Log.d("dataa", clientId + " " + lattitude + " " + longitude + " " + phoneNum + " " + area + " " + compound + " " + way + " " + flatOffice + " " + notes + " " + region_id + " " + section_id);

    }

    /**
     * In this constructor id comes between region_id and section_id. Both are Strings, so swapped
     * arguments still compile but send the wrong values.
     */
    public AddAddressRequest(String clientId, String addressLat, String longitude, String phoneNum,
                             String area, String compound, String way, String flatOffice, String notes, String region_id, String id,
                             String section_id) {
        this.clientId = clientId;
        this.addressLat = addressLat;
        this.longitude = longitude;
        this.phoneNum = phoneNum;
        this.area = area;
        this.compound = compound;
        this.way = way;
        this.flatOffice = flatOffice;
        this.notes = notes;
        this.region_id = region_id;
        this.id = id;
        this.section_id = section_id;

        Log.d("dataaaa", id + " " + clientId + " " + addressLat + " " + longitude + " " + phoneNum + " " + area + " " + compound + " " + way + " " + flatOffice + " " + notes + " " + region_id + " " + section_id);

    }

}
