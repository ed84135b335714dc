/*
 * Feeds a GuessIdiomBean request into LiveData via postValue. The received bean is posted on
 * success, null is posted on error, and the error code and message are logged as GuessIdiomModel.
 */
package app.guessword.model

import androidx.lifecycle.MutableLiveData
import app.guessword.log.LogHelper
import com.obvadex.guessword.bean.GuessIdiomBean
import com.obvadex.network.exception.ApiException
import network.callback.RequestCallback

class GuessIdiomCallback(private val liveData: MutableLiveData<GuessIdiomBean>) : RequestCallback<GuessIdiomBean?>() {
    override fun onError(e: ApiException) {
        liveData.postValue(null)
        LogHelper.log("GuessIdiomModel", "${e.code}${e.message}")
    }

    override fun onSuccess(bean: GuessIdiomBean?) {
        liveData.postValue(bean)
    }
}
