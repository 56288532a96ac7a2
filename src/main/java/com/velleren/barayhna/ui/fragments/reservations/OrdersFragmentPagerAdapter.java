/*
 * Supplies the two order tabs, and their order follows the stored language. For "en", position 0
 * is current orders and position 1 is previous orders; any other language swaps them. getPageTitle
 * applies the same test as getItem, so each title always matches its fragment. The language is
 * read again on every call.
 */
package com.velleren.barayhna.ui.fragments.reservations;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;

public class OrdersFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    public OrdersFragmentPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }


    @Override
    public Fragment getItem(int position) {
        if (position == 0) {

            // Every language other than "en", "ar" included, takes the mirrored branch.
            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en")){
                return new CurrentOrdersFragment();
            }else{
                return new PreviousOrdersFragment();
            }

        } else {

            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en")){
                return new PreviousOrdersFragment();
            }else{
                return new CurrentOrdersFragment();
            }

        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title mapping must stay in step with getItem, or tab labels would name the wrong
        // list.
        if (position == 0){

            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en")){
                return context.getString(R.string.current_orders);
            }else{
                return context.getString(R.string.previous_orders);
            }

        } else{
            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en")){
                return context.getString(R.string.previous_orders);
            }else{
                return context.getString(R.string.current_orders);
            }

        }
    }

    @Override
    public int getCount() {
        // Fixed at two pages, so position is only ever 0 or 1 and the else branches mean position
        // 1.
        return 2;
    }
}
