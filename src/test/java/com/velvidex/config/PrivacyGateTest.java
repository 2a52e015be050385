/*
 * Drives the privacy-consent gate under Robolectric. Each test sets the market channel, then
 * enter() starts EmeraldDetailActivity and hands it to LibA.enterA. On first entry a
 * PrivacyDialogA is expected. Agreeing must open AMainActivity and clear the APP_FIRST_OPEN flag.
 * Refusing must only finish, so the dialog comes back on the next entry.
 */
package com.velvidex.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.velvidex.a.R;
import com.velvidex.a.UiDriver;
import com.velvidex.a.activity.EmeraldDetailActivity;
import com.velvidex.config.privacy.MarketMStore;
import com.velvidex.config.privacy.PrivacyDialogA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PrivacyGateTest extends UiDriver {
    private Activity caller;

    @Before
    public void initAndEnter() {
        HashMap<String, String> map = new HashMap<>();
        map.put("marketChannel", "xiaomi");
        // The "xiaomi" channel is the path segment in the expected link URLs below, so changing it
        // means changing those assertions.
        LibA.INSTANCE.init(RuntimeEnvironment.getApplication(), map);
        caller = enter();
    }

    @Test
    public void linksOpenTheChannelPagesThenAgreeOpensMainAndSecondTimeSkipsTheDialog() {
        TextView hint = dialog().findViewById(R.id.tv_privacy_hint);
        // The span is found by its visible title, so these strings must match the hint text
        // exactly, brackets included.
        clickLink(hint, "《用户协议》");
        assertEquals("WebViewActivity 用户协议 https://privacy.example/xiaomi/agreement", started(caller));
        clickLink(hint, "《隐私政策》");
        assertEquals("WebViewActivity 隐私协议 https://privacy.example/xiaomi/privacy", started(caller));

        assertEquals("AMainActivity", open(caller, dialog().findViewById(R.id.tv_agree)));
        assertTrue(caller.isFinishing());
        assertFalse(MarketMStore.INSTANCE.getBoolean("APP_FIRST_OPEN", true));

        Activity again = enter();
        assertEquals("AMainActivity", started(again));
        assertTrue(again.isFinishing());
        // Only the first entry's dialog was ever shown, which is how the test proves the second
        // entry skipped it.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeOrCloseFinishesAndStoresNothing() {
        assertNull(open(caller, dialog().findViewById(R.id.tv_disagree)));
        assertTrue(caller.isFinishing());
        // Reading with a default of true shows the flag was never stored as false, which is why
        // the next enter() shows the dialog again.
        assertTrue(MarketMStore.INSTANCE.getBoolean("APP_FIRST_OPEN", true));

        Activity again = enter();
        assertNull(open(again, dialog().findViewById(R.id.privacy_close)));
        assertTrue(again.isFinishing());
        assertTrue(MarketMStore.INSTANCE.getBoolean("APP_FIRST_OPEN", true));
    }

    private static Activity enter() {
        Activity activity = start(EmeraldDetailActivity.class);
        LibA.INSTANCE.enterA(activity);
        idle();
        return activity;
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is a PrivacyDialogA that is still showing, so a dismissed
        // one is never clicked.
        assertTrue(dialog instanceof PrivacyDialogA && dialog.isShowing());
        return dialog;
    }

    private static void clickLink(TextView hint, String title) {
        Spanned text = (Spanned) hint.getText();
        int at = text.toString().indexOf(title);
        // Calls onClick of the first span covering the title directly, as a tap on that text
        // would.
        text.getSpans(at, at + title.length(), ClickableSpan.class)[0].onClick(hint);
    }
}
