/*
 * Holds a queried account summary: icon, name, current, today's and total scores, and money. Gson
 * SerializedName tags map the snake_case keys onto the camelCase fields, and toString renders the
 * values as JSON-like text.
 */
package com.zennora.wfdj.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

public class QueryBean extends BaseCustomViewModel {
    public String icon;
    public String name;
    /**
     * Without this tag Gson would look for a key named currentScore instead of current_score.
     */
    @SerializedName("current_score")
    public int currentScore;
    @SerializedName("today_score")
    public int todayScore;
    @SerializedName("total_score")
    public int totalScore;
    public double money;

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

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    @Override
    public String toString() {
        // String values are wrapped in quotes, so a null name prints as "null" inside quotes.
        // Numbers are written bare, e.g. "todayScore":12.
        return "{" +
                "\"icon\":\"" + icon + '\"' +
                ", \"name\":\"" + name + '\"' +
                ", \"currentScore\":" + currentScore +
                ", \"todayScore\":" + todayScore +
                ", \"totalScore\":" + totalScore +
                ", \"money\":" + money +
                '}';
    }
}
