/*
 * Calls LibA.enterA before lib_a is initialised and checks that the call only logs under tag LibA.
 * No dialog appears, no activity starts and the caller is not finishing. The test uses UiDriver's
 * start, idle and started helpers.
 */
package com.velvidex.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.velvidex.a.UiDriver;
import com.velvidex.a.activity.EmeraldDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// The extra instrumented package gives this class its own sandbox, so LibA is fresh (never initialised) here.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.velvidex.config")
public class PrivacyGateBeforeInitTest extends UiDriver {

    @Test
    public void enterABeforeInitOnlyLogs() {
        // Any started activity can serve as the caller.
        Activity caller = start(EmeraldDetailActivity.class);
        LibA.INSTANCE.enterA(caller);
        idle();
        // The first log entry under tag LibA must be the init-required message.
        assertEquals("请先初始化 lib_a", ShadowLog.getLogsForTag("LibA").get(0).msg);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(started(caller));
        assertFalse(caller.isFinishing());
    }
}
