package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for PagerBottomTabStrip's bottom layout controller: showBottomLayout() shows the bar,
 * setupWithViewPager links the bar and the pager both ways.
 */
public interface BottomLayoutController {

    void showBottomLayout();

    void setupWithViewPager(ViewPager viewPager);
}
