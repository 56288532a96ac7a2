/*
 * Holds a sections reply: Gson fills success and maps the payload array onto an ArrayList of
 * Section, read through getSections.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.Section;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SectionsResponse {
    @SerializedName("success")
    private Boolean mSuccess;
    /**
     * Null, not empty, when the payload key is missing.
     */
    @SerializedName("payload")
    private ArrayList<Section> sections;

    public ArrayList<Section> getSections() {
        return sections;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSections(ArrayList<Section> sections) {
        this.sections = sections;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
