package com.altemex.mall;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.OrderActivity;
import com.altemex.mall.activity.OrderSuccessActivity;
import com.altemex.mall.wxapi.WXPayEntryActivity;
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
 * 13800138000's orders 25001-25017 and after-sales 25001-25004, the cart and addresses of buyer
 * 13800250000). The WeChat app is stood in for by a shadow of the SDK's request, which keeps the
 * pay request and answers as WeChat does; Alipay's SDK runs as it is and, with no Alipay here,
 * answers that nothing was paid.
 */
@RunWith(MallTestRunner.class)
@Config(qualifiers = "h1200dp", shadows = BuyerOrdersTest.WeChat.class,
        instrumentedPackages = "com.tencent.mm.opensdk.openapi")
public class BuyerOrdersTest {

    @Before
    public void forgetPayments() {
        WeChat.SENT.clear();
    }

    @Test
    public void paysAnOrderWithWeChatThenAlipayAndItStaysAwaitingPayment() {
        Activity orders = mineEntry(AppDriver.login("13800138000", "123456"), R.id.ll_need_pay);
        View row = orderRow(orders, "25001 Seed Lane");
        AppDriver.click(AppDriver.find(row, "立即付款"));
        payWith("微信支付");
        AppDriver.waitFor("the WeChat pay request", () -> !WeChat.SENT.isEmpty());
        assertEquals("2026250000025001_79.80", WeChat.SENT.get(0).prepayId);
        assertEquals("Sign=WXPay", WeChat.SENT.get(0).packageValue);
        // WeChat answers "paid" to WXPayEntryActivity, which hands it to PayResultUtils
        Activity entry = AppDriver.follow(orders);
        assertEquals(WXPayEntryActivity.class, entry.getClass());
        assertTrue(entry.isFinishing());
        Activity success = AppDriver.follow(orders);
        assertEquals(OrderSuccessActivity.class, success.getClass());
        assertTrue(toasted("支付成功"));
        assertEquals(0, number(record("orders", 25001), "orderStatus"));

        // the success screen: its guesses, refreshed by a pull, the way home and to the orders
        AppDriver.waitFor("the guesses", () -> AppDriver.find(success.getWindow().getDecorView(), "Green tea, 250 g") != null);
        pull(success.findViewById(R.id.refresh));
        AppDriver.waitFor("the guesses again", () -> AppDriver.find(success.getWindow().getDecorView(), "Green tea, 250 g") != null);
        assertEquals(MainActivity.class, AppDriver.clickAndFollow(success, R.id.tv_home).getClass());
        Activity again = AppDriver.clickAndFollow(success, R.id.tv_order);
        assertEquals(OrderActivity.class, again.getClass());

        // Alipay's SDK, with no Alipay app here, answers "not paid": the list closes and opens anew
        AppDriver.click(AppDriver.find(orderRow(again, "25001 Seed Lane"), "立即付款"));
        payWith("支付宝支付");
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
        Activity main = AppDriver.login("13800250000", "123456");
        AppDriver.click(tab(main, "清单"));
        AppDriver.waitFor("the cart", () -> AppDriver.find(main.findViewById(R.id.ex_list), "Cotton towel set") != null);
        // the invalid goods of both suppliers are listed
        View invalid = main.findViewById(R.id.rv_invalid);
        AppDriver.waitFor("the invalid goods", () -> AppDriver.find(invalid, "Screwdriver kit") != null);
        assertNotNull(AppDriver.find(invalid, "Green tea, 250 g"));

        AppDriver.click(main, R.id.checkbox_all);
        assertEquals("合计：¥105.30", text(main, R.id.tv_total_price));
        AppDriver.click(main, R.id.tv_submit);
        assertTrue(toasted("暂只支持单个商品提交订单"));

        // the cart reloads when shown again, and drops the choice
        AppDriver.click(tab(main, "我的"));
        AppDriver.click(tab(main, "清单"));
        AppDriver.waitFor("the reload", () -> "合计：¥0.00".equals(text(main, R.id.tv_total_price)));
        assertFalse(((CheckBox) main.findViewById(R.id.checkbox_all)).isChecked());

        AppDriver.click(main, R.id.tv_invalid);
        AppDriver.click(dialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the invalid goods gone", () -> record("cart", 25002) == null && record("cart", 25004) == null
                && AppDriver.find(invalid, "Screwdriver kit") == null);

        AppDriver.click(main, R.id.checkbox_all);
        AppDriver.click(main, R.id.tv_edit);
        AppDriver.click(main, R.id.tv_delete);
        AppDriver.click(dialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the empty cart", () -> main.findViewById(R.id.rv_empty).isShown()
                && AppDriver.find(main.findViewById(R.id.rv_empty), "Walnut kernels, 500 g") != null);
        assertNull(record("cart", 25001));
        assertFalse(main.findViewById(R.id.tv_edit).isShown());
    }

    // --- helpers ---

    /** Opens the mine tab and the entry with the id, and returns the screen it opens. */
    static Activity mineEntry(Activity main, int id) {
        AppDriver.click(tab(main, "我的"));
        AppDriver.waitFor("the mine tab", () -> shown(main, id) != null);
        AppDriver.click(shown(main, id));
        return AppDriver.follow(main);
    }

    /** The bottom bar's tab with the title. */
    static View tab(Activity main, String title) {
        View tab = AppDriver.find(main.getWindow().getDecorView(), title);
        while (!(tab.getParent() instanceof RecyclerView)) {
            tab = (View) tab.getParent();
        }
        return tab;
    }

    /** The order list's row with the address, once its buttons are there. */
    static View orderRow(Activity orders, String address) {
        AppDriver.waitFor("the order " + address, () -> AppDriver.find(orders.getWindow().getDecorView(), address) != null
                && ((RecyclerView) rowOf(AppDriver.find(orders.getWindow().getDecorView(), address), R.id.rv_btn)
                .findViewById(R.id.rv_btn)).getChildCount() > 0);
        return rowOf(AppDriver.find(orders.getWindow().getDecorView(), address), R.id.rv_btn);
    }

    /** Picks the pay way in the pay dialog and pays. */
    static void payWith(String way) {
        Dialog pay = dialog();
        AppDriver.waitFor("the pay ways", () -> AppDriver.find(pay.getWindow().getDecorView(), way) != null);
        AppDriver.click((View) AppDriver.find(pay.getWindow().getDecorView(), way).getParent());
        AppDriver.click(pay.findViewById(com.altemex.common.R.id.tv_pay));
    }

    /** A pull down (refresh) on a refresh layout, as a finger drags it. */
    static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 1200; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1200, 0));
        // the spinner's animation runs as the screen is drawn, frame by frame
        Canvas canvas = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layout.getRootView().draw(canvas);
        }
    }

    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.get(shown.size() - 1);
    }

    static View shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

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
            TextView view = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast);
            if (view != null && text.equals(view.getText().toString())) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /** The backend's record of the collection with the id, or null. */
    static Map<String, Object> record(String table, int id) {
        for (Map<String, Object> r : MallTestRunner.BACKEND.records(table)) {
            if (number(r, "id") == id) {
                return r;
            }
        }
        return null;
    }

    static int number(Map<String, Object> row, String field) {
        return ((Number) row.get(field)).intValue();
    }

    /**
     * The WeChat app, behind the SDK's request: it keeps the pay request, and answers with the
     * payment's result (the user pays) to the app's WXPayEntryActivity, as WeChat does.
     */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class WeChat {
        static final List<PayReq> SENT = new ArrayList<>();

        @Implementation
        protected boolean sendReq(BaseReq req) {
            PayReq pay = (PayReq) req;
            SENT.add(pay);
            PayResp resp = new PayResp();
            resp.errCode = 0;
            resp.prepayId = pay.prepayId;
            resp.extData = pay.extData;
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            String content = "weixin://pay";
            int version = 638067200;
            Application app = RuntimeEnvironment.getApplication();
            app.startActivity(new Intent().setClassName(app, WXPayEntryActivity.class.getName()).putExtras(bundle)
                    .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                    .putExtra("_mmessage_sdkVersion", version)
                    .putExtra("_mmessage_appPackage", "com.tencent.mm")
                    .putExtra("_mmessage_content", content)
                    .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, version, "com.tencent.mm"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
    }
}
