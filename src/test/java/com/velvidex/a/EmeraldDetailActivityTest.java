/*
 * Robolectric tests of the detail screen. The name and description from the intent are shown, and
 * the tag extra chooses the heading text and which of five sections are visible.
 */
package com.velvidex.a;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.velvidex.a.activity.EmeraldDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmeraldDetailActivityTest extends UiDriver {
    /**
     * Order matters: shown() writes one digit per id in this order, so "11100" means the first
     * three are visible.
     */
    private static final int[] SECTIONS = {R.id.inspect_sc, R.id.js, R.id.inspect_peil, R.id.zfbz, R.id.inspect_zuof};

    @Test
    public void showsNameAndTextWithAllSections() {
        EmeraldDetailActivity detail = open("c13");
        assertEquals("冰种翡翠手镯", text(detail.findViewById(R.id.inspect_name)));
        assertEquals("通透如冰", text(detail.findViewById(R.id.inspect_shic)));
        assertEquals("详细介绍", text(detail.findViewById(R.id.xysc)));
        assertEquals("11111", shown(detail));
    }

    @Test
    public void tag3HidesTheRecipeSectionsAndTagC4RelabelsThem() {
        EmeraldDetailActivity story = open("3");
        assertEquals("简介", text(story.findViewById(R.id.xysc)));
        // Tag 3 hides all five sections and uses a different heading.
        assertEquals("00000", shown(story));

        EmeraldDetailActivity c4 = open("c4");
        assertEquals("特点", text(c4.findViewById(R.id.xysc)));
        assertEquals("搭配效果", text(c4.findViewById(R.id.js)));
        // Tag c4 relabels two headings and keeps only the first three sections visible.
        assertEquals("11100", shown(c4));
    }

    private static EmeraldDetailActivity open(String tag) {
        return start(EmeraldDetailActivity.class, "name", "冰种翡翠手镯", "shic", "通透如冰",
                "img", "file:///android_asset/img/jade3.png", "tag", tag);
    }

    /** Visibility of the SECTIONS, 1 = visible. */
    private static String shown(EmeraldDetailActivity detail) {
        String s = "";
        for (int id : SECTIONS) {
            // GONE and INVISIBLE both count as 0.
            s += detail.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0";
        }
        return s;
    }
}
