/*
 * Robolectric test of the home tab. It checks the banner and grid sizes and that each of eight
 * fixed entries opens its expected screen with its title and tag. It also checks that banner
 * slides and grid items still open screens after switching to another tab and back.
 */
package com.velvidex.a;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvidex.a.fragment.HomeFragment;
import com.velvidex.a.fragment.ScienceFragment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends UiDriver {

    @Test
    public void bannerAndGridOfSixAndEveryEntryOpensItsScreen() {
        AMainActivity main = startMain();
        View home = tab(main, R.id.rb_home, HomeFragment.class);
        Banner banner = home.findViewById(R.id.home_banner);
        assertEquals(6, ((BannerAdapter<?, ?>) banner.getAdapter()).getRealCount());
        RecyclerView grid = home.findViewById(R.id.home_rec_jx);
        assertEquals(6, grid.getAdapter().getItemCount());

        // ids and screens are parallel arrays; entry i must open screens[i].
        int[] ids = {R.id.home_zc, R.id.home_wc, R.id.home_wc2, R.id.home_go_txt,
                R.id.home_rlt1, R.id.home_rlt2, R.id.home_rlt3, R.id.home_lltt};
        String[] screens = {"EmeraldDetailListActivity 翡翠手镯 c13", "EmeraldDetailListActivity 翡翠首饰 c14",
                "EmeraldDetailListActivity 传统翡翠 c15", "EmeraldDetailListActivity 金玉专题 6",
                "EmeraldDetailActivity 成吉思汗陵墓宝藏传说 3", "EmeraldDetailActivity 金羊毛的故事 3",
                "EmeraldDetailActivity 南美印加帝国的黄金城传说 3", "QueryActivity"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i], open(main, home.findViewById(ids[i])));
        }
        // After a round trip to another tab the banner still opens its list.
        tab(main, R.id.rb_classify, ScienceFragment.class);
        tab(main, R.id.rb_home, HomeFragment.class);
        // ViewPager2 keeps its RecyclerView as its first child, so the current slide is a row of
        // it.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertEquals("EmeraldDetailListActivity 金玉专题 5", open(main, row(slides, banner.getViewPager2().getCurrentItem())));
        View item = row(grid, 1);
        // A grid item opens the detail screen named after the item, with no tag.
        assertEquals("EmeraldDetailActivity " + text(item.findViewById(R.id.home_item_name)), open(main, item));
    }
}
