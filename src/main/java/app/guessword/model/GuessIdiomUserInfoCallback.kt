/*
 * Posts the received UserInfoBean to LiveData on success. On error it only logs the code and
 * message under GuessIdiomModel, so observers keep the previous value and see no change.
 */
package app.guessword.model

import androidx.lifecycle.MutableLiveData
import app.guessword.log.LogHelper
import com.obvadex.common.contract.UserInfoBean
import com.obvadex.network.exception.ApiException
import network.callback.RequestCallback

class GuessIdiomUserInfoCallback(private val liveData: MutableLiveData<UserInfoBean>) : RequestCallback<UserInfoBean>() {
    override fun onError(e: ApiException) {
        LogHelper.log("GuessIdiomModel", "${e.code}${e.message}")
    }

    override fun onSuccess(userInfoBean: UserInfoBean) {
        liveData.postValue(userInfoBean)
    }
}
