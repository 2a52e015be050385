/*
 * Robolectric tests of image saving on the collection tab. With storage permission, a tap saves
 * into a folder under DCIM and reports failure or success by toast. Without it, a tap shows a
 * request dialog whose positive button asks for both storage permissions. Taps pass through the
 * ClickUtils fast-click guard, so each test starts outside its window and advances the fake clock
 * between taps.
 */
package com.velvidex.a;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvidex.a.fragment.CollectionFragment;
import com.velvidex.a.util.ClickUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CollectionFragmentTest extends UiDriver {

    @Before
    public void leaveTheFastClickWindow() {
        // ClickUtils' last tap is static and outlives a test, while the fake clock starts again.
        while (ClickUtils.isFastClick()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
    }

    @Test
    public void withPermissionATapSavesTheImageUnderDcimAndAFailedSaveIsTold() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        RecyclerView list = list(startMain());
        assertEquals(5, list.getAdapter().getItemCount());
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Pictures");
        pictures.getParentFile().mkdirs();
        assertTrue(pictures.createNewFile()); // a file where the album's folder goes
        // The blocking file must make this save end in the failure toast. waitFor polls for up to
        // 5000 ms because the toast can come later than the click.
        row(list, 2).performClick();
        assertTrue(waitFor(() -> ShadowToast.showedToast("保存失败"), 5000));

        assertTrue(pictures.delete());
        // This moves past the fast-click window; otherwise this second tap on the same row would
        // be dropped.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        row(list, 2).performClick();
        assertTrue(waitFor(() -> ShadowToast.showedToast("保存成功"), 5000));
        File album = new File(pictures, "MyAppImages");
        // Exactly one file means the failed first attempt left nothing behind in the album.
        assertEquals(1, album.listFiles().length);
        // No permission dialog appears when permission is already granted.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutPermissionATapAsksAgreeRequestsDenyIsToldAndAFastSecondTapIsDropped() {
        AMainActivity main = startMain();
        View item = row(list(main), 0);
        item.performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请求存储权限", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The denial is fed back by hand, because no system dialog answers the request here.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("存储权限被拒绝", ShadowToast.getTextOfLatestToast());

        // 300 ms is within the fast-click window, so this tap opens no new dialog and the count
        // stays at 1.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        item.performClick();
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Another 1000 ms puts the next tap outside the window, so the dialog is shown a second
        // time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        item.performClick();
        idle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Switches to the collection tab and returns its RecyclerView.
     */
    private static RecyclerView list(AMainActivity main) {
        return tab(main, R.id.rb_collection, CollectionFragment.class).findViewById(R.id.collection_rec);
    }
}
