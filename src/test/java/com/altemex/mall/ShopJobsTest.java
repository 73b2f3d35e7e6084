package com.altemex.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.backend.MallBackend;
import com.altemex.common.other.UserUtil;
import com.altemex.mall.activity.BusinessSupportActivity;
import com.altemex.mall.activity.ComradeArmsHelpActivity;
import com.altemex.mall.activity.InChargeActivity;
import com.altemex.mall.activity.ShopOrderActivity;
import com.altemex.mall.activity.ShopOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The shop owner's jobs and the way to a shop: opening a shop stops at the unpaid fee, the owner
 * sees the shop and changes its settings, reads the shop's orders, and a user starts a crowdfunding
 * campaign.
 */
@RunWith(MallTestRunner.class)
public class ShopJobsTest {

    @Test
    public void openingAShopStopsAtTheUnpaidFee() {
        final Activity main = AppDriver.login("13800138000", "123456");
        centreTab(main).performClick();
        AppDriver.waitFor("the shop packages", () -> AppDriver.texts(main).contains("399.0"));
        View page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("2").getView();
        ((CheckBox) page.findViewById(R.id.checkbox)).setChecked(true);
        AppDriver.waitFor("the packages to bind again", () -> true);
        View pay = null;
        for (View v : views(page, R.id.tv_pay)) {
            TextView price = ((View) v.getParent()).findViewById(R.id.tv_price);
            if (v.isShown() && price != null && "399.0".equals(price.getText().toString())) {
                pay = v;
            }
        }
        pay.performClick();

        // The pay dialog: WeChat, then pay.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView ways = dialog.findViewById(com.altemex.common.R.id.rv_shop_view);
        ways.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        ways.layout(0, 0, 1080, ways.getMeasuredHeight());
        ways.getChildAt(0).performClick();
        dialog.findViewById(com.altemex.common.R.id.tv_shop_pay).performClick();

        final Object userId = find("users", "phone", "13800138000").get("id");
        AppDriver.waitFor("the fee order", () -> find("shopFeeOrders", "userId", userId) != null);
        Map<String, Object> order = find("shopFeeOrders", "userId", userId);
        assertEquals(1, order.get("shopFeeId"));
        assertEquals(false, order.get("paid"));
        // The payment SDK answers nothing here, so no shop is opened.
        AppDriver.waitFor("the payment SDK", () -> true);
        assertNull(find("shops", "userId", userId));
        assertFalse(UserUtil.getInstance(main).isShopKeeper());
    }

    @Test
    public void ownerSeesTheShop() {
        final Activity shop = ownerShop();
        final Object name = find("shops", "id", 7).get("shopName");
        AppDriver.waitFor("the shop name", () -> AppDriver.texts(shop).contains(name + "的汇兵"));
    }

    @Test
    public void ownerChangesShopSettings() {
        final Activity shop = ownerShop();
        final Activity settings = AppDriver.clickAndFollow(shop, R.id.gv_setting);
        AppDriver.waitFor("the settings", () -> AppDriver.texts(settings).contains("已签署"));

        // The name takes at most 5 characters.
        final String suffix = String.format("%02d", System.nanoTime() % 100);
        edit(settings, R.id.ll_name, R.id.et_content, "Tea" + suffix, R.id.tv_save);
        edit(settings, R.id.ll_phone, R.id.et_phone, "139001390" + suffix, R.id.tv_confirm);
        edit(settings, R.id.ll_wx, R.id.et_wx, "zhou_wx" + suffix, R.id.tv_confirm);
        edit(settings, R.id.ll_introduce, R.id.et_content, "Fresh tea " + suffix, R.id.tv_save);
        AppDriver.waitFor("the new settings", () -> AppDriver.texts(settings).containsAll(Arrays.asList(
                "Tea" + suffix + "的云杉", "139001390" + suffix, "zhou_wx" + suffix, "Fresh tea " + suffix)));
        assertEquals("Tea" + suffix, find("shops", "id", 7).get("shopName"));
    }

    @Test
    public void ownerReadsTheShopOrders() {
        Activity shop = ownerShop();
        // The shop's functions: pick goods, goods, orders, finance, preview.
        AppDriver.waitFor("the shop's functions", () -> AppDriver.texts(shop).contains("订单管理"));
        ((ViewGroup) shop.findViewById(R.id.rv_management)).getChildAt(2).findViewById(R.id.ll_item).performClick();
        final Activity orders = AppDriver.follow(shop);
        assertEquals(ShopOrderActivity.class, orders.getClass());
        // Newest first: the hand cream order of Lin Wei.
        AppDriver.waitFor("the orders", () -> AppDriver.texts(orders).contains("Hand cream"));
        assertTrue(AppDriver.texts(orders).contains("收货人：Lin Wei"));
        assertTrue(AppDriver.texts(orders).contains("订单总金额：¥27.8"));

        // The order's row opens its detail.
        View row = null;
        for (View v : views(orders.getWindow().getDecorView(), R.id.tv_name)) {
            if (v.isShown() && "Bloom Care".equals(((TextView) v).getText().toString())) {
                row = v;
            }
        }
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        final Activity detail = AppDriver.follow(orders);
        assertEquals(ShopOrderDetailActivity.class, detail.getClass());
        AppDriver.waitFor("the order detail", () -> AppDriver.texts(detail).contains("202406150703"));
        assertTrue(AppDriver.texts(detail).contains("Bloom Care"));
        assertTrue(AppDriver.texts(detail).contains("Lin Wei"));
        assertTrue(AppDriver.texts(detail).contains("13800138000"));
    }

    @Test
    public void startingACrowdfundShowsTheCampaign() {
        AppDriver.login("13800138000", "123456");
        Activity support = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), BusinessSupportActivity.class));
        Activity start = AppDriver.clickAndFollow(support, R.id.rl_support);
        assertEquals(InChargeActivity.class, start.getClass());
        final Activity campaign = AppDriver.clickAndFollow(start, R.id.ll_help);
        assertEquals(ComradeArmsHelpActivity.class, campaign.getClass());
        AppDriver.waitFor("the campaign", () -> AppDriver.texts(campaign).contains("Lin Wei"));
        assertTrue(AppDriver.texts(campaign).contains("399.00"));

        // A second campaign is refused while this one runs.
        final Activity again = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), InChargeActivity.class));
        again.findViewById(R.id.ll_help).performClick();
        AppDriver.waitFor("the refusal", () -> ShadowToast.getLatestToast() != null
                && texts(ShadowToast.getLatestToast().getView()).contains("Your campaign is still running"));
    }

    /** The main screen's centre tab, between the bottom bar's four others. */
    private static View centreTab(Activity main) {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        return ((ViewGroup) root.getChildAt(1).findViewById(R.id.rv_view)).getChildAt(2);
    }

    /** Logs the shop owner in and opens the shop from the centre tab. */
    private static Activity ownerShop() {
        final Activity main = AppDriver.login("13900139000", "654321");
        AppDriver.waitFor("the shop owner", () -> UserUtil.getInstance(main).isShopKeeper());
        centreTab(main).performClick();
        return AppDriver.follow(main);
    }

    /** Opens an edit screen from the settings row, types the value and saves it. */
    private static void edit(Activity settings, int row, int field, String value, int save) {
        Activity screen = AppDriver.clickAndFollow(settings, row);
        ((EditText) screen.findViewById(field)).setText(value);
        screen.findViewById(save).performClick();
        AppDriver.waitFor("the save", screen::isFinishing);
    }

    /**
     * The first record of a backend collection whose field has the value. The backend that the app
     * talks to is the runner's, outside the sandbox (the sandbox's own copy of MallTestRunner starts
     * another one), and its records are read as plain maps, since its fastjson classes belong to
     * another class loader than the test's.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(String table, String field, Object value) {
        try {
            Object backend = Class.forName(MallTestRunner.class.getName(), true, MallBackend.class.getClassLoader())
                    .getField("BACKEND").get(null);
            Map<String, Object> data = (Map<String, Object>) MallBackend.class.getField("data").get(backend);
            for (Object row : (List<Object>) data.get(table)) {
                if (String.valueOf(value).equals(String.valueOf(((Map<String, Object>) row).get(field)))) {
                    return (Map<String, Object>) row;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    private static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }
}
