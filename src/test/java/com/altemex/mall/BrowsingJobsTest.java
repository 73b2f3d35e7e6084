/*
 * Exercises browsing on the main screen, the home tab and the goods detail through Robolectric:
 * each test logs in, taps views found by text or id, and follows the activities that start. The
 * helpers find the bottom bar from the content root, name the shown tab by its fragment class, and
 * reach home rows by adapter position, where positions 0 to 6 are the sections and goods start at
 * 7. Toasts are matched by the text in the app's tv_toast layout, dialogs through ShadowDialog and
 * menus through the latest PopupWindow. The refresh test renames a backend record and restores it
 * in a finally block.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altemex.mall.activity.AfterSalesDetailActivity;
import com.altemex.mall.activity.CollectActivity;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.activity.HotSaleActivity;
import com.altemex.mall.activity.OrderConfirmActivity;
import com.altemex.mall.activity.ShopActivity;
import com.altemex.mall.activity.SuperPracticalActivity;
import com.altemex.mall.activity.SupplyDetailActivity;
import com.altemex.mall.activity.SupplyInfoActivity;
import com.altemex.mall.fragment.EarnFragment;
import com.altemex.mall.fragment.HomeFragment;
import com.altemex.mall.fragment.MineFragment;
import com.altemex.mall.fragment.OpenShopsFragment;
import com.altemex.mall.fragment.ShoppingCartFragment;
import com.altemex.mall.view.DialogBottomSelectSpec;
import com.hb.immessagemodel.activity.MessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The browsing jobs of the main screen, the home tab and the goods detail: the bottom bar and its
 * centre tab, back twice to leave, the home sections' links and goods, the guess list's paging and
 * refresh, the banners, and the goods detail's banner, dialogs, quantity checks, refusals, buy now,
 * supplier links, menu and favourite, each through the app's own screens.
 */
@RunWith(MallTestRunner.class)
public class BrowsingJobsTest {

    @Test
    public void bottomBarSwitchesTabsAndBackTwiceLeaves() {
        Activity main = AppDriver.login("13800138000", "123456");
        RecyclerView bar = bottomBar(main);
        tab(main, bar, "转赚", EarnFragment.class);
        tab(main, bar, "清单", ShoppingCartFragment.class);
        tab(main, bar, "我的", MineFragment.class);
        // a buyer's centre tab, under the "start a business" picture, is the open-shop page
        assertTrue(((View) bar.getParent()).findViewById(R.id.iv_no_logo).isShown());
        // Child index 2 is the middle of the bar's five children.
        AppDriver.click(bar.getChildAt(2));
        AppDriver.waitFor("the open-shop tab", () -> shownTab(main) == OpenShopsFragment.class);
        tab(main, bar, "首页", HomeFragment.class);

        // The first back only shows the toast and keeps the screen. The second finishes it.
        main.onBackPressed();
        assertTrue(toasted("再按一次返回退出"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shopOwnersCentreTabOpensTheShopAndBackReturnsToTheTab() {
        Activity main = AppDriver.login("13900139000", "654321");
        RecyclerView bar = bottomBar(main);
        tab(main, bar, "转赚", EarnFragment.class);
        View logo = ((View) bar.getParent()).findViewById(R.id.iv_logo);
        AppDriver.waitFor("the shop's logo", logo::isShown);
        AppDriver.click(logo);
        Activity shop = AppDriver.follow(main);
        assertEquals(ShopActivity.class, shop.getClass());

        shop.onBackPressed();
        assertSame(main, AppDriver.follow(shop));
        AppDriver.waitFor("the earn tab again", () -> shownTab(main) == EarnFragment.class);
    }

    @Test
    public void homeSectionsOpenTheirListsAndGoodsAndTheGuessListPages() {
        Activity main = AppDriver.login("13800138000", "123456");
        // The message icon sits on the home tab's header and opens MessageActivity.
        assertEquals(MessageActivity.class, AppDriver.clickAndFollow(main, R.id.layout_msg).getClass());

        // homeSection returns rl_more, and its parent is the hot section's view, which also holds
        // the goods searched for below.
        View hot = (View) homeSection(main, 3, R.id.rl_more).getParent();
        AppDriver.click(hot.findViewById(R.id.rl_more));
        assertEquals(HotSaleActivity.class, AppDriver.follow(main).getClass());
        AppDriver.waitFor("the hot goods", () -> AppDriver.find(hot, "Walnut kernels, 500 g") != null);
        click(AppDriver.find(hot, "Walnut kernels, 500 g"));
        Activity walnuts = AppDriver.follow(main);
        AppDriver.waitFor("the goods", () -> AppDriver.texts(walnuts).containsAll(
                Arrays.asList("Walnut kernels, 500 g", "Standard")));
        // an exclusive goods is refused to a buyer without a shop
        AppDriver.click(walnuts, R.id.tv_buy);
        // The refusal appears only as a toast, and the spec picker dialog is not opened.
        assertTrue(toasted("店长专享商品"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogBottomSelectSpec);

        // Position 6 is the last of the seven sections.
        View practical = homeSection(main, 6, R.id.layout_super);
        AppDriver.click(practical);
        assertEquals(SuperPracticalActivity.class, AppDriver.follow(main).getClass());
        // its first four goods' pictures
        AppDriver.waitFor("the super practical goods", () -> Arrays.stream(new int[]{R.id.iv_image1, R.id.iv_image2,
                R.id.iv_image3, R.id.iv_image4}).allMatch(id -> practical.findViewById(id)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null));

        // the guess list: one page of 15 goods after the 7 sections, the next page below it, and a
        // refresh back to the first page, which shows a goods renamed meanwhile
        RecyclerView list = homeList(main);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
        // 7 + 15 = 22, which is the seven section rows plus one page of 15 goods.
        AppDriver.waitFor("the first page", () -> list.getAdapter().getItemCount() == 7 + 15);
        // autoLoadMore returns true when it starts a pull-up, so a false result would mean no next
        // page was requested.
        assertTrue(refresh.autoLoadMore());
        AppDriver.waitFor("the next page", () -> list.getAdapter().getItemCount() > 7 + 15);
        // Position 8 is the second goods (position 7 is the first), matching
        // records("goods").get(1) below.
        list.scrollToPosition(8);
        AppDriver.waitFor("the second goods", () -> list.findViewHolderForAdapterPosition(8) != null);
        // The record is renamed in place, so the refreshed row should show the new name. The
        // finally block restores it so that later tests see the original.
        Map<String, Object> second = MallTestRunner.BACKEND.records("goods").get(1);
        String name = String.valueOf(second.get("goodsName"));
        second.put("goodsName", name + ", new");
        try {
            assertTrue(refresh.autoRefresh());
            // A count of exactly 22 again shows that the second page was dropped, and row 8
            // carrying the new name shows that the first page was fetched anew.
            AppDriver.waitFor("the first page again", () -> list.getAdapter().getItemCount() == 7 + 15
                    && list.findViewHolderForAdapterPosition(8) != null
                    && AppDriver.find(list.findViewHolderForAdapterPosition(8).itemView, name + ", new") != null);
        } finally {
            second.put("goodsName", name);
        }
    }

    @Test
    public void goodsDetailShowsItsBannerAndDialogsChecksTheQuantityAndBuys() {
        Activity main = AppDriver.login("13800138000", "123456");
        Activity detail = guessGoods(main, "Bamboo serving tray");
        AppDriver.waitFor("the goods, its specs and supplier", () -> AppDriver.texts(detail).containsAll(
                Arrays.asList("Bamboo serving tray", "Small", "Browse Goods Ltd")));

        // the video first, over its cover, then the two pictures
        assertEquals("1/3", ((TextView) detail.findViewById(R.id.tv_indicator)).getText().toString());
        // The banner's first child is taken as its ViewPager, and that pager's first page is the
        // JzvdStd video, whose url must end with the goods' intro path.
        ViewPager pager = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        AppDriver.waitFor("the video slide", () -> pager.getChildCount() > 0);
        assertTrue(String.valueOf(((JzvdStd) pager.getChildAt(0)).jzDataSource.getCurrentUrl())
                .endsWith("/goods/23001/intro.mp4"));
        // Item 2, counted from zero, is the third slide, so the indicator reads 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", ((TextView) detail.findViewById(R.id.tv_indicator)).getText().toString());

        AppDriver.click(detail, R.id.ll_service);
        // latestDialog returns an empty list for a dismissed dialog, so these checks only pass
        // while the dialog is showing.
        assertTrue(latestDialog().contains("Service assurance"));
        AppDriver.click(detail, R.id.ll_attribute);
        AppDriver.waitFor("the attributes", () -> latestDialog().containsAll(
                Arrays.asList("Material", "Bamboo", "Width", "40 cm")));

        // the least is the goods' minimum of 2; the Small spec has 5 in stock
        AppDriver.click(detail, R.id.tv_buy);
        View buy = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText count = buy.findViewById(R.id.et_num);
        // The count opens at the goods' minimum of 2.
        assertEquals("2", count.getText().toString());
        // Reducing below 2 is refused with a toast, and the count stays at 2.
        AppDriver.click(buy.findViewById(R.id.ll_reduce));
        assertTrue(toasted("最少购买2件"));
        assertEquals("2", count.getText().toString());
        // 6 exceeds the 5 in stock and is refused. 3 lies within both the minimum and the stock,
        // so buy now reaches order confirmation.
        count.setText("6");
        AppDriver.click(buy.findViewById(R.id.tv_buy_now));
        assertTrue(toasted("库存不足"));
        count.setText("3");
        AppDriver.click(buy.findViewById(R.id.tv_buy_now));
        Activity confirm = AppDriver.follow(detail);
        assertEquals(OrderConfirmActivity.class, confirm.getClass());
        AppDriver.waitFor("the order's goods", () -> AppDriver.texts(confirm).containsAll(
                Arrays.asList("Bamboo serving tray", "Small")));

        // Both supplier links are tapped on the detail screen, which has not been left yet.
        assertEquals(SupplyInfoActivity.class, AppDriver.clickAndFollow(detail, R.id.ll_company).getClass());
        assertEquals(SupplyDetailActivity.class, AppDriver.clickAndFollow(detail, R.id.tv_supply).getClass());

        // the menu: messages, then home, which is the main screen already running
        assertEquals(MessageActivity.class, menu(detail, "消息").getClass());
        assertSame(main, menu(detail, "首页"));
        // Going home through the menu also finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void bannerOpensItsSeckillGoodsWhoseQuotaIsRefusedBeyond() {
        Activity main = AppDriver.login("13800138000", "123456");
        Banner banner = (Banner) homeSection(main, 0, R.id.banner);
        // getRealCount counts only the real banners, not the extra pages the loop adds.
        AppDriver.waitFor("the banners", () -> banner.getRealCount() == 2);
        // swiped to the second banner, which the loop keeps at page 2
        banner.setCurrentItem(2, false);
        // The ViewPager2's first child is its internal RecyclerView, and the holder at position 2
        // is the second banner's page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        AppDriver.waitFor("the second banner", () -> pages.findViewHolderForAdapterPosition(2) != null);
        AppDriver.click(pages.findViewHolderForAdapterPosition(2).itemView);
        Activity detail = AppDriver.follow(main);
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        AppDriver.waitFor("the seckill goods and its specs", () -> AppDriver.texts(detail).containsAll(
                Arrays.asList("Enamel kettle", "¥99.0", "Standard")));

        // two at most in the seckill, though 30 are in stock
        AppDriver.click(detail, R.id.tv_buy);
        View buy = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText count = buy.findViewById(R.id.et_num);
        // One tap on add reaches the quota of 2. That tap also shows the limit toast and disables
        // the add button.
        AppDriver.click(buy.findViewById(R.id.ll_add));
        assertEquals("2", count.getText().toString());
        assertTrue(toasted("最多购买2件"));
        assertFalse(buy.findViewById(R.id.ll_add).isEnabled());
        // 3 is over the quota and gets the stock toast. No activity is started, so buy now went
        // nowhere.
        count.setText("3");
        AppDriver.click(buy.findViewById(R.id.tv_buy_now));
        assertTrue(toasted("库存不足"));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void favouriteIsRemovedFromItsGoodsAndLeavesTheFavourites() {
        Activity main = AppDriver.login("13800138000", "123456");
        tab(main, bottomBar(main), "我的", MineFragment.class);
        AppDriver.waitFor("the favourites entry", () -> AppDriver.find(main.getWindow().getDecorView(), "Favourites") != null);
        click(AppDriver.find(main.getWindow().getDecorView(), "Favourites"));
        Activity favourites = AppDriver.follow(main);
        assertEquals(CollectActivity.class, favourites.getClass());
        AppDriver.waitFor("the favourite", () -> AppDriver.texts(favourites).contains("Linen apron"));
        click(AppDriver.find(favourites.getWindow().getDecorView(), "Linen apron"));
        Activity detail = AppDriver.follow(favourites);
        // getCreatedFromResId tells which resource the drawable came from, and R.mipmap.ic_collect
        // is the marked icon.
        AppDriver.waitFor("the goods with its favourite mark", () -> AppDriver.texts(detail).contains("Linen apron")
                && shadowOf(((ImageView) detail.findViewById(R.id.iv_collect)).getDrawable())
                .getCreatedFromResId() == R.mipmap.ic_collect);

        AppDriver.click(detail, R.id.ll_collect);
        // The removal toast is awaited rather than checked at once, because it follows the reply.
        AppDriver.waitFor("the removal", () -> toasted("Removed from favourites"));
        detail.onBackPressed();
        AppDriver.waitFor("the favourites without it", () -> !AppDriver.texts(favourites).contains("Linen apron"));
    }

    @Test
    public void screensWhoseRecordIsGoneTakeTapsWithoutCrashing() {
        AppDriver.login("13800138000", "123456");
        Activity goods = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("id", 999999));
        // The failed lookups' replies are awaited first, so the taps run against the empty
        // screens.
        AppDriver.waitForReplies();
        for (int id : new int[] {R.id.ll_attribute, R.id.tv_buy, R.id.tv_add_cart, R.id.ll_collect, R.id.tv_supply, R.id.ll_company}) {
            goods.findViewById(id).performClick();
        }
        assertFalse(goods.isFinishing());

        Activity afterSale = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), AfterSalesDetailActivity.class)
                .putExtra("id", 999999));
        AppDriver.waitForReplies();
        afterSale.findViewById(R.id.tv_check).performClick();
        afterSale.findViewById(R.id.tv_contact_seller).performClick();
        assertFalse(afterSale.isFinishing());
    }

    /** Taps the bottom bar's tab with the title and waits for its page. */
    private static void tab(Activity main, RecyclerView bar, String title, Class<? extends Fragment> page) {
        // The label text itself may carry no listener, so click climbs to the tappable view.
        click(AppDriver.find(bar, title));
        AppDriver.waitFor("the tab " + title, () -> shownTab(main) == page);
    }

    /** The class of the main screen's page that is shown. */
    private static Class<?> shownTab(Activity main) {
        // Returns the first visible fragment in the manager's list, or null if none is visible.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    /** The main screen's bottom bar. */
    private static RecyclerView bottomBar(Activity main) {
        // The content view's first child is the screen's root, and its second child holds the bar.
        // The search for rv_view is kept inside that child because the home list also uses
        // rv_view.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        return ((ViewGroup) root.getChildAt(1)).findViewById(R.id.rv_view);
    }

    /** The home tab's list of sections and goods, once its goods are there. */
    private static RecyclerView homeList(Activity main) {
        AppDriver.waitFor("the home list", () -> main.findViewById(R.id.refresh) != null);
        RecyclerView list = main.findViewById(R.id.refresh).findViewById(R.id.rv_view);
        // More than 7 items means at least one goods row after the sections.
        AppDriver.waitFor("the goods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 7);
        return list;
    }

    /** Scrolls the home tab's list to a section and returns the section's view with the id. */
    private static View homeSection(Activity main, int position, int id) {
        RecyclerView list = homeList(main);
        list.scrollToPosition(position);
        // The holder exists only once the row at the position is laid out after the scroll.
        AppDriver.waitFor("the section", () -> list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).itemView.findViewById(id) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Scrolls the home tab's guess list to the goods, taps it and returns its detail screen. */
    private static Activity guessGoods(Activity main, String name) {
        RecyclerView list = homeList(main);
        // The loop starts at 7, the first goods row. The bound is read again on each pass, so rows
        // added by loading more extend the loop.
        for (int i = 7; i < list.getAdapter().getItemCount(); i++) {
            final int position = i;
            // On reaching the last loaded row, the next page is requested and awaited before that
            // row is scrolled to.
            if (position == list.getAdapter().getItemCount() - 1) {
                // the last row shown: pull up for the next page
                final int shown = list.getAdapter().getItemCount();
                ((SmartRefreshLayout) main.findViewById(R.id.refresh)).autoLoadMore();
                AppDriver.waitFor("the next page", () -> list.getAdapter().getItemCount() > shown);
            }
            list.scrollToPosition(position);
            AppDriver.waitFor("the row", () -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (AppDriver.find(row, name) != null) {
                AppDriver.click(row);
                return AppDriver.follow(main);
            }
        }
        // Reached only if no loaded row held the name.
        throw new AssertionError("No " + name + " in the guess list");
    }

    /** Opens the goods detail's menu, taps the item and returns the screen it opens. */
    private static Activity menu(Activity detail, String item) {
        AppDriver.click(detail, R.id.iv_more);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.waitFor("the menu", () -> AppDriver.find(pop.getContentView(), item) != null);
        click(AppDriver.find(pop.getContentView(), item));
        // Tapping an item dismisses the menu.
        assertFalse(pop.isShowing());
        return AppDriver.follow(detail);
    }

    /** The texts of the latest dialog's window. */
    private static List<String> latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog gives an empty list, so callers' contains checks fail instead of
        // reading a closed dialog.
        return dialog.isShowing() ? AppDriver.texts(dialog.getWindow().getDecorView()) : Collections.<String>emptyList();
    }

    /** Whether the app's own toast with the text was shown. */
    private static boolean toasted(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Only toasts with a custom view are considered, read through tv_toast. Plain text
            // toasts never match.
            if (toast.getView() != null
                    && text.equals(((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Taps the view, through the nearest view around it that takes taps. */
    private static void click(View view) {
        // Requires the view or one of its ancestors to have a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppDriver.click(view);
    }
}
