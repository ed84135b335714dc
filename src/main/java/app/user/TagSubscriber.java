/*
 * Request callback that caches the returned user tag data under the key user_tag. It then invokes,
 * by name through the router, the ad loading component's refresh of its ad configuration. Errors
 * are ignored.
 */
package app.user;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.DataBean;
import com.obvadex.network.exception.ApiException;

import network.callback.RequestCallback;
import app.core.utils.cache.CacheUtils;

/**
 * 缓存用户标签并刷新广告配置
 */
public final class TagSubscriber extends RequestCallback<DataBean> {

    public TagSubscriber() {

    }

    @Override
    public void onSuccess(DataBean data) {
        CacheUtils.put("user_tag", (Object) data.data);
        ARouteHelper.build("com.dn.sdk.AdLoadManager.refreshAdConfig")
                .invoke();
    }

    @Override
    public void onError(ApiException e) {
    }
}
