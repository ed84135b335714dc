package com.obvadex.guessword.bean;

/**
 * 领取答题奖励的结果
 */
public class RewardBean {

    /** 本次领取的奖励 */
    private int reward;
}
