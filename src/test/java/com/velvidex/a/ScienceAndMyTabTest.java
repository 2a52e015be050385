/*
 * Checks two tabs of AMainActivity using the shared UiDriver helpers. On the science tab, the copy
 * button of a list row is checked through the clipboard and the latest toast. On the my tab, the
 * fortune text is checked against AMainActivity's static fortuneList. Both checks read static
 * lists that startMain fills before any tab is opened.
 */
package com.velvidex.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvidex.a.bean.ScienceBean;
import com.velvidex.a.fragment.MyFragment;
import com.velvidex.a.fragment.ScienceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScienceAndMyTabTest extends UiDriver {

    @Test
    public void scienceTabListsFczsAndCopyPutsTitleAndTextOnTheClipboard() {
        AMainActivity main = startMain();
        RecyclerView list = tab(main, R.id.rb_classify, ScienceFragment.class).findViewById(R.id.science_rec);
        // The list must hold exactly three entries, which also ensures row 1 below exists.
        assertEquals(3, list.getAdapter().getItemCount());
        // row() scrolls to position 1 before looking up its view holder, so the row has a view
        // even if it started off screen.
        View item = row(list, 1);
        item.findViewById(R.id.science_item_fz).performClick();
        // Idling runs the work posted by the click, so the clipboard and toast are set before the
        // asserts.
        idle();
        ScienceBean bean = AMainActivity.scienceBeanArrayList.get(1);
        // The expected clipboard text is built from the static bean at index 1, the same row that
        // was clicked, as its title and message joined by a colon.
        assertEquals(bean.getSciebceTitle() + ":" + bean.getSciebceMsg(),
                main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTabShowsAFortune() {
        View my = tab(startMain(), R.id.rb_my, MyFragment.class);
        // Only membership in fortuneList is asserted, because the test does not fix which fortune
        // is chosen.
        assertTrue(AMainActivity.fortuneList.contains(text(my.findViewById(R.id.my_fortune))));
    }
}
