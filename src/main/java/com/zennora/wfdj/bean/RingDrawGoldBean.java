package com.zennora.wfdj.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * The flow gold ready to be drawn (check_gold): its draw id and its value.
 */
public class RingDrawGoldBean extends BaseCustomViewModel {
    public int id;
    public int value;

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }
}
