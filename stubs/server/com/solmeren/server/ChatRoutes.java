package com.solmeren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Stand-in endpoints of IM accounts and contacts, in the form of MerchantServer.routes(). */
final class ChatRoutes {
    private ChatRoutes() {
    }

    static void add(MerchantServer s) {
        // the IM contacts of each company whose id the body lists: its staff, online while signed in
        s.on("POST /zpc/company/contactsims", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : JsonParser.parseString(c.body).getAsJsonArray()) {
                JsonArray ims = new JsonArray();
                for (JsonObject u : s.rows("users")) {
                    if (MerchantServer.num(u, "companyId") != id.getAsInt()) continue;
                    JsonObject im = new JsonObject();
                    im.addProperty("usr", s.imAccount(u));
                    im.addProperty("name", MerchantServer.str(u, "name"));
                    im.addProperty("phone", MerchantServer.str(u, "phone"));
                    im.addProperty("headIcon", MerchantServer.str(u, "headIcon"));
                    im.addProperty("online", s.sessions.containsValue(u.get("id").getAsInt()));
                    ims.add(im);
                }
                JsonObject info = new JsonObject();
                info.addProperty("companyId", id.getAsInt());
                info.add("ims", ims);
                list.add(info);
            }
            return s.ok(list);
        });
    }
}
