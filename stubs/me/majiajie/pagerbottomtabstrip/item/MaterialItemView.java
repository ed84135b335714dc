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
 * with the fields MainActivity sets: the label, the icon, the default and checked icons and colours,
 * the selection animator and whether icons are tinted.
 */
public class MaterialItemView extends BaseTabItem {
    public final TextView label;
    public final ImageView icon;
    public Drawable defaultDrawable;
    public Drawable checkedDrawable;
    public int defaultColor;
    public int checkedColor;
    public ValueAnimator animator;
    public boolean tintIcon;
    public boolean checked;

    public MaterialItemView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        icon = new ImageView(context);
        LayoutParams iconParams = new LayoutParams((int) (24 * density), (int) (24 * density), Gravity.CENTER_HORIZONTAL);
        iconParams.topMargin = (int) (8 * density);
        addView(icon, iconParams);
        label = new TextView(context);
        label.setTextSize(12);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        labelParams.bottomMargin = (int) (6 * density);
        addView(label, labelParams);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        icon.setImageDrawable(checked ? checkedDrawable : defaultDrawable);
        label.setTextColor(checked ? checkedColor : defaultColor);
        if (animator != null) {
            if (checked) {
                animator.start();
            } else {
                animator.reverse();
            }
        }
    }
}
