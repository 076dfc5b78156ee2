/*
 * Answers the app's HTTP calls on four ports from one shared in-memory JSON state: the constructor
 * loads the seed, fills the file store with generated PNGs and version packages, and registers
 * every handler (its own and those the other route classes add) before start binds any port. Each
 * exchange becomes a Call with lower-cased headers, URL-decoded query and the body as raw bytes
 * and UTF-8 text, then, under the server's monitor, is served as a stored file under /files/, as
 * an HTML page from the seed's pages table, or through dispatch. dispatch counts "METHOD /path"
 * for requests, falls back to the "im" route on the IM port, maps a bearer token to a user through
 * sessions, refuses paths outside OPEN_PATHS without one (statusCode 401), and turns a handler
 * exception into HTTP 500. Handlers change db, smsCodes, sessions and files in place, and the
 * public readers lock the same monitor, so a test sees each request's changes whole; rows also
 * creates an empty table the first time one is asked for.
 */
package com.solmeren.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the merchant back end behind service/MerchantApi (test source root, not shipped
 * with the app). A JDK HttpServer listens on every port of ApiConfig's test environment, at the
 * address that the hosts file (stubs/hosts: 127.0.0.1) gives the test host. All ports share one in-memory
 * state, seeded from stubs/seed.json: each table of the seed is a JSON array whose objects carry
 * the field names of the app's entity classes, and every answer is computed from the request and
 * that state. Replies carry statusCode/errorMessage as BaseResponse reads them.
 *
 * Tests: {@code MerchantServer server = MerchantServer.start(); ... server.stop();} and read the
 * state with {@link #rows}, {@link #find}, {@link #smsCode}, {@link #file}. The seed has bought
 * nothing: a test that needs a purchase makes it with {@link #grant}.
 * An endpoint is added with {@code on("METHOD /path", c -> ok(...))} in {@link #routes()}.
 */
public class MerchantServer {

    /** storeBaseUrl, apiBaseUrl, mobileBaseUrl and imBaseUrl of ApiConfig's test environment. */
    public static final int STORE_PORT = 9099, API_PORT = 9086, MOBILE_PORT = 8093, IM_PORT = 6602;
    static final String TEST_HOST = "dev.test-service.example";
    /** The days of query service that the trial offered at start gives. */
    static final int TRIAL_DAYS = 7;

    /** ApiConfig.noAuthPaths plus the calls made before a user has a token. */
    static final List<String> OPEN_PATHS = Arrays.asList("/pub/file/upload/image", "/zpc/part/brand/list",
            "/api/common/areas", "/zpc/system/banner/list", "/zpc/b2b/stock/anonymous/top10/list",
            "/zpc/auth", "/zpc/system/code/send", "/zpc/system/register", "/zpc/system/register/v2",
            "/zpc/system/passport/password/reset", "/zpc/system/app/version/latest", "/zpc/company/search");

    interface Handler {
        JsonElement handle(Call c) throws Exception;
    }

    /** One request: what the handlers read, and the HTTP status they may change. */
    static class Call {
        String method, path, host, body = "";
        int port, status = 200;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] raw = new byte[0];
        JsonObject user;

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        JsonObject json() {
            JsonElement e = body.trim().isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Map<String, Handler> routes = new LinkedHashMap<>();
    final JsonObject db;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> requests = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    final List<HttpServer> servers = new ArrayList<>();
    ExecutorService executor;

    MerchantServer(Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        // each placeholder image of the seed is a plain solid PNG of the given colour
        JsonObject placeholders = db.has("placeholders") ? db.getAsJsonObject("placeholders") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : placeholders.entrySet()) {
            files.put(e.getKey(), solidPng(Color.decode(e.getValue().getAsString())));
        }
        // each version's download is a small package file at the address that the version names
        for (JsonElement v : db.has("versions") ? db.getAsJsonArray("versions") : new JsonArray()) {
            String url = str(v.getAsJsonObject(), "downLoadUrl");
            files.put(url.substring(url.lastIndexOf("/files/") + 7), ("package " + str(v.getAsJsonObject(), "version")).getBytes(StandardCharsets.UTF_8));
        }
        routes();
    }

    public static MerchantServer start() throws IOException {
        return start(Paths.get("stubs", "seed.json"));
    }

    /** Starts a server with a fresh state from the seed on all four test ports. */
    public static MerchantServer start(Path seed) throws IOException {
        MerchantServer s = new MerchantServer(seed);
        s.executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "merchant-server");
            t.setDaemon(true);
            return t;
        });
        try {
            for (int port : new int[]{STORE_PORT, API_PORT, MOBILE_PORT, IM_PORT}) {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(TEST_HOST), port), 0);
                http.createContext("/", ex -> s.serve(ex, port));
                http.setExecutor(s.executor);
                http.start();
                s.servers.add(http);
            }
        } catch (IOException e) {
            s.stop();
            throw e;
        }
        return s;
    }

    public void stop() {
        for (HttpServer http : servers) http.stop(0);
        servers.clear();
        if (executor != null) executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        MerchantServer s = start(Paths.get(args.length > 0 ? args[0] : "stubs/seed.json"));
        System.out.println("Merchant stand-in server on " + InetAddress.getByName(TEST_HOST) + " ports " + STORE_PORT + ", " + API_PORT + ", "
                + MOBILE_PORT + ", " + IM_PORT + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    // ---- state, for tests ----

    /** The live rows of a seed table (users, companies, brands, stocks, ...). */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        if (!db.has(table)) db.add(table, new JsonArray());
        for (JsonElement e : db.getAsJsonArray(table)) list.add(e.getAsJsonObject());
        return list;
    }

    /** Adds a row to a seed table. */
    public synchronized void add(String table, JsonObject row) {
        rows(table);
        db.getAsJsonArray(table).add(row);
    }

    /** The first row of table whose field has the given value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject o : rows(table)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** The last SMS code made for a phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A stored file (upload or placeholder) by the name in its URL, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** How many requests for "METHOD /path" the server has had. */
    public synchronized int requests(String methodAndPath) {
        return java.util.Collections.frequency(requests, methodAndPath);
    }

    /** The user a bearer token belongs to, or null. */
    public synchronized JsonObject session(String token) {
        Integer id = sessions.get(token);
        return id == null ? null : find("users", "id", id);
    }

    // ---- endpoints ----

    void on(String methodAndPath, Handler handler) {
        routes.put(methodAndPath, handler);
    }

    void routes() {
        on("POST /zpc/system/code/send", c -> {
            JsonObject b = c.json();
            String phone = str(b, "phone");
            if (phone == null || !phone.matches("1\\d{10}")) return fail("400", "请输入正确的手机号");
            boolean registered = find("users", "phone", phone) != null;
            // scene 1: registration, 2: forgotten password
            if (num(b, "scene") == 1 && registered) return fail("400", "该手机号已注册");
            if (num(b, "scene") == 2 && !registered) return fail("400", "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            return ok(1);
        });
        on("POST /zpc/system/register", c -> {
            JsonObject b = c.json();
            JsonElement refused = checkNewAccount(b);
            if (refused != null) return refused;
            JsonObject company = new JsonObject();
            for (String f : new String[]{"userName", "name", "identityNo", "province", "city", "area", "address", "license", "phone"}) {
                company.add(f, b.get(f));
            }
            company.addProperty("categoryId", num(b, "categoryId"));
            JsonObject row = newCompany(num(b, "business"));
            row.add("pending", submission(company, b.get("images")));
            row.addProperty("lastChangeState", 1);
            return ok(newUser(b, str(b, "userName"), row.get("id").getAsInt()).get("id").getAsInt());
        });
        on("POST /zpc/system/register/v2", c -> {
            JsonObject b = c.json();
            JsonElement refused = checkNewAccount(b);
            if (refused != null) return refused;
            return ok(newUser(b, str(b, "phone"), 0).get("id").getAsInt());
        });
        on("POST /zpc/auth", c -> {
            JsonObject b = c.json();
            JsonObject user = find("users", "phone", str(b, "phone"));
            JsonObject reply = new JsonObject();
            if (user == null) {
                reply.addProperty("statusCode", "400");
                reply.addProperty("errorMessage", "账号不存在");
                return reply;
            }
            // the app reads HTTP 400 as a wrong password and 403 as a disabled account
            if (!str(user, "password").equals(str(b, "password"))) {
                c.status = 400;
                return fail("400", "密码错误");
            }
            if (num(user, "state") == 2) {
                c.status = 403;
                return fail("403", "当前账号已被禁用");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, user.get("id").getAsInt());
            JsonObject row = companyOf(user);
            JsonObject company = row == null ? null : obj(current(row), "company");
            JsonObject admin = row == null ? null : adminOf(row);
            reply.addProperty("statusCode", "200");
            reply.addProperty("errorMessage", "");
            reply.addProperty("access_token", token);
            reply.addProperty("id", user.get("id").getAsString());
            reply.addProperty("name", str(user, "name"));
            reply.addProperty("role", str(user, "role"));
            reply.addProperty("state", user.get("state").getAsString());
            reply.addProperty("alias", imAccount(user));
            reply.addProperty("migrateState", "0");
            reply.addProperty("companyName", company == null ? "" : str(company, "name"));
            reply.addProperty("companyCategory", company == null ? "" : company.get("categoryId").getAsString());
            reply.addProperty("business", row == null ? "" : row.get("business").getAsString());
            reply.addProperty("approveState", row == null ? "0" : row.get("lastChangeState").getAsString());
            reply.addProperty("proxy", row == null ? "False" : str(row, "proxy"));
            reply.addProperty("adminName", admin == null ? "" : str(admin, "name"));
            reply.addProperty("adminPhone", admin == null ? "" : str(admin, "phone"));
            return reply;
        });
        on("GET /zpc/system/passport/current", c -> ok(userInfo(c.user)));
        on("PUT /zpc/system/passport/update", c -> {
            JsonObject b = c.json();
            String phone = str(b, "phone");
            JsonObject other = phone == null ? null : find("users", "phone", phone);
            if (other != null && other != c.user) return fail("400", "该手机号已被使用");
            if (str(b, "name") == null || str(b, "name").trim().isEmpty()) return fail("400", "请输入姓名");
            for (String f : new String[]{"name", "phone", "headIcon"}) {
                if (b.has(f) && !b.get(f).isJsonNull()) c.user.add(f, b.get(f));
            }
            return ok(new JsonObject());
        });
        on("POST /zpc/system/passport/password/change", c -> {
            JsonObject b = c.json();
            if (!str(c.user, "password").equals(str(b, "oldPassword"))) return fail("400", "原密码错误");
            String pwd = str(b, "password");
            if (pwd == null || pwd.length() < 6) return fail("400", "新密码至少六位");
            if (!pwd.equals(str(b, "passwordRepeat"))) return fail("400", "两次输入的密码不一致");
            c.user.addProperty("password", pwd);
            return ok(1);
        });
        on("POST /zpc/system/passport/password/reset", c -> {
            JsonObject b = c.json();
            JsonObject user = find("users", "phone", str(b, "phone"));
            if (user == null) return fail("400", "该手机号未注册");
            if (!takeCode(str(b, "phone"), str(b, "code"))) return fail("400", "验证码错误");
            String pwd = str(b, "password");
            if (pwd == null || pwd.length() < 6) return fail("400", "新密码至少六位");
            user.addProperty("password", pwd);
            // a new password ends the account's sessions
            sessions.values().removeIf(id -> id == user.get("id").getAsInt());
            return ok(1);
        });
        // The IM service has this one call; its path is the one the app's caller gives.
        on("POST im", c -> {
            JsonArray states = new JsonArray();
            JsonElement accounts = c.json().get("To_Account");
            if (accounts != null && accounts.isJsonArray()) {
                for (JsonElement a : accounts.getAsJsonArray()) {
                    boolean online = false;
                    for (Integer id : sessions.values()) {
                        online |= imAccount(find("users", "id", id)).equals(a.getAsString());
                    }
                    JsonObject s = new JsonObject();
                    s.add("To_Account", a);
                    s.addProperty("State", online ? "Online" : "Offline");
                    states.add(s);
                }
            }
            return ok(states);
        });
        on("GET /zpc/company/im/token", c -> {
            JsonObject account = new JsonObject();
            account.addProperty("usr", imAccount(c.user));
            account.addProperty("uname", str(c.user, "name"));
            account.addProperty("utoken", Integer.toHexString((imAccount(c.user) + sessions.size()).hashCode()));
            return ok(account);
        });
        on("GET /zpc/system/company/info", c -> {
            JsonObject row = companyOf(c.user);
            JsonObject info = new JsonObject();
            if (row == null) {
                // an account registered by phone alone: the app reads data and its company unguarded
                info.add("company", new JsonObject());
                info.add("images", new JsonArray());
                info.addProperty("lastChangeState", 0);
                info.addProperty("approveMessage", "");
                info.addProperty("openCloudStore", false);
                info.add("lastInfo", JsonNull.INSTANCE);
                return ok(info);
            }
            JsonObject cur = current(row);
            info.add("company", cur.get("company"));
            info.add("images", cur.get("images"));
            info.add("lastChangeState", row.get("lastChangeState"));
            info.add("approveMessage", row.get("approveMessage"));
            info.add("openCloudStore", row.get("openCloudStore"));
            JsonObject last = null;
            if (!row.get("company").isJsonNull()) {
                last = new JsonObject();
                for (String f : new String[]{"company", "images", "maxAccountNum"}) {
                    last.add(f, row.get(f));
                }
                // what the company has bought: its service package, while it runs, and VIN queries
                last.addProperty("service", serviceEnd(row) != null);
                last.addProperty("serviceExpire", serviceEnd(row));
                last.addProperty("haveVinCount", vinCount(row) > 0);
            }
            info.add("lastInfo", last);
            return ok(info);
        });
        on("POST /zpc/system/company/info/set", c -> {
            JsonObject b = c.json();
            JsonObject company = b.getAsJsonObject("company");
            if (company == null || str(company, "name") == null || str(company, "identityNo") == null
                    || str(company, "identityNo").length() != 18) {
                return fail("400", "请填写公司名称和18位税号");
            }
            if (!"1".equals(str(c.user, "role"))) return fail("400", "只有管理员可以修改企业信息");
            JsonObject row = companyOf(c.user);
            if (row == null) {
                // binding a company to an account registered by phone alone
                row = newCompany(1);
                c.user.add("companyId", row.get("id"));
            }
            if (str(company, "phone") == null) company.addProperty("phone", str(c.user, "phone"));
            row.add("pending", submission(company, b.get("images")));
            row.addProperty("lastChangeState", 1);
            row.addProperty("approveMessage", "");
            return ok(1);
        });
        on("GET /zpc/company/approve/info", c -> {
            JsonObject row = companyOf(c.user);
            JsonObject state = new JsonObject();
            state.addProperty("state", row != null && !row.get("company").isJsonNull() ? 1 : 0);
            state.addProperty("application", row != null && row.has("pending") ? 1 : 0);
            state.addProperty("message", row == null ? "" : str(row, "approveMessage"));
            return ok(state);
        });
        on("GET /zpc/system/application/info", c -> {
            JsonObject row = companyOf(c.user);
            JsonObject app = new JsonObject();
            // application 1, the query service: validated once bought, else a trial may be on offer;
            // application 3, the B2B store: validated with the company, open once bought
            boolean approved = row != null && !row.get("company").isJsonNull();
            app.addProperty("isValidate", c.qi("application", 0) == 1 ? approved && serviceEnd(row) != null : approved);
            app.addProperty("drawtrial", row != null && bool(row, "drawtrial"));
            app.addProperty("passport", row != null && bool(row, "openCloudStore"));
            return ok(app);
        });
        // the trial on offer is taken once; it buys nothing
        on("POST /zpc/system/probation/receive", c -> {
            JsonObject row = companyOf(c.user);
            if (row == null || !bool(row, "drawtrial")) return fail("400", "没有可领取的试用");
            row.addProperty("drawtrial", false);
            JsonObject trial = new JsonObject();
            trial.addProperty("epcDays", TRIAL_DAYS);
            return ok(trial);
        });
        on("GET /zpc/company/search", c -> {
            String key = c.q("key") == null ? "" : c.q("key");
            JsonArray list = new JsonArray();
            for (JsonObject row : rows("companies")) {
                JsonObject company = obj(current(row), "company");
                if (company != null && !key.isEmpty() && str(company, "name").contains(key)) {
                    JsonObject hit = new JsonObject();
                    hit.add("companyName", company.get("name"));
                    hit.add("creditCode", company.get("identityNo"));
                    list.add(hit);
                }
            }
            return ok(list);
        });
        on("GET /zpc/system/app/version/latest", c -> {
            JsonObject latest = null;
            for (JsonObject v : rows("versions")) {
                if (num(v, "osType") == c.qi("osType", 0) && (latest == null || num(v, "versionCode") > num(latest, "versionCode"))) {
                    latest = v;
                }
            }
            return ok(latest);
        });
        on("GET /zpc/system/banner/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : rows("banners")) {
                if (num(b, "position") == c.qi("position", 0)) list.add(b);
            }
            list.sort((a, b) -> num(a, "sort") - num(b, "sort"));
            return ok(list);
        });
        on("GET /api/common/areas", c -> ok(db.get("areas")));
        on("GET /zpc/part/brand/list", c -> ok(db.get("brands")));
        on("GET /zpc/part/vin/brands", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : rows("brands")) {
                if (num(b, "epcEnabled") == 1) list.add(b);
            }
            return ok(list);
        });
        on("POST /pub/file/upload/image", c -> {
            byte[] content = null;
            String fileName = "";
            String type = c.headers.getOrDefault("content-type", "");
            int at = type.indexOf("boundary=");
            if (at >= 0) {
                String boundary = "--" + type.substring(at + 9).replace("\"", "");
                String all = new String(c.raw, StandardCharsets.ISO_8859_1);
                // the file is the part with a file name, or else the largest part
                for (String part : all.split(Pattern.quote(boundary))) {
                    int split = part.indexOf("\r\n\r\n");
                    if (split < 0) continue;
                    String data = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                    Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
                    boolean named = m.find();
                    if (named || content == null || data.length() > content.length) {
                        content = data.getBytes(StandardCharsets.ISO_8859_1);
                    }
                    if (named) {
                        fileName = m.group(1);
                        break;
                    }
                }
            }
            if (content == null || content.length == 0) return fail("400", "没有收到图片");
            String ext = fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
            String folder = c.q("type") == null ? "" : c.q("type") + "-";
            String name = folder + (files.size() + 1) + "-" + UUID.randomUUID().toString().substring(0, 8) + ext;
            files.put(name, content);
            JsonObject image = new JsonObject();
            image.addProperty("image", "http://" + c.host + "/files/" + name);
            return ok(image);
        });
        // the endpoints of each area of the app
        HomeRoutes.add(this);
        AccountRoutes.add(this);
        CatalogRoutes.add(this);
        InquiryRoutes.add(this);
        StockRoutes.add(this);
        MineRoutes.add(this);
        ChatRoutes.add(this);
    }

    // ---- account helpers ----

    /** Checks phone, SMS code and password of a registration; null when they pass. */
    JsonElement checkNewAccount(JsonObject b) {
        String phone = str(b, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) return fail("400", "请输入正确的手机号");
        if (find("users", "phone", phone) != null) return fail("400", "该手机号已注册");
        String pwd = str(b, "password");
        if (pwd == null || pwd.length() < 6) return fail("400", "请输入至少六位有效密码");
        if (!takeCode(phone, str(b, "code"))) return fail("400", "验证码错误");
        return null;
    }

    /** True when code is the one sent to phone; a matching code is used up. */
    boolean takeCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** A new enabled administrator (role "1") of companyId (0: none yet). */
    JsonObject newUser(JsonObject b, String name, int companyId) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId("users"));
        user.addProperty("companyId", companyId);
        user.addProperty("phone", str(b, "phone"));
        user.addProperty("password", str(b, "password"));
        user.addProperty("name", name);
        user.addProperty("role", "1");
        user.addProperty("state", 1);
        user.addProperty("epcable", true);
        user.addProperty("headIcon", "");
        db.getAsJsonArray("users").add(user);
        return user;
    }

    /** A company not yet approved, with no service or B2B store, and a trial on offer. */
    JsonObject newCompany(int business) {
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId("companies"));
        row.add("company", JsonNull.INSTANCE);
        row.add("images", new JsonArray());
        row.addProperty("lastChangeState", 0);
        row.addProperty("approveMessage", "");
        row.addProperty("business", business);
        row.addProperty("proxy", "False");
        row.addProperty("openCloudStore", false);
        row.addProperty("drawtrial", true);
        db.getAsJsonArray("companies").add(row);
        return row;
    }

    JsonObject submission(JsonObject company, JsonElement images) {
        JsonObject s = new JsonObject();
        s.add("company", company);
        s.add("images", images == null ? new JsonArray() : images);
        return s;
    }

    /** The company's submission under review, else its approved data. */
    JsonObject current(JsonObject row) {
        return row.has("pending") ? row.getAsJsonObject("pending") : row;
    }

    JsonObject companyOf(JsonObject user) {
        return user == null ? null : find("companies", "id", num(user, "companyId"));
    }

    JsonObject adminOf(JsonObject row) {
        for (JsonObject u : rows("users")) {
            if (num(u, "companyId") == num(row, "id") && "1".equals(str(u, "role"))) return u;
        }
        return null;
    }

    /** The end of the company's latest service package that has not run out, or null. */
    String serviceEnd(JsonObject row) {
        JsonObject services = find("services", "companyId", num(row, "id"));
        String end = null, now = MineRoutes.now();
        for (JsonElement good : services == null ? new JsonArray() : services.getAsJsonArray("goods")) {
            String date = str(obj(good.getAsJsonObject(), "durationOwn"), "endDate");
            if (date != null && date.compareTo(now) > 0 && (end == null || date.compareTo(end) > 0)) end = date;
        }
        return end;
    }

    /** The VIN queries that the company's users have left. */
    int vinCount(JsonObject row) {
        int count = 0;
        for (JsonObject user : rows("users")) {
            JsonObject score = find("scores", "userId", num(user, "id"));
            if (num(user, "companyId") == num(row, "id") && score != null) count += num(score, "vin");
        }
        return count;
    }

    /**
     * Uses one VIN query of the user's company: none while its service package runs, else one of
     * its free 车型 queries (the count that the VIN screen shows), else one that its users bought.
     * False when it has none left.
     */
    boolean useVinQuery(JsonObject user) {
        JsonObject row = companyOf(user);
        if (row == null) return false;
        if (serviceEnd(row) != null) return true;
        JsonObject services = find("services", "companyId", num(row, "id"));
        JsonObject free = services == null ? null : obj(obj(services, "frees"), "carModel");
        if (num(free, "surplus") > 0) {
            free.addProperty("surplus", num(free, "surplus") - 1);
            return true;
        }
        for (JsonObject u : rows("users")) {
            JsonObject score = find("scores", "userId", num(u, "id"));
            if (num(u, "companyId") == num(row, "id") && num(score, "vin") > 0) {
                score.addProperty("vin", num(score, "vin") - 1);
                return true;
            }
        }
        return false;
    }

    /**
     * A purchase, which is made on the web and never in the app: gives the company its service
     * packages ending at the given date ("service"), VIN queries ("vin", a count), its B2B store
     * ("b2b") or points for its administrator ("points", a count). Only a test calls this.
     */
    public synchronized void grant(int companyId, String purchase, Object value) {
        JsonObject row = find("companies", "id", companyId);
        JsonObject score = MineRoutes.score(this, adminOf(row));
        switch (purchase) {
            case "service":
                for (JsonElement good : find("services", "companyId", companyId).getAsJsonArray("goods")) {
                    JsonObject own = new JsonObject();
                    own.addProperty("endDate", (String) value);
                    own.addProperty("isExperience", false);
                    good.getAsJsonObject().add("durationOwn", own);
                }
                break;
            case "vin":
                score.addProperty("vin", num(score, "vin") + (Integer) value);
                break;
            case "b2b":
                row.addProperty("openCloudStore", true);
                break;
            case "points":
                score.addProperty("score", num(score, "score") + (Integer) value);
                JsonObject history = new JsonObject();
                history.addProperty("id", nextId("scoreHistory"));
                history.addProperty("userId", num(score, "userId"));
                history.addProperty("score", (Integer) value);
                history.addProperty("memo", "购买积分");
                history.addProperty("createTime", MineRoutes.now());
                db.getAsJsonArray("scoreHistory").add(history);
                break;
        }
    }

    String imAccount(JsonObject user) {
        return user == null ? "" : "im" + user.get("id").getAsString();
    }

    /** The current user as UserInfo; the administrator (role "1") is its company's manager. */
    JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("name", str(user, "name"));
        info.addProperty("phone", str(user, "phone"));
        info.addProperty("headIcon", str(user, "headIcon"));
        info.addProperty("manager", "1".equals(str(user, "role")));
        return info;
    }

    // ---- plumbing ----

    JsonObject ok(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", "200");
        reply.addProperty("errorMessage", "");
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return reply;
    }

    /** One page (pageIndex from 1) of rows with the pagination that the paged responses read. */
    static JsonObject page(List<? extends JsonElement> rows, int pageIndex, int pageSize) {
        int index = Math.max(1, pageIndex), size = Math.max(1, pageSize);
        JsonArray items = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) items.add(rows.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pageIndex", index);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("totalCount", rows.size());
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.add("pagination", pagination);
        return data;
    }

    static JsonObject fail(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", code);
        reply.addProperty("errorMessage", message);
        return reply;
    }

    int nextId(String table) {
        int max = 0;
        for (JsonObject o : rows(table)) max = Math.max(max, num(o, "id"));
        return max + 1;
    }

    static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    static JsonObject obj(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonObject() ? o.getAsJsonObject(field) : null;
    }

    static int num(JsonObject o, String field) {
        String v = str(o, field);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    static boolean bool(JsonObject o, String field) {
        return "true".equals(str(o, field));
    }

    static byte[] solidPng(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    void serve(HttpExchange ex, int port) throws IOException {
        Call c = new Call();
        c.method = ex.getRequestMethod();
        c.path = ex.getRequestURI().getPath();
        c.port = port;
        c.host = ex.getRequestHeaders().getFirst("Host");
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            c.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                c.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            c.raw = buf.toByteArray();
            c.body = new String(c.raw, StandardCharsets.UTF_8);
        }
        byte[] out;
        String contentType = "application/json;charset=UTF-8";
        synchronized (this) {
            if (c.method.equals("GET") && c.path.startsWith("/files/") && files.containsKey(c.path.substring(7))) {
                out = files.get(c.path.substring(7));
                contentType = c.path.endsWith(".png") ? "image/png" : c.path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
            } else if (c.method.equals("GET") && db.has("pages") && db.getAsJsonObject("pages").has(c.path)) {
                // the web pages that the app opens in WebActivity
                out = db.getAsJsonObject("pages").get(c.path).getAsString().getBytes(StandardCharsets.UTF_8);
                contentType = "text/html;charset=UTF-8";
            } else {
                out = gson.toJson(dispatch(c)).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(c.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    JsonElement dispatch(Call c) {
        requests.add(c.method + " " + c.path);
        Handler handler = routes.get(c.method + " " + c.path);
        if (handler == null && c.port == IM_PORT) handler = routes.get(c.method + " im");
        if (handler == null) {
            c.status = 404;
            return fail("404", "no such endpoint: " + c.method + " " + c.path);
        }
        String auth = c.headers.get("authorization");
        if (auth != null && auth.toLowerCase().startsWith("bearer ")) {
            c.user = session(auth.substring(7).trim());
        }
        boolean open = false;
        for (String p : OPEN_PATHS) open |= c.path.equals(p);
        if (!open && c.user == null) return fail("401", "登录状态已失效，请重新登录");
        try {
            return handler.handle(c);
        } catch (Exception e) {
            e.printStackTrace();
            c.status = 500;
            return fail("500", String.valueOf(e));
        }
    }
}
