/*
 * Places the JenkinsParamView debug page in a bare activity and checks that its list has fourteen
 * rows, the first being key init_ks_sdk_when_lock with value "0". The page holds the activity
 * through a weak reference, and initView runs before getMRootView is set as the content.
 */
package com.velvidex.base.debug.page.tabs.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.velvidex.base.R;
import java.lang.ref.WeakReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JenkinsParamViewTest {

    @Test
    public void listsTheFourteenBuildParameters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JenkinsParamView page = new JenkinsParamView(new WeakReference<>(activity));
        page.initView();
        activity.setContentView(page.getMRootView());
        // Idling lets the list lay out its rows before getChildAt(0) reads them.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.debug_plugin_list_layout);
        assertEquals(14, list.getAdapter().getItemCount());
        TextView key = list.getChildAt(0).findViewById(R.id.info_key);
        TextView value = list.getChildAt(0).findViewById(R.id.info_value);
        assertEquals("init_ks_sdk_when_lock", key.getText().toString());
        assertEquals("0", value.getText().toString());
    }
}
