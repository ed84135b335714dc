/*
 * Hosts a web page fragment inside a dialog whose content slides in on open and out on close.
 * initView builds the page through ARouter, places it in the frameLayout container and wires a
 * throttled close button. The dialog also binds itself to ARouteHelper so that the
 * "/wfdj/hideDialog" method route can close it, and onDestroy disposes the subscriptions and
 * undoes that binding.
 */
package com.zennora.wfdj.widget;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.zennora.wfdj.R;
import com.zennora.wfdj.databinding.WfdjDayPopupwindowBinding;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class DayTaskDialog extends AbstractFragmentDialog<WfdjDayPopupwindowBinding> {

    public DayTaskDialog(boolean canceledOnTouchOutside, boolean isCenter, int animationId) {
        super(canceledOnTouchOutside, isCenter, animationId);
    }

    /**
     * For the fragment manager when it restores the dialog; the same look WifiViewModel gives it.
     */
    public DayTaskDialog() {
        this(false, false, R.style.wfdj_BaseDialogOutInAnim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wfdj_day_popupwindow;
    }

    public CompositeDisposable disposable;

    @Override
    public void initView() {
        // Created in initView and disposed in onDestroy, so the click subscription ends with the
        // dialog.
        disposable = new CompositeDisposable();
        ARouteHelper.bind(this);
        // throttleFirst passes the first click and drops the rest for 500 ms, so a double tap
        // triggers one close.
        disposable.add(RxView.clicks(dataBinding.closeImageView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> {
                    // 动画
                    Animation animationOut = AnimationUtils.loadAnimation(getContext(), com.obvadex.base.R.anim.base_popup_content_slideout);
                    dataBinding.content.startAnimation(animationOut);
                    disMissDialog();
                }));
        Animation animationIn = AnimationUtils.loadAnimation(getContext(), com.obvadex.base.R.anim.base_popup_content_slidein);
        dataBinding.content.startAnimation(animationIn);
        // navigation() returns the routed object, which is cast straight to Fragment, so this path
        // has to map to a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/web/webFragment")
                .withString("url", "https://web.app.example/wfdj/index.html#/homeIntegral")
                .navigation();
        String message = "fragment" + fragment;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        // commitAllowingStateLoss commits even after the host has saved its state, at the cost of
        // this transaction being lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        ARouteHelper.unBind(this);
    }

    @DNMethodRoute("/wfdj/hideDialog")
    @Keep
    public void onHideDialog(){
        // A hidden fragment is left as it is.
        if(isHidden()){
            return;
        }
        disMissDialog();
    }

    @Override
    public void disMissDialog() {
        super.disMissDialog();
    }
}
