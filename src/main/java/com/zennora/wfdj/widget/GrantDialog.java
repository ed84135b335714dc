/*
 * Shows the grant dialog with text chosen by grantType. The confirm button calls sureListener if
 * one is set, and both buttons close the dialog.
 */
package com.zennora.wfdj.widget;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.zennora.wfdj.R;
import com.zennora.wfdj.databinding.WfdjDialogGrantBinding;

/**
 * 权限说明弹框："去开启"回调 sureListener（由调用方打开系统设置），"取消"关闭
 */
public class GrantDialog extends AbstractFragmentDialog<WfdjDialogGrantBinding> {

    public enum GrantType {
        // 使用情况访问权限
        APP_USE_TIME
    }

    /**
     * Read in initView, so it must be set before the view is built.
     */
    public GrantType grantType = GrantType.APP_USE_TIME;

    @Override
    public int getLayoutId() {
        return R.layout.wfdj_dialog_grant;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        if (grantType == GrantType.APP_USE_TIME) {
            dataBinding.tvGrantContent.setText("请在设置中允许本应用的“使用情况访问权限”，开启后应用的使用时长可以兑换金币");
        }
        dataBinding.tvSure.setOnClickListener(v -> {
            // The listener runs before the dialog closes; with none set, the tap only closes it.
            if (sureListener != null) {
                sureListener.onSure();
            }
            disMissDialog();
        });
        dataBinding.tvCancel.setOnClickListener(v -> disMissDialog());
    }
}
