/*
 * Robolectric tests of the launch screen. On first launch a dialog asks for agreement: confirm
 * stores "1" under "name" and opens the main screen, while cancel finishes and stores nothing. On
 * later launches a Timer counts down; a tap on the countdown opens the main screen at once, and
 * leaving the screen stops the countdown from opening anything.
 */
package com.velvidex.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.velvidex.a.activity.FistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FistActivityTest extends UiDriver {

    @Test
    public void firstLaunchConfirmStoresTheFlagAndOpensMain() {
        FistActivity fist = start(FistActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        assertEquals("AMainActivity", open(fist, dialog.getButton(AlertDialog.BUTTON_POSITIVE)));
        assertEquals("1", prefs().getString("name", null));
        assertTrue(fist.isFinishing());
    }

    @Test
    public void firstLaunchCancelFinishesAndStoresNothing() {
        FistActivity fist = start(FistActivity.class);
        assertNull(open(fist, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE)));
        assertTrue(fist.isFinishing());
        assertFalse(prefs().contains("name"));
    }

    @Test
    public void laterLaunchCountsDownAndATapOpensMainAtOnce() throws Exception {
        // A stored flag skips the dialog and starts the countdown.
        prefs().edit().putString("name", "1").commit();
        FistActivity fist = start(FistActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        TextView countdown = fist.findViewById(R.id.fist_tz);
        assertTrue(waitFor(() -> text(countdown).equals("2 跳转"), 3000)); // the Timer's first tick
        // The first tick alone does not navigate.
        assertNull(started(fist));
        assertEquals("AMainActivity", open(fist, countdown));
        assertTrue(fist.isFinishing());
        Thread.sleep(1100); // the timer was cancelled: no later tick starts it again
        idle();
        // The text keeps the first tick's value, showing that no tick ran after the tap.
        assertEquals("2 跳转", text(countdown));
        assertNull(started(fist));
    }

    @Test
    public void leavingDuringTheCountdownOpensNothingLater() throws Exception {
        prefs().edit().putString("name", "1").commit();
        ActivityController<FistActivity> fist = Robolectric.buildActivity(FistActivity.class).setup();
        // The screen is destroyed before any tick could navigate. The Timer runs on real time, so
        // the test sleeps instead of advancing the fake clock.
        fist.pause().stop().destroy();
        Thread.sleep(3300); // past the third tick
        idle();
        assertNull(started(fist.get()));
    }
}
