package e.a.d0.g;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Stand-in for PagerBottomTabStrip's drawable helper, under the obfuscated name MainActivity uses.
 */
public class a {

    /**
     * Returns a tinted copy of the drawable, or null for null.
     */
    public static Drawable a(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
