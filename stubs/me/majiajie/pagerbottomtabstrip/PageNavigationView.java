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
 * Stand-in for PagerBottomTabStrip's bottom bar (not served by any registry), with the members
 * MainActivity uses: the tab paddings, the navigation controller, whether the layout is vertical,
 * the listener that moves the pager to a selected tab; inner classes MaterialBuilder,
 * MaterialItemData (one item's data) and BottomLayoutControllerImpl.
 */
public class PageNavigationView extends FrameLayout {
    public int tabPaddingTop;
    public int tabPaddingBottom;
    public NavigationController navigationController;
    public boolean enableVerticalLayout;
    public ViewPager viewPager;
    public final OnTabItemSelectedListener tabItemListener = new OnTabItemSelectedListener() {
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
     * Builder: the items, the default colour, vertical icon-only layout, tint the icons (on by
     * default), animate layout changes.
     */
    public class MaterialBuilder {
        public final List<MaterialItemData> itemDatas = new ArrayList<>();
        public int defaultColor;
        public boolean enableVerticalLayout;
        public boolean tintIcon = true;
        public boolean animateLayoutChanges;

        public MaterialBuilder() {
        }

        /**
         * Adds an item; the drawable is loaded twice so the normal and checked icons tint apart.
         */
        public MaterialBuilder addItem(int drawableRes, String title, int checkedColor) {
            MaterialItemData data = new MaterialItemData();
            data.drawable = ContextCompat.getDrawable(getContext(), drawableRes);
            data.checkedDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
            data.title = title;
            data.checkedColor = checkedColor;
            itemDatas.add(data);
            return this;
        }
    }

    /**
     * One item: the icon, the checked icon, the title, the checked colour.
     */
    public static class MaterialItemData {
        public Drawable drawable;
        public Drawable checkedDrawable;
        public String title;
        public int checkedColor;
    }

    /**
     * Shows the bar and links it with a pager: a swipe selects the tab.
     */
    public class BottomLayoutControllerImpl implements BottomLayoutController {

        @Override
        public void showBottomLayout() {
            animate().translationY(0).setDuration(0).start();
        }

        @Override
        public void setupWithViewPager(ViewPager pager) {
            viewPager = pager;
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (navigationController != null && navigationController.itemController.getSelected() != position) {
                        navigationController.itemController.setSelect(position);
                    }
                }
            });
        }
    }
}
