/*
 * Drives the mall app under MallTestRunner by tapping its views through AppDriver, then checks
 * both what the screens show and the records kept in MallTestRunner.BACKEND. Each test logs in,
 * opens a screen from the mine tab or the bottom bar, and waits with AppDriver.waitFor for each
 * asynchronous load before it asserts. The helpers find list rows by their text, scrolling or
 * loading further pages until that text is laid out, and treat the last shown dialog as the one
 * the previous tap opened. The WeChat shadow records every pay request in the static SENT list,
 * which forgetPayments empties before each test.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altemex.mall.activity.AfterSaleOrderActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.OrderActivity;
import com.altemex.mall.activity.OrderConfirmActivity;
import com.altemex.mall.activity.OrderSuccessActivity;
import com.altemex.mall.activity.SelectApplyAfterSalesGoodActivity;
import com.altemex.mall.entity.OrdersEntity;
import com.altemex.mall.wxapi.WXPayEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The buyer's cart, paying, orders, after-sales and addresses, each job from the screen that offers
 * it, reached from the login by the user's taps, on the records of seed-orders.json (buyer
 * 13800138000's orders 25001-25018 and after-sales 25001-25004, the cart and addresses of buyer
 * 13800250000). The WeChat app is stood in for by a shadow of the SDK's request, which keeps the
 * pay request and answers as WeChat does; Alipay's SDK runs as it is and, with no Alipay here,
 * answers that nothing was paid.
 */
@RunWith(MallTestRunner.class)
@Config(qualifiers = "h1200dp", shadows = BuyerOrdersTest.WeChat.class,
        instrumentedPackages = "com.tencent.mm.opensdk.openapi")
public class BuyerOrdersTest {

    /**
     * SENT is static and outlives a test, so without this the SENT.get(0) checks could read a
     * request that an earlier test sent.
     */
    @Before
    public void forgetPayments() {
        WeChat.SENT.clear();
    }

    @Test
    public void paysAnOrderWithWeChatThenAlipayAndItStaysAwaitingPayment() {
        // The ll_need_pay entry opens the order screen; the row for 25001 must be on its list for
        // rowButton to find it.
        Activity orders = mineEntry(AppDriver.login("13800138000", "123456"), R.id.ll_need_pay);
        // rowButton waits until the row's button bar is filled, so the tap reaches a real button;
        // the tap opens the pay dialog that payWith picks up through dialog().
        AppDriver.click(rowButton(orders, "25001 Seed Lane", "立即付款"));
        payWith("微信支付");
        // The request reaches the shadow only after the pay tap has been handled, so this polls
        // rather than reading SENT at once.
        AppDriver.waitFor("the WeChat pay request", () -> !WeChat.SENT.isEmpty());
        // The prepay id joins the order number and the amount with an underscore, here
        // 2026250000025001 and 79.80, as the backend gives it; the shadow copies it into its
        // answer.
        assertEquals("2026250000025001_79.80", WeChat.SENT.get(0).prepayId);
        assertEquals("Sign=WXPay", WeChat.SENT.get(0).packageValue);
        // WeChat answers "paid" to WXPayEntryActivity, which hands it to PayResultUtils
        Activity entry = AppDriver.follow(orders);
        assertEquals(WXPayEntryActivity.class, entry.getClass());
        assertTrue(entry.isFinishing());
        Activity success = AppDriver.follow(orders);
        assertEquals(OrderSuccessActivity.class, success.getClass());
        assertTrue(toasted("支付成功"));
        // The shadow answers only the app and writes nothing to the backend, so the record still
        // holds status 0 after the success screen.
        assertEquals(0, number(record("orders", 25001), "orderStatus"));

        // the success screen: its guesses, refreshed by a pull, the way home and to the orders
        AppDriver.waitFor("the guesses", () -> AppDriver.find(success.getWindow().getDecorView(), "Green tea, 250 g") != null);
        // autoRefresh returns true once a pull is started; the next wait checks that the guesses
        // are shown again after that reload.
        assertTrue(((SmartRefreshLayout) success.findViewById(R.id.refresh)).autoRefresh());
        AppDriver.waitFor("the guesses again", () -> AppDriver.find(success.getWindow().getDecorView(), "Green tea, 250 g") != null);
        // The success screen stays open after this tap, so its order button can still be tapped
        // next.
        assertEquals(MainActivity.class, AppDriver.clickAndFollow(success, R.id.tv_home).getClass());
        Activity again = AppDriver.clickAndFollow(success, R.id.tv_order);
        assertEquals(OrderActivity.class, again.getClass());

        // Alipay's SDK, with no Alipay app here, answers "not paid": the list closes and opens anew
        AppDriver.click(AppDriver.find(again.findViewById(R.id.tab_layout), "待付款"));
        AppDriver.click(rowButton(again, "25001 Seed Lane", "立即付款"));
        payWith("支付宝支付");
        // The failed payment finishes the list it was started from and opens a new OrderActivity,
        // so the next screen has the same class while again is finishing.
        Activity failed = AppDriver.follow(again);
        assertEquals(OrderActivity.class, failed.getClass());
        assertTrue(again.isFinishing());
        assertTrue(toasted("支付失败！"));
        // PayUtils notes the answer it handed to the SDK
        assertTrue(ShadowLog.getLogsForTag("xx").get(0).msg.contains("\"Data\":\"out_trade_no=2026250000025001&total_amount=79.80&"));
        assertEquals(0, number(record("orders", 25001), "orderStatus"));
    }

    @Test
    public void cartTotalsRefusesTwoLinesRefreshesClearsInvalidAndEmpties() {
        // This second buyer owns the cart and address records.
        Activity main = AppDriver.login("13800250000", "123456");
        // tab climbs from the title's text to the bottom bar's item, which takes the click.
        AppDriver.click(tab(main, "清单"));
        AppDriver.waitFor("the cart", () -> AppDriver.find(main.findViewById(R.id.ex_list), "Cotton towel set") != null);
        // the invalid goods of both suppliers are listed
        View invalid = main.findViewById(R.id.rv_invalid);
        AppDriver.waitFor("the invalid goods", () -> AppDriver.find(invalid, "Screwdriver kit") != null);
        assertNotNull(AppDriver.find(invalid, "Green tea, 250 g"));

        // Selecting all lines of both suppliers makes the total 105.30.
        AppDriver.click(main, R.id.checkbox_all);
        assertEquals("合计：¥105.30", text(main, R.id.tv_total_price));
        // Submitting with more than one line selected is refused with a toast and opens nothing.
        AppDriver.click(main, R.id.tv_submit);
        assertTrue(toasted("暂只支持单个商品提交订单"));

        // the cart reloads when shown again, and drops the choice
        AppDriver.click(tab(main, "我的"));
        // Showing the cart again reloads it; the total falling back to 0.00 shows that the
        // selection was dropped.
        AppDriver.click(tab(main, "清单"));
        AppDriver.waitFor("the reload", () -> "合计：¥0.00".equals(text(main, R.id.tv_total_price)));
        assertFalse(((CheckBox) main.findViewById(R.id.checkbox_all)).isChecked());

        // Clearing the invalid goods asks first; the confirm removes cart records 25002 and 25004.
        AppDriver.click(main, R.id.tv_invalid);
        AppDriver.click(dialog().findViewById(R.id.confirm));
        // Both the backend and the list are polled, because the list updates only after the
        // backend call returns.
        AppDriver.waitFor("the invalid goods gone", () -> record("cart", 25002) == null && record("cart", 25004) == null
                && AppDriver.find(invalid, "Screwdriver kit") == null);

        // With the rest selected, edit mode offers delete, and the confirm empties the cart.
        AppDriver.click(main, R.id.checkbox_all);
        AppDriver.click(main, R.id.tv_edit);
        AppDriver.click(main, R.id.tv_delete);
        AppDriver.click(dialog().findViewById(R.id.confirm));
        // The empty cart shows its own list, here holding a recommended product, and hides the
        // edit button.
        AppDriver.waitFor("the empty cart", () -> main.findViewById(R.id.rv_empty).isShown()
                && AppDriver.find(main.findViewById(R.id.rv_empty), "Walnut kernels, 500 g") != null);
        assertNull(record("cart", 25001));
        assertFalse(main.findViewById(R.id.tv_edit).isShown());
    }

    @Test
    public void orderListPagesSearchesFiltersAndSwitchesTabs() {
        // orderRow returns only once 25017 has a laid-out row with buttons, so the first page has
        // loaded before it is counted.
        Activity orders = mineEntry(AppDriver.login("13800138000", "123456"), R.id.rl_order_all);
        orderRow(orders, "25017 Seed Lane");
        // A page holds 15 orders.
        assertEquals(15, orderList(orders).getAdapter().getItemCount());
        assertFalse(addresses(orders).contains("25001 Seed Lane"));
        // a pull up loads the next pages, 15 orders each
        SmartRefreshLayout refresh = page(orders).findViewById(R.id.refresh);
        // At most five pulls, stopping as soon as 25001 is in the data; each pull must add rows,
        // or its wait fails.
        for (int i = 0; i < 5 && !addresses(orders).contains("25001 Seed Lane"); i++) {
            int shown = orderList(orders).getAdapter().getItemCount();
            assertTrue(refresh.autoLoadMore());
            AppDriver.waitFor("a page", () -> orderList(orders).getAdapter().getItemCount() > shown);
        }
        assertTrue(addresses(orders).contains("25001 Seed Lane"));

        // a search (Enter) by goods name, from the first page
        ((EditText) orders.findViewById(R.id.et_search)).setText("Screwdriver");
        // Only a key-down Enter is sent; the search reloads from the first page, which is why
        // 25001 leaves the list.
        orders.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppDriver.waitFor("the found orders", () -> !addresses(orders).contains("25001 Seed Lane"));
        assertTrue(addresses(orders).containsAll(Arrays.asList("25005 Seed Lane", "25009 Seed Lane")));

        // the filter: within three days, with the search kept
        AppDriver.click(orders, R.id.tv_filter);
        // frames draws the window for 30 frames of 50 ms each, so the drawer's slide can run
        // before its option is looked for.
        frames(orders.getWindow().getDecorView());
        AppDriver.waitFor("the drawer", () -> AppDriver.find(orders.getWindow().getDecorView(), "三天内") != null);
        AppDriver.click(AppDriver.find(orders.getWindow().getDecorView(), "三天内"));
        // The search is kept with the filter, so 25005 stays while 25009, which matches only the
        // search, is dropped.
        AppDriver.click(orders, R.id.tv_confirm);
        AppDriver.waitFor("the filtered orders", () -> !addresses(orders).contains("25009 Seed Lane"));
        assertTrue(addresses(orders).contains("25005 Seed Lane"));

        // a tab shows its state's orders, without the filters
        AppDriver.click(AppDriver.find(orders.findViewById(R.id.tab_layout), "已完成"));
        AppDriver.waitFor("the finished orders", () -> addresses(orders).contains("25006 Seed Lane"));
        assertFalse(addresses(orders).contains("25005 Seed Lane"));
    }

    @Test
    public void orderRowsRemindConfirmReceiptShowLogisticsBuyAgainApplyAndDelete() {
        Activity main = AppDriver.login("13800138000", "123456");
        Activity orders = mineEntry(main, R.id.rl_order_all);
        // Reminding the supplier only shows a toast here; no record is checked.
        AppDriver.click(rowButton(orders, "25003 Seed Lane", "提醒发货"));
        assertTrue(toasted("已通知商家"));

        // Confirming receipt asks first, and the confirm sets the order's status to 3.
        AppDriver.click(rowButton(orders, "25018 Seed Lane", "确认收货"));
        AppDriver.click(dialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the receipt", () -> number(record("orders", 25018), "orderStatus") == 3);
        // the list reloads, with the finished order's buttons
        rowButton(orders, "25018 Seed Lane", "再次购买");

        AppDriver.click(rowButton(orders, "25004 Seed Lane", "查看物流"));
        // Each screen that a row opens is followed from orders, as the list stays underneath.
        Activity logistics = AppDriver.follow(orders);
        AppDriver.waitFor("the steps", () -> AppDriver.texts(logistics).contains("[Shanghai] SF Express picked up the parcel"));
        assertTrue(AppDriver.texts(logistics).contains("[Beijing] The parcel is out for delivery"));

        AppDriver.click(rowButton(orders, "25006 Seed Lane", "再次购买"));
        Activity confirm = AppDriver.follow(orders);
        assertEquals(OrderConfirmActivity.class, confirm.getClass());
        AppDriver.waitFor("the goods", () -> AppDriver.texts(confirm).contains("Green tea, 250 g"));

        AppDriver.click(rowButton(orders, "25018 Seed Lane", "申请售后"));
        Activity select = AppDriver.follow(orders);
        assertEquals(SelectApplyAfterSalesGoodActivity.class, select.getClass());
        AppDriver.waitFor("the goods", () -> AppDriver.texts(select).contains("Walnut kernels, 500 g"));

        // The record is kept with deleted set to true, and the order leaves the list.
        AppDriver.click(rowButton(orders, "25007 Seed Lane", "删除订单"));
        AppDriver.click(dialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the order gone", () -> !addresses(orders).contains("25007 Seed Lane"));
        assertEquals(true, record("orders", 25007).get("deleted"));
    }

    @Test
    public void shippedOrderDetailCallsTheSupplierCopiesShowsLogisticsConfirmsReceiptAndAFinishedOneBuysAgain() {
        // The ll_need_receive entry lists 25004; tapping its row's ll_layout opens the order
        // detail.
        Activity orders = mineEntry(AppDriver.login("13800138000", "123456"), R.id.ll_need_receive);
        AppDriver.click(orderRow(orders, "25004 Seed Lane").findViewById(R.id.ll_layout));
        Activity detail = AppDriver.follow(orders);
        AppDriver.waitFor("the detail", () -> AppDriver.texts(detail).containsAll(Arrays.asList("待收货", "[Beijing] The parcel is out for delivery")));
        List<String> texts = AppDriver.texts(detail);
        // texts is the assertion message, so a failure shows everything the detail displayed.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("2026250000025004", "待收货", "北京市北京市东城区25004 Seed Lane",
                "Soft Home", "包邮", "¥51.0", "微信支付", "SF Express", "SF2500000004")));

        // contacting the supplier offers a call and opens the chat with the supplier
        AppDriver.click(detail, R.id.tv_right);
        // the chat's login shows a loading dialog after the call dialog, so the call dialog is looked for among all
        Dialog[] call = new Dialog[1];
        // A one-slot array lets the lambda keep the found dialog; dialog() is not used because a
        // loading dialog is shown after the call dialog.
        AppDriver.waitFor("the call dialog", () -> (call[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && AppDriver.find(d.getWindow().getDecorView(), "13700003333") != null).findFirst().orElse(null)) != null);
        Activity chat = AppDriver.follow(detail);
        assertEquals(P2PMessageActivity.class, chat.getClass());
        assertTrue(AppDriver.texts(chat).containsAll(Arrays.asList("Soft Home", "supply3")));
        // The chat is closed before the call dialog's confirm is tapped.
        chat.onBackPressed();
        AppDriver.click(call[0].findViewById(R.id.confirm));
        // The confirm starts a dial intent whose data is the tel: URI of the supplier's number.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13700003333", dial.getDataString());

        // Copying puts the order number on the clipboard as its first item.
        AppDriver.click(detail, R.id.tv_copy);
        assertEquals("2026250000025004", ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // The express block and the bottom logistics button each open a logistics screen; both are
        // followed from the detail.
        AppDriver.click(detail, R.id.ll_express);
        Activity logistics = AppDriver.follow(detail);
        AppDriver.waitFor("the steps", () -> AppDriver.texts(logistics).contains("[Shanghai] SF Express picked up the parcel"));
        assertTrue(AppDriver.texts(logistics).contains("25004 Seed Lane"));
        AppDriver.click(detailButton(detail, "查看物流"));
        Activity steps = AppDriver.follow(detail);
        AppDriver.waitFor("the steps", () -> AppDriver.texts(steps).contains("[Shanghai] SF Express picked up the parcel"));

        AppDriver.click(detailButton(detail, "确认收货"));
        AppDriver.click(dialog().findViewById(R.id.confirm));
        // Confirming receipt closes the detail and sets status 3.
        AppDriver.waitFor("the detail to close", detail::isFinishing);
        assertEquals(3, number(record("orders", 25004), "orderStatus"));

        // The order list stays under the closed detail, so its finished tab can be opened straight
        // away.
        AppDriver.click(AppDriver.find(orders.findViewById(R.id.tab_layout), "已完成"));
        AppDriver.click(orderRow(orders, "25006 Seed Lane").findViewById(R.id.ll_layout));
        Activity finished = AppDriver.follow(orders);
        AppDriver.click(detailButton(finished, "再次购买"));
        Activity confirm = AppDriver.follow(finished);
        assertEquals(OrderConfirmActivity.class, confirm.getClass());
        AppDriver.waitFor("the goods", () -> AppDriver.texts(confirm).contains("Green tea, 250 g"));
    }

    @Test
    public void unpaidOrderDetailPaysAndCancelsThenTheCancelledOneIsDeleted() {
        Activity orders = mineEntry(AppDriver.login("13800138000", "123456"), R.id.ll_need_pay);
        AppDriver.click(orderRow(orders, "25002 Seed Lane").findViewById(R.id.ll_layout));
        Activity detail = AppDriver.follow(orders);
        // Paying from the detail sends its own pay request, with 25002's number and 24.80 in the
        // prepay id.
        AppDriver.click(detailButton(detail, "立即付款"));
        payWith("微信支付");
        AppDriver.waitFor("the WeChat pay request", () -> !WeChat.SENT.isEmpty());
        assertEquals("2026250000025002_24.80", WeChat.SENT.get(0).prepayId);

        // Cancelling closes the detail and sets status 6.
        AppDriver.click(detailButton(detail, "取消订单"));
        AppDriver.click(dialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the detail to close", detail::isFinishing);
        assertEquals(6, number(record("orders", 25002), "orderStatus"));

        // The all tab is used to reach the cancelled order again.
        AppDriver.click(AppDriver.find(orders.findViewById(R.id.tab_layout), "全部"));
        AppDriver.click(orderRow(orders, "25002 Seed Lane").findViewById(R.id.ll_layout));
        Activity cancelled = AppDriver.follow(orders);
        AppDriver.click(detailButton(cancelled, "删除订单"));
        AppDriver.click(dialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the detail to close", cancelled::isFinishing);
        // A cancelled order's delete keeps the record, with deleted set to true.
        assertEquals(true, record("orders", 25002).get("deleted"));
    }

    @Test
    public void paidOrderDetailRemindsAndOffersARefund() {
        // The ll_need_dispatch entry lists 25003, whose detail offers a reminder and a refund.
        Activity orders = mineEntry(AppDriver.login("13800138000", "123456"), R.id.ll_need_dispatch);
        AppDriver.click(orderRow(orders, "25003 Seed Lane").findViewById(R.id.ll_layout));
        Activity detail = AppDriver.follow(orders);
        AppDriver.click(detailButton(detail, "提醒发货"));
        assertTrue(toasted("已通知商家"));
        // The refund opens the screen for choosing the goods to apply for.
        AppDriver.click(detailButton(detail, "申请退款"));
        Activity select = AppDriver.follow(detail);
        assertEquals(SelectApplyAfterSalesGoodActivity.class, select.getClass());
        AppDriver.waitFor("the goods", () -> AppDriver.texts(select).contains("Walnut kernels, 500 g"));
    }

    @Test
    public void afterSalesCancelsOneAndShowsAnotherWithItsNegotiationHistory() {
        // The ll_refund entry opens the after-sales list, paged like the order screen.
        Activity afterSales = mineEntry(AppDriver.login("13800138000", "123456"), R.id.ll_refund);
        RecyclerView list = page(afterSales).findViewById(R.id.rv_view);
        // listRow scrolls until the application's number is laid out and returns its row;
        // cancelling sets state 3.
        AppDriver.click(AppDriver.find(listRow(list, "2026250010025004"), "取消申请"));
        AppDriver.click(dialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the cancel", () -> number(record("afterSales", 25004), "state") == 3);
        // The list drops the cancelled application only after reloading, so this is polled apart
        // from the record.
        AppDriver.waitFor("the list without it", () -> AppDriver.find(list, "2026250010025004") == null);

        AppDriver.click(AppDriver.find(listRow(list, "2026250010025001"), "查看详情"));
        Activity detail = AppDriver.follow(afterSales);
        AppDriver.waitFor("the detail", () -> AppDriver.texts(detail).contains("2026250010025001"));
        assertTrue(AppDriver.texts(detail).containsAll(Arrays.asList("待审核", "您的售后申请已提交，请等待商家审核",
                "¥32.0", "不喜欢", "Glass storage jars")));
        // The countdown block shows once the detail's timer starts, so it is waited for.
        AppDriver.waitFor("the countdown", () -> detail.findViewById(R.id.ll_count).isShown());

        Activity history = AppDriver.clickAndFollow(detail, R.id.tv_check);
        AppDriver.waitFor("the history", () -> AppDriver.texts(history).contains("Lin Wei"));
        // The entry's time sits between a fixed start and end, so only those two parts are
        // compared.
        assertTrue(AppDriver.texts(history).stream().anyMatch(t -> t.startsWith("买家【Lin Wei】于") && t.endsWith("创建了退款申请")));
    }

    @Test
    public void afterSaleShowsTheReturnsStepsAndTakesAReturnsCourier() {
        Activity afterSales = mineEntry(AppDriver.login("13800138000", "123456"), R.id.ll_refund);
        RecyclerView list = page(afterSales).findViewById(R.id.rv_view);
        AppDriver.click(AppDriver.find(listRow(list, "2026250010025003"), "查看详情"));
        Activity sent = AppDriver.follow(afterSales);
        // Application 25003 has a return under way, so its last courier step is shown on the
        // detail.
        AppDriver.waitFor("the return's last step", () -> AppDriver.texts(sent).contains("[Tianjin] The return is on its way to the supplier"));
        Activity steps = AppDriver.clickAndFollow(sent, R.id.ll_express_info);
        AppDriver.waitFor("the steps", () -> AppDriver.texts(steps).contains("[Beijing] SF Express picked up the return"));

        AppDriver.click(AppDriver.find(listRow(list, "2026250010025002"), "查看详情"));
        Activity agreed = AppDriver.follow(afterSales);
        // Only the agreed application 25002 shows the courier entry.
        AppDriver.waitFor("the courier entry", () -> agreed.findViewById(R.id.ll_express_number).isShown());
        Activity fill = AppDriver.clickAndFollow(agreed, R.id.ll_express_number);
        // Submitting with no courier chosen stops at the first check.
        AppDriver.click(fill, R.id.tv_submit);
        assertTrue(toasted("请选择物流公司"));
        Activity companies = AppDriver.clickAndFollow(fill, R.id.ll_company);
        AppDriver.click(listRow(companies.findViewById(R.id.rv_view), "ZTO Express"));
        // The company screen finished with a result, which returnResult delivers to fill by hand.
        returnResult(fill, companies);
        assertEquals("ZTO Express", text(fill, R.id.tv_company));
        AppDriver.click(fill, R.id.tv_submit);
        // With a company chosen, the missing number is the next check.
        assertTrue(toasted("请填写物流单号"));
        ((EditText) fill.findViewById(R.id.et_num)).setText("ZT2500099999");
        AppDriver.click(fill, R.id.tv_submit);
        // A full submit closes the fill screen and writes state 4, the courier's code and the
        // number.
        AppDriver.waitFor("the courier sent", fill::isFinishing);
        Map<String, Object> afterSale = record("afterSales", 25002);
        assertEquals(4, number(afterSale, "state"));
        assertEquals("ZTO", afterSale.get("expressCode"));
        assertEquals("ZT2500099999", afterSale.get("expressNo"));
        // The agreed detail gets fill's result and shows the entered number.
        returnResult(agreed, fill);
        assertEquals("ZT2500099999", text(agreed, R.id.et_num));
    }

    @Test
    public void applyingForAnAfterSaleChecksEachChoiceThenReturnsAShippedOrdersGoods() throws InterruptedException {
        Activity orders = mineEntry(AppDriver.login("13800138000", "123456"), R.id.ll_need_receive);
        AppDriver.click(orderRow(orders, "25005 Seed Lane").findViewById(R.id.ll_layout));
        Activity detail = AppDriver.follow(orders);
        AppDriver.click(detailButton(detail, "申请售后"));
        Activity select = AppDriver.follow(detail);
        AppDriver.click(listRow(select.findViewById(R.id.rv_view), "Screwdriver kit"));
        // The apply, submit and menu buttons here drop taps closer together than 800 ms, so each
        // goes through guarded.
        guarded(select.findViewById(R.id.tv_apply));
        Activity apply = AppDriver.follow(select);

        // Each submit stops at the first missing choice: receipt status, then reason, then refund
        // type.
        guarded(apply.findViewById(R.id.tv_submit));
        assertTrue(toasted("请选择收货状态"));
        choose(apply, R.id.ll_status, "已收到货");
        guarded(apply.findViewById(R.id.tv_submit));
        assertTrue(toasted("请选择退款原因"));
        choose(apply, R.id.ll_reason, "其他原因");
        guarded(apply.findViewById(R.id.tv_submit));
        assertTrue(toasted("请选择退款类型"));
        choose(apply, R.id.ll_refund_type, "退货退款");
        guarded(apply.findViewById(R.id.tv_submit));
        // A full submit opens AfterSaleOrderActivity.
        assertEquals(AfterSaleOrderActivity.class, AppDriver.follow(apply).getClass());
        Map<String, Object> afterSale = null;
        // The loop keeps the last record whose orderId is 25005; if none has it, afterSale stays
        // null and number throws.
        for (Map<String, Object> a : MallTestRunner.BACKEND.records("afterSales")) {
            afterSale = number(a, "orderId") == 25005 ? a : afterSale;
        }
        // The chosen return-and-refund type is stored as refundType 1, and the received status as
        // true.
        assertEquals(1, number(afterSale, "refundType"));
        assertEquals(true, afterSale.get("receivedState"));
        assertEquals("其他原因", afterSale.get("reason"));
    }

    // --- helpers ---

    /** Opens the mine tab and the entry with the id, and returns the screen it opens. */
    static Activity mineEntry(Activity main, int id) {
        // shown looks only at views with isShown true, so the entry is waited for until the mine
        // tab really shows it.
        AppDriver.click(tab(main, "我的"));
        AppDriver.waitFor("the mine tab", () -> shown(main, id) != null);
        AppDriver.click(shown(main, id));
        return AppDriver.follow(main);
    }

    /** The bottom bar's tab with the title. */
    static View tab(Activity main, String title) {
        View tab = AppDriver.find(main.getWindow().getDecorView(), title);
        // If the title does not sit under a RecyclerView, the climb reaches the window's root and
        // the cast to View fails.
        while (!(tab.getParent() instanceof RecyclerView)) {
            tab = (View) tab.getParent();
        }
        return tab;
    }

    /** The list's row that shows the text, scrolled to. */
    static View listRow(RecyclerView list, String text) {
        // A one-slot array, so the lambda can move to the next position on every poll.
        int[] at = {0};
        AppDriver.waitFor("the row " + text, () -> {
            if (AppDriver.find(list, text) != null) {
                return true;
            }
            // Each failed poll scrolls to the next position, wrapping modulo the row count: with 5
            // rows it visits 0, 1, 2, 3, 4, 0, so every row gets laid out in time.
            int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (rows > 0) {
                list.scrollToPosition(at[0]++ % rows);
            }
            return false;
        });
        View row = AppDriver.find(list, text);
        // Climbs from the text to the list's direct child, which is the row.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Hands the result that a finished screen set back to the screen that started it for one. */
    static void returnResult(Activity to, Activity from) {
        // The screen must be finishing, or the result it set may be incomplete.
        assertTrue(from.isFinishing());
        // from's intent names the request; receiveResult hands the result code and data to to, and
        // idling the main looper runs what they trigger.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen's bottom menu with the row's id and picks the entry. */
    static void choose(Activity activity, int row, String entry) throws InterruptedException {
        // The menu row has the same 800 ms guard as the buttons.
        guarded(activity.findViewById(row));
        // The bottom menu is the last shown dialog, and the entry is found by its text.
        AppDriver.click(AppDriver.find(dialog().getWindow().getDecorView(), entry));
    }

    /** Clicks a view whose screen drops a second tap within 800 ms (CommonUtil.onClick). */
    static void guarded(View view) throws InterruptedException {
        // 850 ms clears the 800 ms window by 50 ms.
        Thread.sleep(850);
        AppDriver.click(view);
    }

    /** The order list's row with the address, paged and scrolled to, once its buttons are there. */
    static View orderRow(Activity orders, String address) {
        // Each poll scrolls to the order if it is in the adapter's data, and otherwise pulls up
        // for another page.
        AppDriver.waitFor("the order " + address, () -> {
            int at = addresses(orders).indexOf(address);
            if (at >= 0) {
                orderList(orders).scrollToPosition(at);
            } else if (orderList(orders).getAdapter().getItemCount() > 0) {
                // further down: a pull up loads the next page
                ((SmartRefreshLayout) page(orders).findViewById(R.id.refresh)).autoLoadMore();
            }
            View text = AppDriver.find(orderList(orders), address);
            // Counts as found only when the row's rv_btn list has children, since the buttons fill
            // in after the row.
            return text != null && ((RecyclerView) rowOf(text, R.id.rv_btn).findViewById(R.id.rv_btn)).getChildCount() > 0;
        });
        return rowOf(AppDriver.find(orderList(orders), address), R.id.rv_btn);
    }

    /** The button with the text on the order's row, once the row shows that order's buttons. */
    static View rowButton(Activity orders, String address, String text) {
        // orderRow waits again on each call, so a reloaded list is handled before the text is
        // looked for.
        AppDriver.waitFor(text + " on " + address, () -> AppDriver.find(orderRow(orders, address), text) != null);
        return AppDriver.find(orderRow(orders, address), text);
    }

    static RecyclerView orderList(Activity orders) {
        return page(orders).findViewById(R.id.rv_view);
    }

    /** The addresses of the orders in the shown list, in order. */
    static List<String> addresses(Activity orders) {
        List<String> list = new ArrayList<>();
        // Reads the adapter's data rather than the views, so orders that are not laid out are
        // included too.
        for (Object order : ((BaseQuickAdapter<?, ?>) orderList(orders).getAdapter()).getData()) {
            list.add(((OrdersEntity.DataBean) order).getAddress());
        }
        return list;
    }

    /** The shown page of the order screen's pager. */
    static View page(Activity orders) {
        ViewPager pager = orders.findViewById(R.id.vp);
        Fragment page = ((FragmentActivity) orders).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return page.getView();
    }

    /** The order detail's bottom button with the text, once the buttons are there. */
    static View detailButton(Activity detail, String text) {
        AppDriver.waitFor("the button " + text, () -> AppDriver.find(detail.findViewById(R.id.rv_btn), text) != null);
        return AppDriver.find(detail.findViewById(R.id.rv_btn), text);
    }

    /** Picks the pay way in the pay dialog and pays. */
    static void payWith(String way) {
        Dialog pay = dialog();
        AppDriver.waitFor("the pay ways", () -> AppDriver.find(pay.getWindow().getDecorView(), way) != null);
        // The tap goes to the parent of the way's text, the option's row, and then to the pay
        // button from the common module's ids.
        AppDriver.click((View) AppDriver.find(pay.getWindow().getDecorView(), way).getParent());
        AppDriver.click(pay.findViewById(com.altemex.common.R.id.tv_pay));
    }

    /** Lets a second of frames be drawn, as the screen runs its animations (a drawer sliding in). */
    static void frames(View root) {
        // The bitmap is sized to the root, so the root must already be laid out; createBitmap
        // rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The most recently shown dialog; with none shown, get throws.
        return shown.get(shown.size() - 1);
    }

    static View shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first in child order, skipping any subtree that is not shown, so the first shown view
     * with the id is returned.
     */
    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The nearest parent of the view that holds a view with the given id: its list row. */
    static View rowOf(View view, int id) {
        View row = view;
        // Climbs until the view holds the id; if no ancestor does, the cast at the window's root
        // fails.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a toast with the text was shown, as a plain or as the app's own toast. */
    static boolean toasted(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The app's own toast has a custom view with tv_toast; plain toasts fall through to
            // ShadowToast's check on their text.
            TextView view = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast);
            if (view != null && text.equals(view.getText().toString())) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /** The backend's record of the collection with the id, or null. */
    static Map<String, Object> record(String table, int id) {
        // A linear scan; ids are read as Number, so a record's id matches whatever numeric type it
        // holds.
        for (Map<String, Object> r : MallTestRunner.BACKEND.records(table)) {
            if (number(r, "id") == id) {
                return r;
            }
        }
        return null;
    }

    static int number(Map<String, Object> row, String field) {
        // intValue truncates a fractional value; a missing field makes this throw.
        return ((Number) row.get(field)).intValue();
    }

    /**
     * The WeChat app, behind the SDK's request: it keeps the pay request, and answers with the
     * payment's result (the user pays) to the app's WXPayEntryActivity, as WeChat does.
     */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class WeChat {
        /**
         * Shared by every test and filled in call order; SENT.get(0) is the first request since
         * the last clear.
         */
        static final List<PayReq> SENT = new ArrayList<>();

        @Implementation
        protected boolean sendReq(BaseReq req) {
            // The app is expected to send only pay requests; any other request type fails this
            // cast.
            PayReq pay = (PayReq) req;
            SENT.add(pay);
            PayResp resp = new PayResp();
            // errCode 0 is the success answer, and the prepay id and extData are echoed back for
            // the app to match.
            resp.errCode = 0;
            resp.prepayId = pay.prepayId;
            resp.extData = pay.extData;
            Bundle bundle = new Bundle();
            // toBundle writes the answer into the extras that WXPayEntryActivity reads.
            resp.toBundle(bundle);
            String content = "weixin://pay";
            int version = 638067200;
            Application app = RuntimeEnvironment.getApplication();
            // Started from the application rather than an activity, so FLAG_ACTIVITY_NEW_TASK is
            // required; the content, version and package in the extras are the same values given
            // to the call that fills the checksum extra.
            app.startActivity(new Intent().setClassName(app, WXPayEntryActivity.class.getName()).putExtras(bundle)
                    .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                    .putExtra("_mmessage_sdkVersion", version)
                    .putExtra("_mmessage_appPackage", "com.tencent.mm")
                    .putExtra("_mmessage_content", content)
                    .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, version, "com.tencent.mm"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // Returning true tells the app that the request went out.
            return true;
        }
    }
}
