/*
 * Carries one red-packet response as three int fields with plain getters and setters. num decides
 * whether the activity may enable opening, and reward picks the text the binding shows.
 */
package com.red.packet.bean;

/**
 * 红包数据：reward 为本次拆开得到的金币（未拆时为 0），num 为今日剩余红包个数，score 为拆后的金币总数
 */
public class RedPacketBean {

    private int reward;
    private int num;
    private int score;

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
