/*
 * Handles the claim-energy tap on the guess-word screen. It reads the fragment's current bean and
 * stops with a toast when energy is full or a countdown is running. Otherwise it opens the
 * look-video dialog through the router.
 */
package obvadex.app.guess;

import android.view.View;

import com.dn.drouter.ARouteHelper;
import com.obvadex.guessword.GuessWordFragment;
import com.obvadex.guessword.bean.GuessWordBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 猜词页的领取体力：体力已满或还在倒计时只提示，否则看视频领取
 */
public final class GetPowerClickListener implements View.OnClickListener {
    public final GuessWordFragment fragment;

    public GetPowerClickListener(GuessWordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GuessWordBean guessWordBean = fragment.guessWordBean;
        // Throws if the bean or its user status is missing.
        Intrinsics.checkNotNull(guessWordBean);
        GuessWordBean.UserStatus userStatus = guessWordBean.getUserStatus();
        Intrinsics.checkNotNull(userStatus);
        if (userStatus.getFrequency() == 3) {
            fragment.viewModel.showToast("体力已满");
            return;
        }
        if (guessWordBean.getPhysicalCountdown() != 0) {
            // The countdown is in milliseconds and integer division drops the rest, so 45500 shows
            // as 45秒之后领取.
            fragment.viewModel.showToast((guessWordBean.getPhysicalCountdown() / 1000) + "秒之后领取");
            return;
        }
        ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessLookVideo").invoke(fragment.getActivity(), 0, 7);
    }
}
