/*
 * Checks the mall app's supplier screens under Robolectric. A test logs in through AppDriver and
 * then reaches a supplier's page from the home list's new-goods section, or opens the mine tab's
 * supply entry. It asserts the shown text and the backend's records. The backend is read two ways:
 * table reaches MallTestRunner's BACKEND through the sandbox's parent class loader and parses a
 * collection as JSON, while stored reads MallTestRunner.BACKEND directly. Taps on screens that
 * ignore quick repeats go through pause, and picture fields are filled by upload, which hands the
 * picker's result back and waits for the new stored file.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.AlertDialog;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // openSupplier goes from the home list to the newest screen's "New shops" tab and opens
        // the named supplier.
        Activity page = openSupplier(main, "Soft Home");
        assertEquals(SupplyDetailActivity.class, page.getClass());
        // the supplier and its goods come from two requests
        AppDriver.waitFor("the supplier and its goods", () -> AppDriver.texts(page).containsAll(Arrays.asList(
                "Glass storage jars", "Cotton towel set", "Gaoyang County, Baoding")));
        // Goods of other suppliers stay off this page.
        assertFalse(AppDriver.texts(page).contains("Green tea, 250 g"));
    }

    @Test
    public void supplierInfoTabsShowThePersonAndTheBusiness() {
        Activity main = AppDriver.login("13800138000", "123456");
        // a business supplier's page links to its info
        Activity page = openSupplier(main, "Soft Home");
        AppDriver.waitFor("the supplier", () -> AppDriver.texts(page).contains("Gaoyang County, Baoding"));

        // The company row opens the info screen.
        Activity info = AppDriver.clickAndFollow(page, R.id.ll_company);
        assertEquals(SupplyInfoActivity.class, info.getClass());
        // each tab asks for the supplier on its own
        AppDriver.waitFor("the info tabs", () -> AppDriver.texts(info).containsAll(Arrays.asList(
                "Liu Fang", "13700003333", "Soft Home", "Household textiles", "Gaoyang County, Baoding")));
    }

    @Test
    public void supplierCategoryListsItsGoodsByPriceAndSales() {
        Activity main = AppDriver.login("13800138000", "123456");
        Activity page = openSupplier(main, "Soft Home");
        AppDriver.waitFor("the supplier", () -> AppDriver.texts(page).contains("Soft Home"));

        Activity categories = AppDriver.clickAndFollow(page, R.id.ll_category);
        assertEquals(SupplyCategoryActivity.class, categories.getClass());
        AppDriver.waitFor("the categories", () -> AppDriver.texts(categories).contains("Household"));
        // One top-level category is present and another absent, so the list holds only this
        // supplier's categories.
        assertTrue(AppDriver.texts(categories).contains("Home and beauty"));
        assertFalse(AppDriver.texts(categories).contains("Food and drink"));

        AppDriver.click(rowOf(categories, "Home"));
        Activity goods = AppDriver.follow(categories);
        assertEquals(SupplyGoodActivity.class, goods.getClass());
        AppDriver.waitFor("the category's goods", () -> AppDriver.texts(goods).contains("Glass storage jars"));
        // The first tap on price sorts cheapest first; the second reverses it.
        AppDriver.click(goods, R.id.ll_price);
        AppDriver.waitFor("the cheapest first", () -> {
            List<String> texts = AppDriver.texts(goods);
            return texts.indexOf("Cotton towel set") >= 0
                    && texts.indexOf("Cotton towel set") < texts.indexOf("Glass storage jars");
        });
        // Lets the first sort's reply arrive before the second tap, so the order checked next
        // cannot come from the first reply.
        AppDriver.waitForReplies();
        AppDriver.click(goods, R.id.ll_price);
        AppDriver.waitFor("the dearest first", () -> {
            List<String> texts = AppDriver.texts(goods);
            return texts.indexOf("Glass storage jars") >= 0
                    && texts.indexOf("Glass storage jars") < texts.indexOf("Cotton towel set");
        });
        // sales up, then down: the towels sell more
        AppDriver.click(goods, R.id.ll_sales);
        // The same wait between the two sales taps; only the second, descending order is checked.
        AppDriver.waitForReplies();
        AppDriver.click(goods, R.id.ll_sales);
        AppDriver.waitFor("the best selling first", () -> {
            List<String> texts = AppDriver.texts(goods);
            return texts.indexOf("Cotton towel set") >= 0
                    && texts.indexOf("Cotton towel set") < texts.indexOf("Glass storage jars");
        });
    }

    @Test
    public void supplierEntryApplicationInThreeStepsWaitsForReview() throws Exception {
        Activity main = AppDriver.login("13800138000", "123456");
        openMineTab(main);
        Activity entry = supplyEntry(main);
        assertEquals(SupplyEntryActivity.class, entry.getClass());
        ((CheckBox) entry.findViewById(R.id.cb_explain)).setChecked(true);
        // The agreement box is ticked directly, then the commit comes after the pause.
        Activity first = debouncedClickAndFollow(entry, R.id.tv_commit);
        assertEquals(SupplyEntryApplyFirstActivity.class, first.getClass());

        // step 1: the business and its legal person
        upload(first, R.id.iv_company_head);
        type(first, R.id.et_company_name, "Lin Orchard");
        type(first, R.id.et_business_category, "Fruit");
        AppDriver.click(first, R.id.tv_business_address);
        // Three list dialogs in turn, taking the first item of each, which gives the address
        // checked below.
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
        upload(third, R.id.iv_front_card);
        // The key of the ID card's back picture is kept to match it against the stored
        // application.
        String identityBack = upload(third, R.id.iv_reverse_card);
        upload(third, R.id.iv_license);
        Activity success = debouncedClickAndFollow(third, R.id.tv_submit);
        assertEquals(SupplyEntrySuccessActivity.class, success.getClass());

        // The loop keeps the last application with this company name.
        JSONObject application = null;
        for (Object o : table("supplyApplications")) {
            if ("Lin Orchard".equals(((JSONObject) o).getString("name"))) {
                application = (JSONObject) o;
            }
        }
        assertEquals(1, application.getIntValue("userId"));
        assertEquals("北京市北京市东城区", application.getString("address"));
        assertEquals("6222000011112222", application.getString("account"));
        assertEquals(identityBack, application.getString("identityBack"));

        // the supplier entry now shows the application's status
        Activity status = supplyEntry(main);
        assertEquals(SupplyEntryStatusActivity.class, status.getClass());
        AppDriver.waitFor("the status", () -> AppDriver.texts(status).contains("正在为你加速审核哦～请您耐心等待"));
        // The pay button stays hidden while the application is under review.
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
        // The fee parts add up to the total waited for above: 2000.00 + 3980.00 = 5980.00.
        assertTrue(texts.contains("2000.00元"));
        assertTrue(texts.contains("3980.00元"));
        // The seeded bill is still unpaid, with state 0; bills with other order numbers are not
        // checked.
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
        // The parent of the test class's loader holds the runner's classes outside the sandbox.
        ClassLoader outside = SupplyJobsTest.class.getClassLoader().getParent();
        // Reading BACKEND through that loader's class reaches the instance the runner holds; it is
        // typed Object here, so its method is found and called by reflection.
        Object backend = outside.loadClass(MallTestRunner.class.getName()).getField("BACKEND").get(null);
        // The result of table is turned into text and parsed by fastjson into a JSONArray.
        return JSON.parseArray(backend.getClass().getMethod("table", String.class).invoke(backend, name).toString());
    }

    /** Opens a supplier's page from the newest suppliers, which the home tab's new goods open. */
    private static Activity openSupplier(Activity main, String name) {
        // Position 5 is scrolled to so that its holder gets bound, since
        // findViewHolderForAdapterPosition gives null for an unbound position.
        RecyclerView home = AppDriver.homeList(main);
        home.scrollToPosition(5);
        AppDriver.waitFor("the new goods section", () -> home.findViewHolderForAdapterPosition(5) != null);
        AppDriver.click(home.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.ll_top));
        Activity newest = AppDriver.follow(main);
        assertEquals(NewestActivity.class, newest.getClass());
        AppDriver.click(rowOf(newest, "New shops"));
        AppDriver.waitFor("the newest suppliers", () -> AppDriver.texts(newest).contains(name));
        // tv_more in the named supplier's row opens its page.
        AppDriver.click(rowOf(newest, name).findViewById(R.id.tv_more));
        return AppDriver.follow(newest);
    }

    private static void openMineTab(Activity main) {
        // The tab is found by its text.
        AppDriver.click(rowOf(main, "我的"));
        AppDriver.waitFor("the mine tab", () -> supplyEntryView(main) != null);
    }

    /** The "supply entry" item of the mine tab: one for shop owners, one for everyone else. */
    private static View supplyEntryView(Activity main) {
        // The shop owners' id is tried first, then the other; the first present and shown one
        // wins, and null comes back if neither is.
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
        // The pause comes first, so the tap lands more than 800 ms after any earlier one.
        pause();
        AppDriver.click(supplyEntryView(main));
        return AppDriver.follow(main);
    }

    /** Screens that ignore a second tap within 800 ms get one after that. */
    private static Activity debouncedClickAndFollow(Activity activity, int id) {
        pause();
        return AppDriver.clickAndFollow(activity, id);
    }

    private static void pause() {
        try {
            // Sleeps 850 ms in real time; an interrupt fails the test instead of letting the tap
            // happen early.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps the picture view, picks the picture that the picker offers and waits for the screen's
     * upload of it; returns the stored file's key.
     */
    private static String upload(Activity screen, int id) {
        // The count before the pick is the index at which the new key will sit afterwards.
        int before = stored().size();
        Activity picker = AppDriver.clickAndFollow(screen, id);
        AppDriver.waitFor("the picked picture", picker::isFinishing);
        // The picker's result is handed back to the screen with receiveResult, which is what
        // triggers the screen's upload.
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        AppDriver.waitFor("the upload", () -> stored().size() > before);
        // Returns the first key added after the pick.
        return stored().get(before);
    }

    /** The keys of the files that the backend stand-in has stored, in upload order. */
    private static List<String> stored() {
        List<String> keys = new ArrayList<>();
        for (Map<String, Object> upload : MallTestRunner.BACKEND.records("uploads")) {
            // Only upload records with a file count; the others are skipped.
            if (upload.get("file") != null) {
                keys.add((String) upload.get("key"));
            }
        }
        return keys;
    }

    /** The list row (or the view itself, outside lists) that shows the text. */
    private static View rowOf(Activity activity, String text) {
        View view = AppDriver.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            // The error names the screen that was searched.
            throw new AssertionError("No \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        // Climbs until the view whose parent is a RecyclerView, the whole row; outside lists the
        // found view itself is returned.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                return v;
            }
        }
        return view;
    }
}
