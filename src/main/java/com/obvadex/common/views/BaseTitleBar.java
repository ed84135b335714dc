/*
 * Builds its three children in code: a 48dp back icon on the left, a back label beside it and a
 * title centred in the bar. Both the icon and the label run the icon's current click listener. By
 * default that listener finishes the hosting Activity, and setBackOnClick replaces it for both.
 */
package com.obvadex.common.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvadex.common.R;

/**
 * 标题栏：左侧返回按钮，中间标题
 */
public class BaseTitleBar extends RelativeLayout {

    public ImageView backButton;
    public TextView backText;
    public TextView titleView;

    public BaseTitleBar(Context context) {
        this(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp converted to pixels, for example 96 px at density 2. It sizes the icon and sets the
        // label's offset.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        backButton = new ImageView(context);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setImageResource(R.drawable.common_white_back);
        LayoutParams backParams = new LayoutParams(size, size);
        backParams.addRule(CENTER_VERTICAL);
        addView(backButton, backParams);
        // 默认返回关闭当前页面
        backButton.setOnClickListener(v -> {
            // Finishes only when the view's context is itself an Activity; under a wrapped context
            // the click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });

        // 返回按钮旁的文字，点击同返回按钮
        backText = new TextView(context);
        backText.setText("返回");
        backText.setTextColor(Color.WHITE);
        backText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Delegates to the icon's listener at click time, so a listener set later through
        // setBackOnClick also applies to the label.
        backText.setOnClickListener(v -> backButton.performClick());
        LayoutParams backTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backTextParams.addRule(CENTER_VERTICAL);
        // Three quarters of the icon size, which puts the label 36dp from the left edge.
        backTextParams.leftMargin = size * 3 / 4;
        addView(backText, backTextParams);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
    }

    public void setTitleBarBackgroundColor(String color) {
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on any other string.
        setBackgroundColor(Color.parseColor(color));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(String color) {
        titleView.setTextColor(Color.parseColor(color));
    }

    public ImageView getBackButtonButton() {
        return backButton;
    }

    public void setBackOnClick(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }
}
