package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

/**
 * Stand-in for PagerBottomTabStrip (not served by any registry): an icon-only tab, with the
 * fields MainActivity sets: the icon, the default and checked icons and colours, the title and
 * whether icons are tinted.
 */
public class OnlyIconMaterialItemView extends BaseTabItem {
    public final ImageView icon;
    public Drawable defaultDrawable;
    public Drawable checkedDrawable;
    public int defaultColor;
    public int checkedColor;
    public String title;
    public boolean tintIcon;

    public OnlyIconMaterialItemView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        icon = new ImageView(context);
        addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density), Gravity.CENTER));
    }

    @Override
    public void setChecked(boolean checked) {
        icon.setImageDrawable(checked ? checkedDrawable : defaultDrawable);
    }
}
