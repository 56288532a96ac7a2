/*
 * Holds app version strings for Android and iOS, a lock flag and a lock message, all read from
 * JSON. No field has @SerializedName, so Gson matches each one to a JSON key spelled exactly as
 * the field name, such as lock_android_version, and renaming a field would break that match.
 * app_lock is a primitive int and reads 0 when absent.
 */
package com.velleren.barayhna.network.models;

public class LockPayload {

    String android_version,ios_version,lock_ios_version,lock_android_version,app_lock_msg;
    int app_lock;

    public String getAndroid_version() {
        return android_version;
    }

    public int getApp_lock() {
        return app_lock;
    }

    public String getApp_lock_msg() {
        return app_lock_msg;
    }

    public String getIos_version() {
        return ios_version;
    }

    public String getLock_android_version() {
        return lock_android_version;
    }

    public String getLock_ios_version() {
        return lock_ios_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public void setApp_lock(int app_lock) {
        this.app_lock = app_lock;
    }

    public void setApp_lock_msg(String app_lock_msg) {
        this.app_lock_msg = app_lock_msg;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }

    public void setLock_android_version(String lock_android_version) {
        this.lock_android_version = lock_android_version;
    }

    public void setLock_ios_version(String lock_ios_version) {
        this.lock_ios_version = lock_ios_version;
    }
}
