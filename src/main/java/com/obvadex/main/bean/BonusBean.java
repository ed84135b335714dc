/*
 * Holds the bonus amount that the reward-receiving screen shows, and announces changes to its
 * money value to bound views.
 */
package com.obvadex.main.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * <p>
 * 领取奖励使用的 bonus
 * </p>
 *
 */

public class BonusBean extends BaseCustomViewModel {

    public int money;

    @Bindable
    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
        // Field id 27 is the id the reward binding treats as a change to bonusBean.money.
        notifyPropertyChanged(27);
    }
}
