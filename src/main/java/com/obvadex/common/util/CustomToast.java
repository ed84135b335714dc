/*
 * Builds a Toast whose view is a padded white-text TextView on a rounded background. The view is
 * made from the application context, so the toast keeps no reference to the calling activity. make
 * returns a fresh instance each time. No text is set here; messageView is public for that, and
 * applyStyle can be called before show.
 */
package com.obvadex.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义样式的 Toast：圆角深色底、白字，居中显示
 */
public class CustomToast {

    public final Toast toast;
    public final TextView messageView;

    private CustomToast(Context context) {
        Context appContext = context.getApplicationContext();
        float density = appContext.getResources().getDisplayMetrics().density;
        messageView = new TextView(appContext);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Sizes are in dp scaled by density. At density 3 the padding is 72 px left and right and
        // 36 px top and bottom, and the corner radius is 24 px.
        int padding = (int) (12 * density);
        messageView.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        messageView.setBackground(background);
        toast = new Toast(appContext);
        toast.setView(messageView);
        toast.setDuration(Toast.LENGTH_SHORT);
    }

    public static CustomToast make(Context context) {
        return new CustomToast(context);
    }

    /**
     * 居中显示；在 show 之前或之后调用都生效（位置在 Toast 真正显示时才读取）
     */
    public void applyStyle() {
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void show() {
        toast.show();
    }
}
