// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, which cannot run under Robolectric; see SupportMapFragment): each marker shows as a pin (its icon over its position) in the middle of the grey box; the camera is only recorded.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    private final FrameLayout view;
    CameraUpdate camera;

    GoogleMap(FrameLayout view) {
        this.view = view;
    }

    public void addMarker(MarkerOptions options) {
        TextView pin = new TextView(view.getContext());
        pin.setText(options.getPosition().latitude + ", " + options.getPosition().longitude);
        if (options.getIcon() != null) {
            pin.setCompoundDrawablesWithIntrinsicBounds(0, options.getIcon().resId, 0, 0);
        }
        view.addView(pin, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }
}
