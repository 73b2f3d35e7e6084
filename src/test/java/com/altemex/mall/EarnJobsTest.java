/*
 * Drives the earn features through the app's real screens against the backend that MallTestRunner
 * holds. Each test logs in with AppDriver and reaches the earn tab or the shop, then taps views
 * found by their text or id. It follows the activities that open and checks the shown texts
 * against the backend's records. Helpers near the end find list rows, click texts, pick goods on a
 * picker, lay out and tap the latest share sheet, and read toasts and the clipboard. record reads
 * backend rows by reflection and hands back the live maps, so a test's edits to them show in the
 * app's next request. Waits poll through AppDriver.waitFor, and the fixed pauses get past the 800
 * ms tap guards.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altemex.backend.MallBackend;
import com.altemex.common.http.NetUtil;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.mall.activity.CommonPreviewActivity;
import com.altemex.mall.activity.DailySpecialActivity;
import com.altemex.mall.activity.EarnSearchResultActivity;
import com.altemex.mall.activity.FriendsShareActivity;
import com.altemex.mall.activity.HotSaleActivity;
import com.altemex.mall.activity.LinkedGoodActivity;
import com.altemex.mall.activity.LinkedGoodSingleSelectionActivity;
import com.altemex.mall.activity.NewestActivity;
import com.altemex.mall.activity.PostersDetailActivity;
import com.altemex.mall.activity.PostersPreviewActivity;
import com.altemex.mall.activity.SharePromotionDataActivity;
import com.altemex.mall.activity.SuperPracticalActivity;
import com.altemex.mall.activity.VideoDetailActivity;
import com.altemex.mall.activity.VideoPreviewActivity;
import com.altemex.mall.fragment.FriendsShareFragment;
import com.altemex.mall.fragment.OpenShopsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The share-to-earn jobs: the earn tab's recommended page, its material lists and search, the
 * material's detail screens, linking shop goods to material, the shop's promotion data with its
 * previews, and the share sheets (copy link, save image) and the shop's share page. A tall screen
 * lays out the lists.
 */
@RunWith(MallTestRunner.class)
@Config(qualifiers = "h2400dp")
public class EarnJobsTest {

    @Test
    public void recommendedSectionsOpenTheirListsAndABuyerIsAskedToOpenAShop() {
        // This account is not a shop keeper, which is why the video's launch tap further down
        // prompts the user to open a shop.
        Activity main = AppDriver.login("13800138000", "123456");
        click(main, "转赚");
        AppDriver.waitFor("the recommended sections", () -> AppDriver.texts(main).containsAll(Arrays.asList(
                "Hot new goods", "New arrivals", "Super value", "Daily specials", "All goods")));
        // The hand cream appears in the hot row while the screwdriver kit appears only under All
        // goods, so each section shows its own goods rather than one shared list.
        assertTrue(AppDriver.texts(row(main, "Hot new goods")).contains("Hand cream"));
        assertFalse(AppDriver.texts(row(main, "Hot new goods")).contains("Screwdriver kit"));
        assertTrue(AppDriver.texts(row(main, "New arrivals")).contains("¥79.0"));
        assertTrue(AppDriver.texts(row(main, "All goods")).containsAll(Arrays.asList("Screwdriver kit", "已售37件")));
        // The section rows sit in one parent view. The more-links of the four sections are looked
        // up inside that parent.
        View page = (View) row(main, "Hot new goods").getParent();
        // Each pair holds the id of a tappable view and the activity class that tapping it must
        // open.
        Object[][] links = {{R.id.rl_more, HotSaleActivity.class}, {R.id.ll_top, NewestActivity.class},
                {R.id.layout_super, SuperPracticalActivity.class}, {R.id.layout_daily, DailySpecialActivity.class}};
        for (Object[] link : links) {
            AppDriver.click(page.findViewById((Integer) link[0]));
            assertEquals(link[1], AppDriver.follow(main).getClass());
        }

        // a buyer who would put a video in a shop is asked to open one, and the shop tab opens
        click(main, "Videos");
        AppDriver.waitFor("the videos", () -> AppDriver.texts(main).contains("Unboxing the towel set"));
        AppDriver.click(row(main, "Unboxing the towel set").findViewById(R.id.tv_to_launch));
        // The prompt is the dialog most recently created, which here is the one opened by the
        // launch tap.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(prompt.getWindow().getDecorView()).contains("亲，该功能是赚钱的核心武器哦~\n开通店铺马上使用"));
        AppDriver.click(prompt.findViewById(R.id.confirm));
        // Confirming opens no new activity: main stays in front and shows its shop tab, the
        // fragment tagged "2", while the prompt closes.
        assertSame(main, AppDriver.follow(main));
        Fragment shopTab = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("2");
        assertTrue(shopTab instanceof OpenShopsFragment && shopTab.isVisible());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void earnListLoadsMoreMaterialAndRefreshes() {
        Activity main = AppDriver.login("13800138000", "123456");
        click(main, "转赚");
        openEarnList(main, "News", "Shop tips");
        // The first page holds tips 1 to 15, so tip 16 may only appear after a load-more.
        AppDriver.waitFor("the first page", () -> AppDriver.texts(main).contains("Shop tip 15"));
        assertFalse(AppDriver.texts(main).contains("Shop tip 16"));
        View tip = AppDriver.find(main.getWindow().getDecorView(), "Shop tip 1");
        // The loop climbs from a tip's text view up to the SmartRefreshLayout that wraps the list.
        while (!(tip instanceof SmartRefreshLayout)) {
            tip = (View) tip.getParent();
        }
        SmartRefreshLayout refresh = (SmartRefreshLayout) tip;
        RecyclerView list = refresh.findViewById(R.id.rv_view);

        refresh.autoLoadMore();
        // The adapter reports 3 items once the second page is added and 2 again after a refresh.
        // The wait therefore watches the item count rather than the tip texts.
        AppDriver.waitFor("the second page", () -> list.getAdapter().getItemCount() == 3);
        // The list is scrolled to the new item so that it is bound and laid out, since the text
        // search only sees views that exist.
        list.scrollToPosition(2);
        AppDriver.waitFor("the second page shown", () -> AppDriver.texts(main).contains("Shop tip 16"));

        refresh.autoRefresh();
        // A refresh puts back the first page alone, so tip 1 returns and tip 16 is gone.
        AppDriver.waitFor("the first page again", () -> list.getAdapter().getItemCount() == 2
                && AppDriver.texts(main).contains("Shop tip 1"));
        assertFalse(AppDriver.texts(main).contains("Shop tip 16"));
    }

    @Test
    public void earnSearchChecksKeepsItsHistoryAndShowsResultsByType() {
        Activity main = AppDriver.login("13800138000", "123456");
        click(main, "转赚");
        AppDriver.waitFor("the earn tab", () -> AppDriver.texts(main).contains("Recommended"));
        Activity search = AppDriver.clickAndFollow(main, R.id.rl_search);
        AppDriver.click(search, R.id.tv_search);
        // With an empty box, tapping search only shows a toast and opens no screen.
        assertEquals("请输入搜索关键字", toast());
        EditText box = search.findViewById(R.id.et_search);
        box.setText("tip and more");
        // The box keeps at most 8 characters. Typing "tip and more" leaves its first eight, "tip
        // and " with the trailing space.
        assertEquals("tip and ", box.getText().toString());
        box.append("x");
        // Once the box is full, a further character is refused with a toast naming the limit.
        assertEquals("搜索字数不能超过8", toast());

        box.setText("tip");
        // Pressing Enter in the box starts the search, just as the search button does.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity results = AppDriver.follow(search);
        assertEquals(EarnSearchResultActivity.class, results.getClass());
        // no article has it; the news tab finds a page of tips; no poster has it
        AppDriver.waitFor("no articles", () -> !shown(results, R.id.rv_view) && shown(results, R.id.ll_no_data));
        // the screen asks for the articles twice: both replies come before the news tab's
        AppDriver.waitForReplies();
        // The tab is switched only after the article replies have arrived. That way the news
        // results are not followed by an earlier tab's answer.
        AppDriver.click(results, R.id.tv_new);
        AppDriver.waitFor("the news found", () -> AppDriver.texts(results).contains("Shop tip 1"));
        // The count label repeats the number of news items the search found, 15.
        assertEquals("找到相关内容15篇", text(results, R.id.tv_num));
        assertFalse(shown(results, R.id.ll_no_data));
        AppDriver.click(results, R.id.tv_poster);
        AppDriver.waitFor("no posters", () -> !shown(results, R.id.rv_view) && shown(results, R.id.ll_no_data));
        // Moving to the empty poster tab must also clear the news rows shown before.
        assertFalse(AppDriver.texts(results).contains("Shop tip 1"));

        // the next search screen keeps the keyword, searches it again from its tag, and clears it
        Activity again = AppDriver.clickAndFollow(main, R.id.rl_search);
        // A search screen opened later shows its history block, because the last keyword was kept.
        assertTrue(shown(again, R.id.ll_history));
        // Tapping the history tag opens a result screen with the keyword already in its box.
        click(again, "tip");
        Activity fromTag = AppDriver.follow(again);
        assertEquals("tip", text(fromTag, R.id.et_search));
        AppDriver.click(again, R.id.iv_delete);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertFalse(shown(again, R.id.ll_history));
        // A newly opened search screen has no history either, which shows the clear was stored and
        // not merely hidden on one screen.
        assertFalse(shown(AppDriver.clickAndFollow(main, R.id.rl_search), R.id.ll_history));
    }

    @Test
    public void ownerLinksOneGoodsToAPosterPreviewsAndChangesIt() {
        Activity main = ownerEarnTab();
        openEarnList(main, "Posters", "Holiday posters");
        AppDriver.waitFor("the posters", () -> AppDriver.texts(main).contains("Autumn poster"));
        AppDriver.click(row(main, "Autumn poster"));
        Activity poster = AppDriver.follow(main);
        assertEquals(PostersDetailActivity.class, poster.getClass());
        // a one-goods poster stands 1.7 times as tall as wide
        AppDriver.waitFor("the poster", () -> poster.findViewById(R.id.iv_bg).getLayoutParams().height > 0);
        assertTrue(poster.findViewById(R.id.iv_bg).getLayoutParams().height > poster.getResources().getDisplayMetrics().widthPixels);

        // For a poster the launch button opens the single-selection goods picker.
        Activity pick = AppDriver.clickAndFollow(poster, R.id.rl_to_launch);
        assertEquals(LinkedGoodSingleSelectionActivity.class, pick.getClass());
        // The first pick passes no goods to skip, so the empty-save refusal is checked before a
        // goods is chosen.
        String first = pickGoods(pick, null, "1个");
        Activity data = AppDriver.follow(pick);
        assertEquals("海报推广数据", text(data, R.id.tv_title));
        AppDriver.waitFor("the poster's promotion", () -> AppDriver.texts(data).contains("Autumn poster"));
        // The saved link is the shopTurns row with turnId 27101. It is kept as the live map, so
        // the check at the end sees the backend's later change to it.
        Map<String, Object> link = record("shopTurns", "turnId", 27101);
        assertEquals(1, ((List<?>) link.get("shopGoodsIds")).size());

        // its share sheet shows the poster
        AppDriver.click(row(data, "Autumn poster").findViewById(R.id.tv_share));
        // The sheet may not exist yet, so the condition checks for a dialog before looking for the
        // poster view inside it.
        AppDriver.waitFor("the poster in the sheet", () -> ShadowDialog.getLatestDialog() != null
                && sheet().findViewById(R.id.iv_posters_preview) != null && sheet().findViewById(R.id.iv_posters_preview).isShown());
        ShadowDialog.getLatestDialog().dismiss();

        AppDriver.click(row(data, "Autumn poster").findViewById(R.id.tv_preview));
        Activity preview = AppDriver.follow(data);
        assertEquals(PostersPreviewActivity.class, preview.getClass());
        AppDriver.waitFor("the poster's goods", () -> first.equals(text(preview, R.id.tv_good_name)));
        // The card's name is the shop's name from its backend record followed by a fixed suffix.
        assertEquals(shopName() + "的汇兵", text(preview, R.id.tv_name));
        assertNotNull(((ImageView) preview.findViewById(R.id.iv_qr)).getDrawable());
        AppDriver.click(preview, R.id.rl_share);
        // Opening the share sheet and saving the card must write an image file; saveImage checks
        // both.
        saveImage(preview);

        // another goods for the poster: the preview shows it
        AppDriver.click(preview, R.id.tv_right);
        Activity change = AppDriver.follow(preview);
        assertEquals(LinkedGoodSingleSelectionActivity.class, change.getClass());
        // The goods picked first is skipped so that a different one is chosen. The count stays
        // "1个" because this picker holds a single goods.
        String second = pickGoods(change, first, "1个");
        // The preview updates in place after the picker saves, so no new activity is followed.
        AppDriver.waitFor("the other goods", () -> second.equals(text(preview, R.id.tv_good_name)));
        // The link still holds one goods id, so the new pick replaced the old one rather than
        // adding to it.
        assertEquals(1, ((List<?>) link.get("shopGoodsIds")).size());
    }

    @Test
    public void ownerSharesAVideoLinksGoodsToItAndAddsMore() {
        Activity main = ownerEarnTab();
        openEarnList(main, "Videos", "Unboxing");
        AppDriver.waitFor("the videos", () -> AppDriver.texts(main).contains("Packing a gift box"));
        AppDriver.click(row(main, "Packing a gift box"));
        Activity video = AppDriver.follow(main);
        assertEquals(VideoDetailActivity.class, video.getClass());
        // All requests from the video screen are allowed to finish before the share tap.
        idleNetwork();
        AppDriver.click(video, R.id.iv_share);
        // The video's own share sheet offers only the two share targets and Cancel.
        assertEquals(Arrays.asList("微信", "朋友圈", "Cancel"), AppDriver.texts(sheet()));

        Activity pick = AppDriver.clickAndFollow(video, R.id.rl_to_launch);
        // A video goes to the multi-select picker, unlike the poster's single-selection one.
        assertEquals(LinkedGoodActivity.class, pick.getClass());
        String first = pickGoods(pick, null, "1个");
        Activity data = AppDriver.follow(pick);
        assertEquals("视频推广数据", text(data, R.id.tv_title));
        AppDriver.waitFor("the video's promotion", () -> AppDriver.texts(data).contains("Packing a gift box"));

        AppDriver.click(row(data, "Packing a gift box").findViewById(R.id.tv_preview));
        Activity preview = AppDriver.follow(data);
        assertEquals(VideoPreviewActivity.class, preview.getClass());
        AppDriver.waitFor("the linked goods", () -> AppDriver.texts(preview).contains(first));
        assertEquals(shopName() + "分享了一个视频", text(preview, R.id.tv_info));
        AppDriver.click(preview, R.id.rl_share);
        choose("复制链接");
        // The copied link carries the shop id 7, the video promotion's turnId 27102 and turnType
        // 3. A news promotion uses turnType 4.
        assertEquals(Constant.APP_WEB_URL + "#/parseShare?shopId=7&turnId=27102&turnType=3", clipboard());

        // a second goods added from the preview
        AppDriver.click(preview, R.id.tv_right);
        Activity add = AppDriver.follow(preview);
        assertEquals(LinkedGoodActivity.class, add.getClass());
        // The second pick skips the first goods. The count reads "2个" because the multi-select
        // picker keeps the first goods selected.
        String second = pickGoods(add, first, "2个");
        AppDriver.waitFor("the second goods", () -> AppDriver.texts(preview).containsAll(Arrays.asList(first, second)));
        // The backend row for turnId 27102 now lists both goods ids.
        assertEquals(2, ((List<?>) record("shopTurns", "turnId", 27102).get("shopGoodsIds")).size());
    }

    @Test
    public void promotionDataRefreshesSharesPreviewsEditsDeletesAndAdds() {
        Activity main = ownerEarnTab();
        openEarnList(main, "News", "Shop tips");
        AppDriver.waitFor("the tips", () -> AppDriver.texts(main).contains("Shop tip 1"));
        AppDriver.click(row(main, "Shop tip 1").findViewById(R.id.tv_to_launch));
        Activity pick = AppDriver.follow(main);
        // The returned goods name is not needed here; only the pick and save matter.
        pickGoods(pick, null, "1个");
        Activity data = AppDriver.follow(pick);
        assertEquals(SharePromotionDataActivity.class, data.getClass());
        assertEquals("资讯推广数据", text(data, R.id.tv_title));
        // All three tips appear, the one just promoted among them, before any figures are read.
        AppDriver.waitFor("the promotions", () -> AppDriver.texts(data).containsAll(Arrays.asList("Shop tip 1", "Shop tip 2", "Shop tip 3")));

        // people opened the shared tip five more times: a refresh shows it
        int visits = Integer.parseInt(text(data, R.id.tv_total));
        // The row with id 27001 belongs to Shop tip 2, as the edit check below shows. It is kept
        // as the live map, so raising its pvAmt changes what the backend returns.
        Map<String, Object> tip2 = record("shopTurns", "id", 27001);
        tip2.put("pvAmt", ((Number) tip2.get("pvAmt")).intValue() + 5);
        ((SmartRefreshLayout) data.findViewById(R.id.refresh)).autoRefresh();
        AppDriver.waitFor("the new figures", () -> text(data, R.id.tv_total).equals(String.valueOf(visits + 5)));

        AppDriver.click(row(data, "Shop tip 2").findViewById(R.id.tv_share));
        choose("复制链接");
        // Shop tip 2's link uses its turnId, 27002, and turnType 4.
        assertEquals(Constant.APP_WEB_URL + "#/parseShare?shopId=7&turnId=27002&turnType=4", clipboard());

        AppDriver.click(row(data, "Shop tip 2").findViewById(R.id.tv_preview));
        Activity preview = AppDriver.follow(data);
        assertEquals(CommonPreviewActivity.class, preview.getClass());
        AppDriver.waitFor("the linked goods", () -> AppDriver.texts(preview).contains("Green tea, 250 g"));
        assertEquals(shopName() + "分享了一篇资讯", text(preview, R.id.tv_info));
        AppDriver.click(preview, R.id.rl_share);
        saveImage(preview);
        // The back button returns to the promotion data screen, so the next rows can be tapped.
        AppDriver.click(preview, R.id.img_back);

        AppDriver.click(row(data, "Shop tip 2").findViewById(R.id.tv_edit));
        Activity edit = AppDriver.follow(data);
        assertEquals(LinkedGoodActivity.class, edit.getClass());
        // The green tea is already linked, so it is skipped and a second goods is added, which
        // makes the count "2个".
        pickGoods(edit, "Green tea, 250 g", "2个");
        // The editing picker finishes itself after saving rather than opening another screen.
        AppDriver.waitFor("the edit", edit::isFinishing);
        assertEquals(2, ((List<?>) tip2.get("shopGoodsIds")).size());

        AppDriver.click(row(data, "Shop tip 3").findViewById(R.id.tv_delete));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the row gone", () -> !AppDriver.texts(data).contains("Shop tip 3"));
        assertEquals("删除成功", toast());
        // The deleted row was the one with id 27002, so that record must be gone from the backend.
        assertNull(record("shopTurns", "id", 27002));

        // Adding from the data screen goes back to main and shows its fragment tagged "1".
        AppDriver.click(data, R.id.tv_add);
        assertSame(main, AppDriver.follow(data));
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("1").isVisible());
    }

    @Test
    public void ownerSharesTheShopCardAndLink() {
        Activity main = AppDriver.login("13900139000", "654321");
        // The check waits until the stored user is a shop keeper, since the shop entry depends on
        // it.
        AppDriver.waitFor("the shop owner", () -> UserUtil.getInstance(main).isShopKeeper());
        // the bottom bar's centre opens the shop
        View bottomBar = ((ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        AppDriver.click(((ViewGroup) bottomBar.findViewById(R.id.rv_view)).getChildAt(2));
        Activity shop = AppDriver.follow(main);
        click(shop, "装修");
        // The share icon exists only after the decoration tab has loaded, so its presence is the
        // wait condition.
        AppDriver.waitFor("the decoration tab", () -> shop.findViewById(R.id.iv_share) != null);
        Activity friends = AppDriver.clickAndFollow(shop, R.id.iv_share);
        assertEquals(FriendsShareActivity.class, friends.getClass());
        AppDriver.waitFor("the shop card", () -> (shopName() + "的汇兵").equals(text(friends, R.id.tv_name)));
        assertNotNull(((ImageView) friends.findViewById(R.id.iv_qr)).getDrawable());

        AppDriver.click(friends, R.id.tv_share_qr);
        // The QR share and the link share open the same two-target sheet, each closed with Cancel
        // before the next.
        assertEquals(Arrays.asList("微信", "朋友圈", "Cancel"), AppDriver.texts(sheet()));
        AppDriver.click(sheet().findViewById(R.id.tv_cancel));
        AppDriver.click(friends, R.id.tv_share);
        assertEquals(Arrays.asList("微信", "朋友圈", "Cancel"), AppDriver.texts(sheet()));
        AppDriver.click(sheet().findViewById(R.id.tv_cancel));

        // the mini program page: its own code and button
        click(friends, "分享小程序");
        ViewPager pages = friends.findViewById(R.id.vp);
        assertEquals(1, pages.getCurrentItem());
        assertEquals("", text(friends, R.id.tv_share));
        View miniProgram = null;
        // The pager keeps several FriendsShareFragment pages, so the one whose "index" argument is
        // 1 is picked out as the mini-program page.
        for (Fragment page : ((FragmentActivity) friends).getSupportFragmentManager().getFragments()) {
            if (page instanceof FriendsShareFragment && page.getArguments().getInt("index") == 1) {
                miniProgram = page.getView();
            }
        }
        assertEquals("分享小程序", ((TextView) miniProgram.findViewById(R.id.tv_share_qr)).getText().toString());
        // the page draws its code once its own requests are answered
        ImageView code = miniProgram.findViewById(R.id.iv_qr);
        // The code image is checked only after its drawable appears.
        AppDriver.waitFor("the mini program's code", () -> code.getDrawable() != null);
    }

    /** Logs the shop owner in and opens the earn tab. */
    private static Activity ownerEarnTab() {
        // The shop owner account is used so that the earn lists offer the owner's launch and
        // promotion actions.
        Activity main = AppDriver.login("13900139000", "654321");
        // Waiting for the shop-keeper flag ensures the earn tab is opened only after the owner's
        // login has taken effect.
        AppDriver.waitFor("the shop owner", () -> UserUtil.getInstance(main).isShopKeeper());
        click(main, "转赚");
        return main;
    }

    /** Opens an earn category's page and its sub-category's tab. */
    private static void openEarnList(Activity main, String category, String child) {
        // The category tabs come from the backend, so they are waited for before the click; the
        // sub-category tabs likewise.
        AppDriver.waitFor("the earn categories", () -> AppDriver.texts(main).contains(category));
        click(main, category);
        AppDriver.waitFor("the sub-categories", () -> AppDriver.texts(main).contains(child));
        click(main, child);
    }

    /**
     * On a goods picker: picks the first goods other than the one to skip, checks the count and
     * saves; a first pick (nothing to skip) is refused before any goods is chosen. Returns the
     * goods' name.
     */
    private static String pickGoods(Activity pick, String skip, String count) {
        RecyclerView goods = pick.findViewById(R.id.rv_view);
        // More than one row must be present, because the skip below may move on to the second row.
        AppDriver.waitFor("the shop's goods", () -> goods.getChildCount() > 1);
        // Only a first pick tries an empty save. The pause lets the guard pass after the tap that
        // opened the picker.
        if (skip == null) {
            // the login's tap may be less than the tap guard's 800 ms ago
            pause();
            AppDriver.click(pick, R.id.btn_complete);
            assertEquals("请至少选择一个关联商品", toast());
        }
        View row = goods.getChildAt(0);
        // The loop walks down the rows while the current name equals skip. With skip null it never
        // runs and row 0 is used.
        for (int i = 0; skip != null && skip.equals(name(row)); i++) {
            row = goods.getChildAt(i + 1);
        }
        AppDriver.click(row);
        // The count label after the tap shows how many goods are now selected.
        assertEquals(count, text(pick, R.id.tv_count));
        // A second pause is needed because the refused save tap may have been less than 800 ms
        // before.
        pause();
        AppDriver.click(pick, R.id.btn_complete);
        AppDriver.waitFor("the save", () -> "添加成功".equals(toast()));
        return name(row);
    }

    private static String name(View goodsRow) {
        return ((TextView) goodsRow.findViewById(R.id.tv_name)).getText().toString();
    }

    /** The share sheet shown last, its list laid out. */
    private static View sheet() {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's root is measured at an exact 1080 px width and an unbounded height, then
        // laid out to the measured height. This gives the sheet's views real sizes before they are
        // searched or tapped.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** Chooses an option of the share sheet. */
    private static void choose(String option) {
        View view = AppDriver.find(sheet(), option);
        // The option's text view may not take clicks itself, so the loop climbs to the nearest
        // ancestor with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppDriver.click(view);
    }

    /** Saves the share card: the sheet takes its picture a second later, and the file is written. */
    private static void saveImage(Activity activity) {
        choose("保存本地");
        // Idling the main looper for 1000 ms runs the delayed capture that the share sheet
        // schedules.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        AppDriver.waitFor("the saved card", () -> "保存成功".equals(toast()));
        // The card is looked for in an app-named folder under the public Pictures directory, and
        // the folder must hold at least one file.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getPackageName());
        assertTrue(folder.list().length > 0);
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's text is read from the first item of its primary clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Waits until the app's requests have been answered. */
    private static void idleNetwork() {
        // This uses the app's OkHttp client: its dispatcher reporting no running calls is the sign
        // all answers are in.
        AppDriver.waitFor("the answers", () -> NetUtil.getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    private static String shopName() {
        // Shop 7 is the owner's shop, the same id that appears in the copied share links.
        return String.valueOf(record("shops", "id", 7).get("shopName"));
    }

    /** The first record of a backend collection whose field has the value, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> record(String table, String field, Object value) {
        try {
            // The backend's public data field is read by reflection and treated as a map from
            // collection name to a list of plain map rows.
            Map<String, Object> data = (Map<String, Object>) MallBackend.class.getField("data").get(MallTestRunner.BACKEND);
            for (Object row : (List<Object>) data.get(table)) {
                // Both sides are compared as strings, so an int such as 27101 matches however the
                // backend stores the value. The first matching row is returned as the live map.
                if (String.valueOf(value).equals(String.valueOf(((Map<String, Object>) row).get(field)))) {
                    return (Map<String, Object>) row;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // A reflection failure is turned into an AssertionError, so the test fails instead of
            // going on.
            throw new AssertionError(e);
        }
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts carry a custom view with a tv_toast text. Without such a view the
        // toast's plain text is used, and String.valueOf turns a missing one into "null".
        if (toast == null || toast.getView() == null) {
            return String.valueOf(ShadowToast.getTextOfLatestToast());
        }
        return ((TextView) toast.getView().findViewById(com.altemex.common.R.id.tv_toast)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String text) {
        // The climb stops at the item whose parent is the RecyclerView, so ids looked up from the
        // result stay within that one row.
        View view = AppDriver.find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the shown text, through the nearest view around it that takes clicks. */
    private static void click(Activity activity, String text) {
        View view = AppDriver.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            // When the text is absent, the error lists every text on screen to show what was
            // there.
            throw new AssertionError("No text " + text + " in " + AppDriver.texts(activity));
        }
        // The climb stops at the first view that has a click listener or is clickable, since a
        // plain label often has neither.
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        AppDriver.click(view);
    }

    /** Some buttons ignore a tap within 800 ms of the one before. */
    private static void pause() {
        try {
            // The thread sleeps in real time for 850 ms, 50 ms past the 800 ms guard.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
