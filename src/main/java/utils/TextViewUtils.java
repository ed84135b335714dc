/*
 * Colours one substring of a TextView's current text.
 */
package utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 文字高亮
 */
public class TextViewUtils {

    /**
     * 把 textView 中第一次出现的 highlight 设为 color 色，找不到时不变
     */
    public static void setHighlightText(TextView textView, String highlight, int color) {
        String text = textView.getText().toString();
        int start = text.indexOf(highlight);
        if (start < 0) {
            return;
        }
        // The view is rebuilt from plain text, so any spans it already had are dropped. Example:
        // in 获得20金币 with highlight 20, start is 2 and the span covers 2 to 4.
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
