package app.guessword.model

import androidx.lifecycle.MutableLiveData
import app.guessword.log.LogHelper
import com.obvadex.guessword.bean.RewardBean
import com.obvadex.network.exception.ApiException
import app.network.callback.ApiCallback

class GuessIdiomRewardCallback(private val liveData: MutableLiveData<RewardBean>) : ApiCallback<RewardBean>() {
    /**
     * On failure nothing is posted; observers keep their last value and only the log records the
     * error.
     */
    override fun onError(e: ApiException) {
        LogHelper.log("GuessIdiomModel", "${e.code}${e.message}")
    }

    override fun onSuccess(rewardBean: RewardBean) {
        liveData.postValue(rewardBean)
    }
}
