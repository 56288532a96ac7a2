/*
 * Shows the orders screen as a pager of tabs supplied by Last_order_tabs_adapter, with a tab strip
 * bound to that pager so swiping and tapping stay in step. When the stored language is "ar", the
 * strip is forced left-to-right and the tab at index 1 is selected first. The toolbar title is set
 * through the host listener each time the screen resumes.
 */
package com.velleren.barayhna.ui.fragments.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentMyOrdersBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.adapters.Last_order_tabs_adapter;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

public class MyOrders extends BaseFragment {
    FragmentMyOrdersBinding binding;
    String lang;
    Last_order_tabs_adapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        binding = FragmentMyOrdersBinding.inflate(inflater, container, false);
        lang = SharedPrefsHelper.getInstance().getLanguage(getActivity());

        Last_order_tabs_adapter customPagerAdapter = new Last_order_tabs_adapter(getContext(),
                getChildFragmentManager());
        binding.pager.setAdapter(customPagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // on the pager before this call.
        binding.tabDots.setupWithViewPager(binding.pager);
        if (SharedPrefsHelper.getInstance().getLanguage(getActivity()).equals("ar")){
            binding.tabDots.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.tabDots.selectTab(binding.tabDots.getTabAt(1));
        }
        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        // mListener can be null here, and the title is then left unchanged.
        if (mListener != null)
            mListener.setToolbarTitle(getString(R.string.myorders));
    }
}
