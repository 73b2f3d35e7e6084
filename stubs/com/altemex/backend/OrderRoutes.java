package com.altemex.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.altemex.backend.MallRoutes.page;
import static com.altemex.backend.MallRoutes.pick;
import static com.altemex.backend.MallRoutes.rows;

/**
 * The backend stand-in's paths for the cart, orders, payment costs, after-sales and logistics (see MallBackend).
 * Collections: cart (lines {id, userId, supplyId, goodsId, productId, amount, activityId, activityType}),
 * orders (one per supplier, with their goods lines under list; addresses of the user's addresses
 * collection), afterSales (with their history) and logisticsCompanies. A shipment is the order's
 * deliveryName/deliveryNo or a return's expressCompany/expressNo, its steps {areaName, status, time,
 * context} under trace. Order states: 0 unpaid, 1 paid, 2 shipped, 3 received, 5 refunded, 6 cancelled;
 * nothing here marks an order paid: pay only answers what the WeChat or Alipay SDK is handed. After-sale states: 0 waiting for the supplier, 1 agreed, 2 refused,
 * 3 cancelled, 4 goods sent back, 5 done.
 */
class OrderRoutes {

    /** Days the supplier has to answer an after-sale request. */
    private static final long HANDLE_DAYS = 3;
    private static final long DAY = 24L * 60 * 60 * 1000;

    static void register(final MallBackend b) {
        b.seed("seed-order.json");
        b.seed("seed-orders.json");
        // seeded orders and after-sales give their time in days before the start (daysAgo), as the
        // seeded sales give theirs in minutes, so that they stay as recent as the seed means them
        long seeded = System.currentTimeMillis();
        for (String table : new String[]{"orders", "afterSales"}) {
            for (JSONObject r : rows(b.table(table))) {
                if (r.containsKey("daysAgo")) {
                    long time = seeded - r.getLongValue("daysAgo") * DAY;
                    r.put(table.equals("orders") ? "orderTime" : "gmtCreate", time);
                    if (table.equals("afterSales")) {
                        r.put("gmtModified", time);
                        r.put("handleEndTime", time + HANDLE_DAYS * DAY);
                        for (JSONObject h : rows(r.getJSONArray("history"))) {
                            h.put("gmtCreate", time);
                        }
                    }
                }
            }
        }

        // cart
        b.on("GET", "shopcart", call -> {
            Map<Integer, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject line : mine(b.table("cart"), call.user)) {
                JSONObject group = groups.get(line.getIntValue("supplyId"));
                if (group == null) {
                    JSONObject supply = b.find("supplies", "id", line.get("supplyId"));
                    group = new JSONObject(true);
                    group.put("supplyId", line.getIntValue("supplyId"));
                    if (supply != null) {
                        group.put("supplyName", supply.getString("supplyName"));
                        group.put("supplyPic", supply.getString("supplyPic"));
                        group.put("freightPrice", supply.get("freightPrice"));
                    }
                    group.put("list", new JSONArray());
                    groups.put(line.getIntValue("supplyId"), group);
                }
                group.getJSONArray("list").add(cartLine(b, line));
            }
            return new JSONArray(new ArrayList<>(groups.values()));
        });
        b.on("POST", "shopcart", call -> {
            JSONObject product = product(b, call.body.get("productId"));
            if (!product.getString("mallGoodsId").equals(call.body.getString("goodsId"))) {
                throw new MallBackend.ApiError("This goods is no longer on sale");
            }
            int amount = amount(call.body.getString("amount"));
            JSONObject line = null;
            for (JSONObject l : mine(b.table("cart"), call.user)) {
                if (l.getIntValue("productId") == product.getIntValue("id")
                        && String.valueOf(l.get("activityId")).equals(String.valueOf(call.body.get("activityId")))) {
                    line = l;
                }
            }
            if (line != null) {
                amount += line.getIntValue("amount");
            }
            checkStock(product, amount);
            if (line == null) {
                line = new JSONObject(true);
                line.put("id", nextId(b.table("cart")));
                line.put("userId", call.user.getIntValue("id"));
                line.put("supplyId", b.find("goods", "id", product.get("mallGoodsId")).getIntValue("supplyId"));
                line.put("goodsId", product.getIntValue("mallGoodsId"));
                line.put("productId", product.getIntValue("id"));
                line.put("activityId", call.body.get("activityId"));
                line.put("activityType", call.body.get("activityType"));
                b.table("cart").add(line);
            }
            line.put("amount", amount);
            return line.getIntValue("id");
        });
        b.on("PUT", "shopcart", call -> {
            JSONObject line = mineById(b.table("cart"), call.user, call.body.get("id"), "No such cart item");
            int amount = amount(call.body.getString("amount"));
            checkStock(product(b, line.get("productId")), amount);
            line.put("amount", amount);
            return null;
        });
        b.on("DELETE", "shopcart", call -> {
            for (JSONObject line : mine(b.table("cart"), call.user)) {
                if (call.array.contains(line.getIntValue("id"))) {
                    b.table("cart").remove(line);
                }
            }
            return null;
        });
        // buy again: the suppliers of the products
        b.on("POST", "shopcart/checkout", call -> {
            Map<Integer, JSONObject> supplies = new LinkedHashMap<>();
            for (Object id : call.array) {
                JSONObject product = b.find("products", "id", id);
                JSONObject goods = product == null ? null : b.find("goods", "id", product.get("mallGoodsId"));
                JSONObject supply = goods == null ? null : b.find("supplies", "id", goods.get("supplyId"));
                if (supply != null) {
                    supplies.put(supply.getIntValue("id"), pick(supply, "id", "supplyName", "supplyPic"));
                }
            }
            return new JSONArray(new ArrayList<>(supplies.values()));
        });

        // orders
        b.on("GET", "order/cost", call -> {
            JSONObject product = product(b, call.query.get("productId"));
            checkStock(product, amount(call.query.get("number")));
            return supplyOf(b, product).get("freightPrice");
        });
        b.on("POST", "order", call -> {
            JSONObject address = b.find("addresses", "id", call.body.get("addressId"));
            if (address == null || address.getIntValue("userId") != call.user.getIntValue("id")) {
                throw new MallBackend.ApiError("Please choose a delivery address");
            }
            JSONArray products = call.body.getJSONArray("products");
            if (products == null || products.isEmpty()) {
                throw new MallBackend.ApiError("Buy at least 1");
            }
            Map<Integer, List<JSONObject>> bySupply = new LinkedHashMap<>();
            for (JSONObject p : rows(products)) {
                JSONObject product = product(b, p.get("productId"));
                checkStock(product, amount(p.getString("amount")));
                bySupply.computeIfAbsent(supplyOf(b, product).getIntValue("id"), k -> new ArrayList<>()).add(p);
            }
            JSONArray sns = new JSONArray();
            long now = System.currentTimeMillis();
            for (Map.Entry<Integer, List<JSONObject>> e : bySupply.entrySet()) {
                JSONObject supply = b.find("supplies", "id", e.getKey());
                JSONObject order = new JSONObject(true);
                order.put("id", nextId(b.table("orders")));
                order.put("orderSn", serial(now, order.getIntValue("id")));
                order.put("userId", call.user.getIntValue("id"));
                order.put("supplyId", e.getKey());
                order.put("supplyName", supply.getString("supplyName"));
                order.put("orderStatus", 0);
                order.put("orderTime", now);
                order.put("addressId", address.getIntValue("id"));
                order.put("name", address.getString("recipientName"));
                order.put("phone", address.getString("recipientMobile"));
                order.put("provinceCode", address.getString("provinceId"));
                order.put("cityCode", address.getString("cityId"));
                order.put("regionCode", address.getString("areaId"));
                order.put("address", address.getString("address"));
                BigDecimal freight = supply.getBigDecimal("freightPrice");
                BigDecimal total = freight;
                JSONArray list = new JSONArray();
                for (JSONObject p : e.getValue()) {
                    JSONObject product = b.find("products", "id", p.get("productId"));
                    JSONObject goods = b.find("goods", "id", product.get("mallGoodsId"));
                    JSONObject item = new JSONObject(true);
                    item.put("id", nextItemId(b) + list.size());
                    item.put("productId", product.getIntValue("id"));
                    item.put("goodsId", goods.getIntValue("id"));
                    item.put("goodsName", goods.getString("goodsName"));
                    item.put("img", picOf(product, goods));
                    item.put("number", p.getIntValue("amount"));
                    item.put("price", priceOf(b, product, p.get("activityId")));
                    item.put("specification", product.getString("specification"));
                    item.put("activityId", p.get("activityId"));
                    item.put("activityType", p.get("activityType"));
                    list.add(item);
                    total = total.add(item.getBigDecimal("price").multiply(BigDecimal.valueOf(item.getIntValue("number"))));
                    product.put("productNumber", product.getIntValue("productNumber") - item.getIntValue("number"));
                    // an ordered product leaves the cart
                    for (JSONObject line : mine(b.table("cart"), call.user)) {
                        if (line.getIntValue("productId") == product.getIntValue("id")) {
                            b.table("cart").remove(line);
                        }
                    }
                }
                order.put("freightPrice", freight);
                order.put("totalMoney", total);
                order.put("list", list);
                b.table("orders").add(order);
                sns.add(order.getString("orderSn"));
            }
            return sns;
        });
        // payment: what the WeChat SDK (type 1: the pay request's fields) or the Alipay SDK (type 0:
        // the order string) is handed for the user's orders awaiting payment; they stay unpaid
        b.on("POST", "pay", call -> {
            JSONArray sns = call.body.getJSONArray("orderSn");
            if (sns == null || sns.isEmpty()) {
                throw new MallBackend.ApiError("No such order");
            }
            BigDecimal sum = BigDecimal.ZERO;
            List<String> names = new ArrayList<>();
            for (Object sn : sns) {
                JSONObject order = null;
                for (JSONObject o : orders(b, call.user)) {
                    if (o.getString("orderSn").equals(String.valueOf(sn))) {
                        order = o;
                    }
                }
                if (order == null) {
                    throw new MallBackend.ApiError("No such order");
                }
                if (order.getIntValue("orderStatus") != 0) {
                    throw new MallBackend.ApiError("This order is not awaiting payment");
                }
                sum = sum.add(order.getBigDecimal("totalMoney"));
                names.add(order.getString("orderSn"));
            }
            String tradeNo = String.join("-", names);
            String money = sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            if ("0".equals(call.body.getString("type"))) {
                // The order string is built here from the joined order numbers and the rounded sum
                // alone, with no app id or signature, whereas the Alipay SDK expects an order
                // string signed with the merchant's key.
                return "out_trade_no=" + tradeNo + "&total_amount=" + money + "&subject=Mall order";
            }
            if (!"1".equals(call.body.getString("type"))) {
                throw new MallBackend.ApiError("Choose a way to pay");
            }
            // In this stub appId, partnerId and sign are fixed empty strings, and prepayId is made
            // from the joined order numbers and the sum. WeChat Pay instead issues the prepay id
            // from its own order API, and its SDK needs the app and merchant ids and a signature
            // over these fields.
            JSONObject wx = new JSONObject(true);
            wx.put("appId", "");
            wx.put("partnerId", "");
            wx.put("prepayId", tradeNo + "_" + money);
            wx.put("nonceStr", tradeNo);
            wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "");
            return wx;
        });
        b.on("GET", "order/list", call -> {
            long start = date(call.query.get("startDate"), 0);
            long end = date(call.query.get("endDate"), DAY);
            String name = call.query.get("goodsName");
            JSONArray list = new JSONArray();
            for (JSONObject o : orders(b, call.user)) {
                if (call.query.containsKey("status") && o.getIntValue("orderStatus") != call.intQuery("status", 0)
                        || o.getLongValue("orderTime") < start || end > 0 && o.getLongValue("orderTime") >= end
                        || name != null && !hasGoods(o, name)) {
                    continue;
                }
                JSONObject row = pick(o, "id", "orderSn", "orderStatus", "orderTime", "name", "address",
                        "deliveryName", "deliveryNo", "supplyId", "supplyName", "freightPrice", "totalMoney", "list");
                JSONObject afterSale = afterSaleOf(b, o);
                if (afterSale != null) {
                    row.put("afterSaleState", afterSale.getString("state"));
                }
                list.add(row);
            }
            // pages count from 1 here
            return page(list, call.intQuery("page", 1) - 1, call.intQuery("size", 15)).getJSONArray("content");
        });
        b.on("GET", "order/summary", call -> {
            int[] counts = new int[4];
            for (JSONObject o : orders(b, call.user)) {
                if (o.getIntValue("orderStatus") < 4) {
                    counts[o.getIntValue("orderStatus")]++;
                }
            }
            JSONObject summary = new JSONObject(true);
            summary.put("waitPay", counts[0]);
            summary.put("waitSend", counts[1]);
            summary.put("waitReceive", counts[2]);
            summary.put("hasReceived", counts[3]);
            return summary;
        });
        b.on("GET", "order/(\\d+)", call -> {
            JSONObject o = order(b, call.user, call.params[0]);
            JSONObject detail = pick(o, "id", "orderStatus", "payTime", "payChannel", "deliveryTime", "deliveryName",
                    "deliveryNo", "phone", "provinceCode", "cityCode", "regionCode", "address", "supplyId", "supplyName",
                    "freightPrice", "totalMoney");
            detail.put("orderSn", o.getString("orderSn"));
            detail.put("consignee", o.getString("name"));
            JSONArray list = new JSONArray();
            for (JSONObject item : rows(o.getJSONArray("list"))) {
                JSONObject line = pick(item, "productId", "goodsName", "activityId", "activityType");
                line.put("orderItemId", item.getIntValue("id"));
                line.put("productPic", item.getString("img"));
                line.put("productNumber", item.getIntValue("number"));
                line.put("productPrice", item.get("price"));
                line.put("specifications", item.getString("specification"));
                list.add(line);
            }
            detail.put("list", list);
            JSONObject afterSale = afterSaleOf(b, o);
            if (afterSale != null) {
                detail.put("orderAfterSale", pick(afterSale, "state"));
            }
            return detail;
        });
        b.on("GET", "order/cancel/(\\d+)", call -> {
            JSONObject o = order(b, call.user, call.params[0]);
            if (o.getIntValue("orderStatus") != 0) {
                throw new MallBackend.ApiError("Only an unpaid order can be cancelled");
            }
            o.put("orderStatus", 6);
            for (JSONObject item : rows(o.getJSONArray("list"))) {
                JSONObject product = b.find("products", "id", item.get("productId"));
                if (product != null) {
                    product.put("productNumber", product.getIntValue("productNumber") + item.getIntValue("number"));
                }
            }
            return null;
        });
        b.on("GET", "order/confirm/(\\d+)", call -> {
            JSONObject o = order(b, call.user, call.params[0]);
            if (o.getIntValue("orderStatus") != 2) {
                throw new MallBackend.ApiError("The order has not been shipped");
            }
            o.put("orderStatus", 3);
            o.put("receiveTime", System.currentTimeMillis());
            return null;
        });
        // the buyer deletes from the orders, a shop owner from the shop's orders
        b.on("DELETE", "order/(\\d+)", call -> {
            JSONObject o = b.find("orders", "id", call.params[0]);
            JSONObject shop = b.find("shops", "userId", call.user.get("id"));
            String flag = o == null ? null : o.getIntValue("userId") == call.user.getIntValue("id") ? "deleted"
                    : shop != null && shop.get("id").equals(o.get("shopId")) ? "shopDeleted" : null;
            if (flag == null) {
                throw new MallBackend.ApiError("No such order");
            }
            int status = o.getIntValue("orderStatus");
            if (status != 3 && status != 5 && status != 6) {
                throw new MallBackend.ApiError("Only a finished or cancelled order can be deleted");
            }
            o.put(flag, true);
            return null;
        });
        // the order's shipment; while a return runs, the goods' way back
        b.on("GET", "order/logistics/(\\d+)", call -> {
            JSONObject o = b.find("orders", "orderSn", call.params[0]);
            // or a shop's own order record, which has no after-sale
            JSONObject shopOrder = o == null ? b.find("shopOrders", "orderSn", call.params[0]) : null;
            if (o == null && shopOrder == null) {
                throw new MallBackend.ApiError("No such order");
            }
            JSONObject afterSale = o == null ? null : afterSaleOf(b, o);
            boolean back = afterSale != null && afterSale.getIntValue("refundType") == 1 && open(afterSale);
            JSONObject shipment = back ? afterSale : o != null ? o : shopOrder;
            String no = shipment.getString(back ? "expressNo" : "deliveryNo");
            if (no == null || no.isEmpty()) {
                return null;
            }
            JSONObject logistics = new JSONObject(true);
            JSONArray trace = shipment.getJSONArray("trace");
            logistics.put("data", JSON.toJSONString(trace == null ? new JSONArray() : trace));
            return logistics;
        });

        // after-sales
        b.on("GET", "order/after-sale", call -> {
            JSONArray list = new JSONArray();
            List<JSONObject> all = mine(b.table("afterSales"), call.user);
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject a = all.get(i);
                if (open(a) == (call.intQuery("queryState", 0) == 0)) {
                    JSONObject row = pick(a, "id", "severNo", "state");
                    row.put("handleEndTime", a.getString("handleEndTime"));
                    JSONArray items = new JSONArray();
                    for (JSONObject item : rows(a.getJSONArray("items"))) {
                        JSONObject it = pick(item, "goodsName", "goodsPic", "specifications");
                        it.put("price", item.getBigDecimal("price").multiply(item.getBigDecimal("number")).toPlainString());
                        it.put("freightPrice", item.getBigDecimal("freightPrice").toPlainString());
                        items.add(it);
                    }
                    row.put("items", items);
                    list.add(row);
                }
            }
            return page(list, call.intQuery("pageNumber", 0), call.intQuery("pageSize", 20));
        });
        b.on("GET", "order/after-sale/(\\d+)", call -> {
            JSONObject a = mineById(b.table("afterSales"), call.user, call.params[0], "No such after-sale");
            JSONObject detail = pick(a, "id", "severNo", "orderSn", "supplyId", "state", "verifyRemark", "refundType",
                    "refundMoney", "reason", "description", "expressCompany", "expressNo", "handleEndTime",
                    "gmtCreate", "gmtModified");
            JSONArray items = new JSONArray();
            for (JSONObject item : rows(a.getJSONArray("items"))) {
                items.add(pick(item, "goodsName", "goodsPic", "specifications", "number", "price"));
            }
            detail.put("items", items);
            return detail;
        });
        b.on("POST", "order/after-sale/apply", call -> {
            JSONArray ids = call.body.getJSONArray("orderItemIds");
            if (ids == null || ids.isEmpty()) {
                throw new MallBackend.ApiError("Please choose the goods to refund");
            }
            JSONObject order = null;
            for (JSONObject o : orders(b, call.user)) {
                for (JSONObject item : rows(o.getJSONArray("list"))) {
                    if (ids.contains(item.getIntValue("id"))) {
                        order = o;
                    }
                }
            }
            if (order == null) {
                throw new MallBackend.ApiError("No such order");
            }
            int status = order.getIntValue("orderStatus");
            if (status < 1 || status > 3) {
                throw new MallBackend.ApiError("Only a paid order can have an after-sale");
            }
            JSONObject last = afterSaleOf(b, order);
            if (last != null && (open(last) || last.getIntValue("state") == 5)) {
                throw new MallBackend.ApiError("This order already has an after-sale");
            }
            String refundType = call.body.getString("refundType");
            if (!"1".equals(refundType) && !"2".equals(refundType)) {
                throw new MallBackend.ApiError("Please choose a refund type");
            }
            if ("1".equals(refundType) && status == 1) {
                throw new MallBackend.ApiError("The goods have not been shipped: choose refund only");
            }
            if (call.body.getString("reason") == null || call.body.getString("reason").isEmpty()) {
                throw new MallBackend.ApiError("Please choose a reason");
            }
            JSONArray items = new JSONArray();
            BigDecimal money = BigDecimal.ZERO;
            for (JSONObject item : rows(order.getJSONArray("list"))) {
                if (ids.contains(item.getIntValue("id"))) {
                    JSONObject it = new JSONObject(true);
                    it.put("orderItemId", item.getIntValue("id"));
                    it.put("goodsName", item.getString("goodsName"));
                    it.put("goodsPic", item.getString("img"));
                    it.put("specifications", item.getString("specification"));
                    it.put("number", item.getIntValue("number"));
                    it.put("price", item.getBigDecimal("price"));
                    it.put("freightPrice", BigDecimal.ZERO);
                    items.add(it);
                    money = money.add(item.getBigDecimal("price").multiply(BigDecimal.valueOf(item.getIntValue("number"))));
                }
            }
            // the freight goes back with the last goods of the order
            if (items.size() == order.getJSONArray("list").size()) {
                items.getJSONObject(0).put("freightPrice", order.getBigDecimal("freightPrice"));
                money = money.add(order.getBigDecimal("freightPrice"));
            }
            long now = System.currentTimeMillis();
            JSONObject a = new JSONObject(true);
            a.put("id", nextId(b.table("afterSales")));
            a.put("severNo", serial(now, a.getIntValue("id")));
            a.put("userId", call.user.getIntValue("id"));
            a.put("orderId", order.getIntValue("id"));
            a.put("orderSn", order.getString("orderSn"));
            a.put("supplyId", order.getIntValue("supplyId"));
            a.put("state", 0);
            a.put("refundType", Integer.parseInt(refundType));
            a.put("refundMoney", money);
            a.put("reason", call.body.getString("reason"));
            a.put("description", call.body.getString("description"));
            a.put("picList", call.body.getString("picList"));
            a.put("receivedState", call.body.getBooleanValue("receivedState"));
            a.put("handleEndTime", now + HANDLE_DAYS * DAY);
            a.put("gmtCreate", now);
            a.put("gmtModified", now);
            a.put("items", items);
            a.put("history", new JSONArray());
            history(a, 0, null, null);
            b.table("afterSales").add(a);
            return a.getIntValue("id");
        });
        b.on("PUT", "order/after-sale/cancel/(\\d+)", call -> {
            JSONObject a = mineById(b.table("afterSales"), call.user, call.params[0], "No such after-sale");
            if (a.getIntValue("state") != 0) {
                throw new MallBackend.ApiError("This after-sale can no longer be cancelled");
            }
            history(a, 3, null, null);
            return null;
        });
        b.on("POST", "order/after-sale/express", call -> {
            JSONObject a = mineById(b.table("afterSales"), call.user, call.body.get("id"), "No such after-sale");
            if (a.getIntValue("state") != 1) {
                throw new MallBackend.ApiError("The supplier has not agreed to a return");
            }
            String no = call.body.getString("expressNo");
            if (no == null || no.isEmpty()) {
                throw new MallBackend.ApiError("Please fill in the waybill number");
            }
            a.put("expressCode", call.body.getString("expressCode"));
            a.put("expressCompany", call.body.getString("expressCompany"));
            a.put("expressNo", no);
            history(a, 4, call.body.getString("expressCompany"), no);
            return null;
        });
        b.on("GET", "order/after-sale/negotiate-history", call -> {
            JSONObject a = mineById(b.table("afterSales"), call.user, call.query.get("afterSaleId"), "No such after-sale");
            JSONArray list = new JSONArray();
            for (Object h : a.getJSONArray("history")) {
                list.add(0, h);
            }
            return list;
        });

        b.on("GET", "trade/logistics", call -> {
            String name = call.query.get("name");
            JSONArray list = new JSONArray();
            for (JSONObject c : rows(b.table("logisticsCompanies"))) {
                if (name == null || name.isEmpty() || c.getString("name").contains(name)) {
                    list.add(c);
                }
            }
            return page(list, call.intQuery("pageNumber", 0), call.intQuery("pageSize", 20));
        });
    }

    /** A cart line as ShoppingCartEntity reads it, with the goods' present name, price and state. */
    private static JSONObject cartLine(MallBackend b, JSONObject line) {
        JSONObject goods = b.find("goods", "id", line.get("goodsId"));
        JSONObject product = b.find("products", "id", line.get("productId"));
        JSONObject row = pick(line, "id", "goodsId", "productId", "amount", "activityId", "activityType");
        row.put("goodsState", goods != null && product != null ? 1 : 0);
        if (goods != null && product != null) {
            row.put("goodsName", goods.getString("goodsName"));
            row.put("img", picOf(product, goods));
            row.put("specification", product.getString("specification"));
            row.put("price", priceOf(b, product, line.get("activityId")));
            if (line.get("activityId") != null) {
                row.put("seckillState", b.find("seckill", "goodsId", goods.get("id")) != null ? 1 : 0);
            }
        }
        return row;
    }

    /** The seckill price for a line bought in the goods' seckill, else the spec's price. */
    private static BigDecimal priceOf(MallBackend b, JSONObject product, Object activityId) {
        JSONObject seckill = b.find("seckill", "goodsId", product.get("mallGoodsId"));
        return activityId != null && seckill != null ? seckill.getBigDecimal("price") : product.getBigDecimal("productPrice");
    }

    private static String picOf(JSONObject product, JSONObject goods) {
        String pic = product.getString("productPic");
        return pic == null || pic.isEmpty() ? goods.getString("goodsPic") : pic;
    }

    private static JSONObject product(MallBackend b, Object id) throws MallBackend.ApiError {
        JSONObject product = b.find("products", "id", id);
        if (product == null || b.find("goods", "id", product.get("mallGoodsId")) == null) {
            throw new MallBackend.ApiError("This goods is no longer on sale");
        }
        return product;
    }

    private static JSONObject supplyOf(MallBackend b, JSONObject product) {
        return b.find("supplies", "id", b.find("goods", "id", product.get("mallGoodsId")).get("supplyId"));
    }

    private static int amount(String text) throws MallBackend.ApiError {
        int amount;
        try {
            amount = Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount < 1) {
            throw new MallBackend.ApiError("Buy at least 1");
        }
        return amount;
    }

    private static void checkStock(JSONObject product, int amount) throws MallBackend.ApiError {
        if (amount > product.getIntValue("productNumber")) {
            throw new MallBackend.ApiError("Only " + product.getIntValue("productNumber") + " left in stock");
        }
    }

    /** The records of the user, in the order they were made. */
    private static List<JSONObject> mine(JSONArray table, JSONObject user) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            if (row.getIntValue("userId") == user.getIntValue("id")) {
                list.add(row);
            }
        }
        return list;
    }

    private static JSONObject mineById(JSONArray table, JSONObject user, Object id, String refusal) throws MallBackend.ApiError {
        for (JSONObject row : mine(table, user)) {
            if (String.valueOf(row.get("id")).equals(String.valueOf(id))) {
                return row;
            }
        }
        throw new MallBackend.ApiError(refusal);
    }

    /** The user's orders that are not deleted, newest first. */
    private static List<JSONObject> orders(MallBackend b, JSONObject user) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : mine(b.table("orders"), user)) {
            if (!o.getBooleanValue("deleted")) {
                list.add(0, o);
            }
        }
        return list;
    }

    private static JSONObject order(MallBackend b, JSONObject user, String id) throws MallBackend.ApiError {
        for (JSONObject o : orders(b, user)) {
            if (o.getString("id").equals(id)) {
                return o;
            }
        }
        throw new MallBackend.ApiError("No such order");
    }

    private static boolean hasGoods(JSONObject order, String name) {
        for (JSONObject item : rows(order.getJSONArray("list"))) {
            if (item.getString("goodsName").contains(name)) {
                return true;
            }
        }
        return false;
    }

    /** The order's latest after-sale, or null. */
    private static JSONObject afterSaleOf(MallBackend b, JSONObject order) {
        JSONObject last = null;
        for (JSONObject a : rows(b.table("afterSales"))) {
            if (a.getIntValue("orderId") == order.getIntValue("id")) {
                last = a;
            }
        }
        return last;
    }

    /** Whether the after-sale is still running. */
    private static boolean open(JSONObject afterSale) {
        int state = afterSale.getIntValue("state");
        return state == 0 || state == 1 || state == 4;
    }

    /** Moves the after-sale to a state and writes that down in its history. */
    private static void history(JSONObject afterSale, int state, String expressCompany, String expressNo) {
        long now = System.currentTimeMillis();
        afterSale.put("state", state);
        afterSale.put("gmtModified", now);
        JSONObject entry = new JSONObject(true);
        entry.put("state", state);
        entry.put("gmtCreate", now);
        entry.put("expressCompany", expressCompany);
        entry.put("expressNo", expressNo);
        afterSale.getJSONArray("history").add(entry);
    }

    /** A date "yyyy-MM-dd" in ms plus the offset; 0 when absent. */
    private static long date(String text, long offset) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime() + offset;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A number of the time and record id, as order and after-sale numbers are. */
    private static String serial(long time, int id) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(time)) + String.format("%04d", id);
    }

    private static int nextId(JSONArray table) {
        int max = 0;
        for (JSONObject row : rows(table)) {
            max = Math.max(max, row.getIntValue("id"));
        }
        return max + 1;
    }

    private static int nextItemId(MallBackend b) {
        int max = 0;
        for (JSONObject o : rows(b.table("orders"))) {
            max = Math.max(max, nextId(o.getJSONArray("list")) - 1);
        }
        return max + 1;
    }
}
