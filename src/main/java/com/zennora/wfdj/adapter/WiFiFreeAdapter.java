/*
 * Renders a list of free Wi-Fi entries. The constructor hands the row layout and the possibly null
 * list to the base adapter, and convert writes each entry's name into that row's name text.
 */
package com.zennora.wfdj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennora.wfdj.R;
import com.zennora.wfdj.bean.FreeWifiBean;

import java.util.List;

/**
 * 免费wifi列表
 */
public class WiFiFreeAdapter extends BaseQuickAdapter<FreeWifiBean, BaseViewHolder> {

    public WiFiFreeAdapter(@Nullable List<FreeWifiBean> data) {
        super(R.layout.wfdj_free_wifi_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FreeWifiBean item) {
        helper.setText(R.id.tv_wifi_name, item.wifiName);
    }
}
