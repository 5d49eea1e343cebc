/*
 * Serves tab pages from a fragment list, with titles supplied as a list or as a String array. The
 * page count tracks the fragment list's size, and page titles are read from the title list by
 * position.
 */
package com.prilavik.threee.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

public class TabLayoutAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragment;
    /**
     * Stays null with the two-argument constructor, in which case getPageTitle throws
     * NullPointerException.
     */
    private List<String> list_Title;

    public TabLayoutAdapter(FragmentManager supportFragmentManager, List<Fragment> fragment) {
        super(supportFragmentManager);
        this.mFragment = fragment;
    }

    public TabLayoutAdapter(FragmentManager supportFragmentManager, List<Fragment> fragment, List<String> titles) {
        super(supportFragmentManager);
        this.mFragment = fragment;
        this.list_Title = titles;
    }

    public TabLayoutAdapter(FragmentManager supportFragmentManager, String[] titles, List<Fragment> fragment) {
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to the titles
        // array change the titles this adapter returns.
        this(supportFragmentManager, fragment, Arrays.asList(titles));
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Needs a title at every position below getCount(), or this throws
        // IndexOutOfBoundsException.
        return list_Title.get(position);
    }
}
