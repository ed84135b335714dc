package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Stand-in for PagerBottomTabStrip's bottom bar (not served by any registry), with the obfuscated
 * member names MainActivity uses: a_4/b the top and bottom padding, c the navigation controller,
 * f whether the layout is vertical, g the listener that moves the pager to a selected tab; inner
 * classes c_2 (the builder), d_2 (one item's data) and b (the bottom layout controller).
 */
public class PageNavigationView extends FrameLayout {
    public int a_4;
    public int b;
    public i.a.a.c_2 c;
    public boolean f;
    public ViewPager viewPager;
    public final OnTabItemSelectedListener g = new OnTabItemSelectedListener() {
        @Override
        public void onSelected(int index, int old) {
            if (viewPager != null) {
                viewPager.setCurrentItem(index, false);
            }
        }

        @Override
        public void onRepeat(int index) {
        }
    };

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builder: a_4 the items, b the normal colour, c vertical icon-only layout, d_4 tint the icons
     * (on by default), e animate layout changes.
     */
    public class c_2 {
        public final List<d_2> a_4 = new ArrayList<>();
        public int b;
        public boolean c;
        public boolean d_4 = true;
        public boolean e;

        public c_2() {
        }

        /**
         * Adds an item; the drawable is loaded twice so the normal and checked icons tint apart.
         */
        public c_2 a(int drawableRes, String title, int checkedColor) {
            d_2 data = new d_2();
            data.a = ContextCompat.getDrawable(getContext(), drawableRes);
            data.b = ContextCompat.getDrawable(getContext(), drawableRes);
            data.c = title;
            data.d = checkedColor;
            a_4.add(data);
            return this;
        }
    }

    /**
     * One item: a the icon, b the checked icon, c the title, d the checked colour.
     */
    public static class d_2 {
        public Drawable a;
        public Drawable b;
        public String c;
        public int d;
    }

    /**
     * Shows the bar and links it with a pager: a swipe selects the tab.
     */
    public class b implements i.a.a.a {

        public b(Object unused) {
        }

        @Override
        public void a() {
            animate().translationY(0).setDuration(0).start();
        }

        @Override
        public void a(ViewPager pager) {
            viewPager = pager;
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (c != null && c.b.getSelected() != position) {
                        c.b.setSelect(position);
                    }
                }
            });
        }
    }
}
