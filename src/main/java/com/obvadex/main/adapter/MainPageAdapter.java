/*
 * Pager adapter that serves fragments from a list the caller assigns to fragmentList after
 * construction; the order of the list sets the tab order.
 */
package com.obvadex.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页各 tab 的页面
 */
public class MainPageAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragmentList;

    public MainPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // ViewPager asks only for positions below getCount, and getCount is 0 while the list is
        // null.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
