package com.solmeren.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.solmeren.server.MerchantServer.fail;
import static com.solmeren.server.MerchantServer.num;
import static com.solmeren.server.MerchantServer.str;

/** Stand-in endpoints of accounts, companies and staff, in the form of MerchantServer.routes(). */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void add(MerchantServer s) {
        s.on("GET /zpc/system/passport/list", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject u : s.rows("users")) {
                if (num(u, "companyId") != 0 && num(u, "companyId") == num(c.user, "companyId")) all.add(staff(u));
            }
            return s.ok(MerchantServer.page(all, c.qi("pageIndex", 1), c.qi("pageSize", 20)));
        });
        s.on("POST /zpc/system/passport/create", c -> {
            JsonObject b = c.json();
            if (!"1".equals(str(c.user, "role"))) return fail("400", "只有管理员可以新建员工");
            String name = str(b, "name");
            if (name == null || name.trim().isEmpty()) return fail("400", "请输入名称");
            if (str(b, "password") == null || !str(b, "password").equals(str(b, "passwordRepeat"))) {
                return fail("400", "两次输入的密码不一致");
            }
            JsonObject refused = (JsonObject) s.checkNewAccount(b);
            if (refused != null) return refused;
            JsonObject user = s.newUser(b, name, num(c.user, "companyId"));
            user.addProperty("role", str(b, "roleIds"));
            user.addProperty("epcable", false);
            user.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return s.ok(user.get("id").getAsInt());
        });
        s.on("DELETE /zpc/system/passport/delete", c -> {
            JsonObject user = staffOf(s, c, JsonParser.parseString(c.body).getAsInt());
            if (user == null || user == c.user) return fail("400", "无法删除该账号");
            s.db.getAsJsonArray("users").remove(user);
            s.sessions.values().removeIf(id -> id == user.get("id").getAsInt());
            return s.ok(1);
        });
        s.on("POST /zpc/system/passport/enable", c -> {
            JsonObject b = c.json();
            JsonObject user = staffOf(s, c, num(b, "id"));
            if (user == null || user == c.user) return fail("400", "无法修改该账号");
            // state 1: enabled, 2: disabled
            user.addProperty("state", "true".equals(str(b, "enable")) ? 1 : 2);
            return s.ok(1);
        });
        s.on("POST /zpc/system/passport/epc/enable", c -> {
            JsonObject b = c.json();
            JsonObject user = staffOf(s, c, num(b, "id"));
            if (user == null) return fail("400", "无法修改该账号");
            boolean enable = "true".equals(str(b, "enable"));
            int used = 0;
            for (JsonObject u : s.rows("users")) {
                if (num(u, "companyId") == num(user, "companyId") && "true".equals(str(u, "epcable"))) used++;
            }
            JsonObject company = s.companyOf(user);
            if (enable && used >= num(company, "maxAccountNum")) return fail("400", "数据查询账号已用完");
            user.addProperty("epcable", enable);
            return s.ok(1);
        });
        s.on("POST /zpc/system/company/approve/cancel", c -> {
            JsonObject row = s.companyOf(c.user);
            // a submission under review is withdrawn; the approved data stays
            if (row == null || !row.has("pending") || row.get("company").isJsonNull()) return fail("400", "没有可取消的申请");
            row.remove("pending");
            row.addProperty("lastChangeState", 2);
            return s.ok(true);
        });
    }

    /** A user of the caller's company, or null. */
    static JsonObject staffOf(MerchantServer s, MerchantServer.Call c, int id) {
        JsonObject user = s.find("users", "id", id);
        return user != null && num(user, "companyId") == num(c.user, "companyId") ? user : null;
    }

    /** A user as the app's User entity reads it. */
    static JsonObject staff(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("id", u.get("id"));
        o.add("name", u.get("name"));
        o.add("phone", u.get("phone"));
        o.addProperty("roleId", num(u, "role"));
        o.addProperty("createTime", u.has("createTime") ? str(u, "createTime") : "");
        o.add("state", u.get("state"));
        o.add("epcable", u.get("epcable"));
        return o;
    }
}
