/*
 * Carries six String settings with getters and setters and no @SerializedName annotations. A
 * reflective mapper such as Gson therefore matches the JSON keys to these exact snake_case field
 * names.
 */
package com.velleren.barayhna.network.models;

public class SettingPayload {

     /**
      * The fields are package-private, so other classes in this package can read or write them
      * directly and bypass the accessors. Renaming a field also renames its key.
      */
     String android_link;
     String android_version;
     String copyright_link;
     String copyright_name;
     String ios_link;
     String ios_version;

    public String getAndroid_link() {
        return android_link;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public String getCopyright_link() {
        return copyright_link;
    }

    public String getCopyright_name() {
        return copyright_name;
    }

    public String getIos_link() {
        return ios_link;
    }

    public String getIos_version() {
        return ios_version;
    }

    public void setAndroid_link(String android_link) {
        this.android_link = android_link;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public void setCopyright_link(String copyright_link) {
        this.copyright_link = copyright_link;
    }

    public void setCopyright_name(String copyright_name) {
        this.copyright_name = copyright_name;
    }

    public void setIos_link(String ios_link) {
        this.ios_link = ios_link;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }
}
