package me.majiajie.pagerbottomtabstrip.utils;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Stand-in for PagerBottomTabStrip's drawable helper.
 */
public class Utils {

    /**
     * Returns a tinted copy of the drawable, or null for null.
     */
    public static Drawable tinting(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
