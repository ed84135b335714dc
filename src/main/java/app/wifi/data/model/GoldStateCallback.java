package app.wifi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;
import com.zennora.wfdj.bean.RingGoldBean;

import network.callback.RequestCallback;

/**
 * gold_state: the flow-gold state. Failures post null, so observers get a value either way
 * and treat null as a failed request.
 */
public class GoldStateCallback extends RequestCallback<RingGoldBean> {

    public final MutableLiveData<RingGoldBean> liveData;

    public GoldStateCallback(WifiModel model, MutableLiveData<RingGoldBean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(RingGoldBean data) {
        liveData.postValue(data);
    }

    @Override
    public void onError(ApiException e) {
        liveData.postValue(null);
    }
}
