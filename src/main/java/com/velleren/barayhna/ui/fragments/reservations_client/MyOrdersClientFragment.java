/*
 * Fills a two-page view pager with client reservation lists and links the tab strip to it. Each
 * page's content and its title come from the same test, (position == 0) == en, which keeps each
 * title next to its own list in either order.
 */
package com.velleren.barayhna.ui.fragments.reservations_client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentOrdersBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

/**
 * Hosts the client's current and previous reservation tabs. As in the owner's MyOrdersFragment,
 * "en" puts current first and other languages reverse the tabs; "ar" opens on current.
 */
public class MyOrdersClientFragment extends BaseFragment {

    FragmentOrdersBinding binding;

    public MyOrdersClientFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        // Read once when the view is created, and the adapter's methods capture that value.
        boolean en = SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("en");
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // With "en", page 0 gives true, the current list. With any other language, page 0
                // gives (true == false), which is false and means previous, and page 1 gives
                // (false == false), which is true and means current.
                return ClientOrdersFragment.newInstance((position == 0) == en);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString((position == 0) == en ? R.string.current_orders : R.string.previous_orders);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("ar")) {
            // Comes after setupWithViewPager, which creates the tabs from the adapter. For "ar",
            // tab 1 holds the current list by the test above.
            binding.tabLayout.getTabAt(1).select();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            // Set on every resume, so the title comes back after another screen has changed it.
            mListener.setToolbarTitle(getString(R.string.reservations));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
