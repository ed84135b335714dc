/*
 * Carries one idiom puzzle together with the player's energy state. Topic holds the two idioms,
 * their crossing positions, the answer and the candidate characters. UserStatus holds the
 * remaining energy, and the top-level fields hold the daily cap, the countdown and today's correct
 * count. Every field is private with a getter only, so nothing in the shown code writes them.
 */
package com.obvadex.guessword.bean;

/**
 * 猜成语题目：两个成语在 4x4 格子里交叉，交叉处的字就是答案
 */
public class GuessIdiomBean {

    /** 今日领取体力已达上限 */
    private boolean isMaxReceive;
    /** 距离下次可领取体力的毫秒数，0 表示现在可以领取 */
    private long physicalCountdown;
    /** 今日已答对的题数 */
    private int isCorrectNum;
    /**
     * Stays null unless it is filled, so callers must check it before reading the idioms or
     * positions.
     */
    private Topic topic;
    private UserStatus userStatus;

    public boolean isMaxReceive() {
        return isMaxReceive;
    }

    /**
     * In milliseconds, the same unit GuessNoEnergyDialog divides by 1000 for display.
     */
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
     * num1 and num2 count from 1, so indexing a Java String needs the value minus 1; with num1 =
     * 2, the shared character is idiom1.charAt(1).
     */
    public static class Topic {
        private int id;
        /** 横放的成语 */
        private String idiom1;
        /** 竖放的成语 */
        private String idiom2;
        /** 交叉字在 idiom1 中的位置（从 1 开始），也是 idiom2 所在的列 */
        private int num1;
        /** 交叉字在 idiom2 中的位置（从 1 开始），也是 idiom1 所在的行 */
        private int num2;
        /** 答案 */
        private String num;
        /** 待选的字，逗号分隔 */
        private String pianpangwenti;

        public int getId() {
            return id;
        }

        public String getIdiom1() {
            return idiom1;
        }

        public String getIdiom2() {
            return idiom2;
        }

        public int getNum1() {
            return num1;
        }

        public int getNum2() {
            return num2;
        }

        public String getNum() {
            return num;
        }

        public String getPianpangwenti() {
            return pianpangwenti;
        }
    }

    /**
     * Holds only the remaining energy count; like the other nested objects, it stays null unless
     * it is filled.
     */
    public static class UserStatus {
        /** 剩余体力 */
        private int frequency;

        public int getFrequency() {
            return frequency;
        }
    }
}
