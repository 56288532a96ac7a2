/*
 * Callback that delivers a city id and name plus two date strings.
 */
package com.velleren.barayhna.ui.fragments.home;

public interface FragmentCallBack {
    void onDataSent(String City_id, String City_name, String date, String txtDate);
}
