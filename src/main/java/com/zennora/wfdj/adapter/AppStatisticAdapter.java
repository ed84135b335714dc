/*
 * Fills one row of an app list from a PackageInfo: its label, its icon, a gold amount and a line
 * describing it. When the app has recorded use, the amount is the exchange ratio cached in
 * DataCache times the app's effective minutes; otherwise it is the item's own award. The same
 * figure feeds both the description and the "+" text.
 */
package com.zennora.wfdj.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennora.wfdj.R;
import com.zennora.wfdj.bean.PackageInfo;

import utils.TextViewUtils;
import app.wifi.data.cache.DataCache;

import java.util.List;

public class AppStatisticAdapter extends BaseQuickAdapter<PackageInfo, BaseViewHolder> {




    public AppStatisticAdapter(@Nullable List<PackageInfo> data) {
        super(R.layout.wfdj_home_app_statistic_item, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PackageInfo packageInfo) {
        helper.setText(R.id.tv_app_name, packageInfo.getLabel());
        // Without a cached exchange bean the ratio stays 1, so the gold equals the effective
        // minutes.
        int ratio = 1;
        if (DataCache.getInstance().exchangeBean != null) {
            ratio = DataCache.getInstance().exchangeBean.exchangeRatio;
        }
        if (packageInfo.getIcon() != null) {
            ImageView imageView = helper.getView(R.id.iv_app_icon);
            imageView.setImageDrawable(packageInfo.getIcon());

        }
        long gold_coin;
        // For example, ratio 10 and 5 effective minutes give 50.
        if (packageInfo.getmUsedTime() > 0) {
            long time = packageInfo.getEffectiveMinutes();
            gold_coin = ratio * time;
        } else {
            gold_coin = packageInfo.getAward();
        }
        String awardStr = gold_coin + "金币";
        // Used time is in milliseconds. Under 3,600,000 it shows whole minutes (1,500,000 gives
        // 25); otherwise it shows hours with two decimals (5,400,000 gives 1.50). Items that are
        // not granted show the award string resource instead.
        helper.setText(R.id.tv_award_des, packageInfo.isGrant() ? String.format("使用时长%s", packageInfo.getmUsedTime() < (1000 * 60 * 60) ?
                (packageInfo.getmUsedTime() / (1000 * 60)) + "分钟" : String.format("%.2f小时", packageInfo.getmUsedTime() /
                        1.0f / (1000 * 60 * 60))) : getContext().getString(R.string.wfdj_home_item_gold_desc, awardStr));
        TextView tvAwardDes = helper.getView(R.id.tv_award_des);
        TextViewUtils.setHighlightText(tvAwardDes, awardStr, Color.parseColor("#FFFF5151"));
        helper.setText(R.id.tv_award, "+" + gold_coin);
    }
}
