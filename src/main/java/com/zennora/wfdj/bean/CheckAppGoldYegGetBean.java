package com.zennora.wfdj.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * The coins an app's usage minutes are worth (checkAppGold): the claim id and its value.
 */
public class CheckAppGoldYegGetBean extends BaseCustomViewModel {
    public int id;
    public int value;

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }
}
