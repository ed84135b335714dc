package app.wifi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;

import network.callback.RequestCallback;

/**
 * add_luck: the server's reply. Failures post null, so observers get a value either way
 * and treat null as a failed request.
 */
public class AddLuckCallback extends RequestCallback<Object> {

    public final MutableLiveData<Object> liveData;

    public AddLuckCallback(WifiModel model, MutableLiveData<Object> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data) {
        liveData.postValue(data);
    }

    @Override
    public void onError(ApiException e) {
        liveData.postValue(null);
    }
}
