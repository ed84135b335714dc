/*
 * Describes a gold pool: its limit, a daily take limit, an exchange ratio, the gold currently in
 * the pool and a flag, all mapped from snake_case keys by Gson. getProgress turns the pool's fill
 * into a whole percentage.
 */
package com.zennora.wfdj.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

public class RingGoldBean extends BaseCustomViewModel {
    @SerializedName("gold_pool_limit")
    public int goldPoolLimit;
    @SerializedName("day_get_limit")
    public int dayGetLimit;
    @SerializedName("exchange_ratio")
    public int exchangeRatio;
    @SerializedName("flow_gold")
    public int flowGold;
    /**
     * Gson fills this from is_flow; its getter is named isIsFlow.
     */
    @SerializedName("is_flow")
    public boolean isFlow;

    public int getGoldPoolLimit() {
        return goldPoolLimit;
    }

    public void setGoldPoolLimit(int goldPoolLimit) {
        this.goldPoolLimit = goldPoolLimit;
    }

    public int getDayGetLimit() {
        return dayGetLimit;
    }

    public void setDayGetLimit(int dayGetLimit) {
        this.dayGetLimit = dayGetLimit;
    }

    public int getExchangeRatio() {
        return exchangeRatio;
    }

    public void setExchangeRatio(int exchangeRatio) {
        this.exchangeRatio = exchangeRatio;
    }

    public int getFlowGold() {
        return flowGold;
    }

    public void setFlowGold(int flowGold) {
        this.flowGold = flowGold;
    }

    public boolean isIsFlow() {
        return isFlow;
    }

    public void setIsFlow(boolean flow) {
        isFlow = flow;
    }

    @Override
    public String toString() {
        return "{" +
                "\"goldPoolLimit\":" + goldPoolLimit +
                ", \"dayGetLimit\":" + dayGetLimit +
                ", \"exchangeRatio\":" + exchangeRatio +
                ", \"flowGold\":" + flowGold +
                ", \"isFlow\":" + isFlow +
                '}';
    }

    public int getProgress() {
        // The divisor is kept at least 1, and the percentage is truncated. For example, 37 of 200
        // gives 18. A limit of 0 or 1 with 3 gold gives 300, since nothing caps the result at 100.
        return (int) ((flowGold / (Math.max(goldPoolLimit, 1) * 1.0)) * 100);
    }
}
