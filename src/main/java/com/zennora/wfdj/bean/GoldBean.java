package com.zennora.wfdj.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * One luck-gold entry from get_luck; shown in the header as luckGold and claimed through add_luck.
 */
public class GoldBean extends BaseCustomViewModel {
    public int id;
    public int value;

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }

    /**
     * The add_luck request body.
     */
    @Override
    public String toString() {
        return "{" +
                "\"id\":" + id +
                ", \"value\":" + value +
                '}';
    }
}
