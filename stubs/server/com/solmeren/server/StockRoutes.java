/*
 * Registers stock, goods, factory ordering, dismantled-part, arrival and special-price endpoints
 * on the MerchantServer over its in-memory tables. The market lists come from market, which turns
 * the on-sale stock rows into goods. Unless the call asks for chosen goods or names an OE number
 * or brand code, market also adds the on-sale special-price items as promoted goods with negated
 * ids. ofStockType rebuilds a call so that the category and brand endpoints go through the same
 * filter. Writes to a company's own rows look the row up through ownOf, which gives null for a row
 * of another company. The single-row writes then fail with 400, while the batch state update skips
 * such ids and fails only when none match.
 */
package com.solmeren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.solmeren.server.MerchantServer.bool;
import static com.solmeren.server.MerchantServer.fail;
import static com.solmeren.server.MerchantServer.num;
import static com.solmeren.server.MerchantServer.obj;
import static com.solmeren.server.MerchantServer.str;

/**
 * Stand-in endpoints of stocks and goods (market lists, own stock, arrivals, special prices), in the form of MerchantServer.routes().
 * Tables: stocks (a company's stock rows; state 1 on sale, 2 off), warehouses, stockCategories,
 * sellings (arrivals; isPullOff), specials (special-price items; state 2 on sale, 1 off).
 * The market lists show the stock rows on sale, with the special-price items on sale as promoted goods.
 */
final class StockRoutes {
    private StockRoutes() {
    }

    static void add(MerchantServer s) {
        // ---- market goods ----
        s.on("GET /zpc/b2b/stock/list", c -> s.ok(MerchantServer.page(market(s, c), c.qi("pageIndex", 1), c.qi("pageSize", 10))));
        s.on("GET /zpc/b2b/stock/anonymous/top10/list", c -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject row : s.rows("stocks")) {
                if (num(row, "state") == 1 && goods.size() < 10) goods.add(goods(s, row));
            }
            JsonObject data = new JsonObject();
            data.add("items", s.gson.toJsonTree(goods));
            return s.ok(data);
        });

        // the categories and the brand names of the goods of one stock type, those of the keyword when one is given
        s.on("POST /zpc/b2b/stock/categories/stocktype", c -> {
            JsonArray list = new JsonArray();
            List<JsonObject> goods = market(s, ofStockType(c));
            for (JsonObject category : s.rows("stockCategories")) {
                for (JsonObject g : goods) {
                    if (num(g, "categoryId") == num(category, "id") && !list.contains(category)) list.add(category);
                }
            }
            return s.ok(list);
        });
        s.on("POST /zpc/b2b/stock/brands/stocktype", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : market(s, ofStockType(c))) {
                if (!list.contains(g.get("brand"))) list.add(g.get("brand"));
            }
            return s.ok(list);
        });

        // ---- ordering through the brand's factory source ----
        s.on("GET /zpc/b2b/stock/oe/detail", c -> {
            String brandCode = c.q("brandCode"), partCode = c.q("partCode") == null ? "" : c.q("partCode").toUpperCase(Locale.ROOT);
            JsonObject part = null;
            for (JsonObject p : s.rows("parts")) {
                if (str(p, "brandCode").equals(brandCode) && str(p, "partCode").equals(partCode)) part = p;
            }
            JsonObject data = new JsonObject();
            JsonArray prices = new JsonArray();
            for (JsonObject w : s.rows("factoryWarehouses")) {
                // an unknown part has no prices; a discount is a fraction, as BSStockInfo reads it
                if (part == null || !str(w, "brandCode").equals(brandCode)) continue;
                JsonObject price = new JsonObject();
                price.add("warehouse", w.get("warehouse"));
                price.addProperty("priceType", 0);
                price.addProperty("taxed", true);
                price.add("discount", w.get("discount"));
                price.addProperty("price", Math.round(part.get("price").getAsDouble() * w.get("discount").getAsDouble() * 100) / 100.0);
                prices.add(price);
            }
            if (part != null) {
                JsonObject info = new JsonObject();
                info.addProperty("brandCode", brandCode);
                info.add("partCode", part.get("partCode"));
                info.add("partName", part.get("partName"));
                info.add("price", part.get("price"));
                info.add("cost", part.get("cost"));
                info.add("priceUpdatedAt", part.get("priceUpdatedAt"));
                info.addProperty("stockInfos", stockGrid(s, brandCode).toString());
                data.add("partInfo", info);
            }
            data.add("stockInfos", prices);
            return s.ok(data);
        });

        // ---- dismantled-car parts ----
        s.on("GET /zpc/system/dismantling/parttype/list", c -> s.ok(s.db.get("dismantlingTypes")));
        s.on("GET /zpc/system/dismantling/list/brandseries", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject brand : s.rows("brands")) {
                JsonArray series = new JsonArray();
                List<String> seen = new ArrayList<>();
                for (JsonObject d : s.rows("dismantlings")) {
                    if (str(brand, "code").equals(str(d, "brandCode")) && !seen.contains(str(d, "seriesName"))) {
                        seen.add(str(d, "seriesName"));
                        JsonObject m = new JsonObject();
                        m.add("brandCode", brand.get("code"));
                        m.add("brandName", brand.get("name"));
                        m.add("seriesName", d.get("seriesName"));
                        series.add(m);
                    }
                }
                JsonObject b = new JsonObject();
                b.add("brandCode", brand.get("code"));
                b.add("brandName", brand.get("name"));
                b.add("icon", brand.get("icon"));
                b.add("pinYinCapital", brand.get("pinYinCapital"));
                b.add("items", series);
                list.add(b);
            }
            return s.ok(list);
        });
        s.on("GET /zpc/system/dismantling/list", c -> {
            String type = c.q("partType"), brandCode = c.q("brandCode"), series = c.q("seriesName"),
                    province = c.q("province"), city = c.q("city"), key = lower(c.q("fuzzyString"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : s.rows("dismantlings")) {
                if (type != null && !type.isEmpty() && !type.equals(str(d, "partTypeId")) && !type.equals(str(d, "partTypeParentId"))) continue;
                if (brandCode != null && !brandCode.isEmpty() && !brandCode.equals(str(d, "brandCode"))) continue;
                if (series != null && !series.isEmpty() && !series.equals(str(d, "seriesName"))) continue;
                if (province != null && !province.isEmpty() && !province.equals(str(d, "province"))) continue;
                if (city != null && !city.isEmpty() && !city.equals(str(d, "city"))) continue;
                if (key != null && !key.isEmpty() && !lower(str(d, "oeNo")).contains(key) && !lower(str(d, "description")).contains(key)) continue;
                JsonObject item = d.deepCopy();
                item.addProperty("companyName", companyName(s, num(d, "companyId")));
                list.add(item);
            }
            return s.ok(MerchantServer.page(newestFirst(list), c.qi("pageIndex", 1), c.qi("pageSize", 10)));
        });
        s.on("POST /zpc/system/dismantlingpart/viewcount/add", c -> {
            JsonObject d = s.find("dismantlings", "id", num(c.json(), "id"));
            if (d == null) return fail("400", "拆车件不存在");
            d.addProperty("viewCount", num(d, "viewCount") + 1);
            return s.ok(true);
        });

        // ---- own stock ----
        s.on("GET /zpc/b2b/stock/warehouse/list", c -> s.ok(s.db.get("warehouses")));
        s.on("GET /zpc/b2b/stock/self/category/list", c -> s.ok(s.db.get("stockCategories")));
        s.on("GET /zpc/b2b/stock/self/brand/list", c -> {
            JsonArray list = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject row : own(s, c)) {
                if (!seen.contains(str(row, "brand"))) {
                    seen.add(str(row, "brand"));
                    JsonObject b = new JsonObject();
                    b.addProperty("brand", str(row, "brand"));
                    list.add(b);
                }
            }
            return s.ok(list);
        });
        s.on("GET /zpc/b2b/stock/self/list", c -> {
            String keyword = lower(c.q("keyword"));
            int state = c.qi("state", 0), categoryId = c.qi("categoryId", 0), warehouseId = c.qi("warehouseId", 0);
            String brand = c.q("brand");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : own(s, c)) {
                if (state > 0 && num(row, "state") != state) continue;
                if (categoryId > 0 && num(row, "categoryId") != categoryId) continue;
                if (warehouseId > 0 && warehouseId(s, row) != warehouseId) continue;
                if (brand != null && !brand.isEmpty() && !brand.equals(str(row, "brand"))) continue;
                if (keyword != null && !keyword.isEmpty() && !lower(str(row, "partName")).contains(keyword)
                        && !lower(str(row, "sn")).contains(keyword)) continue;
                JsonObject stock = row.deepCopy();
                JsonObject category = s.find("stockCategories", "id", num(row, "categoryId"));
                stock.addProperty("stockCategoryName", category == null ? "" : str(category, "name"));
                list.add(stock);
            }
            return s.ok(MerchantServer.page(list, c.qi("pageIndex", 1), c.qi("pageSize", 10)));
        });
        s.on("POST /zpc/b2b/stock/state/batch/update", c -> {
            JsonObject b = c.json();
            int state = num(b, "state");
            if (state != 1 && state != 2) return fail("400", "状态错误");
            int count = 0;
            for (JsonElement id : b.getAsJsonArray("ids")) {
                JsonObject row = ownRow(s, c, id.getAsInt());
                if (row != null) {
                    row.addProperty("state", state);
                    count++;
                }
            }
            return count == 0 ? fail("400", "库存不存在") : s.ok(counted(count));
        });
        s.on("POST /zpc/b2b/stock/delete", c -> {
            JsonObject row = ownRow(s, c, num(c.json(), "id"));
            if (row == null) return fail("400", "库存不存在");
            s.db.getAsJsonArray("stocks").remove(row);
            return s.ok(counted(1));
        });
        s.on("POST /zpc/b2b/stock/app/update", c -> {
            JsonObject b = c.json();
            JsonObject row = ownRow(s, c, num(b, "stockId"));
            if (row == null) return fail("400", "库存不存在");
            if (b.has("taxPrice") && b.get("taxPrice").getAsDouble() <= 0) return fail("400", "请输入价格");
            if (num(b, "stock") < 0) return fail("400", "库存不能小于0");
            row.add("taxPrice", b.get("taxPrice"));
            row.add("stock", b.get("stock"));
            if (num(b, "categoryId") > 0) row.add("categoryId", b.get("categoryId"));
            if (str(b, "brandName") != null && !str(b, "brandName").isEmpty()) row.add("brand", b.get("brandName"));
            if (b.has("partImages") && b.get("partImages").isJsonArray()) row.add("images", b.get("partImages"));
            return s.ok(true);
        });

        // ---- arrivals (selling) ----
        s.on("GET /zpc/system/selling/history", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : s.rows("sellings")) {
                if (num(row, "companyId") == companyId(s, c)) list.add(row);
            }
            return s.ok(MerchantServer.page(newestFirst(list), c.qi("pageIndex", 1), c.qi("pageSize", 10)));
        });
        s.on("GET /zpc/system/selling/list", c -> {
            String category = c.q("categoryId"), brand = c.q("brandCode"), key = lower(c.q("descriptionOrOENo"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : s.rows("sellings")) {
                if (bool(row, "isPullOff")) continue;
                if (category != null && !category.isEmpty() && !"0".equals(category) && !category.equals(str(row, "categoryId"))) continue;
                if (brand != null && !brand.isEmpty() && !brand.equals(str(row, "brandCode"))) continue;
                if (key != null && !key.isEmpty() && !lower(str(row, "oeNo")).contains(key)
                        && !lower(str(row, "partDescription")).contains(key)) continue;
                list.add(row);
            }
            return s.ok(MerchantServer.page(newestFirst(list), c.qi("pageIndex", 1), c.qi("pageSize", 10)));
        });
        s.on("POST /zpc/system/selling/add", c -> {
            JsonObject b = c.json();
            JsonElement refused = checkSelling(b);
            if (refused != null) return refused;
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("sellings"));
            row.addProperty("isPullOff", false);
            row.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            fillSelling(s, c, row, b);
            s.db.getAsJsonArray("sellings").add(row);
            return s.ok(row.get("id").getAsInt());
        });
        s.on("POST /zpc/system/selling/update", c -> {
            JsonObject b = c.json();
            JsonObject row = ownOf(s, c, "sellings", num(b, "id"));
            if (row == null) return fail("400", "到货信息不存在");
            JsonElement refused = checkSelling(b);
            if (refused != null) return refused;
            fillSelling(s, c, row, b);
            return s.ok(true);
        });
        s.on("POST /zpc/system/selling/uppershelf", c -> pullOff(s, c, false));
        s.on("POST /zpc/system/selling/pulloff", c -> pullOff(s, c, true));
        s.on("POST /zpc/system/selling/delete", c -> {
            JsonObject row = ownOf(s, c, "sellings", num(c.json(), "id"));
            if (row == null) return fail("400", "到货信息不存在");
            s.db.getAsJsonArray("sellings").remove(row);
            return s.ok(true);
        });

        // ---- special-price items ----
        s.on("GET /zpc/special/company/page", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : s.rows("specials")) {
                if (num(row, "companyId") == companyId(s, c)) list.add(row);
            }
            return s.ok(MerchantServer.page(newestFirst(list), c.qi("pageIndex", 1), c.qi("pageSize", 10)));
        });
        s.on("POST /zpc/special/part/add", c -> {
            JsonObject b = c.json();
            JsonElement refused = checkSpecial(b);
            if (refused != null) return refused;
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("specials"));
            row.addProperty("state", 2);
            row.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            fillSpecial(s, c, row, b);
            s.db.getAsJsonArray("specials").add(row);
            return s.ok(row.get("id").getAsInt());
        });
        s.on("POST /zpc/special/part/update", c -> {
            JsonObject b = c.json();
            JsonObject row = ownOf(s, c, "specials", num(b, "partId"));
            if (row == null) return fail("400", "特价配件不存在");
            JsonElement refused = checkSpecial(b);
            if (refused != null) return refused;
            fillSpecial(s, c, row, b);
            return s.ok(1);
        });
        s.on("POST /zpc/special/state/set", c -> {
            JsonObject row = ownOf(s, c, "specials", num(c.json(), "id"));
            if (row == null) return fail("400", "特价配件不存在");
            row.addProperty("state", num(row, "state") == 2 ? 1 : 2);
            return s.ok(1);
        });
        s.on("POST /zpc/special/part/delete", c -> {
            JsonObject row = ownOf(s, c, "specials", c.body.trim().isEmpty() ? 0 : Integer.parseInt(c.body.trim()));
            if (row == null) return fail("400", "特价配件不存在");
            s.db.getAsJsonArray("specials").remove(row);
            return s.ok(1);
        });
    }

    /**
     * The goods on sale that the market lists show for a call's filters: the stock rows, then the
     * special-price items as promoted goods. Area 1 (本市) keeps the goods in the city of the caller's company.
     */
    static List<JsonObject> market(MerchantServer s, MerchantServer.Call c) {
        String keyword = lower(c.q("keyword"));
        String oeNo = lower(c.q("oeNo"));
        String brandCode = c.q("brandCode");
        String brand = c.q("brand");
        int categoryId = c.qi("categoryId", 0);
        boolean promoted = "true".equals(c.q("isPromoted"));
        boolean chosen = "true".equals(c.q("isChosen"));
        String city = c.qi("area", 0) == 1 ? str(company(s, companyId(s, c)), "city") : null;
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject row : s.rows("stocks")) {
            if (num(row, "state") != 1) continue;
            if (city != null && !city.equals(str(company(s, num(row, "companyId")), "city"))) continue;
            if (promoted && !bool(row, "isPromoted")) continue;
            if (chosen && !bool(row, "isChosen")) continue;
            if (categoryId > 0 && num(row, "categoryId") != categoryId) continue;
            if (brandCode != null && !brandCode.isEmpty() && !brandCode.equals(str(row, "brand"))) continue;
            if (brand != null && !brand.isEmpty() && !brand.equals(str(row, "brand")) && !brand.equals(brandName(s, str(row, "brand")))) continue;
            if (keyword != null && !keyword.isEmpty() && !lower(str(row, "partName")).contains(keyword)
                    && !lower(str(row, "sn")).contains(keyword)) continue;
            if (oeNo != null && !oeNo.isEmpty() && !lower(str(row, "sn")).equals(oeNo)) continue;
            goods.add(goods(s, row));
        }
        if (!chosen && (oeNo == null || oeNo.isEmpty()) && (brandCode == null || brandCode.isEmpty())) {
            for (JsonObject sp : s.rows("specials")) {
                if (num(sp, "state") != 2) continue;
                if (categoryId > 0 && num(sp, "stockCategory") != categoryId) continue;
                if (city != null && !city.equals(str(sp, "city"))) continue;
                if (brand != null && !brand.isEmpty() && !brand.equals(str(sp, "brand"))) continue;
                if (keyword != null && !keyword.isEmpty() && !lower(str(sp, "name")).contains(keyword)
                        && !lower(str(sp, "oemNo")).contains(keyword)) continue;
                goods.add(specialGoods(s, sp));
            }
        }
        return goods;
    }

    /**
     * The market filters of a stock type, which the screens send as the body's pageSize: 4 the
     * special-price goods, 3 the dismantled parts (category 4).
     */
    static MerchantServer.Call ofStockType(MerchantServer.Call c) {
        JsonObject b = c.json();
        MerchantServer.Call q = new MerchantServer.Call();
        q.user = c.user;
        q.query.put("keyword", str(b, "keyword"));
        if (num(b, "pageSize") == 4) q.query.put("isPromoted", "true");
        if (num(b, "pageSize") == 3) q.query.put("categoryId", "4");
        return q;
    }

    /** The stock of each factory warehouse of a brand, as the key/value rows that the app's stockInfos text holds. */
    static JsonArray stockGrid(MerchantServer s, String brandCode) {
        JsonArray grid = new JsonArray();
        for (JsonObject w : s.rows("factoryWarehouses")) {
            if (!str(w, "brandCode").equals(brandCode)) continue;
            JsonObject item = new JsonObject();
            item.add("key", w.get("warehouse"));
            item.addProperty("val", str(w, "stock"));
            grid.add(item);
        }
        return grid;
    }

    /** The object that CountObjResponse carries. */
    static JsonObject counted(int count) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        return o;
    }

    static String lower(String v) {
        return v == null ? null : v.toLowerCase(Locale.ROOT);
    }

    static int companyId(MerchantServer s, MerchantServer.Call c) {
        return num(c.user, "companyId");
    }

    static List<JsonObject> own(MerchantServer s, MerchantServer.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : s.rows("stocks")) {
            if (num(row, "companyId") == companyId(s, c)) list.add(row);
        }
        return list;
    }

    static JsonObject ownRow(MerchantServer s, MerchantServer.Call c, int id) {
        return ownOf(s, c, "stocks", id);
    }

    /** The row of table with this id, when it belongs to the caller's company. */
    static JsonObject ownOf(MerchantServer s, MerchantServer.Call c, String table, int id) {
        JsonObject row = s.find(table, "id", id);
        return row != null && num(row, "companyId") == companyId(s, c) ? row : null;
    }

    /** The id of the warehouse that a stock row names. */
    static int warehouseId(MerchantServer s, JsonObject row) {
        JsonObject warehouse = s.find("warehouses", "name", str(row, "warehouseName"));
        return warehouse == null ? 0 : num(warehouse, "id");
    }

    static String brandName(MerchantServer s, String code) {
        JsonObject brand = s.find("brands", "code", code);
        return brand == null ? code : str(brand, "name");
    }

    static JsonObject company(MerchantServer s, int companyId) {
        JsonObject row = s.find("companies", "id", companyId);
        return row == null ? null : obj(s.current(row), "company");
    }

    static String companyName(MerchantServer s, int companyId) {
        JsonObject company = company(s, companyId);
        return company == null ? "" : str(company, "name");
    }

    static String price(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? String.format(Locale.ROOT, "%.2f", o.get(field).getAsDouble()) : "--";
    }

    /** A stock row as the Goods that the market lists show. */
    static JsonObject goods(MerchantServer s, JsonObject row) {
        JsonObject g = new JsonObject();
        g.add("id", row.get("id"));
        g.add("partName", row.get("partName"));
        g.add("sn", row.get("sn"));
        g.addProperty("brand", brandName(s, str(row, "brand")));
        g.add("categoryId", row.get("categoryId"));
        JsonObject category = s.find("stockCategories", "id", num(row, "categoryId"));
        g.addProperty("categoryName", category == null ? "" : str(category, "name"));
        g.add("companyId", row.get("companyId"));
        g.addProperty("companyName", companyName(s, num(row, "companyId")));
        g.add("imageUrls", row.has("images") ? row.get("images") : new JsonArray());
        JsonArray oes = new JsonArray();
        JsonObject part = s.find("parts", "partCode", str(row, "sn"));
        if (part != null) {
            for (JsonElement oe : part.getAsJsonArray("oeNumbers")) {
                JsonObject o = new JsonObject();
                o.add("oeNo", oe);
                o.add("brandCode", part.get("brandCode"));
                o.add("brandName", part.get("brandName"));
                o.add("oeName", part.get("partName"));
                oes.add(o);
            }
        }
        g.add("oeNumbers", oes);
        g.addProperty("supportReturn", true);
        g.addProperty("unit", "件");
        JsonObject stock = new JsonObject();
        stock.add("id", row.get("id"));
        stock.addProperty("taxPriceDisplay", price(row, "taxPrice"));
        stock.addProperty("pretaxPriceDisplay", price(row, "basePrice"));
        stock.addProperty("marketPriceDisplay", price(row, "marketPrice"));
        stock.addProperty("stockDisplay", str(row, "stock"));
        stock.addProperty("warehouseId", warehouseId(s, row));
        stock.add("warehouseName", row.get("warehouseName"));
        stock.add("isPromoted", row.get("isPromoted"));
        JsonArray stocks = new JsonArray();
        stocks.add(stock);
        g.add("stocks", stocks);
        return g;
    }

    /** A special-price item on sale as a promoted Goods of the market list. */
    static JsonObject specialGoods(MerchantServer s, JsonObject sp) {
        JsonObject g = new JsonObject();
        g.addProperty("id", -num(sp, "id"));
        g.add("partName", sp.get("name"));
        g.add("sn", sp.get("oemNo"));
        g.add("brand", sp.get("brand"));
        g.addProperty("categoryId", num(sp, "stockCategory"));
        g.add("companyId", sp.get("companyId"));
        g.addProperty("companyName", companyName(s, num(sp, "companyId")));
        JsonArray images = new JsonArray();
        for (String image : str(sp, "images").split(",")) {
            if (!image.isEmpty()) images.add(image);
        }
        g.add("imageUrls", images);
        g.add("oeNumbers", new JsonArray());
        g.add("assurance", sp.get("customAssurance"));
        g.add("compensation", sp.get("customCompensation"));
        g.add("memo", sp.get("memo"));
        g.addProperty("supportReturn", true);
        JsonObject stock = new JsonObject();
        stock.addProperty("taxPriceDisplay", price(sp, "specialsPrice"));
        stock.addProperty("marketPriceDisplay", price(sp, "price"));
        stock.addProperty("stockDisplay", str(sp, "stock"));
        stock.addProperty("warehouseName", str(sp, "province") + " " + str(sp, "city"));
        stock.addProperty("isPromoted", true);
        JsonArray stocks = new JsonArray();
        stocks.add(stock);
        g.add("stocks", stocks);
        return g;
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort((a, b) -> num(b, "id") - num(a, "id"));
        return list;
    }

    static boolean positive(JsonObject b, String field) {
        try {
            return Double.parseDouble(str(b, field)) > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static JsonElement checkSelling(JsonObject b) {
        if (str(b, "brandCode") == null || str(b, "brandCode").isEmpty()) return fail("400", "请选择品牌");
        if (str(b, "oeNo") == null || str(b, "oeNo").isEmpty()) return fail("400", "请输入OE号");
        return null;
    }

    static void fillSelling(MerchantServer s, MerchantServer.Call c, JsonObject row, JsonObject b) {
        for (String f : new String[]{"brandCode", "brandName", "categoryName", "categoryId", "oeNo", "partDescription", "count", "price", "imagePaths"}) {
            row.add(f, b.get(f));
        }
        row.addProperty("companyId", companyId(s, c));
        row.addProperty("companyName", companyName(s, companyId(s, c)));
        JsonObject company = obj(s.current(s.companyOf(c.user)), "company");
        JsonObject address = new JsonObject();
        address.addProperty("province", company == null ? "" : str(company, "province"));
        address.addProperty("city", company == null ? "" : str(company, "city"));
        row.add("address", address);
    }

    static JsonElement checkSpecial(JsonObject b) {
        for (String f : new String[]{"brand", "oemNo", "name", "province", "city"}) {
            if (str(b, f) == null || str(b, f).isEmpty()) return fail("400", "请填写完整的配件信息");
        }
        if (!positive(b, "price") || !positive(b, "specialsPrice")) return fail("400", "请输入正确的价格");
        if (!positive(b, "stock")) return fail("400", "请输入库存数量");
        return null;
    }

    static void fillSpecial(MerchantServer s, MerchantServer.Call c, JsonObject row, JsonObject b) {
        for (String f : new String[]{"brand", "oemNo", "name", "province", "city", "memo", "customAssurance", "customCompensation", "stockCategory", "buyLimit"}) {
            row.add(f, b.get(f));
        }
        row.addProperty("price", Double.parseDouble(str(b, "price")));
        row.addProperty("specialsPrice", Double.parseDouble(str(b, "specialsPrice")));
        row.addProperty("stock", Integer.parseInt(str(b, "stock")));
        List<String> images = new ArrayList<>();
        if (b.has("images") && b.get("images").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("images")) images.add(e.getAsString());
        }
        row.addProperty("images", String.join(",", images));
        row.addProperty("companyId", companyId(s, c));
        row.addProperty("companyInfo", companyName(s, companyId(s, c)));
    }

    static JsonElement pullOff(MerchantServer s, MerchantServer.Call c, boolean off) {
        JsonObject row = ownOf(s, c, "sellings", num(c.json(), "id"));
        if (row == null) return fail("400", "到货信息不存在");
        row.addProperty("isPullOff", off);
        return s.ok(true);
    }
}
