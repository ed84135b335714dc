package com.obvadex.common;

import android.content.Context;

import com.obvadex.base.base.BaseApplication;
import com.tencent.mmkv.MMKV;

import app.device.PrefsHelper;
import app.module.AheadInit;

/**
 * Early init of the common module: the key-value store behind app.storage.KvStore, and the
 * preferences behind app.device.PrefsHelper.
 */
public class CommonModuleInit implements AheadInit {

    @Override
    public boolean onInitAhead(BaseApplication context) {
        MMKV.initialize(context);
        PrefsHelper prefsHelper = PrefsHelper.getInstance();
        prefsHelper.preferences = context.getSharedPreferences("common_prefs", Context.MODE_PRIVATE);
        prefsHelper.editor = prefsHelper.preferences.edit();
        return true;
    }
}
