package com.obvadex.main.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.base.base.BaseApplication;

import app.manager.ActivityStack;

import app.module.AheadInit;

/**
 * Early init of the main module: the router, which finds the pages of every module by path, and
 * the stack of open activities that the double back-press exit closes.
 */
public class MainModuleInit implements AheadInit {

    @Override
    public boolean onInitAhead(BaseApplication context) {
        ARouter.init(context);
        context.registerActivityLifecycleCallbacks(ActivityStack.Holder.instance);
        return true;
    }
}
