/*
 * Carries the outcome of exchanging app use: a name, a money amount, and today's, total and
 * current scores, as public fields with plain getters and setters.
 */
package com.zennora.wfdj.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

public class AppUseExchangeResultBean extends BaseCustomViewModel {
    public String name;
    public float money;
    /**
     * Scores are long here, wider than the int score fields of QueryBean.
     */
    public long today_score;
    public long total_score;
    public long current_score;
    public long getCurrent_score() {
        return current_score;
    }

    public void setCurrent_score(long current_score) {
        this.current_score = current_score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public long getToday_score() {
        return today_score;
    }

    public void setToday_score(long today_score) {
        this.today_score = today_score;
    }

    public long getTotal_score() {
        return total_score;
    }

    public void setTotal_score(long total_score) {
        this.total_score = total_score;
    }
}
