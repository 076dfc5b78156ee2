/*
 * Registers inquiry and quotation endpoints on the MerchantServer, which keep their state in its
 * in-memory table "inquiries"; publish appends a row holding the inquiry, its numbered parts and
 * an empty quotationList. Quoting takes three calls in order: begin marks the inquiry as held by
 * the caller (quotationState 1 with quoterId), quote checks that hold and then appends the
 * caller's quotation, and cancel releases a hold that no quote followed. Most handlers that read
 * an inquiry pass it through expire first, so an open inquiry whose expiryTime text sorts before
 * the current time becomes state 3 when it is read.
 */
package com.solmeren.server;

import static com.solmeren.server.MerchantServer.fail;
import static com.solmeren.server.MerchantServer.num;
import static com.solmeren.server.MerchantServer.obj;
import static com.solmeren.server.MerchantServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in endpoints of inquiries and quotations, in the form of MerchantServer.routes().
 * Each row of the table "inquiries" is an XBJData (inquiry, parts, images) of the company that
 * published it, plus its submitted quotations. Inquiry states: 2 open, 3 expired, 4 closed;
 * quotationState: 0 none, 1 being quoted by quoterId, 2 quoted.
 */
final class InquiryRoutes {
    private InquiryRoutes() {
    }

    static void add(MerchantServer s) {
        // name and 4S prices (cost and sale price) of the given codes of a brand
        s.on("GET /api/part/validation", c -> {
            List<String> codes = java.util.Arrays.asList((c.q("codes") == null ? "" : c.q("codes")).split(","));
            JsonArray infos = new JsonArray();
            for (JsonObject p : s.rows("parts")) {
                if (str(p, "brandCode").equals(c.q("brandCode")) && codes.contains(str(p, "partCode"))) {
                    JsonObject info = new JsonObject();
                    info.add("partCode", p.get("partCode"));
                    info.add("partName", p.get("partName"));
                    info.add("cost", p.get("cost"));
                    info.add("price", p.get("price"));
                    infos.add(info);
                }
            }
            return s.ok(infos);
        });
        // how many companies have each part in stock
        s.on("POST /zpc/b2b/stock/partlist/countcompany", c -> {
            JsonArray counts = new JsonArray();
            for (JsonElement e : c.json().getAsJsonArray("parts")) {
                JsonObject p = e.getAsJsonObject();
                Set<Integer> companies = new HashSet<>();
                for (JsonObject stock : s.rows("stocks")) {
                    if (str(stock, "sn").equals(str(p, "partCode")) && str(stock, "brand").equals(str(p, "brandCode"))
                            && num(stock, "state") == 1 && num(stock, "stock") > 0) {
                        companies.add(num(stock, "companyId"));
                    }
                }
                JsonObject count = new JsonObject();
                count.add("brandCode", p.get("brandCode"));
                count.add("partCode", p.get("partCode"));
                count.addProperty("sourceCount", companies.size());
                counts.add(count);
            }
            return s.ok(counts);
        });
        s.on("POST /zpc/market/inquiry/publish", c -> {
            JsonObject b = c.json();
            JsonObject given = obj(b, "inquiry");
            JsonArray parts = b.has("parts") && b.get("parts").isJsonArray() ? b.getAsJsonArray("parts") : new JsonArray();
            if (given == null || str(given, "brandCode") == null) return fail("400", "请选择品牌");
            if (parts.size() == 0) return fail("400", "请添加配件");
            if (parts.size() > 50) return fail("400", "最多添加50个配件");
            int id = s.nextId("inquiries");
            JsonObject inquiry = given.deepCopy();
            long now = System.currentTimeMillis();
            int days = Math.max(1, num(b, "days"));
            inquiry.addProperty("id", id);
            inquiry.addProperty("sn", "XJ" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", id));
            inquiry.addProperty("inquiryTime", time(now));
            inquiry.addProperty("expiryTime", time(now + days * 86_400_000L));
            inquiry.addProperty("state", 2);
            inquiry.addProperty("quotations", 0);
            inquiry.addProperty("quotationState", 0);
            inquiry.addProperty("receiver", str(given, "inquiryer"));
            inquiry.addProperty("receiverPhone", str(given, "phone"));
            JsonArray items = new JsonArray();
            for (JsonElement e : parts) {
                JsonObject part = e.getAsJsonObject().deepCopy();
                part.addProperty("id", id * 1000 + items.size() + 1);
                if (num(part, "quantity") <= 0) part.addProperty("quantity", 1);
                items.add(part);
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("companyId", num(c.user, "companyId"));
            row.add("inquiry", inquiry);
            row.add("parts", items);
            row.add("images", new JsonArray());
            row.add("quotationList", new JsonArray());
            s.db.getAsJsonArray("inquiries").add(row);
            return s.ok(1);
        });
        // the inquiries the user's company published, newest first
        s.on("GET /zpc/market/inquiry/history", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : s.rows("inquiries")) {
                JsonObject inquiry = expire(row);
                if (num(row, "companyId") == num(c.user, "companyId")
                        && (c.q("brandCode") == null || c.q("brandCode").equals(str(inquiry, "brandCode")))
                        && (c.q("state") == null || c.qi("state", 0) == num(inquiry, "state"))) {
                    list.add(row);
                }
            }
            list.sort((a, b) -> num(b, "id") - num(a, "id"));
            return s.ok(page(list, c.qi("pageIndex", 1), c.qi("pageSize", 10)));
        });
        // other companies' open inquiries that the user has quoted (userFrom 1) or that wait for the
        // user's quote (userFrom 2), each with the user's own quotation state
        s.on("GET /zpc/market/inquiry/waiting", c -> {
            String me = c.user.get("id").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : s.rows("inquiries")) {
                JsonObject quoted = quotationOf(row, me);
                if (num(expire(row), "state") == 2 && num(row, "companyId") != num(c.user, "companyId")
                        && (quoted != null) == (c.qi("userFrom", 1) == 1)) {
                    JsonObject mine = row.deepCopy();
                    JsonObject inquiry = mine.getAsJsonObject("inquiry");
                    if (quoted != null) {
                        inquiry.addProperty("quotationState", 2);
                        inquiry.add("quoteTime", quoted.get("quoteTime"));
                    } else if (num(inquiry, "quotationState") == 2) {
                        inquiry.addProperty("quotationState", 0);
                    }
                    list.add(mine);
                }
            }
            list.sort((a, b) -> num(b, "id") - num(a, "id"));
            return s.ok(page(list, c.qi("pageIndex", 1), c.qi("pageSize", 10)));
        });
        s.on("GET /zpc/market/inquiry/detail", c -> {
            JsonObject row = s.find("inquiries", "id", c.q("id"));
            if (row == null) return fail("400", "询价单不存在");
            expire(row);
            JsonObject detail = new JsonObject();
            detail.add("inquiry", xbj(row));
            detail.add("quotations", row.get("quotationList"));
            return s.ok(detail);
        });
        s.on("POST /zpc/market/inquiry/inquiry/close", c -> {
            JsonObject row = s.find("inquiries", "id", num(c.json(), "id"));
            if (row == null || num(row, "companyId") != num(c.user, "companyId")) return fail("400", "询价单不存在");
            JsonObject inquiry = expire(row);
            if (num(inquiry, "state") != 2) return fail("400", "询价单已结束");
            inquiry.addProperty("state", 4);
            return s.ok(1);
        });
        // begins quoting: the inquiry is held for this user and an empty quotation is handed out
        s.on("GET /zpc/market/quotation/begin", c -> {
            JsonObject row = s.find("inquiries", "id", c.q("inquiryId"));
            if (row == null) return fail("400", "询价单不存在");
            JsonObject inquiry = expire(row);
            if (num(inquiry, "state") != 2) return fail("400", "询价单已结束");
            String me = c.user.get("id").getAsString();
            if (num(inquiry, "quotationState") == 1 && !me.equals(str(inquiry, "quoterId"))) return fail("400", "已有人正在报价");
            if (quotationOf(row, me) != null) return fail("400", "已报价");
            inquiry.addProperty("quotationState", 1);
            inquiry.addProperty("quoterId", me);
            inquiry.addProperty("quoterName", str(c.user, "name"));
            JsonObject quotation = new JsonObject();
            quotation.addProperty("days", 1);
            JsonArray parts = new JsonArray();
            for (JsonElement e : row.getAsJsonArray("parts")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject part = new JsonObject();
                part.add("inquiryItemId", p.get("id"));
                part.add("oeNoInquiry", p.get("oeNo"));
                part.add("name", p.get("name"));
                part.add("quantity", p.get("quantity"));
                part.add("quotations", new JsonArray());
                parts.add(part);
            }
            JsonObject detail = new JsonObject();
            detail.add("inquiry", xbj(row));
            detail.addProperty("readonly", false);
            detail.add("quotation", quotation);
            detail.add("quotations", parts);
            return s.ok(detail);
        });
        // the user's own quotation, read only
        s.on("GET /zpc/market/quotation/detail", c -> {
            JsonObject row = s.find("inquiries", "id", c.q("inquiryId"));
            JsonObject quotation = row == null ? null : quotationOf(row, c.user.get("id").getAsString());
            if (quotation == null) return fail("400", "报价不存在");
            expire(row);
            JsonObject detail = new JsonObject();
            detail.add("inquiry", xbj(row));
            detail.addProperty("readonly", true);
            detail.add("quotation", quotation);
            detail.add("quotations", quotation.get("quotations"));
            return s.ok(detail);
        });
        s.on("POST /zpc/market/quotation/quote", c -> {
            JsonObject b = c.json();
            JsonObject row = s.find("inquiries", "id", num(b, "inquiryId"));
            if (row == null) return fail("400", "询价单不存在");
            JsonObject inquiry = expire(row);
            String me = c.user.get("id").getAsString();
            if (num(inquiry, "state") != 2) return fail("400", "询价单已结束");
            if (num(inquiry, "quotationState") != 1 || !me.equals(str(inquiry, "quoterId"))) return fail("400", "请重新进入报价");
            JsonArray parts = b.has("quotations") && b.get("quotations").isJsonArray() ? b.getAsJsonArray("quotations") : new JsonArray();
            if (parts.size() == 0) return fail("400", "每个配件至少报一项价格信息");
            for (JsonElement e : parts) {
                JsonArray entries = e.getAsJsonObject().getAsJsonArray("quotations");
                if (entries == null || entries.size() == 0) return fail("400", "每个配件至少报一项价格信息");
                for (JsonElement d : entries) {
                    String price = str(d.getAsJsonObject(), "price");
                    if (price == null || !price.matches("\\d+(\\.\\d+)?")) return fail("400", "价格格式不正确");
                }
                // each quoted part carries the quantity of the inquiry part that it answers
                for (JsonElement p : row.getAsJsonArray("parts")) {
                    if (num(p.getAsJsonObject(), "id") == num(e.getAsJsonObject(), "inquiryItemId")) {
                        e.getAsJsonObject().add("quantity", p.getAsJsonObject().get("quantity"));
                    }
                }
            }
            JsonObject company = s.companyOf(c.user);
            JsonObject info = company == null ? null : obj(s.current(company), "company");
            long now = System.currentTimeMillis();
            int days = Math.max(1, num(b, "days"));
            JsonObject quotation = new JsonObject();
            quotation.addProperty("id", num(row, "id") * 1000 + row.getAsJsonArray("quotationList").size() + 1);
            quotation.add("days", b.get("days"));
            quotation.add("invoiceId", b.get("invoiceId"));
            quotation.add("invoice", b.get("invoice"));
            quotation.addProperty("quoteTime", time(now));
            quotation.addProperty("expiryTime", time(now + days * 86_400_000L));
            quotation.addProperty("quoterId", c.user.get("id").getAsInt());
            quotation.addProperty("quoterName", str(c.user, "name"));
            quotation.addProperty("quoterCompanyName", info == null ? str(c.user, "name") : str(info, "name"));
            quotation.addProperty("quoterProvince", info == null ? "" : str(info, "province"));
            quotation.addProperty("quoterCity", info == null ? "" : str(info, "city"));
            quotation.add("quotations", parts);
            row.getAsJsonArray("quotationList").add(quotation);
            inquiry.addProperty("quotations", row.getAsJsonArray("quotationList").size());
            inquiry.addProperty("quotationState", 2);
            return s.ok(1);
        });
        // leaving the quotation screen releases an inquiry held but not quoted
        s.on("POST /zpc/market/quotation/cancel", c -> {
            JsonObject row = s.find("inquiries", "id", num(c.json(), "inquiryId"));
            if (row == null) return fail("400", "询价单不存在");
            JsonObject inquiry = row.getAsJsonObject("inquiry");
            if (num(inquiry, "quotationState") == 1 && c.user.get("id").getAsString().equals(str(inquiry, "quoterId"))) {
                inquiry.addProperty("quotationState", row.getAsJsonArray("quotationList").size() > 0 ? 2 : 0);
            }
            return s.ok(1);
        });
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The row's inquiry, set to expired (3) once its expiry time has passed while it was open. */
    static JsonObject expire(JsonObject row) {
        JsonObject inquiry = row.getAsJsonObject("inquiry");
        if (num(inquiry, "state") == 2 && time(System.currentTimeMillis()).compareTo(str(inquiry, "expiryTime")) > 0) {
            inquiry.addProperty("state", 3);
        }
        return inquiry;
    }

    static JsonObject quotationOf(JsonObject row, String quoterId) {
        for (JsonElement e : row.getAsJsonArray("quotationList")) {
            if (quoterId.equals(str(e.getAsJsonObject(), "quoterId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The row as XBJData. */
    static JsonObject xbj(JsonObject row) {
        JsonObject data = new JsonObject();
        data.add("inquiry", row.get("inquiry"));
        data.add("parts", row.get("parts"));
        data.add("images", row.get("images"));
        data.addProperty("isNew", false);
        return data;
    }

    /** One page (from 1) of rows as XBJResponseData. */
    static JsonObject page(List<JsonObject> list, int pageIndex, int pageSize) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : list) rows.add(xbj(row));
        return MerchantServer.page(rows, pageIndex, pageSize);
    }

    /** Quick search of part codes within one brand (PartAddActivity); the hit is marked as it shows it. */
    static JsonObject brandQuickSearch(MerchantServer s, MerchantServer.Call c) {
        String key = c.q("keywords") == null ? "" : c.q("keywords").toUpperCase();
        JsonArray hits = new JsonArray();
        for (JsonObject p : s.rows("parts")) {
            String code = str(p, "partCode");
            if (!key.isEmpty() && str(p, "brandCode").equals(c.q("brandCode"))
                    && code.toUpperCase().contains(key)) {
                JsonObject hit = new JsonObject();
                hit.addProperty("partCode", code);
                hit.addProperty("partName", str(p, "partName"));
                hit.addProperty("highLightField", "partCode");
                hit.addProperty("highLightText", code.toUpperCase().replace(key, "<b>" + key + "</b>"));
                hits.add(hit);
            }
        }
        return s.ok(hits);
    }
}
