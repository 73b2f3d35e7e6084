/*
 * Drives the shop owner's finance screens against the backend data that MallTestRunner holds.
 * Before each test the shop's payout accounts are written into its backend record, the owner logs
 * in and the finance screen is opened from the Mine tab. The data tests read figures off the
 * analysis tab and the cumulative screens. The withdrawal tests go through submit, then check the
 * success screen, the balance on a newly opened finance screen and the backend's
 * financeWithdrawals list. text, toast and pause have package access, and the records tab is read
 * with FinanceRecordsTest's tab, pageTo and rows.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.altemex.backend.MallBackend;
import com.altemex.mall.activity.AccountWithdrawalActivity;
import com.altemex.mall.activity.AccountWithdrawalSuccessActivity;
import com.altemex.mall.activity.CumulativeOrderActivity;
import com.altemex.mall.activity.CumulativeTurnoverActivity;
import com.altemex.mall.activity.CumulativeVisitorsActivity;
import com.altemex.mall.activity.FinancialManagementActivity;
import com.altemex.mall.fragment.FragmentWithdrawalRecord;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The shop owner's finance jobs: the data center shows today's and cumulative figures computed
 * from the shop's records, the cumulative order / turnover / visitor screens list their days, and
 * a withdrawal is applied for (then under review, with the balance lowered), refused when it is
 * over the balance, and cancelled.
 */
@RunWith(MallTestRunner.class)
public class FinanceJobsTest {

    /**
     * Formatted once when the class loads, in the default time zone, TODAY is the date text the
     * cumulative screens show for the current day.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * main is the activity after login. openFinanceScreen goes back through it each time, so it
     * must be set first.
     */
    private Activity main;
    private Activity finance;

    @Before
    public void openFinance() {
        // The owner has set the payout accounts (on the withdrawal account screen).
        Map<String, Object> shop = record("shops", 7);
        shop.put("wechatPay", "zhoumin_wx");
        shop.put("alipay", "zhoumin@example.com");
        shop.put("defaultCollect", 1);
        main = AppDriver.login("13900139000", "654321");
        finance = openFinanceScreen();
    }

    @Test
    public void dataCenterShowsTodayAndCumulativeFigures() {
        // The cumulative visitor count reaching 21 marks the analysis tab as loaded, and the other
        // figures are read after it.
        AppDriver.waitFor("the analysis tab", () -> text(finance, R.id.tv_cumulative_visitors).equals("21"));
        // 13 orders and 21 views in all; today 2 orders (39.90 + 37.60) and 4 views.
        assertEquals("13", text(finance, R.id.tv_all_order_number));
        assertEquals("21", text(finance, R.id.tv_all_visitors_number));
        // Cumulative turnover is shown with two decimals. Today's turnover, 39.90 + 37.60 = 77.50,
        // is shown as "¥77.5" without the trailing zero.
        assertEquals("¥836.00", text(finance, R.id.tv_cumulative_turnover));
        assertEquals("¥129.10", text(finance, R.id.tv_cumulative_net_income));
        assertEquals("¥77.5", text(finance, R.id.tv_turnover));
        assertEquals("2", text(finance, R.id.tv_order_num));
        assertEquals("4", text(finance, R.id.tv_visitor));
    }

    @Test
    public void cumulativeScreensListTheirDays() {
        AppDriver.waitFor("the analysis tab", () -> text(finance, R.id.tv_cumulative_visitors).equals("21"));

        Activity orders = AppDriver.clickAndFollow(finance, R.id.ll_cumulative_order);
        assertEquals(CumulativeOrderActivity.class, orders.getClass());
        AppDriver.waitFor("the 7 days' orders", () -> AppDriver.texts(orders).contains(TODAY));
        // The 7-day range counts 6 orders, and the 30-day range counts 9 after the menu switch
        // below.
        assertEquals("6", text(orders, R.id.tv_time_order_num));
        // the chart draws the deals beside the orders
        LineDataSet deals = (LineDataSet) ((LineChart) orders.findViewById(R.id.line_chart)).getData().getDataSetByIndex(1);
        float dealt = 0;
        for (Entry day : deals.getValues()) {
            dealt += day.getY();
        }
        assertEquals(text(orders, R.id.tv_time_deal_order_num), String.valueOf((int) dealt));
        // ll_menu2 switches the screen to the 30-day range.
        AppDriver.click(orders, R.id.ll_menu2);
        AppDriver.waitFor("the 30 days' orders", () -> text(orders, R.id.tv_time_order_num).equals("9"));

        Activity turnover = AppDriver.clickAndFollow(finance, R.id.ll_cumulative_turnover);
        assertEquals(CumulativeTurnoverActivity.class, turnover.getClass());
        // Today's 77.5 must appear among the listed days, next to the TODAY date.
        AppDriver.waitFor("the 7 days' turnover", () -> AppDriver.texts(turnover).contains("77.5"));
        assertTrue(AppDriver.texts(turnover).contains(TODAY));

        Activity visitors = AppDriver.clickAndFollow(finance, R.id.ll_cumulative_visitors);
        assertEquals(CumulativeVisitorsActivity.class, visitors.getClass());
        // Over 7 days there are 13 visits from 6 distinct visitors.
        AppDriver.waitFor("the 7 days' visits", () -> text(visitors, R.id.tv_time_visit_num).equals("13"));
        assertEquals("6", text(visitors, R.id.tv_time_visitor_count));
        assertTrue(AppDriver.texts(visitors).contains(TODAY));
    }

    @Test
    public void appliedWithdrawalIsUnderReviewAndLowersTheBalance() {
        double before = balance(finance);
        Activity form = AppDriver.clickAndFollow(finance, R.id.tv_withdrawal);
        // The last argument, way 1, picks Alipay in the payout dialog.
        Activity done = submit(form, "3.17", 1);
        assertEquals(AccountWithdrawalSuccessActivity.class, done.getClass());
        assertEquals("审核中", text(done, R.id.tv_status));

        // A newly opened finance screen reloads the balance, which must be 3.17 lower, within a
        // double tolerance of 0.001.
        Activity again = openFinanceScreen();
        assertEquals(before - 3.17, balance(again), 0.001);
        // The records come a month a page, from January; this month's is the last.
        View records = FinanceRecordsTest.tab(again, "提现记录", FragmentWithdrawalRecord.class);
        FinanceRecordsTest.pageTo(records, "本月");
        List<String> texts = FinanceRecordsTest.rows(records);
        int row = texts.indexOf("3.17");
        assertTrue(texts.subList(row - 2, row).contains("Withdrawal to Alipay"));
        assertEquals("审核中", texts.get(row + 1));
    }

    @Test
    public void withdrawalOverTheBalanceIsRefusedWithTheServersMessage() {
        // Two withdrawal screens opened from one balance: the first one's withdrawal makes the
        // second one's "withdraw all" too much.
        Activity first = AppDriver.clickAndFollow(finance, R.id.tv_withdrawal);
        Activity second = AppDriver.clickAndFollow(finance, R.id.tv_withdrawal);
        // The first form's withdrawal lowers the balance. The second form's withdraw-all then
        // still fills in the old, larger balance.
        submit(first, "1.09", 0);
        AppDriver.click(second, R.id.tv_all_withdrawal);
        // A null amount keeps the filled-in value, and submit hands back the same form. The
        // server's refusal then shows as a toast while the form stays open.
        submit(second, null, 0);
        AppDriver.waitFor("the refusal", () -> toast().startsWith("At most ¥"));
        assertFalse(second.isFinishing());
    }

    @Test
    public void withdrawalUnderReviewIsCancelled() {
        double before = balance(finance);
        Activity form = AppDriver.clickAndFollow(finance, R.id.tv_withdrawal);
        Activity done = submit(form, "2.41", 0);
        // The backend list is checked as text, so any record containing 2.41 counts as the new
        // withdrawal.
        assertTrue(table("financeWithdrawals").toString().contains("2.41"));

        // The cancel is done on the success screen, which finishes itself and shows a toast.
        AppDriver.click(done, R.id.tv_cancel);
        AppDriver.waitFor("the cancel", done::isFinishing);
        assertEquals("取消提现成功", toast());
        assertFalse(table("financeWithdrawals").toString().contains("2.41"));
        // After cancelling, the reloaded balance must equal the starting one.
        assertEquals(before, balance(openFinanceScreen()), 0.001);
    }

    /** Opens the finance screen from the Mine tab's entry. */
    private Activity openFinanceScreen() {
        View tab = AppDriver.find(main.getWindow().getDecorView(), "我的");
        // The loop climbs from the "我的" text to the bottom-bar item, the view whose parent is the
        // RecyclerView.
        while (!(tab.getParent() instanceof RecyclerView)) {
            tab = (View) tab.getParent();
        }
        AppDriver.click(tab);
        // The finance entry is waited for until it exists and is shown, so the tab switch has
        // finished.
        AppDriver.waitFor("the mine tab", () -> main.findViewById(R.id.ll_finance_manager) != null
                && main.findViewById(R.id.ll_finance_manager).isShown());
        Activity screen = AppDriver.clickAndFollow(main, R.id.ll_finance_manager);
        assertEquals(FinancialManagementActivity.class, screen.getClass());
        // The balance text starting with "¥" means it has loaded. balance relies on that sign to
        // drop the first character.
        AppDriver.waitFor("the balance", () -> text(screen, R.id.tv_balance).startsWith("¥"));
        return screen;
    }

    /**
     * Enters the amount (null keeps what is there), submits, picks the payout way in the dialog
     * (0 WeChat, 1 Alipay) and returns the screen that opens, or the form when none opens.
     */
    private static Activity submit(Activity form, String amount, int way) {
        assertEquals(AccountWithdrawalActivity.class, form.getClass());
        // The form is used only after its tips show 微信, the sign the payout accounts have loaded.
        AppDriver.waitFor("the payout accounts", () -> text(form, R.id.tv_tips).equals("微信"));
        if (amount != null) {
            ((EditText) form.findViewById(R.id.et_money)).setText(amount);
        }
        // The screen ignores a second tap within 800 ms.
        pause(850);
        AppDriver.click(form, R.id.tv_submit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView ways = dialog.findViewById(R.id.rv_view);
        // The payout dialog lists exactly two ways, so way indexes its rows directly.
        AppDriver.waitFor("the payout ways", () -> ways.getChildCount() == 2);
        AppDriver.click(ways.getChildAt(way));
        // With a null amount the form itself is returned and no following screen is looked for.
        if (amount == null) {
            return form;
        }
        return AppDriver.follow(form);
    }

    /**
     * A collection of the backend's data, read as plain lists and maps: the sandbox has its own
     * fastjson classes, so the backend's are not named here.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> table(String name) {
        try {
            Map<String, Object> data =
                    (Map<String, Object>) MallBackend.class.getField("data").get(MallTestRunner.BACKEND);
            // The live list is returned, so changes to its maps reach the backend.
            return (List<Map<String, Object>>) data.get(name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Map<String, Object> record(String table, int id) {
        for (Map<String, Object> row : table(table)) {
            // Ids are compared as strings, so an int id matches however the backend stores it. A
            // missing row fails the test rather than returning null.
            if (String.valueOf(id).equals(String.valueOf(row.get("id")))) {
                return row;
            }
        }
        throw new AssertionError("No " + table + " record " + id);
    }

    private static double balance(Activity finance) {
        // The leading "¥" is dropped before parsing, so "¥12.34" reads as 12.34.
        return Double.parseDouble(text(finance, R.id.tv_balance).substring(1));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        // The app's toasts use a custom view with tv_toast. Without one, the plain toast text is
        // read, and a missing toast becomes "null".
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return String.valueOf(ShadowToast.getTextOfLatestToast());
        }
        return ((TextView) toast.getView().findViewById(com.altemex.common.R.id.tv_toast)).getText().toString();
    }

    static void pause(long millis) {
        try {
            // The sleep is real time; callers pass 850 ms to get past the 800 ms tap guard.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
