/*
 * Drives a word-guessing screen: it logs in, fetches the current puzzle, binds it into the
 * fragment's data-binding views, posts the player's answer and reacts to dialog results routed
 * back by event code. Each network call builds a POST request with caching off, hands its
 * disposable to the model, and reports through a fresh MutableLiveData observed with
 * lifecycleOwner. So lifecycleOwner and mDataBinding must be assigned before any request method
 * runs. Loaded puzzles pass through refreshView, which stores guessWordBean. commitAnswer,
 * answerResult and event code 6 in dialogCallBack all read that stored puzzle, so a puzzle must
 * have loaded first.
 */
package com.obvadex.guessword.viewmodel

import android.graphics.Color
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dn.drouter.ARouteHelper
import com.dn.drouter.annotation.DNMethodRoute
import com.obvadex.base.viewmodel.BaseLiveDataViewModel
import com.obvadex.common.contract.UserInfoBean
import com.obvadex.guessword.R
import com.obvadex.guessword.bean.AnswerBean
import com.obvadex.guessword.bean.GuessWordBean
import com.obvadex.guessword.bean.RewardBean
import com.obvadex.guessword.bean.WordBean
import com.obvadex.guessword.databinding.GuesswordFragmentBinding
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.interceptor.HttpLoggingInterceptor
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import app.crash.GsonProvider
import app.guessword.model.GuessWordAnswerCallback
import app.guessword.model.GuessWordBeanCallback
import app.guessword.model.GuessWordRewardCallback
import app.guessword.model.GuessWordWordCallback
import app.guessword.model.LoginModel
import app.common.network.request.PostRequest
import com.obvadex.common.util.CustomToast
import com.obvadex.core.util.Checks

class GuessWordModelView : BaseLiveDataViewModel<LoginModel>() {

    /**
     * Lifecycle scope for every observer registered here; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var mDataBinding: GuesswordFragmentBinding
    /**
     * Replaced on each successful load in refreshView; later steps read its topic with !!.
     */
    lateinit var guessWordBean: GuessWordBean
    /**
     * Set from the last processed answer's log id and sent by getReward; it stays 0 until an
     * answer comes back.
     */
    var answerId: Int = 0
    /**
     * Defaults to a no-op; getGuessWord replaces it, and refreshView calls it with each newly
     * loaded puzzle.
     */
    var guessRefreshListener: (GuessWordBean) -> Unit = {}

    var activity: FragmentActivity? = null

    /**
     * Starts login but ignores the returned LiveData, so no puzzle load follows.
     */
    fun loginOnly() {
        mModel.login()
    }

    fun login() {
        val loginLiveData = mModel.login()
        // Each value the login LiveData emits triggers a fresh puzzle load.
        loginLiveData.observe(lifecycleOwner, Observer<UserInfoBean> {
            loadGuessWordInfo()
        })
    }

    private fun getEnergy() {
        val energyLiveData = MutableLiveData<GuessWordBean>()
        val httpRequest = PostRequest("https://api.example/guess-word/receive")
        val interceptor = HttpLoggingInterceptor("OkHttp").apply {
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        Checks.checkNotNull(interceptor, "interceptor == null")
        httpRequest.interceptors.add(interceptor)
        httpRequest.cacheMode = CacheMode.NO_CACHE
        mModel.addDisposable(
            httpRequest.execute(
                GuessWordWordCallback(energyLiveData)
            )
        )
        energyLiveData.observe(lifecycleOwner, Observer {
            // A null value means the callback produced no result; on success the puzzle is
            // reloaded so the new state is shown.
            if (it == null) {
                showToast("领取失败，请重试！")
            } else {
                showToast("领取成功")
                loadGuessWordInfo()
            }
        })
    }

    /**
     * 获取奖励
     * @return MutableLiveData<RewardBean>
     */
    private fun getReward(): MutableLiveData<RewardBean> {
        val answerId = answerId
        val rewardLiveData: MutableLiveData<RewardBean> = MutableLiveData<RewardBean>()
        val jsonObject = JsonObject()
        jsonObject.addProperty("answerId", answerId)
        val httpRequest = PostRequest("https://api.example/guess-word/getReward")
        // For example, answerId 42 gives the body {"answerId":42}.
        httpRequest.jsonBody = jsonObject.toString()
        val interceptor = HttpLoggingInterceptor("OkHttp").apply {
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        Checks.checkNotNull(interceptor, "interceptor == null")
        httpRequest.interceptors.add(interceptor)
        httpRequest.cacheMode = CacheMode.NO_CACHE
        mModel.addDisposable(
            httpRequest.execute(
                GuessWordRewardCallback(rewardLiveData)
            )
        )
        return rewardLiveData
    }

    fun loadGuessWordInfo() {
        val liveData: MutableLiveData<GuessWordBean> = MutableLiveData<GuessWordBean>()
        val httpRequest = PostRequest("https://api.example/guess-word/info")
        val interceptor = HttpLoggingInterceptor("OkHttp").apply {
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        Checks.checkNotNull(interceptor, "interceptor == null")
        httpRequest.interceptors.add(interceptor)
        httpRequest.cacheMode = CacheMode.NO_CACHE
        mModel.addDisposable(httpRequest.execute(GuessWordBeanCallback(liveData)))
        liveData.observe(
            lifecycleOwner,
            Observer a@{
                // With no puzzle data, both custom views are reset through their populate methods
                // instead of being bound.
                if (it == null) {
                    mDataBinding.cusAnswerChoose.populateItems()
                    mDataBinding.cusWord.populatePinYinItems()
                    return@a
                }
                refreshView(it)
            })
    }

    /**
     * 刷新错误的的选题
     */
    private fun refreshErrorSelectOption(duration: Long) {
        // The topic index is 1-based while child positions are 0-based, so index 3 marks child 2;
        // once the error display ends, the callback reloads the puzzle.
        mDataBinding.cusWord.showError(guessWordBean.topic!!.index - 1, duration) {
            loadGuessWordInfo()
        }
    }

    private fun refreshView(guessWordBean: GuessWordBean) {
        this.guessWordBean = guessWordBean
        // The listener sees the new puzzle before the views are rebound.
        guessRefreshListener(guessWordBean)
        mDataBinding.guessWord = guessWordBean
        guessWordBean.topic?.apply {
            // name_json holds a JSON array string; the TypeToken subclass keeps the generic
            // WordBean element type so Gson builds WordBean items.
            val nameList = GsonProvider.gson.fromJson<ArrayList<WordBean>>(
                name_json, WordListTypeToken().type
            )
            mDataBinding.cusWord.dataList = nameList

            // Options arrive as one comma-separated string, so "a,b,c" becomes three choices,
            // copied into a new ArrayList for the view.
            val oriOptions = pianpangwenti.split(",").toMutableList()
            mDataBinding.cusAnswerChoose.dataList = ArrayList(oriOptions)
        }

        guessWordBean.userStatus?.apply {
            // A frequency of 0 or less disables picking; if userStatus is null, canSelect keeps
            // its previous value.
            mDataBinding.cusAnswerChoose.canSelect = this.frequency > 0
        }
    }

    /**
     * 提交答案
     * @param options List<String>
     */
    fun commitAnswer(options: List<String>) {
        val topic = guessWordBean.topic
        // Submits only a complete answer: with split_count 2 and one option chosen, it returns
        // silently and sends nothing.
        if (topic!!.split_count != options.size) {
            return
        }
        val id = topic.id
        val answerLiveData: MutableLiveData<AnswerBean> = MutableLiveData<AnswerBean>()
        val jsonBody = JsonObject()
        val answerArray = JsonArray()
        for (answer in options) {
            answerArray.add(answer)
        }
        jsonBody.addProperty("questionId", id)
        // For example, questionId 7 with options x and y gives
        // {"questionId":7,"answer":["x","y"]}.
        jsonBody.add("answer", answerArray)
        val content = jsonBody.toString()
        val httpRequest = PostRequest("https://api.example/guess-word/answer")
        httpRequest.jsonBody = content
        httpRequest.cacheMode = CacheMode.NO_CACHE
        mModel.addDisposable(
            httpRequest.execute(
                GuessWordAnswerCallback(answerLiveData)
            )
        )
        answerLiveData.observe(lifecycleOwner, Observer a@{ it ->
            if (it == null) {
                showToast("提交失败，请重试")
                // After a failed submit the choices are reset so the player can pick again.
                mDataBinding.cusAnswerChoose.populateItems()
                return@a
            }
            answerResult(it)
        })
    }

    private fun answerResult(it: AnswerBean) {
        // Kept so a later reward request (event code 1) refers to this answer.
        answerId = it.answerLog.id
        if (it.isAnswer) {
            mDataBinding.cusWord.let { wordView ->
                val view = wordView.getChildAt(guessWordBean.topic!!.index - 1)
                val textView = view.findViewById<TextView>(R.id.tv_word)
                textView.text = guessWordBean.topic!!.match_char
                textView.setTextColor(Color.parseColor("#E93710"))
            }
            // isCorrectNum 0 maps to event code 9 and any other value, such as 2, to 8; both go to
            // the dialog route with the reward.
            val eventCode = if (it.isCorrectNum == 0) 9 else 8
            ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessEvent").invoke(
                activity, 0, it.isCorrectNum, it.answerLog.reward, eventCode
            )
        } else {
            // While tries remain, the remaining count is shown and the slot is flagged, then the
            // puzzle reloads after 1000 ms; the return skips the video dialog.
            if (it.isWrongThree > 0) {
                showToast("猜字错误还有"+it.isWrongThree+"次机会")
                refreshErrorSelectOption(1000)
                return
            }
            // With no tries left, the error is shown with an empty callback, so nothing reloads
            // here, and the dialog route is opened with 6.
            mDataBinding.cusWord.showError(guessWordBean.topic!!.index - 1, 1000L) { }
            ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessLookVideo").invoke(
                activity, 0, 6
            )
        }
    }

    fun showToast(text: String) {
        // activity is passed as it stands and may still be null if never assigned.
        val toast = CustomToast.make(activity)
        toast.messageView.text = text
        toast.applyStyle()
        toast.show()
    }

    /**
     * 设置猜字数据刷新的监听
     *
     * @param bean 数据更新监听。
     */
    fun getGuessWord(bean: (GuessWordBean) -> Unit) {
        // Only one listener is kept; each call replaces the previous one.
        guessRefreshListener = bean
    }

    override fun createModel(): LoginModel {
        return LoginModel()
    }

    /**
     * The route annotation exposes this method under that path string, and dialogs deliver their
     * event codes through it.
     */
    @DNMethodRoute("com.obvadex.guessword.model.GuessWorldModel.dialogCallBack")
    fun dialogCallBack(eventCode: Int) {
        // Codes not listed here are ignored.
        when (eventCode) {
            1 -> {
                // The reward request and the reload start together; the reload does not wait for
                // the reward response.
                getReward()
                loadGuessWordInfo()
            }
            0, 11 -> {
                loadGuessWordInfo()
            }
            6 -> {
                loadGuessWordInfo()
                // The hint dialog gets char_split from the currently stored puzzle, split on
                // commas into an array.
                ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.answerHint").invoke(
                    activity, 0, guessWordBean.topic!!.char_split.split(",").toTypedArray()
                )
            }
            4 -> {
                // Claims energy; that request's own observer reloads the puzzle on success.
                getEnergy()
            }
        }
    }
}
