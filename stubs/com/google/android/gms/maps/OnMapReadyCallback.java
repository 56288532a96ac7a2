// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, which cannot run under Robolectric; see SupportMapFragment).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
