package com.altemex.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The backend stand-in's paths for opening and running a shop: shop info and settings, fees, platform services, shop orders, crowdfunding (see MallBackend).
 * Collections (seed-shop.json): shopFees (packages), shopFeeOrders (unpaid fee orders), platformServices,
 * shopCards (business cards), shopOrders (orders on a shop's goods, in the shape of the order detail,
 * a shipped one with its tracking steps under trace),
 * crowdfundRules (target and days of a campaign), crowdfunds (campaigns) and crowdfundSupports
 * ({transactionId, nickname, avatar, amount, payTime}). The shop records themselves are seed.json's shops;
 * seed-shopowner.json adds owners, shops and categories of ShopOwnerJobsTest.
 */
class ShopRoutes {

    /** The shop fields that PUT shop may change, in the names of ShopInfoEntity. */
    private static final List<String> SETTINGS = Arrays.asList("shopLogo", "introduction", "ownerPhone",
            "ownerWechat", "wechatQr", "serverWechatQr", "protocol", "realName", "idCardNo", "realNameState",
            "autoOnSale", "defaultProfit", "wechatPay", "alipay", "defaultCollect");
    /** The order list's time filter (timeLimit): tag 1..7 is the last 3, 7, 15, 30, 90, 182, 365 days. */
    private static final int[] TIME_LIMIT_DAYS = {3, 7, 15, 30, 90, 182, 365};
    private static final long DAY = 24 * 60 * 60 * 1000L;

    static void register(final MallBackend b) {
        b.seed("seed-shop.json");
        b.seed("seed-shopowner.json");
        // The seed gives the end of a shop's paid period in days from today (endDays).
        for (JSONObject shop : MallRoutes.rows(b.table("shops"))) {
            if (shop.containsKey("endDays")) {
                shop.put("endTime", System.currentTimeMillis() + shop.getIntValue("endDays") * DAY);
                shop.remove("endDays");
            }
        }

        // shop settings: every edit screen sends the shop id and the fields it changes
        b.on("PUT", "shop", call -> {
            JSONObject shop = myShop(b, call.user);
            if (call.body.containsKey("id") && call.body.getIntValue("id") != shop.getIntValue("id")) {
                throw new MallBackend.ApiError("This is not your shop");
            }
            if (call.body.containsKey("name")) {
                String name = call.body.getString("name").trim();
                if (name.isEmpty()) {
                    throw new MallBackend.ApiError("Enter the shop name");
                }
                shop.put("shopName", name);
            }
            if (call.body.containsKey("ownerPhone") && !call.body.getString("ownerPhone").matches("1\\d{10}")) {
                throw new MallBackend.ApiError("Enter a valid phone number");
            }
            if (call.body.getBooleanValue("realNameState")
                    && (blank(call.body.getString("realName")) || blank(call.body.getString("idCardNo")))) {
                throw new MallBackend.ApiError("Enter your real name and ID card number");
            }
            if (call.body.containsKey("defaultProfit")) {
                double profit;
                try {
                    profit = Double.parseDouble(call.body.getString("defaultProfit"));
                } catch (NumberFormatException e) {
                    profit = -1;
                }
                if (profit < 0) {
                    throw new MallBackend.ApiError("Enter a valid profit");
                }
                call.body.put("defaultProfit", profit);
            }
            for (String field : SETTINGS) {
                if (call.body.containsKey(field)) {
                    shop.put(field, call.body.get(field));
                }
            }
            return null;
        });
        // whether the items of the shop information screen are all done
        b.on("GET", "shop/check-info", call -> {
            JSONObject shop = myShop(b, call.user);
            return shop.getBooleanValue("realNameState") && shop.getBooleanValue("protocol")
                    && !blank(shop.getString("ownerPhone")) && !blank(shop.getString("ownerWechat"))
                    && !blank(shop.getString("wechatQr")) && !blank(shop.getString("serverWechatQr"));
        });

        // the shop's business card: none until the owner makes one
        b.on("GET", "shop/business-card", call -> b.find("shopCards", "shopId", myShop(b, call.user).get("id")));
        b.on("POST", "shop/business-card", call -> {
            JSONObject shop = myShop(b, call.user);
            if (b.find("shopCards", "shopId", shop.get("id")) != null) {
                throw new MallBackend.ApiError("The shop already has a business card");
            }
            JSONObject card = new JSONObject(true);
            card.put("id", b.table("shopCards").size() + 1);
            card.put("shopId", shop.getIntValue("id"));
            b.table("shopCards").add(card);
            return fillCard(card, call.body);
        });
        b.on("PUT", "shop/business-card", call -> {
            JSONObject card = b.find("shopCards", "shopId", myShop(b, call.user).get("id"));
            if (card == null) {
                throw new MallBackend.ApiError("The shop has no business card yet");
            }
            return fillCard(card, call.body);
        });

        // opening or renewing a shop: the fee packages, and an unpaid fee order for the one chosen.
        // The shop opens only when the fee is paid, through the WeChat or Alipay SDK, which never
        // answers here, so the order stays unpaid.
        b.on("GET", "shop/fee", call -> b.table("shopFees"));
        b.on("POST", "shop/open", call -> {
            JSONObject fee = b.find("shopFees", "id", call.body.get("shopFeeId"));
            if (fee == null) {
                throw new MallBackend.ApiError("Choose a shop package");
            }
            String type = call.body.getString("type");
            if (!"0".equals(type) && !"1".equals(type)) {
                throw new MallBackend.ApiError("Choose a way to pay");
            }
            JSONObject order = new JSONObject(true);
            order.put("orderSn", String.valueOf(System.currentTimeMillis()) + call.user.getIntValue("id"));
            order.put("userId", call.user.getIntValue("id"));
            order.put("shopFeeId", fee.getIntValue("id"));
            order.put("name", fee.getString("name"));
            order.put("price", fee.getDoubleValue("price"));
            order.put("type", type);
            order.put("paid", false);
            order.put("createTime", System.currentTimeMillis());
            b.table("shopFeeOrders").add(order);
            return payRequest(order);
        });

        // platform contacts: 0 customer service, 1 shop owners' group and tutor, 3 after-sales
        b.on("GET", "shop/platform/server/type/(\\d+)", call -> b.find("platformServices", "type", call.params[0]));

        // the suppliers whose goods the shop sells, with their goods on sale and new goods
        b.on("GET", "shop/supply", call -> {
            JSONObject shop = myShop(b, call.user);
            String name = call.query.getOrDefault("name", "");
            JSONArray list = new JSONArray();
            for (JSONObject supply : MallRoutes.rows(b.table("supplies"))) {
                if (!sells(b, shop, supply.getIntValue("id")) || !supply.getString("supplyName").contains(name)) {
                    continue;
                }
                int onSale = 0;
                int newGoods = 0;
                for (JSONObject g : MallRoutes.rows(b.table("goods"))) {
                    if (g.getIntValue("supplyId") == supply.getIntValue("id")) {
                        onSale++;
                        newGoods += g.getBooleanValue("newGoods") ? 1 : 0;
                    }
                }
                JSONObject row = new JSONObject(true);
                row.put("shopId", shop.getIntValue("id"));
                row.put("supplyId", supply.getIntValue("id"));
                row.put("supplyUsername", supply.getString("supplyName"));
                row.put("supplyNickname", supply.getString("supplyName"));
                row.put("supplyAvatar", supply.getString("supplyPic"));
                row.put("onSaleGoodsAmt", onSale);
                row.put("weekNewGoodsAmt", newGoods);
                list.add(row);
            }
            return MallRoutes.page(list, call.intQuery("page", 0), call.intQuery("size", 20)).getJSONArray("content");
        });

        // A seeded shop order may give its time in days before now (daysAgo).
        for (JSONObject o : MallRoutes.rows(b.table("shopOrders"))) {
            if (o.containsKey("daysAgo")) {
                o.put("orderTime", System.currentTimeMillis() - o.getIntValue("daysAgo") * DAY);
                o.remove("daysAgo");
            }
        }

        // the orders placed on the shop's goods, newest first; the list counts pages from 1
        b.on("GET", "shop/order", call -> {
            String status = call.query.get("status");
            String name = call.query.getOrDefault("name", "");
            String limit = call.query.getOrDefault("timeLimit", "");
            long since = limit.isEmpty() ? 0
                    : System.currentTimeMillis() - TIME_LIMIT_DAYS[Integer.parseInt(limit) - 1] * DAY;
            JSONArray list = new JSONArray();
            for (JSONObject o : shopOrders(b, myShop(b, call.user))) {
                if (status != null && !status.equals(o.getString("orderStatus"))
                        || o.getLongValue("orderTime") < since
                        || !name.isEmpty() && !matches(o, name)) {
                    continue;
                }
                JSONObject row = MallRoutes.pick(o, "id", "orderSn", "orderStatus", "orderTime", "address",
                        "deliveryName", "deliveryNo", "supplyId", "supplyName", "freightPrice");
                row.put("name", o.getString("consignee"));
                JSONArray goods = new JSONArray();
                for (Object item : o.getJSONArray("list")) {
                    JSONObject g = (JSONObject) item;
                    JSONObject line = new JSONObject(true);
                    line.put("goodsName", g.getString("goodsName"));
                    line.put("img", g.getString("productPic"));
                    line.put("number", g.getIntValue("productNumber"));
                    line.put("price", g.getDoubleValue("productPrice"));
                    line.put("profit", g.getDoubleValue("profit"));
                    line.put("specification", g.getString("specifications"));
                    goods.add(line);
                }
                row.put("list", goods);
                list.add(row);
            }
            return MallRoutes.page(list, Math.max(call.intQuery("page", 1), 1) - 1, call.intQuery("size", 15))
                    .getJSONArray("content");
        });
        b.on("GET", "shop/order/(\\d+)", call -> {
            for (JSONObject o : shopOrders(b, myShop(b, call.user))) {
                if (o.getString("id").equals(call.params[0])) {
                    return o;
                }
            }
            throw new MallBackend.ApiError("No such order");
        });

        // crowdfunding: the user's latest campaign, started with POST crowdfund. Supporters pay
        // through the payment SDKs, so the amount raised grows only by recorded supports.
        b.on("GET", "crowdfund", call -> {
            JSONObject campaign = null;
            for (JSONObject c : MallRoutes.rows(b.table("crowdfunds"))) {
                if (c.getIntValue("userId") == call.user.getIntValue("id")) {
                    campaign = c;
                }
            }
            return campaign == null ? null : campaign(b, campaign);
        });
        b.on("POST", "crowdfund", call -> {
            for (JSONObject c : MallRoutes.rows(b.table("crowdfunds"))) {
                if (c.getIntValue("userId") == call.user.getIntValue("id") && campaign(b, c).getIntValue("state") == 0) {
                    throw new MallBackend.ApiError("Your campaign is still running");
                }
            }
            JSONObject rule = (JSONObject) b.table("crowdfundRules").get(0);
            long now = System.currentTimeMillis();
            JSONObject campaign = new JSONObject(true);
            campaign.put("transactionId", "CF" + now + call.user.getIntValue("id"));
            campaign.put("userId", call.user.getIntValue("id"));
            campaign.put("name", call.user.getString("nickName"));
            campaign.put("avatar", call.user.getString("avatar"));
            campaign.put("total", rule.getString("total"));
            campaign.put("startTime", now);
            campaign.put("endTime", now + rule.getIntValue("days") * DAY);
            b.table("crowdfunds").add(campaign);
            return campaign(b, campaign);
        });
        b.on("GET", "crowdfund/rank", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject s : MallRoutes.rows(b.table("crowdfundSupports"))) {
                if (s.getString("transactionId").equals(call.query.get("transactionId"))) {
                    list.add(MallRoutes.pick(s, "nickname", "avatar", "amount", "payTime"));
                }
            }
            list.sort((x, y) -> Double.compare(((JSONObject) y).getDoubleValue("amount"), ((JSONObject) x).getDoubleValue("amount")));
            return list;
        });
    }

    /** The signed-in user's shop record; refused when the user has none. */
    private static JSONObject myShop(MallBackend b, JSONObject user) throws MallBackend.ApiError {
        JSONObject shop = b.find("shops", "userId", user.get("id"));
        if (shop == null) {
            throw new MallBackend.ApiError("You have not opened a shop");
        }
        return shop;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject fillCard(JSONObject card, JSONObject body) throws MallBackend.ApiError {
        for (String field : new String[]{"realName", "phone", "companyName", "companyJob"}) {
            if (blank(body.getString(field))) {
                throw new MallBackend.ApiError("Fill in the name, phone, company and position");
            }
        }
        for (String field : new String[]{"avatar", "realName", "phone", "companyName", "companyJob", "email", "address", "wechat"}) {
            card.put(field, body.getString(field));
        }
        return card;
    }

    /** What the app hands to the payment SDK for the unpaid fee order: WeChat (type 1) or Alipay (type 0). */
    private static Object payRequest(JSONObject order) {
        if ("0".equals(order.getString("type"))) {
            return "out_trade_no=" + order.getString("orderSn") + "&total_amount=" + order.getDoubleValue("price")
                    + "&subject=" + order.getString("name");
        }
        JSONObject wx = new JSONObject(true);
        // the app's WeChat app id (the one its pay entry registers) and the mall's merchant number
        wx.put("appId", "YOUR_WX_APP_ID");
        wx.put("partnerId", "1900000109");
        wx.put("prepayId", order.getString("orderSn"));
        wx.put("nonceStr", order.getString("orderSn"));
        wx.put("timeStamp", String.valueOf(order.getLongValue("createTime") / 1000));
        // WeChat's app-pay signature: MD5 of the fields in name order and the merchant's key
        String signed = "appid=" + wx.getString("appId") + "&noncestr=" + wx.getString("nonceStr")
                + "&package=Sign=WXPay&partnerid=" + wx.getString("partnerId") + "&prepayid="
                + wx.getString("prepayId") + "&timestamp=" + wx.getString("timeStamp") + "&key=mall-merchant-key";
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
            wx.put("sign", String.format("%032X", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return wx;
    }

    /** Whether the shop has goods of the supplier on its shelves. */
    private static boolean sells(MallBackend b, JSONObject shop, int supplyId) {
        for (JSONObject g : MallRoutes.rows(b.table("shopGoods"))) {
            if (g.getIntValue("shopId") == shop.getIntValue("id")) {
                JSONObject goods = b.find("goods", "id", g.get("goodsId"));
                if (goods != null && goods.getIntValue("supplyId") == supplyId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The shop's orders in the shape of ShopOrderDetailEntity, newest first: its own records and the
     * buyers' orders (orders) that carry its shopId and that it has not deleted.
     */
    private static List<JSONObject> shopOrders(MallBackend b, JSONObject shop) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : MallRoutes.rows(b.table("shopOrders"))) {
            if (o.getIntValue("shopId") == shop.getIntValue("id")) {
                list.add(o);
            }
        }
        for (JSONObject o : MallRoutes.rows(b.table("orders"))) {
            if (o.getIntValue("shopId") != shop.getIntValue("id") || o.getBooleanValue("shopDeleted")) {
                continue;
            }
            JSONObject d = MallRoutes.pick(o, "id", "shopId", "orderSn", "orderStatus", "orderTime", "payTime",
                    "payChannel", "deliveryTime", "phone", "provinceCode", "cityCode", "regionCode", "address",
                    "supplyId", "supplyName", "freightPrice", "totalMoney", "payMoney", "deliveryName", "deliveryNo");
            d.put("consignee", o.getString("name"));
            JSONArray lines = new JSONArray();
            for (Object item : o.getJSONArray("list")) {
                JSONObject g = (JSONObject) item;
                JSONObject line = MallRoutes.pick(g, "goodsId", "goodsName", "profit");
                line.put("productPic", g.getString("img"));
                line.put("productNumber", g.getIntValue("number"));
                line.put("productPrice", g.getDoubleValue("price"));
                line.put("specifications", g.getString("specification"));
                lines.add(line);
            }
            d.put("list", lines);
            list.add(d);
        }
        list.sort((x, y) -> Long.compare(y.getLongValue("orderTime"), x.getLongValue("orderTime")));
        return list;
    }

    /** Whether the order's consignee, number or one of its goods matches the search text. */
    private static boolean matches(JSONObject order, String text) {
        if (order.getString("consignee").contains(text) || order.getString("orderSn").contains(text)) {
            return true;
        }
        for (Object item : order.getJSONArray("list")) {
            if (((JSONObject) item).getString("goodsName").contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A campaign in the shape of ComradeArmsHelpEntity: the amount raised and its state (0 running, 1 reached, 2 failed). */
    private static JSONObject campaign(MallBackend b, JSONObject c) {
        double pay = 0;
        for (JSONObject s : MallRoutes.rows(b.table("crowdfundSupports"))) {
            if (s.getString("transactionId").equals(c.getString("transactionId"))) {
                pay += s.getDoubleValue("amount");
            }
        }
        double total = c.getDoubleValue("total");
        JSONObject row = MallRoutes.pick(c, "transactionId", "name", "avatar", "total", "startTime", "endTime");
        row.put("pay", String.format(Locale.ROOT, "%.2f", pay));
        row.put("state", pay >= total ? 1 : System.currentTimeMillis() < c.getLongValue("endTime") ? 0 : 2);
        return row;
    }
}
