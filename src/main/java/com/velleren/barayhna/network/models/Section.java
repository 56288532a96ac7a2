/*
 * Models one section entry as Gson maps it from JSON. Every field is a String bound by
 * @SerializedName and has one getter and setter pair. The Java names and the JSON keys differ
 * here, so renaming a field is harmless. Changing an annotation value changes which key is read
 * and written.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

public class Section {


    @SerializedName("section_description")
    private String mSectionDescription;
    @SerializedName("section_icon")
    private String mSectionIcon;
    /**
     * The id comes from the bare "id" key, not a section_-prefixed one.
     */
    @SerializedName("id")
    private String mSectionId;
    @SerializedName("image")
    private String mSectionImage;
    @SerializedName("section_keywords")
    private String mSectionKeywords;
    /**
     * The name is likewise read from plain "name".
     */
    @SerializedName("name")
    private String mSectionName;

    public String getSectionDescription() {
        return mSectionDescription;
    }

    public void setSectionDescription(String sectionDescription) {
        mSectionDescription = sectionDescription;
    }

    public String getSectionIcon() {
        return mSectionIcon;
    }

    /**
     * Stores whatever icon string it is given, unchanged.
     */
    public void setSectionIcon(String sectionDrawable) {
        mSectionIcon = sectionDrawable;
    }

    public String getSectionId() {
        return mSectionId;
    }

    public void setSectionId(String sectionId) {
        mSectionId = sectionId;
    }

    public String getSectionImage() {
        return mSectionImage;
    }

    public void setSectionImage(String sectionImage) {
        mSectionImage = sectionImage;
    }

    public String getSectionKeywords() {
        return mSectionKeywords;
    }

    public void setSectionKeywords(String sectionKeywords) {
        mSectionKeywords = sectionKeywords;
    }

    public String getSectionName() {
        return mSectionName;
    }

    public void setSectionName(String sectionName) {
        mSectionName = sectionName;
    }

}
