/*
 * Holds the pager's fragments and titles in two parallel lists and answers the pager's item, count
 * and title queries from them by index.
 */
package com.velleren.barayhna.ui.fragments.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager of the details screen: one page per fragment added, in the order added, with its title.
 */
public class Meat_Chick_Tab_Adapter extends FragmentPagerAdapter {
    /**
     * fragments and titles stay the same length, because addFrag is the only method that adds to
     * either; index i of each list describes page i.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public Meat_Chick_Tab_Adapter(FragmentManager fm) {
        super(fm);
    }

    public void addFrag(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
