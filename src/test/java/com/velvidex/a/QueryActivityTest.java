/*
 * Robolectric tests of the search screen. An empty term only shows a toast, and a term lists each
 * matching bean once however often it is searched. Each searched term is kept in the "msg"
 * preference as a dash-terminated list, shown as chips that refill the input and can be cleared.
 */
package com.velvidex.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velvidex.a.activity.QueryActivity;
import com.velvidex.a.util.FlowLayoutUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QueryActivityTest extends UiDriver {

    @Before
    public void loadTheLists() {
        startMain();
    }

    @Test
    public void emptyInputAsksHitsAreListedOnceEachAndAMissShowsNoData() {
        QueryActivity query = start(QueryActivity.class);
        search(query, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Empty input stores no history.
        assertFalse(prefs().contains("msg"));

        search(query, "手镯");
        // Searching twice must not double the results: the count stays at three, not six.
        search(query, "手镯");
        RecyclerView results = query.findViewById(R.id.query_rec);
        assertEquals(3, results.getAdapter().getItemCount());
        View item = row(results, 0);
        assertEquals("EmeraldDetailActivity " + text(item.findViewById(R.id.inspect_rec_name)), open(query, item));

        search(query, "壁纸"); // only in fchs_bz.json, which is not searched
        assertEquals("暂无数据～", ShadowToast.getTextOfLatestToast());
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void historyIsStoredComesBackFillsTheInputAndClears() {
        QueryActivity first = start(QueryActivity.class);
        search(first, "手镯");
        search(first, "壁纸");
        search(first, "手镯");
        // The repeated 手镯 adds no chip, so three searches give two chips.
        assertEquals(2, ((FlowLayoutUtil) first.findViewById(R.id.query_flowLayout)).getChildCount());
        // History keeps the order of first searches, each term followed by a dash.
        assertEquals("手镯-壁纸-", prefs().getString("msg", null));

        QueryActivity second = start(QueryActivity.class);
        FlowLayoutUtil chips = second.findViewById(R.id.query_flowLayout);
        // A new screen rebuilds the chips from the stored string, in stored order.
        assertEquals("壁纸", text(chips.getChildAt(1)));
        chips.getChildAt(1).performClick();
        // Tapping a chip only fills the input; the search below sets its own term.
        assertEquals("壁纸", text(second.findViewById(R.id.query_edit)));
        search(second, "翡翠");
        assertEquals("手镯-壁纸-翡翠-", prefs().getString("msg", null));

        second.findViewById(R.id.query_delete).performClick();
        assertEquals(0, chips.getChildCount());
        // Clearing removes the preference key, not just its value.
        assertFalse(prefs().contains("msg"));
    }

    private static void search(QueryActivity query, String term) {
        ((EditText) query.findViewById(R.id.query_edit)).setText(term);
        query.findViewById(R.id.query_query).performClick();
        idle();
    }
}
