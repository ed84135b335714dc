package app.wifi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;
import com.zennora.wfdj.bean.ExchangeBean;

import network.callback.RequestCallback;

/**
 * getAppList: the exchange config. Failures post null, so observers get a value either way
 * and treat null as a failed request.
 */
public class AppListCallback extends RequestCallback<ExchangeBean> {

    public final MutableLiveData<ExchangeBean> liveData;

    public AppListCallback(WifiModel model, MutableLiveData<ExchangeBean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(ExchangeBean data) {
        liveData.postValue(data);
    }

    @Override
    public void onError(ApiException e) {
        liveData.postValue(null);
    }
}
