/*
 * Plain holder of duyin and name for one cell, with getters only.
 */
package com.obvadex.guessword.bean;

/**
 * 猜词的一个格子：拼音和字，待填的格子字为 "None" 或空
 */
public class WordBean {

    private String duyin;
    private String name;

    public String getDuyin() {
        return duyin;
    }

    public String getName() {
        return name;
    }
}
