/*
 * Drives the new-user reward page. The activity must call initModel and setDataBinding before
 * bonus or any click, because the callbacks toast through activity and switch views through
 * binding. bonus fetches the amount, openRedEnvelopeClick posts the claim, and both write into the
 * single bonusBean handed to the binding.
 */
package com.obvadex.main.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.main.bean.BonusBean;
import com.obvadex.main.databinding.MainActivityReceiveAwardsBinding;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import app.common.network.request.GetRequest;
import app.common.network.request.PostRequest;
import network.callback.RequestCallback;

/**
 * 新人红包：取红包金额，拆开后领取，关闭页面
 */
public class ReceiveAwardsViewModel extends ViewModel {

    public Activity activity;
    public MainActivityReceiveAwardsBinding binding;
    /**
     * This field is final and shared with the binding, so responses copy the amount into it
     * instead of replacing it.
     */
    public final BonusBean bonusBean = new BonusBean();

    public void initModel(Activity activity) {
        this.activity = activity;
    }

    public void setDataBinding(MainActivityReceiveAwardsBinding binding) {
        this.binding = binding;
        binding.setBonusBean(bonusBean);
    }

    /**
     * The red envelope's amount, shown once it is opened.
     */
    public void bonus() {
        GetRequest request = new GetRequest("https://api.example/xtasks/newcomer/bonus");
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new RequestCallback<BonusBean>() {
            @Override
            public void onSuccess(BonusBean data) {
                // A null body leaves the previous amount in place.
                if (data != null) {
                    bonusBean.setMoney(data.getMoney());
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failure only shows its message, and the amount stays as it was.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Claims the reward; the user is then no longer new, so the screen doesn't open again.
     */
    public void openRedEnvelopeClick(View view) {
        PostRequest request = new PostRequest("https://api.example/xtasks/newcomer/receive");
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new RequestCallback<BonusBean>() {
            @Override
            public void onSuccess(BonusBean data) {
                if (data != null) {
                    bonusBean.setMoney(data.getMoney());
                }
                // This runs on every successful claim, even one with a null body.
                LoginHelp.getInstance().getUserInfoBean().isNew = false;
                // Hides the unopened envelope and shows the opened one.
                binding.rlNewUserGlod.setVisibility(View.GONE);
                binding.rlNewUserOpen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(ApiException e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes a View so it fits a click-handler signature, and closes the hosting activity.
     */
    public void onFinishClose(View view) {
        activity.finish();
    }
}
