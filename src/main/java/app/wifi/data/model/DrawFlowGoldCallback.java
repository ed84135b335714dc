package app.wifi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;
import com.zennora.wfdj.bean.QueryBean;

import network.callback.RequestCallback;

/**
 * draw_gold: the score after the claim. Failures post null, so observers get a value either way
 * and treat null as a failed request.
 */
public class DrawFlowGoldCallback extends RequestCallback<QueryBean> {

    public final MutableLiveData<QueryBean> liveData;

    public DrawFlowGoldCallback(WifiModel model, MutableLiveData<QueryBean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(QueryBean data) {
        liveData.postValue(data);
    }

    @Override
    public void onError(ApiException e) {
        liveData.postValue(null);
    }
}
