/*
 * Hosts the orders tab screen, a ViewPager with two tabs backed by OrdersFragmentPagerAdapter. On
 * every resume it sets the guest mode preference to "0", sets the toolbar title and back icon
 * through the host listener, and rebuilds the pager and tabs from scratch.
 */
package com.velleren.barayhna.ui.fragments.reservations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentOrdersBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

public class MyOrdersFragment extends BaseFragment {

    FragmentOrdersBinding binding;
    /**
     * Replaced on every resume by initViewPager.
     */
    private OrdersFragmentPagerAdapter adapter;


    public MyOrdersFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentOrdersBinding.inflate(inflater,container,false);



        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guest mode value "0" is written again on every resume, not just once.
        SharedPrefsHelper.getInstance().setGuestMode(getContext(),"0");

        if(mListener!=null){
            mListener.setToolbarTitle(getString(R.string.orders));
            mListener.showBackIcon();
        }

        initViewPager();
    }

    private void initViewPager() {

        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        adapter = new OrdersFragmentPagerAdapter(getChildFragmentManager(), getContext());

        binding.viewpager.setAdapter(adapter);

        binding.tabLayout.setupWithViewPager(binding.viewpager);

        // For "ar", tab 1 is selected. The adapter puts CurrentOrdersFragment at position 1 for
        // any language other than "en", so Arabic users open on current orders, just as English
        // users do at position 0.
        if(SharedPrefsHelper.getInstance().getLanguage(getActivity()).equals("ar")){
            binding.tabLayout.getTabAt(1).select();
        }

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // The first child of the TabLayout is taken to be the strip that holds the tab views,
            // in the same order as the tabs.
            View tab = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // setMargins takes raw pixels, so the 25 gap on each side does not scale with screen
            // density.
            p.setMargins(25, 0, 25, 0);
            tab.requestLayout();
        }
    }

}
