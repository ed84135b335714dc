/*
 * Confirmation dialog with two choices: give up only dismisses, while go on runs the optional
 * SureListener and then dismisses. The static show method is the entry point: it builds the
 * dialog, stores the listener and adds the dialog through the activity's fragment manager.
 */
package com.dn.sdk.widget;

import androidx.fragment.app.FragmentActivity;

import com.dn.sdk.R;
import com.dn.sdk.databinding.SdkDialogNetHintBinding;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;

public class NetHintDialog extends AbstractFragmentDialog<SdkDialogNetHintBinding> {

    public SureListener sureListener;

    public NetHintDialog() {
        super(true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_dialog_net_hint;
    }

    @Override
    public void initView() {
        dataBinding.tvGiveUp.setOnClickListener(v -> {
            disMissDialog();
        });
        dataBinding.tvGoOn.setOnClickListener(v -> {
            // The listener is optional; when it is null, go on acts like give up.
            if (this.sureListener != null) {
                sureListener.onSure();
            }
            disMissDialog();
        });
    }

    /**
     * Does nothing for a null or finishing activity. commitAllowingStateLoss lets the transaction
     * run even after the activity has saved its state, at the cost that the dialog may not be
     * restored with it.
     */
    public static void show(FragmentActivity activity, SureListener sureListener) {
        if (activity == null) {
            return;
        }
        if (!activity.isFinishing()) {
            NetHintDialog dialog = new NetHintDialog();
            dialog.sureListener = sureListener;
            activity.getSupportFragmentManager()
                    .beginTransaction().add(dialog, "netHintDialog").commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

}
