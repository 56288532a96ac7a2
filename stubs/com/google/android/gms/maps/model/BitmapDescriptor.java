// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, which cannot run under Robolectric; see SupportMapFragment): a drawable resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
