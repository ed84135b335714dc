/*
 * Shows a web task page inside a sliding dialog and closes it from its close button or from a
 * routed call. initView binds the dialog for method routes, slides the content in and places the
 * routed web fragment into frameLayout. Both close paths tell cancelListener and then dismiss.
 * onDestroy disposes the close-button subscription and unbinds the routes.
 */
package com.obvadex.video.widgets;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.video.R;
import com.obvadex.video.databinding.SpdtDayPopupwindowBinding;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class DayTaskDialog extends AbstractFragmentDialog<SpdtDayPopupwindowBinding> {

    /**
     * Holds only the close-button subscription; created in initView and disposed in onDestroy.
     */
    public CompositeDisposable disposable;
    /**
     * Called by both close paths before dismissal.
     */
    public AbstractFragmentDialog.CancelListener cancelListener;

    /**
     * anim is handed to the base class as the dialog's animation style.
     */
    public DayTaskDialog(int anim) {
        super(false, false, anim);
    }

    /**
     * For the fragment manager when it restores the dialog; the same look VideoFragment gives it.
     */
    public DayTaskDialog() {
        this(R.style.spdt_BaseDialogOutInAnim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.spdt_day_popupwindow;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // Paired with unBind in onDestroy; onHideDialog is the method routed as /wfdj/hideDialog.
        ARouteHelper.bind(this);
        disposable = new CompositeDisposable();
        // Accepts one tap per 500 ms, starts the slide-out on content, notifies, then dismisses
        // right away.
        disposable.add(RxView.clicks(dataBinding.closeImageView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            Animation animation = AnimationUtils.loadAnimation(getContext(), com.obvadex.base.R.anim.base_popup_content_slideout);
            dataBinding.content.startAnimation(animation);
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            disMissDialog();
        }));
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.obvadex.base.R.anim.base_popup_content_slidein);
        dataBinding.content.startAnimation(animation);
        // The route must yield a Fragment or the cast fails; the task page address goes in as its
        // url extra.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/web/webFragment")
                .withString("url", "https://recharge-web.example/wfdj/index.html#/homeIntegral")
                .navigation();
        String message = "fragment" + fragment;
        // The child manager ties the web page's lifetime to this dialog.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        // Allowing state loss keeps the commit from throwing if the host's state is already saved.
        transaction.commitAllowingStateLoss();
    }

    @DNMethodRoute("/wfdj/hideDialog")
    @Keep
    public void onHideDialog() {
        // A hidden dialog ignores the call: no listener call and no dismiss.
        if (isHidden()) {
            return;
        }
        // Closed from the task page: the opener is told as on the close button.
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        disMissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops close-button handling; the field is left set.
        if (disposable != null) {
            disposable.dispose();
        }
        ARouteHelper.unBind(this);
    }

    /**
     * Delegates unchanged to the base class; both close paths end here.
     */
    @Override
    public void disMissDialog() {
        super.disMissDialog();
    }
}
