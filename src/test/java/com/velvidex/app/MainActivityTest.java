/*
 * Starts MainActivity under different lock states and checks which path it takes. When locked, or
 * when USB debugging is on, it shows the A background and PrivacyDialogA and leaves the ad SDK
 * uninitialised. When unlocked, it shows the B background, initialises ads, and moves to
 * LoginActivity or to the game activity depending on whether a user is saved. Static state is
 * saved or reset around every test so one launch cannot steer the next: the GameServer lock, the
 * ad SDK flag and the adb flag.
 */
package com.velvidex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.velvidex.a.AMainActivity;
import com.velvidex.b.base.ad.MixAdManager;
import com.velvidex.base.business.cache.AppCache;
import com.velvidex.base.business.enter.after.login.LoginActivity;
import com.velvidex.base.business.enter.before.CheckAbdMode;
import com.velvidex.config.privacy.MarketMStore;
import com.velvidex.config.privacy.PrivacyDialogA;
import com.velvidex.server.GameServer;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The server lock as it was before the test, restored in tearDown because GameServer keeps it
     * as static state.
     */
    private boolean wasLocked;

    @Before
    public void setUp() throws Exception {
        wasLocked = GameServer.getLocked();
        // Cleared so that adSdkIsValid_2 reflects only this test's launch.
        setStatic(MixAdManager.class, "sdkInitialised", false);
    }

    @After
    public void tearDown() throws Exception {
        GameServer.setLocked(wasLocked);
        // Clears the static adb flag, which the USB-debugging test would otherwise leave set for
        // later tests.
        setStatic(CheckAbdMode.class, "adbEnabled", false);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * setup() runs create, start and resume. Idling then runs anything posted to the main looper,
     * such as the dialog or navigation.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Consumes the next started intent and returns its class name, or null when nothing was
     * started, so tests can also assert that no navigation happened.
     */
    private static String next(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void lockedStartShowsASideAndAgreeOpensAMain() {
        GameServer.setLocked(true);
        MainActivity activity = start();

        // A first launch stores an open count of 1.
        assertEquals(1, MarketMStore.INSTANCE.getInt("key_open_app_times", 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_a_bg).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_b_bg).getVisibility());
        assertFalse(MixAdManager.INSTANCE.adSdkIsValid_2());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialogA);
        assertTrue(dialog.isShowing());

        // The agree button comes from the a module's layout, hence the a module's R class.
        dialog.findViewById(com.velvidex.a.R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AMainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockedStartInitsAdsAndOpensLogin() {
        GameServer.setLocked(false);
        MainActivity activity = start();

        assertEquals(View.GONE, activity.findViewById(R.id.view_a_bg).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_b_bg).getVisibility());
        assertTrue(MixAdManager.INSTANCE.adSdkIsValid_2());
        // With the server unlocked and adb off, the cached lock ends up false.
        assertFalse(AppCache.Lock.INSTANCE.isLock());
        assertEquals(LoginActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockedStartWhenLoggedInOpensGamePage() {
        GameServer.setLocked(false);
        // A saved user id and token let the launch skip login.
        AppCache.User.INSTANCE.save("u1", "token1");
        MainActivity activity = start();

        assertEquals("org.cocos2dx.javascript.AppActivity", next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void usbDebuggingKeepsLockOneWhenServerUnlocks() {
        GameServer.setLocked(false);
        // Turning ADB_ENABLED on keeps lock one set even though the server reports unlocked, so
        // the A path is taken.
        Settings.Global.putInt(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Global.ADB_ENABLED, 1);
        MainActivity activity = start();

        assertTrue(AppCache.Lock.INSTANCE.getLockOne());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_a_bg).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialogA);
        assertFalse(MixAdManager.INSTANCE.adSdkIsValid_2());
    }
}
