package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

/**
 * Stand-in for PagerBottomTabStrip (not served by any registry): an icon-only tab, with the
 * obfuscated field names MainActivity sets: b icon, c/d the normal and checked icons, e_4/f the
 * normal and checked colours, g the title, i whether icons are tinted.
 */
public class OnlyIconMaterialItemView extends BaseTabItem {
    public final ImageView b;
    public Drawable c;
    public Drawable d;
    public int e_4;
    public int f;
    public String g;
    public boolean i;

    public OnlyIconMaterialItemView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        b = new ImageView(context);
        addView(b, new LayoutParams((int) (24 * density), (int) (24 * density), Gravity.CENTER));
    }

    @Override
    public void setChecked(boolean checked) {
        b.setImageDrawable(checked ? d : c);
    }
}
