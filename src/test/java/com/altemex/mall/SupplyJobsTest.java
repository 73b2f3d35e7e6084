package com.altemex.mall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altemex.mall.activity.NewestActivity;
import com.altemex.mall.activity.PlatformFeePaymentActivity;
import com.altemex.mall.activity.SupplyCategoryActivity;
import com.altemex.mall.activity.SupplyDetailActivity;
import com.altemex.mall.activity.SupplyEntryActivity;
import com.altemex.mall.activity.SupplyEntryApplyFirstActivity;
import com.altemex.mall.activity.SupplyEntryApplySecondActivity;
import com.altemex.mall.activity.SupplyEntryApplyThirdActivity;
import com.altemex.mall.activity.SupplyEntryStatusActivity;
import com.altemex.mall.activity.SupplyEntrySuccessActivity;
import com.altemex.mall.activity.SupplyGoodActivity;
import com.altemex.mall.activity.SupplyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The supplier side: a supplier's page reached from the newest suppliers with its goods, its info
 * tabs and its categories; the three-step supplier entry application that then waits for review;
 * and an approved application whose platform fee shows unpaid.
 */
@RunWith(MallTestRunner.class)
public class SupplyJobsTest {

    @Test
    public void newestSupplierOpensItsPageWithItsGoods() {
        Activity main = AppDriver.login("13800138000", "123456");
        Activity newest = AppDriver.open(new Intent(main, NewestActivity.class));
        rowOf(newest, "New shops").performClick();
        AppDriver.waitFor("the newest suppliers", () -> AppDriver.texts(newest).contains("Soft Home"));

        rowOf(newest, "Soft Home").findViewById(R.id.tv_more).performClick();
        Activity page = AppDriver.follow(newest);
        assertEquals(SupplyDetailActivity.class, page.getClass());
        // the supplier and its goods come from two requests
        AppDriver.waitFor("the supplier and its goods", () -> AppDriver.texts(page).containsAll(Arrays.asList(
                "Glass storage jars", "Cotton towel set", "Gaoyang County, Baoding")));
        assertFalse(AppDriver.texts(page).contains("Green tea, 250 g"));
    }

    @Test
    public void supplierInfoTabsShowThePersonAndTheBusiness() {
        AppDriver.login("13800138000", "123456");
        Activity page = openSupplier(4);
        AppDriver.waitFor("the supplier", () -> AppDriver.texts(page).contains("Military family"));

        Activity info = AppDriver.clickAndFollow(page, R.id.ll_company);
        assertEquals(SupplyInfoActivity.class, info.getClass());
        // each tab asks for the supplier on its own
        AppDriver.waitFor("the info tabs", () -> AppDriver.texts(info).containsAll(Arrays.asList(
                "Zhao Jun", "13700004444", "Bloom Care", "Skin care", "Baiyun District, Guangzhou")));
    }

    @Test
    public void supplierCategoryListsItsGoodsByPrice() {
        AppDriver.login("13800138000", "123456");
        Activity page = openSupplier(3);
        AppDriver.waitFor("the supplier", () -> AppDriver.texts(page).contains("Soft Home"));

        Activity categories = AppDriver.clickAndFollow(page, R.id.ll_category);
        assertEquals(SupplyCategoryActivity.class, categories.getClass());
        AppDriver.waitFor("the categories", () -> AppDriver.texts(categories).contains("Household"));
        assertTrue(AppDriver.texts(categories).contains("Home and beauty"));
        assertFalse(AppDriver.texts(categories).contains("Food and drink"));

        rowOf(categories, "Home").performClick();
        Activity goods = AppDriver.follow(categories);
        assertEquals(SupplyGoodActivity.class, goods.getClass());
        AppDriver.waitFor("the category's goods", () -> AppDriver.texts(goods).contains("Glass storage jars"));
        goods.findViewById(R.id.ll_price).performClick();
        goods.findViewById(R.id.ll_price).performClick();
        AppDriver.waitFor("the dearest first", () -> {
            List<String> texts = AppDriver.texts(goods);
            return texts.indexOf("Glass storage jars") >= 0
                    && texts.indexOf("Glass storage jars") < texts.indexOf("Cotton towel set");
        });
    }

    @Test
    public void supplierEntryApplicationInThreeStepsWaitsForReview() throws Exception {
        Activity main = AppDriver.login("13800138000", "123456");
        openMineTab(main);
        Activity entry = supplyEntry(main);
        assertEquals(SupplyEntryActivity.class, entry.getClass());
        ((CheckBox) entry.findViewById(R.id.cb_explain)).setChecked(true);
        Activity first = debouncedClickAndFollow(entry, R.id.tv_commit);
        assertEquals(SupplyEntryApplyFirstActivity.class, first.getClass());

        // step 1: the business and its legal person
        uploaded(first, "mCompanyHeadUrl", "supply/apply/lin/logo.jpg");
        type(first, R.id.et_company_name, "Lin Orchard");
        type(first, R.id.et_business_category, "Fruit");
        first.findViewById(R.id.tv_business_address).performClick();
        for (int level = 0; level < 3; level++) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getListView().performItemClick(null, 0, 0);
        }
        type(first, R.id.et_cc_intro, "Apples and pears from our own trees.");
        type(first, R.id.et_real_name, "Lin Wei");
        ((RadioButton) first.findViewById(R.id.rb_sex_boy)).setChecked(true);
        type(first, R.id.et_phone, "13800138000");
        type(first, R.id.et_cp_intro, "Lin Wei has kept the orchard for eight years.");
        Activity second = debouncedClickAndFollow(first, R.id.tv_next);
        assertEquals(SupplyEntryApplySecondActivity.class, second.getClass());

        // step 2: the bank account
        type(second, R.id.et_bank_name, "Bank of Ningbo");
        type(second, R.id.et_account, "6222000011112222");
        type(second, R.id.et_name, "Lin Wei");
        Activity third = debouncedClickAndFollow(second, R.id.tv_next);
        assertEquals(SupplyEntryApplyThirdActivity.class, third.getClass());

        // step 3: the ID card and the business licence
        uploaded(third, "mFrontCardUrl", "supply/apply/lin/id-front.jpg");
        uploaded(third, "mReverseCardUrl", "supply/apply/lin/id-back.jpg");
        uploaded(third, "mLicenseUrl", "supply/apply/lin/business-licence.jpg");
        Activity success = debouncedClickAndFollow(third, R.id.tv_submit);
        assertEquals(SupplyEntrySuccessActivity.class, success.getClass());

        JSONObject application = null;
        for (Object o : table("supplyApplications")) {
            if ("Lin Orchard".equals(((JSONObject) o).getString("name"))) {
                application = (JSONObject) o;
            }
        }
        assertEquals(1, application.getIntValue("userId"));
        assertEquals("北京市北京市东城区", application.getString("address"));
        assertEquals("6222000011112222", application.getString("account"));
        assertEquals("supply/apply/lin/id-back.jpg", application.getString("identityBack"));

        // the supplier entry now shows the application's status
        Activity status = supplyEntry(main);
        assertEquals(SupplyEntryStatusActivity.class, status.getClass());
        AppDriver.waitFor("the status", () -> AppDriver.texts(status).contains("正在为你加速审核哦～请您耐心等待"));
        assertFalse(status.findViewById(R.id.tv_pay).isShown());
    }

    @Test
    public void approvedApplicationShowsTheUnpaidPlatformFee() throws Exception {
        Activity main = AppDriver.login("13900139000", "654321");
        openMineTab(main);
        Activity status = supplyEntry(main);
        assertEquals(SupplyEntryStatusActivity.class, status.getClass());
        AppDriver.waitFor("the status", () -> AppDriver.texts(status).contains("恭喜你，审核通过！"));

        Activity fee = AppDriver.clickAndFollow(status, R.id.tv_pay);
        assertEquals(PlatformFeePaymentActivity.class, fee.getClass());
        AppDriver.waitFor("the fee", () -> AppDriver.texts(fee).contains("5980.00"));
        List<String> texts = AppDriver.texts(fee);
        assertTrue(texts.contains("2000.00元"));
        assertTrue(texts.contains("3980.00元"));
        for (Object o : table("supplyFees")) {
            JSONObject bill = (JSONObject) o;
            if ("SF202405060001".equals(bill.getString("orderSn"))) {
                assertEquals(0, bill.getIntValue("state"));
            }
        }
    }

    /**
     * A collection of the backend's data, read as JSON text. The backend runs outside the sandbox:
     * its instance is the runner's as the sandbox's parent class loader holds it.
     */
    private static JSONArray table(String name) throws Exception {
        ClassLoader outside = SupplyJobsTest.class.getClassLoader().getParent();
        Object backend = outside.loadClass(MallTestRunner.class.getName()).getField("BACKEND").get(null);
        return JSON.parseArray(backend.getClass().getMethod("table", String.class).invoke(backend, name).toString());
    }

    /** Opens a supplier's page as its callers do, with the supplier id. */
    private static Activity openSupplier(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplyDetailActivity.class);
        intent.putExtra("id", id);
        return AppDriver.open(intent);
    }

    private static void openMineTab(Activity main) {
        rowOf(main, "我的").performClick();
        AppDriver.waitFor("the mine tab", () -> supplyEntryView(main) != null);
    }

    /** The "supply entry" item of the mine tab: one for shop owners, one for everyone else. */
    private static View supplyEntryView(Activity main) {
        for (int id : new int[]{R.id.ll_supply_enter, R.id.ll_supply_enter1}) {
            View view = main.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Taps the mine tab's supply entry; the app asks the backend which screen to open. */
    private static Activity supplyEntry(Activity main) {
        pause();
        supplyEntryView(main).performClick();
        return AppDriver.follow(main);
    }

    /** Screens that ignore a second tap within 800 ms get one after that. */
    private static Activity debouncedClickAndFollow(Activity activity, int id) {
        pause();
        return AppDriver.clickAndFollow(activity, id);
    }

    private static void pause() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Puts the address that a picture upload hands back into the screen: pictures go to the
     * Qiniu cloud, which is not to be had here.
     */
    private static void uploaded(Activity screen, String field, String url) throws Exception {
        Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(screen, url);
    }

    /** The list row (or the view itself, outside lists) that shows the text. */
    private static View rowOf(Activity activity, String text) {
        View view = AppDriver.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                return v;
            }
        }
        return view;
    }
}
