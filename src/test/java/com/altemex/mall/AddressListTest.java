/*
 * Both tests log in through AppDriver and open the address list through BuyerOrdersTest.mineEntry.
 * Rows and replies arrive asynchronously, so each check first runs the main looper with
 * AppDriver.waitFor. The form test taps confirm after filling each field in turn, so it relies on
 * the form checking its fields in that order.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address list of buyer 13800250000 (17 seeded addresses, the first the default), loaded from
 * the backend stand-in: each row shows the recipient, the region names and street and the default
 * mark only on the default; a pull up loads the second page. The new-address form names each
 * missing or wrong field.
 */
@RunWith(MallTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AddressListTest {

    @Test
    public void rowsShowTheAddressesAndAPullUpLoadsTheNextPage() {
        Activity list = BuyerOrdersTest.mineEntry(AppDriver.login("13800250000", "123456"), R.id.ll_receive1);
        RecyclerView rows = list.findViewById(R.id.rv_view);
        // The child count is checked as well because the adapter may hold 15 items before any row
        // view is attached to search.
        AppDriver.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 15 && rows.getChildCount() > 1);
        View first = BuyerOrdersTest.listRow(rows, "北京市北京市东城区1 Paging Road");
        assertNotNull(AppDriver.find(first, "Chen Jie"));
        assertNotNull(AppDriver.find(first, "13800250000"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_tips).getVisibility());
        // A non-default row hides the mark with GONE, not INVISIBLE.
        assertEquals(View.GONE, BuyerOrdersTest.listRow(rows, "北京市北京市东城区2 Paging Road").findViewById(R.id.tv_tips).getVisibility());

        // autoLoadMore returns true when it starts a load; the count then rises from 15 to 17, the
        // last two addresses.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoLoadMore());
        AppDriver.waitFor("the second page", () -> rows.getAdapter().getItemCount() == 17);
        assertNotNull(BuyerOrdersTest.listRow(rows, "北京市北京市东城区17 Paging Road"));
    }

    @Test
    public void theNewAddressFormNamesEachMissingField() {
        Activity list = BuyerOrdersTest.mineEntry(AppDriver.login("13800250000", "123456"), R.id.ll_receive1);
        Activity add = AppDriver.clickAndFollow(list, R.id.tv_add);
        AppDriver.click(add, R.id.tv_ok);
        assertTrue(BuyerOrdersTest.toasted("请填写姓名"));
        ((EditText) add.findViewById(R.id.et_name)).setText("Wu Fang");
        AppDriver.click(add, R.id.tv_ok);
        assertTrue(BuyerOrdersTest.toasted("请填写手机号"));
        ((EditText) add.findViewById(R.id.et_phone)).setText("12345");
        // Five digits fill the field, so the toast changes from a missing phone number to a wrong
        // one.
        AppDriver.click(add, R.id.tv_ok);
        assertTrue(BuyerOrdersTest.toasted(add.getString(R.string.tips_input_phone_tips_error)));
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700002222");
        AppDriver.click(add, R.id.tv_ok);
        assertTrue(BuyerOrdersTest.toasted("请填写地址"));
        AppDriver.click(add, R.id.tv_address);
        // Each choice opens the next level's dialog, so the latest dialog is picked from and the
        // looper idled before the next pass.
        for (int level = 0; level < 3; level++) {
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With the region chosen, only the detailed address is still empty.
        AppDriver.click(add, R.id.tv_ok);
        assertTrue(BuyerOrdersTest.toasted("请填写详细地址"));
    }
}
