/*
 * Robolectric test of the main screen. It checks the sizes of the lists loaded at start and that
 * the bottom tabs and the pager stay in step in both directions.
 */
package com.velvidex.a;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AMainActivityTest extends UiDriver {

    @Test
    public void loadsTheAssetListsAndTabsAndPagerFollowEachOther() {
        AMainActivity main = startMain();
        assertEquals(List.of(6, 17, 5, 3, 32), List.of(AMainActivity.menuBeansPyjc.size(), AMainActivity.menuBeansNum.size(),
                AMainActivity.menuBeansBZ.size(), AMainActivity.scienceBeanArrayList.size(), AMainActivity.fortuneList.size()));

        ViewPager pager = main.findViewById(R.id.viewpager);
        RadioGroup tabs = main.findViewById(R.id.rg_tab);
        int[] ids = {R.id.rb_home, R.id.rb_classify, R.id.rb_collection, R.id.rb_my};
        // Pages are visited out of order so that each step changes the selection, and each click
        // must move the pager.
        for (int page : new int[]{1, 3, 2, 0}) {
            main.findViewById(ids[page]).performClick();
            idle();
            assertEquals(page, pager.getCurrentItem());
        }
        // Setting the pager directly must check the matching tab.
        for (int page : new int[]{2, 3, 1, 0}) {
            pager.setCurrentItem(page); // where a swipe ends
            idle();
            assertEquals(ids[page], tabs.getCheckedRadioButtonId());
        }
    }
}
