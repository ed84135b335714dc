/*
 * Data model for a user summary: icon, name, money and three score counts, available as public
 * fields and through getters and setters. Gson maps the keys total_score, current_score and
 * today_score onto the score fields through @SerializedName. The other fields are matched by their
 * own names.
 */
package com.obvadex.video.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

public class QueryBean extends BaseCustomViewModel {

    public String icon;

    public String name;

    /**
     * Money is a double, so fractional amounts are stored as binary floating point and may not be
     * exact.
     */
    public double money;

    @SerializedName(value = "total_score")
    public int totalScore;

    @SerializedName(value = "current_score")
    public int currentScore;

    @SerializedName(value = "today_score")
    public int todayScore;


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getCurrentScore() {
        return currentScore;
    }

    public void setCurrentScore(int currentScore) {
        this.currentScore = currentScore;
    }

    public int getTodayScore() {
        return todayScore;
    }

    public void setTodayScore(int todayScore) {
        this.todayScore = todayScore;
    }
}
