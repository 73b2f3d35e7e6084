/*
 * Robolectric tests drive a buyer's goods screens through AppDriver: each test logs in, taps its
 * way from the home tab into search, detail, category, seckill, daily-special, exclusive,
 * icon-entry and share-to-earn screens, waits for backend texts to appear, then asserts which
 * goods show and which do not. The private helpers share one pattern: find a view by its shown
 * text or id, climb to something that takes the tap, click it, and follow the activity that the
 * click started. homeSection supplies views that sit deep in the home list, and the search test
 * briefly adds a goods record to MallTestRunner.BACKEND and removes it again in a finally block.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.activity.CategoryActivity;
import com.altemex.mall.activity.CategoryGoodsActivity;
import com.altemex.mall.activity.CommonDetailActivity;
import com.altemex.mall.activity.DailySpecialActivity;
import com.altemex.mall.activity.ExclusiveGoodActivity;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.activity.KingKongAreaActivity;
import com.altemex.mall.activity.NewestActivity;
import com.altemex.mall.activity.SeckillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The goods jobs of a buyer: search goods by keyword (the search screen keeps the keyword), open a
 * goods and see its name, price and specs, browse the category screen and a category's goods, open
 * a category tab of the home screen, and the seckill, daily-specials, exclusive and icon-entry lists
 * that the home screen opens, and the share-to-earn tab's material and its search, each through the
 * app's own screens against the backend stand-in.
 */
@RunWith(MallTestRunner.class)
public class GoodsJobsTest {

    @Test
    public void searchFindsGoodsByKeywordAndKeepsTheKeyword() {
        // Each test starts from its own login as the same buyer, so no test depends on the screens
        // another test left open.
        Activity main = AppDriver.login("13800138000", "123456");
        Activity results = search(main, "nuts");
        AppDriver.waitFor("the results", () -> AppDriver.texts(results).contains("Walnut kernels, 500 g"));
        // The non-match matters as much as the match: a screen that listed every goods would pass
        // the first wait but fail here.
        assertFalse(AppDriver.texts(results).contains("Green tea, 250 g"));

        // a keyword that no goods has shows the empty result
        EditText box = results.findViewById(R.id.et_search);
        box.setText("zzz");
        // Only the key-down event is sent, with no ACTION_UP; the wait below relies on the search
        // box acting on the down event alone.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppDriver.waitFor("the empty result", () -> AppDriver.texts(results).contains("No matching results"));
        // Checking that the earlier hit is gone shows that the list was replaced by the new search
        // rather than left in place.
        assertFalse(AppDriver.texts(results).contains("Walnut kernels, 500 g"));

        // a keyword with "&" is sent whole
        Map<String, Object> frame = new HashMap<>(MallTestRunner.BACKEND.records("goods").stream()
                .filter(g -> "Linen apron".equals(g.get("goodsName"))).findFirst().get());
        // The record is copied into a new HashMap, so changing the id and name leaves the seeded
        // Linen apron record untouched; 99001 is the id that the finally block removes by.
        frame.put("id", 99001);
        frame.put("goodsName", "B&W photo frame");
        MallTestRunner.BACKEND.insert("goods", frame);
        // The try starts right after the insert, so the added record is removed even when a wait
        // or assertion below fails.
        try {
            box.setText("b&w");
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            AppDriver.waitFor("the frame", () -> AppDriver.texts(results).contains("B&W photo frame"));
            // Finding Bamboo serving tray here would mean the request matched more goods than the
            // full keyword b&w allows.
            assertFalse(AppDriver.texts(results).contains("Bamboo serving tray"));
        } finally {
            // removeIf works on the backend's live goods list and compares the id boxed as an
            // Integer, the same type that put stored above.
            MallTestRunner.BACKEND.records("goods").removeIf(g -> Integer.valueOf(99001).equals(g.get("id")));
        }

        // the search screen keeps the keyword searched before
        Activity searchAgain = AppDriver.clickAndFollow(main, R.id.layout_search);
        // The new search screen is opened from the home tab, not from the results screen, and it
        // must show the first keyword even though zzz and b&w were typed later.
        assertTrue(AppDriver.texts(searchAgain).contains("nuts"));
    }

    @Test
    public void newestScreenListsTheHotAndTheNewGoods() {
        Activity main = AppDriver.login("13800138000", "123456");
        // the home tab's new goods section opens it: one page of hot goods, one of new ones
        AppDriver.click(homeSection(main, 5, R.id.ll_top));
        Activity newest = AppDriver.follow(main);
        assertEquals(NewestActivity.class, newest.getClass());
        AppDriver.waitFor("the hot goods", () -> AppDriver.texts(newest).contains("Hand cream"));
        AppDriver.waitFor("the new goods", () -> AppDriver.texts(newest).contains("Screwdriver kit"));
    }

    @Test
    public void goodsFromTheResultsShowsNamePriceAndSpecs() {
        Activity main = AppDriver.login("13800138000", "123456");
        Activity results = search(main, "tea");
        AppDriver.waitFor("the results", () -> AppDriver.texts(results).contains("Green tea, 250 g"));
        // This is the class's own text-based clickAndFollow, not AppDriver's id-based one: it taps
        // the result row whose text is the goods name.
        Activity detail = clickAndFollow(results, "Green tea, 250 g");
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        // the goods and its specs come from two requests
        AppDriver.waitFor("the goods and its specs", () -> AppDriver.texts(detail).containsAll(
                Arrays.asList("Standard", "Green tea, 250 g", "¥39.9")));

        AppDriver.click(detail, R.id.ll_spec);
        // getLatestDialog returns the dialog shown most recently, so it has to be read right after
        // the click that opens the spec dialog.
        Dialog specs = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("the spec list", () -> AppDriver.texts(specs.getWindow().getDecorView())
                .containsAll(Arrays.asList("Standard", "Large")));
    }

    @Test
    public void categoryScreenShowsTheTreeAndACategorysGoods() {
        Activity main = AppDriver.login("13800138000", "123456");
        Activity categories = AppDriver.clickAndFollow(main, R.id.ll_category);
        assertEquals(CategoryActivity.class, categories.getClass());
        AppDriver.waitFor("the categories", () -> AppDriver.texts(categories).contains("Tea"));
        assertTrue(AppDriver.texts(categories).containsAll(Arrays.asList("Food", "Home", "Beauty", "Tools", "Drinks")));

        click(categories, "Home");
        AppDriver.waitFor("the Home sub-categories", () -> AppDriver.texts(categories).contains("Towels"));
        // Tea belongs to another parent category, so its absence shows that the sub-category panel
        // was replaced and not added to.
        assertFalse(AppDriver.texts(categories).contains("Tea"));
        Activity goods = clickAndFollow(categories, "Towels");
        assertEquals(CategoryGoodsActivity.class, goods.getClass());
        AppDriver.waitFor("the category's goods", () -> AppDriver.texts(goods).contains("Cotton towel set"));
        assertFalse(AppDriver.texts(goods).contains("Glass storage jars"));
    }

    @Test
    public void homeCategoryTabShowsItsSubCategoriesAndGoods() {
        Activity main = AppDriver.login("13800138000", "123456");
        AppDriver.waitFor("the home tabs", () -> AppDriver.texts(main).contains("Food"));
        click(main, "Food");
        AppDriver.waitFor("the Food tab", () -> AppDriver.texts(main).contains("Walnut kernels, 500 g"));
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("Drinks", "Snacks", "Green tea, 250 g")));
        assertFalse(AppDriver.texts(main).contains("Hand cream"));

        Activity categories = clickAndFollow(main, "Snacks");
        assertEquals(CategoryActivity.class, categories.getClass());
        AppDriver.waitFor("the Food sub-categories", () -> AppDriver.texts(categories).contains("Nuts"));
    }

    @Test
    public void seckillListShowsTheSaleAndItsGoodsAtTheSeckillPrice() {
        Activity main = AppDriver.login("13800138000", "123456");
        View section = homeSection(main, 2, R.id.rv_seckill_goods);
        // click(View) starts at the seckill goods list and climbs until it reaches a view with a
        // click listener or the clickable flag, so the tap lands on whatever part of the section
        // handles it.
        click(section);
        Activity seckill = AppDriver.follow(main);
        assertEquals(SeckillActivity.class, seckill.getClass());
        AppDriver.waitFor("the sale", () -> AppDriver.texts(seckill).contains("Hand cream"));
        assertTrue(AppDriver.texts(seckill).contains("¥9.9"));

        Activity detail = clickAndFollow(seckill, "Hand cream");
        AppDriver.waitFor("the goods and its specs", () -> AppDriver.texts(detail).containsAll(
                Arrays.asList("Standard", "Hand cream", "¥9.9", "¥26.0", "距秒杀结束")));
        // the buy dialog offers the specs at the seckill price
        AppDriver.click(detail, R.id.tv_buy);
        Dialog buy = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("the buy dialog", () -> AppDriver.texts(buy.getWindow().getDecorView())
                .containsAll(Arrays.asList("¥9.9", "Standard", "Large")));
    }

    @Test
    public void dailySpecialsAndExclusiveListsShowTheirGoods() {
        Activity main = AppDriver.login("13800138000", "123456");
        AppDriver.click(homeSection(main, 6, R.id.layout_daily));
        Activity daily = AppDriver.follow(main);
        assertEquals(DailySpecialActivity.class, daily.getClass());
        AppDriver.waitFor("the daily specials", () -> AppDriver.texts(daily).contains("Cotton towel set"));
        assertTrue(AppDriver.texts(daily).containsAll(Arrays.asList("Green tea, 250 g", "¥29.9", "¥19.9")));

        View exclusive = homeSection(main, 4, R.id.rv_exclusive);
        // The section's header with ll_top is reached through the list's parent, because it is a
        // sibling of the exclusive list and not inside it.
        AppDriver.click(((View) exclusive.getParent()).findViewById(R.id.ll_top));
        Activity vip = AppDriver.follow(main);
        assertEquals(ExclusiveGoodActivity.class, vip.getClass());
        AppDriver.waitFor("the exclusive goods", () -> AppDriver.texts(vip).contains("Glass storage jars"));
        assertTrue(AppDriver.texts(vip).contains("Walnut kernels, 500 g"));
        assertFalse(AppDriver.texts(vip).contains("Green tea, 250 g"));
    }

    @Test
    public void homeIconEntryListsItsGoods() {
        Activity main = AppDriver.login("13800138000", "123456");
        AppDriver.waitFor("the icon entries", () -> AppDriver.texts(main).contains("New arrivals"));
        Activity entry = clickAndFollow(main, "New arrivals");
        assertEquals(KingKongAreaActivity.class, entry.getClass());
        AppDriver.waitFor("the entry's goods", () -> AppDriver.texts(entry).contains("Walnut kernels, 500 g"));
        assertTrue(AppDriver.texts(entry).contains("Cotton towel set"));
        assertFalse(AppDriver.texts(entry).contains("Green tea, 250 g"));
    }

    @Test
    public void earnTabShowsCategoriesMaterialAndSearch() {
        Activity main = AppDriver.login("13800138000", "123456");
        // The earn tab is found by its label, so the test follows that shown text and not a view
        // id.
        click(main, "转赚");
        AppDriver.waitFor("the earn categories", () -> AppDriver.texts(main).contains("Articles"));
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("Recommended", "Videos", "Posters", "News")));
        click(main, "Articles");
        AppDriver.waitFor("the articles", () -> AppDriver.texts(main).contains("How to choose a green tea"));
        Activity article = clickAndFollow(main, "How to choose a green tea");
        assertEquals(CommonDetailActivity.class, article.getClass());

        // a search from the videos page finds videos only
        click(main, "Videos");
        // The search screen is opened while Videos is selected; the assertion below shows that the
        // results stay within that category, since the article title also contains the word "the".
        Activity search = AppDriver.clickAndFollow(main, R.id.rl_search);
        ((EditText) search.findViewById(R.id.et_search)).setText("the");
        Activity results = AppDriver.clickAndFollow(search, R.id.tv_search);
        AppDriver.waitFor("the videos found", () -> AppDriver.texts(results).contains("Unboxing the towel set"));
        assertFalse(AppDriver.texts(results).contains("Five snacks for the office"));
    }

    /** Opens the search screen from the home tab and searches the keyword. */
    private static Activity search(Activity main, String keyword) {
        // Both steps open a new activity, and each clickAndFollow returns the activity that its
        // click started.
        Activity search = AppDriver.clickAndFollow(main, R.id.layout_search);
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        return AppDriver.clickAndFollow(search, R.id.tv_search);
    }

    /** Scrolls the home tab's list to a section and returns the section's view with the id. */
    private static View homeSection(Activity main, int position, int id) {
        // homeList hands over the home tab's RecyclerView; the rest of this method only scrolls it
        // and reads its view holders.
        RecyclerView home = AppDriver.homeList(main);
        home.scrollToPosition(position);
        // scrollToPosition only asks for a layout, so the holder stays null until a layout pass
        // has run; the wait also covers sections whose inner view arrives later.
        AppDriver.waitFor("the section", () -> home.findViewHolderForAdapterPosition(position) != null
                && home.findViewHolderForAdapterPosition(position).itemView.findViewById(id) != null);
        // The holder is looked up again because views can be recycled, and the view found during
        // the wait may no longer belong to this position.
        return home.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static Activity clickAndFollow(Activity activity, String text) {
        click(activity, text);
        return AppDriver.follow(activity);
    }

    /** Clicks the shown text, through the nearest view around it that takes clicks. */
    private static void click(Activity activity, String text) {
        View view = AppDriver.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            // The message lists every text on the screen, so a failure shows what was there in
            // place of the missing text.
            throw new AssertionError("No text " + text + " in " + AppDriver.texts(activity));
        }
        click(view);
    }

    private static void click(View view) {
        // The loop has no other stop: some ancestor within the window must take clicks, either by
        // a listener or by the clickable flag.
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        AppDriver.click(view);
    }
}
