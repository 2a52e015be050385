/*
 * Checks when the hot-start splash ad opens SplashHotActivity. The ad opens when the game activity
 * returns to the foreground after being stopped for longer than the group data's hotTime. It is
 * refused when the ad SDK is uninitialised, when the gap is not longer than hotTime, on the first
 * open, or while lock two is set. A splash whose ad fails to load finishes itself. setUp starts
 * every test as a second open with the SDK flag off and fresh group data.
 */
package com.velvidex.b.base.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.velvidex.base.business.base.BaseApp;
import com.velvidex.base.business.cache.AppCache;
import com.velvidex.config.privacy.MarketMStore;
import java.lang.reflect.Field;
import java.time.Duration;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashHotTest {
    private long hotTime;

    @Before
    public void setUp() throws Exception {
        setSdkValid(false);
        AppCache.Group.INSTANCE.setData(new AppCache.GroupData());
        // hotTime is read from fresh default GroupData, so all the timings below follow its
        // default value.
        hotTime = AppCache.Group.INSTANCE.getData().getHotTime();
        MarketMStore.INSTANCE.putInt("key_open_app_times", 2, 0); // a second open
    }

    private static void setSdkValid(boolean valid) throws Exception {
        Field field = MixAdManager.class.getDeclaredField("sdkInitialised");
        field.setAccessible(true);
        field.set(null, valid);
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void backToForegroundAfterHotTimeShowsSplashAd() {
        BaseApp.appFunc.initAdSdk();
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        game.pause().stop();
        // While the game activity is stopped, the shadow clock moves one second past hotTime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hotTime + 1000));
        // Restart, start and resume mimic the app coming back to the foreground.
        game.restart().start().resume();

        assertEquals(SplashHotActivity.class.getName(), next(game.get()));
    }

    @Test
    public void splashAdOnlyWhenAllConditionsHold() throws Exception {
        Activity top = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Every other condition holds at this point; the first refusal comes from the
        // uninitialised SDK alone.
        BaseApp.adInfo.showSplashHotActivityAd(hotTime + 1);
        assertNull("ad SDK not initialised", next(top));

        setSdkValid(true);
        // A gap of exactly hotTime is refused, so the gap must be strictly longer.
        BaseApp.adInfo.showSplashHotActivityAd(hotTime);
        assertNull("not longer than hotTime", next(top));

        // The open count is set to the value isShowAd returns, which the assertion message treats
        // as the first open.
        MarketMStore.INSTANCE.putInt("key_open_app_times", AppCache.Group.INSTANCE.getData().isShowAd(), 0);
        BaseApp.adInfo.showSplashHotActivityAd(hotTime + 1);
        assertNull("first open", next(top));

        MarketMStore.INSTANCE.putInt("key_open_app_times", 2, 0);
        // Lock two on its own is enough to block the ad.
        AppCache.Lock.INSTANCE.save(false, true);
        BaseApp.adInfo.showSplashHotActivityAd(hotTime + 1);
        assertNull("lock two", next(top));

        // With both locks cleared, every condition holds and the splash starts.
        AppCache.Lock.INSTANCE.save(false, false);
        BaseApp.adInfo.showSplashHotActivityAd(hotTime + 1);
        assertEquals(SplashHotActivity.class.getName(), next(top));
    }

    @Test
    public void failedAdLoadClosesSplash() {
        // In this environment the splash's ad load fails, and the failure path finishes the
        // activity.
        SplashHotActivity splash = Robolectric.buildActivity(SplashHotActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
