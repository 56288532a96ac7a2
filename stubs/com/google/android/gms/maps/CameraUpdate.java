// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps, which cannot run under Robolectric; see SupportMapFragment): the target and zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
