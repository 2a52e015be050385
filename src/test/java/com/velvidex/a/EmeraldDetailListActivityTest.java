/*
 * Robolectric tests of the list screen opened with a title and a tag. The tag picks which beans
 * fill the list and the banner; tags 5 and 6 list all of menuBeansNum, and an unknown tag leaves
 * the list without an adapter. The main screen is started first so that the static AMainActivity
 * lists compared here are filled.
 */
package com.velvidex.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvidex.a.activity.EmeraldDetailListActivity;
import com.velvidex.a.bean.ScienceBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmeraldDetailListActivityTest extends UiDriver {

    @Before
    public void loadTheLists() {
        // Fills the static bean lists before any list screen starts.
        startMain();
    }

    @Test
    public void listsTheTagsBeansWithBannerAndCaptionAndAnItemPassesTheTag() {
        EmeraldDetailListActivity list = open("翡翠手镯", "c13");
        assertEquals("翡翠手镯", text(list.findViewById(R.id.inspect_txt_title)));
        RecyclerView rec = list.findViewById(R.id.inspect_rec);
        assertEquals(2, rec.getAdapter().getItemCount());
        assertEquals(2, bannerCount(list));
        // The caption is a bullet followed by a bean title ending in 手镯.
        assertTrue(text(list.findViewById(R.id.inspect_txt_name)).matches("•.+手镯"));
        Banner banner = list.findViewById(R.id.inspect_banner);
        BannerAdapter<?, ?> images = (BannerAdapter<?, ?>) banner.getAdapter();
        // getRealPosition maps the pager position back to an index into the banner's data.
        Object shown = images.getData(images.getRealPosition(banner.getCurrentItem()));
        String caption = text(list.findViewById(R.id.inspect_txt_name));
        // Finds the bean whose title the caption shows; the banner's current image must be that
        // bean's image.
        ScienceBean captioned = AMainActivity.menuBeansJtjh1.stream()
                .filter(bean -> caption.equals("•" + bean.getSciebceTitle())).findFirst().get();
        assertEquals(captioned.getSciebceImg(), shown); // the caption tells of the image shown
        // The second item opens the detail screen with its own name and the c13 tag passed on.
        assertEquals("EmeraldDetailActivity 糯种飘花手镯 c13", open(list, row(rec, 1)));
    }

    @Test
    public void tags5And6ListEverythingAndPassNoTag() {
        for (String tag : new String[]{"5", "6"}) {
            EmeraldDetailListActivity list = open("金玉专题", tag);
            RecyclerView rec = list.findViewById(R.id.inspect_rec);
            assertEquals(AMainActivity.menuBeansNum.size(), rec.getAdapter().getItemCount());
            View item = row(rec, 0);
            // Here the detail screen gets only the item's name and no tag.
            assertEquals("EmeraldDetailActivity " + text(item.findViewById(R.id.inspect_rec_name)), open(list, item));
        }
    }

    @Test
    public void unknownTagGivesAnEmptyListAndBackFinishes() {
        EmeraldDetailListActivity list = open("未知", "c99");
        // There is no adapter at all, rather than an empty one.
        assertNull(((RecyclerView) list.findViewById(R.id.inspect_rec)).getAdapter());
        assertEquals(0, bannerCount(list));
        list.findViewById(R.id.inspect_back).performClick();
        assertTrue(list.isFinishing());
    }

    private static EmeraldDetailListActivity open(String title, String tag) {
        return start(EmeraldDetailListActivity.class, "title", title, "tag", tag);
    }

    private static int bannerCount(EmeraldDetailListActivity list) {
        return ((BannerAdapter<?, ?>) ((Banner) list.findViewById(R.id.inspect_banner)).getAdapter()).getRealCount();
    }
}
