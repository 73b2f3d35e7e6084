/*
 * These tests drive the buyer's screens through AppDriver (login, click, follow to the next
 * activity, waitFor) and check the outcome directly in the backend's in-memory tables, reached
 * through MallTestRunner.BACKEND.records. Rows a test needs are put into those tables before
 * logging in, so the first screen load already sees them. Some tests remove their cart lines
 * afterwards, because one backend serves every test class in the JVM. New records are built as the
 * backend's own fastjson JSONObject and JSONArray through its class loader, so the backend treats
 * them like the rows it makes itself.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altemex.mall.activity.AfterSaleOrderActivity;
import com.altemex.mall.activity.ApplyAfterSalesActivity;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.activity.OrderActivity;
import com.altemex.mall.activity.OrderConfirmActivity;
import com.altemex.mall.activity.SelectApplyAfterSalesGoodActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The buyer's cart, orders and after-sales: adding a goods to the cart from its detail screen,
 * changing and deleting cart lines, confirming an order from the cart, cancelling an unpaid order
 * and applying for an after-sale on a paid one, each seen on the app's screens and in the backend.
 */
@RunWith(MallTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrderJobsTest {

    /** The app's repeated-tap guard outlives a test: let it pass so that the login tap counts. */
    @Before
    public void waitOutTapGuard() throws InterruptedException {
        // 850 ms clears the 800 ms guard with a 50 ms margin.
        Thread.sleep(850);
    }

    @Test
    public void addsGoodsWithSpecToCartFromDetail() {
        // This phone signs in as the account whose rows carry userId 1, the user that cartLine and
        // putOrder work with.
        Activity main = AppDriver.login("13800138000", "123456");
        Activity search = AppDriver.clickAndFollow(main, R.id.layout_search);
        ((EditText) search.findViewById(R.id.et_search)).setText("Screwdriver");
        Activity results = AppDriver.clickAndFollow(search, R.id.tv_search);
        // Search results load asynchronously, so the goods name is polled for before it is used.
        AppDriver.waitFor("the results", () -> AppDriver.find(results.getWindow().getDecorView(), "Screwdriver kit") != null);
        View found = AppDriver.find(results.getWindow().getDecorView(), "Screwdriver kit");
        // The name's TextView is not itself clickable, so the walk goes up to the first parent
        // with a click listener, which is the result item.
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        AppDriver.click(found);
        Activity detail = AppDriver.follow(results);
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        // the spec sheet exists once the specs are loaded, which shows the first spec
        AppDriver.waitFor("the specs", () -> ((TextView) detail.findViewById(R.id.tv_spec)).length() > 0);
        // Add-to-cart opens the spec sheet, so the latest dialog right after this tap is that
        // sheet.
        AppDriver.click(detail, R.id.tv_add_cart);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The parent of the "Large" label is the spec option that takes the tap.
        AppDriver.click((View) AppDriver.find(sheet.getWindow().getDecorView(), "Large").getParent());
        ((EditText) sheet.findViewById(R.id.et_num)).setText("2");
        AppDriver.click(sheet.findViewById(R.id.tv_add_shop_car));
        // Product 1012 is the cart line the Large pick creates; the check waits for the backend,
        // not the screen.
        AppDriver.waitFor("the cart line", () -> cartLine(1012) != null);
        // The amount 2 typed into the sheet is what the backend stored.
        assertEquals(2, number(cartLine(1012), "amount"));

        openCart(main);
        AppDriver.waitFor("the cart", () -> cartRow(main, "Screwdriver kit") != null);
        View row = cartRow(main, "Screwdriver kit");
        assertEquals("Large", ((TextView) row.findViewById(R.id.tv_spec)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        // The line is removed so the shared cart does not carry it into later tests.
        table("cart").remove(cartLine(1012));
    }

    @Test
    public void changesAmountThenDeletesCartLine() {
        // The line for product 1005 (goods 103, supplier 3, amount 1) is seeded before login, so
        // the first cart load lists it.
        Map<String, Object> line = putCartLine(1005, 103, 3, 1);
        Activity main = AppDriver.login("13800138000", "123456");
        openCart(main);
        AppDriver.waitFor("the cart", () -> cartRow(main, "Cotton towel set") != null);
        View row = cartRow(main, "Cotton towel set");

        // minus at the least amount sends nothing, and a number past int range resets the count
        AppDriver.click(row.findViewById(R.id.tv_sub));
        // Any request the tap might have sent is let finish before checking that the amount did
        // not change.
        AppDriver.waitForReplies();
        assertEquals(1, number(line, "amount"));
        assertFalse(toasted("Buy at least 1"));
        AppDriver.click(row.findViewById(R.id.tv_num));
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.tv_count_edit)).setText("99999999999");
        AppDriver.click(count.findViewById(R.id.confirm));
        assertEquals("1", ((EditText) count.findViewById(R.id.tv_count_edit)).getText().toString());
        // Cancel closes the count dialog without sending the rejected number.
        AppDriver.click(count.findViewById(R.id.cancel));

        AppDriver.click(row.findViewById(R.id.tv_add));
        // The row is redrawn only after the server accepts the new amount, so the test waits for
        // its text.
        AppDriver.waitFor("the new amount", () -> "2".equals(((TextView) row.findViewById(R.id.tv_num)).getText().toString()));
        assertEquals(2, number(line, "amount"));

        // The line is selected, the cart is switched to edit mode and delete is pressed; each idle
        // lets the change show before the next tap.
        AppDriver.click(row.findViewById(R.id.checkbox_child));
        idle();
        AppDriver.click(main.findViewById(R.id.tv_edit));
        idle();
        AppDriver.click(main.findViewById(R.id.tv_delete));
        idle();
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Both the backend row and the list row must disappear.
        AppDriver.waitFor("the line to go", () -> cartLine(1005) == null);
        AppDriver.waitFor("the cart to redraw", () -> cartRow(main, "Cotton towel set") == null);
    }

    @Test
    public void amountAboveStockShowsServersRefusal() {
        // The seeded amount of 30 matches the stock, so one more is refused by the server.
        Map<String, Object> line = putCartLine(1010, 105, 4, 30);
        Activity main = AppDriver.login("13800138000", "123456");
        openCart(main);
        AppDriver.waitFor("the cart", () -> cartRow(main, "Hand cream") != null);
        View row = cartRow(main, "Hand cream");

        AppDriver.click(row.findViewById(R.id.tv_add));
        AppDriver.waitFor("the refusal", () -> toasted("Only 30 left in stock"));
        // After the refusal neither the row nor the backend moves past 30.
        assertEquals("30", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(30, number(line, "amount"));
        table("cart").remove(line);
    }

    @Test
    public void confirmsOrderFromCartWithFreightCountAndPickedAddressAndSeesItAwaitingPayment() {
        // The walnut line (product 1003, goods 102, supplier 2, amount 1) is seeded so the order
        // can be built from the cart.
        putCartLine(1003, 102, 2, 1);
        Activity main = AppDriver.login("13800138000", "123456");
        openCart(main);
        AppDriver.waitFor("the cart", () -> cartRow(main, "Walnut kernels, 500 g") != null);
        AppDriver.click(cartRow(main, "Walnut kernels, 500 g").findViewById(R.id.checkbox_child));
        AppDriver.click(main, R.id.tv_submit);
        Activity confirm = AppDriver.follow(main);
        assertEquals(OrderConfirmActivity.class, confirm.getClass());

        // the supplier's freight is added to the goods, and again for a changed count
        AppDriver.waitFor("the freight", () -> AppDriver.texts(confirm).contains("合计：¥51.00 共1件"));
        // ¥6.00 is the supplier's freight; with the goods at ¥45.00 the first total is 45.00 +
        // 6.00 = 51.00.
        assertTrue(AppDriver.texts(confirm).contains("¥6.00"));
        AppDriver.click(confirm, R.id.tv_add);
        // After the plus tap: 2 × 45.00 + 6.00 = 96.00 for 2 items.
        AppDriver.waitFor("the new total", () -> AppDriver.texts(confirm).contains("合计：¥96.00 共2件"));

        // the address row opens the address list, where a tap picks the address
        AppDriver.click(confirm, R.id.fl_address);
        Activity addresses = AppDriver.follow(confirm);
        AppDriver.click(BuyerOrdersTest.listRow(addresses.findViewById(R.id.rv_view), "北京市北京市东城区18 Picker Road")
                .findViewById(R.id.ll_item));
        BuyerOrdersTest.returnResult(confirm, addresses);
        // The message lists every text on the screen, so a failed check shows what address was
        // shown instead.
        assertTrue(AppDriver.texts(confirm).toString(), AppDriver.texts(confirm).stream().anyMatch(t -> t.endsWith("18 Picker Road")));
        AppDriver.click(confirm, R.id.tv_submit);
        // The order is looked up by product and street in the backend, not by a generated id.
        AppDriver.waitFor("the order", () -> orderOf(1003, "18 Picker Road") != null);
        Map<String, Object> order = orderOf(1003, "18 Picker Road");
        // Status 0 is the state the order list shows as "待付款", checked at the end of this test.
        assertEquals(0, number(order, "orderStatus"));
        // The count of 2 from the plus tap reached the order's item.
        assertEquals(2, number(((List<Map<String, Object>>) order.get("list")).get(0), "number"));
        // Placing the order removed its line from the cart.
        assertNull(cartLine(1003));

        Activity orders = BuyerOrdersTest.mineEntry(main, R.id.ll_need_pay);
        View row = BuyerOrdersTest.orderRow(orders, "18 Picker Road");
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
    }

    @Test
    public void cancelsUnpaidOrder() {
        // An unpaid order (status 0) is seeded; openOrders(1) opens the tab that lists such
        // orders.
        Map<String, Object> order = putOrder("Cancel test street 2", 0);
        Activity orders = openOrders(1);
        AppDriver.waitFor("the order in the list", () -> AppDriver.find(page(orders, 1), "Cancel test street 2") != null);
        // The row is the nearest parent that holds the buttons list, because the buttons are not
        // inside the address view.
        View row = rowOf(AppDriver.find(page(orders, 1), "Cancel test street 2"), R.id.rv_btn);
        // The row's buttons fill in after the row itself, so they are waited for separately.
        AppDriver.waitFor("its buttons", () -> AppDriver.find(row, "取消订单") != null);

        AppDriver.click(AppDriver.find(row, "取消订单"));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Confirming the cancel sets the backend status to 6.
        AppDriver.waitFor("the cancel", () -> number(order, "orderStatus") == 6);
        // The order drops out of the unpaid tab once the list reloads.
        AppDriver.waitFor("the list to reload", () -> AppDriver.find(page(orders, 1), "Cancel test street 2") == null);
    }

    @Test
    public void appliesForRefundOnPaidOrderAndSeesItInAfterSales() {
        // Status 1 is a paid order; openOrders(2) opens the ll_need_dispatch entry, and the orders
        // screen is read on tab 2.
        Map<String, Object> order = putOrder("Refund test street 3", 1);
        Activity orders = openOrders(2);
        AppDriver.waitFor("the order in the list", () -> AppDriver.find(page(orders, 2), "Refund test street 3") != null);
        View row = rowOf(AppDriver.find(page(orders, 2), "Refund test street 3"), R.id.rv_btn);
        AppDriver.waitFor("its buttons", () -> AppDriver.find(row, "申请退款") != null);

        AppDriver.click(AppDriver.find(row, "申请退款"));
        Activity select = AppDriver.follow(orders);
        assertEquals(SelectApplyAfterSalesGoodActivity.class, select.getClass());
        AppDriver.waitFor("the goods", () -> AppDriver.find(select.getWindow().getDecorView(), "Walnut kernels, 500 g") != null);
        // The check image in the goods row marks that goods for the after-sale.
        AppDriver.click(rowOf(AppDriver.find(select.getWindow().getDecorView(), "Walnut kernels, 500 g"), R.id.img_check));
        // tap waits out the repeated-tap guard, since the previous click was only just made.
        tap(select.findViewById(R.id.tv_apply));
        Activity apply = AppDriver.follow(select);
        assertEquals(ApplyAfterSalesActivity.class, apply.getClass());

        // The reason and the refund type are each picked from a dialog that the tapped row opens.
        tap(apply.findViewById(R.id.ll_reason));
        AppDriver.click(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他原因"));
        tap(apply.findViewById(R.id.ll_refund_type));
        AppDriver.click(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "仅退款"));
        tap(apply.findViewById(R.id.tv_submit));
        Activity afterSales = AppDriver.follow(apply);
        assertEquals(AfterSaleOrderActivity.class, afterSales.getClass());
        // The after-sale is looked up by the seeded order's id.
        Map<String, Object> afterSale = afterSaleOf(order.get("id"));
        assertNotNull(afterSale);
        // A new after-sale has state 0, and picking "仅退款" stored refundType 2.
        assertEquals(0, number(afterSale, "state"));
        assertEquals(2, number(afterSale, "refundType"));

        // The list shows the after-sale by its severNo, so that text marks its card.
        AppDriver.waitFor("the after-sale in the list", () -> AppDriver.texts(afterSales).contains(afterSale.get("severNo")));
        View card = rowOf(AppDriver.find(afterSales.getWindow().getDecorView(), (String) afterSale.get("severNo")), R.id.rv_btn);
        // State 0 is shown on the card as "待审核".
        assertNotNull(AppDriver.find(card, "待审核"));
        assertNotNull(AppDriver.find(card, "Walnut kernels, 500 g"));
    }

    /** Lets the main thread draw what the last tap changed, as a person sees it before the next. */
    private static void idle() {
        // Runs every task queued on the main looper, so that the views reflect the last tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view after the app's repeated-tap guard (800 ms) has passed. */
    private static void tap(View view) {
        try {
            // 850 ms is 50 ms past the guard's 800 ms.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        AppDriver.click(view);
    }

    /** Clicks the bottom bar's cart tab. */
    private static void openCart(Activity main) {
        // The tab is found by its label and then walked up to the item directly inside the bottom
        // bar's RecyclerView, which is the view that takes the click.
        View tab = AppDriver.find(main.getWindow().getDecorView(), "清单");
        while (!(tab.getParent() instanceof RecyclerView)) {
            tab = (View) tab.getParent();
        }
        AppDriver.click(tab);
    }

    /** The cart's row of the goods, or null. */
    private static View cartRow(Activity main, String goodsName) {
        // Only the cart's list is searched; the row is the label's nearest parent that holds the
        // row checkbox.
        View name = AppDriver.find(main.findViewById(R.id.ex_list), goodsName);
        return name == null ? null : rowOf(name, R.id.checkbox_child);
    }

    /** The page of the order screen's tab, once it is there. */
    private static View page(Activity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.vp);
        Fragment page = ((FragmentActivity) orders).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
        // Until the page's view exists the pager itself is returned, so a find on it can return
        // null and waitFor keeps polling.
        return page == null || page.getView() == null ? orders.findViewById(R.id.vp) : page.getView();
    }

    private static Activity openOrders(int tab) {
        // Tab 1 opens the unpaid entry; any other tab opens ll_need_dispatch.
        return BuyerOrdersTest.mineEntry(AppDriver.login("13800138000", "123456"),
                tab == 1 ? R.id.ll_need_pay : R.id.ll_need_dispatch);
    }

    /** Whether a toast with the text was shown, as a plain or as the app's own toast. */
    private static boolean toasted(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The app's own toast has a custom view with its text in tv_toast; a plain toast has
            // no custom view and falls through to ShadowToast.showedToast.
            if (toast.getView() != null
                    && text.equals(((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString())) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /** The nearest parent of the view that holds a view with the given id: its list row. */
    private static View rowOf(View view, int id) {
        // The walk starts at the view itself, so a view that already contains the id is returned
        // as it is.
        View row = view;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static Map<String, Object> cartLine(int productId) {
        for (Map<String, Object> line : table("cart")) {
            // Only user 1's lines count; the first line with the product is returned.
            if (number(line, "userId") == 1 && number(line, "productId") == productId) {
                return line;
            }
        }
        return null;
    }

    private static Map<String, Object> putCartLine(int productId, int goodsId, int supplyId, int amount) {
        // The id is one past the highest in the cart table, so it does not collide with existing
        // lines.
        Map<String, Object> line = record("id", nextId(table("cart")), "userId", 1, "supplyId", supplyId,
                "goodsId", goodsId, "productId", productId, "amount", amount);
        // The line goes straight into the live table, and changesAmountThenDeletesCartLine later
        // reads the amount from this same returned map.
        table("cart").add(line);
        return line;
    }

    /** An order of user 1 for one bag of walnuts, in the given state, with the street as its address. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> putOrder(String street, int status) {
        // The item id is one past the highest item id found in any order's list, starting at 1
        // when there are none, so it is unique across all orders.
        int itemId = 1;
        for (Map<String, Object> o : table("orders")) {
            itemId = Math.max(itemId, nextId((List<Map<String, Object>>) o.get("list")));
        }
        List<Object> list = array();
        list.add(record("id", itemId, "productId", 1003, "goodsId", 102, "goodsName", "Walnut kernels, 500 g",
                "img", "", "number", 1, "price", 45.0, "specification", "Standard"));
        int id = nextId(table("orders"));
        // orderSn is a fixed base plus the order id, so each seeded order gets its own serial;
        // totalMoney 51.0 is the 45.0 price plus the 6.0 freight.
        Map<String, Object> order = record("id", id, "orderSn", String.valueOf(20240101000000000L + id),
                "userId", 1, "supplyId", 2, "supplyName", "North Farms", "orderStatus", status,
                "orderTime", System.currentTimeMillis(), "name", "Lin Wei", "phone", "13800138000",
                "address", street, "freightPrice", 6.0, "totalMoney", 51.0, "list", list);
        table("orders").add(order);
        return order;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> orderOf(int productId, String street) {
        for (Map<String, Object> order : table("orders")) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) order.get("list");
            // Only the first item's product is compared, which is enough for the one-item orders
            // these tests create.
            if (street.equals(order.get("address")) && number(list.get(0), "productId") == productId) {
                return order;
            }
        }
        return null;
    }

    private static Map<String, Object> afterSaleOf(Object orderId) {
        for (Map<String, Object> afterSale : table("afterSales")) {
            // equals is called on the id read from the seeded order, so the match depends on the
            // backend keeping the same id value in orderId.
            if (orderId.equals(afterSale.get("orderId"))) {
                return afterSale;
            }
        }
        return null;
    }

    private static int nextId(List<Map<String, Object>> table) {
        int max = 0;
        for (Map<String, Object> row : table) {
            // An empty table gives 0, so the first id handed out is 1.
            max = Math.max(max, number(row, "id"));
        }
        return max + 1;
    }

    private static int number(Map<String, Object> row, String field) {
        // Any Number subtype the backend holds is read through intValue; a missing field throws.
        return ((Number) row.get(field)).intValue();
    }

    // The backend's fastjson is another class loader's, so its records are reached as Map and List.

    private static List<Map<String, Object>> table(String name) {
        return MallTestRunner.BACKEND.records(name);
    }

    /** A record as the backend keeps them, from field and value pairs. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> record(Object... pairs) {
        try {
            // The boolean argument true makes fastjson keep the fields in insertion order.
            Map<String, Object> record = (Map<String, Object>) MallTestRunner.BACKEND.getClass().getClassLoader()
                    .loadClass("com.alibaba.fastjson.JSONObject").getConstructor(boolean.class).newInstance(true);
            // pairs alternate field name and value, so an odd count fails on the last name.
            for (int i = 0; i < pairs.length; i += 2) {
                record.put((String) pairs[i], pairs[i + 1]);
            }
            return record;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> array() {
        try {
            // Built through the backend's class loader for the same reason as record.
            return (List<Object>) MallTestRunner.BACKEND.getClass().getClassLoader()
                    .loadClass("com.alibaba.fastjson.JSONArray").getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
