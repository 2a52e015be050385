package com.velvidex.a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Base of the A-side tests: shared steps; Glide (a process-wide singleton) is torn down after each test. */
public abstract class UiDriver {
    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, for work done off the main thread (Glide, Timer). */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        for (idle(); !condition.getAsBoolean(); idle()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
        return true;
    }

    /** Starts an activity with string extras given as key, value, ... */
    public static <A extends Activity> A start(Class<A> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** AMainActivity, which fills the static lists the other screens read. */
    public static AMainActivity startMain() {
        return start(AMainActivity.class);
    }

    /** Taps a tab and returns the view of the fragment it resumed. */
    public static View tab(AMainActivity main, int tabId, Class<? extends Fragment> type) {
        main.findViewById(tabId).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The next started activity as "Class title name url tag" (extras present only), or null. */
    public static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        String s = intent.getComponent().getClassName().replaceAll(".*\\.", "");
        for (String key : new String[]{"title", "name", "url", "tag"}) {
            if (intent.hasExtra(key)) {
                s += " " + intent.getStringExtra(key);
            }
        }
        return s;
    }

    /** Clicks the view and returns what it started. */
    public static String open(Activity from, View view) {
        view.performClick();
        idle();
        return started(from);
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);
    }
}
