/*
 * Request callback that stores the returned public configuration in the shared PublicHelp instance
 * so other code can read it; errors are ignored.
 */
package app.config;

import com.obvadex.common.contract.PublicConfigBean;
import com.obvadex.common.contract.PublicHelp;
import com.obvadex.network.exception.ApiException;

import network.callback.RequestCallback;

/**
 * 保存公共配置
 */
public final class PublicConfigSubscriber extends RequestCallback<PublicConfigBean> {

    public PublicConfigSubscriber() {
    }

    @Override
    public void onSuccess(PublicConfigBean data) {
        data.toString();
        // Replaces whatever configuration the shared holder held before with this response.
        PublicHelp.getInstance().setPublicConfigBean(data);
    }

    @Override
    public void onError(ApiException e) {
        e.getCode();
        e.getMessage();
    }
}
