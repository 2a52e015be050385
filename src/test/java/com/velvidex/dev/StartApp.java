package com.velvidex.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Start the app" without a device: boots Robolectric, launches the manifest's launcher
 * activity (or -Dapp.activity=fully.qualified.Name), follows the screens it opens, and prints
 * the last one's visible view tree with the dialog shown on it.
 * Not a test (the name does not match Surefire's includes); started from main() by JUnitCore.
 */
public final class StartApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Context context = ApplicationProvider.getApplicationContext();
            String name = System.getProperty("app.activity", "");
            Intent intent;
            if (name.isEmpty()) {
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
                name = intent.getComponent().getClassName();
            } else {
                intent = new Intent().setClassName(context, name);
            }
            Activity activity = null;
            // follow the screens the app opens by itself (MainActivity routes on), a few at most
            for (int i = 0; i < 5 && intent != null; i++) {
                name = intent.getComponent().getClassName();
                Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("== " + name + " (title: " + activity.getTitle() + ")");
                intent = shadowOf(activity).getNextStartedActivity();
            }
            List<String> texts = new ArrayList<>();
            dump(activity.getWindow().getDecorView(), "", texts);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog on it:");
                dump(dialog.getWindow().getDecorView(), "", texts);
            }
            System.out.println("== visible text:");
            for (String t : texts) System.out.println(t);
        }

        private static void dump(View view, String indent, List<String> texts) {
            // skip hidden views and views laid out off screen (e.g. the ViewPager's next page)
            if (view.getVisibility() != View.VISIBLE) return;
            if (view.getWidth() > 0 && view.getHeight() > 0 && !view.getGlobalVisibleRect(new Rect())) return;
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) { // resource ids only
                try {
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException ignored) {
                    // id without a resource name
                }
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    line.append(" \"").append(text).append('"');
                    texts.add(text.toString());
                }
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    dump(group.getChildAt(i), indent + "  ", texts);
                }
            }
        }
    }
}
