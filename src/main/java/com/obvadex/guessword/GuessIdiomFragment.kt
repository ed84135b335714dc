/*
 * Runs the idiom-guessing screen. On first visibility it connects the view model to the router,
 * the data binding and the activity, then asks it for guess data and redraws the energy panel from
 * each result it delivers. Each result replaces guessIdiomBean and cancels the running countdown.
 * The panel is then either locked at the daily limit or shows an mm:ss timer, and when that timer
 * ends it calls loadGuessInfo. Answer selections either commit the text or open a no-energy
 * dialog, at most once per 300 ms. onDestroy unbinds the view model and cancels the timer.
 */
package com.obvadex.guessword

import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.drouter.ARouteHelper
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment
import com.obvadex.guessword.bean.GuessIdiomBean
import com.obvadex.guessword.databinding.GuessidiomFragmentBinding
import com.obvadex.guessword.viewmodel.GuessIdiomModelView
import lib.base.mvvm.binding.DataBindingVars
import obvadex.app.guess.GuessClickListener

/**
 * 猜成语
 */

@Route(path = "/guess/GuessIdiom")
class GuessIdiomFragment : MvvmLazyLiveDataFragment<GuessidiomFragmentBinding, GuessIdiomModelView>() {

    override fun getLayoutId(): Int {
        return R.layout.guessidiom_fragment
    }

    override fun getStateLayout(): DataBindingVars? {
        return null
    }

    /**
     * Holds the latest result from getGuessWord. The answer listener reads it with !!, so a
     * selection that needs energy must not arrive before the first result.
     */
    @JvmField var guessIdiomBean: GuessIdiomBean? = null
    /**
     * Time of the last no-energy dialog, used to ignore repeat requests within 300 ms.
     */
    private var lastEnergyClickTime: Long = 0

    override fun onDestroy() {
        super.onDestroy()
        ARouteHelper.unBind(viewModel)
        // Cancelling here keeps pending ticks from writing into the binding after the fragment is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private var countDownTimer: CountDownTimer? = null

    override fun onFragmentFirstVisible() {
        ARouteHelper.bindRouteProvider("/dialog/dialogPage")
        ARouteHelper.bind(viewModel)
        viewModel.lifecycleOwner = this
        viewModel.mDataBinding = mDataBinding
        viewModel.activity = activity

        viewModel.getGuessWord {
            this.guessIdiomBean = it
            // A new result may start a new timer, so the old one is stopped first. Otherwise two
            // timers would write the same text.
            countDownTimer?.cancel()

            if (it.isMaxReceive) {
                mDataBinding.inGetEnergy.tvGetPower.text = getString(R.string.guessword_get_energy_limit_hint)
                mDataBinding.inGetEnergy.tvGetPowerTime.visibility = View.GONE
                mDataBinding.inGetEnergy.cltGetPower.isClickable = false
            } else {
                mDataBinding.inGetEnergy.cltGetPower.isClickable = true
                mDataBinding.inGetEnergy.tvGetPower.text = getString(R.string.guessword_get_energy_hint)
                // A zero countdown means there is no wait, so the time text is hidden and no timer
                // starts.
                if (it.physicalCountdown == 0L) {
                    mDataBinding.inGetEnergy.tvGetPowerTime.visibility = View.GONE
                } else {
                    mDataBinding.inGetEnergy.tvGetPowerTime.visibility = View.VISIBLE
                    // Counts down from the remaining milliseconds in the result and ticks once a
                    // second.
                    countDownTimer = object : CountDownTimer(it.physicalCountdown, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // If isStopped() reports true, the timer cancels itself and leaves the
                            // text unchanged.
                            if (isStopped()) {
                                countDownTimer?.cancel()
                                return
                            }
                            // Example: 125000 ms left gives 125 s, which is shown as 02:05.
                            val seconds = millisUntilFinished / 1000
                            mDataBinding.inGetEnergy.tvGetPowerTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                        }

                        override fun onFinish() {
                            // 倒计时结束，重新获取体力状态
                            viewModel.loadGuessInfo()
                        }
                    }
                    countDownTimer?.start()
                }
            }
        }
        // A true status means the chosen text is submitted as an answer. A false status means the
        // selection needs energy.
        mDataBinding.cusAnswerChoose.setOnLabelCheckedListener { selectText, status ->
            if (status) {
                //填写答案成功
                viewModel.commitAnswer(selectText)
            } else {
                //需要体力
                if (guessIdiomBean!!.isMaxReceive) {
                    viewModel.showToast("今日次数已达上限，请明日再来！")
                } else {
                    // 300ms 内的重复点击不再弹窗
                    if (System.currentTimeMillis() - lastEnergyClickTime > 300) {
                        // Passes type 1 and the current countdown to the dialog. The word screen
                        // passes 0 instead.
                        ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessNoEnergy")
                                .invoke(activity, 1, guessIdiomBean!!.physicalCountdown);
                        lastEnergyClickTime = System.currentTimeMillis()
                    }
                }
            }

        }
        // The energy panel and the answer text share GuessClickListener and are told apart by the
        // first argument, 0 or 1.
        mDataBinding.inGetEnergy.cltGetPower.setOnClickListener(GuessClickListener(0, this))
        mDataBinding.tvAnswer.setOnClickListener(GuessClickListener(1, this))
        viewModel.login()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
