// Stand-in for the keep-alive daemon SDK's com.keepalive.daemon.core.DaemonHolder: a closed SDK
// (no public artifact) that forks native daemon processes on a device. Here attaching records the
// application; no process is started.
package com.keepalive.daemon.core;

import android.app.Application;
import android.content.Context;

public class DaemonHolder {

    private static final DaemonHolder instance = new DaemonHolder();

    public Context base;
    public Application application;

    public static DaemonHolder getInstance() {
        return instance;
    }

    public void attach(Context base, Application application) {
        this.base = base;
        this.application = application;
    }
}
