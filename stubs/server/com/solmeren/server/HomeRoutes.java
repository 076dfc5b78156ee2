package com.solmeren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solmeren.server.MerchantServer.bool;
import static com.solmeren.server.MerchantServer.num;
import static com.solmeren.server.MerchantServer.obj;
import static com.solmeren.server.MerchantServer.str;

/**
 * Stand-in endpoints of the home and mall tabs (market lists shown at the start), in the form of MerchantServer.routes().
 * The market lists are the stock rows on sale (state 1) as goods, each with its one stock.
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void add(MerchantServer s) {
        // the four mall tabs: all goods (keyword, categoryId), promoted ones, chosen ones; pages of pageSize
        s.on("GET /zpc/b2b/stock/list", c -> {
            List<JsonObject> list = onSale(s, c.qi("categoryId", 0), "true".equals(c.q("isPromoted")), c.q("keyword"));
            if ("true".equals(c.q("isChosen"))) list.removeIf(g -> !bool(s.find("stocks", "id", num(g, "id")), "isChosen"));
            int index = Math.max(1, c.qi("pageIndex", 1)), size = Math.max(1, c.qi("pageSize", 20));
            JsonObject data = new JsonObject();
            data.add("items", s.gson.toJsonTree(list.subList(Math.min(list.size(), (index - 1) * size), Math.min(list.size(), index * size))));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("pageIndex", index);
            pagination.addProperty("totalCount", list.size());
            data.add("pagination", pagination);
            return s.ok(data);
        });
        // the home tab's list: the first ten goods on sale
        s.on("GET /zpc/b2b/stock/anonymous/top10/list", c -> {
            List<JsonObject> list = onSale(s, c.qi("categoryId", 0), "true".equals(c.q("isPromoted")), null);
            JsonObject data = new JsonObject();
            data.add("items", s.gson.toJsonTree(list.subList(0, Math.min(10, list.size()))));
            return s.ok(data);
        });
        // the mall's ordering tab: each brand with stock on sale, and its lowest price against the market price
        s.on("GET /zpc/stock/oe-stock-brands", c -> {
            Map<String, JsonObject> sources = new LinkedHashMap<>();
            for (JsonObject row : s.rows("stocks")) {
                if (num(row, "state") != 1 || row.get("marketPrice").getAsDouble() <= 0) continue;
                double discount = row.get("taxPrice").getAsDouble() / row.get("marketPrice").getAsDouble();
                JsonObject source = sources.get(str(row, "brand"));
                if (source == null) {
                    source = new JsonObject();
                    source.add("brandCode", row.get("brand"));
                    source.addProperty("discount", discount);
                    source.addProperty("count", 0);
                    sources.put(str(row, "brand"), source);
                }
                source.addProperty("discount", Math.min(discount, source.get("discount").getAsDouble()));
                source.addProperty("count", num(source, "count") + 1);
                source.addProperty("memo", num(source, "count") + "种配件有货");
            }
            return s.ok(new ArrayList<>(sources.values()));
        });
        // the mine tab's service deadline: the company's service packages
        s.on("GET /zpc/service_v2/goods/list", c -> {
            JsonObject service = s.find("services", "companyId", num(c.user, "companyId"));
            JsonObject accounts = new JsonObject();
            accounts.addProperty("epcable", bool(c.user, "epcable"));
            JsonObject data = new JsonObject();
            data.add("accountsNumber", accounts);
            data.add("goods", service == null ? new JsonArray() : service.get("goods"));
            return s.ok(data);
        });
    }

    /** The stock rows on sale as goods, filtered by category (0: all), promotion and a keyword in name or number. */
    static List<JsonObject> onSale(MerchantServer s, int categoryId, boolean promoted, String keyword) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : s.rows("stocks")) {
            if (num(row, "state") != 1 || categoryId > 0 && num(row, "categoryId") != categoryId) continue;
            if (promoted && !bool(row, "isPromoted")) continue;
            if (keyword != null && !keyword.isEmpty() && !str(row, "partName").contains(keyword) && !str(row, "sn").contains(keyword)) continue;
            JsonObject stock = new JsonObject();
            stock.add("id", row.get("id"));
            stock.addProperty("taxPriceDisplay", String.format("%.2f", row.get("taxPrice").getAsDouble()));
            stock.addProperty("pretaxPriceDisplay", String.format("%.2f", row.get("basePrice").getAsDouble()));
            stock.addProperty("marketPriceDisplay", String.format("%.2f", row.get("marketPrice").getAsDouble()));
            stock.addProperty("stockDisplay", str(row, "stock"));
            stock.add("warehouseName", row.get("warehouseName"));
            stock.addProperty("isPromoted", bool(row, "isPromoted"));
            JsonObject goods = new JsonObject();
            for (String f : new String[]{"id", "companyId", "sn", "brand", "partName", "categoryId"}) goods.add(f, row.get(f));
            JsonObject company = s.find("companies", "id", num(row, "companyId"));
            goods.addProperty("companyName", company == null ? "" : str(obj(s.current(company), "company"), "name"));
            JsonArray images = new JsonArray();
            for (JsonElement image : row.getAsJsonArray("images")) {
                images.add(image.isJsonObject() ? image.getAsJsonObject().get("image") : image);
            }
            goods.add("imageUrls", images);
            JsonArray stocks = new JsonArray();
            stocks.add(stock);
            goods.add("stocks", stocks);
            list.add(goods);
        }
        return list;
    }
}
