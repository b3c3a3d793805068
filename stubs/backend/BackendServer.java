/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers the app's `POST /api.php` calls (form fields: API = route, data = JSON, TOKEN = session)
 * in the {error, message, data} envelope the app reads. It keeps its state in memory and works every
 * answer out from that state and from its data file (stubs/backend/seed.json: a city, shops with
 * categories and products, coupons, a user). Run it with `BackendServer.main` (port from the
 * system property backend.port or the environment variable BACKEND_PORT); the app reaches it through
 * its own settings (the stored API host and the https switch).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JsonObject seed;
    /** Sessions: token to user id. */
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, JsonObject> users = new HashMap<>();
    /** Sent SMS codes: mobile to code. */
    final Map<String, String> smsCodes = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();

    public BackendServer(int port, String seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("uid").getAsString(), u.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api.php", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port,
                System.getProperty("backend.seed", "stubs/backend/seed.json"));
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String setting = System.getProperty("backend.port", System.getenv().getOrDefault("BACKEND_PORT", "8765"));
        BackendServer backend = start(Integer.parseInt(setting));
        System.out.println("backend stand-in on 127.0.0.1:" + backend.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (exchange.getRequestURI().getRawQuery() != null) {
                body = exchange.getRequestURI().getRawQuery() + "&" + body;
            }
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        JsonObject reply;
        try {
            reply = answer(form);
        } catch (RuntimeException e) {
            reply = envelope(500, "server error: " + e.getMessage(), null);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonObject envelope(int error, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        reply.addProperty("message", message);
        if (data != null) reply.add("data", data);
        return reply;
    }

    static JsonObject ok(JsonElement data) {
        return envelope(0, "success", data);
    }

    JsonObject answer(Map<String, String> form) {
        String api = form.getOrDefault("API", "");
        String raw = form.getOrDefault("data", "");
        JsonObject data = raw.trim().startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
        double lat = number(form.get("LAT"), seedCity().get("lat").getAsDouble());
        double lng = number(form.get("LNG"), seedCity().get("lng").getAsDouble());
        if (data.has("lat")) lat = number(data.get("lat").getAsString(), lat);
        if (data.has("lng")) lng = number(data.get("lng").getAsString(), lng);
        JsonObject user = userOf(form.getOrDefault("TOKEN", ""));
        switch (api) {
            case "client/app/info":
                return ok(seed.get("app"));
            case "client/index/index":
                return homeIndex(lat, lng);
            case "client/adv/start":
                return ok(activeAds());
            case "client/data/get_wechat": {
                JsonObject wrapper = new JsonObject();
                wrapper.add("data", seed.get("wechat"));
                return ok(wrapper);
            }
            case "client/index/homeNotify":
                return ok(seed.get("notify"));
            case "client/waimai/index/getTjHongbao":
                return ok(hongbao(user));
            case "magic/paymentWays":
                return ok(seed.get("payments"));
            case "client/index/getBarrage":
                return ok(barrage());
            case "client/waimai/cate/index":
                return ok(items(seed.getAsJsonArray("categories")));
            case "client/waimai/shop/shoplist":
                return ok(shopList(data, lat, lng));
            case "magic/to_address":
                return ok(toAddress(lat, lng));
            case "magic/sendsms": {
                String code = String.valueOf(100000 + (int) (Math.random() * 900000));
                smsCodes.put(str(data, "mobile"), code);
                JsonObject sent = new JsonObject();
                sent.addProperty("sms_code", "0");
                return ok(sent);
            }
            case "client/passport/login":
                return passportLogin(data);
            case "client/member/info":
                return user == null ? envelope(101, "请先登录", null) : ok(profile(user));
            default:
                return envelope(1, "unknown API: " + api, null);
        }
    }

    private JsonObject seedCity() {
        return seed.getAsJsonObject("city");
    }

    private static double number(String value, double otherwise) {
        try {
            return value == null || value.isEmpty() ? otherwise : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    JsonObject userOf(String token) {
        String uid = token == null ? null : sessions.get(token);
        return uid == null ? null : users.get(uid);
    }

    static JsonObject items(JsonArray items) {
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("total_count", items.size());
        return page;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The seed's shops as list items, with the distance from (lat, lng) worked out. */
    List<JsonObject> shopsFrom(double lat, double lng) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject().deepCopy();
            shop.remove("products");
            double metres = distance(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble());
            shop.addProperty("juli", String.valueOf(Math.round(metres)));
            shop.addProperty("juli_label", metres < 1000 ? Math.round(metres) + "m"
                    : String.format("%.1fkm", metres / 1000));
            shop.addProperty("orders", String.valueOf(ordersOfShop(shop.get("shop_id").getAsString())
                    + shop.get("orders").getAsInt()));
            shops.add(shop);
        }
        return shops;
    }

    private int ordersOfShop(String shopId) {
        int count = 0;
        for (JsonObject order : orders) {
            if (shopId.equals(order.get("shop_id").getAsString())) count++;
        }
        return count;
    }

    JsonObject shopList(JsonObject query, double lat, double lng) {
        List<JsonObject> shops = shopsFrom(lat, lng);
        String cateId = str(query, "cate_id");
        if (!cateId.isEmpty()) shops.removeIf(s -> !cateId.equals(str(s, "cate_id")) && !cateId.equals(str(s, "parent_cate_id")));
        for (String filter : new String[]{str(query, "pei_filter"), str(query, "youhui_filter"), str(query, "feature_filter")}) {
            for (String f : filter.split(",")) {
                if (!f.isEmpty()) shops.removeIf(s -> !matches(s, f));
            }
        }
        Comparator<JsonObject> order;
        switch (str(query, "order")) {
            case "score": order = Comparator.comparingDouble((JsonObject s) -> -s.get("avg_score").getAsDouble()); break;
            case "sales": order = Comparator.comparingInt((JsonObject s) -> -s.get("orders").getAsInt()); break;
            case "ptime": order = Comparator.comparingInt((JsonObject s) -> s.get("pei_time").getAsInt()); break;
            case "price": order = Comparator.comparingDouble((JsonObject s) -> s.get("min_amount").getAsDouble()); break;
            default: order = Comparator.comparingDouble((JsonObject s) -> s.get("juli").getAsDouble());
        }
        shops.sort(order);
        int page = Math.max(1, (int) number(str(query, "page"), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(shops.size(), page * PAGE_SIZE); i++) items.add(shops.get(i));
        JsonObject result = items(items);
        result.addProperty("total_count", shops.size());
        return result;
    }

    private static boolean matches(JsonObject shop, String filter) {
        switch (filter) {
            case "roof_pei": return "0".equals(str(shop, "pei_type"));
            case "shop_pei": return "1".equals(str(shop, "pei_type"));
            case "free_pei": return number(str(shop, "freight"), 1) == 0;
            case "zero_amount": return number(str(shop, "min_amount"), 1) == 0;
            case "manjian": case "manfan": case "youhui_first": case "coupon": {
                if (!shop.has("huodong")) return false;
                for (JsonElement h : shop.getAsJsonArray("huodong")) {
                    if (filter.equals(str(h.getAsJsonObject(), "type"))) return true;
                }
                return false;
            }
            default: return "1".equals(str(shop, filter));
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    JsonObject homeIndex(double lat, double lng) {
        JsonObject data = new JsonObject();
        data.add("module", seed.getAsJsonObject("home").get("module"));
        JsonObject element = new JsonObject();
        JsonObject near = new JsonObject();
        near.addProperty("page", "1");
        element.add("waimai", shopList(near, lat, lng));
        element.add("product", seed.getAsJsonObject("home").get("product"));
        data.add("element", element);
        return ok(data);
    }

    JsonObject activeAds() {
        long now = System.currentTimeMillis() / 1000;
        JsonArray ads = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (ad.get("stime").getAsLong() <= now && now <= ad.get("ltime").getAsLong()) ads.add(ad);
        }
        return items(ads);
    }

    JsonObject hongbao(JsonObject user) {
        JsonObject hongBao = seed.getAsJsonObject("hongbao").deepCopy();
        JsonArray offered = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            boolean taken = user != null && user.has("coupons") && user.getAsJsonArray("coupons").contains(coupon.get("coupon_id"));
            if (!taken) offered.add(coupon);
        }
        hongBao.add("items", offered);
        JsonObject result = new JsonObject();
        result.add("hongBao", hongBao);
        return result;
    }

    JsonObject barrage() {
        JsonArray items = new JsonArray();
        for (JsonObject order : orders) {
            JsonObject item = new JsonObject();
            item.addProperty("title", order.get("nickname").getAsString() + " " + order.get("shop_title").getAsString());
            items.add(item);
        }
        return items(items);
    }

    JsonObject toAddress(double lat, double lng) {
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : seedCity().getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            double d = distance(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        JsonObject address = new JsonObject();
        String name = nearest == null ? "" : str(nearest, "name");
        address.addProperty("address", name);
        address.addProperty("formatted_address", name + ", " + str(seedCity(), "name"));
        address.addProperty("city", str(seedCity(), "name"));
        address.addProperty("country", str(seedCity(), "country"));
        address.addProperty("lat", String.valueOf(lat));
        address.addProperty("lng", String.valueOf(lng));
        return address;
    }

    JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("passwd");
        int coupons = user.has("coupons") ? user.getAsJsonArray("coupons").size() : 0;
        profile.addProperty("coupon_count", String.valueOf(coupons));
        profile.addProperty("hongbao_count", String.valueOf(coupons));
        int count = 0;
        for (JsonObject order : orders) {
            if (str(user, "uid").equals(str(order, "uid"))) count++;
        }
        profile.addProperty("order_count", String.valueOf(count));
        return profile;
    }

    JsonObject passportLogin(JsonObject data) {
        String mobile = str(data, "mobile");
        JsonObject found = null;
        for (JsonObject u : users.values()) {
            if (mobile.equals(str(u, "mobile"))) found = u;
        }
        boolean bySms = data.has("sms_code");
        boolean passed = bySms ? str(data, "sms_code").equals(smsCodes.get(mobile))
                : found != null && str(data, "passwd").equals(str(found, "passwd"));
        if (!passed) return envelope(1, bySms ? "验证码错误" : "密码错误", null);
        if (found == null) {
            found = new JsonObject();
            found.addProperty("uid", String.valueOf(users.size() + 1));
            found.addProperty("mobile", mobile);
            found.addProperty("nickname", mobile);
            found.addProperty("money", "0");
            found.add("coupons", new JsonArray());
            users.put(str(found, "uid"), found);
        }
        smsCodes.remove(mobile);
        JsonObject session = new JsonObject();
        session.addProperty("token", login(found));
        session.addProperty("uid", str(found, "uid"));
        session.addProperty("have_newhb", "0");
        session.addProperty("newhb_link", "");
        return ok(session);
    }

    /** Starts a session for the user; the token is what the app sends back as TOKEN. */
    String login(JsonObject user) {
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + str(user, "uid");
        sessions.put(token, str(user, "uid"));
        return token;
    }
}
