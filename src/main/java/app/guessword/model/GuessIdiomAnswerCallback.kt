/*
 * Relays an AnswerBean request result into LiveData with postValue. Success posts the bean, even
 * if it is null, while an error posts null and logs the code and message under GuessIdiomModel.
 */
package app.guessword.model

import androidx.lifecycle.MutableLiveData
import app.guessword.log.LogHelper
import com.obvadex.guessword.bean.AnswerBean
import com.obvadex.network.exception.ApiException
import network.callback.RequestCallback

class GuessIdiomAnswerCallback(private val liveData: MutableLiveData<AnswerBean>) : RequestCallback<AnswerBean?>() {
    override fun onError(e: ApiException) {
        liveData.postValue(null)
        LogHelper.log("GuessIdiomModel", "${e.code}${e.message}")
    }

    override fun onSuccess(bean: AnswerBean?) {
        liveData.postValue(bean)
    }
}
