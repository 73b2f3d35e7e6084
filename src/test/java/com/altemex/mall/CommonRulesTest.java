/*
 * Checks the common library's display rules under the app's test runner. Each test builds fixed
 * inputs and calls the static helpers of DateUtils, DecimalInputTextWatcher and EntityStringUtils.
 * It then compares their results with the exact texts, day counts and colours the screens rely on.
 * The tests share no state, and the only fixture in the class is the HOUR constant.
 */
package com.altemex.mall;

import android.content.Context;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.altemex.common.other.DecimalInputTextWatcher;
import com.altemex.common.other.EntityStringUtils;
import com.altemex.common.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The common library's rules that screens show: date texts and day counts (DateUtils), the price
 * input limits (DecimalInputTextWatcher) and the order / after-sale status labels and colours
 * (EntityStringUtils).
 */
@RunWith(MallTestRunner.class)
public class CommonRulesTest {

    /**
     * The L suffix makes HOUR a long, so products such as 36 * HOUR are also computed in long
     * arithmetic.
     */
    private static final long HOUR = 3600 * 1000L;

    @Test
    public void datesReadInTheFormatsTheScreensShow() throws Exception {
        // GregorianCalendar months are zero-based, so 2 is the third month. This constructor
        // leaves the milliseconds at zero, which is why parsing the second-precision text back
        // must give exactly time.
        long time = new GregorianCalendar(2021, 2, 8, 14, 5, 9).getTimeInMillis();
        assertEquals("2021-03-08 14:05:09", DateUtils.longToDates(time));
        assertEquals("2021-03-08 14:05", DateUtils.longToDatess(time));
        assertEquals("2021-03-08", DateUtils.longToDate(time));
        assertEquals("2021年03月08日", DateUtils.getLongToDate(time));
        assertEquals("14:05", DateUtils.longToString(time, "HH:mm"));
        assertEquals(time, DateUtils.stringToLong("2021-03-08 14:05:09"));
    }

    @Test
    public void dayCountsForOrderFiltersAfterSalesAndShopExpiry() {
        // the order filter's periods: three days, a week, half a month, a month, 3 and 6 months, a year
        String server = "2021-03-08 14:05:09";
        // Each code is one filter period, so starts[code - 1] is the day that period begins.
        // Traced from the server time, code 1 steps back three days and code 2 seven. Code 3 steps
        // back fifteen days, and code 4 one calendar month to the same day number.
        String[] starts = {"2021-03-05", "2021-03-01", "2021-02-21", "2021-02-08", "2020-12-08", "2020-09-08", "2020-03-08"};
        for (int code = 1; code <= 7; code++) {
            assertEquals("code " + code, starts[code - 1], DateUtils.beforeDate(server, code));
        }
        // A code outside 1..7 and an unparsable server time both yield the empty string rather
        // than an exception.
        assertEquals("", DateUtils.beforeDate(server, 8));
        assertEquals("", DateUtils.beforeDate("not a time", 1));

        long now = new GregorianCalendar(2021, 2, 8, 12, 0, 0).getTimeInMillis();
        // The later time comes first here. A gap of 36 hours is 1.5 days, and the result 1 shows
        // the fraction is dropped.
        assertEquals(1, DateUtils.getTimeDifference(now + 36 * HOUR, now));
        // getData takes the start first and rounds a partial day up: 30 hours gives 2, and even a
        // single millisecond gives 1.
        assertEquals(2, DateUtils.getData(now, now + 30 * HOUR));
        assertEquals(1, DateUtils.getData(now, now + 1));
        // For equal or earlier end times only a non-positive result is required, so the exact
        // value there is left open.
        assertTrue(DateUtils.getData(now, now) <= 0);
        assertTrue(DateUtils.getData(now, now - 30 * HOUR) <= 0);
    }

    @Test
    public void priceInputKeepsSevenIntegerAndTwoDecimalDigits() {
        // as the goods profit field sets it up
        EditText price = new EditText(RuntimeEnvironment.getApplication());
        // The 7 and 2 cap the integer digits at seven and the decimal digits at two.
        price.addTextChangedListener(new DecimalInputTextWatcher(price, 7, 2));
        // Appending one character at a time fires the watcher after each keystroke, as typing
        // does. The third decimal digit, 9, is then dropped, leaving 1.23.
        for (char c : "1.239".toCharArray()) {
            price.append(String.valueOf(c));
        }
        assertEquals("1.23", price.getText().toString());
        // Each pair is an input and the text left after a whole setText. Eight integer digits are
        // cut to seven, and a leading dot gains a 0. A leading zero before a digit is removed, and
        // a trailing dot is kept while the number is still being typed.
        String[][] cases = {{"12345678", "1234567"}, {".5", "0.5"}, {"05", "5"}, {"0.5", "0.5"}, {"12.", "12."}};
        for (String[] c : cases) {
            price.setText(c[0]);
            // The input is passed as the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], price.getText().toString());
        }
    }

    @Test
    public void orderAndAfterSaleStatusLabelsAndColours() {
        Context context = RuntimeEnvironment.getApplication();
        // 0 awaiting payment (also the default), 1 awaiting shipment, 2 awaiting receipt, 3 done, 6 cancelled
        String[] labels = {"待付款", "待发货", "待收货", "已完成"};
        for (int status = 0; status < labels.length; status++) {
            // The status is turned into its string code, so index 0 checks code "0" against the
            // first label.
            assertEquals(labels[status], EntityStringUtils.getOrderStatus("" + status));
        }
        assertEquals("已取消", EntityStringUtils.getOrderStatus("6"));
        // An unknown code such as 9 falls back to the awaiting-payment label.
        assertEquals("待付款", EntityStringUtils.getOrderStatus("9"));
        // Colours are compared as resolved colour ints from the application context. Only awaiting
        // shipment is expected to be this red, while done and the cancelled detail are expected in
        // some other colour.
        int red = ContextCompat.getColor(context, R.color.color_ff3232);
        assertEquals(red, EntityStringUtils.getOrderStatusBG(context, "1"));
        assertTrue(red != EntityStringUtils.getOrderStatusBG(context, "3"));
        assertTrue(red != EntityStringUtils.getOrderDetailStatusBG(context, "6"));

        // after-sale: 0 under review, 1 agreed, -1 refused, 3 withdrawn; an ended one is not red
        assertTrue(EntityStringUtils.getAfterSalesOrderStatus("0").contains("审核"));
        assertTrue(EntityStringUtils.getAfterSalesOrderStatusToOrder("0").contains("审核"));
        assertTrue(EntityStringUtils.getAfterSalesOrderStatus("1").contains("同意"));
        assertTrue(EntityStringUtils.getAfterSalesOrderStatusToOrder("-1").contains("拒绝"));
        assertTrue(EntityStringUtils.getAfterSalesOrderStatusToOrder("3").contains("撤销"));
        // Only the under-review case uses the red colour; refused and withdrawn requests must not.
        assertEquals(red, EntityStringUtils.getAfterSalesOrderStatusToOrderBG(context, "0"));
        assertTrue(red != EntityStringUtils.getAfterSalesOrderStatusToOrderBG(context, "-1"));
        assertTrue(red != EntityStringUtils.getAfterSalesOrderStatusToOrderDetailBG(context, "3"));
    }
}
