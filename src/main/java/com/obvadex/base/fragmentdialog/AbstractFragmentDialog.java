/*
 * Base for frameless dialogs. onCreateDialog drops the title and clears the window background, and
 * onCreateView inflates getLayoutId either through data binding (filling dataBinding) or plainly.
 * onViewCreated then calls initView, and onStart sizes the window to full width and wrap-content
 * height with centre or bottom gravity. canceledOnTouchOutside is read only when the dialog is
 * created, while isCenter and animationId are read again on every start.
 */
package com.obvadex.base.fragmentdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog base: shows the layout of getLayoutId (through data binding when isUseDataBinding) in a
 * window without frame, full width, centred or at the bottom, with the window animation given.
 * initView runs once the dialog and its view exist.
 */
public abstract class AbstractFragmentDialog<B extends ViewDataBinding> extends DialogFragment {

    public interface SureListener {
        void onSure();
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface CloseListener {
        void onClose();
    }

    /**
     * Set only when isUseDataBinding returns true; with plain inflation it stays null.
     */
    public B dataBinding;
    public SureListener sureListener;
    public boolean canceledOnTouchOutside;
    public boolean isCenter;
    public int animationId;

    /**
     * Defaults: outside touches do not cancel, the dialog is centred, and no custom animation is
     * set.
     */
    public AbstractFragmentDialog() {
        this(false, true);
    }

    /**
     * animationId 0 means "none", because onStart skips setWindowAnimations for 0.
     */
    public AbstractFragmentDialog(boolean canceledOnTouchOutside, boolean isCenter) {
        this(canceledOnTouchOutside, isCenter, 0);
    }

    public AbstractFragmentDialog(boolean canceledOnTouchOutside, boolean isCenter, int animationId) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.isCenter = isCenter;
        this.animationId = animationId;
    }

    public abstract int getLayoutId();

    public abstract boolean isUseDataBinding();

    public abstract void initView();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android requires window features to be requested before content is set, so the title is
        // dropped here on the fresh dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (dialog.getWindow() != null) {
            // A transparent background lets the layout's own shape show instead of the default
            // window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (isUseDataBinding()) {
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // The dialog fragment becomes the lifecycle owner, so LiveData expressions in the
            // layout update while it is alive.
            dataBinding.setLifecycleOwner(this);
            return dataBinding.getRoot();
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs only after the view exists, so subclasses can reach dataBinding or look up
        // views there.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown as a plain fragment, and then the window
        // settings are skipped.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // Applied on every start: full width, wrap-content height, centred or at the bottom
        // depending on isCenter.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(isCenter ? Gravity.CENTER : Gravity.BOTTOM);
        // 0 keeps the default window animation.
        if (animationId != 0) {
            window.setWindowAnimations(animationId);
        }
    }

    /**
     * Closes the dialog; does nothing when it is not shown.
     */
    public void disMissDialog() {
        // isAdded skips fragments that are not attached. dismissAllowingStateLoss also works after
        // the host has saved its state, where dismiss would throw.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
