package com.velvidex.base.business.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;
import com.velvidex.app.AdInfoImpl;
import com.velvidex.app.AppFuncImpl;
import com.velvidex.app.AppInfoImpl;
import com.velvidex.base.business.info.IAdInfo;
import com.velvidex.base.business.info.IAppFunc;
import com.velvidex.base.business.info.IAppInfo;
import com.velvidex.config.privacy.MarketMStore;

import java.lang.ref.WeakReference;

/**
 * The application: wires the app's info, functions and ad info, counts the opens, tracks the top
 * activity and offers the hot-start splash ad when the app comes back to the foreground.
 */
public class BaseApp extends Application {
    private static BaseApp instance;
    public static IAppInfo appInfo;
    public static IAppFunc appFunc;
    public static IAdInfo adInfo;
    private static WeakReference<Activity> topActivity;

    private int startedActivities;
    private long backgroundSince;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        appInfo = new AppInfoImpl();
        appFunc = new AppFuncImpl();
        adInfo = new AdInfoImpl();
        MarketMStore.INSTANCE.putInt("key_open_app_times", MarketMStore.INSTANCE.getInt("key_open_app_times", 0) + 1, 0);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0 && backgroundSince > 0) {
                    adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - backgroundSince);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    backgroundSince = SystemClock.elapsedRealtime();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static BaseApp getInstance() {
        return instance;
    }

    public static IAppInfo getAppInfo() {
        return appInfo;
    }

    public static Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    public static boolean isDebug() {
        return appInfo.isDebug();
    }
}
