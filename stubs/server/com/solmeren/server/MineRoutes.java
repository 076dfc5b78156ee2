/*
 * Registers the basket, share, points, service, message, problem and feedback endpoints on the
 * MerchantServer, each of which reads, appends to or changes rows of its in-memory tables.
 * Per-user data is picked by owned, which matches a row's userId to the caller's id, and
 * newestFirst sorts the list it is given in place by descending id. The points row is created with
 * zero balances the first time score is asked for it, and an exchange turns each 100 points into
 * one VIN query.
 */
package com.solmeren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Stand-in endpoints of the mine area (basket, points, services, messages, problems, feedback), in the form of MerchantServer.routes(). */
final class MineRoutes {
    private MineRoutes() {
    }

    static void add(MerchantServer s) {
        // ---- basket: each user's parts, shared baskets kept with their content ----
        s.on("GET /zpc/market/basket/list", c -> s.ok(owned(s, "basket", c.user)));
        s.on("POST /zpc/market/basket/add", c -> {
            JsonObject part = c.json();
            if (MerchantServer.str(part, "oeNo") == null) return MerchantServer.fail("400", "请选择配件");
            // the request names the part; its 4S cost and price are the catalogue's
            for (JsonObject p : s.rows("parts")) {
                if (p.get("partCode").equals(part.get("oeNo")) && p.get("brandCode").equals(part.get("brandCode"))) {
                    part.add("cost", p.get("cost"));
                    part.add("price", p.get("price"));
                }
            }
            part.addProperty("id", s.nextId("basket"));
            part.addProperty("userId", num(c.user, "id"));
            part.addProperty("quantity", 1);
            part.addProperty("createTime", now());
            s.db.getAsJsonArray("basket").add(part);
            return s.ok(1);
        });
        s.on("POST /zpc/market/basket/part/delete", c -> {
            JsonArray ids = c.json().has("ids") ? c.json().getAsJsonArray("ids") : new JsonArray();
            int removed = 0;
            for (JsonObject part : owned(s, "basket", c.user)) {
                for (JsonElement id : ids) {
                    if (id.getAsString().equals(part.get("id").getAsString()) && s.db.getAsJsonArray("basket").remove(part)) {
                        removed++;
                    }
                }
            }
            return removed == 0 ? MerchantServer.fail("400", "配件不存在") : s.ok(removed);
        });
        s.on("POST /zpc/share/app", c -> {
            JsonObject b = c.json();
            JsonObject share = new JsonObject();
            share.addProperty("id", s.nextId("shares"));
            share.addProperty("userId", num(c.user, "id"));
            share.addProperty("category", MerchantServer.str(b, "title"));
            JsonObject content = new JsonObject();
            content.add("data", JsonParser.parseString(MerchantServer.str(b, "url")));
            share.addProperty("content", content.toString());
            share.addProperty("createTime", now());
            s.db.getAsJsonArray("shares").add(share);
            JsonObject data = new JsonObject();
            data.addProperty("shareId", num(share, "id"));
            return s.ok(data);
        });
        s.on("GET /zpc/share/app/history", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject share : newestFirst(owned(s, "shares", c.user))) {
                if (String.valueOf(c.qi("category", 0)).equals(MerchantServer.str(share, "category"))) list.add(share);
            }
            return s.ok(MerchantServer.page(list, c.qi("pageIndex", 1), c.qi("pageSize", 10)));
        });

        // ---- points: the balance, its history, and an exchange of whole hundreds ----
        s.on("GET /zpc/score/surplus", c -> s.ok(score(s, c.user)));
        s.on("GET /zpc/score/page", c -> s.ok(MerchantServer.page(newestFirst(owned(s, "scoreHistory", c.user)), c.qi("pageIndex", 1), c.qi("pageSize", 10))));
        s.on("POST /zpc/score/exchange/vin", c -> {
            int amount = num(c.json(), "score");
            JsonObject score = score(s, c.user);
            if (amount <= 0 || amount % 100 != 0) return MerchantServer.fail("400", "请输入100的整数倍");
            if (amount > num(score, "score")) return MerchantServer.fail("400", "积分不足");
            // each hundred points buys one VIN query
            score.addProperty("score", num(score, "score") - amount);
            score.addProperty("vin", num(score, "vin") + amount / 100);
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("scoreHistory"));
            row.addProperty("userId", num(c.user, "id"));
            row.addProperty("score", -amount);
            row.addProperty("memo", "积分兑换");
            row.addProperty("createTime", now());
            s.db.getAsJsonArray("scoreHistory").add(row);
            return s.ok(amount);
        });

        // ---- services: the company's packages and its free counts ----
        s.on("GET /zpc/service_v2/goods/list", c -> {
            JsonObject service = s.find("services", "companyId", num(c.user, "companyId"));
            JsonObject data = new JsonObject();
            JsonObject accounts = new JsonObject();
            accounts.addProperty("epcable", MerchantServer.bool(c.user, "epcable"));
            data.add("accountsNumber", accounts);
            data.add("goods", service == null ? new JsonArray() : service.get("goods"));
            return s.ok(data);
        });
        s.on("GET /zpc/score/frees", c -> {
            JsonObject service = s.find("services", "companyId", num(c.user, "companyId"));
            return s.ok(service == null ? new JsonObject() : service.get("frees"));
        });

        // ---- system messages: pages of pageSize after the message with the given id ----
        s.on("GET /zpc/system/message/list", c -> {
            String after = c.q("id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : newestFirst(s.rows("messages"))) {
                if (list.size() < c.qi("pageSize", 10) && (after == null || after.isEmpty() || num(m, "id") < Integer.parseInt(after))) {
                    list.add(m);
                    m.addProperty("read", true);
                }
            }
            return s.ok(list);
        });
        s.on("GET /zpc/system/message/new", c -> {
            int unread = 0;
            for (JsonObject m : s.rows("messages")) {
                if (!MerchantServer.bool(m, "read")) unread++;
            }
            return s.ok(unread);
        });

        // ---- common problems and feedback ----
        s.on("GET /zpc/system/app/helper/list/titlekeyword", c -> s.ok(MerchantServer.page(s.rows("problems"), c.qi("pageIndex", 1), c.qi("pageSize", 10))));
        s.on("GET /zpc/system/helper/id", c -> {
            JsonObject problem = s.find("problems", "id", c.qi("id", 0));
            return problem == null ? MerchantServer.fail("404", "问题不存在") : s.ok(problem);
        });
        s.on("POST /zpc/system/feedback/create", c -> {
            JsonObject feedback = c.json();
            if (MerchantServer.str(feedback, "title") == null || MerchantServer.str(feedback, "title").isEmpty()) {
                return MerchantServer.fail("400", "请选择问题类型");
            }
            feedback.addProperty("id", s.nextId("feedbacks"));
            feedback.addProperty("userId", num(c.user, "id"));
            feedback.addProperty("createTime", now());
            s.db.getAsJsonArray("feedbacks").add(feedback);
            return s.ok(new JsonObject());
        });
        s.on("GET /zpc/system/feedback/app-web/history", c -> s.ok(MerchantServer.page(newestFirst(owned(s, "feedbacks", c.user)), c.qi("pageIndex", 1), c.qi("pageSize", 10))));
    }

    static int num(JsonObject o, String field) {
        return MerchantServer.num(o, field);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The rows of table that belong to the user, in table order. */
    static List<JsonObject> owned(MerchantServer s, String table, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : s.rows(table)) {
            if (num(row, "userId") == num(user, "id")) list.add(row);
        }
        return list;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> num(b, "id") - num(a, "id"));
        return rows;
    }

    /** The user's points row (score and VIN queries), made empty on first use. */
    static JsonObject score(MerchantServer s, JsonObject user) {
        List<JsonObject> rows = owned(s, "scores", user);
        if (!rows.isEmpty()) return rows.get(0);
        JsonObject row = new JsonObject();
        row.addProperty("userId", num(user, "id"));
        row.addProperty("score", 0);
        row.addProperty("vin", 0);
        s.db.getAsJsonArray("scores").add(row);
        return row;
    }
}
