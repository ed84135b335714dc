// Stand-in for ARouter's com.alibaba.android.arouter.facade.Postcard (arouter-api), see ARouter.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A route path with the extras to hand to its target.
 */
public final class Postcard {

    public final String path;
    public final Bundle mBundle = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            mBundle.putAll(bundle);
        }
        return this;
    }

    /**
     * A new fragment, the provider, or null after starting the activity (or when no route matches).
     */
    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }
}
