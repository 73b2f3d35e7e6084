package com.altemex.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's paths for a shop's statistics, account and withdrawals (see MallBackend).
 * Every figure is computed from the records in seed-finance.json and seed-finance2.json: the
 * shop's orders (financeOrders: pieces, money paid and the shop's income), the views of its goods
 * (financeVisits: one record per view) and its withdrawals (financeWithdrawals, state 0 under
 * review, 1 paid out, -1 refused).
 * The account's total is the income less the money paid out; withdrawals under review are frozen.
 */
class FinanceRoutes {

    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final int PAGE_SIZE = 15;

    static void register(final MallBackend b) {
        b.seed("seed-finance.json");
        b.seed("seed-finance2.json");
        // The seed gives each record's day as days before today, or as a month and day of this
        // year (left out while that day is still to come); it becomes a time of that day.
        for (String table : new String[]{"financeOrders", "financeVisits", "financeWithdrawals"}) {
            for (JSONObject row : MallRoutes.rows(b.table(table))) {
                LocalDate day = row.containsKey("month")
                        ? LocalDate.of(LocalDate.now().getYear(), row.getIntValue("month"), row.getIntValue("day"))
                        : LocalDate.now().minusDays(row.getIntValue("daysAgo"));
                if (day.isAfter(LocalDate.now())) {
                    b.table(table).remove(row);
                    continue;
                }
                row.put("createTime", startOf(day) + 10 * 60 * 60 * 1000L);
                row.remove("daysAgo");
                row.remove("month");
                row.remove("day");
            }
        }

        // data center: today, all time, the last seven days, the goods most sold and most viewed
        b.on("GET", "statistics/shop/today/(\\d+)", call -> {
            int shopId = Integer.parseInt(call.params[0]);
            long today = dayStart(0);
            return list(summary(b, shopId, today, today + DAY));
        });
        b.on("GET", "statistics/shop/sum/(\\d+)", call ->
                list(summary(b, Integer.parseInt(call.params[0]), 0, Long.MAX_VALUE)));
        b.on("GET", "statistics/shop/weekprofit/(\\d+)", call -> {
            int shopId = Integer.parseInt(call.params[0]);
            JSONArray week = new JSONArray();
            for (int d = -6; d <= 0; d++) {
                JSONObject day = summary(b, shopId, dayStart(d), dayStart(d + 1));
                week.add(MallRoutes.pick(day, "sum", "count"));
            }
            return week;
        });
        b.on("GET", "statistics/shop/salerank/(\\d+)", call ->
                ranking(b, rows(b, "financeOrders", Integer.parseInt(call.params[0])), "sales"));
        b.on("GET", "statistics/shop/viewrank/(\\d+)", call ->
                ranking(b, rows(b, "financeVisits", Integer.parseInt(call.params[0])), "view"));

        // the cumulative screens: one row a day over the last 7, 30 or 90 days, newest first
        b.on("POST", "statistics/shop/order", call -> {
            int shopId = call.body.getIntValue("shopId");
            JSONArray days = new JSONArray();
            for (int d = 0; d < rangeDays(call); d++) {
                JSONObject day = summary(b, shopId, dayStart(-d), dayStart(-d + 1));
                JSONObject row = new JSONObject(true);
                row.put("date", dayStart(-d));
                row.put("count", day.get("count"));
                row.put("sum", day.get("sum"));
                row.put("profit", day.get("income"));
                days.add(row);
            }
            return days;
        });
        b.on("POST", "statistics/shop/visit", call -> {
            int shopId = call.body.getIntValue("shopId");
            JSONArray days = new JSONArray();
            for (int d = 0; d < rangeDays(call); d++) {
                List<JSONObject> visits = rows(b, "financeVisits", shopId, dayStart(-d), dayStart(-d + 1));
                JSONObject row = new JSONObject(true);
                row.put("date", dayStart(-d));
                row.put("pv", visits.size());
                row.put("uv", visitors(visits));
                days.add(row);
            }
            return days;
        });
        b.on("POST", "statistics/shop/visitsum", call -> {
            List<JSONObject> visits = rows(b, "financeVisits", call.body.getIntValue("shopId"),
                    dayStart(1 - rangeDays(call)), dayStart(1));
            JSONObject total = new JSONObject(true);
            total.put("view", visits.size());
            total.put("viewUser", visitors(visits));
            return total;
        });

        // income records: the days with orders, newest first, each with its orders' income
        b.on("GET", "statistics/shop/income/(\\d+)", call -> {
            Map<String, JSONArray> byDay = new LinkedHashMap<>();
            for (JSONObject o : newestFirst(rows(b, "financeOrders", ownShop(b, call)))) {
                JSONObject item = new JSONObject(true);
                item.put("money", o.getBigDecimal("income").toPlainString());
                item.put("orderSn", o.getString("orderSn"));
                String date = new SimpleDateFormat("yyyy-MM-dd").format(o.getLongValue("createTime"));
                byDay.computeIfAbsent(date, k -> new JSONArray()).add(item);
            }
            JSONArray days = new JSONArray();
            for (Map.Entry<String, JSONArray> e : byDay.entrySet()) {
                JSONObject day = new JSONObject(true);
                day.put("date", e.getKey());
                day.put("list", e.getValue());
                days.add(day);
            }
            return MallRoutes.page(days, Integer.parseInt(call.params[0]), PAGE_SIZE).getJSONArray("content");
        });

        // withdrawal records: page n holds those of month n + 1 of this year, newest first
        b.on("GET", "statistics/shop/withdraw/(\\d+)", call -> {
            int shopId = ownShop(b, call);
            int month = Integer.parseInt(call.params[0]) + 1;
            JSONArray list = new JSONArray();
            if (month <= 12) {
                LocalDate first = LocalDate.of(LocalDate.now().getYear(), month, 1);
                for (JSONObject w : newestFirst(rows(b, "financeWithdrawals", shopId,
                        startOf(first), startOf(first.plusMonths(1))))) {
                    list.add(MallRoutes.pick(w, "id", "createTime", "money", "note", "state"));
                }
            }
            return list;
        });

        // the shop's account and withdrawals
        b.on("GET", "shop/account", call -> account(b, ownShop(b, call)));
        b.on("POST", "shop/account/withdraw", call -> {
            int shopId = ownShop(b, call);
            if (call.body.getIntValue("id") != shopId) {
                throw new MallBackend.ApiError("No such account");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.body.getString("amount")).setScale(2, RoundingMode.HALF_UP);
            } catch (RuntimeException e) {
                throw new MallBackend.ApiError("Enter the amount to withdraw");
            }
            if (amount.signum() <= 0) {
                throw new MallBackend.ApiError("The amount must be more than 0");
            }
            JSONObject account = account(b, shopId);
            BigDecimal withdrawable = account.getBigDecimal("total").subtract(account.getBigDecimal("freezeMoney"));
            if (amount.compareTo(withdrawable) > 0) {
                throw new MallBackend.ApiError("At most ¥" + withdrawable + " can be withdrawn");
            }
            String type = call.body.getString("type");
            String payee = call.body.getString("account");
            if (!("1".equals(type) || "2".equals(type)) || payee == null || payee.isEmpty()) {
                throw new MallBackend.ApiError("Choose a withdrawal account");
            }
            int id = 0;
            for (JSONObject w : MallRoutes.rows(b.table("financeWithdrawals"))) {
                id = Math.max(id, w.getIntValue("id"));
            }
            JSONObject withdrawal = new JSONObject(true);
            withdrawal.put("id", id + 1);
            withdrawal.put("shopId", shopId);
            withdrawal.put("money", amount);
            withdrawal.put("type", type);
            withdrawal.put("account", payee);
            withdrawal.put("state", 0);
            withdrawal.put("note", "1".equals(type) ? "Withdrawal to WeChat" : "Withdrawal to Alipay");
            withdrawal.put("createTime", System.currentTimeMillis());
            b.table("financeWithdrawals").add(withdrawal);
            return MallRoutes.pick(withdrawal, "id", "state");
        });
        b.on("GET", "shop/account/withdraw/cancel/(\\d+)", call -> {
            JSONObject withdrawal = b.find("financeWithdrawals", "id", call.params[0]);
            if (withdrawal == null || withdrawal.getIntValue("shopId") != ownShop(b, call)) {
                throw new MallBackend.ApiError("No such withdrawal");
            }
            if (withdrawal.getIntValue("state") != 0) {
                throw new MallBackend.ApiError("This withdrawal has been reviewed and can no longer be cancelled");
            }
            b.table("financeWithdrawals").remove(withdrawal);
            return null;
        });
    }

    /** The signed-in user's shop id; a user without a shop is refused. */
    private static int ownShop(MallBackend b, MallBackend.Call call) throws MallBackend.ApiError {
        JSONObject shop = b.find("shops", "userId", call.user.get("id"));
        if (shop == null) {
            throw new MallBackend.ApiError("You have no shop");
        }
        return shop.getIntValue("id");
    }

    /** The account: total is the income less what was paid out; withdrawals under review are frozen. */
    private static JSONObject account(MallBackend b, int shopId) {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal frozen = BigDecimal.ZERO;
        for (JSONObject o : rows(b, "financeOrders", shopId)) {
            total = total.add(o.getBigDecimal("income"));
        }
        for (JSONObject w : rows(b, "financeWithdrawals", shopId)) {
            if (w.getIntValue("state") == 1) {
                total = total.subtract(w.getBigDecimal("money"));
            } else if (w.getIntValue("state") == 0) {
                frozen = frozen.add(w.getBigDecimal("money"));
            }
        }
        JSONObject account = new JSONObject(true);
        account.put("id", shopId);
        account.put("total", total.setScale(2, RoundingMode.HALF_UP));
        account.put("freezeMoney", frozen.setScale(2, RoundingMode.HALF_UP));
        return account;
    }

    /**
     * The goods of the records, most first, with how many of each the records hold under the given
     * name: pieces sold for orders (their number), views for visits (one each).
     */
    private static JSONArray ranking(MallBackend b, List<JSONObject> records, String name) {
        Map<Object, Integer> counts = new LinkedHashMap<>();
        for (JSONObject r : records) {
            counts.merge(r.get("goodsId"), r.containsKey("number") ? r.getIntValue("number") : 1, Integer::sum);
        }
        List<JSONObject> ranking = new ArrayList<>();
        for (Map.Entry<Object, Integer> e : counts.entrySet()) {
            JSONObject goods = b.find("goods", "id", e.getKey());
            JSONObject row = new JSONObject(true);
            row.put("name", goods.getString("goodsName"));
            row.put("img", goods.getString("goodsPic"));
            row.put("price", goods.get("presentPrice"));
            row.put(name, e.getValue());
            ranking.add(row);
        }
        ranking.sort((x, y) -> y.getIntValue(name) - x.getIntValue(name));
        JSONArray list = new JSONArray();
        list.addAll(ranking);
        return list;
    }

    /** Turnover, income and order count of the shop's orders, and its views, in [from, to). */
    private static JSONObject summary(MallBackend b, int shopId, long from, long to) {
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        List<JSONObject> orders = rows(b, "financeOrders", shopId, from, to);
        for (JSONObject o : orders) {
            sum = sum.add(o.getBigDecimal("money"));
            income = income.add(o.getBigDecimal("income"));
        }
        JSONObject summary = new JSONObject(true);
        summary.put("sum", sum.setScale(2, RoundingMode.HALF_UP));
        summary.put("income", income.setScale(2, RoundingMode.HALF_UP));
        summary.put("count", orders.size());
        summary.put("view", rows(b, "financeVisits", shopId, from, to).size());
        return summary;
    }

    /** All the records of the shop in a collection. */
    private static List<JSONObject> rows(MallBackend b, String table, int shopId) {
        return rows(b, table, shopId, 0, Long.MAX_VALUE);
    }

    /** The records of the shop in a collection whose createTime lies in [from, to). */
    private static List<JSONObject> rows(MallBackend b, String table, int shopId, long from, long to) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : MallRoutes.rows(b.table(table))) {
            long time = row.getLongValue("createTime");
            if (row.getIntValue("shopId") == shopId && time >= from && time < to) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        rows.sort((x, y) -> Long.compare(y.getLongValue("createTime"), x.getLongValue("createTime")));
        return rows;
    }

    private static int visitors(List<JSONObject> visits) {
        Set<String> visitors = new HashSet<>();
        for (JSONObject v : visits) {
            visitors.add(v.getString("visitor"));
        }
        return visitors.size();
    }

    /** The range the screens send: 1 the last 7 days, 2 the last 30, 3 the last 90. */
    private static int rangeDays(MallBackend.Call call) throws MallBackend.ApiError {
        switch (call.body.getIntValue("range")) {
            case 1:
                return 7;
            case 2:
                return 30;
            case 3:
                return 90;
            default:
                throw new MallBackend.ApiError("Unknown range");
        }
    }

    /** The start of the day that is the given number of days from today. */
    private static long dayStart(int days) {
        return startOf(LocalDate.now().plusDays(days));
    }

    private static long startOf(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JSONArray list(JSONObject row) {
        JSONArray list = new JSONArray();
        list.add(row);
        return list;
    }
}
