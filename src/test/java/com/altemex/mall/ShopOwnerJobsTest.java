/*
 * Robolectric tests drive the shop screen and its five bottom tabs as logged-in shop owners,
 * tapping views through AppDriver and following the activities each tap starts. Each test begins
 * with ownerShop, which logs in, waits until the user counts as a shop keeper and taps the main
 * bar's centre tab; tab and page then reach the shop's fragments by their tags "0" to "4".
 * Assertions read the shown text, the latest toast or dialog, and the records of
 * MallTestRunner.BACKEND, which several tests change. Helpers play outside parties: installWeChat
 * and payInWeChat act as the WeChat app in a payment, pick writes a QR picture into the picker's
 * result file, and pull sends a drag gesture. quiet and settle wait for OkHttp calls and
 * main-looper work, so replies are handled before the next step.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.http.NetUtil;
import com.altemex.common.other.UserUtil;
import com.altemex.mall.activity.AccountWithdrawalActivity;
import com.altemex.mall.activity.DataCenterActivity;
import com.altemex.mall.activity.FinancialManagementActivity;
import com.altemex.mall.activity.FriendsShareActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.OpenStoreSuccessActivity;
import com.altemex.mall.activity.PerfectInformationActivity;
import com.altemex.mall.activity.RenewActivity;
import com.altemex.mall.activity.SelectedProductFunctionActivity;
import com.altemex.mall.activity.ShopActivity;
import com.altemex.mall.activity.ShopAgreementWebActivity;
import com.altemex.mall.activity.ShopCertificationActivity;
import com.altemex.mall.activity.ShopDecorationActivity;
import com.altemex.mall.activity.ShopGoodManagerActivity;
import com.altemex.mall.activity.ShopGroupActivity;
import com.altemex.mall.activity.ShopMySupplyActivity;
import com.altemex.mall.activity.ShopOrderActivity;
import com.altemex.mall.activity.ShopSettingActivity;
import com.altemex.mall.activity.ShopTutorActivity;
import com.altemex.mall.activity.UploadWxQrActivity;
import com.altemex.mall.activity.VcardActivity;
import com.altemex.mall.activity.VcardEditActivity;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.activity.WithdrawalManageActivity;
import com.altemex.mall.wxapi.WXPayEntryActivity;
import com.hb.immessagemodel.activity.MessageActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop owner's jobs on the shop screen and its tabs, the renewal, the shop settings and the
 * screens they open. The seeded owner (13900139000) has shop 7, paid for a year; seed-shopowner.json
 * adds owners whose shops this class alone changes: 13900128000 (shop 28000: not certified, no
 * agreement, ends in three days, 17 categories), 13900128001 (shop 28001: certified, ended) and
 * 13900128003 (shop 28003, no business card yet).
 */
@RunWith(MallTestRunner.class)
public class ShopOwnerJobsTest {

    /**
     * OWNER is the only login that uses the password "654321". ownerShop compares the phone
     * against this constant to choose between it and "123456".
     */
    private static final String OWNER = "13900139000";
    private static final String NEW_OWNER = "13900128000";
    private static final String ENDED_OWNER = "13900128001";
    private static final String CARD_OWNER = "13900128003";

    @Test
    public void renewingThroughWeChatShowsTheSuccessScreenAndGoesBackToTheShop() {
        Activity shop = ownerShop(OWNER);
        // Tab 4 is the mine page, which shows the end of the paid period in tv_time.
        View mine = tab(shop, 4);
        // The expected label is built from the shop record's endTime millis, formatted with the
        // JVM's default time zone and the year-month-day pattern, plus a suffix. The wait only
        // passes if the screen formats the same instant the same way.
        String end = new SimpleDateFormat("yyyy年MM月dd日").format(new Date((Long) record("shops", 7).get("endTime"))) + "到期";
        AppDriver.waitFor("the end of the paid period", () -> text(mine, R.id.tv_time).equals(end));

        // clickIn returns the shop itself, so follow takes the activity that the tap on tv_time
        // started from the shop.
        Activity renew = AppDriver.follow(clickIn(shop, mine, R.id.tv_time));
        assertEquals(RenewActivity.class, renew.getClass());
        // Waits for both the 399.0 package and a non-empty tv_money, so the later date check and
        // the pay button lookup run on a fully loaded screen.
        AppDriver.waitFor("the packages and the income", () -> AppDriver.texts(renew).contains("399.0")
                && !text(renew.getWindow().getDecorView(), R.id.tv_money).isEmpty());
        assertEquals(end, text(renew.getWindow().getDecorView(), R.id.tv_date));
        // The agreement checkbox is ticked first. The other shop test shows that a pay tap without
        // it only gives a toast.
        AppDriver.click(renew, R.id.checkbox);
        // WeChat is put into the shadow package manager before the pay tap. payInWeChat then
        // expects the next started intent to target the com.tencent.mm package.
        installWeChat();
        AppDriver.click(payButton(renew, "399.0"));
        Dialog ways = ShadowDialog.getLatestDialog();
        // Index 0 of the pay-way list is WeChat, as payWay documents.
        AppDriver.click(payWay(ways, 0));
        AppDriver.click(ways.findViewById(com.altemex.common.R.id.tv_shop_pay));

        // payInWeChat answers the request as WeChat would and returns WXPayEntryActivity;
        // following that entry gives the success screen it starts.
        Activity success = AppDriver.follow(payInWeChat());
        assertEquals(OpenStoreSuccessActivity.class, success.getClass());
        assertTrue(renew.isFinishing());
        assertEquals("你的小店已续费成功，快去查看吧～", text(success.getWindow().getDecorView(), R.id.tv_tips));
        // Going to the shop brings the shop screen back, on its first tab (no shop_index).
        assertSame(shop, AppDriver.clickAndFollow(success, R.id.btn_go));
        // The same shop instance comes back switched to page 0, and the mine page it showed before
        // is hidden.
        assertTrue(page(shop, 0).isShown());
        assertFalse(mine.isShown());
    }

    @Test
    public void shopHomeShowsTodaysFiguresAndOpensItsFunctions() {
        Activity shop = ownerShop(OWNER);
        View home = page(shop, 0);
        // Today the shop has two orders (39.90 + 37.60) and four views.
        AppDriver.waitFor("today's figures", () -> text(home, R.id.tv_visitors).equals("4"));
        assertEquals("2", text(home, R.id.tv_order_number));
        assertEquals("77.5", text(home, R.id.tv_price));

        // The order matches the first five cells of rv_management. WebActivity is the preview
        // cell.
        Class<?>[] grid = {SelectedProductFunctionActivity.class, ShopGoodManagerActivity.class,
                ShopOrderActivity.class, FinancialManagementActivity.class, WebActivity.class};
        RecyclerView functions = home.findViewById(R.id.rv_management);
        // getChildAt only sees attached rows, so all five cells must be laid out at once for this
        // loop to reach them.
        for (int i = 0; i < grid.length; i++) {
            View item = functions.getChildAt(i).findViewById(R.id.ll_item);
            // Each tap starts a screen from the shop, and the shop stays current, so the next
            // iteration taps the same page again.
            assertEquals(grid[i], AppDriver.follow(clickIn(shop, item)).getClass());
        }
        // Both gv_setting and the iv_head avatar open the settings. iv_back leaves for the main
        // screen.
        assertEquals(ShopSettingActivity.class, AppDriver.follow(clickIn(shop, home, R.id.gv_setting)).getClass());
        assertEquals(ShopSettingActivity.class, AppDriver.follow(clickIn(shop, home, R.id.iv_head)).getClass());
        assertEquals(FriendsShareActivity.class, AppDriver.follow(clickIn(shop, home, R.id.gv_share)).getClass());
        assertEquals(MessageActivity.class, AppDriver.follow(clickIn(shop, home, R.id.iv_right)).getClass());
        assertEquals(MainActivity.class, AppDriver.follow(clickIn(shop, home, R.id.iv_back)).getClass());
    }

    @Test
    public void shopTabsSwitchAndBackGoesToTheMainScreen() {
        Activity shop = ownerShop(OWNER);
        // Taps tabs 1 to 4 in turn. For each one, exactly the tapped page must be shown, and page
        // 0 must be hidden too.
        for (int i = 1; i <= 4; i++) {
            View shown = tab(shop, i);
            for (int j = 0; j <= 4; j++) {
                // A tab never opened has no fragment yet; page returns null, which counts here as
                // not shown.
                assertEquals(i == j, page(shop, j) != null && page(shop, j).isShown());
            }
            assertTrue(shown.isShown());
        }
        // Back on the shop screen starts MainActivity and finishes the shop, rather than returning
        // to a tab.
        shop.onBackPressed();
        assertEquals(MainActivity.class, AppDriver.follow(shop).getClass());
        assertTrue(shop.isFinishing());
    }

    @Test
    public void leavingTheSettingsReloadsTheShopAndMinePages() {
        Activity shop = ownerShop(NEW_OWNER);
        View home = page(shop, 0);
        View mine = tab(shop, 4);
        // Waits for the mine page's shop name, which carries a fixed suffix after the owner's
        // name.
        AppDriver.waitFor("the mine page", () -> text(mine, R.id.tv_name).equals("Wu的汇兵"));
        Activity settings = AppDriver.follow(clickIn(shop, mine, R.id.ll_shop_setting));
        AppDriver.waitFor("the settings", () -> AppDriver.texts(settings).contains("Wu的云杉"));
        Activity name = AppDriver.clickAndFollow(settings, R.id.ll_name);
        ((EditText) name.findViewById(R.id.et_content)).setText("Wu Li");
        AppDriver.click(name, R.id.tv_save);
        AppDriver.waitFor("the new name", name::isFinishing);
        // Leaving the settings is what triggers the reload. The wait needs both the mine page and
        // the home page to show the new name with its suffix.
        settings.onBackPressed();
        AppDriver.waitFor("the reloaded pages", () -> text(mine, R.id.tv_name).equals("Wu Li的汇兵")
                && text(home, R.id.tv_shop_name).equals("Wu Li的汇兵"));
    }

    @Test
    public void categoriesLoadMoreRefuseAnEmptyNameAndDelete() {
        Activity shop = ownerShop(NEW_OWNER);
        View page = tab(shop, 1);
        RecyclerView list = page.findViewById(R.id.rv_view);
        // NEW_OWNER's shop has 17 categories and the first page holds 15, so one load more adds
        // the last 2: 15 + 2 = 17.
        AppDriver.waitFor("the first page", () -> list.getAdapter().getItemCount() == 15);
        // The list is scrolled to its last row, and settle lets the scroll finish, before the
        // upward drag asks for the next page.
        list.scrollToPosition(14);
        settle();
        // A negative dy drags upward from near the bottom of the refresh layout, which is the
        // load-more gesture.
        pull(page.findViewById(R.id.refresh), -400);
        AppDriver.waitFor("the second page", () -> list.getAdapter().getItemCount() == 17);

        // The add dialog is confirmed with its name field left empty, and is refused with a toast.
        clickIn(shop, page, R.id.tv_add);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals("请输入新增分类", toast());

        // "Cat 16" is the 17th and last row; the wait covers the time until the scrolled row is
        // bound.
        list.scrollToPosition(16);
        AppDriver.waitFor("the last row", () -> AppDriver.find(list, "Cat 16") != null);
        View row = AppDriver.find(list, "Cat 16");
        // Climbs from the text view to the list's direct child, which is the row that holds
        // tv_delete.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        AppDriver.click(row.findViewById(R.id.tv_delete));
        AppDriver.waitFor("the delete", () -> "删除成功!".equals(toast()));
        // The category must also be gone from the backend, not only from the list.
        assertTrue(MallTestRunner.BACKEND.records("shopGoodsCategories").stream()
                .noneMatch(c -> "Cat 16".equals(c.get("name"))));
    }

    @Test
    public void decorationAppliesThePickedTemplate() {
        Activity shop = ownerShop(NEW_OWNER);
        View page = tab(shop, 2);
        RecyclerView themes = page.findViewById(R.id.rv_view);
        AppDriver.waitFor("the templates", () -> AppDriver.find(themes, "Festive red") != null);
        // Tapping use before any template is picked only gives a toast.
        clickIn(shop, page, R.id.rl_use);
        assertEquals("请选择要替换的模版", toast());

        // card climbs from the title to the template's ll_item, which takes the selection tap.
        AppDriver.click(card(themes, "Festive red"));
        clickIn(shop, page, R.id.rl_use);
        clickDialog("确定");
        // A visible tv_use on the card marks the template in use. The backend's theme becomes
        // "red".
        AppDriver.waitFor("the new template", () -> card(themes, "Festive red").findViewById(R.id.tv_use).isShown());
        assertEquals("替换成功", toast());
        assertEquals("red", record("shops", 28000).get("theme"));
        // A template chosen elsewhere shows once the page is pulled down.
        record("shops", 28000).put("theme", "green");
        // The record's theme was set to "green" in the backend directly, without the app. A
        // downward pull refreshes the page, so the green template must then show as in use.
        pull(page.findViewById(R.id.refresh), 400);
        AppDriver.waitFor("the reloaded templates", () -> card(themes, "Fresh green").findViewById(R.id.tv_use).isShown());

        assertEquals(FriendsShareActivity.class, AppDriver.follow(clickIn(shop, page, R.id.iv_share)).getClass());
        Activity preview = AppDriver.follow(clickIn(shop, page, R.id.tv_preview));
        assertEquals("小店预览", preview.getIntent().getStringExtra("title"));
        // The preview opens a web screen whose url ends with this shop's id.
        assertTrue(preview.getIntent().getStringExtra("url").endsWith("shopId=28000"));
    }

    @Test
    public void customerServiceCallsThePlatformAndSavesItsCode() throws Exception {
        Activity shop = ownerShop(OWNER);
        View page = tab(shop, 3);
        // Lets the page's pending requests and their replies finish before the call tap.
        quiet();
        clickIn(shop, page, R.id.ll_call);
        assertNotNull(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "400-800-1234"));
        clickDialog(shop.getString(R.string.confirm));
        // started takes the next intent the app started; the dial intent carries the platform
        // number as a tel: URI.
        Intent dial = started();
        assertEquals("tel:400-800-1234", dial.getDataString());

        // a file where the pictures folder goes: the code is not saved, and the toast says so
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), shop.getPackageName());
        // The pictures folder's parent must exist before a plain file can be created in its place.
        assertTrue(folder.getParentFile().isDirectory() || folder.getParentFile().mkdirs());
        // A plain file where the app's own pictures folder goes makes the save fail. createNewFile
        // returns false if the file already exists, so this also checks the starting state.
        assertTrue(folder.createNewFile());
        longClick(page.findViewById(R.id.ll_service));
        AppDriver.waitFor("the failed save", () -> "保存失败".equals(toast()));
        // Deleting the file frees the path, so the second long press can save and shows the
        // success toast.
        assertTrue(folder.delete());
        longClick(page.findViewById(R.id.ll_service));
        AppDriver.waitFor("the saved code", () -> "保存成功".equals(toast()));
    }

    @Test
    public void shopEndingSoonWarnsAndAsksForCertificationBeforeAWithdrawal() {
        Activity shop = ownerShop(NEW_OWNER);
        View mine = tab(shop, 4);
        // This shop ends in three days, so the mine page shows the ending-soon label and the tip
        // banner.
        AppDriver.waitFor("the end of the paid period", () -> text(mine, R.id.tv_time).equals("即将到期"));
        assertTrue(mine.findViewById(R.id.ll_tip).isShown());
        clickIn(shop, mine, R.id.iv_close);
        // iv_close hides the tip banner on the page itself; no dialog is involved.
        assertFalse(mine.findViewById(R.id.ll_tip).isShown());

        clickIn(shop, mine, R.id.tv_tips);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        AppDriver.click(tips.findViewById(R.id.iv_close));
        assertFalse(tips.isShowing());

        // The shop is not certified, so a withdrawal opens a dialog that asks for certification
        // first. "去认证" leads to ShopCertificationActivity.
        clickIn(shop, mine, R.id.tv_withdrawal);
        assertNotNull(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先完成实名认证，再提现"));
        clickDialog("去认证");
        Activity certification = AppDriver.follow(shop);
        assertEquals(ShopCertificationActivity.class, certification.getClass());
        // Waits until the certification screen fills in the owner's phone, which means its state
        // has loaded.
        AppDriver.waitFor("the shop's certification state", () -> "13900128000".equals(
                ((TextView) certification.findViewById(R.id.et_phone)).getText().toString()));
        // Committing before the identity check only gives a toast.
        AppDriver.click(certification, R.id.tv_commit);
        assertEquals("请先身份校验", toast());
        // The OCR service stand-in gives no token, so the ID card is not read.
        AppDriver.click(certification, R.id.ll_verify);
        // No OCR token has been obtained, so the ID-card scan is refused with this toast.
        assertEquals("OCR token还未成功获取", toast());
    }

    @Test
    public void endedShopRefusesAWithdrawal() {
        Activity shop = ownerShop(ENDED_OWNER);
        View mine = tab(shop, 4);
        // This shop has ended, so the withdrawal gets a toast instead of the certification dialog
        // that the ending-soon shop got.
        AppDriver.waitFor("the end of the paid period", () -> text(mine, R.id.tv_time).equals("已过期"));
        clickIn(shop, mine, R.id.tv_withdrawal);
        assertEquals("小店已过期", toast());
    }

    @Test
    public void minePageEntriesOpenTheirScreens() {
        Activity shop = ownerShop(OWNER);
        View mine = tab(shop, 4);
        // Waits for the balance and for the missing-information row, which this owner still shows.
        AppDriver.waitFor("the balance and the missing information", () -> !text(mine, R.id.tv_total).isEmpty()
                && mine.findViewById(R.id.ll_perfect).isShown());
        // For this owner, the withdrawal tap opens the withdrawal screen directly, with no
        // certification dialog.
        assertEquals(AccountWithdrawalActivity.class, AppDriver.follow(clickIn(shop, mine, R.id.tv_withdrawal)).getClass());
        // entries and screens are parallel arrays: the tap on entries[i] must open screens[i].
        // ll_shop_setting and iv_head both lead to the settings.
        int[] entries = {R.id.ll_data, R.id.ll_message, R.id.ll_shop_setting, R.id.iv_head, R.id.ll_shop_decoration,
                R.id.iv_share, R.id.ll_shop_supplier, R.id.iv_consult, R.id.ll_perfect, R.id.iv_back};
        Class<?>[] screens = {DataCenterActivity.class, MessageActivity.class, ShopSettingActivity.class,
                ShopSettingActivity.class, ShopDecorationActivity.class, FriendsShareActivity.class,
                ShopMySupplyActivity.class, ShopTutorActivity.class, PerfectInformationActivity.class, MainActivity.class};
        for (int i = 0; i < entries.length; i++) {
            View entry = mine.findViewById(entries[i]);
            // For the ll_perfect row, the tap goes to its tv_perfect child, as the
            // perfect-information test also does.
            assertEquals(screens[i], AppDriver.follow(clickIn(shop, entry.getId() == R.id.ll_perfect
                    ? entry.findViewById(R.id.tv_perfect) : entry)).getClass());
        }

        // The owners' group: its WeChat id is copied, its code saved; the tutor's code too.
        Activity group = AppDriver.follow(clickIn(shop, mine, R.id.ll_shop_group));
        assertEquals(ShopGroupActivity.class, group.getClass());
        AppDriver.waitFor("the group's WeChat id", () -> text(group.getWindow().getDecorView(), R.id.tv_wx).equals("mall-shop-group"));
        AppDriver.click(group, R.id.tv_wx);
        ClipboardManager clipboard = (ClipboardManager) group.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the WeChat id puts it on the clipboard as the primary clip's first item.
        assertEquals("mall-shop-group", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        longClick(group.findViewById(R.id.iv_img));
        AppDriver.waitFor("the saved group code", () -> "保存成功".equals(toast()));
        // Clears the group's success toast, so the tutor wait below can't pass on that old toast.
        ShadowToast.reset();
        Activity tutor = AppDriver.follow(clickIn(shop, mine, R.id.ll_tutor));
        // The long press is repeated inside the wait: each try presses again until a save success
        // toast appears, which covers a code image still loading.
        AppDriver.waitFor("the tutor's code", () -> {
            longClick(tutor.findViewById(R.id.iv_img));
            return "保存成功".equals(toast());
        });
    }

    @Test
    public void perfectInformationShowsWhatIsMissingAndSignsTheAgreement() {
        Activity shop = ownerShop(NEW_OWNER);
        View mine = tab(shop, 4);
        AppDriver.waitFor("the missing information", () -> mine.findViewById(R.id.ll_perfect).isShown());
        Activity info = AppDriver.follow(clickIn(shop, mine, R.id.tv_perfect));
        View screen = info.getWindow().getDecorView();
        // The unsigned agreement label shows that the screen's data has loaded.
        AppDriver.waitFor("the shop's information", () -> text(screen, R.id.tv_sign).equals("未签署"));
        assertEquals("去认证", text(screen, R.id.tv_certification));
        assertEquals("未上传", text(screen, R.id.tv_wx_qr));

        // Without certification, the cash-account row opens a refusal dialog, which "关闭" closes.
        AppDriver.click(info, R.id.ll_cash_account);
        assertNotNull(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先完成实名认证，再上传提现账户"));
        clickDialog("关闭");

        Activity agreement = AppDriver.clickAndFollow(info, R.id.ll_agreement);
        assertEquals(ShopAgreementWebActivity.class, agreement.getClass());
        AppDriver.click(agreement, R.id.tv_agree);
        // Agreeing closes the agreement screen and sets the shop's protocol flag in the backend.
        // The information screen then shows the signed label.
        AppDriver.waitFor("the signing", agreement::isFinishing);
        assertEquals(true, record("shops", 28000).get("protocol"));
        AppDriver.waitFor("the signed agreement", () -> text(screen, R.id.tv_sign).equals("已签署"));
    }

    @Test
    public void settingsChangeTheLogoAutoOnSaleAndMarkup() {
        // ENDED_OWNER's shop is certified, so its settings show the certified label that the wait
        // looks for.
        Activity shop = ownerShop(ENDED_OWNER);
        Activity settings = AppDriver.follow(clickIn(shop, page(shop, 0), R.id.gv_setting));
        AppDriver.waitFor("the settings", () -> AppDriver.texts(settings).contains("已认证"));

        // The picker finishes by itself with a result.
        Activity picker = AppDriver.clickAndFollow(settings, R.id.ll_logo);
        AppDriver.waitFor("the picked picture", picker::isFinishing);
        // receiveResult hands the picker's request intent, result code and result intent to the
        // settings screen as its answer.
        shadowOf(settings).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The new logo counts as saved once the record's shopLogo is no longer an empty string.
        AppDriver.waitFor("the new logo", () -> !"".equals(record("shops", 28001).get("shopLogo")));
        // Waits for the logo upload's replies before the next tap.
        quiet();

        // sb_hit_helf toggles auto-on-sale. settle gives the switch its second of looper time
        // before the backend flag is checked.
        AppDriver.click(settings, R.id.sb_hit_helf);
        settle();
        AppDriver.waitFor("auto-on-sale", () -> Boolean.TRUE.equals(record("shops", 28001).get("autoOnSale")));
        quiet();

        // The markup dialog takes "12", and the settings then show it as "12.0".
        AppDriver.click(settings, R.id.ll_price);
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_price)).setText("12");
        AppDriver.click(price.findViewById(R.id.confirm));
        AppDriver.waitFor("the new markup", () -> text(settings.getWindow().getDecorView(), R.id.tv_price).equals("12.0"));

        // A certified owner manages the withdrawal account.
        assertEquals(WithdrawalManageActivity.class, AppDriver.clickAndFollow(settings, R.id.ll_cash_account).getClass());
    }

    @Test
    public void editScreensRefuseEmptyAndInvalidValues() {
        Activity shop = ownerShop(ENDED_OWNER);
        Activity settings = AppDriver.follow(clickIn(shop, page(shop, 0), R.id.gv_setting));
        AppDriver.waitFor("the settings", () -> AppDriver.texts(settings).contains("已认证"));
        Activity name = AppDriver.clickAndFollow(settings, R.id.ll_name);
        ((EditText) name.findViewById(R.id.et_content)).setText(" ");
        AppDriver.click(name, R.id.tv_save);
        assertEquals("请输入店铺名字", toast());

        Activity phone = AppDriver.clickAndFollow(settings, R.id.ll_phone);
        ((EditText) phone.findViewById(R.id.et_phone)).setText("");
        AppDriver.click(phone, R.id.tv_confirm);
        assertEquals("请填写手机号", toast());
        ((EditText) phone.findViewById(R.id.et_phone)).setText("12345678901");
        AppDriver.click(phone, R.id.tv_confirm);
        assertEquals(phone.getString(R.string.tips_input_phone_tips_error), toast());

        Activity wx = AppDriver.clickAndFollow(settings, R.id.ll_wx);
        ((EditText) wx.findViewById(R.id.et_wx)).setText("");
        AppDriver.click(wx, R.id.tv_confirm);
        assertEquals("请填写微信号", toast());
        // No refused value may close its edit screen.
        assertFalse(name.isFinishing() || phone.isFinishing() || wx.isFinishing());
    }

    /**
     * Native graphics mode gives Bitmap real pixels, so the QR picture that pick draws and
     * compresses to PNG holds the code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrUploadRefusesAPictureWithoutACodeAndTakesTheOwnersCode() throws Exception {
        Activity shop = ownerShop(ENDED_OWNER);
        Activity settings = AppDriver.follow(clickIn(shop, page(shop, 0), R.id.gv_setting));
        AppDriver.waitFor("the settings", () -> AppDriver.texts(settings).contains("已认证"));
        AppDriver.click(settings, R.id.ll_upload_wx_qr);
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer dialog's text comes from a string resource. Tapping upload closes it and opens
        // UploadWxQrActivity.
        assertEquals(settings.getString(R.string.tips_shop_wx_qr_content), text(offer.getWindow().getDecorView(), R.id.tv_content));
        AppDriver.click(offer.findViewById(R.id.tv_upload));
        Activity upload = AppDriver.follow(settings);
        assertEquals(UploadWxQrActivity.class, upload.getClass());
        assertFalse(offer.isShowing());
        assertEquals("上传二维码", text(upload.getWindow().getDecorView(), R.id.tv_confirm));

        // With a null code, the picker's own picture is handed over. It holds no QR code, so the
        // upload is refused and the screen stays open.
        pick(upload, R.id.tv_confirm, null);
        assertEquals("请上传店主真实二维码", toast());
        assertFalse(upload.isFinishing());
        // The owner's gallery picture of the shop's WeChat code.
        pick(upload, R.id.tv_confirm, "https://u.wechat.com/shop-28001");
        // A picture of a real QR code is accepted: the screen closes and the backend's wechatQr
        // becomes non-empty.
        AppDriver.waitFor("the uploaded code", upload::isFinishing);
        assertFalse("".equals(record("shops", 28001).get("wechatQr")));
        AppDriver.waitFor("the settings again", () -> text(settings.getWindow().getDecorView(), R.id.tv_wx_qr).equals("已上传"));
    }

    @Test
    public void businessCardIsCheckedMadeShownSharedAndEdited() {
        Activity shop = ownerShop(CARD_OWNER);
        View mine = tab(shop, 4);
        // A non-empty total shows that the mine page has loaded before the card entry is tapped.
        AppDriver.waitFor("the mine page", () -> !text(mine, R.id.tv_total).isEmpty());
        Activity edit = AppDriver.follow(clickIn(shop, mine, R.id.ll_shop_electronic));
        // This owner has no business card yet, so the entry opens the edit screen rather than the
        // card.
        assertEquals(VcardEditActivity.class, edit.getClass());
        // the login's tap may be less than the tap guard's 800 ms ago
        pause(850);
        AppDriver.click(edit, R.id.tv_submit);
        // A submit without an avatar is refused first.
        assertEquals("请上转头像", toast());

        Activity picker = AppDriver.clickAndFollow(edit, R.id.ll_head);
        AppDriver.waitFor("the picked picture", picker::isFinishing);
        // The picked avatar goes back to the edit screen the same way as in the settings test.
        shadowOf(edit).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) edit.findViewById(R.id.et_name)).setText("Zheng Yi");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("1390012800");
        ((EditText) edit.findViewById(R.id.et_company)).setText("Zheng Tea");
        ((EditText) edit.findViewById(R.id.et_position)).setText("Owner");
        // Each try sleeps past the 800 ms tap guard, then submits. Once the avatar upload has
        // finished, the phone check is next and refuses the 10-digit "1390012800" with the
        // invalid-phone message.
        AppDriver.waitFor("the uploaded avatar", () -> {
            pause(850);
            AppDriver.click(edit, R.id.tv_submit);
            return edit.getString(R.string.tips_input_phone_tips_error).equals(toast());
        });
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900128003");
        pause(850);
        AppDriver.click(edit, R.id.tv_submit);
        // With a valid 11-digit phone, the submit succeeds: the edit screen closes and shows its
        // success toast.
        AppDriver.waitFor("the new card", edit::isFinishing);
        assertEquals("生成成功", toast());

        // With the card made (and the page reloaded), the entry shows it.
        quiet();
        // Now that the card exists, the same entry opens VcardActivity instead of the edit screen.
        Activity card = AppDriver.follow(clickIn(shop, mine, R.id.ll_shop_electronic));
        assertEquals(VcardActivity.class, card.getClass());
        View shown = card.getWindow().getDecorView();
        AppDriver.waitFor("the card", () -> text(shown, R.id.tv_name).equals("Zheng Yi"));
        assertEquals("Zheng Tea", text(shown, R.id.tv_company));
        File cache = card.getExternalCacheDir();
        // Counts the external cache's files before sharing; list() returns null when the folder is
        // missing, which counts as 0.
        int files = cache.list() == null ? 0 : cache.list().length;
        AppDriver.click(card, R.id.tv_share);
        // Sharing writes the card's picture into the external cache, so the wait looks for one
        // more file than before.
        AppDriver.waitFor("the card's picture", () -> cache.list() != null && cache.list().length > files);

        Activity again = AppDriver.clickAndFollow(card, R.id.tv_edit);
        // The edit screen opened from the card is filled with the card's saved fields.
        AppDriver.waitFor("the card's fields", () -> text(again.getWindow().getDecorView(), R.id.et_company).equals("Zheng Tea"));
        ((EditText) again.findViewById(R.id.et_position)).setText("Manager");
        pause(850);
        AppDriver.click(again, R.id.tv_submit);
        AppDriver.waitFor("the edit", again::isFinishing);
        assertEquals("修改成功", toast());
        // The changed position must reach the backend's shopCards record of shop 28003 as
        // companyJob.
        assertEquals("Manager", MallTestRunner.BACKEND.records("shopCards").stream()
                .filter(c -> "28003".equals(String.valueOf(c.get("shopId")))).findFirst().get().get("companyJob"));
    }

    /** Logs the owner in (the seeded one with 654321, this class's with 123456) and opens the shop. */
    private static Activity ownerShop(String phone) {
        // Only OWNER uses the other password.
        Activity main = AppDriver.login(phone, OWNER.equals(phone) ? "654321" : "123456");
        AppDriver.waitFor("the shop owner", () -> UserUtil.getInstance(main).isShopKeeper());
        // The centre cell of the main bar's rv_view, index 2 of its five, opens the shop for a
        // shop keeper.
        AppDriver.click(((ViewGroup) bar(main).findViewById(R.id.rv_view)).getChildAt(2));
        Activity shop = AppDriver.follow(main);
        assertEquals(ShopActivity.class, shop.getClass());
        return shop;
    }

    /** The bottom bar of the main or shop screen, below its pages. */
    private static View bar(Activity activity) {
        // The content view's root layout holds the pages as child 0 and the bottom bar as child 1.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    /** Taps the shop's bottom tab and returns its page. */
    private static View tab(Activity shop, int i) {
        // In the shop screen, the tab buttons are direct children of the bar, so index i is tab i.
        AppDriver.click(((ViewGroup) bar(shop)).getChildAt(i));
        // Tab fragments are created on their first tap, so the wait covers their creation and
        // their display.
        AppDriver.waitFor("the tab's page", () -> page(shop, i) != null && page(shop, i).isShown());
        return page(shop, i);
    }

    /** The page of the shop's tab, or null before it is first shown. */
    private static View page(Activity shop, int i) {
        // Fragments are tagged with their tab index as a string: "0" to "4".
        androidx.fragment.app.Fragment fragment = ((FragmentActivity) shop).getSupportFragmentManager().findFragmentByTag("" + i);
        return fragment == null ? null : fragment.getView();
    }

    /** Taps the view with the id on the page (the shop's tabs share ids) and returns the screen. */
    private static Activity clickIn(Activity screen, View page, int id) {
        // The id is looked up in the page and not in the activity, because the same id can exist
        // on other tabs.
        return clickIn(screen, page.findViewById(id));
    }

    private static Activity clickIn(Activity screen, View view) {
        AppDriver.click(view);
        return screen;
    }

    /**
     * Taps the view that opens the picture picker, and hands the screen the picture it picks: the
     * picker's own, or (code not null) a picture of that QR code.
     */
    private static void pick(Activity screen, int id, String code) throws Exception {
        Activity picker = AppDriver.clickAndFollow(screen, id);
        AppDriver.waitFor("the picked picture", picker::isFinishing);
        Intent picked = shadowOf(picker).getResultIntent();
        if (code != null) {
            // Encodes the code as a 300 by 300 QR matrix and copies it pixel by pixel into an ARGB
            // bitmap: black for set modules, white for the rest.
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            // Overwrites the first path in the picker's "data" extra with the PNG. The screen then
            // reads the QR picture through the unchanged result intent.
            try (FileOutputStream out = new FileOutputStream(picked.getStringArrayListExtra("data").get(0))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Delivers the result the same way as receiveResult in the settings test, with the
        // possibly rewritten file behind the same path.
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), picked);
    }

    /** The card of the template with the title. */
    private static View card(View themes, String title) {
        View card = AppDriver.find(themes, title);
        // Climbs from the title to the template's ll_item card.
        while (card.getId() != R.id.ll_item) {
            card = (View) card.getParent();
        }
        return card;
    }

    /** Taps the button with the text in the latest dialog. */
    private static void clickDialog(String text) {
        // The button is found by its text inside the latest dialog's decor view.
        AppDriver.click(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The pay button of the package with the price. */
    private static View payButton(Activity screen, String price) {
        View card = AppDriver.find(screen.getWindow().getDecorView(), price);
        // Climbs from the price until an ancestor contains a tv_pay, which is that package's own
        // pay button.
        while (card.findViewById(R.id.tv_pay) == null) {
            card = (View) card.getParent();
        }
        return card.findViewById(R.id.tv_pay);
    }

    /** The pay way of the dialog: 0 WeChat, 1 Alipay. */
    private static View payWay(Dialog dialog, int way) {
        RecyclerView ways = dialog.findViewById(com.altemex.common.R.id.rv_shop_view);
        // Waits until both pay ways are bound as rows, because getChildAt only sees attached rows.
        AppDriver.waitFor("the pay ways", () -> ways.getChildCount() == 2);
        return ways.getChildAt(way);
    }

    /** WeChat on the device, whose pay screen takes the apps' pay requests. */
    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        // Fills in WeChat's package metadata with the class name of its pay screen. The app's pay
        // request is then started in com.tencent.mm, which payInWeChat checks.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat takes the app's pay request, the owner pays, and WeChat answers the app's pay entry
     * with the result and the request's own data, as its SDK sends it; returns the pay entry.
     */
    private static Activity payInWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's pay request is the next started intent, and PayReq reads back its fields from
        // the extras.
        Intent request = started();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        PayReq pay = new PayReq();
        pay.fromBundle(request.getExtras());
        PayResp paid = new PayResp();
        // errCode 0 reports success. prepayId and extData are copied from the request, so the
        // answer carries the request's own data.
        paid.errCode = 0;
        paid.prepayId = pay.prepayId;
        paid.extData = pay.extData;
        Bundle answer = new Bundle();
        paid.toBundle(answer);
        // Adds the token extra to the answer bundle.
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "pay";
        args.bundle = answer;
        // MMessageActV2.send starts WXPayEntryActivity in the app with the answer; it must return
        // true for the answer to have been sent.
        assertTrue(MMessageActV2.send(app, args));
        // AppDriver.open turns the started intent into the running pay entry activity.
        return AppDriver.open(shadowOf(app).getNextStartedActivity());
    }

    /** The next screen that the app starts (any of its screens, or another app's). */
    private static Intent started() {
        Intent[] next = new Intent[1];
        // A one-element array holds the intent, because the lambda can't assign a local variable.
        AppDriver.waitFor("a screen to start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A long press, on a view that is shown. */
    private static void longClick(View view) {
        // The shown check stops a long press on a hidden view from passing without effect.
        assertTrue(view.isShown());
        view.performLongClick();
    }

    /** A drag of the finger down (dy > 0, from the top) or up (from the bottom) over the view, then a pause. */
    private static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Example: with dy = 400, the drag starts at y = 10, moves 40 px per step through 10 moves
        // 16 ms apart, and lifts at y = 410 after 200 ms. With dy = -400, it starts 10 px above
        // the view's bottom.
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle();
    }

    /** Waits until the screens' requests are answered and their replies handled. */
    private static void quiet() {
        Dispatcher requests = NetUtil.getOkHttpClient().dispatcher();
        // Quiet means OkHttp has no running calls and the main looper has no due work left.
        AppDriver.waitFor("the replies", () -> requests.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The second that the screen takes to follow a gesture (its slides and spinners). */
    private static void settle() {
        // Advances the main looper's clock by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A record of the backend stand-in. */
    private static Map<String, Object> record(String table, int id) {
        // Ids are compared as strings, so an Integer or a Long 7 both match. findFirst().get()
        // throws when no record has the id.
        return MallTestRunner.BACKEND.records(table).stream()
                .filter(r -> String.valueOf(id).equals(String.valueOf(r.get("id")))).findFirst().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A toast with a custom view shows its text in tv_toast; a plain toast's text comes from
     * ShadowToast. With no toast at all, the result is the string "null".
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return String.valueOf(ShadowToast.getTextOfLatestToast());
        }
        return ((TextView) toast.getView().findViewById(com.altemex.common.R.id.tv_toast)).getText().toString();
    }

    /**
     * Sleeps the real thread, not the looper's clock. The 850 ms calls go past the 800 ms tap
     * guard that the business card test works around. An interrupt fails the test.
     */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
