package com.zennora.wfdj.bean;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExchangeBean extends BaseCustomViewModel {
    public int max_gold;
    /**
     * Used by AppStatisticAdapter as coins per effective minute.
     */
    @SerializedName("gold_exchange_ratio")
    public int exchangeRatio;
    public List<AppItem> appList;

    public class AppItem {
        /**
         * Package name of the app.
         */
        public String pkg;
        /**
         * Minutes of today's use of the app already exchanged.
         */
        public int minutes;
    }
}
