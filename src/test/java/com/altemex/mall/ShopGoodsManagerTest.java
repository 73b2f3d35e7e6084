/*
 * Robolectric tests that drive the shop owner's screens with AppDriver and the helpers statically
 * imported from ShopGoodsJobsTest, then check the outcome both on screen and in the stored tables
 * read through find, table and number. Each test logs in, opens one screen, acts on it, and
 * follows every action with a waitFor condition that is polled until the view or the stored row
 * reaches the expected value, so no step depends on a fixed delay. The private helpers at the
 * bottom turn a screen into plain values: they collect texts from the visible rows of a
 * RecyclerView, find fragments by type or by their order-status argument, read a chart's series,
 * and decide whether a column of numbers is sorted.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.other.Constant;
import com.altemex.mall.activity.GoodManagerEditActivity;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.activity.LogisticsInformationActivity;
import com.altemex.mall.activity.SelectedProductFunctionActivity;
import com.altemex.mall.activity.SelectedProductFunctionSearchActivity;
import com.altemex.mall.activity.ShopAgreementWebActivity;
import com.altemex.mall.activity.ShopOrderDetailActivity;
import com.altemex.mall.activity.SupplyDetailActivity;
import com.altemex.mall.fragment.SalesRankingFragment;
import com.altemex.mall.fragment.ShopManagementAnalysisFragment;
import com.altemex.mall.fragment.ShopOrderFragment;
import com.altemex.mall.fragment.VisitRankingFragment;
import com.altemex.mall.view.DialogBottomAddShop;
import com.altemex.mall.view.DialogBottomAddShopGoodDetail;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.altemex.mall.ShopGoodsJobsTest.classifyTab;
import static com.altemex.mall.ShopGoodsJobsTest.enterCategory;
import static com.altemex.mall.ShopGoodsJobsTest.find;
import static com.altemex.mall.ShopGoodsJobsTest.laidOut;
import static com.altemex.mall.ShopGoodsJobsTest.number;
import static com.altemex.mall.ShopGoodsJobsTest.openFromShop;
import static com.altemex.mall.ShopGoodsJobsTest.ownerShop;
import static com.altemex.mall.ShopGoodsJobsTest.page;
import static com.altemex.mall.ShopGoodsJobsTest.row;
import static com.altemex.mall.ShopGoodsJobsTest.shopTabs;
import static com.altemex.mall.ShopGoodsJobsTest.tab;
import static com.altemex.mall.ShopGoodsJobsTest.table;
import static com.altemex.mall.ShopGoodsJobsTest.tap;
import static com.altemex.mall.ShopGoodsJobsTest.toast;
import static com.altemex.mall.ShopGoodsJobsTest.waitOutDoubleClick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop owner's product selection, goods manager, goods editor, category goods, shop orders,
 * data center and default profit. Most run as the owner of a shop of their own (seed-shopgoods2:
 * Gao Yan, shop 29000, whose disclaimer is not yet signed), so that they change no goods that other
 * tests read; the data center and the seeded shipped order are read from shop 7.
 */
@RunWith(MallTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ShopGoodsManagerTest {

    /**
     * Phone number and password handed to ownerShop; SHOP must be the id of this owner's shop,
     * because shopGoods and count filter on it and the share links below expect shopId=29000.
     */
    private static final String OWNER = "13929000000";
    private static final String PASSWORD = "123456";
    private static final int SHOP = 29000;

    /**
     * Each sort header is checked by reading the visible prices, sales or names and requiring
     * ordered() to hold; the second click on ll_price flips the price order from rising to
     * falling. The newest order has no column of its own, so each shown name is looked up in the
     * goods table and the test treats falling ids as newest first.
     */
    @Test
    public void ownerSortsAndSearchesTheMallGoods() {
        final Activity pick = openFromShop(ownerShop(OWNER, PASSWORD), "选品功能");
        // More than one price is needed before sorting is tried, because ordered() returns false
        // for fewer than two numbers.
        AppDriver.waitFor("the mall's goods", () -> column(pick, R.id.tv_price).size() > 1);
        AppDriver.click(pick, R.id.ll_price);
        AppDriver.waitFor("the cheapest first", () -> ordered(numbers(column(pick, R.id.tv_price)), 1));
        AppDriver.click(pick, R.id.ll_price);
        AppDriver.waitFor("the dearest first", () -> ordered(numbers(column(pick, R.id.tv_price)), -1));
        AppDriver.click(pick, R.id.ll_sales);
        AppDriver.waitFor("the least sold first", () -> ordered(numbers(column(pick, R.id.tv_sales)), 1));
        AppDriver.click(pick, R.id.tv_new_product);
        AppDriver.waitFor("the newest first", () -> {
            List<Double> ids = new ArrayList<>();
            for (String name : column(pick, R.id.tv_name)) {
                // The goods id is widened to double so the same ordered() that checks prices can
                // check ids, here falling (-1).
                ids.add((double) number(find("goods", "goodsName", name), "id"));
            }
            return ordered(ids, -1);
        });

        final Activity search = AppDriver.clickAndFollow(pick, R.id.iv_search);
        assertEquals(SelectedProductFunctionSearchActivity.class, search.getClass());
        // the screen first asks for every goods: that reply comes before the search
        AppDriver.waitForReplies();
        ((EditText) search.findViewById(R.id.et_search)).setText("Cotton towel");
        AppDriver.click(search, R.id.tv_search);
        // Comparing with a one-element list fails while any row of the earlier unfiltered list is
        // still shown.
        AppDriver.waitFor("the goods found", () -> column(search, R.id.tv_name).equals(Collections.singletonList("Cotton towel set")));
    }

    /**
     * The first tap on an add button is refused with a toast and leads to the agreement page; only
     * once tv_agree has stored protocol as true on shop 29000 does the same button open the add
     * dialog.
     */
    @Test
    public void ownerSignsTheDisclaimerAndAddsGoods() throws InterruptedException {
        final Activity pick = openFromShop(ownerShop(OWNER, PASSWORD), "选品功能");
        AppDriver.waitFor("the hand cream", () -> row(pick.getWindow().getDecorView(), "Hand cream") != null);
        // The tap sits inside the polled condition, so it is repeated each round until an activity
        // starts; peekNextStartedActivity leaves the intent queued, and follow() then picks it up.
        AppDriver.waitFor("the shop", () -> {
            // the gate opens the disclaimer once the shop has loaded
            AppDriver.click(row(pick.getWindow().getDecorView(), "Hand cream").findViewById(R.id.tv_add));
            return shadowOf(pick).peekNextStartedActivity() != null;
        });
        assertEquals("选品功能需要签署商家端平台免责协议", toast());
        Activity disclaimer = AppDriver.follow(pick);
        assertEquals(ShopAgreementWebActivity.class, disclaimer.getClass());
        AppDriver.click(disclaimer, R.id.tv_agree);
        // Boolean.TRUE.equals keeps the condition false, rather than throwing, while protocol is
        // missing or null.
        AppDriver.waitFor("the signature", () -> Boolean.TRUE.equals(find("shops", "id", SHOP).get("protocol")));
        AppDriver.waitFor("the disclaimer to close", disclaimer::isFinishing);

        // Signed, the goods can be added: at 10% profit, in a category of the shop's.
        AppDriver.click(row(pick.getWindow().getDecorView(), "Hand cream").findViewById(R.id.tv_add));
        AppDriver.waitFor("the add dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogBottomAddShop);
        final Dialog add = ShadowDialog.getLatestDialog();
        waitOutDoubleClick();
        AppDriver.click(add.findViewById(R.id.ll_price));
        pickInMenu("+10%");
        // The shown price and the stored profit checked below fit a base price of 18.80: 18.80 ×
        // 1.10 = 20.68, and 18.80 × 0.10 = 1.88.
        assertEquals("¥20.68", ((TextView) add.findViewById(R.id.tv_factory_price)).getText().toString());
        waitOutDoubleClick();
        AppDriver.click(add.findViewById(R.id.ll_classify));
        pickInMenu("Willow ware");
        assertEquals("Willow ware", ((TextView) add.findViewById(R.id.tv_classify)).getText().toString());
        waitOutDoubleClick();
        AppDriver.click(add.findViewById(R.id.tv_confirm));
        // The new shop goods' own id is not known in advance, so it is found through shopGoods by
        // the mall goods id 105.
        AppDriver.waitFor("the goods in the shop", () -> shopGoods(105) != null);
        // 29001 is the id of the category picked as Willow ware; the category test below moves
        // goods into it by the same id.
        assertEquals(29001, number(shopGoods(105), "categoryId"));
        assertEquals(1.88, ((Number) products(shopGoods(105)).get(0).get("profit")).doubleValue(), 0.001);

        // From a goods' detail page.
        AppDriver.waitFor("the list without it", () -> row(pick.getWindow().getDecorView(), "Hand cream") == null);
        AppDriver.click(row(pick.getWindow().getDecorView(), "Green tea, 250 g"));
        final Activity detail = AppDriver.follow(pick);
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        AppDriver.waitFor("the specifications", () -> "Standard".equals(text(detail, R.id.tv_spec)));
        AppDriver.click(detail, R.id.tv_store1);
        // The second part waits until the dialog has filled in a category, so the confirm tap
        // comes after it is set.
        AppDriver.waitFor("the add dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogBottomAddShopGoodDetail
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_classify)).getText().length() > 0);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        AppDriver.waitFor("the goods in the shop", () -> shopGoods(101) != null);
    }

    /**
     * The expected tab labels are built from count() when the assertion runs, so they follow
     * whatever earlier tests in this class have already changed for shop 29000. States 0, 1 and 2
     * pair with the second, third and fourth tabs, and -1 with the first, which counts every
     * state.
     */
    @Test
    public void ownerPutsSearchedGoodsOnSaleAndDeletesOne() {
        final Activity manager = openFromShop(ownerShop(OWNER, PASSWORD), "商品管理");
        AppDriver.waitFor("the tabs", () -> page(manager, 0) != null);
        assertEquals(Arrays.asList("全部商品(" + count(-1) + ")", "未上架(" + count(0) + ")", "出售中(" + count(1) + ")",
                "已下架(" + count(2) + ")"), AppDriver.texts(manager.findViewById(R.id.tab_layout)));

        tab(manager, 1);
        AppDriver.waitFor("the goods not on sale", () -> names(page(manager, 1)).contains("Willow tray"));
        enter(manager.findViewById(R.id.et_search), "Willow");
        // The search leaves exactly the two willow goods not yet on sale, in this order, before
        // select-all is used.
        AppDriver.waitFor("the willow goods not on sale", () -> names(page(manager, 1)).equals(Arrays.asList("Willow bowl", "Willow tray")));
        AppDriver.click(manager, R.id.tv_edit);
        AppDriver.click(page(manager, 1).findViewById(R.id.checkbox_all));
        // After select-all the label switches to the cancel text, showing every row of the tab is
        // ticked.
        assertEquals("取消全选", text(page(manager, 1), R.id.tv_check));
        AppDriver.click(page(manager, 1).findViewById(R.id.tv_hit_or_off_shelf));
        // The ids checked are those of the two willow goods just selected; both must reach state
        // 1.
        AppDriver.waitFor("both on sale", () -> state(29001) == 1 && state(29002) == 1);

        tab(manager, 2);
        AppDriver.waitFor("the goods on sale", () -> row(page(manager, 2), "Willow fan") != null);
        check(page(manager, 2), "Willow fan");
        AppDriver.click(page(manager, 2).findViewById(R.id.tv_delete));
        // The delete asks for confirmation; confirm is the dialog's button that carries it out.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the goods deleted", () -> find("shopGoods", "id", 29004) == null);
    }

    /**
     * Edit mode is switched on once, on the on-sale tab; on the off-shelf tab check() finds the
     * check boxes shown without another tv_edit click. The batch button's label differs by tab:
     * the take-off label on tab 2, the put-on label on tab 3.
     */
    @Test
    public void ownerTakesGoodsOffSaleAndBackFromTheOffShelfTab() {
        final Activity manager = openFromShop(ownerShop(OWNER, PASSWORD), "商品管理");
        AppDriver.waitFor("the tabs", () -> page(manager, 0) != null);
        tab(manager, 2);
        AppDriver.waitFor("the goods on sale", () -> row(page(manager, 2), "Willow cups") != null);
        AppDriver.click(manager, R.id.tv_edit);
        check(page(manager, 2), "Willow cups");
        assertEquals("下架", text(page(manager, 2), R.id.tv_hit_or_off_shelf));
        AppDriver.click(page(manager, 2).findViewById(R.id.tv_hit_or_off_shelf));
        AppDriver.waitFor("the goods off sale", () -> state(29003) == 2);

        // The off-shelf tab has the edit button and the batch bar, which puts goods back on sale.
        tab(manager, 3);
        AppDriver.waitFor("the goods off sale", () -> row(page(manager, 3), "Willow cups") != null);
        assertTrue(manager.findViewById(R.id.tv_edit).isShown());
        assertEquals("上架", text(page(manager, 3), R.id.tv_hit_or_off_shelf));
        check(page(manager, 3), "Willow cups");
        AppDriver.click(page(manager, 3).findViewById(R.id.tv_hit_or_off_shelf));
        AppDriver.waitFor("the goods on sale again", () -> state(29003) == 1);
    }

    /**
     * The row view tray is kept and clicked again after the supplier page opens, so the test
     * expects that row's view still to hold the tray goods at that point.
     */
    @Test
    public void ownerContactsTheSupplierSharesGoodsAndFindsNone() {
        final Activity manager = openFromShop(ownerShop(OWNER, PASSWORD), "商品管理");
        AppDriver.waitFor("the goods", () -> page(manager, 0) != null && !names(page(manager, 0)).isEmpty());
        enter(manager.findViewById(R.id.et_search), "Willow tray");
        AppDriver.waitFor("the goods found", () -> names(page(manager, 0)).equals(Collections.singletonList("Willow tray")));
        View tray = row(page(manager, 0), "Willow tray");
        AppDriver.click(tray.findViewById(R.id.tv_contact_supply));
        Activity supplier = AppDriver.follow(manager);
        assertEquals(SupplyDetailActivity.class, supplier.getClass());
        AppDriver.waitFor("the supplier", () -> AppDriver.texts(supplier).contains("Soft Home"));

        AppDriver.click(tray.findViewById(R.id.iv_share));
        tap(laidOut(ShadowDialog.getLatestDialog()), "复制链接");
        // The share link joins the web address with the shop id and the shop goods' id, here 29000
        // and 29001.
        assertEquals(Constant.APP_WEB_URL + "#/goodsDetail?shopId=29000&goodId=29001", clipboard());

        enter(manager.findViewById(R.id.et_search), "Nothing like this");
        // Finding btn_add_immediately in the page is what shows that the search left the list
        // empty.
        AppDriver.waitFor("the empty view", () -> page(manager, 0).findViewById(R.id.btn_add_immediately) != null);
        AppDriver.click(page(manager, 0).findViewById(R.id.btn_add_immediately));
        // The empty state's button leads to product selection, where mall goods are added to the
        // shop.
        assertEquals(SelectedProductFunctionActivity.class, AppDriver.follow(manager).getClass());
    }

    /**
     * Saving finishes the editor; the test then reads shop goods 29005 and its two products, 29001
     * (left alone) and 29002 (the Large one), from the tables.
     */
    @Test
    public void ownerEditsPicturesRecommendationCategoryAndOneSpecification() {
        final Activity manager = openFromShop(ownerShop(OWNER, PASSWORD), "商品管理");
        AppDriver.waitFor("the goods", () -> page(manager, 0) != null && !names(page(manager, 0)).isEmpty());
        enter(manager.findViewById(R.id.et_search), "Rattan basket");
        AppDriver.waitFor("the goods found", () -> names(page(manager, 0)).equals(Collections.singletonList("Rattan basket")));
        AppDriver.click(row(page(manager, 0), "Rattan basket").findViewById(R.id.tv_edit));
        final Activity edit = AppDriver.follow(manager);
        assertEquals(GoodManagerEditActivity.class, edit.getClass());

        // The first of the two pictures is deleted.
        RecyclerView pictures = edit.findViewById(R.id.rv_pic);
        AppDriver.waitFor("the pictures", () -> pictures.getChildCount() == 2);
        AppDriver.click(pictures.getChildAt(0).findViewById(R.id.img_delete));
        // The cell count stays at two, so the deletion is seen through the second cell's image
        // being hidden rather than through a smaller count.
        AppDriver.waitFor("one picture", () -> pictures.getChildCount() == 2 && !pictures.getChildAt(1).findViewById(R.id.img).isShown());

        // One tap flips the recommend switch; the stored flag is asserted true at the end, so it
        // must start out false.
        AppDriver.click(edit, R.id.sb_recommend);

        // A new category, renamed, and chosen.
        AppDriver.click(edit, R.id.ll_category);
        final Dialog categories = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("the categories", () -> row(laidOut(categories), "Rattan") != null);
        AppDriver.click(categories.findViewById(R.id.tv_add_category));
        enterCategory("Bags");
        AppDriver.waitFor("the new category", () -> row(laidOut(categories), "Bags") != null);
        AppDriver.click(row(laidOut(categories), "Bags").findViewById(R.id.tv_edit));
        enterCategory("Sack");
        AppDriver.waitFor("the renamed category", () -> row(laidOut(categories), "Sack") != null);
        // ll_check selects the renamed row, and tv_confirm then writes its name into the editor's
        // category field.
        AppDriver.click(row(laidOut(categories), "Sack").findViewById(R.id.ll_check));
        AppDriver.click(categories.findViewById(R.id.tv_confirm));
        assertEquals("Sack", text(edit, R.id.tv_category));

        // One specification: the large one, at its own profit.
        AppDriver.waitFor("the specifications", () -> ((ViewGroup) edit.findViewById(R.id.ll_multiple)).getChildCount() > 0);
        // The switch is tapped only after ll_multiple has rows, so the single-specification list
        // it brings up has been loaded.
        AppDriver.click(edit, R.id.sb_batch);
        AppDriver.waitFor("the single specifications", () -> AppDriver.find(edit.findViewById(R.id.rv_single_spec), "Large") != null);
        tap(edit.findViewById(R.id.rv_single_spec), "Large");
        // 42.0 is the base price shown once Large is picked; the profit typed next applies to it
        // alone.
        assertEquals("42.0", text(edit, R.id.tv_old_price));
        ((EditText) edit.findViewById(R.id.et_profit)).setText("7");
        AppDriver.click(edit, R.id.tv_save);

        AppDriver.waitFor("the saved goods", edit::isFinishing);
        Map<String, Object> basket = find("shopGoods", "id", 29005);
        // Only the second picture's path remains, since the first was deleted above.
        assertEquals(Collections.singletonList("shop/29005/2.jpg"), basket.get("picList"));
        assertEquals(true, basket.get("recommend"));
        assertEquals("Sack", find("shopGoodsCategories", "id", basket.get("categoryId")).get("name"));
        assertEquals(7.0, ((Number) find("shopGoodsProducts", "id", 29002).get("profit")).doubleValue(), 0.001);
        // The other product keeps its profit of 4, showing the new 7 went only to the chosen
        // specification.
        assertEquals(4.0, ((Number) find("shopGoodsProducts", "id", 29001).get("profit")).doubleValue(), 0.001);
    }

    /**
     * Row buttons are tried first, each checked by the stored state of that goods; then edit mode
     * is used on the same list for delete, off-sale, default category and move.
     */
    @Test
    public void ownerWorksTheGoodsOfACategory() {
        Activity shop = ownerShop(OWNER, PASSWORD);
        View classify = classifyTab(shop);
        AppDriver.waitFor("the cane category", () -> row(classify, "Cane") != null);
        AppDriver.click(row(classify, "Cane").findViewById(R.id.ll_item));
        final Activity cane = AppDriver.follow(shop);
        View list = cane.findViewById(R.id.rv_view);
        AppDriver.waitFor("the category's goods", () -> names(list).size() == 3);

        AppDriver.click(row(list, "Cane chair").findViewById(R.id.tv_hit_shelf));
        AppDriver.waitFor("the chair on sale", () -> state(29006) == 1);
        AppDriver.click(row(list, "Cane stool").findViewById(R.id.tv_off_shelf));
        AppDriver.waitFor("the stool off sale", () -> state(29007) == 2);
        AppDriver.click(row(list, "Cane stool").findViewById(R.id.tv_top));
        // Putting on top is checked by position: the stool must become the first name in the list.
        AppDriver.waitFor("the stool on top", () -> names(list).indexOf("Cane stool") == 0);

        AppDriver.click(row(list, "Cane lamp").findViewById(R.id.tv_edit));
        Activity edit = AppDriver.follow(cane);
        assertEquals("Cane lamp", text(edit, R.id.et_title));
        // Going back from the editor, and later from the supplier page, returns to the category
        // screen so the same list view serves the next row.
        edit.onBackPressed();
        AppDriver.click(row(list, "Cane lamp").findViewById(R.id.tv_contact_supply));
        Activity supplier = AppDriver.follow(cane);
        AppDriver.waitFor("the supplier", () -> AppDriver.texts(supplier).contains("Iron Works"));
        supplier.onBackPressed();
        AppDriver.click(row(list, "Cane lamp").findViewById(R.id.iv_share));
        tap(laidOut(ShadowDialog.getLatestDialog()), "复制链接");
        assertEquals(Constant.APP_WEB_URL + "#/goodsDetail?shopId=29000&goodId=29008", clipboard());

        // In batch: delete one, take all off sale, make Cane the default category and move them.
        AppDriver.click(cane, R.id.tv_edit);
        check(list, "Cane lamp");
        AppDriver.click(cane, R.id.tv_delete);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Both the table and the list are checked, so the select-all that follows covers just the
        // two remaining rows.
        AppDriver.waitFor("the lamp deleted", () -> find("shopGoods", "id", 29008) == null && names(list).size() == 2);
        AppDriver.click(cane, R.id.checkbox_all);
        AppDriver.click(cane, R.id.tv_hit_or_off_shelf);
        // The chair's put-on button showing again confirms the list itself redrew the new state,
        // not only the table.
        AppDriver.waitFor("all off sale", () -> state(29006) == 2 && state(29007) == 2
                && row(list, "Cane chair").findViewById(R.id.tv_hit_shelf).isShown());
        AppDriver.click(cane, R.id.checkbox_all);
        AppDriver.click(cane, R.id.tv_classification_to);
        final Dialog move = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("the categories", () -> row(laidOut(move), "Willow ware") != null);
        // ll_modify opens a second dialog over the move dialog; the move dialog is still used
        // afterwards through the saved reference, since getLatestDialog now returns the new one.
        AppDriver.click(move.findViewById(R.id.ll_modify));
        Dialog defaults = ShadowDialog.getLatestDialog();
        AppDriver.click(row(laidOut(defaults), "Cane").findViewById(R.id.ll_content));
        AppDriver.click(defaults.findViewById(R.id.confirm));
        AppDriver.waitFor("the new default", () -> "Cane设为默认分类成功".equals(toast()));
        // 29003 is the Cane category, now marked default in the table.
        assertEquals(true, find("shopGoodsCategories", "id", 29003).get("default"));
        AppDriver.click(row(laidOut(move), "Willow ware").findViewById(R.id.ll_content));
        AppDriver.click(move.findViewById(R.id.tv_confirm));
        // Both remaining goods must carry category 29001, Willow ware, before the move counts as
        // done.
        AppDriver.waitFor("the goods moved", () -> number(find("shopGoods", "id", 29006), "categoryId") == 29001
                && number(find("shopGoods", "id", 29007), "categoryId") == 29001);
    }

    /**
     * Each filter is checked through consignees(), which reads the page of the pager's current
     * tab, so switching tab, searching and date filtering all narrow the same kind of list.
     */
    @Test
    public void ownerFindsShopOrdersByTabDateAndNameAndCallsTheSupplier() {
        final Activity orders = openFromShop(ownerShop(OWNER, PASSWORD), "订单管理");
        AppDriver.waitFor("the orders", () -> consignees(orders).containsAll(Arrays.asList("Qian Li", "Sun Mei")));
        tab(orders, 2);
        AppDriver.waitFor("the orders to send", () -> consignees(orders).equals(Collections.singletonList("Qian Li")));
        tab(orders, 0);
        AppDriver.waitFor("all orders", () -> consignees(orders).size() == 2);

        enter(orders.findViewById(R.id.et_search), "Sun");
        AppDriver.waitFor("the order found", () -> consignees(orders).equals(Collections.singletonList("Sun Mei")));
        // An empty search with enter brings back both orders before the date filter, so its result
        // depends on the date alone.
        enter(orders.findViewById(R.id.et_search), "");
        AppDriver.waitFor("all orders", () -> consignees(orders).size() == 2);
        AppDriver.click(orders, R.id.tv_filter);
        // The drawer only counts as open after frames are drawn, so slideIn runs before a tag
        // inside it is tapped.
        slideIn(orders);
        tap(orders.findViewById(R.id.tag), "一周内");
        AppDriver.click(orders, R.id.tv_confirm);
        AppDriver.waitFor("the week's orders", () -> consignees(orders).equals(Collections.singletonList("Qian Li")));

        // row() is given the consignee label as shown, prefix included, while consignees() strips
        // that prefix.
        AppDriver.click(row(orderPage(orders), "收货人：Qian Li").findViewById(R.id.ll_contact));
        AppDriver.waitFor("the supplier's phone", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("13700001111"));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // getNextStartedActivity takes the dial intent off Robolectric's queue; its data carries
        // the number shown in the dialog.
        Intent call = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13700001111", call.getDataString());
    }

    @Test
    public void ownerCopiesAShippedOrdersNumberAndTracksIt() {
        // A different owner logs in, whose shop holds the shipped order, so this test reads that
        // shop and changes nothing in shop 29000.
        final Activity orders = openFromShop(ownerShop("13900139000", "654321"), "订单管理");
        // Tab 3 shows order_status 2 in orderPage's numbering, where the status is the tab index
        // less one.
        tab(orders, 3);
        AppDriver.waitFor("the shipped order", () -> consignees(orders).contains("Chen Yu"));
        AppDriver.click(row(orderPage(orders), "收货人：Chen Yu"));
        final Activity detail = AppDriver.follow(orders);
        assertEquals(ShopOrderDetailActivity.class, detail.getClass());
        AppDriver.waitFor("the latest step", () -> "Arrived at the Xuhui sorting centre, Shanghai".equals(text(detail, R.id.tv_express_msg)));
        AppDriver.click(detail, R.id.tv_copy);
        // tv_copy puts the express number on the clipboard, and clipboard() reads it back.
        assertEquals("202406120702", clipboard());

        final Activity tracking = AppDriver.clickAndFollow(detail, R.id.ll_express);
        assertEquals(LogisticsInformationActivity.class, tracking.getClass());
        AppDriver.waitFor("the steps", () -> AppDriver.texts(tracking).containsAll(Arrays.asList("88 River Street",
                "Arrived at the Xuhui sorting centre, Shanghai", "Picked up by SF Express in Hangzhou")));
    }

    /**
     * tv_order and tv_volume switch the same chart between order counts and turnover, with the
     * title text changing along with it; the turnover series is checked again after switching
     * back.
     */
    @Test
    public void ownerReadsTheDataCenter() {
        Activity shop = ownerShop("13900139000", "654321");
        tap(shopTabs(shop), "我的");
        AppDriver.waitFor("the owner's page", () -> shop.findViewById(R.id.ll_data) != null);
        final Activity data = AppDriver.clickAndFollow(shop, R.id.ll_data);
        final View analysis = fragment(data, ShopManagementAnalysisFragment.class);
        final LineChart chart = analysis.findViewById(R.id.line_chart);
        // the last seven days of seed-finance.json, today last
        AppDriver.waitFor("the turnover", () -> series(chart).equals(Arrays.asList(59f, 0f, 79.8f, 0f, 51f, 45f, 77.5f)));
        AppDriver.waitFor("the total turnover", () -> "累计营业额：¥836.00".equals(text(analysis, R.id.tv_title)));
        assertEquals("¥836.00", text(analysis, R.id.tv_accumulative_turnover));
        AppDriver.click(analysis.findViewById(R.id.tv_order));
        // Asserted at once, without waitFor, so the switch to order counts must show on the chart
        // as soon as the tap returns.
        assertEquals(Arrays.asList(1f, 0f, 1f, 0f, 1f, 1f, 2f), series(chart));
        assertEquals("累计订单数：13", text(analysis, R.id.tv_title));
        AppDriver.click(analysis.findViewById(R.id.tv_volume));
        assertEquals(Arrays.asList(59f, 0f, 79.8f, 0f, 51f, 45f, 77.5f), series(chart));

        tap(data.findViewById(R.id.indicator), "销量排行");
        final View sales = fragment(data, SalesRankingFragment.class);
        AppDriver.waitFor("the sales ranking", () -> names(sales).size() > 1);
        // The top seller comes first, and its row's count is 9.
        assertEquals("Green tea, 250 g", names(sales).get(0));
        assertEquals("9", text(row(sales, "Green tea, 250 g"), R.id.tv_number));
        tap(data.findViewById(R.id.indicator), "访问排行");
        final View visits = fragment(data, VisitRankingFragment.class);
        AppDriver.waitFor("the visit ranking", () -> names(visits).size() > 1);
        // Only the first two places of the visit ranking are asserted, in order.
        assertEquals(Arrays.asList("Green tea, 250 g", "Hand cream"), names(visits).subList(0, 2));
    }

    @Test
    public void ownerChangesTheDefaultProfit() {
        final Activity settings = AppDriver.clickAndFollow(ownerShop(OWNER, PASSWORD), R.id.gv_setting);
        // The expected text is String.valueOf of the stored double, so a stored 8.5 shows as 8.5
        // and a stored 10 as 10.0.
        final String profit = String.valueOf(((Number) find("shops", "id", SHOP).get("defaultProfit")).doubleValue());
        AppDriver.waitFor("the settings", () -> profit.equals(text(settings, R.id.tv_price)));
        AppDriver.click(settings, R.id.ll_price);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(profit, text(dialog.getWindow().getDecorView(), R.id.et_price));
        ((EditText) dialog.findViewById(R.id.et_price)).setText("8.5");
        AppDriver.click(dialog.findViewById(R.id.confirm));
        AppDriver.waitFor("the new profit", () -> "8.5".equals(text(settings, R.id.tv_price)));
        assertEquals(8.5, ((Number) find("shops", "id", SHOP).get("defaultProfit")).doubleValue(), 0.001);
    }

    /** Shop 29000's goods made from the mall goods, or null. */
    private static Map<String, Object> shopGoods(int goodsId) {
        for (Map<String, Object> g : table("shopGoods")) {
            // The shop id is matched as well as goodsId, so a row of another shop made from the
            // same mall goods is never returned; the first match wins.
            if (number(g, "shopId") == SHOP && number(g, "goodsId") == goodsId) {
                return g;
            }
        }
        return null;
    }

    /**
     * Collects the product rows of one shop goods by comparing shopGoodsId with the goods' id
     * through equals, which compares boxed values, so both must be stored as the same numeric type
     * to match.
     */
    private static List<Map<String, Object>> products(Map<String, Object> goods) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : table("shopGoodsProducts")) {
            if (p.get("shopGoodsId").equals(goods.get("id"))) {
                list.add(p);
            }
        }
        return list;
    }

    /** The number of shop 29000's goods in the state, or all of them for -1. */
    private static int count(int state) {
        int count = 0;
        for (Map<String, Object> g : table("shopGoods")) {
            // Adds one for each row of the shop whose state matches; with -1 the state test is
            // skipped, so every state counts. For example state 1 counts only shop 29000's goods
            // on sale.
            count += number(g, "shopId") == SHOP && (state == -1 || number(g, "state") == state) ? 1 : 0;
        }
        return count;
    }

    private static int state(int shopGoodsId) {
        // Reads the stored row again on each call, so a waitFor condition built on it sees every
        // update.
        return number(find("shopGoods", "id", shopGoodsId), "state");
    }

    /** Ticks a goods row of a list in edit mode, once the rows show their check boxes. */
    private static void check(View list, String name) {
        // row() is looked up again for the click rather than reused, so the tap goes to whichever
        // view holds the row after the wait.
        AppDriver.waitFor("the check box of " + name, () -> row(list, name).findViewById(R.id.iv_check).isShown());
        AppDriver.click(row(list, name).findViewById(R.id.iv_check));
    }

    /** Draws the screen frame by frame, as a device does, until its filter drawer has slid in. */
    private static void slideIn(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View root = activity.getWindow().getDecorView();
        // One canvas the size of the window is made once and drawn into on every round.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        AppDriver.waitFor("the drawer", () -> {
            // 16 ms is about one frame at 60 frames per second, so each round moves the main
            // looper's clock on by one frame before drawing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(frame);
            return drawer.isDrawerOpen(Gravity.RIGHT);
        });
    }

    /** Picks the row of the menu dialog (profit or category) and confirms it. */
    private static void pickInMenu(String row) {
        // Takes the latest dialog, so it must be called right after the tap that opened the menu.
        Dialog menu = ShadowDialog.getLatestDialog();
        tap(laidOut(menu), row);
        AppDriver.click(menu.findViewById(R.id.tv_confirm));
    }

    /** Types into a search box and presses enter. */
    private static void enter(View box, String text) {
        ((EditText) box).setText(text);
        // Only the key-down event of enter is sent, with no matching key-up.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** The texts of the views with the id in the rows of the screen's list, top to bottom. */
    private static List<String> column(Activity activity, int id) {
        // rv_view is the id of the list on these screens; a screen without it gives an empty list.
        return column(activity.findViewById(R.id.rv_view), id);
    }

    private static List<String> column(View list, int id) {
        List<String> texts = new ArrayList<>();
        // A RecyclerView is read as it is; any other view is searched for a child rv_view, and if
        // there is none the loop does not run and an empty list comes back.
        RecyclerView rows = list instanceof RecyclerView ? (RecyclerView) list : list.findViewById(R.id.rv_view);
        // Only attached child views are read, so rows scrolled out of sight are missing from the
        // result.
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            TextView view = rows.getChildAt(i).findViewById(id);
            // Rows whose view is absent or hidden add nothing, so the result can be shorter than
            // the row count.
            if (view != null && view.isShown()) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The goods names of a list's rows. */
    private static List<String> names(View list) {
        return column(list, R.id.tv_name);
    }

    /** The consignees of the shop order list's current tab. */
    private static List<String> consignees(Activity orders) {
        List<String> names = new ArrayList<>();
        for (String consignee : column(orderPage(orders), R.id.tv_consignee)) {
            // The prefix is stripped so callers compare bare names.
            names.add(consignee.replace("收货人：", ""));
        }
        return names;
    }

    /** The view of the order list's current tab, whose status is the tab's index less one. */
    private static View orderPage(Activity orders) {
        int current = ((ViewPager) orders.findViewById(R.id.vp)).getCurrentItem();
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            // For example, with the pager on item 2 this picks the fragment built with
            // order_status 1, and item 0 picks status -1.
            if (f instanceof ShopOrderFragment && f.getArguments().getInt("order_status") == current - 1) {
                return f.getView();
            }
        }
        // Null when the manager holds no fragment for the current tab.
        return null;
    }

    private static View fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The first fragment of the type wins; its view is null until the fragment has created
            // it.
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    private static List<Double> numbers(List<String> texts) {
        List<Double> numbers = new ArrayList<>();
        for (String text : texts) {
            // Everything but digits and dots is dropped, so ¥20.68 parses as 20.68, and a text
            // with no digits throws NumberFormatException.
            numbers.add(Double.parseDouble(text.replaceAll("[^0-9.]", "")));
        }
        return numbers;
    }

    /** Whether the numbers (at least two) go up (1) or down (-1), equal ones allowed. */
    private static boolean ordered(List<Double> numbers, int direction) {
        // Walks adjacent pairs: the comparison times direction is negative only when a pair goes
        // the wrong way. For 3, 5, 5, 8 with direction 1 every pair passes; with -1 the pair 3, 5
        // gives 1 × -1 < 0 and the result is false.
        for (int i = 1; i < numbers.size(); i++) {
            if (Double.compare(numbers.get(i), numbers.get(i - 1)) * direction < 0) {
                return false;
            }
        }
        // Besides the order, at least two numbers are needed and the first must differ from the
        // last, so a list of equal values never counts as sorted.
        return numbers.size() > 1 && !numbers.get(0).equals(numbers.get(numbers.size() - 1));
    }

    /** The values the chart plots. */
    private static List<Float> series(LineChart chart) {
        List<Float> values = new ArrayList<>();
        // An empty list is returned while the chart has no data, so a waitFor on the series keeps
        // polling instead of failing; only the first data set is read.
        if (chart.getData() != null) {
            for (Entry e : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues()) {
                values.add(e.getY());
            }
        }
        return values;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // The id must name a TextView under root; otherwise the lookup or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, which is only present once something has been
        // copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
