/*
 * Drives the mall app's supplier screens end to end under Robolectric. Each test logs in through
 * AppDriver, taps views found by id or by shown text, follows the activities those taps start and
 * waits on conditions. It then checks the screens and the records in MallTestRunner.BACKEND, which
 * tests also read and write directly. The two nested shadows replace the WeChat SDK's request
 * sending and the share action's share, recording into the static lists SENT and LINKS, which
 * forgetWeChat empties before each test. The helpers below turn shown text into tappable rows,
 * count adapter data, fake finger drags and sleep past the tap-ignoring window.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.other.UserUtil;
import com.altemex.common.other.Constant;
import com.altemex.mall.activity.ComradeArmsHelpActivity;
import com.altemex.mall.activity.CooperationActivity;
import com.altemex.mall.activity.CooperationCheckScheduleActivity;
import com.altemex.mall.activity.CooperationScheduleActivity;
import com.altemex.mall.activity.MakeBigNameActivity;
import com.altemex.mall.activity.MySupplyActivity;
import com.altemex.mall.activity.PlatformFeePaymentActivity;
import com.altemex.mall.activity.PlatformFeePaymentFailActivity;
import com.altemex.mall.activity.PlatformFeePaymentSuccessActivity;
import com.altemex.mall.activity.ShopActivity;
import com.altemex.mall.activity.ShopMySupplyActivity;
import com.altemex.mall.activity.SupplyCategoryActivity;
import com.altemex.mall.activity.SupplyDetailActivity;
import com.altemex.mall.activity.SupplyEntryActivity;
import com.altemex.mall.activity.SupplyEntryApplyFirstActivity;
import com.altemex.mall.activity.SupplyEntryApplySecondActivity;
import com.altemex.mall.activity.SupplyEntryApplyThirdActivity;
import com.altemex.mall.activity.SupplyEntryStatusActivity;
import com.altemex.mall.activity.SupplyEntrySuccessActivity;
import com.altemex.mall.activity.SupplyGoodActivity;
import com.altemex.mall.activity.SupplyVideoIntroduceActivity;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.wxapi.WXPayEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.immessagemodel.activity.MessageActivity;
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
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The supplier side, from the mine tab of the users of seed-supplier.json: favourite suppliers
 * (30001, with the video supplier Tide Studio), a shop's suppliers (owner 30002), the supplier
 * entry's contract links, a rejected application sent again (30003), an entered supplier's link
 * and paid services (30004), the approved application's fee (30005), a rejected agent application
 * (30006) and a running crowdfunding campaign (30007). WeChat is stood in for by a shadow of the
 * SDK's request that keeps it and answers "paid" to WXPayEntryActivity, as WeChat does, and by one
 * of the share action that keeps the shared link; Alipay's SDK, with no Alipay here, answers that
 * nothing was paid.
 */
@RunWith(MallTestRunner.class)
@Config(shadows = {SupplierSideJobsTest.WeChat.class, SupplierSideJobsTest.WeChatShare.class},
        instrumentedPackages = {"com.tencent.mm.opensdk.openapi", "com.umeng.socialize"})
public class SupplierSideJobsTest {

    // SENT and LINKS are static and outlive a single test, so without this a request left by an
    // earlier test would satisfy the "not empty" waits at once and get(0) would read that test's
    // prepay id.
    @Before
    public void forgetWeChat() {
        WeChat.SENT.clear();
        WeChatShare.LINKS.clear();
    }

    @Test
    public void favouriteSupplierSearchedOpensWithFavouriteVideoMessagesAndHome() {
        Activity main = AppDriver.login("16630000001", "123456");
        // mineEntry opens the mine tab, taps the favourite-suppliers entry and returns the screen
        // that tap starts.
        Activity favourites = mineEntry(main, R.id.ll_supply1);
        assertEquals(MySupplyActivity.class, favourites.getClass());
        AppDriver.waitFor("the favourites", () -> AppDriver.texts(favourites).containsAll(Arrays.asList("Iron Works", "Tide Studio")));
        // The search replaces the list: the wait ends when the other favourite is gone, and the
        // description then checked belongs to the remaining supplier.
        type(favourites, R.id.et_search, "Tide");
        AppDriver.click(favourites, R.id.tv_search);
        AppDriver.waitFor("the search", () -> !AppDriver.texts(favourites).contains("Iron Works"));
        assertTrue(AppDriver.texts(favourites).contains("Cups and bowls thrown by hand by the sea."));

        // rowOf climbs from the name to the whole list row, which is what takes the tap.
        AppDriver.click(rowOf(favourites, "Tide Studio"));
        Activity detail = AppDriver.follow(favourites);
        assertEquals(SupplyDetailActivity.class, detail.getClass());
        ImageView star = detail.findViewById(R.id.iv_collect);
        // The icon is checked by the resource id its drawable was built from; the wait covers the
        // reply that sets the mark after the screen opens.
        AppDriver.waitFor("the favourite mark", () -> resourceOf(star) == R.mipmap.ic_collect);
        AppDriver.click(detail, R.id.ll_collect);
        // Each tap must change both the backend's favourite record and the icon; waiting on both
        // keeps the toast check after the reply has been handled.
        AppDriver.waitFor("the favourite removed", () -> favourite(30001, 30001) == null && resourceOf(star) == R.mipmap.ic_uncollect);
        assertEquals("Removed from favourites", toast());
        AppDriver.click(detail, R.id.ll_collect);
        AppDriver.waitFor("the favourite again", () -> favourite(30001, 30001) != null && resourceOf(star) == R.mipmap.ic_collect);
        assertEquals("Added to favourites", toast());

        // clickAndFollow returns the started activity, so only the message button's target is
        // checked; the detail screen stays below it for the taps that follow.
        assertEquals(MessageActivity.class, AppDriver.clickAndFollow(detail, R.id.ll_msg).getClass());
        Activity video = AppDriver.clickAndFollow(detail, R.id.rl_play);
        assertEquals(SupplyVideoIntroduceActivity.class, video.getClass());
        assertTrue(AppDriver.texts(video).containsAll(Arrays.asList("He Lin", "Tide Studio", "Military family")));
        JzvdStd player = video.findViewById(R.id.video_player);
        // The player's source ends in the supplier's id, so the video comes from this supplier's
        // record.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("/supply/30001/intro.mp4"));
        AppDriver.click(video, R.id.iv_back);
        assertTrue(video.isFinishing());

        // assertSame shows that home brings back the existing main screen rather than starting
        // another one, and the detail screen closes itself.
        assertSame(main, AppDriver.clickAndFollow(detail, R.id.iv_home));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shopSuppliersSearchedByEnterOpenTheSupplier() {
        Activity main = AppDriver.login("16630000002", "123456");
        // The tap on the bar's third item waits until UserUtil reports a shop keeper, the state in
        // which that item is expected to open ShopActivity.
        AppDriver.waitFor("the shop owner", () -> UserUtil.getInstance(main).isShopKeeper());
        AppDriver.click(((ViewGroup) bar(main).findViewById(R.id.rv_view)).getChildAt(2));
        Activity shop = AppDriver.follow(main);
        assertEquals(ShopActivity.class, shop.getClass());
        // The shop's bar is itself the ViewGroup of tabs, unlike the main screen's, whose tabs sit
        // in its rv_view list; child 4 is the fifth tab.
        AppDriver.click(((ViewGroup) bar(shop)).getChildAt(4));
        // page gives null until the fragment tagged "4" exists, so the null check guards the first
        // polls.
        AppDriver.waitFor("the shop's mine page", () -> page(shop, 4) != null && page(shop, 4).isShown());
        AppDriver.click(page(shop, 4).findViewById(R.id.ll_shop_supplier));
        Activity suppliers = AppDriver.follow(shop);
        assertEquals(ShopMySupplyActivity.class, suppliers.getClass());
        // the suppliers of the shop's tea, hand cream and screwdrivers
        RecyclerView list = suppliers.findViewById(R.id.rv_view);
        // rows counts the adapter's data, so all three suppliers count even if not all are laid
        // out.
        AppDriver.waitFor("the shop's suppliers", () -> rows(list) == 3);
        assertTrue(AppDriver.texts(suppliers).containsAll(Arrays.asList("Hill Tea Co.", "Bloom Care")));

        type(suppliers, R.id.et_search, "Bloom");
        // Only the key-down of Enter is sent, with no tap on the search button, so the search has
        // to start from the key.
        suppliers.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppDriver.waitFor("the search", () -> rows(list) == 1);
        assertFalse(AppDriver.texts(suppliers).contains("Hill Tea Co."));
        AppDriver.click(rowOf(suppliers, "Bloom Care"));
        Activity detail = AppDriver.follow(suppliers);
        assertEquals(SupplyDetailActivity.class, detail.getClass());
        // The contact name comes with the supplier's data, so seeing it means the detail has
        // loaded.
        AppDriver.waitFor("the supplier", () -> AppDriver.texts(detail).contains("Zhao Jun"));
    }

    @Test
    public void supplierCategoriesSwitchAndTheirGoodsPageAndSearch() {
        Activity main = AppDriver.login("16630000001", "123456");
        Activity favourites = mineEntry(main, R.id.ll_supply1);
        AppDriver.waitFor("the favourites", () -> AppDriver.texts(favourites).contains("Iron Works"));
        AppDriver.click(rowOf(favourites, "Iron Works"));
        Activity detail = AppDriver.follow(favourites);
        AppDriver.waitFor("the supplier", () -> AppDriver.texts(detail).contains("Iron Works"));
        Activity categories = AppDriver.clickAndFollow(detail, R.id.ll_category);
        assertEquals(SupplyCategoryActivity.class, categories.getClass());
        AppDriver.waitFor("the categories", () -> AppDriver.texts(categories).containsAll(Arrays.asList("Hardware", "Leisure")));
        // Before a first-level category is picked, the second-level names are not shown; they
        // appear after the tap below.
        assertFalse(AppDriver.texts(categories).contains("Camping"));

        // a first-level category shows its own, a tab marks its own
        AppDriver.click(rowOf(categories, "Leisure").findViewById(R.id.ll_item));
        // The tap goes to the row's inner ll_item rather than the row, and it loads the chosen
        // category's subcategories and tabs.
        AppDriver.waitFor("the leisure categories", () -> AppDriver.texts(categories).containsAll(Arrays.asList("Camping", "Outdoor", "Gear")));
        View tabs = categories.findViewById(R.id.rv_tab);
        AppDriver.click(rowOf(tabs, "Gear").findViewById(R.id.ll_item));
        // The marked tab is recognised by its text colour, color_ff3232.
        AppDriver.waitFor("the tab marked", () -> ((TextView) AppDriver.find(tabs, "Gear")).getCurrentTextColor()
                == ContextCompat.getColor(categories, R.color.color_ff3232));

        AppDriver.click(rowOf(categories, "Outdoor"));
        Activity goods = AppDriver.follow(categories);
        assertEquals(SupplyGoodActivity.class, goods.getClass());
        RecyclerView list = goods.findViewById(R.id.rv_view);
        // 20 rows on the first page and 21 after loadMore mean that the second page adds a single
        // good.
        AppDriver.waitFor("the first page", () -> rows(list) == 20);
        loadMore(goods.findViewById(R.id.refresh));
        AppDriver.waitFor("the second page", () -> rows(list) == 21);
        type(goods, R.id.et_search, "Picnic set 07");
        goods.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Searching with Enter narrows the whole list to the one matching good.
        AppDriver.waitFor("the search", () -> rows(list) == 1);
        assertTrue(AppDriver.texts(list).contains("Picnic set 07"));
    }

    @Test
    public void supplierEntryLinksOpenTheContract() {
        Activity main = AppDriver.login("16630000001", "123456");
        Activity entry = mineEntry(main, R.id.ll_supply_enter1);
        assertEquals(SupplyEntryActivity.class, entry.getClass());
        // Both contract links on the entry screen open the same web page; each pass starts a new
        // WebActivity from the same entry screen.
        for (int link : new int[]{R.id.tv_explain, R.id.tv_explain1}) {
            Activity web = AppDriver.clickAndFollow(entry, link);
            assertEquals(WebActivity.class, web.getClass());
            assertTrue(AppDriver.texts(web).contains("商家电子合同"));
            // first searches the window's views depth first for the WebView; its shadow records
            // the last URL loaded into it.
            WebView view = first(web.getWindow().getDecorView(), WebView.class);
            assertEquals("http://m.shop.example/doc/occupiers.html", shadowOf(view).getLastLoadedUrl());
        }
    }

    @Test
    public void rejectedApplicationSentAgainWaitsForReview() {
        Activity main = AppDriver.login("16630000003", "123456");
        Activity status = mineEntry(main, R.id.ll_supply_enter1);
        // This user's application was refused, so the entry opens the status screen rather than
        // the entry screen.
        assertEquals(SupplyEntryStatusActivity.class, status.getClass());
        AppDriver.waitFor("the refusal", () -> AppDriver.texts(status).containsAll(Arrays.asList(
                "抱歉，您的审核未通过", "The business licence photo is blurred.")));

        // the form comes back filled in: each step goes on as it is
        Activity first = debouncedClickAndFollow(status, R.id.tv_resubmit);
        assertEquals(SupplyEntryApplyFirstActivity.class, first.getClass());
        // The first step comes back with the refused application's values, checked here by the
        // company name.
        assertEquals("Yu Bamboo", ((EditText) first.findViewById(R.id.et_company_name)).getText().toString());
        Activity second = debouncedClickAndFollow(first, R.id.tv_next);
        assertEquals(SupplyEntryApplySecondActivity.class, second.getClass());
        // The second step likewise keeps the account number.
        assertEquals("6222030300445566", ((EditText) second.findViewById(R.id.et_account)).getText().toString());
        Activity third = debouncedClickAndFollow(second, R.id.tv_next);
        assertEquals(SupplyEntryApplyThirdActivity.class, third.getClass());
        Activity success = debouncedClickAndFollow(third, R.id.tv_submit);
        assertEquals(SupplyEntrySuccessActivity.class, success.getClass());
        // record compares values as strings, so the id matches whatever number type the backend
        // stored.
        Map<String, Object> application = record("supplyApplications", "id", 30003);
        // State 0 after submitting again: the application is back under review.
        assertEquals(0, application.get("state"));
        // The licence key is the one already stored for application 30003, since the third step
        // went on without a new picture.
        assertEquals("supply/apply/30003/business-licence.jpg", application.get("businessLicense"));

        // the success screen's back goes to the mine tab, where the entry shows the review
        assertSame(main, AppDriver.clickAndFollow(success, R.id.iv_back));
        assertTrue(success.isFinishing());
        // Opening the entry again asks the backend once more and now shows the review message;
        // mineEntry's pause lets the tap through.
        Activity again = mineEntry(main, R.id.ll_supply_enter1);
        AppDriver.waitFor("the review", () -> AppDriver.texts(again).contains("正在为你加速审核哦～请您耐心等待"));
    }

    @Test
    public void enteredSupplierCopiesItsLinkAndPaysForServices() {
        Activity main = AppDriver.login("16630000004", "123456");
        Activity status = mineEntry(main, R.id.ll_supply_enter1);
        // This user has entered, so the status screen shows the entered state and its link.
        AppDriver.waitFor("the entered state", () -> AppDriver.texts(status).contains("您已入驻"));
        AppDriver.click(status, R.id.tv_link);
        // Tapping the link copies it to the clipboard and confirms it with a toast.
        assertEquals("http://m.vendor.example/", clipboard());
        assertEquals("Copied", toast());

        Activity services = AppDriver.clickAndFollow(status, R.id.iv_big);
        assertEquals(MakeBigNameActivity.class, services.getClass());
        AppDriver.waitFor("the prices", () -> AppDriver.texts(services).containsAll(Arrays.asList("¥1980.00", "¥2980.00")));
        AppDriver.click(services, R.id.tv_pay);
        // Paying with no service ticked only shows a toast and starts nothing.
        assertEquals("请选择服务", toast());
        AppDriver.click(services, R.id.cb_operating_lift_effect);
        // The total adds the ticked prices: 1980.00 with the first box, then 1980.00 + 2980.00 =
        // 4960.00 with both.
        assertEquals("¥1980.00", text(services, R.id.tv_total));
        AppDriver.click(services, R.id.cb_brand_planning);
        assertEquals("¥4960.00", text(services, R.id.tv_total));

        AppDriver.click(services, R.id.tv_pay);
        payWith("微信支付");
        // The WeChat request leaves only after the app's order request is answered, hence the
        // wait.
        AppDriver.waitFor("the WeChat pay request", () -> !WeChat.SENT.isEmpty());
        assertEquals("30043-30044", WeChat.SENT.get(0).prepayId);
        // Two activities follow the pay: first the WXPayEntryActivity started by the WeChat
        // shadow, then the success screen it opens on a "paid" answer.
        assertEquals(WXPayEntryActivity.class, AppDriver.follow(services).getClass());
        Activity paid = AppDriver.follow(services);
        assertEquals(PlatformFeePaymentSuccessActivity.class, paid.getClass());
        assertTrue(AppDriver.texts(paid).contains("其他服务费支付"));
        // For a service payment the success screen hides the link row, unlike the platform fee's
        // success screen below.
        assertFalse(paid.findViewById(R.id.ll_link).isShown());
        assertTrue(services.isFinishing());
    }

    @Test
    public void approvedApplicationPaysItsFeeAfterAFailedTry() {
        Activity main = AppDriver.login("16630000005", "123456");
        Activity status = mineEntry(main, R.id.ll_supply_enter1);
        // The pay button shows only for an approved application, so its visibility is what the
        // wait watches.
        AppDriver.waitFor("the approval", () -> status.findViewById(R.id.tv_pay).isShown());
        Activity fee = AppDriver.clickAndFollow(status, R.id.tv_pay);
        assertEquals(PlatformFeePaymentActivity.class, fee.getClass());
        AppDriver.waitFor("the fee", () -> AppDriver.texts(fee).contains("5980.00"));

        // Alipay answers "not paid": the fail screen, back to the fee
        AppDriver.click(fee, R.id.tv_pay);
        payWith("支付宝支付");
        // Alipay's SDK reports nothing paid, and the fee screen answers with the fail screen and a
        // toast.
        Activity failed = AppDriver.follow(fee);
        assertEquals(PlatformFeePaymentFailActivity.class, failed.getClass());
        assertEquals("支付失败！", toast());
        AppDriver.click(failed, R.id.tv_back);
        assertTrue(failed.isFinishing());
        // The fail screen's back closes only itself; the fee screen stays for a second try.
        assertFalse(fee.isFinishing());

        // WeChat answers "paid": the success screen with the back office's link
        AppDriver.click(fee, R.id.tv_pay);
        payWith("微信支付");
        // SENT is still empty here, as the Alipay attempt sent nothing to WeChat, so the wait ends
        // only on this attempt's request.
        AppDriver.waitFor("the WeChat pay request", () -> !WeChat.SENT.isEmpty());
        assertEquals("SF202406010005", WeChat.SENT.get(0).prepayId);
        assertEquals(WXPayEntryActivity.class, AppDriver.follow(fee).getClass());
        Activity paid = AppDriver.follow(fee);
        assertEquals(PlatformFeePaymentSuccessActivity.class, paid.getClass());
        assertTrue(AppDriver.texts(paid).contains("平台费用支付"));
        // Unlike the failure, the success closes the fee screen.
        assertTrue(fee.isFinishing());
        AppDriver.click(paid, R.id.tv_link);
        // The link copied from this success screen differs from the entered supplier's link.
        assertEquals("http://m.shop.example/", clipboard());
    }

    @Test
    public void rejectedAgentApplicationSentAgainWaitsForReview() {
        Activity main = AppDriver.login("16630000006", "123456");
        Activity schedule = mineEntry(main, R.id.ll_cooperate1);
        assertEquals(CooperationScheduleActivity.class, schedule.getClass());
        // The refusal panel is shown for a refused application.
        assertTrue(schedule.findViewById(R.id.ll_fail).isShown());
        AppDriver.click(schedule, R.id.ll_phone);
        // dialled confirms the call dialog and reads the tel: URI of the ACTION_DIAL intent that
        // follows.
        assertEquals("tel:13800000000", dialled(schedule));

        Activity form = AppDriver.clickAndFollow(schedule, R.id.btn_resubmit);
        assertEquals(CooperationActivity.class, form.getClass());
        // Resubmitting closes the schedule screen.
        assertTrue(schedule.isFinishing());
        // The form loads the last application; the wait ends when its area appears.
        AppDriver.waitFor("the last application", () -> "浙江省杭州市".equals(text(form, R.id.tv_city)));
        AppDriver.click(form, R.id.ll_phone);
        assertEquals("tel:13000000000", dialled(form));
        AppDriver.click(form, R.id.tv_city);
        // The area picker is two list dialogs in a row; each pass clicks the first item of the
        // newest one, so the area becomes the first entries of both levels joined.
        for (int level = 0; level < 2; level++) {
            AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
            list.getListView().performItemClick(null, 0, 0);
        }
        assertEquals("北京市北京市", text(form, R.id.tv_city));
        Activity submitted = AppDriver.clickAndFollow(form, R.id.tv_commit);
        assertEquals(CooperationCheckScheduleActivity.class, submitted.getClass());
        // the user's new application, beside the one refused
        Map<String, Object> agent = MallTestRunner.BACKEND.records("agents").stream()
                .filter(a -> Integer.valueOf(30006).equals(a.get("userId")) && "北京市北京市".equals(a.get("agentArea")))
                .findFirst().get();
        // The new record is found by user and by the new area, because the refused record of the
        // same user stays in agents; the real name was not typed, so it came with the reloaded
        // form.
        assertEquals("Tang Yu", agent.get("realName"));

        Activity review = AppDriver.clickAndFollow(submitted, R.id.tv_check);
        assertEquals(CooperationScheduleActivity.class, review.getClass());
        // The schedule of a new application shows the review panel and hides the refusal one.
        assertTrue(review.findViewById(R.id.ll_review).isShown());
        assertFalse(review.findViewById(R.id.ll_fail).isShown());
        assertSame(main, AppDriver.clickAndFollow(review, R.id.go_home));
    }

    @Test
    public void campaignRanksItsSupportersRefreshesShowsItsRulesAndShares() {
        Activity main = AppDriver.login("16630000007", "123456");
        Activity campaign = mineEntry(main, R.id.ll_start_business1);
        assertEquals(ComradeArmsHelpActivity.class, campaign.getClass());
        // The wait ends when the campaign's data has loaded.
        AppDriver.waitFor("the campaign", () -> AppDriver.texts(campaign).contains("Fang Yi"));

        // Tabs are found by their shown text and tapped.
        AppDriver.click(AppDriver.find(campaign.getWindow().getDecorView(), "支持排行"));
        View pages = campaign.findViewById(R.id.pager);
        // The pages of both tabs live in the pager, so rv_view and refresh are looked up under it.
        RecyclerView list = pages.findViewById(R.id.rv_view);
        AppDriver.waitFor("the supporters", () -> rows(list) == 3);
        // names reads the adapter's entities in order, so this checks the rank order.
        assertEquals(Arrays.asList("Kong Rui", "Lu Ming", "Bai Xue"), names(list));
        assertTrue(AppDriver.texts(list).contains("120.00元"));
        // someone supports the campaign on its web page; a pull shows them
        Map<String, Object> support = new HashMap<>();
        // The new support is put straight into crowdfundSupports with this campaign's transaction
        // id; the screen sees it only after a refresh.
        support.put("transactionId", "CF30007");
        support.put("nickname", "Yan Qiu");
        support.put("avatar", "");
        support.put("amount", "200.00");
        support.put("payTime", 1717600000000L);
        MallTestRunner.BACKEND.insert("crowdfundSupports", support);
        // pullDown drags the list's refresh layout down from the top, which reloads the ranking.
        pullDown(pages.findViewById(R.id.refresh));
        AppDriver.waitFor("the new supporter", () -> rows(list) == 4);
        // The new supporter heads the list.
        assertEquals("Yan Qiu", names(list).get(0));

        AppDriver.click(AppDriver.find(campaign.getWindow().getDecorView(), "支持规则"));
        View rule = pages.findViewById(R.id.iv_rule);
        AppDriver.waitFor("the rules", rule::isShown);
        // The rules image's height follows the screen width at 2018:375, in integer pixels with
        // the multiplication first: a 320-pixel width gives 320 × 2018 / 375 = 645760 / 375 =
        // 1722.
        assertEquals(campaign.getResources().getDisplayMetrics().widthPixels * 2018 / 375, rule.getLayoutParams().height);

        AppDriver.click(campaign, R.id.tv_share);
        // The share sheet is the latest dialog shown.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.waitFor("the share ways", () -> AppDriver.find(sheet, "朋友圈") != null);
        View wx = AppDriver.find(sheet, "微信");
        // The label has no click listener of its own; the loop climbs to the first ancestor that
        // has one, the share item.
        while (!wx.hasOnClickListeners()) {
            wx = (View) wx.getParent();
        }
        AppDriver.click(wx);
        // Exactly one link is shared: the web address built from Constant.APP_WEB_URL and the
        // campaign's transaction id.
        assertEquals(Arrays.asList(Constant.APP_WEB_URL + "static/crowdfund/#/index?transactionId=CF30007"), WeChatShare.LINKS);
        // Choosing a way closes the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the mine tab and taps its entry; the entries that ask the backend ignore quick taps. */
    private static Activity mineEntry(Activity main, int id) {
        // The tab label is found by its text, then climbed to the bottom bar's list item that
        // takes the tap.
        View tab = AppDriver.find(main.getWindow().getDecorView(), "我的");
        while (!(tab.getParent() instanceof RecyclerView)) {
            tab = (View) tab.getParent();
        }
        AppDriver.click(tab);
        // The entry id is checked for null before isShown, since findViewById gives null until the
        // mine page's views exist.
        AppDriver.waitFor("the mine tab", () -> main.findViewById(id) != null && main.findViewById(id).isShown());
        // The pause comes after the wait, so the entry tap lands more than 850 ms after the tab
        // tap.
        pause();
        AppDriver.click(main, id);
        return AppDriver.follow(main);
    }

    /** Screens that ignore a second tap within 800 ms get one after that. */
    private static Activity debouncedClickAndFollow(Activity activity, int id) {
        // 850 ms is 50 ms beyond the 800 ms window.
        pause();
        return AppDriver.clickAndFollow(activity, id);
    }

    private static void pause() {
        try {
            // Sleeps in real time; an interrupt fails the test as an AssertionError instead of
            // letting the tap happen early.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Chooses a way in the pay dialog and pays. */
    private static void payWith(String way) {
        // The pay dialog is the latest dialog shown; the wait covers the ways appearing in it.
        Dialog pay = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("the pay ways", () -> AppDriver.find(pay.getWindow().getDecorView(), way) != null);
        // The way's parent is clicked, not the label, to choose that way.
        AppDriver.click((View) AppDriver.find(pay.getWindow().getDecorView(), way).getParent());
        // tv_pay is looked up in the common module's R, among the dialog's own views.
        AppDriver.click(pay.findViewById(com.altemex.common.R.id.tv_pay));
    }

    /** Confirms the call dialog and returns the number handed to the dialler. */
    private static String dialled(Activity screen) {
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // getNextStartedActivity takes the intent off the shadow's queue, so this reads the dial
        // started by the confirm.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getData().toString();
    }

    /** The first record of a backend collection whose field has the value. */
    private static Map<String, Object> record(String table, String field, Object value) {
        for (Map<String, Object> row : MallTestRunner.BACKEND.records(table)) {
            // Comparing String.valueOf of both sides lets an Integer match a stored Long or String
            // of the same digits; null comes back when no row matches.
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> favourite(int userId, int supplyId) {
        for (Map<String, Object> row : MallTestRunner.BACKEND.records("favoriteSupplies")) {
            // Uses equals on boxed ints, so stored ids must be Integer values to match; null means
            // not a favourite, which the removal wait relies on.
            if (row.get("userId").equals(userId) && row.get("supplyId").equals(supplyId)) {
                return row;
            }
        }
        return null;
    }

    private static int resourceOf(ImageView view) {
        // The resource id the drawable was created from, as its shadow recorded it.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view shows its text in the common module's tv_toast; a plain
        // toast's text comes from ShadowToast.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(com.altemex.common.R.id.tv_toast)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static int rows(RecyclerView list) {
        // Counts the BaseQuickAdapter's data, which includes rows not laid out; the cast assumes
        // that adapter type.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The supporters' names, in the rank list's order. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Each row is a HelpRankEntity.DataBean; its nickname is taken.
            names.add(((com.altemex.mall.entity.HelpRankEntity.DataBean) row).getNickname());
        }
        return names;
    }

    /** The bottom bar of the main or shop screen, below its pages. */
    private static View bar(Activity activity) {
        // Takes child 1 of the first layout under android.R.id.content.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    /** The page of the shop's bottom tab, or null before it is first shown. */
    private static View page(Activity shop, int i) {
        // Fragments are tagged with their tab index as a string; null comes back both before the
        // tab is first shown and for a fragment without a view.
        androidx.fragment.app.Fragment fragment = ((FragmentActivity) shop).getSupportFragmentManager().findFragmentByTag("" + i);
        return fragment == null ? null : fragment.getView();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View view, Class<T> type) {
        // Pre-order depth-first search: the view itself first, then each child's subtree in child
        // order; null if nothing matches.
        if (type.isInstance(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row (or the view itself, outside lists) that shows the text. */
    private static View rowOf(Activity activity, String text) {
        return rowOf(activity.getWindow().getDecorView(), text);
    }

    private static View rowOf(View root, String text) {
        View view = AppDriver.find(root, text);
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" shown");
        }
        // Climbs until the view whose parent is a RecyclerView, the whole row; outside lists the
        // loop reaches the root, and the found view itself is returned.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                return v;
            }
        }
        return view;
    }

    /** Swipes the list under the refresh layout to its end, then pulls it further up. */
    private static void loadMore(View refresh) {
        ((RecyclerView) refresh.findViewById(R.id.rv_view)).scrollBy(0, 1 << 20);
        // 1 << 20 is 1048576 px, far more than these lists scroll, so scrollBy stops at the end;
        // the drag with -1 then pulls up past it.
        drag(refresh, -1);
    }

    /** Swipes the list under the refresh layout to its top, then pulls it further down. */
    private static void pullDown(View refresh) {
        ((RecyclerView) refresh.findViewById(R.id.rv_view)).scrollBy(0, -(1 << 20));
        // The same, but scrolling to the top and dragging down.
        drag(refresh, 1);
    }

    /** A finger's drag across the middle of the view, 100 dp up (-1) or down (1). */
    private static void drag(View view, int direction) {
        // Idling first lets pending layout set the width and height used below; idling after runs
        // what the gesture posted.
        shadowOf(Looper.getMainLooper()).idle();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // to is 100 dp from the middle: with density 1 and a height of 400 px, y is 200 and an
        // upward drag ends at 100.
        float to = y + direction * 100 * view.getResources().getDisplayMetrics().density;
        // Down, move and up share the down time t and come 50 ms apart; the single move covers the
        // whole distance.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The WeChat app, behind the SDK's request: it keeps the pay request and answers "paid" to the
     * app's WXPayEntryActivity, as WeChat does.
     */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class WeChat {
        /**
         * Every pay request the app sends, in order.
         */
        static final List<PayReq> SENT = new ArrayList<>();

        @Implementation
        protected boolean sendReq(BaseReq req) {
            // The request is cast to PayReq, so this shadow serves pay requests only.
            PayReq pay = (PayReq) req;
            SENT.add(pay);
            PayResp resp = new PayResp();
            // errCode 0 is the success code of WeChat responses; prepayId and extData are copied
            // back from the request.
            resp.errCode = 0;
            resp.prepayId = pay.prepayId;
            resp.extData = pay.extData;
            Bundle bundle = new Bundle();
            // The response writes itself into the bundle, which becomes the intent's extras.
            resp.toBundle(bundle);
            String content = "weixin://pay";
            int version = 638067200;
            Application app = RuntimeEnvironment.getApplication();
            // The intent also carries a token, SDK version, package name, content and a checksum
            // extra computed from the same content, version and package; it starts from the
            // application context, which needs FLAG_ACTIVITY_NEW_TASK.
            app.startActivity(new Intent().setClassName(app, WXPayEntryActivity.class.getName()).putExtras(bundle)
                    .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                    .putExtra("_mmessage_sdkVersion", version)
                    .putExtra("_mmessage_appPackage", "com.tencent.mm")
                    .putExtra("_mmessage_content", content)
                    .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, version, "com.tencent.mm"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // true tells the caller that the request went out.
            return true;
        }
    }

    /** WeChat behind the share SDK: it keeps the links shared to it. */
    @Implements(className = "com.umeng.socialize.ShareAction", isInAndroidSdk = false)
    public static class WeChatShare {
        /**
         * Each URL passed to share, in order.
         */
        static final List<String> LINKS = new ArrayList<>();
        /**
         * The ShareAction instance being shadowed.
         */
        @RealObject
        private Object action;

        @Implementation
        protected void share() {
            // Reads the private mMedia field and its mUrl by reflection; the real share never
            // runs.
            Object media = ReflectionHelpers.getField(action, "mMedia");
            LINKS.add(ReflectionHelpers.getField(media, "mUrl"));
        }
    }
}
