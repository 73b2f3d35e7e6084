/*
 * Registers the supplier routes on the backend after seeding its tables. Supplier pages and goods
 * lists read the supplies, supplyProfiles and goods tables. The entry application's state is kept
 * in supplyApplications. A new application also creates its supplyFees rows, which the fee and pay
 * routes look up. Each pay route only builds a request through payRequest and never sets a fee or
 * campaign as paid.
 */
package com.altemex.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The backend stand-in's paths for suppliers: supplier pages and goods, the supplier entry application and its fees (see MallBackend).
 */
class SupplyRoutes {

    /** The fields of an application that the app sends and reads back. */
    private static final String[] APPLICATION = {"type", "logo", "name", "businessCategory", "address", "description",
            "contact", "sex", "phone", "profile", "video", "preview", "label", "identityFront", "identityBack",
            "businessLicense", "bank", "account", "accountName"};

    static void register(final MallBackend b) {
        b.seed("seed-supply.json");
        b.seed("seed-supplier.json");

        // supplier pages: the supplier, its goods and its categories
        b.on("GET", "supply/detail/(\\d+)", call -> supplier(b, supplyOf(b, call.params[0])));
        b.on("GET", "supply/goods/list", call -> {
            String category = call.query.get("categoryId");
            String name = call.query.getOrDefault("goodsName", "").trim().toLowerCase();
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject g : MallRoutes.rows(b.table("goods"))) {
                if (g.getString("supplyId").equals(call.query.get("supplyId"))
                        && (category == null || category.isEmpty() || category.equals(g.getString("categoryId")))
                        && g.getString("goodsName").toLowerCase().contains(name)) {
                    found.add(g);
                }
            }
            // sort is "field,asc" or "field,desc"
            String sort = call.query.get("sort");
            if (sort != null && sort.contains(",")) {
                String field = sort.substring(0, sort.indexOf(','));
                Comparator<JSONObject> order = Comparator.comparingDouble(g -> g.getDoubleValue(field));
                found.sort(sort.endsWith(",desc") ? order.reversed() : order);
            }
            JSONArray list = new JSONArray();
            for (JSONObject g : found) {
                list.add(MallRoutes.pick(g, "id", "goodsName", "goodsPic", "presentPrice", "originalPrice", "vip", "picList"));
            }
            return MallRoutes.page(list, call.intQuery("page", 0), call.intQuery("size", 20));
        });
        b.on("GET", "supply/category/(\\d+)", call -> {
            JSONObject supply = supplyOf(b, call.params[0]);
            List<String> used = new ArrayList<>();
            for (JSONObject g : MallRoutes.rows(b.table("goods"))) {
                if (g.getIntValue("supplyId") == supply.getIntValue("id")) {
                    used.add(g.getString("categoryId"));
                }
            }
            // The seed's groups give the first two levels; the third is the supplier's goods categories.
            JSONArray tree = new JSONArray();
            for (JSONObject group : MallRoutes.rows(b.table("supplyCategoryGroups"))) {
                JSONArray children = new JSONArray();
                for (JSONObject child : MallRoutes.rows(group.getJSONArray("children"))) {
                    JSONArray leaves = new JSONArray();
                    for (Object id : child.getJSONArray("categoryIds")) {
                        if (used.contains(String.valueOf(id))) {
                            JSONObject leaf = MallRoutes.pick(b.find("categories", "id", id), "id", "categoryName");
                            leaf.put("categoryPic", "");
                            leaves.add(leaf);
                        }
                    }
                    if (!leaves.isEmpty()) {
                        JSONObject row = MallRoutes.pick(child, "categoryName");
                        row.put("children", leaves);
                        children.add(row);
                    }
                }
                if (!children.isEmpty()) {
                    JSONObject row = MallRoutes.pick(group, "categoryName");
                    row.put("children", children);
                    tree.add(row);
                }
            }
            return tree;
        });

        // the newest suppliers, each with its goods
        b.on("GET", "activity/turn/supply", call -> {
            List<JSONObject> supplies = MallRoutes.rows(b.table("supplies"));
            supplies.sort(Comparator.comparing((JSONObject s) -> String.valueOf(profileOf(b, s).get("joined"))).reversed());
            JSONArray list = new JSONArray();
            for (JSONObject s : supplies) {
                JSONObject row = new JSONObject(true);
                row.put("id", s.getIntValue("id"));
                row.put("name", s.getString("supplyName"));
                row.put("logo", s.getString("supplyPic"));
                list.add(row);
            }
            return list;
        });
        b.on("GET", "activity/turn/supply/(\\d+)", call -> {
            JSONObject supply = supplyOf(b, call.params[0]);
            JSONArray list = new JSONArray();
            for (JSONObject g : MallRoutes.rows(b.table("goods"))) {
                if (g.getIntValue("supplyId") == supply.getIntValue("id")) {
                    list.add(MallRoutes.pick(g, "id", "goodsPic", "presentPrice", "vip"));
                }
            }
            return MallRoutes.page(list, call.intQuery("page", 0), call.intQuery("size", 10));
        });

        // the balance of a crowdfunding campaign, paid through the payment SDKs
        b.on("POST", "supply/crowdfund/pay", call -> {
            JSONObject campaign = b.find("crowdfunds", "transactionId", call.body.getString("transaction_id"));
            if (campaign == null || campaign.getIntValue("userId") != call.user.getIntValue("id")) {
                throw new MallBackend.ApiError("No such campaign");
            }
            // the balance is the target less what the supporters have paid
            double rest = campaign.getDoubleValue("total");
            for (JSONObject s : MallRoutes.rows(b.table("crowdfundSupports"))) {
                if (s.getString("transactionId").equals(campaign.getString("transactionId"))) {
                    rest -= s.getDoubleValue("amount");
                }
            }
            if (rest <= 0) {
                throw new MallBackend.ApiError("Nothing is left to pay");
            }
            return payRequest(campaign.getString("transactionId"), String.format("%.2f", rest),
                    "Campaign balance", call.body.getString("channel"));
        });

        // the supplier entry application: state 0 under review, 1 approved and awaiting the fee,
        // 2 rejected (note says why), 3 entered
        b.on("GET", "user/supply", call -> {
            JSONObject application = applicationOf(b, call.user);
            return application == null ? null : application(application);
        });
        b.on("POST", "user/supply", call -> {
            JSONObject body = call.body;
            if (body.getIntValue("type") != 1 && body.getIntValue("type") != 2) {
                throw new MallBackend.ApiError("Choose company or personal entry");
            }
            for (String field : new String[]{"logo", "name", "businessCategory", "address", "description", "contact", "phone", "profile"}) {
                if (blank(body.getString(field))) {
                    throw new MallBackend.ApiError("Fill in the legal person and business information");
                }
            }
            for (String field : new String[]{"bank", "account", "accountName"}) {
                if (blank(body.getString(field))) {
                    throw new MallBackend.ApiError("Fill in the bank account");
                }
            }
            for (String field : new String[]{"identityFront", "identityBack", "businessLicense"}) {
                if (blank(body.getString(field))) {
                    throw new MallBackend.ApiError("Upload the ID card and the business licence");
                }
            }
            JSONObject application = applicationOf(b, call.user);
            if (application != null && application.getIntValue("state") != 2) {
                throw new MallBackend.ApiError(application.getIntValue("state") == 0
                        ? "Your application is under review" : "Your application has already been approved");
            }
            if (application == null) {
                // A new application comes with its unpaid fee order and service bills.
                int id = nextId(b.table("supplyApplications"), "id");
                application = new JSONObject(true);
                application.put("id", id);
                application.put("userId", call.user.getIntValue("id"));
                application.put("orderSn", String.format("SF%tY%<tm%<td%04d", new Date(), id));
                for (JSONObject rate : MallRoutes.rows(b.table("supplyFeeRates"))) {
                    JSONObject fee = new JSONObject(true);
                    fee.put("transactionId", nextId(b.table("supplyFees"), "transactionId"));
                    fee.put("applyId", id);
                    fee.put("orderSn", application.getString("orderSn"));
                    fee.put("type", rate.getIntValue("type"));
                    fee.put("money", rate.getString("money"));
                    fee.put("state", 0);
                    b.table("supplyFees").add(fee);
                }
                b.table("supplyApplications").add(application);
            }
            // A rejected application is sent again in full and goes back to review.
            for (String field : APPLICATION) {
                application.put(field, body.get(field));
            }
            JSONArray licenses = body.getJSONArray("licenses");
            application.put("licenses", licenses == null ? new JSONArray() : licenses);
            application.put("state", 0);
            application.put("note", "");
            return application(application);
        });

        // the fees: the platform fee order (1 deposit, 2 service charge) and the optional service
        // bills (3 operating lift, 4 brand planning). They are paid only through the WeChat or
        // Alipay SDK, which never answers here, so they stay unpaid.
        b.on("GET", "user/supply/servicefee", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject fee : feesOf(b, myApplication(b, call.user, "id", call.query.get("applyId")))) {
                if (fee.getIntValue("type") >= 3) {
                    list.add(MallRoutes.pick(fee, "type", "money", "transactionId", "state"));
                }
            }
            return list;
        });
        b.on("GET", "user/supply/fee", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject fee : feesOf(b, myApplication(b, call.user, "orderSn", call.query.get("orderSn")))) {
                if (fee.getIntValue("type") <= 2) {
                    list.add(MallRoutes.pick(fee, "type", "money", "state"));
                }
            }
            return list;
        });
        b.on("POST", "user/supply/pay", call -> {
            JSONObject application = myApplication(b, call.user, "orderSn", call.body.getString("orderSn"));
            if (application.getIntValue("state") != 1) {
                throw new MallBackend.ApiError("The fee is paid once the application is approved");
            }
            double total = 0;
            for (JSONObject fee : feesOf(b, application)) {
                if (fee.getIntValue("type") <= 2 && fee.getIntValue("state") == 0) {
                    total += fee.getDoubleValue("money");
                }
            }
            if (total == 0) {
                throw new MallBackend.ApiError("The fee is already paid");
            }
            return payRequest(application.getString("orderSn"), String.format("%.2f", total), "Platform fee",
                    call.body.getString("channel"));
        });
        b.on("POST", "user/supply/servicepay", call -> {
            JSONObject application = applicationOf(b, call.user);
            JSONArray ids = call.body.getJSONArray("transaction_ids");
            if (application == null || ids == null || ids.isEmpty()) {
                throw new MallBackend.ApiError("Choose a service");
            }
            double total = 0;
            List<String> sn = new ArrayList<>();
            for (Object id : ids) {
                JSONObject fee = b.find("supplyFees", "transactionId", id);
                if (fee == null || fee.getIntValue("applyId") != application.getIntValue("id") || fee.getIntValue("type") < 3) {
                    throw new MallBackend.ApiError("No such service");
                }
                if (fee.getIntValue("state") != 0) {
                    throw new MallBackend.ApiError("The service is already paid");
                }
                total += fee.getDoubleValue("money");
                sn.add(String.valueOf(id));
            }
            return payRequest(String.join("-", sn), String.format("%.2f", total), "Service fee", call.body.getString("channel"));
        });
    }

    /** The supplier with the given id; refused when there is none. */
    private static JSONObject supplyOf(MallBackend b, String id) throws MallBackend.ApiError {
        JSONObject supply = b.find("supplies", "id", id);
        if (supply == null) {
            throw new MallBackend.ApiError("No such supplier");
        }
        return supply;
    }

    private static JSONObject profileOf(MallBackend b, JSONObject supply) {
        JSONObject profile = b.find("supplyProfiles", "supplyId", supply.get("id"));
        return profile == null ? new JSONObject() : profile;
    }

    /** A supplier in the shape of SupplyDetailEntity: the supplies record with its profile. */
    private static JSONObject supplier(MallBackend b, JSONObject supply) {
        JSONObject profile = profileOf(b, supply);
        JSONObject detail = MallRoutes.pick(profile, "type", "bg", "phone", "contact", "sex", "label", "address",
                "description", "profile", "businessCategory", "businessLicense", "video", "preview");
        detail.put("id", supply.getIntValue("id"));
        detail.put("name", supply.getString("supplyName"));
        detail.put("logo", supply.getString("supplyPic"));
        // the app reads the licences as the text of a JSON array
        JSONArray licenses = profile.getJSONArray("licenses");
        detail.put("licenses", JSON.toJSONString(licenses == null ? new JSONArray() : licenses));
        return detail;
    }

    /** The user's latest application, or null. */
    private static JSONObject applicationOf(MallBackend b, JSONObject user) {
        JSONObject found = null;
        for (JSONObject a : MallRoutes.rows(b.table("supplyApplications"))) {
            if (a.getIntValue("userId") == user.getIntValue("id")) {
                found = a;
            }
        }
        return found;
    }

    /** The user's application whose field has the value; refused when it is not the user's. */
    private static JSONObject myApplication(MallBackend b, JSONObject user, String field, String value) throws MallBackend.ApiError {
        JSONObject application = b.find("supplyApplications", field, value);
        if (application == null || application.getIntValue("userId") != user.getIntValue("id")) {
            throw new MallBackend.ApiError("No such application");
        }
        return application;
    }

    /** An application in the shape of SupplyEntryInfoEntity. */
    private static JSONObject application(JSONObject a) {
        JSONObject row = MallRoutes.pick(a, "id", "state", "note", "orderSn");
        row.putAll(MallRoutes.pick(a, APPLICATION));
        row.put("licenses", JSON.toJSONString(a.getJSONArray("licenses")));
        return row;
    }

    private static List<JSONObject> feesOf(MallBackend b, JSONObject application) {
        List<JSONObject> fees = new ArrayList<>();
        for (JSONObject fee : MallRoutes.rows(b.table("supplyFees"))) {
            if (fee.getIntValue("applyId") == application.getIntValue("id")) {
                fees.add(fee);
            }
        }
        return fees;
    }

    /** What the app hands to the payment SDK for an unpaid bill: WeChat (channel 1) or Alipay (channel 0). */
    private static Object payRequest(String sn, String money, String subject, String channel) throws MallBackend.ApiError {
        if ("0".equals(channel)) {
            // The Alipay string here holds only the trade number, amount and subject, unlike a
            // real Alipay app payment, whose order string also carries the app id, method and a
            // signature made with the merchant's key.
            return "out_trade_no=" + sn + "&total_amount=" + money + "&subject=" + subject;
        }
        if (!"1".equals(channel)) {
            throw new MallBackend.ApiError("Choose a way to pay");
        }
        JSONObject wx = new JSONObject(true);
        // The WeChat request in this stub has an empty app id, merchant number and sign, and uses
        // the bill number as the prepay id and nonce. A real WeChat app payment needs the
        // registered app id, the merchant number, a prepay id issued by WeChat and a valid
        // signature.
        wx.put("appId", "");
        wx.put("partnerId", "");
        wx.put("prepayId", sn);
        wx.put("nonceStr", sn);
        wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("sign", "");
        return wx;
    }

    private static int nextId(JSONArray table, String field) {
        int max = 0;
        for (JSONObject row : MallRoutes.rows(table)) {
            max = Math.max(max, row.getIntValue(field));
        }
        return max + 1;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
