/*
 * Sets up the process in attachBaseContext by installing MultiDex and attaching the daemon, then
 * runs app-wide initialization in onCreate. Most of onCreate runs only when Checks.shouldInit
 * allows it. That part starts the startup and module hooks, then the ad, crash-report and web
 * setup, video player settings, HTTP logging, hostname and trust-manager settings, the crash
 * handler chain and the KsAdSDK. KeepAlive is initialized after that block in every case, whether
 * or not the rest ran.
 */
package com.obvadex.walk;

import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.dn.sdk.AdLoadManager;
import com.obvadex.alive.KeepAlive;
import com.obvadex.base.base.BaseApplication;
import com.obvadex.main.ui.MainActivity;
import com.obvadex.web.base.WebConfig;
import com.keepalive.daemon.core.DaemonHolder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.bugly.crashreport.CrashReport;

import app.crash.CrashHandler;
import app.module.AheadInit;
import app.singleton.AppSingleton;
import app.singleton.ModuleInitNames;
import lib.app.util.check.Checks;
import lib.net.http.config.HttpConfig;
import lib.net.http.log.LogConfig;
import lib.third.core.api.startup.StartupInit;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class MyApplication extends BaseApplication {


    @Override
    public void attachBaseContext(Context base) {
        // The superclass call comes first so the base context is attached before MultiDex.install
        // and the daemon use this application.
        super.attachBaseContext(base);
        //手机安装超过65535个方法后，应用运行失败打开应用程序或维护程序
        MultiDex.install(this);

        DaemonHolder.getInstance().attach(base,this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When this returns false every step up to KsAdSDK.init is skipped, but KeepAlive still
        // initializes below.
        if (Checks.shouldInit(this)) {
            StartupInit.init(this);
            //在这里初始化,根绝顺序自行修改
            AppSingleton appSingleton = AppSingleton.InstanceHolder.instance;
            // Modules run in the order of ModuleInitNames.moduleClassNames and each needs a no-arg
            // constructor. A failed lookup or instantiation is only printed and the loop goes on.
            // A class that is not an AheadInit throws ClassCastException, which is not caught and
            // aborts onCreate.
            for (String className : ModuleInitNames.moduleClassNames) {
                try {
                    ((AheadInit) Class.forName(className).newInstance()).onInitAhead(this);
                } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                    // A module that cannot be found or built is skipped, and the later modules
                    // still run.
                    e.printStackTrace();
                }
            }
            // 广告初始化
            AdLoadManager.getInstance().init(this, false);

            //bugly 初始化
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            WebConfig.init(this);
            // API 28 is the level where the field set below is looked up.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    Class clazz = Class.forName("android.app.ActivityThread");
                    Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
                    currentActivityThread.setAccessible(true);
                    // The receiver is null because currentActivityThread is a static method.
                    Object activityThread = currentActivityThread.invoke(null);
                    Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
                    mHiddenApiWarningShown.setAccessible(true);
                    // Any failure, such as a missing method or field, lands in the catch below and
                    // leaves onCreate running.
                    mHiddenApiWarningShown.setBoolean(activityThread, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //GSY
            GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
            Debuger.disable();
            LogConfig.level = 8;
            // The method reference fits the hostname-verifier shape (String, SSLSession) to
            // boolean and defers to verifyHostname on each check.
            HttpConfig.getInstance().hostnameVerifier = MyApplication::verifyHostname;
            // 使用系统默认证书校验的 TrustManager
            TrustManager[] trustManager = null;
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                factory.init((KeyStore) null);
                trustManager = factory.getTrustManagers();
            } catch (GeneralSecurityException e) {
                // On failure trustManager stays null, and the assignment further down is skipped.
                e.printStackTrace();
            }
            //初始化crash崩溃日志收集
            CrashHandler crashHandler = CrashHandler.instance;
            crashHandler.context = this;
            // The previous handler is read before the replacement below, so CrashHandler keeps the
            // real prior handler rather than itself.
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);

            if (trustManager != null) {
                // Without a usable factory result, HttpConfig keeps whatever trustManagers it
                // already held.
                HttpConfig.getInstance().trustManagers = trustManager;
            }
            SdkConfig config = new SdkConfig.Builder()
                    .appId("YOUR_KS_APP_ID")
                    .appName("Wfdj")
                    .showNotification(true)
                    .debug(false)
                    .build();
            KsAdSDK.init(this, config);
        }
        // 活性初始化
        KeepAlive.getInstance().init(this, MainActivity.class);
    }

    // 主机名校验，交给系统默认实现
    public static boolean verifyHostname(String hostname, SSLSession session) {
        // The default verifier is fetched on every call, so a later change to it takes effect here
        // too.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
