package me.majiajie.pagerbottomtabstrip.item;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for PagerBottomTabStrip (not served by any registry): a tab with an icon over its title,
 * with the obfuscated field names MainActivity sets: b title, c icon, d/e_4 the normal and checked
 * icons, f/g the normal and checked colours, n the selection animator, q whether icons are tinted.
 */
public class MaterialItemView extends BaseTabItem {
    public final TextView b;
    public final ImageView c;
    public Drawable d;
    public Drawable e_4;
    public int f;
    public int g;
    public ValueAnimator n;
    public boolean q;
    public boolean checked;

    public MaterialItemView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        c = new ImageView(context);
        LayoutParams iconParams = new LayoutParams((int) (24 * density), (int) (24 * density), Gravity.CENTER_HORIZONTAL);
        iconParams.topMargin = (int) (8 * density);
        addView(c, iconParams);
        b = new TextView(context);
        b.setTextSize(12);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        labelParams.bottomMargin = (int) (6 * density);
        addView(b, labelParams);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        c.setImageDrawable(checked ? e_4 : d);
        b.setTextColor(checked ? g : f);
        if (n != null) {
            if (checked) {
                n.start();
            } else {
                n.reverse();
            }
        }
    }
}
