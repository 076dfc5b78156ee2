package com.solmeren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.solmeren.server.MerchantServer.page;
import static com.solmeren.server.MerchantServer.str;

/** Stand-in endpoints of the parts catalogue (brands, VIN, models, groups, parts, searches), in the form of MerchantServer.routes(). */
final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void add(MerchantServer s) {
        // ---- VIN lookup and its history ----
        s.on("GET /api/solmeren/vin", c -> {
            String vin = c.q("vin") == null ? "" : c.q("vin").toUpperCase();
            JsonObject car = new JsonObject();
            car.addProperty("vin", vin);
            List<JsonObject> models = new ArrayList<>();
            for (JsonObject m : s.rows("models")) {
                boolean chosen = c.q("modelId") == null || c.q("modelId").equals(str(m, "id"));
                if ((vin.length() == 17 || vin.length() == 7 || vin.length() == 8) && m.has("vin") && str(m, "vin").endsWith(vin) && chosen) models.add(m);
            }
            if (models.size() > 1) {
                // one VIN, several models: the user picks one and the lookup repeats with its modelId
                JsonObject multi = new JsonObject();
                multi.addProperty("title", "请选择车型");
                JsonArray param = new JsonArray();
                param.add("modelId");
                multi.add("param", param);
                JsonArray header = new JsonArray();
                header.add(xmap("name", "车型"));
                header.add(xmap("description", "配置"));
                multi.add("header", header);
                JsonArray content = new JsonArray();
                for (JsonObject m : models) {
                    JsonObject row = new JsonObject();
                    row.add("modelId", m.get("id"));
                    row.add("name", m.get("name"));
                    row.add("description", m.get("description"));
                    content.add(row);
                }
                multi.add("content", content);
                car.addProperty("resCode", 0);
                car.add("multiModel", multi);
                return s.ok(car);
            }
            JsonObject model = models.isEmpty() ? null : models.get(0);
            if (model == null) {
                car.addProperty("resCode", 1);
                car.addProperty("resMessage", "未查询到相关车辆信息");
                return s.ok(car);
            }
            // a found car uses one of the company's VIN queries; with none left the app asks for a purchase
            if (!s.useVinQuery(c.user)) {
                car.addProperty("resCode", 2);
                car.addProperty("resMessage", "查询次数不足");
                return s.ok(car);
            }
            JsonObject brand = s.find("brands", "code", str(model, "brandCode"));
            car.addProperty("vin", str(model, "vin"));
            car.addProperty("resCode", 0);
            car.addProperty("resMessage", "");
            car.add("brandCode", model.get("brandCode"));
            car.add("brandName", brand.get("name"));
            car.add("code", model.get("code"));
            car.add("name", model.get("name"));
            car.add("description", model.get("description"));
            car.addProperty("fullName", str(brand, "name") + " " + str(model, "name") + " " + str(model, "description"));
            car.add("imageUrl", brand.get("logoUrl"));
            car.add("modelId", model.get("id"));
            car.add("selectorId", model.get("id"));
            car.addProperty("selectorType", "vin");
            car.add("props", props(model));
            car.add("features", new JsonArray());
            // each successful lookup is the newest entry of the user's history
            JsonObject entry = new JsonObject();
            entry.add("userId", c.user.get("id"));
            entry.add("vin", car.get("vin"));
            entry.add("brandCode", model.get("brandCode"));
            entry.add("brandName", brand.get("name"));
            entry.add("pinYinCapital", brand.get("pinYinCapital"));
            entry.addProperty("modelName", str(model, "name"));
            entry.addProperty("iconUrl", str(brand, "logoUrl").substring(str(brand, "logoUrl").lastIndexOf('/') + 1));
            entry.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.rows("vinHistory");
            s.db.getAsJsonArray("vinHistory").add(entry);
            return s.ok(car);
        });
        s.on("GET /zpc/part/vin/query/page", c -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject h : s.rows("vinHistory")) {
                if (h.get("userId").equals(c.user.get("id")) && (c.q("brandCode") == null || c.q("brandCode").equals(str(h, "brandCode")))) {
                    mine.add(0, h);
                }
            }
            return s.ok(page(mine, c.qi("pageIndex", 1), c.qi("pageSize", 10)));
        });
        s.on("POST /zpc/part/vin/clear", c -> {
            String brandCode = str(c.json(), "brandCode");
            JsonArray kept = new JsonArray();
            int removed = 0;
            for (JsonObject h : s.rows("vinHistory")) {
                if (h.get("userId").equals(c.user.get("id")) && (brandCode == null || brandCode.equals(str(h, "brandCode")))) {
                    removed++;
                } else {
                    kept.add(h);
                }
            }
            s.db.add("vinHistory", kept);
            return s.ok(removed);
        });
        s.on("GET /api/epc/vin/feature", c -> {
            JsonArray list = new JsonArray();
            JsonObject model = modelByVin(s, c.q("vin") == null ? "" : c.q("vin"));
            for (JsonElement e : model == null ? new JsonArray() : props(model)) {
                String key = str(e.getAsJsonObject(), "key");
                String value = str(e.getAsJsonObject(), "value");
                String q = c.q("featureCode") == null ? "" : c.q("featureCode");
                if (key.toUpperCase().contains(q) || value.toUpperCase().contains(q)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("featureCode", key);
                    item.addProperty("featureName", value);
                    list.add(item);
                }
            }
            return s.ok(list);
        });

        // ---- models level by level, main and sub groups, parts and hot images ----
        s.on("GET /api/solmeren/model", c -> {
            String parent = c.q("id");
            JsonObject group = new JsonObject();
            JsonObject self = parent == null ? null : s.find("models", "id", parent);
            group.addProperty("title", self == null ? "车系" : str(self, "name"));
            JsonArray items = new JsonArray();
            boolean leadsOn = false;
            for (JsonObject m : s.rows("models")) {
                if (str(m, "brandCode").equals(c.q("brandCode")) && (parent == null ? !m.has("parentId") : parent.equals(str(m, "parentId")))) {
                    items.add(m.deepCopy());
                    leadsOn |= s.find("models", "parentId", str(m, "id")) != null || s.find("mainGroups", "selectorId", str(m, "id")) != null;
                }
            }
            // one rule a level, as ModelGroup.hasNext reads it: the level is offered when one of its models leads on,
            // to a level below it or to its main groups
            for (JsonElement row : items) row.getAsJsonObject().addProperty("hasNext", leadsOn);
            // a model with no level below it has no items: the app then opens its main groups
            group.add("items", self != null && items.size() == 0 ? JsonNull.INSTANCE : items);
            return s.ok(group);
        });
        s.on("GET /api/solmeren/group/main", c -> {
            String selectorId = c.q("id");
            if (selectorId == null && c.q("vin") != null) {
                JsonObject model = modelByVin(s, c.q("vin"));
                selectorId = model == null ? null : str(model, "id");
            }
            JsonArray list = new JsonArray();
            for (JsonObject g : s.rows("mainGroups")) {
                if (str(g, "selectorId").equals(selectorId)) list.add(g);
            }
            return s.ok(list);
        });
        s.on("GET /api/solmeren/group/sub", c -> {
            JsonObject model = c.q("vin") == null ? null : modelByVin(s, c.q("vin"));
            JsonArray list = new JsonArray();
            for (JsonObject sub : s.rows("subGroups")) {
                if (str(sub, "mainGroupId").equals(c.q("id"))) {
                    JsonObject row = sub.deepCopy();
                    row.remove("points");
                    // with a VIN, a sub group belongs to the vehicle when its main group is the VIN's model's
                    JsonObject main = s.find("mainGroups", "id", c.q("id"));
                    row.addProperty("belongTo", model != null && str(model, "id").equals(str(main, "selectorId")));
                    list.add(row);
                }
            }
            return s.ok(list);
        });
        s.on("GET /api/solmeren/parts", c -> {
            JsonObject model = c.q("vin") == null ? null : modelByVin(s, c.q("vin"));
            JsonArray list = new JsonArray();
            for (JsonObject p : s.rows("parts")) {
                if (str(p, "subGroupId").equals(c.q("subGroupId"))) {
                    JsonObject row = part(p);
                    row.addProperty("belongToVin", model != null && str(model, "id").equals(c.q("selectorId")));
                    list.add(row);
                }
            }
            return s.ok(list);
        });
        s.on("GET /api/epc/hotpoints", c -> {
            JsonObject sub = s.find("subGroups", "id", c.q("subGroupId"));
            JsonArray imgs = new JsonArray();
            if (sub != null) {
                for (String url : str(sub, "imageUrl").split(",")) {
                    JsonObject img = new JsonObject();
                    img.addProperty("url", url);
                    img.add("points", sub.get("points"));
                    imgs.add(img);
                }
            }
            JsonObject data = new JsonObject();
            data.add("imgs", imgs);
            return s.ok(data);
        });
        s.on("GET /api/epc/part", c -> {
            JsonObject p = c.q("partId") != null ? s.find("parts", "id", c.q("partId")) : s.find("parts", "partCode", c.q("partCode"));
            if (p == null) return MerchantServer.fail("400", "未找到该零件");
            JsonObject detail = part(p);
            JsonObject sub = s.find("subGroups", "id", str(p, "subGroupId"));
            detail.addProperty("imageUrl", sub == null ? "" : str(sub, "imageUrl"));
            JsonArray props = new JsonArray();
            props.add(xmap("零件号", str(p, "partCode")));
            props.add(xmap("名称", str(p, "partName")));
            detail.add("props", props);
            detail.add("images", new JsonArray());
            return s.ok(detail);
        });
        s.on("GET /api/epc/parts/fitmodels", c -> {
            List<JsonObject> fits = new ArrayList<>();
            for (JsonObject p : s.rows("parts")) {
                if (str(p, "partCode").equals(c.q("partCode"))) {
                    JsonObject sub = s.find("subGroups", "id", str(p, "subGroupId"));
                    JsonObject main = s.find("mainGroups", "id", str(sub, "mainGroupId"));
                    JsonObject model = s.find("models", "id", str(main, "selectorId"));
                    JsonObject fit = new JsonObject();
                    fit.addProperty("description", str(model, "name") + " " + str(model, "description"));
                    fit.add("imageSN", sub.get("imageSN"));
                    fit.add("imageUrl", sub.get("imageUrl"));
                    fit.add("mainGroupCode", main.get("code"));
                    fit.add("mainGroupName", main.get("name"));
                    fit.add("subGroupCode", sub.get("imageSN"));
                    fit.add("subGroupName", sub.get("name"));
                    JsonArray imgs = new JsonArray();
                    for (String url : str(sub, "imageUrl").split(",")) {
                        JsonObject img = new JsonObject();
                        img.addProperty("url", url);
                        img.add("points", sub.get("points"));
                        imgs.add(img);
                    }
                    fit.add("imgs", imgs);
                    fits.add(fit);
                }
            }
            return s.ok(page(fits, c.qi("pageIndex", 1), c.qi("pageSize", 20)));
        });
        s.on("GET /api/solmeren/part/queryOemInfo", c -> {
            JsonObject p = s.find("parts", "partCode", c.q("partCode"));
            if (p == null) return MerchantServer.fail("400", "未找到该零件");
            int stock = 0;
            // each stock row of the part is a row of the big stock: its warehouse and count
            JsonArray grid = new JsonArray();
            for (JsonObject st : s.rows("stocks")) {
                if (str(st, "sn").equals(c.q("partCode"))) {
                    stock += MerchantServer.num(st, "stock");
                    JsonObject item = new JsonObject();
                    item.add("key", st.get("warehouseName"));
                    item.addProperty("val", str(st, "stock"));
                    grid.add(item);
                }
            }
            JsonObject info = new JsonObject();
            info.add("brandCode", p.get("brandCode"));
            info.add("partCode", p.get("partCode"));
            info.addProperty("marketCode", c.q("marketCode"));
            info.add("price", p.get("price"));
            info.add("cost", p.get("cost"));
            info.addProperty("stock", String.valueOf(stock));
            info.addProperty("stockInfos", grid.toString());
            info.add("priceUpdatedAt", p.get("priceUpdatedAt"));
            return s.ok(info);
        });

        // ---- searches: keyword within one vehicle, OE codes, brand part numbers ----
        s.on("GET /api/maintain/standardname", c -> {
            JsonArray list = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonObject p : vehicleParts(s, c.q("selectorId"))) {
                if (!names.contains(str(p, "partName"))) {
                    names.add(str(p, "partName"));
                    list.add(item(p, str(p, "partName")));
                }
            }
            return s.ok(list);
        });
        s.on("GET /api/epc/parts/searchquickly", c -> {
            if (c.q("selectorId") == null) return InquiryRoutes.brandQuickSearch(s, c);
            JsonArray list = new JsonArray();
            for (JsonObject p : matches(s, c.q("selectorId"), c.q("keywords"))) {
                list.add(item(p, str(p, "partCode")));
            }
            return s.ok(list);
        });
        s.on("GET /api/epc/parts/searchperfect", c -> {
            List<JsonObject> found = new ArrayList<>();
            JsonObject model = c.q("vin") == null ? null : modelByVin(s, c.q("vin"));
            for (JsonObject p : matches(s, c.q("selectorId"), c.q("keywords"))) {
                JsonObject sub = s.find("subGroups", "id", str(p, "subGroupId"));
                JsonObject main = s.find("mainGroups", "id", str(sub, "mainGroupId"));
                JsonObject hit = new JsonObject();
                hit.add("id", p.get("id"));
                hit.add("partCode", p.get("partCode"));
                hit.add("partName", p.get("partName"));
                hit.add("standardName", p.get("partName"));
                hit.add("sn", p.get("sn"));
                hit.add("selectorId", main.get("selectorId"));
                // the app shows a hit's mainGroupId as its main group's code
                hit.add("mainGroupId", main.get("code"));
                hit.add("mainGroupCode", main.get("code"));
                hit.add("mainGroupName", main.get("name"));
                hit.add("subGroupId", sub.get("id"));
                hit.add("subGroupName", sub.get("name"));
                hit.add("imageSN", sub.get("imageSN"));
                hit.add("imageUrl", sub.get("imageUrl"));
                hit.add("imageUrls", sub.get("imageUrl"));
                hit.addProperty("belongTo", model != null && str(model, "id").equals(str(main, "selectorId")));
                found.add(hit);
            }
            return s.ok(page(found, 1, c.qi("pageSize", 100)));
        });
        s.on("GET /api/solmeren/part/query", c -> {
            String codes = c.q("partCodes") == null ? "" : c.q("partCodes").toUpperCase();
            JsonArray parts = new JsonArray();
            for (JsonObject p : s.rows("parts")) {
                boolean hit = false;
                for (JsonElement oe : p.getAsJsonArray("oeNumbers")) {
                    for (String code : codes.split(",")) hit |= oe.getAsString().equals(code.trim());
                }
                if (hit && (c.q("brandCode") == null || c.q("brandCode").equals(str(p, "brandCode")))) parts.add(part(p));
            }
            // each search is the newest entry of the user's OE history
            JsonObject entry = new JsonObject();
            entry.addProperty("id", s.nextId("oeHistory"));
            entry.add("userId", c.user.get("id"));
            entry.addProperty("keyword", codes);
            entry.addProperty("brandCode", c.q("brandCode"));
            entry.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.db.getAsJsonArray("oeHistory").add(entry);
            JsonObject data = new JsonObject();
            data.add("parts", parts);
            data.add("hits", new JsonArray());
            return s.ok(data);
        });
        s.on("GET /zpc/part/query/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : s.rows("oeHistory")) {
                if (h.get("userId").equals(c.user.get("id"))) list.add(h);
            }
            return s.ok(list);
        });
        s.on("GET /api/part/zpc/querybrandsfromparts", c -> {
            JsonArray list = new JsonArray();
            List<String> seen = new ArrayList<>();
            String codes = c.q("partCodes") == null ? "" : c.q("partCodes").toUpperCase();
            for (JsonObject p : s.rows("parts")) {
                for (JsonElement oe : p.getAsJsonArray("oeNumbers")) {
                    for (String code : codes.split(",")) {
                        if (oe.getAsString().equals(code.trim()) && !seen.contains(str(p, "brandCode"))) {
                            seen.add(str(p, "brandCode"));
                            JsonObject b = new JsonObject();
                            b.add("brandCode", p.get("brandCode"));
                            list.add(b);
                        }
                    }
                }
            }
            return s.ok(list);
        });
        MerchantServer.Handler brandParts = c -> {
            // type 1 searches brand part numbers, type 0 OE numbers; supplierId narrows to one maker
            String code = c.q("partCode") == null ? "" : c.q("partCode").toUpperCase();
            String field = c.qi("type", 0) == 1 ? "dataSupplierArticleNumber" : "oeNo";
            List<JsonObject> found = new ArrayList<>();
            JsonArray suppliers = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject bp : s.rows("brandParts")) {
                if (!code.isEmpty() && str(bp, field).toUpperCase().contains(code)) {
                    if (!seen.contains(str(bp, "supplierId"))) {
                        seen.add(str(bp, "supplierId"));
                        JsonObject supplier = new JsonObject();
                        supplier.add("code", bp.get("supplierId"));
                        supplier.add("name", bp.get("supplierName"));
                        suppliers.add(supplier);
                    }
                    if (c.q("supplierId") == null || c.q("supplierId").equals(str(bp, "supplierId"))) found.add(bp);
                }
            }
            if (c.qi("pageIndex", 1) == 1 && !code.isEmpty()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", s.nextId("ppjHistory"));
                entry.add("userId", c.user.get("id"));
                entry.addProperty("category", c.qi("type", 0));
                entry.addProperty("partCode", code);
                entry.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                s.db.getAsJsonArray("ppjHistory").add(entry);
            }
            JsonObject data = page(found, c.qi("pageIndex", 1), 20);
            data.add("suppliers", suppliers);
            return s.ok(data);
        };
        s.on("GET /api/brandpart/list", brandParts);
        s.on("GET /api/part/brandautoparts", brandParts);
        s.on("GET /zpc/system/brandpart/app/history/get", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : s.rows("ppjHistory")) {
                if (h.get("userId").equals(c.user.get("id")) && MerchantServer.num(h, "category") == c.qi("category", 0)) list.add(h);
            }
            return s.ok(list);
        });
        s.on("GET /api/brandpart/detail", c -> {
            JsonObject bp = null;
            for (JsonObject row : s.rows("brandParts")) {
                if (str(row, "dataSupplierArticleNumber").equals(c.q("partCode")) && str(row, "supplierId").equals(c.q("supplierId"))) bp = row;
            }
            if (bp == null) return MerchantServer.fail("400", "未找到该品牌件");
            JsonObject detail = new JsonObject();
            detail.add("ArticleNumber", bp.get("dataSupplierArticleNumber"));
            detail.add("ProductName", bp.get("productName"));
            detail.add("SupplierName", bp.get("supplierName"));
            detail.add("Attributes", bp.get("attributes"));
            // its attributes, listed on the 属性 tab
            JsonObject basic = new JsonObject();
            basic.add("CriteriaItems", bp.get("criteria"));
            detail.add("BasicInfo", basic);
            detail.add("ImageUrls", new JsonArray());
            JsonArray oes = new JsonArray();
            for (JsonObject p : s.rows("parts")) {
                for (JsonElement oe : p.getAsJsonArray("oeNumbers")) {
                    if (oe.getAsString().equals(str(bp, "oeNo"))) {
                        JsonObject o = new JsonObject();
                        o.add("Brand", p.get("brandName"));
                        o.add("OENumber", oe);
                        oes.add(o);
                    }
                }
            }
            detail.add("OENumbers", oes);
            // the models that the parts of its OE number belong to
            JsonArray vehicles = new JsonArray();
            for (JsonObject m : s.rows("models")) {
                boolean fits = false;
                for (JsonObject p : vehicleParts(s, str(m, "id"))) fits |= p.getAsJsonArray("oeNumbers").contains(bp.get("oeNo"));
                if (!fits) continue;
                JsonObject v = new JsonObject();
                v.addProperty("Description", str(m, "name") + " " + str(m, "description"));
                v.add("ModelYear", m.get("modelYear"));
                v.add("Capacity", m.get("capacity"));
                v.add("PowerInkW", m.get("powerInkW"));
                v.add("PowerInPS", m.get("powerInPS"));
                v.add("BodyType", m.get("bodyType"));
                vehicles.add(v);
            }
            detail.add("UsedInVehicles", vehicles);
            detail.addProperty("HasError", false);
            return s.ok(detail);
        });
    }

    /** The model of a full VIN, or of the last 7 or 8 characters of one. */
    static JsonObject modelByVin(MerchantServer s, String vin) {
        for (JsonObject m : s.rows("models")) {
            if (m.has("vin") && !vin.isEmpty() && str(m, "vin").endsWith(vin.toUpperCase())) return m;
        }
        return null;
    }

    static JsonArray props(JsonObject model) {
        JsonArray props = new JsonArray();
        props.add(xmap("车型", str(model, "name")));
        props.add(xmap("配置", str(model, "description")));
        return props;
    }

    static JsonObject xmap(String key, String value) {
        JsonObject x = new JsonObject();
        x.addProperty("key", key);
        x.addProperty("value", value);
        return x;
    }

    /** A seeded part as the app's Part reads it: its hot image number is its point's sn. */
    static JsonObject part(JsonObject p) {
        JsonObject row = p.deepCopy();
        row.remove("oeNumbers");
        row.add("imageSN", p.get("sn"));
        // the foreign prices as the JSON text that PartDetail.getPriceFC reads
        row.addProperty("priceFC", p.get("priceFC").toString());
        row.addProperty("marketCode", "CN");
        row.addProperty("marketName", "中国");
        return row;
    }

    static JsonObject item(JsonObject p, String keyword) {
        JsonObject item = new JsonObject();
        item.addProperty("keyword", keyword);
        item.add("partCode", p.get("partCode"));
        item.add("partName", p.get("partName"));
        return item;
    }

    /** The parts in the main groups of one model. */
    static List<JsonObject> vehicleParts(MerchantServer s, String selectorId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.rows("parts")) {
            JsonObject sub = s.find("subGroups", "id", str(p, "subGroupId"));
            JsonObject main = sub == null ? null : s.find("mainGroups", "id", str(sub, "mainGroupId"));
            if (main != null && str(main, "selectorId").equals(selectorId)) list.add(p);
        }
        return list;
    }

    /** Parts of one model whose code starts with, or whose name contains, the keywords. */
    static List<JsonObject> matches(MerchantServer s, String selectorId, String keywords) {
        List<JsonObject> list = new ArrayList<>();
        String k = keywords == null ? "" : keywords.trim().toUpperCase();
        if (k.isEmpty()) return list;
        for (JsonObject p : vehicleParts(s, selectorId)) {
            if (str(p, "partCode").toUpperCase().startsWith(k) || str(p, "partName").contains(k)) list.add(p);
        }
        return list;
    }
}
