/*
 * Shows a reward card as a separate activity. When the player confirms, it passes the caller's
 * type and the model's id to AdStartActivity.onReward, then closes. start packs the JSON, type and
 * tag into extras. onCreate unpacks them, builds a ReceiveDialogModel and hands it to the data
 * binding, which renders the reward amount.
 */
package com.obvadex.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.obvadex.common.contract.ReceiveDialogModel;
import com.obvadex.dialog.databinding.DialogActivityReceiveBinding;

/**
 * 领取弹框页面：显示奖励金币，点击立即领取回到对应页面的领取路由。
 */
public class ReceiveDialogActivity extends AppCompatActivity {

    public DialogActivityReceiveBinding binding;
    public ReceiveDialogModel receiveModel;
    public int type;
    public String tag;

    /**
     * @param json 领取数据（ReceiveDialogModel），为空时奖励和 id 都是 0
     */
    public static void start(Activity activity, String json, Integer type, String tag) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, ReceiveDialogActivity.class);
        intent.putExtra("json", json);
        // An int extra cannot hold null, so a null type is stored as 0, the same value onCreate
        // uses when the extra is missing.
        intent.putExtra("type", type == null ? 0 : type);
        intent.putExtra("tag", tag);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_receive);
        Intent intent = getIntent();
        String json = intent.getStringExtra("json");
        type = intent.getIntExtra("type", 0);
        tag = intent.getStringExtra("tag");
        // A null or empty string skips Gson and uses a default-constructed model, whose reward and
        // id are then 0.
        receiveModel = TextUtils.isEmpty(json) ? new ReceiveDialogModel() : new Gson().fromJson(json, ReceiveDialogModel.class);
        // Setting the variable schedules a rebind that writes the reward text into tvReward.
        binding.setReceiveModel(receiveModel);
        // Confirm and close both finish the activity, but only confirm passes the reward on.
        binding.tvReceive.setOnClickListener(v -> {
            AdStartActivity.onReward(type, receiveModel.getId());
            finish();
        });
        binding.tvClose.setOnClickListener(v -> finish());
    }
}
