/*
 * Describes one feature block read from JSON: a title, an icon string and a list of content lines,
 * plus a show flag.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EntityFeature implements Serializable {
    @SerializedName("content")
    private List<String> mContent;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("title")
    private String mTitle;
    /**
     * Not annotated and primitive, so it is false unless the JSON sets show or setShow is called;
     * it can be flipped after parsing without touching the other fields.
     */
    private boolean show;
    public List<String> getContent() {
        return mContent;
    }
    public String getIcon() {
        return mIcon;
    }
    public String getTitle() {
        return mTitle;
    }
    public boolean isShow() {
        return show;
    }

    public void setContent(List<String> content) {
        mContent = content;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
