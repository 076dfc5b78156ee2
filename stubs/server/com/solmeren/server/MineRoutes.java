package com.solmeren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in endpoints of the mine area (basket, points, services, messages, problems, feedback), in the form of MerchantServer.routes(). */
final class MineRoutes {
    private MineRoutes() {
    }

    static void add(MerchantServer s) {
        // the company's own new-part listings ("sellings"), newest first, one page at a time
        s.on("GET /zpc/system/selling/history", c -> {
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject row : s.rows("sellings")) {
                if (MerchantServer.num(row, "companyId") == MerchantServer.num(c.user, "companyId")) own.add(row);
            }
            own.sort((a, b) -> MerchantServer.num(b, "id") - MerchantServer.num(a, "id"));
            int index = c.qi("pageIndex", 1), size = c.qi("pageSize", 10);
            JsonArray items = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(own.size(), index * size); i++) items.add(own.get(i));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("pageIndex", index);
            pagination.addProperty("totalCount", own.size());
            JsonObject page = new JsonObject();
            page.add("items", items);
            page.add("pagination", pagination);
            return s.ok(page);
        });
    }
}
