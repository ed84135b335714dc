package app.wifi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;
import com.zennora.wfdj.bean.RingDrawGoldBean;

import network.callback.RequestCallback;

/**
 * check_gold: the flow gold ready to draw. Failures post null, so observers get a value either way
 * and treat null as a failed request.
 */
public class CheckFlowGoldCallback extends RequestCallback<RingDrawGoldBean> {

    public final MutableLiveData<RingDrawGoldBean> liveData;

    public CheckFlowGoldCallback(WifiModel model, MutableLiveData<RingDrawGoldBean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(RingDrawGoldBean data) {
        liveData.postValue(data);
    }

    @Override
    public void onError(ApiException e) {
        liveData.postValue(null);
    }
}
