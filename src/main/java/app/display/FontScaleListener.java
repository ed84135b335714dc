package app.display;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Keeps ScreenAdapter.displayInfo.scaledDensity in step with displayMetrics when the configuration
 * changes, such as a font size change.
 */
public final class FontScaleListener implements ComponentCallbacks {
    public final DisplayMetrics displayMetrics;

    public FontScaleListener(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Skips null configs and non-positive font scales. The copied value comes from
        // displayMetrics, not from newConfig.
        if (newConfig != null && newConfig.fontScale > 0) {
            ScreenAdapter.displayInfo.scaledDensity = displayMetrics.scaledDensity;
        }
    }

    @Override
    public void onLowMemory() {
    }
}
