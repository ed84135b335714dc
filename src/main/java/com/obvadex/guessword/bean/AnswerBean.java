/*
 * Holds the server's verdict on one submitted answer. The nested AnswerLog carries an id and a
 * reward amount. All fields are private with getters only, so nothing in the shown code writes
 * them.
 */
package com.obvadex.guessword.bean;

/**
 * 提交答案的结果
 */
public class AnswerBean {

    /**
     * Stays null unless it is filled, so callers must check it before reading the id or the
     * reward.
     */
    private AnswerLog answerLog;
    /** 是否答对 */
    private boolean isAnswer;
    /** 今日已答对的题数 */
    private int isCorrectNum;
    /** 答错后本题还剩的机会 */
    private int isWrongThree;

    public AnswerLog getAnswerLog() {
        return answerLog;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public int getIsCorrectNum() {
        return isCorrectNum;
    }

    public int getIsWrongThree() {
        return isWrongThree;
    }

    public static class AnswerLog {
        /** 领奖时带上的 answerId */
        private int id;
        /** 答对的奖励 */
        private int reward;

        public int getId() {
            return id;
        }

        public int getReward() {
            return reward;
        }
    }
}
