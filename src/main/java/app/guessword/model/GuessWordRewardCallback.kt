/*
 * Posts a received RewardBean to LiveData. A failed request only logs its code and message under
 * GuessWordModel and posts nothing, so observers receive no signal of the error.
 */
package app.guessword.model

import androidx.lifecycle.MutableLiveData
import app.guessword.log.LogHelper
import com.obvadex.guessword.bean.RewardBean
import com.obvadex.network.exception.ApiException
import network.callback.RequestCallback

class GuessWordRewardCallback(private val liveData: MutableLiveData<RewardBean>) : RequestCallback<RewardBean>() {
    override fun onError(e: ApiException) {
        LogHelper.log("GuessWordModel", "${e.code}${e.message}")
    }

    override fun onSuccess(rewardBean: RewardBean) {
        liveData.postValue(rewardBean)
    }
}
