package com.solmeren.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.solmeren.server.MerchantServer.num;
import static com.solmeren.server.MerchantServer.str;

/**
 * Stand-in endpoints of the home and mall tabs, in the form of MerchantServer.routes(); their
 * market lists are StockRoutes' goods lists.
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void add(MerchantServer s) {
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
    }
}
