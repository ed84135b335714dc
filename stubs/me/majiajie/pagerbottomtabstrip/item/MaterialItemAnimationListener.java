package me.majiajie.pagerbottomtabstrip.item;

import android.animation.ValueAnimator;
import android.util.TypedValue;

/**
 * Stand-in for PagerBottomTabStrip: the selection animation of a titled item lifts its icon by up
 * to 2dp and grows its label from 12sp to 14sp.
 */
public class MaterialItemAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialItemView item;

    public MaterialItemAnimationListener(MaterialItemView item) {
        this.item = item;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        float density = item.getResources().getDisplayMetrics().density;
        item.icon.setTranslationY(-2 * density * value);
        item.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + 2 * value);
    }
}
