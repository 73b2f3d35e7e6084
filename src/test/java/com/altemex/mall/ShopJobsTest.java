package com.altemex.mall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.backend.MallBackend;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.activity.BusinessSupportActivity;
import com.altemex.mall.activity.ComradeArmsHelpActivity;
import com.altemex.mall.activity.InChargeActivity;
import com.altemex.mall.activity.ShopOrderActivity;
import com.altemex.mall.activity.ShopOrderDetailActivity;
import com.altemex.mall.fragment.InPrivilegedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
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
    public void openingAShopChecksTheAgreementAndPayWayAndStopsAtTheUnpaidFee() {
        // A user of seed-shopowner.json, without a shop.
        final Activity main = AppDriver.login("13800128002", "123456");
        AppDriver.click(centreTab(main));
        AppDriver.waitFor("the shop packages", () -> AppDriver.texts(main).contains("399.0"));
        View page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("2").getView();
        View pay = AppDriver.find(page, "399.0");
        while (pay.findViewById(R.id.tv_pay) == null) {
            pay = (View) pay.getParent();
        }
        pay = pay.findViewById(R.id.tv_pay);
        AppDriver.click(pay);
        assertEquals("请阅读并同意《示例相关协议》", toast());
        AppDriver.click(page.findViewById(R.id.checkbox));

        // The pay dialog refuses to go on without a way, then pays by Alipay.
        AppDriver.click(pay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.click(dialog.findViewById(com.altemex.common.R.id.tv_shop_pay));
        assertEquals(main.getString(com.altemex.common.R.string.tips_pay_way), toast());
        AppDriver.click(pay);
        Dialog again = ShadowDialog.getLatestDialog();
        RecyclerView ways = again.findViewById(com.altemex.common.R.id.rv_shop_view);
        AppDriver.waitFor("the pay ways", () -> ways.getChildCount() == 2);
        AppDriver.click(ways.getChildAt(1));
        AppDriver.click(again.findViewById(com.altemex.common.R.id.tv_shop_pay));

        // Alipay is not on this device: the payment fails, the fee order stays unpaid.
        AppDriver.waitFor("the Alipay answer", () -> "支付失败！".equals(toast()));
        Map<String, Object> order = find("shopFeeOrders", "userId", 28002);
        assertEquals(1, order.get("shopFeeId"));
        assertEquals("0", order.get("type"));
        assertEquals(false, order.get("paid"));
        assertNull(find("shops", "userId", 28002));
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
        AppDriver.click(((ViewGroup) shop.findViewById(R.id.rv_management)).getChildAt(2).findViewById(R.id.ll_item));
        final Activity orders = AppDriver.follow(shop);
        assertEquals(ShopOrderActivity.class, orders.getClass());
        // Newest first: the hand cream order of Lin Wei.
        AppDriver.waitFor("the orders", () -> AppDriver.texts(orders).contains("Hand cream"));
        assertTrue(AppDriver.texts(orders).contains("收货人：Lin Wei"));
        assertTrue(AppDriver.texts(orders).contains("订单总金额：¥27.80"));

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
        AppDriver.click(row);
        final Activity detail = AppDriver.follow(orders);
        assertEquals(ShopOrderDetailActivity.class, detail.getClass());
        AppDriver.waitFor("the order detail", () -> AppDriver.texts(detail).contains("202406150703"));
        assertTrue(AppDriver.texts(detail).contains("Bloom Care"));
        assertTrue(AppDriver.texts(detail).contains("Lin Wei"));
        assertTrue(AppDriver.texts(detail).contains("13800138000"));
    }

    @Test
    public void startingACrowdfundShowsTheCampaignAndASecondIsRefused() {
        Activity main = AppDriver.login("13800128002", "123456");
        View mineTab = AppDriver.find(main.getWindow().getDecorView(), "我的");
        while (!(mineTab.getParent() instanceof RecyclerView)) {
            mineTab = (View) mineTab.getParent();
        }
        AppDriver.click(mineTab);
        View[] comrades = new View[1];
        AppDriver.waitFor("the mine tab", () -> (comrades[0] = AppDriver.find(main.getWindow().getDecorView(), "Comrades")) != null);
        // the entry drops a tap within 800 ms of the last one
        AppDriver.pause();
        AppDriver.click((View) comrades[0].getParent());
        Activity support = AppDriver.follow(main);
        assertEquals(BusinessSupportActivity.class, support.getClass());
        Activity start = AppDriver.clickAndFollow(support, R.id.rl_support);
        assertEquals(InChargeActivity.class, start.getClass());
        final Activity campaign = AppDriver.clickAndFollow(start, R.id.ll_help);
        assertEquals(ComradeArmsHelpActivity.class, campaign.getClass());
        AppDriver.waitFor("the campaign", () -> AppDriver.texts(campaign).contains("Sun Li"));
        assertTrue(AppDriver.texts(campaign).contains("399.00"));
        // Its first tab, the privileges, shows a picture as high as the screen width gives.
        for (Fragment tab : ((FragmentActivity) campaign).getSupportFragmentManager().getFragments()) {
            if (tab instanceof InPrivilegedFragment) {
                assertEquals(CommonUtil.getScreenWidth(campaign) * 1580 / 375,
                        tab.getView().findViewById(R.id.iv_bg).getLayoutParams().height);
            }
        }

        // Back on the support screen, a second campaign is refused while this one runs.
        AppDriver.click(campaign, R.id.iv_back);
        final Activity again = AppDriver.clickAndFollow(support, R.id.rl_support);
        AppDriver.click(again, R.id.ll_help);
        AppDriver.waitFor("the refusal", () -> "Your campaign is still running".equals(toast()));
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
        AppDriver.click(centreTab(main));
        return AppDriver.follow(main);
    }

    /** Opens an edit screen from the settings row, types the value and saves it. */
    private static void edit(Activity settings, int row, int field, String value, int save) {
        Activity screen = AppDriver.clickAndFollow(settings, row);
        ((EditText) screen.findViewById(field)).setText(value);
        AppDriver.click(screen, save);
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

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return String.valueOf(ShadowToast.getTextOfLatestToast());
        }
        return ((TextView) toast.getView().findViewById(com.altemex.common.R.id.tv_toast)).getText().toString();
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
