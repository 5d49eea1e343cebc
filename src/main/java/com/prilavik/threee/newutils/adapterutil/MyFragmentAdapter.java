/*
 * Serves ViewPager pages from a caller-supplied fragment list, with an optional parallel list of
 * titles. The page count follows the fragment list's current size, because both lists are held by
 * reference.
 */
package com.prilavik.threee.newutils.adapterutil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

//Fragment适配器
public class MyFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragment;
    /**
     * Stays null when the two-argument constructor is used, so getPageTitle then throws
     * NullPointerException. When it is set, it needs at least as many entries as mFragment.
     */
    private List<String> list_Title;

    public MyFragmentAdapter(FragmentManager supportFragmentManager, List<Fragment> fragment) {
        super(supportFragmentManager);
        this.mFragment = fragment;
    }

    public MyFragmentAdapter(FragmentManager supportFragmentManager, List<Fragment> fragment, List<String> titles) {
        super(supportFragmentManager);
        this.mFragment = fragment;
        this.list_Title = titles;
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
        // Indexes titles by page position, so a shorter title list throws
        // IndexOutOfBoundsException for the later pages.
        return list_Title.get(position);
    }
}
