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
        // the mall's ordering tab: each brand whose factory warehouses hold stock, with their lowest
        // discount and the brand's parts that its ordering page (GET /zpc/b2b/stock/oe/detail) prices
        s.on("GET /zpc/stock/oe-stock-brands", c -> {
            Map<String, JsonObject> sources = new LinkedHashMap<>();
            for (JsonObject w : s.rows("factoryWarehouses")) {
                if (num(w, "stock") <= 0) continue;
                JsonObject source = sources.get(str(w, "brandCode"));
                if (source == null) {
                    int count = 0;
                    for (JsonObject p : s.rows("parts")) {
                        if (str(p, "brandCode").equals(str(w, "brandCode"))) count++;
                    }
                    source = new JsonObject();
                    source.add("brandCode", w.get("brandCode"));
                    source.add("discount", w.get("discount"));
                    source.addProperty("memo", count + "种配件有货");
                    sources.put(str(w, "brandCode"), source);
                }
                source.addProperty("discount", Math.min(w.get("discount").getAsDouble(), source.get("discount").getAsDouble()));
            }
            return s.ok(new ArrayList<>(sources.values()));
        });
    }
}
