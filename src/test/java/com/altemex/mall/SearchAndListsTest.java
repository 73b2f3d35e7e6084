/*
 * Robolectric tests that log a buyer in through AppDriver and drive the search and browsing
 * screens with clicks, key events and synthetic drags, then check adapter data, shown texts,
 * toasts and view state. Screens load their data through replies, so the tests poll conditions
 * with AppDriver.waitFor rather than asserting at once. Before a step that a late reply could
 * disturb, they call waitForReplies. The private helpers share two jobs: names and rows read a
 * list's BaseQuickAdapter data, and loadMore and pullDown scroll the RecyclerView under a refresh
 * layout to one end and then drag past it. The other helpers locate views: homeSection scrolls the
 * home list to a titled section, and click climbs from a text to the nearest clickable ancestor.
 */
package com.altemex.mall;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.activity.CategoryGoodsActivity;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.activity.SupplyDetailActivity;
import com.altemex.mall.entity.CategoryGoodsEntity;
import com.altemex.mall.entity.KingGoodsEntity;
import com.altemex.mall.entity.SearchGoodsEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.iwgang.countdownview.CountdownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The buyer's search and browsing lists, driven from the home tab: the search screen's history
 * and input limit, the results' new search, paging, sorts and layouts, and the paging of the
 * category, icon-entry, category-tab, hot-sale and super-practical lists, the seckill tabs and
 * the newest shops (the 21 "Picnic set" goods of seed-buyer.json page past one page everywhere).
 */
@RunWith(MallTestRunner.class)
public class SearchAndListsTest {

    @Test
    public void searchScreenKeepsEachKeywordOnceCapsTheInputAndDeletesTheHistory() {
        Activity main = AppDriver.login("13800138000", "123456");
        Activity search = AppDriver.clickAndFollow(main, R.id.layout_search);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("picnicbasket");
        // "picnicbasket" is 12 characters and only the first 8 stay, so the box caps its input at
        // 8.
        assertEquals("picnicba", box.getText().toString());
        // The toast only appears on typing into a full box, and its text is read from the custom
        // tv_toast view inside it.
        box.append("x");
        assertEquals("搜索字数不能超过8", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        AppDriver.click(search, R.id.iv_clear);
        assertEquals("", box.getText().toString());

        // the same keyword searched twice in one visit
        box.setText("mug");
        // Both clicks search the same text from the same screen, so without de-duplication the
        // history would hold two "mug" rows.
        AppDriver.clickAndFollow(search, R.id.tv_search);
        AppDriver.clickAndFollow(search, R.id.tv_search);
        // A fresh search screen from main reloads the history from storage.
        Activity again = AppDriver.clickAndFollow(main, R.id.layout_search);
        // Collections.frequency counts the shown texts that equal "mug", so 1 means the keyword
        // was stored once.
        assertEquals(1, Collections.frequency(AppDriver.texts(again), "mug"));
        // Tapping the history entry opens the results with that keyword already in their own
        // search box.
        Activity results = clickAndFollow(again, "mug");
        assertEquals("mug", ((EditText) results.findViewById(R.id.et_search)).getText().toString());

        AppDriver.click(again, R.id.iv_delete);
        // Deleting the history asks first, so "Confirm" is looked up in the latest dialog's decor
        // view.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        assertEquals(View.GONE, again.findViewById(R.id.ll_history).getVisibility());
        // The history stays hidden on a newly opened screen too, which shows the delete reached
        // storage and not just the view.
        Activity cleared = AppDriver.clickAndFollow(main, R.id.layout_search);
        assertEquals(View.GONE, cleared.findViewById(R.id.ll_history).getVisibility());
    }

    @Test
    public void resultsPageANewSearchSortAndSwitchLayout() {
        Activity main = AppDriver.login("13800138000", "123456");
        Activity search = AppDriver.clickAndFollow(main, R.id.layout_search);
        ((EditText) search.findViewById(R.id.et_search)).setText("tea");
        Activity results = AppDriver.clickAndFollow(search, R.id.tv_search);
        RecyclerView list = results.findViewById(R.id.rv_view);
        // "tea" matches a single goods, so this first search fits on one page.
        AppDriver.waitFor("the short result", () -> names(list).contains("Green tea, 250 g"));
        // and every reply of that search, the last of which sets load-more off
        AppDriver.waitForReplies();

        // a new search after the short one pages past its first 20 goods
        EditText box = results.findViewById(R.id.et_search);
        box.setText("picnic");
        // Enter on the results screen's own box starts the new search without going back to the
        // search screen.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The first page holds 20 rows, so 20 of the 21 "Picnic set" goods arrive and the 21st
        // waits for page two.
        AppDriver.waitFor("the first page", () -> names(list).size() == 20);
        // pulled up again while the first page's refresh still runs
        AppDriver.waitFor("the second page", () -> {
            // loadMore runs only while the list still has 20 rows, so each poll pulls again until
            // the second page lands and then stops pulling.
            if (names(list).size() == 20) {
                loadMore(results.findViewById(R.id.refresh));
            }
            return names(list).size() == 21;
        });
        // Index 20 is the 21st row, the only goods on the second page.
        assertEquals("Picnic set 21", names(list).get(20));
        // the empty page after it ends the paging
        loadMore(results.findViewById(R.id.refresh));
        // Waiting for every reply keeps the empty page's reply from landing after the sort below
        // has begun.
        AppDriver.waitForReplies();

        // another sort starts again at the first page, and pages on
        AppDriver.click(results, R.id.tv_amount);
        // Under this sort "Picnic set 21" leads, so a first row of 21 shows the list was reloaded
        // in the new order.
        AppDriver.waitFor("the best seller first", () -> "Picnic set 21".equals(names(list).get(0)));
        // Seeing 20 rows again and then 21 shows the sort restarted at page one and can still page
        // on.
        AppDriver.waitFor("the sorted second page", () -> {
            if (names(list).size() == 20) {
                loadMore(results.findViewById(R.id.refresh));
            }
            return names(list).size() == 21;
        });
        // Each sort has its own first row: 11 for tv_forward_num and 01 for tv_composite.
        AppDriver.click(results, R.id.tv_forward_num);
        AppDriver.waitFor("the most shared first", () -> "Picnic set 11".equals(names(list).get(0)));
        AppDriver.click(results, R.id.tv_composite);
        AppDriver.waitFor("the composite order", () -> "Picnic set 01".equals(names(list).get(0)));

        // The first iv_arrange click leaves the grid. Idling the main looper lets the list rebind
        // its rows before child 0 is read.
        AppDriver.click(results, R.id.iv_arrange);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        // Each row holds both a "line" and a "gird" layout, and only the one for the current
        // arrangement is shown.
        assertTrue(list.getChildAt(0).findViewById(R.id.line).isShown());
        assertFalse(list.getChildAt(0).findViewById(R.id.gird).isShown());
        // A second click switches back, so the arrangement toggles on each click.
        AppDriver.click(results, R.id.iv_arrange);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(list.getChildAt(0).findViewById(R.id.gird).isShown());
    }

    @Test
    public void categoryGoodsPagePastTwenty() {
        Activity main = AppDriver.login("13800138000", "123456");
        // The leaf "Picnic sets" only appears after its parent "Outdoor" is chosen on the same
        // categories screen.
        Activity categories = AppDriver.clickAndFollow(main, R.id.ll_category);
        AppDriver.waitFor("the categories", () -> AppDriver.texts(categories).contains("Outdoor"));
        click(categories.getWindow().getDecorView(), "Outdoor");
        AppDriver.waitFor("the Outdoor leaves", () -> AppDriver.texts(categories).contains("Picnic sets"));
        Activity goods = clickAndFollow(categories, "Picnic sets");
        assertEquals(CategoryGoodsActivity.class, goods.getClass());
        RecyclerView list = goods.findViewById(R.id.rv_view);
        AppDriver.waitFor("the first page", () -> names(list).size() == 20);
        loadMore(goods.findViewById(R.id.refresh));
        AppDriver.waitFor("the second page", () -> names(list).size() == 21);
        assertEquals("Picnic set 21", names(list).get(20));
    }

    @Test
    public void iconEntryLoadsMoreWithEachGoodsOnce() {
        Activity main = AppDriver.login("13800138000", "123456");
        AppDriver.waitFor("the icon entries", () -> AppDriver.texts(main).contains("Hot sale"));
        Activity entry = clickAndFollow(main, "Hot sale");
        RecyclerView list = entry.findViewById(R.id.rv_view);
        // This list's first page has 15 rows, not 20, so 15 marks a complete first page here.
        AppDriver.waitFor("the first page", () -> names(list).size() == 15);
        loadMore(entry.findViewById(R.id.refresh));
        AppDriver.waitFor("the second page", () -> names(list).contains("Picnic set 21"));
        // A HashSet of the names that is as large as the list means no goods repeats across the
        // two pages.
        assertEquals(names(list).size(), new HashSet<>(names(list)).size());
    }

    @Test
    public void categoryTabChosenAgainShowsItsFirstPage() {
        Activity main = AppDriver.login("13800138000", "123456");
        AppDriver.waitFor("the home tabs", () -> AppDriver.texts(main).contains("Outdoor"));
        click(main.getWindow().getDecorView(), "Outdoor");
        AppDriver.waitFor("the Outdoor tab", () -> AppDriver.texts(main).contains("Camping"));
        // The tab is the SmartRefreshLayout enclosing the "Camping" text, and its rv_view is the
        // tab's list.
        View tab = refreshAround(AppDriver.find(main.getWindow().getDecorView(), "Camping"));
        RecyclerView list = tab.findViewById(R.id.rv_view);
        AppDriver.waitFor("the first page", () -> AppDriver.texts(tab).contains("Picnic set 01"));
        // The goods sit inside list rows, so the shown texts, not adapter names, prove page one
        // lacks the 21st goods.
        assertFalse(AppDriver.texts(tab).contains("Picnic set 21"));
        loadMore(tab);
        // The goods live in the last row of the tab's list, so lastRowTexts is where the second
        // page shows up.
        AppDriver.waitFor("the second page", () -> lastRowTexts(list).contains("Picnic set 21"));
        // the empty page after it ends the paging
        loadMore(tab);
        AppDriver.waitForReplies();

        // category, banner and goods rows again, and the pages after them
        click(main.getWindow().getDecorView(), "Recommended");
        // Leaving for "Recommended" and returning chooses the Outdoor tab again.
        click(main.getWindow().getDecorView(), "Outdoor");
        // Three rows means the tab rebuilt only its category, banner and goods rows, and the goods
        // row holds page one alone.
        AppDriver.waitFor("the tab again", () -> rows(list) == 3);
        assertTrue(lastRowTexts(list).contains("Picnic set 01"));
        assertFalse(lastRowTexts(list).contains("Picnic set 21"));
        loadMore(tab);
        AppDriver.waitFor("the second page again", () -> lastRowTexts(list).contains("Picnic set 21"));
    }

    @Test
    public void hotSaleAndSuperPracticalLoadMoreAndRefresh() {
        Activity main = AppDriver.login("13800138000", "123456");
        // Each section is found by its title on the home list and entered through the view with
        // the given id.
        click(homeSection(main, "Hot new goods", R.id.rl_more));
        pagesAndRefreshes(AppDriver.follow(main));
        click(homeSection(main, "Super value", R.id.layout_super));
        pagesAndRefreshes(AppDriver.follow(main));
    }

    /**
     * The seckill screen is opened by clicking the home section's goods list.
     */
    @Test
    public void seckillTabsShowTheirRoundsLabelsAndCountdown() {
        Activity main = AppDriver.login("13800138000", "123456");
        click(homeSection(main, "Flash sale", R.id.rv_seckill_goods));
        Activity seckill = AppDriver.follow(main);
        // Each of the three rounds contributes one of these goods.
        AppDriver.waitFor("the three rounds", () -> AppDriver.texts(seckill).containsAll(
                Arrays.asList("Hand cream", "Picnic set 20", "Picnic set 21")));
        CountdownView countdown = seckill.findViewById(R.id.select_countdown);
        AppDriver.waitFor("the countdown", () -> countdown.getRemainTime() > 0);
        long left = countdown.getRemainTime();
        // The remaining time must lie in (85, 91] minutes, that is above 5,100,000 ms and at most
        // 5,460,000 ms.
        assertTrue(String.valueOf(left), left > 85 * 60000L && left <= 91 * 60000L);

        AppDriver.click(seckill, R.id.layout_killed);
        // The chosen tab's text takes colour 0xFFEF5454.
        assertEquals(0xFFEF5454, ((TextView) seckill.findViewById(R.id.tv_killed)).getCurrentTextColor());
        // tv_end shows the date four hours back, formatted MM-dd, with a fixed suffix.
        assertEquals(new SimpleDateFormat("MM-dd").format(new Date(System.currentTimeMillis() - 240 * 60000L)) + "结束",
                ((TextView) seckill.findViewById(R.id.tv_end)).getText().toString());

        AppDriver.click(seckill, R.id.layout_kill);
        assertEquals(0xFFEF5454, ((TextView) seckill.findViewById(R.id.tv_kill)).getCurrentTextColor());
        // Choosing the other tab puts the first tab's text into colour 0xFF414543.
        assertEquals(0xFF414543, ((TextView) seckill.findViewById(R.id.tv_killed)).getCurrentTextColor());
        // the tab shows the first round's start (an hour on, though seeded after the one in two
        // hours), each goods its own round's
        String start = ((TextView) seckill.findViewById(R.id.tv_start_time)).getText().toString();
        // Either label from startsIn(60) matches, so a minute turning over between seeding and
        // reading still passes.
        assertTrue(start, startsIn(60).contains(start));
        // A goods row repeats its round's start time with a different suffix after the fixed
        // prefix.
        assertTrue(AppDriver.texts(seckill).contains("不限量 ｜ " + start.replace("开始", "开抢")));
        List<String> late = startsIn(120);
        // The later round's goods may read either minute, just as the start label above may.
        assertTrue(AppDriver.texts(seckill).contains("限量50件 ｜ " + late.get(0).replace("开始", "开抢"))
                || AppDriver.texts(seckill).contains("限量50件 ｜ " + late.get(1).replace("开始", "开抢")));
    }

    /** A round's start label for so many minutes on, as the minute now or the one before reads it. */
    private static List<String> startsIn(int minutes) {
        // The offset is computed in long milliseconds. For example, 120 minutes gives 7,200,000 ms
        // after now.
        long at = System.currentTimeMillis() + minutes * 60000L;
        // The second label is one minute earlier than the first.
        return Arrays.asList(new SimpleDateFormat("HH:mm").format(new Date(at)) + "开始",
                new SimpleDateFormat("HH:mm").format(new Date(at - 60000L)) + "开始");
    }

    @Test
    public void newestShopsRefreshAndOpenTheirShopAndGoods() {
        Activity main = AppDriver.login("13800138000", "123456");
        // The "New arrivals" section is entered through its ll_top view.
        click(homeSection(main, "New arrivals", R.id.ll_top));
        Activity newest = AppDriver.follow(main);
        click(newest.getWindow().getDecorView(), "New shops");
        AppDriver.waitFor("the shops", () -> AppDriver.texts(newest).contains("Iron Works"));
        // The shop list's refresh layout is found as the ancestor of a shop name shown in it.
        View shops = refreshAround(AppDriver.find(newest.getWindow().getDecorView(), "Iron Works"));
        RecyclerView list = shops.findViewById(R.id.rv_view);
        // The row count is taken before the refresh so it can be checked against the count after
        // it.
        int count = rows(list);
        pullDown(shops);
        // This is checked right after the drag, before any wait, while the header still shows the
        // refreshing text.
        assertTrue(AppDriver.texts(shops).contains("Refreshing…"));
        AppDriver.waitFor("the refresh", () -> !AppDriver.texts(shops).contains("Refreshing…"));
        // An equal count after the refresh means the rows were replaced and not appended.
        assertEquals(count, rows(list));

        // Each shop row carries its own nested goods list.
        RecyclerView goods = list.getChildAt(0).findViewById(R.id.rv_goods);
        AppDriver.waitFor("the shop's goods", () -> goods.getChildCount() > 0);
        click(goods.getChildAt(0));
        // The goods detail is followed from the newest-shops screen, where the click on the shop's
        // goods started it.
        Activity detail = AppDriver.follow(newest);
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        AppDriver.waitFor("the goods", () -> AppDriver.texts(detail).contains("Screwdriver kit"));
        // "Visit shop" is looked up on the newest-shops screen and opens the shop page.
        Activity shop = clickAndFollow(newest, "Visit shop");
        assertEquals(SupplyDetailActivity.class, shop.getClass());
        AppDriver.waitFor("the shop", () -> AppDriver.texts(shop).contains("Iron Works"));
    }

    /** Pages the hot-sale or super-practical screen, pulls it back to its first page and leaves. */
    private static void pagesAndRefreshes(Activity screen) {
        View refresh = screen.findViewById(R.id.refresh);
        RecyclerView list = screen.findViewById(R.id.rv_view);
        // The first page is two adapter rows, with the goods inside the last one.
        AppDriver.waitFor("the first page", () -> rows(list) == 2);
        assertFalse(lastRowTexts(list).contains("Picnic set 21"));
        loadMore(refresh);
        AppDriver.waitFor("the second page", () -> lastRowTexts(list).contains("Picnic set 21"));
        pullDown(refresh);
        // The refresh counts as done only when the list is back at two rows and the refreshing
        // text is gone.
        AppDriver.waitFor("the refresh", () -> rows(list) == 2 && !AppDriver.texts(refresh).contains("Refreshing…"));
        AppDriver.click(screen, R.id.iv_back);
        // iv_back finishes the screen instead of just hiding it.
        assertTrue(screen.isFinishing());
    }

    /** The goods names of a plain list's rows, as its adapter holds them. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Search results, category goods and the icon-entry goods each hold their name in a
            // different bean. Any row that is neither of the first two is cast to the third.
            names.add(row instanceof SearchGoodsEntity.DataBean.ContentBean ? ((SearchGoodsEntity.DataBean.ContentBean) row).getGoodsName()
                    : row instanceof CategoryGoodsEntity.DataBean ? ((CategoryGoodsEntity.DataBean) row).getGoodsName()
                    : ((KingGoodsEntity.DataBean.ContentBean.GoodsIdBean) row).getGoodsName());
        }
        return names;
    }

    private static int rows(RecyclerView list) {
        // This counts the adapter's data, so rows that are not laid out still count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Scrolls the list to its last row and returns that row's texts. */
    private static List<String> lastRowTexts(RecyclerView list) {
        int last = rows(list) - 1;
        // Scrolling to the last row makes the list bind it, and idling lets that layout run before
        // the holder is looked up.
        list.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(last);
        // If no holder is bound at that position, the result is an empty list.
        return row == null ? Collections.emptyList() : AppDriver.texts(row.itemView);
    }

    /** Swipes the list under the refresh layout to its end, then pulls it further up. */
    private static void loadMore(View refresh) {
        ((RecyclerView) refresh.findViewById(R.id.rv_view)).scrollBy(0, 1 << 20);
        // The preceding scrollBy of 1 << 20 (1,048,576) px goes past the end of any list here, so
        // this upward drag starts beyond it, which is the pull the tests expect to load the next
        // page.
        drag(refresh, -1);
    }

    /** Swipes the list under the refresh layout to its top, then pulls it further down. */
    private static void pullDown(View refresh) {
        ((RecyclerView) refresh.findViewById(R.id.rv_view)).scrollBy(0, -(1 << 20));
        // This mirrors loadMore: scrolled to the top first, the downward drag is the pull that
        // refreshes.
        drag(refresh, 1);
    }

    /** A finger's drag across the middle of the view, 100 dp up (-1) or down (1). */
    private static void drag(View view, int direction) {
        // Idling first runs pending layout, so the view has its real width and height.
        shadowOf(Looper.getMainLooper()).idle();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // The drag covers 100 dp scaled by density. For example, density 2.0 gives 200 px, upward
        // when direction is -1.
        float to = y + direction * 100 * view.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // The down, move and up events share down time t and reach the view 0, 50 and 100 ms
        // later, forming one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** The refresh layout around a view: the list screen or tab that shows it. */
    private static View refreshAround(View view) {
        // The search climbs the parents until it reaches a SmartRefreshLayout. A view without one
        // ends in an exception once the parent is no longer a View.
        while (!(view instanceof SmartRefreshLayout)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Scrolls the home tab's list to the section titled so and returns its view with the id. */
    private static View homeSection(Activity main, String title, int id) {
        RecyclerView list = AppDriver.homeList(main);
        // The one-element array lets the lambda store the view it finds.
        View[] found = new View[1];
        AppDriver.waitFor("the section " + title, () -> {
            // The list recycles rows, so each position is scrolled to and bound in turn, and the
            // scan stops at the first match.
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                // A match needs both the id and the title in the same row.
                if (row != null && row.itemView.findViewById(id) != null && AppDriver.texts(row.itemView).contains(title)) {
                    found[0] = row.itemView.findViewById(id);
                }
            }
            // When nothing matches, waitFor runs the whole scan again.
            return found[0] != null;
        });
        return found[0];
    }

    private static Activity clickAndFollow(Activity activity, String text) {
        // The click goes by shown text on the activity's window, and then the next screen is
        // followed from that activity.
        click(activity.getWindow().getDecorView(), text);
        return AppDriver.follow(activity);
    }

    /** Clicks the shown text under the root, through the nearest view around it that takes clicks. */
    private static void click(View root, String text) {
        View view = AppDriver.find(root, text);
        if (view == null) {
            // The error lists every text under the root, to show what was there instead.
            throw new AssertionError("No text " + text + " in " + AppDriver.texts(root));
        }
        click(view);
    }

    private static void click(View view) {
        // Texts are often not clickable themselves, so the climb stops at the first ancestor that
        // has a listener or is marked clickable.
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        AppDriver.click(view);
    }
}
