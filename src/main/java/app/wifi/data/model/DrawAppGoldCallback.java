package app.wifi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;
import com.zennora.wfdj.bean.AppUseExchangeResultBean;

import network.callback.RequestCallback;

/**
 * drawAppGold: the score after the claim. Failures post null, so observers get a value either way
 * and treat null as a failed request.
 */
public class DrawAppGoldCallback extends RequestCallback<AppUseExchangeResultBean> {

    public final MutableLiveData<AppUseExchangeResultBean> liveData;

    public DrawAppGoldCallback(WifiModel model, MutableLiveData<AppUseExchangeResultBean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(AppUseExchangeResultBean data) {
        liveData.postValue(data);
    }

    @Override
    public void onError(ApiException e) {
        liveData.postValue(null);
    }
}
