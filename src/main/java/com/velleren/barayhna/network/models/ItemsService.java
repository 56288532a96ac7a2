/*
 * Holds one main service with its image string and name, plus its sub-services read from the
 * nested JSON array sub_services into SubService objects. The class implements Serializable, and
 * the list getter returns the stored list, which is null when the JSON has no sub_services key.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemsService implements Serializable {

    @SerializedName("service_main_image")
    private String mServiceMainImage;
    @SerializedName("service_main_name")
    private String mServiceMainName;
    @SerializedName("sub_services")
    private List<SubService> mSubServices;

    public String getServiceMainImage() {
        return mServiceMainImage;
    }

    public String getServiceMainName() {
        return mServiceMainName;
    }

    public List<SubService> getSubServices() {
        return mSubServices;
    }

    public void setServiceMainImage(String mServiceMainImage) {
        this.mServiceMainImage = mServiceMainImage;
    }

    public void setServiceMainName(String mServiceMainName) {
        this.mServiceMainName = mServiceMainName;
    }

    public void setSubServices(List<SubService> mSubServices) {
        this.mSubServices = mSubServices;
    }

}
