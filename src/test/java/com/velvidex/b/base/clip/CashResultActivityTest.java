/*
 * Checks CashResultActivity, which lists cash-out records passed as a JSON array through
 * Companion.start. Each record becomes a row showing its money and time. removeHis adds exactly
 * one script to Cocos2dxJavascriptJavaBridge. Truncated JSON or a null intent leaves the list
 * empty.
 */
package com.velvidex.b.base.clip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.velvidex.b.base.R;
import java.util.List;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashResultActivityTest {

    /**
     * Builds the activity with the given intent, which may be null, then idles so the list is
     * filled and laid out.
     */
    private static CashResultActivity open(Intent intent) {
        CashResultActivity activity = Robolectric.buildActivity(CashResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int items(CashResultActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_cash)).getAdapter().getItemCount();
    }

    @Test
    public void listsRecordsAndRemoveHisCallsJs() {
        // A plain host activity lets Companion.start run, and the intent it builds is captured.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CashResultActivity.Companion.start(host,
                "[{\"time\":\"t1\",\"money\":\"1.00\"},{\"time\":\"t2\",\"money\":\"2.50\"}]");
        // The captured intent is replayed to create the activity, so the extra key start() writes
        // is the one the activity reads.
        CashResultActivity activity = open(shadowOf(host).getNextStartedActivity());
        RecyclerView recycler = activity.findViewById(R.id.recycler_cash);

        assertEquals(2, items(activity));
        // The first child is the first record in the JSON, "t1" with "1.00".
        TextView money = recycler.getChildAt(0).findViewById(R.id.tv_money);
        TextView time = recycler.getChildAt(0).findViewById(R.id.tv_time);
        assertEquals("1.00", money.getText().toString());
        assertEquals("t1", time.getText().toString());

        // scripts is a static list shared across tests, so only growth from its current size is
        // checked.
        int before = Cocos2dxJavascriptJavaBridge.scripts.size();
        activity.removeHis("t1", 2);
        List<String> scripts = Cocos2dxJavascriptJavaBridge.scripts;
        assertEquals(before + 1, scripts.size());
        // The expected script calls removeHis with a JSON string of time and position, escaped as
        // a string argument.
        assertEquals("cc.NativeCallJs.callJsFunction(\"removeHis\", \"{\\\"time\\\":\\\"t1\\\",\\\"position\\\":2}\")",
                scripts.get(before));
    }

    @Test
    public void badOrMissingDataGivesEmptyList() {
        // Truncated JSON gives an empty list, as does a null intent below.
        assertEquals(0, items(open(new Intent().putExtra("datas", "[{\"time\":"))));
        assertEquals(0, items(open(null)));
    }
}
