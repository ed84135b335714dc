/*
 * Holds one guess-word round: the player's daily state at the top level, the puzzle in Topic and
 * the remaining energy in UserStatus. It has no setters, so its values come only from whatever
 * fills the private fields. Each getter returns its field unchanged. The fragment bindings read
 * isCorrectNum and userStatus.frequency to format their progress and energy texts.
 */
package com.obvadex.guessword.bean;

/**
 * 猜词题目：一行拼音格子，其中第 index 格的字要从待选字中选出
 */
public class GuessWordBean {

    /** 今日领取体力已达上限 */
    private boolean isMaxReceive;
    /** 距离下次可领取体力的毫秒数，0 表示现在可以领取 */
    private long physicalCountdown;
    /** 今日已答对的题数 */
    private int isCorrectNum;
    private Topic topic;
    /**
     * May be null even when the bean is not. The bindings then show an energy of 0.
     */
    private UserStatus userStatus;

    public boolean isMaxReceive() {
        return isMaxReceive;
    }

    public long getPhysicalCountdown() {
        return physicalCountdown;
    }

    public int getIsCorrectNum() {
        return isCorrectNum;
    }

    public Topic getTopic() {
        return topic;
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

    /**
     * index counts from 1. For example, index 3 means the third cell of name_json, which is list
     * position 2.
     */
    public static class Topic {
        private int id;
        /** 要填的格子（从 1 开始） */
        private int index;
        /** 答案的字数 */
        private int split_count;
        /** WordBean 列表的 json */
        private String name_json;
        /** 待选的字，逗号分隔 */
        private String pianpangwenti;
        /** 答对后填入格子的字 */
        private String match_char;
        /** 答案的各个字，逗号分隔 */
        private String char_split;

        public int getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public int getSplit_count() {
            return split_count;
        }

        public String getName_json() {
            return name_json;
        }

        public String getPianpangwenti() {
            return pianpangwenti;
        }

        public String getMatch_char() {
            return match_char;
        }

        public String getChar_split() {
            return char_split;
        }
    }

    /**
     * Only frequency is read by the bindings, and it is 0 when this object is missing.
     */
    public static class UserStatus {
        /** 剩余体力 */
        private int frequency;

        public int getFrequency() {
            return frequency;
        }
    }
}
