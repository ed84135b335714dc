package i.a.a;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for PagerBottomTabStrip's bottom layout controller, under the obfuscated name the app
 * reaches it by: a() shows the bar, a(ViewPager) links the bar and the pager both ways.
 */
public interface a {

    void a();

    void a(ViewPager viewPager);
}
