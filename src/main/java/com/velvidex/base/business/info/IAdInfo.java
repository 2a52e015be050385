package com.velvidex.base.business.info;

/**
 * The ad setup of this build.
 */
public interface IAdInfo {
    boolean initKsAdSdk();

    String ksAppId();

    String gdtAppId();

    String ttAppId();

    int adPosInsertScreen();

    int adPosRewardVideo();

    int adPosStaticImage();

    int adPosSplash();

    int adPosFullscreen();

    int adPosBanner();

    int adPosFixedPosition();

    void showSplashHotActivityAd(long appInBackgroundDuration);
}
