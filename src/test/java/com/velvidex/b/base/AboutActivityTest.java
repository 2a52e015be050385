/*
 * Opens AboutActivity and checks the version and company text. It then checks that the agreement
 * and privacy entries each start BrowserActivity with their own URL, and that the back image
 * finishes the activity. DoubleClick's static lastTime is reset first, and the shadow clock is
 * moved one second between the two link clicks, so that the second tap is not treated as a repeat
 * of the first.
 */
package com.velvidex.b.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.velvidex.base.business.browser.BrowserActivity;
import com.velvidex.base.library.tool.DoubleClick;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Consumes the next started intent and checks both its target class and its url extra.
     */
    private static void assertBrowser(AboutActivity activity, String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void showsVersionAndCompanyOpensLinksAndGoesBack() throws Exception {
        Field last = DoubleClick.class.getDeclaredField("lastTime");
        last.setAccessible(true);
        // Setting -1 puts the previous click in the past, so the first tap in this test is
        // accepted.
        last.set(null, -1L);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals("版本号：0.0.2", ((TextView) activity.findViewById(R.id.about_app_version)).getText().toString());
        assertEquals("青木示例工作室", ((TextView) activity.findViewById(R.id.about_company)).getText().toString());

        activity.findViewById(R.id.agreement).performClick();
        assertBrowser(activity, "https://privacy.example/xiaomi/agreement");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.privacy_about).performClick();
        assertBrowser(activity, "https://privacy.example/xiaomi/privacy");

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
