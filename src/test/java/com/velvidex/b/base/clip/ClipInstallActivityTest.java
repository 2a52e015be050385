/*
 * Runs ClipInstallActivity's timed install screen. The status shows completion only once 1.5 s of
 * shadow time has passed, which also reveals the result group and the right button. The right
 * button sends restLoadCocos to the JS bridge, starts LoginActivity and finishes. The left button
 * just finishes. The clock is moved with idleFor so the delay can be checked on both sides.
 */
package com.velvidex.b.base.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.velvidex.b.base.R;
import com.velvidex.base.business.enter.after.login.LoginActivity;
import java.time.Duration;
import java.util.List;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipInstallActivityTest {

    // visible() is left out: it lets the clock run past the 1.5 s delay while Lottie loads.
    private static ClipInstallActivity open() {
        return Robolectric.buildActivity(ClipInstallActivity.class).create().start().resume().get();
    }

    @Test
    public void installCompletesAfterDelayThenRightReloadsAndOpensLogin() {
        ClipInstallActivity activity = open();
        TextView status = activity.findViewById(R.id.tv_status);
        // At 1400 ms, just before the 1.5 s delay, the done text must not show yet, while the app
        // name is already visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNotEquals("安装完成", status.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_app_name).getVisibility());

        // 100 ms more reaches 1500 ms, and the completion state appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("安装完成", status.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_right).getVisibility());

        // The script list is static and shared, so only the one new entry is checked.
        int before = Cocos2dxJavascriptJavaBridge.scripts.size();
        activity.findViewById(R.id.tv_right).performClick();
        assertTrue(activity.isFinishing());
        List<String> scripts = Cocos2dxJavascriptJavaBridge.scripts;
        assertEquals(before + 1, scripts.size());
        assertEquals("cc.NativeCallJs.callJsFunction(\"restLoadCocos\", \"\")", scripts.get(before));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leftFinishes() {
        ClipInstallActivity activity = open();
        // The delay is waited out before the left button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.findViewById(R.id.tv_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
