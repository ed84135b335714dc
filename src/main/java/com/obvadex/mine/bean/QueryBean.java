/*
 * Gson model of a score response: the three score fields read snake_case JSON keys through
 * SerializedName, while icon, name and money match by field name.
 */
package com.obvadex.mine.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

/**
 * Score of the signed-in user, bound into the "my" page through setQuery.
 */
public class QueryBean extends BaseCustomViewModel {
    public String icon;
    public String name;
    @SerializedName("current_score")
    public int currentScore;
    @SerializedName("today_score")
    public int todayScore;
    @SerializedName("total_score")
    public int totalScore;
    public double money;

    public int getCurrentScore() {
        return currentScore;
    }

    public double getMoney() {
        return money;
    }
}
