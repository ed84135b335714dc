package app.wifi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;
import com.zennora.wfdj.bean.GoldBean;

import network.callback.RequestCallback;

import java.util.ArrayList;

/**
 * get_luck: the luck-gold entries. Failures post null, so observers get a value either way
 * and treat null as a failed request.
 */
public class LuckListCallback extends RequestCallback<ArrayList<GoldBean>> {

    public final MutableLiveData<ArrayList<GoldBean>> liveData;

    public LuckListCallback(WifiModel model, MutableLiveData<ArrayList<GoldBean>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(ArrayList<GoldBean> data) {
        liveData.postValue(data);
    }

    @Override
    public void onError(ApiException e) {
        liveData.postValue(null);
    }
}
