/*
 * Drives a guess-the-idiom screen by sending POST requests and turning each reply into screen
 * updates. Each request posts its result into a fresh MutableLiveData through a callback, and an
 * observer tied to lifecycleOwner reacts. Login leads to loadGuessInfo, which leads to
 * refreshView, which fills the two-idiom grid and the answer options. commitAnswer sends the
 * chosen character, and answerResult stores answerId so a later dialogCallBack(1) can claim the
 * reward. activity, mDataBinding and lifecycleOwner must be set before any request method runs.
 */
package com.obvadex.guessword.viewmodel

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dn.drouter.ARouteHelper
import com.dn.drouter.annotation.DNMethodRoute
import com.obvadex.base.viewmodel.BaseLiveDataViewModel
import com.obvadex.common.contract.UserInfoBean
import com.obvadex.guessword.bean.AnswerBean
import com.obvadex.guessword.bean.GuessIdiomBean
import com.obvadex.guessword.bean.GuessWordBean
import com.obvadex.guessword.bean.RewardBean
import com.obvadex.guessword.databinding.GuessidiomFragmentBinding
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.interceptor.HttpLoggingInterceptor
import com.google.gson.JsonObject

import app.guessword.model.GuessIdiomAnswerCallback
import app.guessword.model.GuessIdiomCallback
import com.obvadex.guessword.model.GuessIdiomModel
import app.guessword.model.GuessIdiomRewardCallback
import app.guessword.model.GuessIdiomUserInfoCallback
import app.guessword.model.GuessIdiomWordCallback
import app.guessword.log.LogHelper

import app.common.network.request.PostRequest
import com.obvadex.core.util.Checks
import com.obvadex.common.util.CustomToast
import support.network.params.common.RequestParams

import org.json.JSONObject

class GuessIdiomModelView : BaseLiveDataViewModel<GuessIdiomModel>() {

    /**
     * Host for toasts and routed dialogs; it is passed as-is to ARouteHelper and CustomToast.
     */
    var activity: FragmentActivity? = null
    lateinit var mDataBinding: GuessidiomFragmentBinding
    /**
     * Only refreshView assigns this, so commitAnswer, answerResult and dialogCallBack(6) fail with
     * an uninitialized-property error if no topic has loaded yet.
     */
    lateinit var guessdBean: GuessIdiomBean
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Stays 0 until an answer reply arrives; getReward sends whatever value is current at the
     * time.
     */
    var answerId: Int = 0

    override fun createModel() = GuessIdiomModel()


    /**
     * @param bean 数据刷新回调
     */
    fun getGuessWord(bean: (GuessIdiomBean) -> Unit) {
        guessRefreshListener = bean
    }

    var guessRefreshListener: (GuessIdiomBean) -> Unit = {}

    /**
     * 用户登录
     */
    fun login() {
        // The login reply is only used as a trigger, so its value is never read here.
        val data = MutableLiveData<UserInfoBean>()
        val jsonObject = JSONObject()
        RequestParams.addCommonParams(jsonObject)
        RequestParams.addExtraParams(jsonObject)
        val s = jsonObject.toString()
        if (Log.isLoggable("GuessLogger", Log.INFO)) {
            LogHelper.getCallerInfo()
        }
        val request = PostRequest("https://api.example/guess-idiom-v2/login")
        request.jsonBody = s
        request.cacheMode = CacheMode.NO_CACHE
        val interceptor = HttpLoggingInterceptor("OkHttp")
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val interceptors = request.interceptors
        Checks.checkNotNull(interceptor, "interceptor == null")
        interceptors.add(interceptor)
        mModel.addDisposable(request.execute(GuessIdiomUserInfoCallback(data)))

        // Fires loadGuessInfo whenever the callback posts any value, so the first puzzle is only
        // fetched after login has answered.
        data.observe(lifecycleOwner, { loadGuessInfo() })

    }


    /**
     * @param type 弹框的类型
     * 4领取能量
     * 6提示
     */
    @DNMethodRoute("com.obvadex.guessword.model.GuessWorldModel.dialogCallBack")
    fun dialogCallBack(type: Int) {
        when (type) {
            1 -> {
                getReward()
                loadGuessInfo()
            }
            4 -> getEnergy()
            6 -> {
                loadGuessInfo()
                // The hint dialog receives the current topic's num, so guessdBean must already
                // hold a topic.
                ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.answerHint").invoke(
                    activity,
                    1,
                    arrayOf(guessdBean.topic.num),
                )
            }
            11, 0 -> loadGuessInfo()
        }

    }

    fun lookVideoGetAnswer() {
        // These are the same route arguments answerResult uses after a final wrong answer.
        ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessLookVideo").invoke(activity, 1, 6)
    }

    /**
     * The body carries the answerId from the last answerResult, or 0 if none has arrived. The
     * returned LiveData is filled by GuessIdiomRewardCallback.
     */
    private fun getReward(): MutableLiveData<RewardBean> {
        val answerId = this.answerId
        val reward = MutableLiveData<RewardBean>()
        val jsonObject = JsonObject()
        jsonObject.addProperty("answerId", answerId)
        val request = PostRequest("https://api.example/guess-idiom-v2/getReward")
        request.jsonBody = jsonObject.toString()
        val interceptor = HttpLoggingInterceptor("OkHttp")
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val interceptors = request.interceptors
        Checks.checkNotNull(interceptor, "interceptor == null")
        interceptors.add(interceptor)
        request.cacheMode = CacheMode.NO_CACHE
        mModel.addDisposable(request.execute(GuessIdiomRewardCallback(reward)))
        return reward
    }

    private fun getEnergy() {
        val data = MutableLiveData<GuessWordBean>()
        // Unlike the other requests, no JSON body is set here.
        val request = PostRequest("https://api.example/guess-idiom-v2/receive")
        val interceptor = HttpLoggingInterceptor("OkHttp")
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val interceptors = request.interceptors
        Checks.checkNotNull(interceptor, "interceptor == null")
        interceptors.add(interceptor)
        request.cacheMode = CacheMode.NO_CACHE
        mModel.addDisposable(request.execute(GuessIdiomWordCallback(data)))
        // A null result counts as a failed claim. A non-null result triggers a full refresh so the
        // screen shows the new state.
        data.observe(lifecycleOwner, Observer<GuessWordBean?> {
            if (it == null) {
                showToast("领取失败，请重试！")
            } else {
                showToast("领取成功")
                loadGuessInfo()
            }
        })
    }

    /**
     * 获取猜成语数据
     */
    fun loadGuessInfo() {
        // Every call registers a new observer on a new LiveData, and each reply goes to
        // refreshView.
        mModel?.let { model ->
            lifecycleOwner.let {
                val data = MutableLiveData<GuessIdiomBean>()
                val request = PostRequest("https://api.example/guess-idiom-v2/info")
                val interceptor = HttpLoggingInterceptor("OkHttp")
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
                val interceptors = request.interceptors
                Checks.checkNotNull(interceptor, "interceptor == null")
                interceptors.add(interceptor)
                request.cacheMode = CacheMode.NO_CACHE
                model.addDisposable(request.execute(GuessIdiomCallback(data)))
                data.observe(lifecycleOwner, Observer(::refreshView))
            }
        }
    }

    /**
     * 提交答案，刷新答案
     */
    fun commitAnswer(options: List<String>) {
        // Throws at once if the current topic is null, before anything is sent.
        guessdBean.topic!!
        // Only a selection of exactly one option is submitted; empty or multiple selections return
        // without a request.
        if (options.size == 1) {
            val id = guessdBean.topic!!.id
            val arr = options.toTypedArray()
            val answerResultLiveData = MutableLiveData<AnswerBean>()
            val jsonObject = JsonObject()
            jsonObject.addProperty("questionId", id)
            jsonObject.addProperty("answer", arr[0])
            val s = jsonObject.toString()
            val request = PostRequest("https://api.example/guess-idiom-v2/answer")
            request.jsonBody = s
            val interceptor = HttpLoggingInterceptor("OkHttp")
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            val interceptors = request.interceptors
            Checks.checkNotNull(interceptor, "interceptor == null")
            interceptors.add(interceptor)
            request.cacheMode = CacheMode.NO_CACHE
            mModel.addDisposable(request.execute(GuessIdiomAnswerCallback(answerResultLiveData)))
            answerResultLiveData.observe(lifecycleOwner, object : Observer<AnswerBean?> {
                override fun onChanged(it: AnswerBean?) {
                    if (it == null) {
                        showToast("提交失败，请重试")
                        // After a failed submit, the option list is rebuilt so the user can pick
                        // again.
                        mDataBinding.cusAnswerChoose.populateItems()
                    } else {
                        answerResult(it)

                    }
                }

            })
        }

    }

    /**
     * For a correct answer, the event dialog gets 9 when isCorrectNum is 0 and 8 otherwise. A
     * wrong answer with isWrongThree above 0 shows the remaining count and reloads the puzzle
     * after the error display. Otherwise the error shows with no follow-up and the video dialog
     * opens.
     */
    private fun answerResult(bean: AnswerBean) {
        answerId = bean.answerLog.id
        if (bean.isAnswer) {
            mDataBinding.cusIdiom.setRightOption(guessdBean.topic!!.num)
            ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessEvent").invoke(
                activity,
                0,
                bean.isCorrectNum,
                bean.answerLog.reward,
                if (bean.isCorrectNum == 0) {
                    9
                } else {
                    8
                }

            )
        } else if (bean.isWrongThree > 0) {
            showToast("猜字错误还有${bean.isWrongThree}次机会")
            refreshErrorSelectOption(1000)
        } else {
            //答案错误
            mDataBinding.cusIdiom.showError(1000) {
            }
            ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessLookVideo").invoke(activity, 1, 6)
        }
    }


    /**
     * The reload runs in showError's completion callback, so a fresh puzzle only replaces the grid
     * after the error has been shown.
     */
    private fun refreshErrorSelectOption(time: Long = 1000) {
        mDataBinding.cusIdiom.showError(time) { this.loadGuessInfo() }
    }

    /**
     * A null reply leaves everything unchanged. A reply without a topic resets the options and
     * grid but keeps the previous guessdBean. Only a reply with a topic is stored, passed to the
     * listener and bound.
     */
    private fun refreshView(data: GuessIdiomBean?) {
        if (data == null) {
            return
        }
        if (data.topic == null) {
            mDataBinding.cusAnswerChoose.populateItems()
            mDataBinding.cusIdiom.showAnswer()
            return
        }
        guessdBean = data
        guessRefreshListener(data)
        mDataBinding.guessBean = data
        data.topic?.let {
            val s1 = it.idiom1.toCharArray()
            // num1 and num2 are 1-based, so each must lie between 1 and its idiom's length, or the
            // index throws. The hidden character becomes a space.
            s1[it.num1 - 1] = " ".toCharArray()[0]
            val s2 = it.idiom2.toCharArray()
            s2[it.num2 - 1] = " ".toCharArray()[0]
            val v = mDataBinding.cusIdiom
            var srow = it.num1
            var erow = it.num2
            v.map.clear()
            // 每行 4 格：idiom1 横放在第 num2 行，idiom2 竖放在第 num1 列
            var base = (erow - 1) * 4
            v.correctPosition = base + srow - 1
            for (s in s1) {
                v.map[base++] = s
            }
            base = srow - 1
            for (s in s2) {
                v.map[base] = s
                base += 4
            }
            v.showAnswer()
            // Options come from a comma-separated string; an empty string yields a single empty
            // option.
            mDataBinding.cusAnswerChoose.dataList = ArrayList(it.pianpangwenti.split(","))
        }
        data.userStatus?.let {
            // Selecting is disabled once frequency reaches 0 or below. A null userStatus leaves
            // canSelect as it was.
            mDataBinding.cusAnswerChoose.canSelect = !(it.frequency <= 0)
        }
    }

    fun showToast(text: String) {
        val customToast = CustomToast.make(activity)
        customToast.messageView.text = text
        customToast.show()
        customToast.applyStyle()
    }

}
