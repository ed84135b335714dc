/*
 * Checks for a newer release against a server rule, and also fetches a second rule that goes to
 * AppOutCallback along with the shared updateState. checkUpdate sends both GET requests with
 * caching off, so each call asks the server again. The upgrade reply goes first to any callback
 * given. Then it either opens UpdateActivityDialog or, when showLatest is set, shows a toast.
 */
package com.obvadex.common.updatedialog;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import app.common.network.request.GetRequest;
import app.update.AppOutCallback;
import app.update.UpdateState;
import network.callback.RequestCallback;
import support.network.params.common.RequestParams;

/**
 * 检查升级：服务端的版本号比本机新时打开升级弹窗；同时取应用外弹窗的配置
 */
public class UpdateManager {

    /**
     * Created lazily on the first getInstance call; that method is synchronized so two threads
     * cannot each create an instance.
     */
    public static UpdateManager instance;

    public final UpdateState updateState = new UpdateState();

    public static synchronized UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * showLatest: also tell the user when the app is already the newest. The callback, when given,
     * gets the rule too.
     */
    public void checkUpdate(Activity activity, boolean showLatest, RequestCallback<UpdataBean> callback) {
        GetRequest request = new GetRequest("https://api.example/rule/v1/calculate/wfdj-upgrade-prod" + RequestParams.build(false));
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new RequestCallback<UpdataBean>() {
            @Override
            public void onSuccess(UpdataBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
                // The dialog opens only when the rule's version_code is strictly higher than the
                // installed one. Installed 11 with rule 12 opens it; 12 with 12 counts as latest.
                // A null bean also counts as latest.
                if (bean != null && bean.version_code > versionCode(activity)) {
                    UpdateActivityDialog.start(activity, bean);
                } else if (showLatest) {
                    Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
        GetRequest appOut = new GetRequest("https://api.example/rule/v1/calculate/wfdj-appOut-prod" + RequestParams.build(false));
        appOut.cacheMode = CacheMode.NO_CACHE;
        appOut.execute(new AppOutCallback(updateState));
    }

    private static int versionCode(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falling back to 0 makes any positive server version look newer.
            return 0;
        }
    }
}
