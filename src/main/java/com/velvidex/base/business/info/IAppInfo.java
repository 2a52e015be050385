package com.velvidex.base.business.info;

import org.json.JSONObject;

/**
 * What the shell knows about this build of the app.
 */
public interface IAppInfo {
    String appName();

    String product();

    String applicationId();

    String appId();

    String pkgId();

    String buglyId();

    String publicKeyG1();

    String jsKeyG10();

    String companyName();

    String appVersion();

    int appVersionCode();

    String adSdkVersion();

    String channel();

    String wxAppId();

    String os();

    String oaid();

    String deviceId();

    String androidId();

    String keFuId();

    boolean isLogin();

    boolean isLockOne();

    boolean isLockTwo();

    boolean isLock();

    boolean isDebug();

    String flavor();

    String gameType();

    String group();

    boolean showPrivacyConfirm();

    String marketChannelUi();

    boolean showGuestLoginButton();

    boolean containA();

    JSONObject getAppShellConfig();

    JSONObject getJsPrams();

    String getOppoKey();

    String getOppoSecret();
}
