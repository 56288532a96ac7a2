/*
 * Bundles a list of Color entries from the key colors with a note string matched by field name;
 * the list is null, not empty, when absent.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DatePayload {
    @SerializedName("colors")
    private List<Color> mColors;
    private String note;
    public List<Color> getColors() {
        return mColors;
    }

    public String getNote() {
        return note;
    }
    public void setColors(List<Color> colors) {
        mColors = colors;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
