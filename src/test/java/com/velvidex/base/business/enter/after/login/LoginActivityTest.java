/*
 * Covers LoginActivity's entry paths. Guest login marks the user logged in and opens the game
 * activity. Hint images appear when a lock is saved. The WeChat button toasts when WeChat is
 * missing. An unticked terms box makes login ask first through a dialog. The agreement and privacy
 * links open BrowserActivity. WeChat auth answers reach the page through WXEntryActivity.onResp.
 * Each test gets a fresh LoginActivity after DoubleClick's static lastTime is reset, and tearDown
 * destroys it before the next test.
 */
package com.velvidex.base.business.enter.after.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velvidex.base.R;
import com.velvidex.base.business.browser.BrowserActivity;
import com.velvidex.base.business.cache.AppCache;
import com.velvidex.base.business.wechat.wxapi.WXEntryActivity;
import com.velvidex.base.library.tool.DoubleClick;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The game activity is compared by class name only.
     */
    private static final String GAME = "org.cocos2dx.javascript.AppActivity";
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        Field last = DoubleClick.class.getDeclaredField("lastTime");
        last.setAccessible(true);
        // -1 puts the last click in the past, so the first tap in each test passes the click
        // guard.
        last.set(null, -1L);
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
        // Runs anything posted during setup before the test looks at the views.
        idle();
    }

    @After
    public void tearDown() {
        controller.destroy(); // unregisters from WXEntryActivity
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks, then idles so that posted handlers run before the asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Consumes the next started intent; returns null when nothing was started.
     */
    private String next() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void guestLoginOpensGamePage() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guest_login).getVisibility());
        // With no lock saved, the hint is hidden while the guest button shows.
        assertEquals(View.GONE, activity.findViewById(R.id.login_hint).getVisibility());
        assertFalse(AppCache.User.INSTANCE.isLogin());

        click(R.id.guest_login);
        assertTrue(AppCache.User.INSTANCE.isLogin());
        assertEquals(GAME, next());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hintImagesShowWhenLocked() {
        // Lock one is saved before a second activity is built, so the hint is decided at creation.
        AppCache.Lock.INSTANCE.save(true, false);
        ActivityController<LoginActivity> locked = Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(View.VISIBLE, locked.get().findViewById(R.id.login_hint).getVisibility());
        assertEquals(View.VISIBLE, locked.get().findViewById(R.id.login_16_up).getVisibility());
        // Destroyed here because tearDown destroys only the shared controller.
        locked.destroy();
    }

    @Test
    public void wechatLoginWithoutWechatToasts() {
        click(R.id.wechat_login);
        // No WeChat app exists in the test environment, so the login stops at a toast and starts
        // nothing.
        assertEquals("您尚未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void untickedBoxAsksFirstAndAgreeTicksAndLogsIn() {
        CheckBox box = activity.findViewById(R.id.checkbox_login);
        // The box starts ticked; tapping textView2 unticks it.
        assertTrue(box.isChecked());
        click(R.id.textView2);
        assertFalse(box.isChecked());

        click(R.id.guest_login);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button leaves the box unticked, logs nobody in and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(box.isChecked());
        assertFalse(AppCache.User.INSTANCE.isLogin());
        assertNull(next());

        // Three seconds pass so the click guard accepts the second guest tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(R.id.guest_login);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button ticks the box and continues the login in the same step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(box.isChecked());
        assertTrue(AppCache.User.INSTANCE.isLogin());
        assertEquals(GAME, next());
    }

    @Test
    public void agreementAndPrivacyOpenBrowserWithChannelUrls() {
        click(R.id.agreement);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://privacy.example/xiaomi/agreement", intent.getStringExtra("url"));

        // The clock moves a second between link clicks so the click guard accepts the privacy tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(R.id.privacy);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://privacy.example/xiaomi/privacy", intent.getStringExtra("url"));
    }

    @Test
    public void wechatAnswersReachLoginPage() {
        // Responses given to WXEntryActivity are expected to reach the LoginActivity built in
        // setUp.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        // Each error code leads to its own toast, and none of them logs in.
        entry.onResp(resp(-2, null));
        idle();
        assertEquals("微信登陆取消", ShadowToast.getTextOfLatestToast());
        entry.onResp(resp(-1, null));
        idle();
        assertEquals("微信登陆失败", ShadowToast.getTextOfLatestToast());
        // A success code with a code of only spaces is still a failure: the user stays logged out
        // and nothing starts.
        entry.onResp(resp(0, " "));
        idle();
        assertEquals("登陆失败，请重新登陆", ShadowToast.getTextOfLatestToast());
        assertFalse(AppCache.User.INSTANCE.isLogin());
        assertNull(next());

        // A non-blank code logs in, opens the game activity and finishes the login page.
        entry.onResp(resp(0, "wx-code"));
        idle();
        assertTrue(AppCache.User.INSTANCE.isLogin());
        assertEquals(GAME, next());
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a response in the shape the WeChat SDK passes to onResp.
     */
    private static SendAuth.Resp resp(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }
}
