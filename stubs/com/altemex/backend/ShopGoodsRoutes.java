/*
 * Registers request handlers on MallBackend `b` for a shop's goods, SKU profits, goods categories,
 * decoration theme and share-to-earn links, after seeding three JSON files. All of these handlers
 * read and change shared in-memory tables, such as shopGoods, shopGoodsProducts,
 * shopGoodsCategories and shopTurns. Handlers that go through shopOf refuse a user without a shop,
 * and mine, chosen and categoryOf refuse records of another shop. The sorted helper puts goods
 * with a larger topTime first, then larger ids, and pinning sets topTime one above the current
 * first goods, so the latest pinned goods comes first. Some calls that only read can still add
 * rows: categories creates a default category for a shop that has none, and nextId hands out the
 * largest id plus one.
 */
package com.altemex.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static com.altemex.backend.MallRoutes.page;
import static com.altemex.backend.MallRoutes.pick;
import static com.altemex.backend.MallRoutes.rows;

/**
 * The backend stand-in's paths for a shop's goods, categories and decoration, and the share-to-earn shop goods (see MallBackend).
 * A shop goods (shopGoods) is a mall goods that a shop sells, with the shop's own name, category and
 * state (0 not yet on the shelf, 1 on sale, 2 taken off), and one shopGoodsProducts record per SKU
 * carrying the shop's profit on it. A shopTurns record links shop goods to a share-to-earn material.
 */
class ShopGoodsRoutes {

    static void register(final MallBackend b) {
        b.seed("seed-shopgoods.json");
        b.seed("seed-shopgoods2.json");
        b.seed("seed-fixc.json");

        // the goods of the shop: list, counts per state, add from the mall, edit, shelve, pin, delete
        b.on("GET", "shop/goods", call -> {
            JSONObject shop = shopOf(b, call);
            String state = call.query.getOrDefault("state", "");
            String title = call.query.getOrDefault("title", "");
            JSONArray list = new JSONArray();
            for (JSONObject g : sorted(b, shop)) {
                if ((state.isEmpty() || state.equals(g.getString("state")))
                        && g.getString("shopGoodsName").contains(title)) {
                    list.add(goodsRow(b, g));
                }
            }
            return page(list, call.intQuery("page", 0), call.intQuery("size", 20));
        });
        b.on("GET", "shop/goods/count", call -> {
            JSONObject shop = shopOf(b, call);
            JSONArray list = new JSONArray();
            // type -1 counts all goods, the others the goods in that state
            for (int type = -1; type <= 2; type++) {
                int count = 0;
                for (JSONObject g : sorted(b, shop)) {
                    if (type == -1 || g.getIntValue("state") == type) {
                        count++;
                    }
                }
                JSONObject row = new JSONObject(true);
                row.put("type", type);
                row.put("count", count);
                list.add(row);
            }
            return list;
        });
        b.on("GET", "shop/goods/list-goods", call -> {
            JSONObject shop = shopOf(b, call);
            String name = call.query.getOrDefault("name", "");
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject g : rows(b.table("goods"))) {
                if (inShop(b, shop, g.getIntValue("id")) == null && g.getString("goodsName").contains(name)) {
                    goods.add(g);
                }
            }
            // orderBy 1 newest, 2 price, 3 sales; direction 1 ascending, 2 descending
            String field = "1".equals(call.query.get("orderBy")) ? "id"
                    : "2".equals(call.query.get("orderBy")) ? "presentPrice"
                    : "3".equals(call.query.get("orderBy")) ? "saleAmt" : null;
            if (field != null) {
                Comparator<JSONObject> order = Comparator.comparingDouble(g -> g.getDoubleValue(field));
                goods.sort("1".equals(call.query.get("direction")) ? order : order.reversed());
            }
            JSONArray list = new JSONArray();
            for (JSONObject g : goods) {
                JSONObject row = pick(g, "id", "goodsName", "goodsPic", "presentPrice", "originalPrice", "saleAmt", "vip");
                JSONArray keywords = new JSONArray();
                for (Object k : g.containsKey("keywords") ? g.getJSONArray("keywords") : new JSONArray()) {
                    JSONObject keyword = new JSONObject();
                    keyword.put("keywords", k);
                    keywords.add(keyword);
                }
                row.put("keywordsList", keywords);
                list.add(row);
            }
            return page(list, call.intQuery("page", 0), call.intQuery("size", 20));
        });
        b.on("GET", "shop/goods/profit", call -> b.table("shopProfitOptions"));
        b.on("POST", "shop/goods/add", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject goods = b.find("goods", "id", call.body.getIntValue("goodsId"));
            if (goods == null) {
                throw new MallBackend.ApiError("No such goods");
            }
            if (inShop(b, shop, goods.getIntValue("id")) != null) {
                throw new MallBackend.ApiError("This goods is already in your shop");
            }
            JSONObject category = categoryOf(b, shop, call.body.getIntValue("categoryId"));
            JSONObject g = new JSONObject(true);
            g.put("id", nextId(b.table("shopGoods")));
            g.put("shopId", shop.getIntValue("id"));
            g.put("goodsId", goods.getIntValue("id"));
            g.put("shopGoodsName", goods.getString("goodsName"));
            g.put("categoryId", category.getIntValue("id"));
            g.put("state", "1".equals(call.body.getString("state")) ? 1 : 0);
            g.put("top", 0);
            g.put("topTime", 0);
            g.put("recommend", false);
            JSONArray pics = new JSONArray();
            if (!goods.getString("goodsPic").isEmpty()) {
                pics.add(goods.getString("goodsPic"));
            }
            g.put("picList", pics);
            g.put("createTime", System.currentTimeMillis());
            b.table("shopGoods").add(g);
            // every SKU of the goods is sold with the same profit
            for (JSONObject p : rows(b.table("products"))) {
                if (p.getIntValue("mallGoodsId") == goods.getIntValue("id")) {
                    JSONObject sp = new JSONObject(true);
                    sp.put("id", nextId(b.table("shopGoodsProducts")));
                    sp.put("shopGoodsId", g.getIntValue("id"));
                    sp.put("productId", p.getIntValue("id"));
                    sp.put("specification", p.getString("specification"));
                    sp.put("profit", call.body.getDoubleValue("profit"));
                    b.table("shopGoodsProducts").add(sp);
                }
            }
            return g.getIntValue("id");
        });
        b.on("PUT", "shop/goods", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject g = mine(b, shop, call.body.getIntValue("id"));
            String name = call.body.getString("shopGoodsName");
            if (name == null || name.trim().isEmpty()) {
                throw new MallBackend.ApiError("The goods title must not be empty");
            }
            g.put("shopGoodsName", name.trim());
            g.put("categoryId", categoryOf(b, shop, call.body.getIntValue("categoryId")).getIntValue("id"));
            g.put("recommend", call.body.getBooleanValue("recommend"));
            if (call.body.containsKey("picList")) {
                g.put("picList", call.body.getJSONArray("picList"));
            }
            JSONArray prods = call.body.getJSONArray("shopGoodsProds");
            for (int i = 0; prods != null && i < prods.size(); i++) {
                JSONObject sp = b.find("shopGoodsProducts", "id", prods.getJSONObject(i).getIntValue("id"));
                if (sp == null || sp.getIntValue("shopGoodsId") != g.getIntValue("id")) {
                    throw new MallBackend.ApiError("No such specification");
                }
                sp.put("profit", prods.getJSONObject(i).getDoubleValue("profit"));
            }
            return null;
        });
        b.on("PUT", "shop/goods/update", call -> {
            JSONObject shop = shopOf(b, call);
            List<JSONObject> chosen = chosen(b, shop, call.body.getJSONArray("shopGoodsIds"));
            Integer categoryId = call.body.containsKey("categoryId")
                    ? categoryOf(b, shop, call.body.getIntValue("categoryId")).getIntValue("id") : null;
            String state = call.body.getString("state");
            if (state != null && !Arrays.asList("0", "1", "2").contains(state)) {
                throw new MallBackend.ApiError("Unknown state " + state);
            }
            for (JSONObject g : chosen) {
                if (categoryId != null) {
                    g.put("categoryId", categoryId);
                }
                if (state != null) {
                    g.put("state", Integer.parseInt(state));
                }
            }
            return null;
        });
        b.on("PUT", "shop/goods/top/(\\d+)", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject g = mine(b, shop, Integer.parseInt(call.params[0]));
            boolean top = call.intQuery("isTop", 1) == 1;
            g.put("top", top ? 1 : 0);
            // the pin order: the latest pinned goes above the others
            g.put("topTime", top ? sorted(b, shop).get(0).getLongValue("topTime") + 1 : 0);
            return null;
        });
        b.on("DELETE", "shop/goods", call -> {
            JSONObject shop = shopOf(b, call);
            JSONArray ids = new JSONArray();
            for (String id : call.query.getOrDefault("ids", "").split(",")) {
                if (!id.isEmpty()) {
                    ids.add(Integer.parseInt(id));
                }
            }
            for (JSONObject g : chosen(b, shop, ids)) {
                b.table("shopGoods").remove(g);
                b.table("shopGoodsProducts").removeAll(products(b, g));
            }
            return null;
        });

        // the SKUs of a shop goods with the shop's profit, and their bounds
        b.on("GET", "shop/goods/product", call -> {
            JSONObject g = mine(b, shopOf(b, call), call.intQuery("shopGoodsId", 0));
            JSONArray list = new JSONArray();
            for (JSONObject sp : products(b, g)) {
                JSONObject row = pick(sp, "id", "specification", "profit");
                JSONObject product = b.find("products", "id", sp.get("productId"));
                row.put("mallGoodsProduct", pick(product, "id", "productNumber", "productPrice", "productPic"));
                list.add(row);
            }
            return list;
        });
        b.on("GET", "shop/goods/product/min-profit/(\\d+)", call -> bound(b, call, false, false));
        b.on("GET", "shop/goods/product/max-profit/(\\d+)", call -> bound(b, call, false, true));
        b.on("GET", "shop/goods/product/product-price/min/(\\d+)", call -> bound(b, call, true, false));
        b.on("GET", "shop/goods/product/product-price/max/(\\d+)", call -> bound(b, call, true, true));

        // the shop's goods categories
        b.on("GET", "shop/goods/category", call -> {
            JSONArray list = new JSONArray();
            // the goods page asks for them whoever looks: a user without a shop has none
            JSONObject shop = b.find("shops", "userId", call.user.get("id"));
            for (JSONObject c : shop == null ? new ArrayList<JSONObject>() : categories(b, shop)) {
                JSONObject row = pick(c, "id", "shopId", "name", "description", "default");
                row.put("count", countIn(b, c));
                list.add(row);
            }
            return page(list, call.intQuery("page", 0), call.intQuery("size", 1000));
        });
        b.on("POST", "shop/goods/category", call -> {
            JSONObject shop = shopOf(b, call);
            String name = newName(b, shop, call.body.getString("name"), 0);
            JSONObject c = new JSONObject(true);
            c.put("id", nextId(b.table("shopGoodsCategories")));
            c.put("shopId", shop.getIntValue("id"));
            c.put("name", name);
            c.put("description", "");
            c.put("default", false);
            b.table("shopGoodsCategories").add(c);
            return c.getIntValue("id");
        });
        b.on("PUT", "shop/goods/category", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject c = categoryOf(b, shop, call.body.getIntValue("id"));
            c.put("name", newName(b, shop, call.body.getString("name"), c.getIntValue("id")));
            if (call.body.containsKey("description")) {
                c.put("description", call.body.getString("description"));
            }
            // a shop has one default category: setting one unsets the others
            if (call.body.getBooleanValue("default")) {
                for (JSONObject other : categories(b, shop)) {
                    other.put("default", other == c);
                }
            }
            return null;
        });
        b.on("DELETE", "shop/goods/category/(\\d+)", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject c = categoryOf(b, shop, Integer.parseInt(call.params[0]));
            if (c.getBooleanValue("default")) {
                throw new MallBackend.ApiError("The default category cannot be deleted");
            }
            // its goods go back to the default category
            int defaultId = categories(b, shop).get(0).getIntValue("id");
            for (JSONObject g : sorted(b, shop)) {
                if (g.getIntValue("categoryId") == c.getIntValue("id")) {
                    g.put("categoryId", defaultId);
                }
            }
            b.table("shopGoodsCategories").remove(c);
            return null;
        });
        b.on("GET", "shop/goods/category/count/(\\d+)", call -> {
            JSONObject c = categoryOf(b, shopOf(b, call), Integer.parseInt(call.params[0]));
            JSONObject count = new JSONObject(true);
            count.put("categoryId", c.getIntValue("id"));
            count.put("goodsCount", countIn(b, c));
            return count;
        });
        b.on("GET", "shop/goods/category/goods/(\\d+)", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject c = categoryOf(b, shop, Integer.parseInt(call.params[0]));
            JSONArray list = new JSONArray();
            for (JSONObject g : sorted(b, shop)) {
                if (g.getIntValue("categoryId") == c.getIntValue("id")) {
                    list.add(goodsRow(b, g));
                }
            }
            return page(list, call.intQuery("page", 0), call.intQuery("size", 20));
        });

        // shop decoration: the themes and the shop's choice
        b.on("GET", "shop/theme", call -> b.table("shopThemes"));
        b.on("POST", "shop/theme/(\\d+)", call -> {
            JSONObject shop = shopOf(b, call);
            if (!call.params[0].equals(shop.getString("id"))) {
                throw new MallBackend.ApiError("This is not your shop");
            }
            String alias = call.query.getOrDefault("alias", "");
            if (b.find("shopThemes", "titleAlias", alias) == null) {
                throw new MallBackend.ApiError("No such theme");
            }
            shop.put("theme", alias);
            return null;
        });

        // share-to-earn: the shop goods linked to a material (a "turn" of the mall)
        b.on("GET", "turn/shop-goods/list", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject linked = call.query.containsKey("turnId")
                    ? linkOf(b, shop, call.intQuery("turnId", 0)) : null;
            JSONArray list = new JSONArray();
            for (JSONObject g : sorted(b, shop)) {
                // goods on sale, less those already linked to the material
                if (g.getIntValue("state") == 1
                        && (linked == null || !linked.getJSONArray("shopGoodsIds").contains(g.getIntValue("id")))) {
                    JSONObject goods = b.find("goods", "id", g.get("goodsId"));
                    JSONObject row = new JSONObject(true);
                    row.put("id", g.getIntValue("id"));
                    row.put("presentPrice", minOf(b, g, true));
                    row.put("profit", minOf(b, g, false));
                    JSONObject mallGoods = pick(goods, "goodsPic", "saleAmt");
                    mallGoods.put("goodsName", g.getString("shopGoodsName"));
                    mallGoods.put("stockState", stock(b, g));
                    row.put("mallGoods", mallGoods);
                    list.add(row);
                }
            }
            return page(list, call.intQuery("page", 0), call.intQuery("size", 15));
        });
        b.on("POST", "turn/shop-goods", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject turn = b.find("turns", "id", call.body.getIntValue("turnId"));
            if (turn == null) {
                throw new MallBackend.ApiError("No such material");
            }
            JSONArray ids = linkable(b, shop, call.body.getJSONArray("shopGoodsIds"));
            JSONObject link = linkOf(b, shop, turn.getIntValue("id"));
            if (link == null) {
                link = new JSONObject(true);
                link.put("id", nextId(b.table("shopTurns")));
                link.put("shopId", shop.getIntValue("id"));
                link.put("turnId", turn.getIntValue("id"));
                link.put("turnType", turn.getIntValue("turnType"));
                link.put("shopGoodsIds", new JSONArray());
                link.put("createTime", System.currentTimeMillis());
                link.put("pvAmt", 0);
                link.put("orderAmt", 0);
                link.put("regAmt", 0);
                link.put("state", 1);
                b.table("shopTurns").add(link);
            }
            for (Object id : ids) {
                if (!link.getJSONArray("shopGoodsIds").contains(id)) {
                    link.getJSONArray("shopGoodsIds").add(id);
                }
            }
            return link.getIntValue("id");
        });
        b.on("PUT", "turn/shop-goods", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject link = linkOf(b, shop, call.body.getIntValue("turnId"));
            if (link == null) {
                throw new MallBackend.ApiError("Your shop does not promote this material");
            }
            link.put("shopGoodsIds", linkable(b, shop, call.body.getJSONArray("shopGoodsIds")));
            return null;
        });
        b.on("DELETE", "turn/shop-goods/(\\d+)", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject link = b.find("shopTurns", "id", call.params[0]);
            if (link == null || link.getIntValue("shopId") != shop.getIntValue("id")) {
                throw new MallBackend.ApiError("No such promotion");
            }
            b.table("shopTurns").remove(link);
            return null;
        });
        b.on("GET", "turn/shop-goods", call -> {
            JSONObject shop = shopOf(b, call);
            List<JSONObject> links = new ArrayList<>();
            for (JSONObject link : rows(b.table("shopTurns"))) {
                if (link.getIntValue("shopId") == shop.getIntValue("id")
                        && link.getString("turnType").equals(call.query.get("turnType"))) {
                    links.add(link);
                }
            }
            links.sort(Comparator.comparingLong((JSONObject link) -> link.getLongValue("createTime"))
                    .thenComparingInt(link -> link.getIntValue("id")).reversed());
            JSONArray list = new JSONArray();
            for (JSONObject link : links) {
                JSONObject turn = b.find("turns", "id", link.get("turnId"));
                JSONObject row = pick(link, "id", "turnId", "createTime", "pvAmt", "orderAmt", "regAmt", "state");
                // a material that the mall has taken away shows as deleted
                row.put("deleted", turn == null);
                if (turn != null) {
                    row.put("turnTitle", turn.getString("title"));
                    row.put("turnPic", turn.getString("turnPic"));
                    row.put("description", turn.getString("description"));
                }
                list.add(row);
            }
            // pages count from 1 here
            return page(list, call.intQuery("page", 1) - 1, call.intQuery("size", 15)).getJSONArray("content");
        });
        b.on("GET", "turn/shop-goods/summary", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject sum = new JSONObject(true);
            for (String field : new String[]{"pvAmt", "orderAmt", "regAmt"}) {
                int total = 0;
                for (JSONObject link : rows(b.table("shopTurns"))) {
                    if (link.getIntValue("shopId") == shop.getIntValue("id")) {
                        total += link.getIntValue(field);
                    }
                }
                sum.put(field, total);
            }
            return sum;
        });
        b.on("GET", "turn/shop-goods/detail", call -> {
            JSONObject shop = shopOf(b, call);
            JSONObject turn = b.find("turns", "id", call.intQuery("turnId", 0));
            JSONObject link = linkOf(b, shop, call.intQuery("turnId", 0));
            if (turn == null || link == null) {
                throw new MallBackend.ApiError("Your shop does not promote this material");
            }
            JSONObject detail = pick(turn, "description", "turnPic", "picType", "posterPic", "bgColor",
                    "colorPrice", "colorName", "colorShop", "headHeight");
            detail.put("turnId", turn.getIntValue("id"));
            detail.put("turnTitle", turn.getString("title"));
            if (turn.containsKey("content")) {
                detail.put("turnContent", turn.getString("content"));
            }
            // only the linked goods that are still on sale in the shop
            JSONArray goodsList = new JSONArray();
            for (Object id : link.getJSONArray("shopGoodsIds")) {
                JSONObject g = b.find("shopGoods", "id", id);
                if (g != null && g.getIntValue("shopId") == shop.getIntValue("id") && g.getIntValue("state") == 1) {
                    JSONObject row = new JSONObject(true);
                    row.put("shopGoodsId", g.getIntValue("id"));
                    row.put("goodsName", g.getString("shopGoodsName"));
                    row.put("goodsPic", b.find("goods", "id", g.get("goodsId")).getString("goodsPic"));
                    row.put("goodsPrice", minOf(b, g, true));
                    row.put("profit", minOf(b, g, false));
                    goodsList.add(row);
                }
            }
            detail.put("shopGoodsList", goodsList);
            return detail;
        });
    }

    /** The signed-in user's shop; refused when the user has none. */
    static JSONObject shopOf(MallBackend b, MallBackend.Call call) throws MallBackend.ApiError {
        JSONObject shop = b.find("shops", "userId", call.user.get("id"));
        if (shop == null) {
            throw new MallBackend.ApiError("Open a shop first");
        }
        return shop;
    }

    /** The shop's goods, pinned ones first (the latest pinned on top), then the newest first. */
    static List<JSONObject> sorted(MallBackend b, JSONObject shop) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : rows(b.table("shopGoods"))) {
            if (g.getIntValue("shopId") == shop.getIntValue("id")) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparingLong((JSONObject g) -> g.getLongValue("topTime"))
                .thenComparingInt(g -> g.getIntValue("id")).reversed());
        return list;
    }

    /** The shop goods of the shop made from the mall goods, or null. */
    static JSONObject inShop(MallBackend b, JSONObject shop, int goodsId) {
        for (JSONObject g : sorted(b, shop)) {
            if (g.getIntValue("goodsId") == goodsId) {
                return g;
            }
        }
        return null;
    }

    /** One shop goods of the shop; refused when it is not the shop's. */
    static JSONObject mine(MallBackend b, JSONObject shop, int id) throws MallBackend.ApiError {
        JSONObject g = b.find("shopGoods", "id", id);
        if (g == null || g.getIntValue("shopId") != shop.getIntValue("id")) {
            throw new MallBackend.ApiError("No such goods in your shop");
        }
        return g;
    }

    /** The chosen shop goods of the shop; refused when none is chosen. */
    static List<JSONObject> chosen(MallBackend b, JSONObject shop, JSONArray ids) throws MallBackend.ApiError {
        if (ids == null || ids.isEmpty()) {
            throw new MallBackend.ApiError("Choose at least one goods");
        }
        List<JSONObject> list = new ArrayList<>();
        for (Object id : ids) {
            list.add(mine(b, shop, Integer.parseInt(String.valueOf(id))));
        }
        return list;
    }

    /** The ids of chosen shop goods that can be promoted, which are those on sale. */
    static JSONArray linkable(MallBackend b, JSONObject shop, JSONArray ids) throws MallBackend.ApiError {
        JSONArray list = new JSONArray();
        for (JSONObject g : chosen(b, shop, ids)) {
            if (g.getIntValue("state") != 1) {
                throw new MallBackend.ApiError(g.getString("shopGoodsName") + " is not on sale");
            }
            list.add(g.getIntValue("id"));
        }
        return list;
    }

    /** The shop's link to a share-to-earn material, or null. */
    static JSONObject linkOf(MallBackend b, JSONObject shop, int turnId) {
        for (JSONObject link : rows(b.table("shopTurns"))) {
            if (link.getIntValue("shopId") == shop.getIntValue("id") && link.getIntValue("turnId") == turnId) {
                return link;
            }
        }
        return null;
    }

    /** A shop goods in the shape of the goods management beans. */
    static JSONObject goodsRow(MallBackend b, JSONObject g) {
        JSONObject row = pick(g, "id", "shopId", "shopGoodsName", "state", "top", "recommend");
        JSONObject category = b.find("shopGoodsCategories", "id", g.get("categoryId"));
        row.put("category", pick(category, "id", "name"));
        JSONObject goods = b.find("goods", "id", g.get("goodsId"));
        JSONObject mallGoods = pick(goods, "id", "goodsName", "supplyId", "supplyName", "saleAmt", "goodsPic", "goodsDescription");
        mallGoods.put("stockState", stock(b, g));
        row.put("mallGoods", mallGoods);
        JSONArray pics = new JSONArray();
        for (Object url : g.getJSONArray("picList")) {
            JSONObject pic = new JSONObject();
            pic.put("picUrl", url);
            pics.add(pic);
        }
        row.put("picList", pics);
        return row;
    }

    /** The SKUs of a shop goods. */
    static List<JSONObject> products(MallBackend b, JSONObject g) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject sp : rows(b.table("shopGoodsProducts"))) {
            if (sp.getIntValue("shopGoodsId") == g.getIntValue("id")) {
                list.add(sp);
            }
        }
        return list;
    }

    /** The stock of a shop goods: the stock of its SKUs together. */
    static int stock(MallBackend b, JSONObject g) {
        int stock = 0;
        for (JSONObject sp : products(b, g)) {
            stock += b.find("products", "id", sp.get("productId")).getIntValue("productNumber");
        }
        return stock;
    }

    /** The lowest selling price (SKU price and profit) or the lowest profit of a shop goods. */
    static double minOf(MallBackend b, JSONObject g, boolean price) {
        double min = 0;
        boolean first = true;
        for (JSONObject sp : products(b, g)) {
            double value = sp.getDoubleValue("profit")
                    + (price ? b.find("products", "id", sp.get("productId")).getDoubleValue("productPrice") : 0);
            min = first ? value : Math.min(min, value);
            first = false;
        }
        return min;
    }

    /** The lowest or highest SKU price (without profit) or profit of the shop goods in the path. */
    static double bound(MallBackend b, MallBackend.Call call, boolean price, boolean max) throws MallBackend.ApiError {
        JSONObject g = mine(b, shopOf(b, call), Integer.parseInt(call.params[0]));
        double bound = 0;
        boolean first = true;
        for (JSONObject sp : products(b, g)) {
            double value = price ? b.find("products", "id", sp.get("productId")).getDoubleValue("productPrice")
                    : sp.getDoubleValue("profit");
            bound = first ? value : max ? Math.max(bound, value) : Math.min(bound, value);
            first = false;
        }
        return bound;
    }

    /** The shop's categories, the default one first; a shop without any gets its default category. */
    static List<JSONObject> categories(MallBackend b, JSONObject shop) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : rows(b.table("shopGoodsCategories"))) {
            if (c.getIntValue("shopId") == shop.getIntValue("id")) {
                list.add(c);
            }
        }
        if (list.isEmpty()) {
            JSONObject c = new JSONObject(true);
            c.put("id", nextId(b.table("shopGoodsCategories")));
            c.put("shopId", shop.getIntValue("id"));
            c.put("name", "Default");
            c.put("description", "");
            c.put("default", true);
            b.table("shopGoodsCategories").add(c);
            list.add(c);
        }
        list.sort(Comparator.comparing((JSONObject c) -> !c.getBooleanValue("default")));
        return list;
    }

    /** One category of the shop; refused when it is not the shop's. */
    static JSONObject categoryOf(MallBackend b, JSONObject shop, int id) throws MallBackend.ApiError {
        for (JSONObject c : categories(b, shop)) {
            if (c.getIntValue("id") == id) {
                return c;
            }
        }
        throw new MallBackend.ApiError("No such category in your shop");
    }

    /** A category name that is not empty and not used by another category of the shop. */
    static String newName(MallBackend b, JSONObject shop, String name, int id) throws MallBackend.ApiError {
        if (name == null || name.trim().isEmpty()) {
            throw new MallBackend.ApiError("Enter a category name");
        }
        for (JSONObject c : categories(b, shop)) {
            if (c.getIntValue("id") != id && c.getString("name").equals(name.trim())) {
                throw new MallBackend.ApiError("The category " + name.trim() + " already exists");
            }
        }
        return name.trim();
    }

    /** The number of shop goods in a category. */
    static int countIn(MallBackend b, JSONObject c) {
        int count = 0;
        for (JSONObject g : rows(b.table("shopGoods"))) {
            if (g.getIntValue("categoryId") == c.getIntValue("id")) {
                count++;
            }
        }
        return count;
    }

    /** The next free id of a collection. */
    static int nextId(JSONArray table) {
        int max = 0;
        for (JSONObject row : rows(table)) {
            max = Math.max(max, row.getIntValue("id"));
        }
        return max + 1;
    }
}
