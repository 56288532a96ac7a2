/*
 * Entry activity: a signed-in user whose type is not "client" and whose guest mode is not "1" is
 * forwarded to OwnerMainActivity, and everyone else gets the client tabs. initUI sets up the host
 * views, opens any screen the launch intent's extras name, then stores a location. onNewIntent
 * reruns the extras routing for later intents. openTab maps each bottom menu id to a fragment or,
 * for tabs that need an account, to the login dialog.
 */
package com.velleren.barayhna.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.ActivityMainBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.activity.base.HostActivity;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.barayhna.ui.fragments.details.DetailsFragment;
import com.velleren.barayhna.ui.fragments.favourite.FavouriteFragment;
import com.velleren.barayhna.ui.fragments.home.HomeFragment;
import com.velleren.barayhna.ui.fragments.navigation.NavigationFragment;
import com.velleren.barayhna.ui.fragments.orders.OrderDetails;
import com.velleren.barayhna.ui.fragments.reservation_details_client.LastReservationDetailsClientFragment;
import com.velleren.barayhna.ui.fragments.reservations_client.MyOrdersClientFragment;
import com.velleren.barayhna.ui.fragments.store.StoreFragment;

/**
 * The launcher and the host of the guest and client screens. A signed-in owner is sent on to
 * OwnerMainActivity, unless browsing as a client (GUESTMODE "1").
 */
public class MainActivity extends HostActivity {
    /**
     * Stays null when initUI forwards an owner, since that path returns before inflating.
     */
    ActivityMainBinding binding;

    @Override
    protected void initUI() {
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        if (prefs.getLoggedIn(this) && !prefs.getType(this).equals("client") && !prefs.getGuestMode(this).equals("1")) {
            startActivity(new Intent(this, OwnerMainActivity.class));
            finish();
            // Returning keeps the layout, the extras routing and the location request from running
            // in a finishing activity.
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The start id, navigation_home, is the one openTab maps to HomeFragment.
        initHost(binding.toolbar, binding.chipNavigation, R.menu.menu_bottom_navigation, R.id.navigation_home);
        openExtras(getIntent());
        storeLocation();
    }

    /** Stores the device's last known position, which the "nearest" sort sends; asks for it first. */
    private void storeLocation() {
        // Without coarse location it requests the permission and returns;
        // onRequestPermissionsResult calls back in on a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        // This is the network provider's cached fix, and it is null when there is none; then
        // nothing is written and values stored earlier remain.
        Location location = ((LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            SharedPrefsHelper.getInstance().setLatti(this, String.valueOf(location.getLatitude()));
            SharedPrefsHelper.getInstance().setLongi(this, String.valueOf(location.getLongitude()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request whose first result is a grant reruns storeLocation; a denial or an empty
        // result array stores nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            storeLocation();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then return this intent rather than the launch one.
        setIntent(intent);
        openExtras(intent);
    }

    /** Opens what the caller asked for: a booking's receipt, a store order, or a pushed entity. */
    private void openExtras(Intent intent) {
        // The cases are checked in order: type "receipt", then type "store", then entity_id. For
        // example, type null with entity_id "0" or "" opens nothing, while entity_id "15" opens
        // DetailsFragment with item_id "15".
        String type = intent.getStringExtra("type");
        String entityId = intent.getStringExtra("entity_id");
        if ("receipt".equals(type)) {
            LastReservationDetailsClientFragment fragment = new LastReservationDetailsClientFragment();
            Bundle args = new Bundle();
            args.putString("typeId", intent.getStringExtra("typeId"));
            fragment.setArguments(args);
            replaceFragment(fragment, getString(R.string.res_details));
        } else if ("store".equals(type)) {
            replaceFragment(OrderDetails.newInstance(intent.getStringExtra("order_id")), getString(R.string.ordder_details));
        } else if (entityId != null && entityId.length() > 0 && !entityId.equals("0")) {
            DetailsFragment fragment = DetailsFragment.newInstance();
            Bundle args = new Bundle();
            args.putString("item_id", entityId);
            fragment.setArguments(args);
            replaceFragment(fragment, "");
        }
    }

    @Override
    protected void openTab(int id) {
        if (id == R.id.navigation_home) {
            showTab(id, HomeFragment.newInstance(), getString(R.string.home));
        } else if (id == R.id.navigation_shop) {
            showTab(id, StoreFragment.newInstance(), getString(R.string.store));
        } else if (id == R.id.navigation_reservations) {
            // Reservations and favourites open only for a logged-in user.
            if (SharedPrefsHelper.getInstance().getLoggedIn(this)) {
                showTab(id, new MyOrdersClientFragment(), getString(R.string.reservations));
            } else {
                // No fragment is shown; select gets the tab field rather than id, and then the
                // login dialog opens.
                select(tab);
                showLoginDialog();
            }
        } else if (id == R.id.navigation_fav) {
            if (SharedPrefsHelper.getInstance().getLoggedIn(this)) {
                showTab(id, FavouriteFragment.newInstance(), getString(R.string.favourite));
            } else {
                select(tab);
                showLoginDialog();
            }
        } else if (id == R.id.navigation_more) {
            showTab(id, NavigationFragment.newInstance(), getString(R.string.more));
        }
    }

    @Override
    public void onUserLogout() {
        // Home is both selected and opened, moving the user off any tab that needs an account.
        select(R.id.navigation_home);
        openTab(R.id.navigation_home);
    }
}
