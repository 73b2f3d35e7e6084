package com.altemex.mall;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.other.UserUtil;
import com.altemex.mall.activity.AccountWithdrawalSuccessActivity;
import com.altemex.mall.activity.WithdrawalExplainActivity;
import com.altemex.mall.fragment.FragmentEarningsRecord;
import com.altemex.mall.fragment.FragmentWithdrawalRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.altemex.mall.FinanceJobsTest.pause;
import static com.altemex.mall.FinanceJobsTest.text;
import static com.altemex.mall.FinanceJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The finance screen's records and the way to a withdrawal, from the shop: the withdrawal records
 * come month by month and the earnings records page by page, each row once; the withdrawal
 * explanation; the withdrawal form's checks, its account screen, the success screen's way back to
 * the balance, and the new record under this month; and the shop's marketing tiles. The seeded owner's withdrawals run over this
 * year's months; a second owner (seed-finance2.json) has 17 days of earnings and no payout
 * accounts yet.
 */
@RunWith(MallTestRunner.class)
public class FinanceRecordsTest {

    private static final String OWNER = "13900139000";
    private static final String SECOND_OWNER = "13726000000";

    @Test
    public void explanationAndWithdrawalRecordsMonthByMonth() {
        Activity finance = finance(shop(OWNER));
        Activity explain = AppDriver.clickAndFollow(finance, R.id.tv_explain);
        assertEquals(WithdrawalExplainActivity.class, explain.getClass());
        assertTrue(AppDriver.texts(explain).toString().contains("Each request is reviewed"));
        explain.onBackPressed();

        assumeTrue("the seed's January and February are past", LocalDate.now().getMonthValue() > 2);

        View records = tab(finance, "提现记录", FragmentWithdrawalRecord.class);
        pageTo(records, "2月");
        List<String> shown = new ArrayList<>();
        for (String text : rows(records)) {
            if (text.matches("\\d+月|\\d\\d-\\d\\d|[\\d.]+")) {
                shown.add(text);
            }
        }
        assertEquals(Arrays.asList("1月", "01-21", "9.60", "01-08", "18.40",
                "2月", "02-17", "11.30", "02-03", "22.80"), shown);
    }

    @Test
    public void earningsRecordsPageOnWithEachDayOnce() {
        View records = tab(finance(shop(SECOND_OWNER)), "收益记录", FragmentEarningsRecord.class);
        AppDriver.waitFor("the first 15 days", () -> rows(records).contains("订单编号：SO26015"));
        pullUp(records);
        AppDriver.waitFor("the next page", () -> rows(records).contains("订单编号：SO26017"));
        // The 17 days, newest first, each once.
        List<String> orders = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (String text : rows(records)) {
            if (text.startsWith("订单编号：")) {
                orders.add(text);
            }
        }
        for (int n = 26001; n <= 26017; n++) {
            expected.add("订单编号：SO" + n);
        }
        assertEquals(expected, orders);
    }

    @Test
    public void withdrawalChecksAccountsAndBackToTheBalance() {
        Activity shop = shop(SECOND_OWNER);
        View mine = shopTab(shop, 4);
        AppDriver.waitFor("the balance on 我的", () -> AppDriver.find(mine, "不可提现金额：¥0.0") != null);
        AppDriver.click(mine.findViewById(R.id.tv_withdrawal));
        Activity form = AppDriver.follow(shop);
        AppDriver.waitFor("the payout accounts", () -> text(form, R.id.tv_tips).equals("去设置"));
        submit(form, "", "请输入提现金额");
        submit(form, "101.5", "最多提现101.00元");
        submit(form, "0", "提现金额必须大于0");
        submit(form, "1.5", "请设置提现账号");

        // The accounts: both are needed; choosing Alipay as the default turns WeChat off.
        Activity manage = AppDriver.clickAndFollow(form, R.id.ll_account);
        View save = AppDriver.find(manage.getWindow().getDecorView(), "Save");
        pause(850);
        AppDriver.click(save);
        assertEquals("请添加微信账号", toast());
        ((EditText) manage.findViewById(R.id.et_wx)).setText("wulan_wx");
        pause(850);
        AppDriver.click(save);
        assertEquals("请添加支付宝账号", toast());
        ((EditText) manage.findViewById(R.id.et_alipay)).setText("wulan@example.com");
        AppDriver.click(manage, R.id.sb_wx);
        AppDriver.click(manage, R.id.sb_alipay);
        assertFalse(((Checkable) manage.findViewById(R.id.sb_wx)).isChecked());
        pause(850);
        AppDriver.click(save);
        AppDriver.waitFor("the saved accounts", () -> text(form, R.id.tv_tips).equals("支付宝"));

        pause(850);
        AppDriver.click(form, R.id.tv_submit);
        RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.rv_view);
        AppDriver.waitFor("the payout ways", () -> ways.getChildCount() == 2);
        AppDriver.click(ways.getChildAt(1));
        Activity done = AppDriver.follow(form);
        assertEquals(AccountWithdrawalSuccessActivity.class, done.getClass());

        // 查看余额 goes back to the shop, on its 我的 tab with the new balance.
        assertSame(shop, AppDriver.clickAndFollow(done, R.id.tv_balance));
        assertTrue(mine.isShown());
        AppDriver.waitFor("the new balance on 我的", () -> AppDriver.find(mine, "不可提现金额：¥1.5") != null);

        // The withdrawal is this month's record, though the months before it had none.
        shopTab(shop, 0);
        View records = tab(finance(shop), "提现记录", FragmentWithdrawalRecord.class);
        pageTo(records, "本月");
        assertEquals(Arrays.asList("本月", "Withdrawal to Alipay", new SimpleDateFormat("MM-dd").format(new Date()),
                "1.50", "审核中"), rows(records));
    }

    /** Taps the shop's bottom tab and returns its page. */
    private static View shopTab(Activity shop, int i) {
        ViewGroup root = (ViewGroup) ((ViewGroup) shop.findViewById(android.R.id.content)).getChildAt(0);
        AppDriver.click(((ViewGroup) root.getChildAt(1)).getChildAt(i));
        AppDriver.waitFor("the tab's page", () -> page(shop, i) != null && page(shop, i).isShown());
        return page(shop, i);
    }

    private static View page(Activity shop, int i) {
        Fragment page = ((FragmentActivity) shop).getSupportFragmentManager().findFragmentByTag("" + i);
        return page == null ? null : page.getView();
    }

    @Test
    public void marketingTilesOpenTheirOwnPromotionData() {
        Activity shop = shop(OWNER);
        RecyclerView tiles = shop.findViewById(R.id.rv_social_marketing);
        String[] names = {"文章分享", "视频分享", "海报分享", "资讯分享"};
        String[] titles = {"文章推广数据", "视频推广数据", "海报推广数据", "资讯推广数据"};
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            tiles.scrollToPosition(i);
            AppDriver.waitFor("the tile " + name, () -> AppDriver.find(tiles, name) != null);
            // A tile's tap is taken once the share categories have come.
            AppDriver.waitFor("the share categories", () -> {
                tap(tiles, name);
                return shadowOf(shop).peekNextStartedActivity() != null;
            });
            Activity data = AppDriver.follow(shop);
            assertEquals(titles[i], text(data, R.id.tv_title));
            data.onBackPressed();
        }
    }

    /** Logs the owner in and opens the shop from the main screen's centre tab. */
    private static Activity shop(String phone) {
        Activity main = AppDriver.login(phone, "654321");
        AppDriver.waitFor("the shop owner", () -> UserUtil.getInstance(main).isShopKeeper());
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        AppDriver.click(((ViewGroup) root.getChildAt(1).findViewById(R.id.rv_view)).getChildAt(2));
        return AppDriver.follow(main);
    }

    /** The finance screen, from the shop's 财务管理 tile. */
    private static Activity finance(Activity shop) {
        View root = shop.getWindow().getDecorView();
        AppDriver.waitFor("the shop's functions", () -> AppDriver.find(root, "财务管理") != null);
        tap(root, "财务管理");
        return AppDriver.follow(shop);
    }

    /** Taps the shown text, or the row around it that takes the tap. */
    private static void tap(View root, String text) {
        View view = AppDriver.find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppDriver.click(view);
    }

    /** Enters the amount, taps 提现 and reads the refusal. */
    private static void submit(Activity form, String amount, String refusal) {
        ((EditText) form.findViewById(R.id.et_money)).setText(amount);
        // The screen ignores a second tap within 800 ms.
        pause(850);
        AppDriver.click(form, R.id.tv_submit);
        assertEquals(refusal, toast());
    }

    /** Opens the finance screen's tab of that title and returns its page. */
    static View tab(Activity finance, String title, Class<? extends Fragment> type) {
        tap(finance.getWindow().getDecorView(), title);
        for (Fragment page : ((FragmentActivity) finance).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("No " + title);
    }

    /** The texts of a record tab's rows, all of them, as a user scrolling down the list reads them. */
    static List<String> rows(View tab) {
        RecyclerView list = tab.findViewById(R.id.rv_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
        return AppDriver.texts(list);
    }

    /** Scrolls the tab's list to its end and drags it up there, as a user does for the next page. */
    static void pullUp(View tab) {
        RecyclerView list = tab.findViewById(R.id.rv_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.waitFor("the list's end", () -> !list.canScrollVertically(1));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            tab.findViewById(R.id.refresh).dispatchTouchEvent(
                    MotionEvent.obtain(now, now, action, 10, action == MotionEvent.ACTION_DOWN ? 400 : 100, 0));
        }
    }

    /** Pulls the withdrawal records up, month after month, until the month's title shows. */
    static void pageTo(View records, String month) {
        AppDriver.waitFor("the first month", () -> !rows(records).isEmpty());
        while (!rows(records).contains(month)) {
            int shown = rows(records).size();
            pullUp(records);
            AppDriver.waitFor("the next month", () -> rows(records).size() > shown);
        }
    }
}
