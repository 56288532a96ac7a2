/*
 * Hosts the owner's tabs, starting on the pools calendar tab, and maps each owner bottom menu id
 * to its fragment in openTab. The toolbar's menu view is a second way into the more tab. Logout
 * sends the user back to MainActivity in a fresh task.
 */
package com.velleren.barayhna.ui.activity.main_owner;

import android.content.Intent;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.ActivityOwnerMainBinding;
import com.velleren.barayhna.ui.activity.base.HostActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.fragments.NavigationAdmin.NavigationAdminFragment;
import com.velleren.barayhna.ui.fragments.my_pools.MyPoolsFragment;
import com.velleren.barayhna.ui.fragments.reservations.MyOrdersFragment;
import com.velleren.barayhna.ui.fragments.settings.SettingsFragment;

/**
 * The host of the owner screens: the pools calendar, reservations, settings and more.
 */
public class OwnerMainActivity extends HostActivity {
    ActivityOwnerMainBinding binding;

    @Override
    protected void initUI() {
        binding = ActivityOwnerMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initHost(binding.toolbar, binding.chipNavigation, R.menu.menu_owner_bottom_navigation, R.id.navigation_calendar);
        // Calling select as well as openTab keeps the bar's highlighted tab in line with the
        // fragment shown.
        binding.toolbar.menu.setOnClickListener(view -> {
            select(R.id.navigation_more);
            openTab(R.id.navigation_more);
        });
    }

    @Override
    protected void openTab(int id) {
        if (id == R.id.navigation_calendar) {
            // The calendar tab reuses the home title string.
            showTab(id, MyPoolsFragment.newInstance(), getString(R.string.home));
        } else if (id == R.id.navigation_reservations) {
            showTab(id, new MyOrdersFragment(), getString(R.string.orders));
        } else if (id == R.id.navigation_settings) {
            showTab(id, SettingsFragment.newInstance(), getString(R.string.settings));
        } else if (id == R.id.navigation_more) {
            showTab(id, NavigationAdminFragment.newInstance(), getString(R.string.more));
        }
    }

    @Override
    public void onUserLogout() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity of the current task, so back
        // cannot return to owner screens; finish also ends this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
