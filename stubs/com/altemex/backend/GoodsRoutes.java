package com.altemex.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static com.altemex.backend.MallRoutes.page;
import static com.altemex.backend.MallRoutes.pick;
import static com.altemex.backend.MallRoutes.rows;

/**
 * The backend stand-in's paths for goods: details and specifications, categories, search, the home and activity lists (see MallBackend).
 */
class GoodsRoutes {

    static void register(final MallBackend b) {
        b.seed("seed-goods.json");
        b.seed("seed-buyer.json");
        b.seed("seed-browse.json");
        b.seed("seed-earn.json");

        // goods detail: the goods, with its seckill while that has not ended
        b.on("GET", "goods/info/(\\d+)", call -> {
            JSONObject goods = goodsOf(b, call.params[0]);
            JSONObject data = new JSONObject(true);
            data.put("goods", pick(goods, "id", "supplyId", "supplyName", "goodsName", "goodsPic", "goodsVideo",
                    "goodsUnit", "presentPrice", "originalPrice", "saleAmt", "minBuy", "vip", "picList", "attributesList"));
            JSONObject activity = activityOf(b, goods.get("id"));
            if (activity != null) {
                data.putAll(activity);
            }
            return data;
        });
        b.on("GET", "goods/product/(\\d+)", call -> products(b, goodsOf(b, call.params[0])));
        // the specs of a goods in its seckill, each at the seckill price
        b.on("POST", "goods/product/activity", call -> {
            JSONObject goods = goodsOf(b, call.body.getString("goodsId"));
            JSONObject activity = activityOf(b, goods.get("id"));
            if (activity == null || !activity.getJSONObject("activity").getString("id").equals(
                    call.body.getString("activityId"))) {
                throw new MallBackend.ApiError("The activity has ended");
            }
            JSONArray list = new JSONArray();
            for (Object product : products(b, goods)) {
                JSONObject row = new JSONObject(true);
                row.put("price", activity.getJSONObject("activityGoods").get("presentPrice"));
                row.put("product", product);
                list.add(row);
            }
            return list;
        });
        b.on("GET", "home/server-time", call -> {
            JSONObject time = new JSONObject(true);
            time.put("serverTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return time;
        });

        // categories: the first-level ones of seed.json, their sub-categories and leaves here
        b.on("GET", "category", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : rows(b.table("categories"))) {
                JSONArray children = new JSONArray();
                for (JSONObject child : children(b, "goodsSubCategories", c.get("id"))) {
                    JSONArray leaves = new JSONArray();
                    for (JSONObject leaf : children(b, "goodsSubCategories", child.get("id"))) {
                        leaves.add(pick(leaf, "id", "categoryName", "categoryPic"));
                    }
                    JSONObject row = pick(child, "id", "categoryName");
                    row.put("children", leaves);
                    children.add(row);
                }
                JSONObject row = pick(c, "id", "categoryName");
                row.put("children", children);
                list.add(row);
            }
            return list;
        });
        b.on("GET", "category/goods/(\\d+)", call -> {
            JSONObject category = b.find("goodsSubCategories", "id", call.params[0]);
            if (category == null) {
                throw new MallBackend.ApiError("No such category");
            }
            JSONArray list = new JSONArray();
            JSONArray ids = category.getJSONArray("goodsIds");
            for (Object id : ids == null ? new JSONArray() : ids) {
                JSONObject goods = b.find("goods", "id", id);
                if (goods != null) {
                    list.add(listRow(goods));
                }
            }
            return page(list, call.intQuery("pageNumber", 0), call.intQuery("pageSize", 20)).getJSONArray("content");
        });

        // a category tab of the home screen: sub-categories, banners, then its goods (pages from 1)
        b.on("GET", "home/category/(\\d+)", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject child : children(b, "goodsSubCategories", call.params[0])) {
                list.add(pick(child, "id", "categoryName", "categoryPic"));
            }
            return list;
        });
        b.on("GET", "home/banner/category/(\\d+)", call -> {
            JSONObject category = b.find("categories", "id", call.params[0]);
            JSONArray list = new JSONArray();
            for (JSONObject banner : rows(b.table("goodsCategoryBanners"))) {
                if (call.params[0].equals(banner.getString("categoryId"))) {
                    JSONObject row = pick(banner, "picture", "link", "type");
                    row.put("category", pick(category, "categoryName"));
                    list.add(row);
                }
            }
            return list;
        });
        b.on("GET", "home/goods/(\\d+)", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject goods : rows(b.table("goods"))) {
                if (call.params[0].equals(goods.getString("categoryId"))) {
                    list.add(listRow(goods));
                }
            }
            return page(list, call.intQuery("page", 1) - 1, call.intQuery("size", 15)).getJSONArray("content");
        });
        b.on("GET", "home/pickgoods", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject pick : rows(b.table("pickGoods"))) {
                list.add(pick(b.find("goods", "id", pick.get("goodsId")),
                        "id", "goodsName", "goodsPic", "presentPrice", "originalPrice"));
            }
            return list;
        });

        // search by name or keyword; sortType 1 puts the best sellers first, 2 the most shared
        b.on("GET", "home/search", call -> {
            String search = call.query.getOrDefault("search", "").toLowerCase();
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject goods : rows(b.table("goods"))) {
                if (matches(goods, search)) {
                    found.add(goods);
                }
            }
            if ("1".equals(call.query.get("sortType"))) {
                found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("saleAmt")).reversed());
            } else if ("2".equals(call.query.get("sortType"))) {
                found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("shareAmt")).reversed());
            }
            JSONArray list = new JSONArray();
            for (JSONObject goods : found) {
                JSONObject row = pick(goods, "id", "goodsName", "goodsPic", "presentPrice", "originalPrice", "saleAmt", "vip");
                row.put("keywordsList", keywordsList(goods));
                list.add(row);
            }
            return page(list, call.intQuery("page", 0), call.intQuery("size", 20));
        });

        // the goods of a home icon entry, chosen by the entry's link
        b.on("GET", "activity/hot-type-goods", call -> {
            JSONObject entry = b.find("kingKong", "id", call.query.get("hotTypeId"));
            if (entry == null) {
                throw new MallBackend.ApiError("No such entry");
            }
            JSONArray list = new JSONArray();
            for (JSONObject goods : rows(b.table("goods"))) {
                if (inEntry(b, goods, entry.getString("link"))) {
                    JSONObject item = pick(goods, "id", "goodsName", "goodsPic", "presentPrice", "originalPrice",
                            "saleAmt", "goodsUnit", "vip");
                    item.put("keywordsList", keywordsList(goods));
                    JSONObject row = new JSONObject(true);
                    row.put("goodsId", item);
                    list.add(row);
                }
            }
            return page(list, call.intQuery("page", 0), call.intQuery("size", 15));
        });

        // seckill rounds by start time: queryType 0 ended, 1 on now, 2 to come
        b.on("GET", "activity/seckill", call -> {
            int queryType = call.intQuery("queryType", 1);
            long now = System.currentTimeMillis();
            JSONArray list = new JSONArray();
            List<JSONObject> sales = rows(b.table("seckill"));
            sales.sort(Comparator.comparingLong((JSONObject sale) -> sale.getLongValue("startMinutes")));
            for (JSONObject sale : sales) {
                long start = now + sale.getLongValue("startMinutes") * 60000L;
                long end = now + sale.getLongValue("endMinutes") * 60000L;
                if ((end <= now ? 0 : start > now ? 2 : 1) != queryType) {
                    continue;
                }
                JSONObject goods = b.find("goods", "id", sale.get("goodsId"));
                JSONObject item = pick(goods, "id", "goodsName", "goodsPic", "originalPrice");
                item.put("presentPrice", sale.get("price"));
                item.put("keywordsList", keywordsList(goods));
                JSONObject seckill = new JSONObject(true);
                seckill.put("startTime", start);
                seckill.put("endTime", end);
                JSONObject row = new JSONObject(true);
                row.put("goods", item);
                row.put("seckill", seckill);
                row.put("quotaState", sale.getIntValue("quotaState"));
                row.put("quotaNumber", sale.getIntValue("quotaNumber"));
                list.add(row);
            }
            return page(list, call.intQuery("pageNumber", 0), call.intQuery("pageSize", 20));
        });

        // share-to-earn: categories (description "0" the recommend page, else the content type),
        // their banners and their shareable material ("turns")
        b.on("GET", "activity/turn/category", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : children(b, "turnCategories", 0)) {
                JSONArray children = new JSONArray();
                for (JSONObject child : children(b, "turnCategories", c.get("id"))) {
                    children.add(pick(child, "id", "categoryName"));
                }
                JSONObject row = pick(c, "id", "categoryName", "categoryDescription");
                row.put("children", children);
                list.add(row);
            }
            return list;
        });
        b.on("GET", "activity/turn/category/pics/(\\d+)", call -> {
            JSONObject category = b.find("turnCategories", "id", call.params[0]);
            JSONArray list = new JSONArray();
            for (JSONObject banner : rows(b.table("turnBanners"))) {
                if (call.params[0].equals(banner.getString("categoryId"))) {
                    JSONObject row = pick(banner, "picture", "link", "linkType", "turnType", "imgType");
                    row.put("category", pick(category, "categoryName"));
                    list.add(row);
                }
            }
            return list;
        });
        b.on("GET", "activity/turn/category/(\\d+)", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject turn : rows(b.table("turns"))) {
                if (call.params[0].equals(turn.getString("categoryId"))) {
                    list.add(pick(turn, "id", "title", "turnPic", "joinNumber", "picType"));
                }
            }
            return page(list, call.intQuery("page", 0), call.intQuery("size", 15));
        });
        b.on("GET", "activity/turn/(\\d+)", call -> {
            JSONObject turn = b.find("turns", "id", call.params[0]);
            if (turn == null) {
                throw new MallBackend.ApiError("No such promotion");
            }
            return pick(turn, "id", "title", "description", "turnPic", "picType");
        });
        // search of one type (1 article, 2 poster, 3 video, 4 news) by title; pages from 1
        b.on("GET", "activity/turn/search", call -> {
            String keyword = call.query.getOrDefault("keyword", "").toLowerCase();
            JSONArray list = new JSONArray();
            for (JSONObject turn : rows(b.table("turns"))) {
                if (turn.getString("turnType").equals(call.query.get("type"))
                        && turn.getString("title").toLowerCase().contains(keyword)) {
                    list.add(pick(turn, "id", "title", "turnPic", "picType", "joinNumber"));
                }
            }
            return page(list, call.intQuery("pageNumber", 1) - 1, call.intQuery("pageSize", 15));
        });
    }

    /**
     * The goods' seckill while it has not ended, as the activity and activityGoods of the goods
     * detail (activity id: the sale's place in the seckill collection, from 1; type 3), or null.
     */
    static JSONObject activityOf(MallBackend b, Object goodsId) {
        JSONArray sales = b.table("seckill");
        long now = System.currentTimeMillis();
        for (int i = 0; i < sales.size(); i++) {
            JSONObject sale = sales.getJSONObject(i);
            long end = now + sale.getLongValue("endMinutes") * 60000L;
            if (String.valueOf(goodsId).equals(sale.getString("goodsId")) && end > now) {
                JSONObject activity = new JSONObject(true);
                activity.put("id", i + 1);
                activity.put("type", 3);
                activity.put("startTime", now + sale.getLongValue("startMinutes") * 60000L);
                activity.put("endTime", end);
                JSONObject activityGoods = new JSONObject(true);
                activityGoods.put("presentPrice", sale.get("price"));
                activityGoods.put("originPrice", b.find("goods", "id", goodsId).get("originalPrice"));
                activityGoods.put("quotaState", sale.getIntValue("quotaState"));
                activityGoods.put("quotaNumber", sale.getIntValue("quotaNumber"));
                JSONObject result = new JSONObject(true);
                result.put("activity", activity);
                result.put("activityGoods", activityGoods);
                return result;
            }
        }
        return null;
    }

    private static JSONObject goodsOf(MallBackend b, String id) throws MallBackend.ApiError {
        JSONObject goods = b.find("goods", "id", id);
        if (goods == null) {
            throw new MallBackend.ApiError("No such goods");
        }
        return goods;
    }

    /** The goods' SKUs: its records of the products collection. */
    private static JSONArray products(MallBackend b, JSONObject goods) {
        JSONArray list = new JSONArray();
        for (JSONObject product : rows(b.table("products"))) {
            if (goods.getString("id").equals(product.getString("mallGoodsId"))) {
                list.add(product);
            }
        }
        return list;
    }

    /** The records of a collection whose parentId is the given id. */
    private static List<JSONObject> children(MallBackend b, String table, Object parentId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows(b.table(table))) {
            if (String.valueOf(parentId).equals(row.getString("parentId"))) {
                list.add(row);
            }
        }
        return list;
    }

    /** A goods row of the category lists. */
    private static JSONObject listRow(JSONObject goods) {
        JSONObject row = pick(goods, "id", "goodsName", "goodsPic", "presentPrice", "originalPrice", "vip", "keywords");
        row.put("sales", goods.get("saleAmt"));
        return row;
    }

    private static JSONArray keywordsList(JSONObject goods) {
        JSONArray list = new JSONArray();
        for (Object k : goods.getJSONArray("keywords")) {
            JSONObject keyword = new JSONObject();
            keyword.put("keywords", k);
            list.add(keyword);
        }
        return list;
    }

    private static boolean matches(JSONObject goods, String search) {
        if (goods.getString("goodsName").toLowerCase().contains(search)) {
            return true;
        }
        for (Object k : goods.getJSONArray("keywords")) {
            if (String.valueOf(k).toLowerCase().contains(search)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the goods belongs to a home icon entry: link daily, new, hot or seckill. */
    private static boolean inEntry(MallBackend b, JSONObject goods, String link) {
        switch (link) {
            case "daily":
                return goods.containsKey("dailyPrice");
            case "new":
                return goods.getBooleanValue("newGoods");
            case "hot":
                return goods.getBooleanValue("hotSale");
            case "seckill":
                return b.find("seckill", "goodsId", goods.get("id")) != null;
            default:
                return false;
        }
    }
}
