package com.obvadex.guessword

import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.drouter.ARouteHelper
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment
import com.obvadex.guessword.bean.GuessWordBean
import com.obvadex.guessword.databinding.GuesswordFragmentBinding
import com.obvadex.guessword.viewmodel.GuessWordModelView
import obvadex.app.base.binding.DataBindingVars
import obvadex.app.guess.GetPowerClickListener

/**
 * 猜词
 */

@Route(path = "/guess/GuessWord")
class GuessWordFragment : MvvmLazyLiveDataFragment<GuesswordFragmentBinding, GuessWordModelView>() {

    override fun getLayoutId(): Int {
        return R.layout.guessword_fragment
    }

    override fun getStateLayout(): DataBindingVars? {
        return null
    }

    private var guessWordBean: GuessWordBean? = null
    private var lastEnergyClickTime: Long = 0

    override fun onDestroy() {
        super.onDestroy()
        ARouteHelper.unBind(mViewModel)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private var countDownTimer: CountDownTimer? = null

    override fun onResume() {
        super.onResume()
    }

    override fun onFragmentFirstVisible() {
        ARouteHelper.bindRouteProvider("/dialog/dialogPage")
        ARouteHelper.bind(mViewModel)
        mViewModel.setLifecycleOwner(this)
        mViewModel.setMDataBinding(mDataBinding)
        mViewModel.setActivity(activity)

        mViewModel.getGuessWord {
            guessWordBean = it
            countDownTimer?.cancel()

            if (it.isMaxReceive) {
                mDataBinding.inGetEnergy.tvGetPower.text = getString(R.string.guessword_get_energy_limit_hint)
                mDataBinding.inGetEnergy.tvGetPowerTime.visibility = View.GONE
                mDataBinding.inGetEnergy.cltGetPower.isClickable = false
            } else {
                mDataBinding.inGetEnergy.cltGetPower.isClickable = true
                mDataBinding.inGetEnergy.tvGetPower.text = getString(R.string.guessword_get_energy_hint)
                if (it.physicalCountdown == 0L) {
                    mDataBinding.inGetEnergy.tvGetPowerTime.visibility = View.GONE
                } else {
                    mDataBinding.inGetEnergy.tvGetPowerTime.visibility = View.VISIBLE
                    countDownTimer = object : CountDownTimer(it.physicalCountdown, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            if (isStopped()) {
                                countDownTimer?.cancel()
                                return
                            }
                        }

                        override fun onFinish() {
                        }
                    }
                    countDownTimer?.start()
                }
            }
        }
        mDataBinding.cusAnswerChoose.setOnLabelCheckedListener { selectText, status ->
            if (status) {
                //填写答案成功
                mViewModel.commitAnswer(selectText)
            } else {
                //需要体力
                if (guessWordBean!!.isMaxReceive) {
                    mViewModel.showToast("今日次数已达上限，请明日再来！")
                } else {
                    // 300ms 内的重复点击不再弹窗
                    if (System.currentTimeMillis() - lastEnergyClickTime > 300) {
                        ARouteHelper.build("com.obvadex.dialog.provider.DialogProvider.guessNoEnergy")
                                .invoke(activity, 0, guessWordBean!!.physicalCountdown);
                        lastEnergyClickTime = System.currentTimeMillis()
                    }
                }
            }

        }
        mDataBinding.inGetEnergy.cltGetPower.setOnClickListener(GetPowerClickListener(this))
        mViewModel.login()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
