/*
 * Clickable span for the privacy-policy text in the person guide dialog. It draws the text bold,
 * in the dialog's blue and without an underline. On a click it requests the web screen route with
 * the policy URL and title, then clears the highlight on the dialog's tvDeal view through the
 * dialog's binding.
 */
package app.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dn.drouter.ARouteHelper;
import com.obvadex.main.R;
import com.obvadex.main.databinding.MainDialogPeopleGuideBinding;
import com.obvadex.main.dialog.PersonGuideDialog;

/**
 * 隐私政策链接
 */
public class PrivacyPolicySpan extends ClickableSpan {

    /**
     * The dialog provides the resources for the link color and the binding that holds tvDeal.
     */
    public final PersonGuideDialog dialog;

    public PrivacyPolicySpan(PersonGuideDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Runs whenever the text is drawn, so the color and style apply on every redraw and not just
     * once.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // 给每一段独立文字设置颜色
        ds.setColor(dialog.getResources().getColor(R.color.main_blue_57));
        // Fake bold makes the drawn glyphs heavier without needing a bold typeface.
        ds.setFakeBoldText(true);
        // 去除文字的超链接样式
        ds.setUnderlineText(false);
    }

    /**
     * The route is requested before the highlight reset, so the tapped text loses its selection
     * tint right after navigation starts.
     */
    @Override
    public void onClick(@NonNull View widget) {
        // 跳转到WebActivity
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://h5.app.example/index.html#/privacy");
        bundle.putString("title", "隐私政策");
        // This span clears the highlight through getBinding, like the agreement span.
        ARouteHelper.routeSkip("/web/webActivity", bundle);
        // 去除点击按钮高亮效果
        ((MainDialogPeopleGuideBinding) PersonGuideDialog.getBinding(dialog)).tvDeal.setHighlightColor(Color.TRANSPARENT);
    }
}
