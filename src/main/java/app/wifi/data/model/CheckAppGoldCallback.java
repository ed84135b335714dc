package app.wifi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;
import com.zennora.wfdj.bean.CheckAppGoldYegGetBean;

import network.callback.RequestCallback;

/**
 * checkAppGold: the coins an app's minutes are worth. Failures post null, so observers get a value either way
 * and treat null as a failed request.
 */
public class CheckAppGoldCallback extends RequestCallback<CheckAppGoldYegGetBean> {

    public final MutableLiveData<CheckAppGoldYegGetBean> liveData;

    public CheckAppGoldCallback(WifiModel model, MutableLiveData<CheckAppGoldYegGetBean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(CheckAppGoldYegGetBean data) {
        liveData.postValue(data);
    }

    @Override
    public void onError(ApiException e) {
        liveData.postValue(null);
    }
}
