/*
 * Registers the account routes on the MallBackend passed in, after seeding it from seed-user.json
 * and seed-account.json, and answers each call by reading and changing the backend's tables, which
 * are JSON arrays of rows. Handlers added with on read the signed-in user from call.user; those
 * added with open do not. Each phone flow takes two calls: a captcha request keeps a six-digit
 * code for the phone in smsCaptchas, replacing any earlier one. The later call checks that code
 * through useCaptcha, which deletes it on a match, so a code serves one successful call. New rows
 * get their table's highest id plus one.
 */
package com.altemex.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The backend stand-in's paths for user accounts: sign-up and password flows, profile, addresses, favourites, feedback, agents (see MallBackend).
 */
class UserRoutes {

    private static final Random RANDOM = new Random();

    static void register(final MallBackend b) {
        b.seed("seed-user.json");
        b.seed("seed-account.json");

        // sign-up, sign-in and password reset: a captcha request keeps a new code for the phone in
        // smsCaptchas (no SMS can be sent, so it is only to be read there); the calls check it
        b.open("POST", "system/register/signup-captcha", call -> {
            String phone = call.body.getString("userphone");
            if (b.find("users", "phone", phone) != null) {
                throw new MallBackend.ApiError("This phone number is already registered");
            }
            return newCaptcha(b, phone);
        });
        b.open("POST", "system/register/signup", call -> {
            String phone = call.body.getString("userphone");
            if (b.find("users", "phone", phone) != null) {
                throw new MallBackend.ApiError("This phone number is already registered");
            }
            JSONObject invite = inviter(b, call.body);
            useCaptcha(b, phone, call.body);
            newUser(b, phone, invite).put("password", call.body.getString("password"));
            return null;
        });
        b.open("POST", "system/register/signin-captcha", call -> newCaptcha(b, registered(b, call.body).getString("phone")));
        b.open("POST", "system/register/signin", call -> {
            JSONObject user = registered(b, call.body);
            useCaptcha(b, user.getString("phone"), call.body);
            return b.createSession(user);
        });
        b.open("POST", "system/register/forgot-captcha", call -> newCaptcha(b, registered(b, call.body).getString("phone")));
        b.open("PUT", "system/register/forget", call -> {
            JSONObject user = registered(b, call.body);
            useCaptcha(b, user.getString("phone"), call.body);
            user.put("password", call.body.getString("password"));
            return null;
        });

        // WeChat sign-in: a WeChat account signs in once it is bound to a phone; binding takes a
        // captcha, and a phone that is not yet registered also an invite code
        b.open("POST", "system/register/wx-auth", call -> {
            String openId = call.body.getString("openId");
            JSONObject user = openId == null || openId.isEmpty() ? null : b.find("users", "wxOpenId", openId);
            if (user == null) {
                throw new MallBackend.ApiError("Please bind a phone number to this WeChat account");
            }
            return b.createSession(user);
        });
        b.open("GET", "system/register/checkbind", call -> {
            JSONObject user = b.find("users", "phone", call.query.get("phone"));
            return user != null && !empty(user.getString("wxOpenId"));
        });
        b.open("POST", "system/register/auth-captcha", call -> newCaptcha(b, call.body.getString("userphone")));
        b.open("POST", "system/register/wechat", call -> {
            String phone = call.body.getString("userphone");
            JSONObject user = b.find("users", "phone", phone);
            JSONObject invite = user == null ? inviter(b, call.body) : null;
            useCaptcha(b, phone, call.body);
            if (user == null) {
                user = newUser(b, phone, invite);
                user.put("nickName", call.body.getString("nickname"));
                user.put("avatar", call.body.getString("headImgUrl"));
                user.put("gender", call.body.getString("sex"));
            }
            // a WeChat account is bound to one user only
            for (JSONObject other : MallRoutes.rows(b.table("users"))) {
                if (call.body.getString("openId").equals(other.getString("wxOpenId"))) {
                    other.put("wxOpenId", "");
                    other.put("wxUnionId", "");
                }
            }
            user.put("wxOpenId", call.body.getString("openId"));
            user.put("wxUnionId", call.body.getString("unionId"));
            return b.createSession(user);
        });
        // the shop's mini program code: a QR code of the page and scene, as Base64 PNG bytes
        b.on("POST", "system/register/wechat/qr-unlimit", call ->
                qrCode(call.body.getString("page") + "?scene=" + call.body.getString("scene")));

        // notices
        b.on("GET", "system/article/detail", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject a : MallRoutes.rows(b.table("articles"))) {
                if (a.getString("nid").equals(call.query.get("nid"))) {
                    list.add(MallRoutes.pick(a, "title", "content"));
                }
            }
            return MallRoutes.page(list, 0, list.size());
        });

        // profile and session
        b.on("GET", "user/session/profile", call -> {
            JSONObject profile = new JSONObject(true);
            profile.put("nickname", call.user.getString("nickName"));
            profile.put("userphone", call.user.getString("phone"));
            profile.put("avatar", call.user.getString("avatar"));
            profile.put("wxOpenId", call.user.getString("wxOpenId"));
            return profile;
        });
        b.on("PUT", "user/session/info", call -> {
            if (call.body.containsKey("nickname")) {
                call.user.put("nickName", call.body.getString("nickname"));
            }
            for (String field : Arrays.asList("avatar", "wxOpenId", "wxUnionId", "gender")) {
                if (call.body.containsKey(field)) {
                    call.user.put(field, call.body.getString(field));
                }
            }
            return null;
        });
        b.on("GET", "user/session/has-set-pwd", call -> !empty(call.user.getString("password")));
        b.on("POST", "user/session/passwd/sms-captcha", call -> newCaptcha(b, ownPhone(call)));
        b.on("PUT", "user/session/passwd", call -> {
            useCaptcha(b, ownPhone(call), call.body);
            call.user.put("password", call.body.getString("password"));
            return null;
        });
        b.on("PUT", "user/session/password", call -> {
            if (!call.body.getString("currentPassword").equals(call.user.getString("password"))) {
                throw new MallBackend.ApiError("The current password is wrong");
            }
            if (!call.body.getString("newPassword").equals(call.body.getString("confirmationPassword"))) {
                throw new MallBackend.ApiError("The two new passwords differ");
            }
            call.user.put("password", call.body.getString("newPassword"));
            return null;
        });
        b.on("POST", "user/session/bind-mobile/sms-captcha", call -> newCaptcha(b, freePhone(b, call)));
        b.on("PUT", "user/session/bind-mobile", call -> {
            String phone = freePhone(b, call);
            useCaptcha(b, phone, call.body);
            call.user.put("phone", phone);
            return null;
        });

        // addresses: the list pages count from 1; without paging it is the whole list
        b.on("GET", "user/address", call -> {
            JSONArray list = own(b, "addresses", call.user);
            return MallRoutes.page(list, call.intQuery("pageNumber", 1) - 1, call.intQuery("pageSize", list.size()));
        });
        b.on("POST", "user/address/create", call -> {
            JSONObject address = new JSONObject(true);
            address.put("id", nextId(b.table("addresses")));
            address.put("userId", call.user.getIntValue("id"));
            b.table("addresses").add(address);
            return saveAddress(b, call, address);
        });
        b.on("POST", "user/address/update", call -> saveAddress(b, call, owned(b, "addresses", call.user, call.body.get("id"))));
        b.on("DELETE", "user/address/(\\d+)", call -> b.table("addresses").remove(owned(b, "addresses", call.user, call.params[0])));

        // favourite goods: the list pages count from 0, newest first
        b.on("GET", "user/favorite", call -> {
            JSONArray list = new JSONArray();
            for (Object o : own(b, "favorites", call.user)) {
                JSONObject favorite = (JSONObject) o;
                JSONObject row = new JSONObject(true);
                row.put("id", favorite.get("id"));
                row.put("goods", MallRoutes.pick(b.find("goods", "id", favorite.get("goodsId")),
                        "id", "goodsName", "goodsPic", "presentPrice", "saleAmt", "vip"));
                list.add(0, row);
            }
            return MallRoutes.page(list, call.intQuery("pageNumber", 0), call.intQuery("pageSize", 20));
        });
        b.on("POST", "user/favorite", call -> {
            JSONObject goods = b.find("goods", "id", call.body.get("goodsId"));
            if (goods == null) {
                throw new MallBackend.ApiError("No such goods");
            }
            if (favorite(b, "favorites", call.user, "goodsId", goods.get("id")) == null) {
                JSONObject favorite = new JSONObject(true);
                favorite.put("id", nextId(b.table("favorites")));
                favorite.put("userId", call.user.getIntValue("id"));
                favorite.put("goodsId", goods.getIntValue("id"));
                b.table("favorites").add(favorite);
            }
            return null;
        });
        b.on("DELETE", "user/favorite/(\\d+)", call -> b.table("favorites").remove(owned(b, "favorites", call.user, call.params[0])));
        b.on("DELETE", "user/favorite/goods/(\\d+)", call ->
                b.table("favorites").remove(favorite(b, "favorites", call.user, "goodsId", call.params[0])));
        b.on("GET", "user/favorite/goods/(\\d+)", call -> favorite(b, "favorites", call.user, "goodsId", call.params[0]) != null);
        b.on("GET", "user/favorite/count/(\\d+)", call -> {
            int count = 0;
            for (JSONObject favorite : MallRoutes.rows(b.table("favorites"))) {
                if (call.params[0].equals(favorite.getString("goodsId"))) {
                    count++;
                }
            }
            return count;
        });

        // favourite suppliers (their description is in the supplier's profile), found by a part of
        // their name; the pages count from 0
        b.on("GET", "user/favorite/supply", call -> {
            String name = call.query.getOrDefault("supplyName", "");
            JSONArray list = new JSONArray();
            for (Object o : own(b, "favoriteSupplies", call.user)) {
                JSONObject supply = b.find("supplies", "id", ((JSONObject) o).get("supplyId"));
                if (supply.getString("supplyName").contains(name)) {
                    JSONObject bean = new JSONObject(true);
                    bean.put("id", supply.get("id"));
                    bean.put("name", supply.get("supplyName"));
                    bean.put("logo", supply.get("supplyPic"));
                    JSONObject profile = b.find("supplyProfiles", "supplyId", supply.get("id"));
                    bean.put("description", profile == null ? null : profile.get("description"));
                    JSONObject row = new JSONObject(true);
                    row.put("supply", bean);
                    list.add(0, row);
                }
            }
            return MallRoutes.page(list, call.intQuery("pageNumber", 0), call.intQuery("pageSize", 20));
        });
        b.on("POST", "user/favorite/supply", call -> {
            JSONObject supply = b.find("supplies", "id", call.body.get("supplyId"));
            if (supply == null) {
                throw new MallBackend.ApiError("No such supplier");
            }
            if (favorite(b, "favoriteSupplies", call.user, "supplyId", supply.get("id")) == null) {
                JSONObject favorite = new JSONObject(true);
                favorite.put("id", nextId(b.table("favoriteSupplies")));
                favorite.put("userId", call.user.getIntValue("id"));
                favorite.put("supplyId", supply.getIntValue("id"));
                b.table("favoriteSupplies").add(favorite);
            }
            return null;
        });
        b.on("DELETE", "user/favorite/supply", call -> {
            for (String id : call.query.getOrDefault("supplyIds", "").split(",")) {
                b.table("favoriteSupplies").remove(favorite(b, "favoriteSupplies", call.user, "supplyId", id));
            }
            return null;
        });
        b.on("GET", "user/favorite/supply/exist/(\\d+)", call ->
                favorite(b, "favoriteSupplies", call.user, "supplyId", call.params[0]) != null);

        // feedback
        b.on("POST", "user/feedback/create", call -> {
            JSONObject feedback = MallRoutes.pick(call.body, "telephone", "description", "img");
            feedback.put("id", nextId(b.table("feedbacks")));
            feedback.put("userId", call.user.getIntValue("id"));
            feedback.put("createTime", System.currentTimeMillis());
            b.table("feedbacks").add(feedback);
            return null;
        });

        // agent applications, newest first; state 0 under review, 1 approved, 2 refused
        b.on("GET", "user/agent", call -> {
            JSONArray list = new JSONArray();
            for (Object o : own(b, "agents", call.user)) {
                list.add(0, o);
            }
            return MallRoutes.page(list, 0, list.size());
        });
        b.on("POST", "user/agent/create", call -> {
            JSONObject agent = MallRoutes.pick(call.body, "realName", "agentName", "agentMobile", "agentArea", "companyName");
            agent.put("id", nextId(b.table("agents")));
            agent.put("userId", call.user.getIntValue("id"));
            agent.put("state", 0);
            b.table("agents").add(agent);
            return agent;
        });

        // the chat account of the other side (type 1: a supplier)
        b.on("GET", "yunxin/account/peer", call -> {
            for (JSONObject peer : MallRoutes.rows(b.table("imPeers"))) {
                if (peer.getString("type").equals(call.query.get("type")) && peer.getString("uid").equals(call.query.get("uid"))) {
                    return MallRoutes.pick(peer, "accid");
                }
            }
            throw new MallBackend.ApiError("No chat account for this contact");
        });
    }

    /** Keeps a new six-digit code for the phone, in place of any earlier one. */
    private static Object newCaptcha(MallBackend b, String phone) {
        JSONObject captcha = b.find("smsCaptchas", "phone", phone);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        if (captcha == null) {
            captcha = new JSONObject(true);
            captcha.put("phone", phone);
            // the code is in before a reader can see the record
            captcha.put("captcha", code);
            b.table("smsCaptchas").add(captcha);
        }
        captcha.put("captcha", code);
        return null;
    }

    /** Checks the body's captcha against the phone's code, which then is used up. */
    private static void useCaptcha(MallBackend b, String phone, JSONObject body) throws MallBackend.ApiError {
        JSONObject captcha = b.find("smsCaptchas", "phone", phone);
        if (captcha == null || !captcha.getString("captcha").equals(body.getString("captcha"))) {
            throw new MallBackend.ApiError("Wrong verification code");
        }
        b.table("smsCaptchas").remove(captcha);
    }

    private static JSONObject registered(MallBackend b, JSONObject body) throws MallBackend.ApiError {
        JSONObject user = b.find("users", "phone", body.getString("userphone"));
        if (user == null) {
            throw new MallBackend.ApiError("This phone number is not registered");
        }
        return user;
    }

    private static JSONObject inviter(MallBackend b, JSONObject body) throws MallBackend.ApiError {
        JSONObject invite = b.find("inviteCodes", "inviteCode", body.getString("inviteCode"));
        if (invite == null) {
            throw new MallBackend.ApiError("Unknown invite code");
        }
        return invite;
    }

    private static JSONObject newUser(MallBackend b, String phone, JSONObject invite) {
        int id = nextId(b.table("users"));
        JSONObject user = new JSONObject(true);
        user.put("id", id);
        user.put("phone", phone);
        user.put("password", "");
        user.put("nickName", "");
        user.put("accid", "user" + id);
        user.put("imToken", "im-user" + id);
        user.put("inviterId", invite.getIntValue("userId"));
        b.table("users").add(user);
        return user;
    }

    /** The phone of the body, which must be the signed-in user's own. */
    private static String ownPhone(MallBackend.Call call) throws MallBackend.ApiError {
        String phone = call.body.getString("userphone");
        if (!call.user.getString("phone").equals(phone)) {
            throw new MallBackend.ApiError("This is not your phone number");
        }
        return phone;
    }

    /** The phone of the body, which no other user may have. */
    private static String freePhone(MallBackend b, MallBackend.Call call) throws MallBackend.ApiError {
        String phone = call.body.getString("userphone");
        JSONObject user = b.find("users", "phone", phone);
        if (user != null && user != call.user) {
            throw new MallBackend.ApiError("This phone number belongs to another account");
        }
        return phone;
    }

    private static Object saveAddress(MallBackend b, MallBackend.Call call, JSONObject address) {
        for (String field : Arrays.asList("recipientName", "recipientMobile", "provinceId", "cityId", "areaId", "address")) {
            address.put(field, call.body.getString(field));
        }
        int defaultFlag = call.body.getIntValue("defaultFlag");
        // one default address: a new default takes the mark from the others
        if (defaultFlag == 1) {
            for (Object o : own(b, "addresses", call.user)) {
                ((JSONObject) o).put("defaultFlag", 0);
            }
        }
        address.put("defaultFlag", defaultFlag);
        return address;
    }

    /** The user's records of a collection, in the order kept. */
    private static JSONArray own(MallBackend b, String table, JSONObject user) {
        JSONArray list = new JSONArray();
        for (JSONObject row : MallRoutes.rows(b.table(table))) {
            if (user.getIntValue("id") == row.getIntValue("userId")) {
                list.add(row);
            }
        }
        return list;
    }

    /** The user's record with the given id; refused when there is none. */
    private static JSONObject owned(MallBackend b, String table, JSONObject user, Object id) throws MallBackend.ApiError {
        for (Object o : own(b, table, user)) {
            if (String.valueOf(id).equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new MallBackend.ApiError("No such record");
    }

    /** The user's favourite with the given goods or supplier id, or null. */
    private static JSONObject favorite(MallBackend b, String table, JSONObject user, String field, Object id) {
        for (Object o : own(b, table, user)) {
            if (String.valueOf(id).equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static int nextId(JSONArray table) {
        int max = 0;
        for (JSONObject row : MallRoutes.rows(table)) {
            max = Math.max(max, row.getIntValue("id"));
        }
        return max + 1;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String qrCode(String text) throws MallBackend.ApiError {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 280, 280);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new MallBackend.ApiError("Could not make the code: " + e.getMessage());
        }
    }
}
