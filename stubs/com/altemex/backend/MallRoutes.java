package com.altemex.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The paths of the mall's backend stand-in (see MallBackend), grouped as the app requests them.
 * Each answer is built from the data in memory, in the field names of the app's entity beans.
 */
class MallRoutes {

    static void register(final MallBackend b) {
        // start: app settings, then the login chain (token, storage domain, shop, IM account)
        b.open("GET", "system/system/list/app_config", call -> b.table("config"));
        b.open("POST", "auth/login", call -> {
            JSONObject user = b.find("users", "phone", call.body.getString("username"));
            if (user == null || !user.getString("password").equals(call.body.getString("password"))) {
                throw new MallBackend.ApiError("Wrong phone number or password");
            }
            return b.createSession(user);
        });
        b.on("GET", "tripartite/qiniu/domain", call -> b.getBaseUrl() + "files/");
        // uploads: a key and token per file, then the Qiniu SDK's form upload (a multipart POST
        // of token, key and file to the upload host's root, here this server), then the file
        // under the domain (the seed's stored files are given in Base64)
        b.on("GET", "tripartite/qiniu/token", call -> {
            String key = UUID.randomUUID().toString().replace("-", "");
            JSONObject policy = new JSONObject(true);
            policy.put("scope", "mall:" + key);
            policy.put("deadline", System.currentTimeMillis() / 1000 + 3600);
            JSONObject upload = new JSONObject(true);
            upload.put("key", key);
            // the SDK reads the put policy from the token's third part
            upload.put("token", "mall:" + UUID.randomUUID() + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8)));
            b.table("uploads").add(upload);
            return pick(upload, "key", "token");
        });
        b.open("POST", "", call -> {
            Map<String, String> form = form(call);
            JSONObject upload = b.find("uploads", "token", form.get("token"));
            if (upload == null || !upload.getString("key").equals(form.get("key"))) {
                return qiniuReply(401, "error", "bad token");
            }
            if (form.get("file") == null) {
                return qiniuReply(400, "error", "file is empty");
            }
            byte[] file = form.get("file").getBytes(StandardCharsets.ISO_8859_1);
            upload.put("file", file);
            return qiniuReply(200, "key", upload.getString("key"), "hash", etag(file));
        });
        b.open("GET", "files/+(.+)", call -> {
            JSONObject upload = b.find("uploads", "key", call.params[0]);
            if (upload == null || upload.get("file") == null) {
                return new MallBackend.Raw(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
            return new MallBackend.Raw(200, "application/octet-stream", upload.getBytes("file"));
        });
        b.on("GET", "shop", call -> shopOf(b, call.user));
        b.on("GET", "yunxin/account", call -> {
            JSONObject account = new JSONObject(true);
            account.put("uid", call.user.getIntValue("id"));
            account.put("accid", call.user.getString("accid"));
            account.put("token", call.user.getString("imToken"));
            return account;
        });

        // home tab
        b.on("GET", "home/hot-category", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : rows(b.table("categories"))) {
                if (c.getBooleanValue("hot")) {
                    list.add(pick(c, "id", "categoryName"));
                }
            }
            return list;
        });
        b.on("GET", "home/banner", call -> b.table("banners"));
        b.on("GET", "home/recommend", call -> b.table("kingKong"));
        b.on("GET", "home/seckill", call -> {
            JSONArray content = new JSONArray();
            long now = System.currentTimeMillis();
            for (JSONObject s : rows(b.table("seckill"))) {
                JSONObject goods = pick(b.find("goods", "id", s.get("goodsId")), "id", "goodsPic", "originalPrice");
                goods.put("presentPrice", s.get("price"));
                JSONObject seckill = new JSONObject(true);
                // The seed gives the sale's times in minutes from now, so a sale is always on.
                seckill.put("startTime", now + s.getLongValue("startMinutes") * 60000L);
                seckill.put("endTime", now + s.getLongValue("endMinutes") * 60000L);
                JSONObject row = new JSONObject(true);
                row.put("goods", goods);
                row.put("seckill", seckill);
                content.add(row);
            }
            return page(content, 0, content.size());
        });
        b.on("GET", "activity/turn/hot-sale-new-goods", call -> page(goods(b, "hotSale",
                "id", "goodsName", "goodsPic", "presentPrice", "originalPrice", "saleAmt", "goodsUnit", "vip"),
                call.intQuery("page", 0), call.intQuery("size", 10)));
        b.on("GET", "home/vip", call -> page(goods(b, "vipGoods",
                "id", "goodsName", "goodsPic", "presentPrice", "originalPrice", "saleAmt", "supplyName"),
                call.intQuery("page", 0), call.intQuery("size", 10)));
        b.on("GET", "activity/turn/new-goods-up", call -> page(goods(b, "newGoods",
                "id", "goodsPic", "presentPrice", "originalPrice"),
                call.intQuery("page", 0), call.intQuery("size", 10)));
        b.on("GET", "activity/turn/supper-practical", call -> {
            // Pages count from 1 here, as the list screen sends them; the blocks that ask for page 0
            // get the first page too.
            JSONArray list = new JSONArray();
            for (JSONObject g : rows(goods(b, "practical", "id", "goodsName", "goodsPic", "presentPrice", "vip", "keywords"))) {
                JSONArray keywords = new JSONArray();
                for (Object k : g.getJSONArray("keywords")) {
                    JSONObject keyword = new JSONObject();
                    keyword.put("keywords", k);
                    keywords.add(keyword);
                }
                g.remove("keywords");
                g.put("keywordsList", keywords);
                list.add(g);
            }
            return page(list, Math.max(0, call.intQuery("page", 1) - 1), call.intQuery("size", 4)).getJSONArray("content");
        });
        b.on("GET", "home/daily-sale", call -> {
            JSONArray content = new JSONArray();
            for (JSONObject g : rows(b.table("goods"))) {
                if (g.containsKey("dailyPrice")) {
                    JSONObject row = new JSONObject(true);
                    row.put("presentPrice", g.get("dailyPrice"));
                    row.put("goods", pick(g, "id", "goodsName", "goodsPic", "presentPrice", "originalPrice", "saleAmt", "vip"));
                    content.add(row);
                }
            }
            return page(content, call.intQuery("page", 0), call.intQuery("size", 4));
        });
        b.on("GET", "home/guess", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject g : rows(b.table("goods"))) {
                JSONObject row = pick(g, "id", "goodsName", "goodsPic", "presentPrice", "originalPrice", "vip", "keywords");
                row.put("sales", g.get("saleAmt"));
                list.add(row);
            }
            return page(list, call.intQuery("page", 0), call.intQuery("size", 15)).getJSONArray("content");
        });

        // the home tab's "more" lists: hot and new goods, and the picked goods
        b.on("GET", "activity/turn/hot-new-goods", call -> page(goods(b, "hotSale",
                "id", "goodsName", "goodsPic", "presentPrice", "vip"),
                call.intQuery("page", 0), call.intQuery("size", 15)));
        b.on("GET", "activity/turn/daily-new-goods", call -> page(goods(b, "newGoods",
                "id", "goodsName", "goodsPic", "presentPrice", "vip"),
                call.intQuery("page", 0), call.intQuery("size", 15)));
        b.on("GET", "activity/pick-goods/(recommend|hot|hot-sale)", call -> {
            List<JSONObject> picked = new ArrayList<>();
            if ("recommend".equals(call.params[0])) {
                for (JSONObject pick : rows(b.table("pickGoods"))) {
                    picked.add(b.find("goods", "id", pick.get("goodsId")));
                }
            } else {
                for (JSONObject g : rows(b.table("goods"))) {
                    if ("hot-sale".equals(call.params[0]) || g.getBooleanValue("hotSale")) {
                        picked.add(g);
                    }
                }
                if ("hot-sale".equals(call.params[0])) {
                    picked.sort((x, y) -> y.getIntValue("saleAmt") - x.getIntValue("saleAmt"));
                }
            }
            JSONArray content = new JSONArray();
            for (JSONObject g : picked) {
                JSONObject row = new JSONObject(true);
                row.put("goods", pick(g, "id", "goodsName", "goodsPic", "presentPrice", "supplyName"));
                content.add(row);
            }
            return page(content, call.intQuery("pageNumber", 0), call.intQuery("pageSize", 20));
        });

        UserRoutes.register(b);
        GoodsRoutes.register(b);
        OrderRoutes.register(b);
        ShopGoodsRoutes.register(b);
        ShopRoutes.register(b);
        FinanceRoutes.register(b);
        SupplyRoutes.register(b);
    }

    /**
     * The user's shop in the shape of ShopInfoEntity: the shop's record as stored, with the flags
     * the app reads; a user without a shop gets an empty one.
     */
    /** The fields of a multipart form, each value in ISO-8859-1 so that a file's bytes stay as sent. */
    static Map<String, String> form(MallBackend.Call call) {
        Map<String, String> form = new HashMap<>();
        String boundary = "--" + call.type.substring(call.type.indexOf("boundary=") + 9);
        for (String part : new String(call.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head > 0 && name.find() && name.start() < head) {
                form.put(name.group(1), part.substring(head + 4, part.length() - 2));
            }
        }
        return form;
    }

    /** A reply of the upload server: its own JSON, not the mall's envelope. */
    static MallBackend.Raw qiniuReply(int status, String... fields) {
        JSONObject reply = new JSONObject(true);
        for (int i = 0; i < fields.length; i += 2) {
            reply.put(fields[i], fields[i + 1]);
        }
        return new MallBackend.Raw(status, "application/json", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu's hash of a file of one block: 0x16 and the SHA-1 of the bytes, URL-safe Base64. */
    static String etag(byte[] file) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(file);
            byte[] etag = new byte[sha1.length + 1];
            etag[0] = 0x16;
            System.arraycopy(sha1, 0, etag, 1, sha1.length);
            return Base64.getUrlEncoder().encodeToString(etag);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject shopOf(MallBackend b, JSONObject user) {
        JSONObject shop = b.find("shops", "userId", user.get("id"));
        JSONObject info = new JSONObject(true);
        if (shop != null) {
            info.putAll(shop);
            info.put("name", shop.getString("shopName"));
        }
        info.put("id", shop == null ? 0 : shop.getIntValue("id"));
        // A shop is open unless its record says otherwise (an opening fee not yet paid).
        info.put("state", shop != null && (!shop.containsKey("state") || shop.getBooleanValue("state")));
        info.put("shopLogo", shop == null ? "" : shop.getString("shopLogo"));
        info.put("protocol", shop != null && shop.getBooleanValue("protocol"));
        info.put("realNameState", shop != null && shop.getBooleanValue("realNameState"));
        return info;
    }

    /** The goods whose flag is set, each cut down to the given fields. */
    static JSONArray goods(MallBackend b, String flag, String... fields) {
        JSONArray list = new JSONArray();
        for (JSONObject g : rows(b.table("goods"))) {
            if (g.getBooleanValue(flag)) {
                list.add(pick(g, fields));
            }
        }
        return list;
    }

    /** One page of a list (pages count from 0), as {content, totalElements, totalPages, number, size, last}. */
    static JSONObject page(JSONArray all, int page, int size) {
        JSONArray content = new JSONArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            content.add(all.get(i));
        }
        JSONObject result = new JSONObject(true);
        result.put("content", content);
        result.put("totalElements", all.size());
        result.put("totalPages", size == 0 ? 0 : (all.size() + size - 1) / size);
        result.put("number", page);
        result.put("size", size);
        result.put("last", (page + 1) * size >= all.size());
        return result;
    }

    /** A copy of the record with only the given fields. */
    static JSONObject pick(JSONObject row, String... fields) {
        JSONObject copy = new JSONObject(true);
        for (String f : fields) {
            if (row.containsKey(f)) {
                copy.put(f, row.get(f));
            }
        }
        return copy;
    }

    static List<JSONObject> rows(JSONArray table) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : table) {
            rows.add((JSONObject) o);
        }
        return rows;
    }
}
