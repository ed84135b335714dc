/*
 * Plain holder of a reward and a record id. AdStartActivity fills it and turns it into JSON, so
 * the field names become the JSON keys.
 */
package com.obvadex.common.contract;

/**
 * 领取弹框的数据：奖励金币数和领取记录的 id。
 */
public class ReceiveDialogModel {

    private int reward;
    private int id;

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
