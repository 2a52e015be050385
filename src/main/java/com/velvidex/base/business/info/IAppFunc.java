package com.velvidex.base.business.info;

import android.app.Activity;

import java.util.List;

/**
 * What the shell asks the app to do.
 */
public interface IAppFunc {
    void initAdSdk();

    void setAdActionBlackList(List<String> list);

    void initClipAppData();

    void openLoginActivity(Activity activity);

    void openGamePage(Activity activity);

    void openAPage(Activity activity);
}
