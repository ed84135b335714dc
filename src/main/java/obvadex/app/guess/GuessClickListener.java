/*
 * Handles a click on a fragment control, choosing the action by kind: kind 0 opens a routed dialog
 * once the fragment's data shows room to claim and no countdown pending, and kind 1 asks the view
 * model for an answer.
 */
package obvadex.app.guess;

import android.view.View;

import com.dn.drouter.ARouteHelper;
import com.obvadex.guessword.GuessIdiomFragment;
import com.obvadex.guessword.bean.GuessIdiomBean;

import kotlin.jvm.internal.Intrinsics;

public final class GuessClickListener implements View.OnClickListener {
    public final int kind;
    public final GuessIdiomFragment fragment;

    public GuessClickListener(int kind, GuessIdiomFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            GuessIdiomBean guessIdiomBean = fragment.guessIdiomBean;
            Intrinsics.checkNotNull(guessIdiomBean);
            GuessIdiomBean.UserStatus userStatus = guessIdiomBean.getUserStatus();
            Intrinsics.checkNotNull(userStatus);
            // Only a frequency of exactly 3 counts as full, which ends the click with a toast.
            if (userStatus.getFrequency() == 3) {
                fragment.viewModel.showToast("体力已满");
                return;
            }
            if (guessIdiomBean.getPhysicalCountdown() != 0) {
                // Countdown is divided by 1000 with truncation, so 45500 shows 45 before the
                // suffix.
                fragment.viewModel.showToast((guessIdiomBean.getPhysicalCountdown() / 1000) + "秒之后领取");
                return;
            }
            ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessLookVideo").invoke(fragment.getActivity(), 1, 7);
            return;
        }
        // Any kind other than 0 or 1 throws a NullPointerException.
        if (this.kind != 1) {
            throw null;
        }
        fragment.viewModel.lookVideoGetAnswer();
    }
}
