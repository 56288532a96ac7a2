/*
 * Builds a two-page pager of order tabs. The page order depends on the stored language. For "en",
 * page 0 is OrdersTab with "1", titled with the current string, and page 1 is OrdersTab with "2",
 * titled last. Any other language swaps both the fragment argument and the title, so getItem and
 * getPageTitle must change together.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.fragments.orders.OrdersTab;

public class Last_order_tabs_adapter extends FragmentPagerAdapter {
    /**
     * Used only to read the stored language and the string resources for page titles.
     */
    private Context mContext;

    public Last_order_tabs_adapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    // This determines the fragment for each tab
    @Override
    public Fragment getItem(int position) {
        // With getCount fixed at 2, the else branch is reached only for position 1.
        if (position == 0) {
            // The argument chosen here must match the title that getPageTitle gives the same
            // position. Otherwise a tab would show one list under the other list's name.
            if(SharedPrefsHelper.getInstance().getLanguage(mContext).equals("en")){
                return OrdersTab.newInstance("1");
            }else{
                return OrdersTab.newInstance("2");

            }

        } else {

            if(SharedPrefsHelper.getInstance().getLanguage(mContext).equals("en")){
                return OrdersTab.newInstance("2");
            }else{
                return OrdersTab.newInstance("1");

            }
        }
    }

    // This determines the number of tabs
    @Override
    public int getCount() {
        // Both getItem and getPageTitle handle exactly positions 0 and 1.
        return 2;
    }

    // This determines the title for each tab
    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        switch (position) {
            case 0:
                if(SharedPrefsHelper.getInstance().getLanguage(mContext).equals("en")){
                    return mContext.getResources().getString(R.string.current);
                }else{
                    return mContext.getResources().getString(R.string.last);

                }
            case 1:
                if(SharedPrefsHelper.getInstance().getLanguage(mContext).equals("en")){
                    return  mContext.getResources().getString(R.string.last);
                }else{
                    return mContext.getResources().getString(R.string.current);

                }

            // Only positions outside 0 and 1 reach here, and they get no title.
            default:
                return null;
        }
    }

}
