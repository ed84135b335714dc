/*
 * Sends a login POST request whose JSON body holds the common and extra request parameters. It
 * returns a LiveData that LoginCallback fills with the user info once the response arrives.
 */
package app.guessword.model

import androidx.lifecycle.MutableLiveData
import android.util.Log
import app.guessword.log.LogHelper
import com.obvadex.common.contract.UserInfoBean
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import app.common.base.BaseViewModel
import network.callback.RequestCallback
import app.common.network.request.PostRequest
import support.network.params.common.RequestParams
import org.json.JSONObject

class LoginModel : BaseViewModel() {
    fun login(): MutableLiveData<UserInfoBean> {
        var loginUrl = "https://game-api.example/guess-word/login"
        val liveData = MutableLiveData<UserInfoBean>()
        val jsonBody = JSONObject()
        // Both parameter sets are written into the same JSONObject before it is serialized into
        // the body string.
        RequestParams.addCommonParams(jsonBody)
        RequestParams.addExtraParams(jsonBody)
        val body: String = jsonBody.toString()
        if (Log.isLoggable("GuessLogger", Log.INFO)) {
            LogHelper.getCallerInfo()
        }
        var httpRequest = PostRequest(loginUrl).apply {
            this.jsonBody = body
            cacheMode = CacheMode.NO_CACHE
        }
        this.addDisposable(httpRequest.execute(LoginCallback(liveData)))
        // The LiveData is returned before the request completes, and callers observe it for the
        // result.
        return liveData
    }

    class LoginCallback(private val liveData: MutableLiveData<UserInfoBean>) :
        RequestCallback<UserInfoBean?>() {
        override fun onError(e: ApiException) {
            LogHelper.log("GuessWordModel", "${e.code}${e.message}")
        }

        override fun onSuccess(bean: UserInfoBean?) {
            // Errors and null successes both leave the LiveData untouched, so observers only ever
            // receive non-null user info.
            if (bean != null) {
                liveData.postValue(bean)
            }
        }
    }
}
