/*
 * Shows one item's location on an embedded map and offers dial and WhatsApp shortcuts to its
 * numbers. onCreateView reads the item from the "item" argument, turns its string coordinates into
 * latLng and asks the child map fragment for its map; onMapReady later uses latLng to place a
 * marker and move the camera. Each button is wired only when the item carries the matching number,
 * so with no item or no number a tap does nothing.
 */
package com.velleren.barayhna.ui.fragments.map;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentMapBinding;
import com.velleren.barayhna.network.models.EntityPayload;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapFragment extends BaseFragment implements OnMapReadyCallback {
    private FragmentMapBinding binding;
    SupportMapFragment mapFragment;
    GoogleMap mMap;
    LatLng latLng;
    EntityPayload itemDetails;
    public MapFragment() {
        //Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            // The item is a Serializable EntityPayload under the key "item"; without arguments
            // itemDetails stays null and none of the setup below happens.
            itemDetails = (EntityPayload) getArguments().getSerializable("item");
        }
        // Coordinates arrive as strings. If either coordinate is null, empty or not a number,
        // latLng stays null and onMapReady adds no marker.
        if (itemDetails!= null && itemDetails.getLongLoca()!= null && itemDetails.getLatLoca()!= null){
            try {
            // Latitude comes from getLatLoca and longitude from getLongLoca, matching the
            // (latitude, longitude) order LatLng expects.
            latLng = new LatLng(
                   Double.parseDouble(itemDetails.getLatLoca()),
                    Double.parseDouble(itemDetails.getLongLoca())
            );
            } catch (NumberFormatException e) {
                Log.e("MapFragment", e.toString());
            }
        }
        // The map is a child fragment declared in the inflated layout as R.id.map; getMapAsync
        // calls onMapReady once the map is usable, and latLng is parsed above so it is ready by
        // then.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        if (itemDetails!= null && itemDetails.getMobile() != null){
            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call; the stored mobile is dialed after the fixed +973 prefix.
                    Uri number = Uri.parse("tel:+973" + itemDetails.getMobile());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    // resolveActivity returns null when no app can handle the intent, and the tap
                    // is then ignored instead of throwing.
                    if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(callIntent);
                    }
                }
            });
        }

        if (itemDetails!= null && itemDetails.getWhatsapp() != null){
            binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        PackageManager packageManager = getActivity().getPackageManager();
                        Intent i = new Intent(Intent.ACTION_VIEW);

                        String url = "https://api.whatsapp.com/send?phone=" + "+" + "+973" + itemDetails.getWhatsapp();
                        // Limiting the intent to the com.whatsapp package means it resolves only
                        // when that app is installed; otherwise nothing starts.
                        i.setPackage("com.whatsapp");
                        i.setData(Uri.parse(url));
                        if (i.resolveActivity(packageManager) != null) {
                            startActivity(i);
                        }
                    } catch (Exception e) {
                        Log.e("ERROR WHATSAPP", e.toString());
                    }
                }
            });
        }
        return binding.getRoot();
    }


    public static MapFragment newInstance() {
        MapFragment fragment = new MapFragment();

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null){
            mListener.setHomeSelected();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Without parsed coordinates the map keeps its default camera and shows no marker.
        if (latLng!= null) {
            mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker)));
            CameraUpdateFactory.newLatLngZoom(latLng, 4.0f);
            // The camera animates to the item's position at zoom level 10.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude
                    , latLng.longitude), 10.0f));
        }
    }
}
