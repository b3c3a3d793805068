/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers the app's `POST /api.php` calls (form fields: API = route, data = JSON, TOKEN = session)
 * in the {error, message, data} envelope the app reads, and the country list's
 * `GET /data/get-country-data` (the seed's countries with their cities). It keeps its state in memory and works every
 * answer out from that state and from its data file (stubs/backend/seed.json: a city with places,
 * shops with categories, products, fees and discounts, reviews, red packets, shop coupons, a user
 * whose password is kept as the lowercase hex MD5 the app sends, riders, remark tags, delivery VIP
 * cards, recharge stations, listed nearest the request's point first). Orders are priced from the seed; balance payments take the user's money, online payments
 * get a trade number and stay unpaid. Users' ratings join the shop's reviews; complaints are kept with the order;
 * users report reviews and block their writers, whose reviews they then no longer get.
 * Users keep favourite shops; their messages are their orders' events (created, paid, cancelled...), beside
 * the seed's platform notices. Feedback sent from the app is kept with its photos' addresses.
 * SMS codes are kept per mobile and used up once checked; asking again while one is unused takes the
 * image check first (magic/verify answers a PNG of its code). A login ends the user's earlier sessions:
 * their tokens then get error 1001 on member routes, unknown tokens 101.
 * The shop's and the rider's apps are not here: their calls (shop/order/accept, shop/order/refund,
 * staff/order/delivering, staff/order/delivered, or `move`) move an order on.
 * Errand orders (buy or deliver for me; the seed holds the user's in several states) are priced
 * from the seed's errand fares by distance and time, with a tip and, to buy, the goods' price.
 * The release (magic/appver) names its package, which `GET /download/...` serves: a zip built from the
 * release, unsigned. The User-Agent of the last call is kept (agent).
 * Run it with `BackendServer.main` (port from the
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
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class BackendServer {
    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JsonObject seed;
    /** Sessions: token to user id. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Tokens of sessions ended by their user's login elsewhere. */
    final Set<String> endedSessions = new HashSet<>();
    public final Map<String, JsonObject> users = new HashMap<>();
    /** Sent SMS codes: mobile to code. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** The code in the last image check (magic/verify) handed out and not yet tried. */
    public String captcha;
    /** Orders placed, oldest first. */
    public final List<JsonObject> orders = new ArrayList<>();
    /** Shop reviews: the seed's and those users write for their orders. */
    final List<JsonObject> comments = new ArrayList<>();
    /** Mall orders: the data file's (the app has no mall checkout), with what users did to them. */
    public final List<JsonObject> mallOrders = new ArrayList<>();
    /** Reviews reported by users (magic/commentComplain), oldest first. */
    public final List<JsonObject> reports = new ArrayList<>();
    /** Feedback sent from the app (common/feedback/report), oldest first. */
    public final List<JsonObject> feedbacks = new ArrayList<>();
    /** Online trades started by client/payment/order: trade number to order id. */
    final Map<String, String> trades = new HashMap<>();
    /** Errand (buy-for-me "mai", deliver-for-me "song") orders: the seed's and those users place. */
    public final List<JsonObject> errands = new ArrayList<>();
    /** Life-service orders (bills and phone top-ups, client/life/service/recharge), oldest first. */
    public final List<JsonObject> lifeOrders = new ArrayList<>();
    /** The newest release of the app (magic/appver): the data file's, or one published since. */
    public final JsonObject release;
    /** The User-Agent the app's last call to /api.php came with. */
    public volatile String agent;
    /** How many times the release's package has been downloaded. */
    public int downloads;
    /** Next id for users, addresses and orders. */
    int nextId = 1000;

    public BackendServer(int port, String seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("uid").getAsString(), u.getAsJsonObject());
        }
        for (JsonElement c : seed.getAsJsonArray("comments")) comments.add(c.getAsJsonObject());
        release = seed.getAsJsonObject("appver").deepCopy();
        // The data file gives a mall order's age (placed_ago, in seconds), so unpaid ones are still in their pay time.
        for (JsonElement o : seed.getAsJsonObject("mall").getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject().deepCopy();
            order.addProperty("dateline", System.currentTimeMillis() / 1000 - order.get("placed_ago").getAsLong());
            mallOrders.add(order);
        }
        for (JsonElement e : seed.getAsJsonArray("errands")) {
            // The seed dates each errand by its age; its money follows from fee, tip and goods.
            JsonObject errand = e.getAsJsonObject().deepCopy();
            errand.addProperty("dateline", System.currentTimeMillis() / 1000 - 60 * errand.get("minutes_ago").getAsLong());
            errand.addProperty("pei_time", localTime(errand.get("dateline").getAsLong() + 3600)
                    .format(java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm")));
            if (errand.has("comment")) errand.getAsJsonObject("comment").addProperty("dateline", errand.get("dateline").getAsLong() + 7200);
            newErrand(errand, "1".equals(str(errand, "pay_status")));
            errands.add(errand);
        }
        // Listens on the loopback address only, so unlike a public backend it is reached only from
        // this machine, and the app has to be pointed here through its stored API host and https
        // switch.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api.php", this::handle);
        // The country list the app GETs from its own data host (ApiEndpoints.getCountryDataUrl()).
        server.createContext("/data/get-country-data", exchange -> send(exchange, ok(seed.get("countries"))));
        // The release's package, at the path its apk_client_download names.
        server.createContext("/download/", this::answerPackage);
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
        agent = exchange.getRequestHeaders().getFirst("User-Agent");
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
        if ("magic/verify".equals(form.get("API"))) {
            answerImage(exchange);
            return;
        }
        JsonObject reply;
        try {
            reply = answer(form);
        } catch (RuntimeException e) {
            reply = envelope(500, "server error: " + e.getMessage(), null);
        }
        send(exchange, reply);
    }

    private static void send(HttpExchange exchange, JsonObject reply) throws IOException {
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The release's package, built from the release: a zip with a manifest naming the app and the
     * version, and the release notes. It is unsigned, so an app that checks its updates' signers
     * won't install it. Any other path is not found.
     */
    private void answerPackage(HttpExchange exchange) throws IOException {
        String download = str(release, "apk_client_download");
        if (download.isEmpty() || !download.endsWith(exchange.getRequestURI().getPath())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        java.io.ByteArrayOutputStream apk = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(apk)) {
            // The manifest goes in as plain XML text, and no classes.dex or signature is added.
            // Android's installer reads only a compiled binary manifest from a signed package, so
            // unlike a real release this download can be fetched and counted but never installed.
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.ralsatra.waimai\" android:versionName=\""
                    + str(release, "apk_client_version") + "\" />").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/release_notes.txt"));
            zip.write(str(release, "apk_client_intro").getBytes(StandardCharsets.UTF_8));
        }
        downloads++;
        exchange.getResponseHeaders().add("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, apk.size());
        try (OutputStream os = exchange.getResponseBody()) {
            apk.writeTo(os);
        }
    }

    /** A new image check: its code as four seven-segment digits in a PNG. */
    private void answerImage(HttpExchange exchange) throws IOException {
        String code = String.valueOf(1000 + (int) (Math.random() * 9000));
        captcha = code;
        // Segments a-g of each digit, as bits 0-6.
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] segments = {{2, 0, 8, 2}, {10, 2, 2, 8}, {10, 12, 2, 8}, {2, 20, 8, 2}, {0, 12, 2, 8}, {0, 2, 2, 8}, {2, 10, 8, 2}};
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(80, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(java.awt.Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            int bits = digits[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((bits >> s & 1) == 1) g.fillRect(8 + i * 18 + segments[s][0], 4 + segments[s][1], segments[s][2], segments[s][3]);
            }
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream os = exchange.getResponseBody()) {
            png.writeTo(os);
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

    /** Routes that need a logged-in user; without one they answer 101. */
    static final Set<String> MEMBER = new HashSet<>(Arrays.asList("client/member/info",
            "client/waimai/order/preinfo", "client/waimai/order/create", "client/payment/order",
            "client/payment/queryOrder", "client/order/index", "client/waimai/order/detail",
            "client/waimai/order/remind", "client/waimai/order/confirm", "client/waimai/order/kefu",
            "client/waimai/order/chargeback", "client/waimai/order/payback", "client/member/updatename",
            "client/member/updateface", "client/member/updatesex", "client/member/bindweixin", "client/member/nobindweixin",
            "client/member/updatemobile", "client/member/passwd", "client/member/remove", "client/member/addr/index",
            "client/member/addr/orderAddr", "client/member/addr/create", "client/member/addr/update",
            "client/member/addr/delete", "client/member/coupon/index", "client/member/hongbao/index",
            "client/member/hongbao/history", "client/member/hongbao/exchange", "client/waimai/coupon/getcoupon",
            "client/waimai/order/complaint", "client/waimai/order/comment", "client/waimai/order/comment_detail",
            "client/member/collect/collect", "client/member/collect/index", "client/member/msg/msg", "client/app/ossToken",
            "client/member/msg/readmsg", "client/member/msg/index", "magic/commentComplain", "magic/userBlock",
            "client/paotui/order/items", "client/paotui/order/detail", "client/paotui/order/canel",
            "client/paotui/order/confirm", "client/paotui/order/cui", "client/paotui/order/comment",
            "client/paotui/order/common_detail", "client/paotui/order/preinfo", "client/paotui/order/ordercreate", "mall/order/cancel",
            "mall/order/confirm", "client/payment/hbPackage", "client/payment/peicard", "mall/order/delete", "mall/huodong/cut/share",
            "mall/huodong/pintuan/pintuanInfo",
            "client/bind/bind",
            "client/member/money/log", "client/member/money/apply", "client/member/money/transfer", "client/payment/money",
            "client/member/reward/index", "client/member/reward/deposit", "client/member/reward/getDeposit",
            "client/life/service/index", "client/life/service/bills_list", "client/life/service/recharge",
            "client/life/service/history", "client/life/service/order_detail", "client/life/service/phone_vendors_list",
            "client/life/service/phone_list", "client/life/service/pay_status",
            "client/member/peicard/peicard", "client/member/peicard/mycard", "client/member/peicard/cardlogs"));

    /** A request the server turns down; its message goes back with error 1. */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    JsonObject answer(Map<String, String> form) {
        String api = form.getOrDefault("API", "");
        String raw = form.getOrDefault("data", "");
        JsonObject data = raw.trim().startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
        double lat = number(form.get("LAT"), seedCity().get("lat").getAsDouble());
        double lng = number(form.get("LNG"), seedCity().get("lng").getAsDouble());
        // A point of 0, 0 is the app's "no location yet" (a search before any fix or city pick):
        // the app's own location in LAT / LNG stands then.
        if (data.has("lat") && number(data.get("lat").getAsString(), 0) != 0) lat = number(data.get("lat").getAsString(), lat);
        if (data.has("lng") && number(data.get("lng").getAsString(), 0) != 0) lng = number(data.get("lng").getAsString(), lng);
        // The session travels as TOKEN.
        JsonObject user = userOf(form.getOrDefault("TOKEN", ""));
        if (user == null && MEMBER.contains(api)) {
            // A session ended by a login elsewhere is told so (1001); any other is asked to log in (101).
            return endedSessions.contains(form.getOrDefault("TOKEN", "")) ? envelope(1001, "您的账号已在其他设备登录，请重新登录", null)
                    : envelope(101, "请先登录", null);
        }
        try {
            return route(api, data, user, lat, lng, form);
        } catch (Refusal r) {
            return envelope(1, r.getMessage(), null);
        }
    }

    JsonObject route(String api, JsonObject data, JsonObject user, double lat, double lng, Map<String, String> form) {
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
            case "client/index/micropage":
                return ok(micropage(str(data, "micropage_id")));
            case "mall/index/getBarrage":
                return ok(mallBarrage());
            case "client/payment/hbPackage":
                return buy(data, user, "hb_packages", "package_id");
            case "client/payment/peicard":
                return buy(data, user, "vip_cards", "card_id");
            case "client/member/peicard/peicard":
                return ok(items(seed.getAsJsonArray("vip_cards")));
            case "client/member/peicard/mycard": {
                JsonArray held = new JsonArray();
                vipCards(user).forEach(held::add);
                double saved = 0;
                for (JsonObject log : cardLogs(user)) saved += num(log, "money");
                JsonObject mine = items(held);
                mine.addProperty("moneys", money(saved));
                return ok(mine);
            }
            case "client/member/peicard/cardlogs":
                return ok(paged(cardLogs(user), data));
            case "mall/product/hotSearch":
                return ok(items(mall().getAsJsonArray("hot_search")));
            case "mall/cate/items":
                return ok(items(mall().getAsJsonArray("cates")));
            case "mall/product/search":
                return ok(mallSearch(data));
            case "mall/order/cancel":
            case "mall/order/confirm":
            case "mall/order/delete":
                return envelope(0, mallOrderAction(api.substring(api.lastIndexOf('/') + 1), ownMallOrder(data, user)), null);
            case "mall/huodong/cut/share":
                return ok(wrap("items", cutShare(str(data, "log_id"), user)));
            case "mall/huodong/pintuan/pintuanInfo":
                return ok(wrap("items", pintuanInfo(ownMallOrder(data, user))));
            case "client/waimai/cate/index":
                return ok(items(seed.getAsJsonArray("categories")));
            case "client/waimai/shop/shoplist":
                return ok(shopList(data, lat, lng));
            case "magic/to_address":
                return ok(toAddress(lat, lng));
            case "magic/search_address":
                return ok(searchAddress(data, lat, lng));
            case "magic/localization": {
                JsonObject codes = new JsonObject();
                codes.add("area_code", seed.getAsJsonObject("app").get("area_code"));
                codes.add("exchange_rate", seed.getAsJsonObject("app").get("exchange_rate"));
                return ok(codes);
            }
            case "magic/setLanguage":
                // The language the user's messages are to be in.
                if (user != null) user.addProperty("lang", str(data, "lang"));
                return envelope(0, "success", null);
            case "magic/appver": {
                JsonObject version = release.deepCopy();
                // Without a package to offer, the newest version is the one the client runs.
                if (str(version, "apk_client_download").isEmpty()) {
                    version.addProperty("apk_client_version", form.getOrDefault("CLIENT_VER", ""));
                }
                return ok(version);
            }
            case "magic/sendsms": {
                JsonObject sent = new JsonObject();
                // Asking again while the last code is unused takes the image check (magic/verify) first.
                if (smsCodes.containsKey(str(data, "mobile")) && str(data, "img_code").isEmpty()) {
                    sent.addProperty("sms_code", "1");
                    return ok(sent);
                }
                if (data.has("img_code")) {
                    boolean passed = str(data, "img_code").equals(captcha);
                    captcha = null;
                    if (!passed) throw new Refusal("图形验证码错误");
                }
                // The code is only kept in smsCodes: no text message is sent anywhere, unlike a
                // real SMS route. To finish a code login, signup, password reset, WeChat bind or
                // mobile change, the code is read from that public map.
                String code = String.valueOf(100000 + (int) (Math.random() * 900000));
                smsCodes.put(str(data, "mobile"), code);
                sent.addProperty("sms_code", "0");
                return ok(sent);
            }
            case "client/waimai/shop/hotsearch":
                return ok(hotSearch());
            case "client/waimai/shop/search":
                return ok(search(data, lat, lng));
            case "client/waimai/shop/detail":
                return ok(shopDetail(data, user, lat, lng));
            case "client/waimai/shop/product": {
                JsonObject shop = shopOfProduct(str(data, "product_id"));
                if (shop == null) throw new Refusal("商品不存在");
                return ok(wrap("detail", productEntity(shop, productOf(shop, str(data, "product_id")))));
            }
            case "client/waimai/shop/loadproduct":
                return ok(items(categories(seedShop(str(data, "shop_id")), str(data, "cate_id"))));
            case "client/waimai/shop/comments":
                return ok(comments(data, user));
            case "magic/commentComplain": {
                JsonObject c = find(comments, "comment_id", str(data, "comment_id"));
                if (c == null) throw new Refusal("评价不存在");
                if (str(data, "reason").trim().isEmpty()) throw new Refusal("请选择举报原因");
                JsonObject report = new JsonObject();
                report.addProperty("comment_id", str(c, "comment_id"));
                report.addProperty("uid", str(user, "uid"));
                report.addProperty("reason", str(data, "reason").trim());
                report.addProperty("from", str(data, "from"));
                reports.add(report);
                return envelope(0, "举报成功", null);
            }
            case "magic/userBlock": {
                String blocked = str(data, "block_uid");
                if (blocked.isEmpty() || blocked.equals(str(user, "uid"))) throw new Refusal("不能屏蔽该用户");
                if (!list(user, "blocks").contains(new com.google.gson.JsonPrimitive(blocked))) list(user, "blocks").add(blocked);
                return envelope(0, "已屏蔽", null);
            }
            case "client/waimai/coupon/coupons":
                return ok(shopCoupons(str(data, "shop_id"), user));
            case "client/waimai/coupon/getcoupon":
                return claimCoupons(str(data, "shop_id"), user);
            case "client/waimai/order/preinfo":
                return ok(preinfo(data, user));
            case "client/waimai/order/create":
                return ok(createOrder(data, user));
            case "client/payment/order":
                return pay(data, user);
            case "client/payment/queryOrder": {
                // The bill screen asks with its order id as the trade number.
                JsonObject order = orderById(trades.getOrDefault(str(data, "trade_no"), str(data, "trade_no")));
                if (order == null || !str(order, "uid").equals(str(user, "uid"))) throw new Refusal("交易不存在");
                return "1".equals(str(order, "pay_status")) ? envelope(0, "支付成功", null) : envelope(1, "未支付", null);
            }
            case "client/order/index":
                return ok(orderList(data, user));
            case "client/waimai/order/detail":
                return ok(wrap("detail", detail(ownOrder(data, user))));
            case "client/waimai/order/remind":
            case "client/waimai/order/confirm":
            case "client/waimai/order/kefu":
            case "client/waimai/order/chargeback":
            case "client/waimai/order/payback":
                return envelope(0, orderAction(api.substring(api.lastIndexOf('/') + 1), data, user), null);
            // Unlike calls from a shop's or rider's own app, these steps need no shop or rider
            // session. They are not in MEMBER, so any call naming an order id moves that order on,
            // whoever owns it.
            case "shop/order/accept":
            case "shop/order/refund":
            case "staff/order/delivering":
            case "staff/order/delivered":
                return envelope(0, move(str(data, "order_id"), api.substring(api.lastIndexOf('/') + 1)), null);
            case "client/waimai/order/remarktag": {
                // The seed's tags, then the notes this user wrote on earlier orders at the shop.
                Set<String> tags = new java.util.LinkedHashSet<>();
                seed.getAsJsonArray("remark_tags").forEach(t -> tags.add(t.getAsString()));
                for (JsonObject order : orders) {
                    if (user != null && str(order, "uid").equals(str(user, "uid")) && str(order, "shop_id").equals(str(data, "shop_id"))
                            && !str(order, "note").trim().isEmpty()) tags.add(str(order, "note").trim());
                }
                JsonArray list = new JsonArray();
                tags.forEach(list::add);
                return ok(wrap("tags", list));
            }
            case "client/waimai/order/complaint": {
                JsonObject order = ownOrder(data, user);
                if (str(data, "content").trim().isEmpty()) throw new Refusal("请填写投诉内容");
                JsonObject complaint = new JsonObject();
                complaint.addProperty("content", str(data, "content").trim());
                complaint.addProperty("dateline", System.currentTimeMillis() / 1000);
                list(order, "complaints").add(complaint);
                return envelope(0, "投诉已提交，我们会尽快处理", null);
            }
            case "client/waimai/order/comment":
                return envelope(0, comment(data, user), null);
            // The key id, secret and token are made here from the user id, the clock and a random
            // UUID, not issued by Alibaba Cloud STS. The real OSS service would turn them down, so
            // uploads with them only go through to a store that does not check them.
            case "client/app/ossToken": {
                // An upload grant for the seed's bucket, good for an hour; the files go to the OSS stand-in.
                JsonObject grant = seed.getAsJsonObject("oss").deepCopy();
                long now = System.currentTimeMillis() / 1000;
                grant.addProperty("accessKeyId", "STS." + str(user, "uid") + "." + now);
                grant.addProperty("accessKeySecret", Long.toHexString(now * 31 + str(user, "uid").hashCode()));
                grant.addProperty("securityToken", java.util.UUID.randomUUID().toString());
                grant.addProperty("expiration", java.time.Instant.ofEpochSecond(now + 3600).toString());
                return ok(grant);
            }
            case "common/feedback/report": {
                // Signed in or not: its kind, text and the addresses of its photos on the OSS stand-in.
                if (str(data, "content").trim().isEmpty()) throw new Refusal("请输入描述");
                JsonObject feedback = new JsonObject();
                feedback.addProperty("uid", user == null ? "" : str(user, "uid"));
                for (String key : new String[]{"type", "content"}) feedback.addProperty(key, str(data, key).trim());
                JsonArray imgs = new JsonArray();
                for (String name : str(data, "imgs").split(",")) {
                    if (!name.trim().isEmpty()) imgs.add("https://" + str(seed.getAsJsonObject("oss"), "bucket") + "."
                            + str(seed.getAsJsonObject("oss"), "endpoint") + "/" + name.trim());
                }
                feedback.add("imgs", imgs);
                feedback.addProperty("dateline", System.currentTimeMillis() / 1000);
                feedbacks.add(feedback);
                return envelope(0, "感谢您的反馈", null);
            }
            case "client/waimai/order/comment_detail": {
                JsonObject c = null;
                for (JsonObject each : comments) {
                    if (str(each, "comment_id").equals(str(data, "comment_id")) && str(each, "uid").equals(str(user, "uid"))) c = each;
                }
                if (c == null) throw new Refusal("评价不存在");
                JsonObject shop = seedShop(str(c, "shop_id"));
                JsonObject d = new JsonObject();
                d.addProperty("shop_logo", str(shop, "logo"));
                d.addProperty("shop_title", str(shop, "title"));
                d.addProperty("score", str(c, "score"));
                d.addProperty("pei_score", str(c, "peisong_score"));
                for (String key : new String[]{"pei_time", "content", "reply"}) d.addProperty(key, str(c, key));
                JsonArray photos = new JsonArray();
                for (JsonElement p : c.getAsJsonArray("comment_photos")) photos.add(str(p.getAsJsonObject(), "photo"));
                d.add("photos", photos);
                return ok(d);
            }
            case "client/passport/login":
                return passportLogin(data);
            case "client/passport/signup":
                return signup(data);
            case "client/passport/wxlogin": {
                JsonObject bound = userBy("wx_openid", str(data, "wx_openid"));
                // No WeChat account is known here until a mobile number is bound to it.
                JsonObject reply = bound == null || str(data, "wx_openid").isEmpty() ? new JsonObject() : session(bound);
                reply.addProperty("wxtype", reply.has("token") ? "wxlogin" : "wxbind");
                return ok(reply);
            }
            case "client/passport/wxbind": {
                checkSms(data);
                JsonObject found = userBy("mobile", str(data, "mobile"));
                if (found == null) found = newUser(str(data, "mobile"));
                if (str(data, "wx_openid").isEmpty()) throw new Refusal("微信授权失败");
                found.addProperty("wx_openid", str(data, "wx_openid"));
                found.addProperty("wx_unionid", str(data, "wx_unionid"));
                if (!str(data, "wx_nickname").isEmpty() && str(found, "nickname").equals(str(found, "mobile"))) {
                    found.addProperty("nickname", str(data, "wx_nickname"));
                    found.addProperty("face", str(data, "wx_headimgurl"));
                }
                return ok(session(found));
            }
            case "client/passport/forgot": {
                checkSms(data);
                JsonObject found = userBy("mobile", str(data, "mobile"));
                if (found == null) throw new Refusal("该手机号未注册");
                if (str(data, "passwd").isEmpty()) throw new Refusal("请输入新密码");
                found.addProperty("passwd", str(data, "passwd"));
                return envelope(0, "密码已重置", null);
            }
            case "client/member/info":
                return ok(profile(user));
            case "client/member/updatename": {
                String name = str(data, "nickname").trim();
                if (name.isEmpty()) throw new Refusal("昵称不能为空");
                user.addProperty("nickname", name);
                return envelope(0, "修改成功", null);
            }
            case "client/member/updateface":
                if (str(data, "face").isEmpty()) throw new Refusal("请上传头像");
                user.addProperty("face", str(data, "face"));
                return envelope(0, "修改成功", null);
            case "client/member/updatesex":
                if (!Arrays.asList("1", "2").contains(str(data, "sex"))) throw new Refusal("请选择性别");
                user.addProperty("sex", str(data, "sex"));
                return envelope(0, "修改成功", null);
            case "client/member/bindweixin": {
                if (str(data, "wx_openid").isEmpty()) throw new Refusal("微信授权失败");
                JsonObject owner = userBy("wx_openid", str(data, "wx_openid"));
                if (owner != null && owner != user) throw new Refusal("该微信已绑定其他账号");
                user.addProperty("wx_openid", str(data, "wx_openid"));
                user.addProperty("wx_unionid", str(data, "wx_unionid"));
                return envelope(0, "绑定成功", null);
            }
            case "client/member/nobindweixin":
                user.remove("wx_openid");
                user.remove("wx_unionid");
                return envelope(0, "解绑成功", null);
            case "client/member/passwd": {
                if (!str(data, "mobile").equals(str(user, "mobile"))) throw new Refusal("请使用本账号的手机号");
                checkSms(data);
                if (str(data, "passwd").isEmpty()) throw new Refusal("请输入新密码");
                user.addProperty("passwd", str(data, "passwd"));
                return envelope(0, "密码已修改", null);
            }
            case "client/member/updatemobile": {
                checkSms(data);
                JsonObject owner = userBy("mobile", str(data, "mobile"));
                if (owner != null && owner != user) throw new Refusal("该手机号已被使用");
                user.addProperty("mobile", str(data, "mobile"));
                return envelope(0, "修改成功", null);
            }
            // The push id is only stored: nothing here sends a push. The app learns of accepted,
            // delivering, delivered or refund events only when it asks for its messages.
            case "client/bind/bind":
                // The device's push registration id (REGISTER_ID) is bound to the session's user.
                user.addProperty("register_id", form.getOrDefault("REGISTER_ID", ""));
                return envelope(0, "success", null);
            case "client/member/remove":
                users.remove(str(user, "uid"));
                sessions.values().removeIf(str(user, "uid")::equals);
                return envelope(0, "账号已注销", null);
            case "client/member/addr/index":
            case "client/member/addr/orderAddr":
                return ok(addresses(data, user));
            case "client/member/addr/create":
            case "client/member/addr/update":
                return envelope(0, "保存成功", saveAddress(data, user, api.endsWith("create")));
            case "client/member/addr/delete":
                deleteAddress(str(data, "addr_id"), user);
                return envelope(0, "删除成功", null);
            case "client/member/coupon/index":
                return ok(paged(myCoupons(user, true), data));
            case "client/member/hongbao/index":
            case "client/member/hongbao/history":
                return ok(paged(redPackets(user, api.endsWith("history")), data));
            case "client/member/hongbao/exchange": {
                for (JsonElement e : seed.getAsJsonArray("coupons")) {
                    JsonObject coupon = e.getAsJsonObject();
                    if (!str(data, "sn").isEmpty() && str(data, "sn").equalsIgnoreCase(str(coupon, "sn"))) {
                        if (list(user, "coupons").contains(coupon.get("coupon_id"))) throw new Refusal("该红包已兑换过");
                        list(user, "coupons").add(coupon.get("coupon_id"));
                        return envelope(0, "兑换成功", null);
                    }
                }
                throw new Refusal("兑换码无效");
            }
            case "client/member/money/log": {
                JsonObject page = paged(newestFirst(list(user, "money_log")), data);
                page.addProperty("money", str(user, "money"));
                return ok(page);
            }
            case "client/member/money/apply": {
                double amount = number(str(data, "money"), 0);
                if (!"1".equals(str(user, "allow_tixian"))) throw new Refusal("暂不支持提现");
                if (str(data, "intro").trim().isEmpty()) throw new Refusal("请填写收款账号");
                if (amount <= 0) throw new Refusal("请输入提现金额");
                if (amount > num(user, "money")) throw new Refusal("余额不足");
                // The money leaves the balance at once, with a log line naming the account. No
                // payout is made anywhere, and nothing here reviews or reverses the request later.
                addMoney(user, -amount, "提现到 " + str(data, "intro").trim());
                return envelope(0, "提现申请已提交", null);
            }
            case "magic/sureMember": {
                JsonObject member = userBy("mobile", str(data, "mobile"));
                if (member == null) throw new Refusal("该会员不存在");
                JsonObject found = new JsonObject();
                for (String key : new String[]{"nickname", "mobile", "face"}) found.addProperty(key, str(member, key));
                return ok(found);
            }
            case "client/member/money/transfer": {
                JsonObject to = userBy("mobile", str(data, "into_mobile"));
                double amount = number(str(data, "amount"), 0);
                if (to == null) throw new Refusal("该会员不存在");
                if (to == user) throw new Refusal("不能转账给自己");
                // The password comes as typed; it is kept as the lowercase hex MD5 the login sends.
                if (!md5(str(data, "pwd")).equals(str(user, "passwd"))) throw new Refusal("密码错误");
                if (amount <= 0) throw new Refusal("请输入转账金额");
                if (amount > num(user, "money")) throw new Refusal("余额不足");
                addMoney(user, -amount, "转账给 " + str(to, "mobile"));
                addMoney(to, amount, "收到 " + str(user, "mobile") + " 的转账");
                return envelope(0, "转账成功", null);
            }
            case "client/payment/package":
                return ok(items(seed.getAsJsonArray("recharge_packages")));
            case "client/waimai/shop/rechargeStation": {
                // The seed's recharge stations with their distance from the request's point, nearest first.
                List<JsonObject> stations = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("recharge_stations")) {
                    JsonObject station = e.getAsJsonObject().deepCopy();
                    double metres = distance(lat, lng, station.get("lat").getAsDouble(), station.get("lng").getAsDouble());
                    station.addProperty("juli", metres);
                    station.addProperty("distance_str", distanceLabel(metres));
                    stations.add(station);
                }
                stations.sort(Comparator.comparingDouble(st -> st.get("juli").getAsDouble()));
                JsonArray nearest = new JsonArray();
                stations.forEach(nearest::add);
                return ok(nearest);
            }
            case "client/payment/money": {
                // A top-up goes through an online way: it gets a trade number and stays unpaid (no payment
                // provider is reached), so the balance stays.
                if (number(str(data, "amount"), 0) <= 0) throw new Refusal("请输入充值金额");
                if (str(data, "code").isEmpty() || "money".equals(str(data, "code"))) throw new Refusal("请选择支付方式");
                JsonObject reply = new JsonObject();
                reply.addProperty("go_order_detail", "0");
                // Unlike the trade numbers client/payment/order makes, this one is not put in
                // trades, and no provider ever confirms it. client/payment/queryOrder finds no
                // order for it and answers 交易不存在, and the balance stays as it was.
                reply.addProperty("trade_no", "R" + str(user, "uid") + "x" + System.currentTimeMillis());
                reply.addProperty("payCode", str(data, "code"));
                return ok(reply);
            }
            case "client/member/reward/index": {
                JsonObject page = paged(newestFirst(list(user, "rewards")), data);
                double earned = 0;
                for (JsonElement r : list(user, "rewards")) earned += num(r.getAsJsonObject(), "money");
                page.addProperty("allorders", String.valueOf(list(user, "rewards").size()));
                page.addProperty("allmoney", money(earned));
                page.addProperty("money", money(rewardLeft(user)));
                page.addProperty("is_bind", str(user, "wx_openid").isEmpty() ? "0" : "1");
                return ok(page);
            }
            case "client/member/reward/deposit": {
                double amount = number(str(data, "money"), 0);
                if (amount <= 0) throw new Refusal("请输入提现金额");
                if (amount > rewardLeft(user) + 1e-9) throw new Refusal("奖励金不足");
                JsonObject deposit = new JsonObject();
                deposit.addProperty("intro", "奖励金转入余额");
                deposit.addProperty("money", money(amount));
                deposit.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
                list(user, "deposits").add(deposit);
                addMoney(user, amount, "奖励金转入");
                return envelope(0, "提现成功", null);
            }
            case "client/member/reward/getDeposit":
                return ok(paged(newestFirst(list(user, "deposits")), data).get("items"));
            case "client/member/collect/collect": {
                JsonObject shop = seedShop(str(data, "can_id"));
                if (shop == null || !str(data, "type").isEmpty() && !"waimai".equals(str(data, "type"))) throw new Refusal("店铺不存在");
                JsonArray collects = list(user, "collects");
                collects.remove(shop.get("shop_id"));
                if ("1".equals(str(data, "status"))) collects.add(shop.get("shop_id"));
                return envelope(0, "1".equals(str(data, "status")) ? "收藏成功" : "已取消收藏", null);
            }
            case "client/member/collect/index": {
                // The user's favourite shops as shop-list rows, latest favourite first.
                List<JsonObject> mine = new ArrayList<>();
                List<JsonObject> near = shopsFrom(lat, lng);
                JsonArray collects = list(user, "collects");
                for (int i = collects.size() - 1; i >= 0; i--) {
                    for (JsonObject shop : near) if (str(shop, "shop_id").equals(collects.get(i).getAsString())) mine.add(shop);
                }
                JsonObject page = paged(mine, data);
                page.add("collect", page.get("items"));
                return ok(page);
            }
            case "client/member/msg/msg": {
                // type 0 all, 1 order messages, 2 tips (none are sent here); is_read picks read or unread ones.
                String type = str(data, "type");
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject m : messages(user)) {
                    if (("0".equals(type) || type.isEmpty() || type.equals(str(m, "type"))) && str(data, "is_read").equals(str(m, "is_read"))) shown.add(m);
                }
                return ok(paged(shown, data));
            }
            case "client/member/msg/readmsg": {
                JsonArray read = list(user, "read_msgs");
                for (JsonObject m : messages(user)) {
                    boolean pick = "1".equals(str(data, "is_all")) ? str(data, "type").equals(str(m, "type"))
                            : str(data, "message_id").equals(str(m, "message_id"));
                    if (pick && "0".equals(str(m, "is_read"))) read.add(str(m, "message_id"));
                }
                return envelope(0, "success", null);
            }
            case "client/member/msg/index": {
                List<JsonObject> all = messages(user);
                int unread = 0;
                for (JsonObject m : all) if ("0".equals(str(m, "is_read"))) unread++;
                JsonObject orderMsg = new JsonObject();
                orderMsg.addProperty("read_count", String.valueOf(unread));
                JsonArray latest = new JsonArray();
                if (!all.isEmpty()) latest.add(all.get(0));
                orderMsg.add("msg", latest);
                JsonObject otherMsg = new JsonObject();
                otherMsg.addProperty("read_count", "0");
                otherMsg.add("msg", new JsonArray());
                JsonObject index = wrap("order_msg", orderMsg);
                index.add("other_msg", otherMsg);
                // Platform notices: how many there are, and the newest.
                JsonArray notices = notices();
                JsonObject noticeMsg = wrap("read_count", new com.google.gson.JsonPrimitive(String.valueOf(notices.size())));
                if (notices.size() > 0) noticeMsg.add("msg", notices.get(0));
                index.add("notice_msg", noticeMsg);
                return ok(index);
            }
            case "client/member/msg/notice":
                return ok(items(notices()));
            case "client/paotui/order/items": {
                // status 1 all, 2 under way, 3 finished or cancelled; newest first.
                int status = (int) number(str(data, "status"), 1);
                List<JsonObject> mine = new ArrayList<>();
                for (int i = errands.size() - 1; i >= 0; i--) {
                    JsonObject e = errands.get(i);
                    refresh(e);
                    boolean closed = "8".equals(str(e, "order_status")) || "-1".equals(str(e, "order_status"));
                    if (str(e, "uid").equals(str(user, "uid")) && (status == 2 ? !closed : status != 3 || closed)) mine.add(errandRow(e));
                }
                mine.sort(Comparator.comparingLong(e -> -e.get("dateline").getAsLong()));
                return ok(paged(mine, data));
            }
            case "client/paotui/order/detail": {
                JsonObject e = ownErrand(data, user).deepCopy();
                JsonObject rider = staffOf(e);
                if (rider != null) e.add("staff", rider);
                return ok(e);
            }
            case "client/paotui/order/canel":
            case "client/paotui/order/confirm":
            case "client/paotui/order/cui":
                return envelope(0, errandAction(api.substring(api.lastIndexOf('/') + 1), ownErrand(data, user)), null);
            case "client/paotui/order/comment": {
                JsonObject e = ownErrand(data, user);
                if (!"8".equals(str(e, "order_status")) || "1".equals(str(e, "comment_status"))) throw new Refusal("当前订单不能评价");
                int score = (int) num(data, "score");
                if (score < 1 || score > 5) throw new Refusal("请为骑手打分");
                JsonObject c = new JsonObject();
                c.addProperty("score", String.valueOf(score));
                c.addProperty("content", str(data, "content").trim());
                c.addProperty("dateline", System.currentTimeMillis() / 1000);
                e.add("comment", c);
                e.addProperty("comment_status", "1");
                return envelope(0, "评价成功", null);
            }
            case "client/paotui/order/common_detail": {
                JsonObject e = ownErrand(data, user);
                if (!e.has("comment")) throw new Refusal("该订单还没有评价");
                JsonObject c = e.getAsJsonObject("comment").deepCopy();
                JsonObject rider = staffOf(e);
                if (rider != null) c.add("staff", rider);
                return ok(c);
            }
            case "client/paotui/order/preinfo":
                return ok(errandQuote(data));
            case "client/paotui/order/ordercreate": {
                JsonObject quote = errandQuote(data);
                boolean mai = "mai".equals(str(data, "from"));
                if (mai && str(data, "intro").trim().isEmpty()) throw new Refusal("请输入描述");
                if (!slots().contains(str(data, "pei_time"))) throw new Refusal("请选择时间");
                JsonObject e = new JsonObject();
                for (String key : new String[]{"from", "intro", "price", "cate_title", "weight", "pei_time", "tip"}) e.addProperty(key, str(data, key).trim());
                if (!mai) e.addProperty("intro", "");
                for (String key : new String[]{"fa_addr", "shou_addr"}) e.add(key, data.get(key).deepCopy());
                e.addProperty("order_id", String.valueOf(nextId++));
                e.addProperty("uid", str(user, "uid"));
                e.addProperty("dateline", System.currentTimeMillis() / 1000);
                e.addProperty("pei_amount", str(quote, "pei_amount"));
                e.addProperty("order_status", "0");
                newErrand(e, false);
                event(e, "created");
                errands.add(e);
                JsonObject created = new JsonObject();
                for (String key : new String[]{"order_id", "amount"}) created.add(key, e.get(key));
                return ok(created);
            }
            case "client/life/service/index":
                return ok(life().getAsJsonObject("open"));
            case "client/life/service/bills_list": {
                // The providers of one kind of bill (1 water, 2 electricity, 3 broadband), with the user's balance.
                List<JsonObject> kind = new ArrayList<>();
                for (JsonElement e : life().getAsJsonArray("services")) {
                    if (str(e.getAsJsonObject(), "type").equals(str(data, "type"))) kind.add(e.getAsJsonObject());
                }
                JsonObject page = paged(kind, data);
                page.add("list", page.remove("items"));
                page.add("member", balanceOf(user));
                return ok(page);
            }
            case "client/life/service/phone_vendors_list":
                return ok(life().getAsJsonArray("vendors"));
            case "client/life/service/phone_list": {
                // The operator's plans of the kind asked (1 airtime, 2 data).
                JsonArray conf = new JsonArray();
                for (JsonElement e : life().getAsJsonArray("plans")) {
                    JsonObject plan = e.getAsJsonObject();
                    if (str(plan, "operator").equals(str(data, "operator")) && str(plan, "type").equals(str(data, "type"))) conf.add(plan);
                }
                JsonObject plans = new JsonObject();
                plans.add("conf", conf);
                plans.add("member", balanceOf(user));
                return ok(plans);
            }
            case "client/life/service/recharge":
                return ok(lifeRecharge(data, user));
            case "client/life/service/pay_status": {
                JsonObject order = ownOrder(data, user);
                if (!lifeOrders.contains(order)) throw new Refusal("订单不存在");
                return "1".equals(str(order, "pay_status")) ? envelope(0, "充值成功", null) : envelope(1, "未支付", null);
            }
            case "client/life/service/history": {
                // The user's life orders, newest first, one group per month; type 0 is every kind.
                Map<String, JsonArray> months = new java.util.LinkedHashMap<>();
                for (JsonObject order : newestFirst(lifeOrdersOf(user))) {
                    if (!"0".equals(str(data, "type")) && !str(order, "order_type").equals(str(data, "type"))) continue;
                    JsonObject row = lifeRow(order);
                    months.computeIfAbsent(str(row, "month"), m -> new JsonArray()).add(row);
                }
                JsonArray groups = new JsonArray();
                months.values().forEach(groups::add);
                return ok(groups);
            }
            case "client/life/service/order_detail": {
                JsonObject order = ownOrder(data, user);
                if (!lifeOrders.contains(order)) throw new Refusal("订单不存在");
                JsonObject detail = lifeRow(order);
                detail.addProperty("order_sn", str(order, "order_id"));
                detail.addProperty("payment", "1".equals(str(order, "pay_status")) ? "余额支付" : "");
                detail.addProperty("object", str(order, "account"));
                detail.addProperty("reason", "");
                return ok(detail);
            }
            case "client/data/city": {
                JsonObject city = new JsonObject();
                String name = str(seedCity(), "name");
                city.addProperty("city_id", str(seedCity(), "city_id"));
                city.addProperty("city_name", name);
                // Grouped by the first letter of the (Latin) name.
                city.addProperty("pinyin", name.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", ""));
                city.addProperty("py", str(city, "pinyin").isEmpty() ? "" : str(city, "pinyin").substring(0, 1).toUpperCase(Locale.ROOT));
                city.addProperty("province_name", str(seedCity(), "country"));
                JsonArray cities = new JsonArray();
                cities.add(city);
                return ok(items(cities));
            }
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

    /** A distance as the app shows it: metres under a kilometre, else kilometres to one place. */
    static String distanceLabel(double metres) {
        return metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
    }

    /** The seed's shops as list items, with the distance from (lat, lng) worked out. */
    List<JsonObject> shopsFrom(double lat, double lng) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject().deepCopy();
            shop.remove("products");
            shop.remove("cates");
            double metres = distance(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble());
            shop.addProperty("juli", String.valueOf(Math.round(metres)));
            shop.addProperty("juli_label", distanceLabel(metres));
            shop.addProperty("orders", String.valueOf(ordersOfShop(shop.get("shop_id").getAsString())
                    + shop.get("orders").getAsInt()));
            // The delivery label of the shop's pei_type (platform or shop delivery), from the data file.
            shop.add("peiType", seed.getAsJsonObject("pei_types").get(str(shop, "pei_type")));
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
        if (!cateId.isEmpty() && !"0".equals(cateId)) shops.removeIf(s -> !cateId.equals(str(s, "cate_id")) && !cateId.equals(str(s, "parent_cate_id")));
        if ("1".equals(str(query, "new_shop"))) shops.removeIf(s -> !"1".equals(str(s, "is_new")));
        // A tag (from a waimai/shoplist/index-<cate>-<tag> link) keeps the shops listing it.
        String tagId = str(query, "tag_id");
        if (!tagId.isEmpty() && !"0".equals(tagId)) shops.removeIf(s -> !s.has("tags") || !s.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(tagId)));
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
        return paged(shops, query);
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
        element.add("barrage", barrage());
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
            if (taken) continue;
            // The pop-up reads the end date as seconds.
            JsonObject offer = coupon.deepCopy();
            offer.addProperty("dateline", String.valueOf(endOfDay(str(coupon, "dateline"))));
            offered.add(offer);
        }
        hongBao.add("items", offered);
        JsonObject result = new JsonObject();
        result.add("hongBao", hongBao);
        return result;
    }

    /** The latest orders as home-screen barrage lines. */
    JsonObject barrage() {
        JsonArray items = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (int i = orders.size() - 1; i >= 0 && items.size() < 20; i--) {
            JsonObject order = orders.get(i);
            if ("-1".equals(str(order, "order_status"))) continue;
            long minutes = (now - order.get("dateline").getAsLong()) / 60;
            JsonObject item = new JsonObject();
            item.addProperty("photo", str(order, "face"));
            item.addProperty("title", str(order, "nickname") + " 在 " + str(order, "shop_title") + " 下了一单");
            item.addProperty("format_time", minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes / 60 + "小时前");
            items.add(item);
        }
        return items(items);
    }

    /**
     * Mall products found by a search, under their shops: the title holds the keyword; a category,
     * a kind (type 1 goods, 2 vouchers) and the need to book narrow them; the order sorts them
     * (score, price, sales) or narrows them too ("ticket" vouchers, "material" goods, "freight"
     * free shipping).
     */
    JsonObject mallSearch(JsonObject query) {
        String keyword = str(query, "title").trim().toLowerCase(Locale.ROOT), order = str(query, "order");
        String type = "ticket".equals(order) ? "2" : "material".equals(order) ? "1" : str(query, "type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : mall().getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "title").toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (!str(query, "cate_id").isEmpty() && !str(query, "cate_id").equals(str(p, "cate_id"))) continue;
            if (!type.isEmpty() && !type.equals(str(p, "type"))) continue;
            if (!str(query, "need_yuyue").isEmpty() && !str(query, "need_yuyue").equals(str(p, "need_yuyue"))) continue;
            if ("freight".equals(order) && num(p, "freight") > 0) continue;
            found.add(p);
        }
        if ("score".equals(order)) found.sort(Comparator.comparingDouble((JsonObject p) -> -num(p, "score")));
        if ("price".equals(order)) found.sort(Comparator.comparingDouble((JsonObject p) -> num(p, "price")));
        if ("sales".equals(order)) found.sort(Comparator.comparingDouble((JsonObject p) -> -num(p, "sales")));
        Map<String, JsonObject> shops = new java.util.LinkedHashMap<>();
        for (JsonObject p : found) {
            shops.computeIfAbsent(str(p, "shop_id"), id -> {
                JsonObject shop = mallItem("shops", "shop_id", id).deepCopy();
                shop.add("products", new JsonArray());
                return shop;
            }).getAsJsonArray("products").add(p);
        }
        return paged(new ArrayList<>(shops.values()), query);
    }

    /** A mall page: its modules from the data file, and the mall products its product module lists. */
    JsonObject micropage(String pageId) {
        for (JsonElement e : mall().getAsJsonArray("micropages")) {
            JsonObject page = e.getAsJsonObject();
            if (!pageId.equals(str(page, "micropage_id"))) continue;
            JsonObject data = new JsonObject();
            data.add("module", page.get("module"));
            data.add("element", wrap("product", items(mall().getAsJsonArray("products"))));
            return data;
        }
        throw new Refusal("页面不存在");
    }

    /** The latest mall orders as the mall page's barrage lines. */
    JsonObject mallBarrage() {
        JsonArray items = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (int i = mallOrders.size() - 1; i >= 0 && items.size() < 20; i--) {
            JsonObject order = mallOrders.get(i);
            JsonObject buyer = users.get(str(order, "uid"));
            if ("-1".equals(str(order, "order_status")) || buyer == null) continue;
            long minutes = Math.max(0, now - order.get("dateline").getAsLong()) / 60;
            JsonObject item = new JsonObject();
            item.addProperty("photo", str(buyer, "face"));
            item.addProperty("title", str(buyer, "nickname"));
            item.addProperty("format_time", minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes / 60 + "小时前");
            items.add(item);
        }
        return items(items);
    }

    JsonObject ownMallOrder(JsonObject query, JsonObject user) {
        for (JsonObject order : mallOrders) {
            if (str(order, "order_id").equals(str(query, "order_id")) && str(order, "uid").equals(str(user, "uid"))) return order;
        }
        throw new Refusal("订单不存在");
    }

    JsonObject mallItem(String list, String key, String id) {
        for (JsonElement e : mall().getAsJsonArray(list)) {
            if (id.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** How many more buyers a group-buy order's group needs. */
    static int groupDiff(JsonObject order) {
        return "pintuan".equals(str(order, "from")) ? Math.max(0, order.get("group_size").getAsInt() - order.getAsJsonArray("group_members").size()) : 0;
    }

    /**
     * A mall order as a list row, with the buttons its state allows: unpaid ones are cancelled or
     * paid (a bargain is shared on); a paid group buy short of buyers is shared; a paid voucher
     * shows its pick-up code; paid goods can be refunded; shipped ones are received; finished ones
     * are rated or deleted, and cancelled ones deleted.
     */
    JsonObject renderMall(JsonObject order) {
        JsonObject item = order.deepCopy();
        JsonObject product = mallItem("products", "product_id", str(order, "product_id"));
        JsonObject shop = mallItem("shops", "shop_id", str(order, "shop_id"));
        item.addProperty("type", "mall");
        item.addProperty("shop_title", str(shop, "title"));
        item.addProperty("shop_logo", str(shop, "logo"));
        item.addProperty("product_name", str(product, "title"));
        item.addProperty("product_photo", str(product, "photo"));
        item.addProperty("need_pay", unpaid(order) ? str(order, "amount") : money(num(order, "product_price") * num(order, "number")));
        JsonObject buttons = new JsonObject();
        String label;
        switch (str(order, "order_status")) {
            case "-1":
                label = "已取消";
                buttons.addProperty("del", "1");
                break;
            case "0":
                label = "待付款";
                buttons.addProperty("cancel", "1");
                buttons.addProperty("pay", "1");
                if ("cut".equals(str(order, "from"))) buttons.addProperty("share", "1");
                long left = order.get("dateline").getAsLong() + 60 * (long) num(order, "pay_ltime") - System.currentTimeMillis() / 1000;
                item.addProperty("pay_end_time", String.valueOf(Math.max(0, left)));
                break;
            case "1":
                if (groupDiff(order) > 0) {
                    label = "拼团中，还差" + groupDiff(order) + "人";
                    buttons.addProperty("share", "1");
                    item.addProperty("group_diff", String.valueOf(groupDiff(order)));
                } else if ("2".equals(str(order, "product_type"))) {
                    label = "待使用";
                    buttons.addProperty("show_code", "1");
                } else {
                    label = "待发货";
                    buttons.addProperty("refund", "1");
                }
                break;
            case "2":
                label = "待收货";
                buttons.addProperty("confirm", "1");
                break;
            default:
                label = "已完成";
                buttons.addProperty("del", "1");
                buttons.addProperty("0".equals(str(order, "comment_status")) ? "comment" : "show_comment", "1");
        }
        item.add("button", buttons);
        item.addProperty("status_label", label);
        JsonObject links = new JsonObject();
        String id = str(order, "order_id");
        // Like the member pages, these mall pages have no handler on this server, which answers
        // only /api.php, /data/get-country-data and /download/.
        links.addProperty("order_detail", "mall/order/detail-" + id + ".html");
        links.addProperty("tuikuan", "mall/order/refund-" + id + ".html");
        links.addProperty("tuikuan_info", "mall/order/refundinfo-" + id + ".html");
        links.addProperty("pingjia", "mall/order/comment-" + id + ".html");
        links.addProperty("cha_pingjia", "mall/order/viewcomment-" + id + ".html");
        links.addProperty("cut_detail", "mall/huodong/cut/detail-" + str(order, "cut_log_id") + ".html");
        item.add("link_urls", links);
        return item;
    }

    /** cancel (an unpaid order), confirm (a shipped one) or delete (a finished or cancelled one). */
    String mallOrderAction(String action, JsonObject order) {
        String state = str(order, "order_status");
        switch (action) {
            case "cancel":
                if (!"0".equals(state)) throw new Refusal("当前订单不能取消");
                cancel(order);
                return "订单已取消";
            case "confirm":
                if (!"2".equals(state)) throw new Refusal("当前订单不能确认收货");
                order.addProperty("order_status", "8");
                event(order, "done");
                return "确认收货成功";
            default:
                if (!"-1".equals(state) && !"8".equals(state)) throw new Refusal("当前订单不能删除");
                mallOrders.remove(order);
                return "订单已删除";
        }
    }

    /** What a bargain share shows: the product, the price bargained so far and its link. */
    JsonObject cutShare(String logId, JsonObject user) {
        for (JsonObject order : mallOrders) {
            if (!logId.equals(str(order, "cut_log_id")) || !str(order, "uid").equals(str(user, "uid"))) continue;
            JsonObject product = mallItem("products", "product_id", str(order, "product_id"));
            JsonObject info = new JsonObject();
            info.addProperty("title", str(product, "title"));
            info.addProperty("photo", str(product, "photo"));
            info.addProperty("price", str(order, "product_price"));
            info.addProperty("qrcode", "mall/huodong/cut/detail-" + logId + ".html");
            info.add("share_info", shareInfo(str(product, "title"), "帮我砍一刀", "mall/huodong/cut/detail-" + logId + ".html"));
            JsonObject me = new JsonObject();
            me.addProperty("mobile", str(user, "mobile"));
            me.addProperty("nickname", str(user, "nickname"));
            me.addProperty("avatar", str(user, "face"));
            me.addProperty("cutPrice", str(order, "cut_price"));
            info.add("userinfo", me);
            return info;
        }
        throw new Refusal("砍价不存在");
    }

    /** A group buy: the product, how many buyers are missing, the members' faces and its link. */
    JsonObject pintuanInfo(JsonObject order) {
        if (!"pintuan".equals(str(order, "from"))) throw new Refusal("不是拼团订单");
        JsonObject product = mallItem("products", "product_id", str(order, "product_id"));
        JsonObject shop = mallItem("shops", "shop_id", str(order, "shop_id"));
        JsonObject info = new JsonObject();
        for (String key : new String[]{"product_id", "title", "photo", "price", "max_price"}) info.addProperty(key, str(product, key));
        info.addProperty("huodong_price", str(order, "product_price"));
        info.addProperty("shop_id", str(shop, "shop_id"));
        info.addProperty("shop_title", str(shop, "title"));
        info.addProperty("stock_name", str(order, "stock_name"));
        info.addProperty("uid", str(order, "uid"));
        info.addProperty("diff", String.valueOf(groupDiff(order)));
        info.addProperty("status", groupDiff(order) > 0 ? "0" : "1");
        info.addProperty("status_label", groupDiff(order) > 0 ? "还差" + groupDiff(order) + "人成团" : "已成团");
        String link = "mall/huodong/pintuan/detail-" + str(order, "group_id") + ".html";
        info.addProperty("share_link", link);
        info.add("share_info", shareInfo(str(product, "title"), "一起拼团更便宜", link));
        JsonArray faces = new JsonArray();
        for (JsonElement uid : order.getAsJsonArray("group_members")) {
            JsonObject member = users.get(uid.getAsString());
            faces.add(member == null ? "" : str(member, "face"));
        }
        info.add("faces", faces);
        JsonObject owner = users.get(str(order, "uid"));
        JsonObject me = new JsonObject();
        me.addProperty("face", str(owner, "face"));
        me.addProperty("nickname", str(owner, "nickname"));
        info.add("userinfo", me);
        return info;
    }

    /**
     * Buys a red-packet package (its red packets go to the user) or a delivery card (held with its
     * orders and end time) from a web page or the pay screen. The balance ("money") pays at once and the answer carries no
     * pay data; any online code gets a trade number and buys nothing (no payment provider here).
     */
    JsonObject buy(JsonObject query, JsonObject user, String kind, String key) {
        JsonObject offer = null;
        for (JsonElement e : seed.getAsJsonArray(kind)) {
            if (str(e.getAsJsonObject(), key).equals(str(query, key))) offer = e.getAsJsonObject();
        }
        if (offer == null) throw new Refusal("商品不存在");
        String code = str(query, "code");
        if (code.isEmpty()) throw new Refusal("请选择支付方式");
        if (!"money".equals(code)) {
            JsonObject trade = new JsonObject();
            // As with top-ups, this trade number is not kept in trades and nothing confirms it, so
            // on this path no red packet or card is ever handed over; only code money buys here.
            trade.addProperty("trade_no", "T" + key + str(offer, key) + "x" + System.currentTimeMillis());
            trade.addProperty("go_order_detail", "0");
            trade.addProperty("friendpay_link", "");
            return ok(trade);
        }
        double price = num(offer, offer.has("amount") ? "amount" : "price");
        if (num(user, "money") < price) throw new Refusal("余额不足");
        addMoney(user, -price, "购买" + str(offer, "title"));
        if (offer.has("coupons")) {
            for (JsonElement id : offer.getAsJsonArray("coupons")) {
                if (!list(user, "coupons").contains(id)) list(user, "coupons").add(id);
            }
        } else {
            // Held as a card bought with an order is, so checkout offers it.
            JsonObject card = new JsonObject();
            card.addProperty("card_id", str(offer, key));
            card.addProperty("left", (int) num(offer, "limits"));
            card.addProperty("until", System.currentTimeMillis() / 1000 + 86400 * (long) num(offer, "days"));
            list(user, "cards").add(card);
        }
        return envelope(0, "支付成功", null);
    }

    static JsonObject shareInfo(String title, String info, String link) {
        JsonObject share = new JsonObject();
        share.addProperty("title", title);
        share.addProperty("info", info);
        share.addProperty("photo", "");
        share.addProperty("link", link);
        share.addProperty("have_wx_app", "0");
        return share;
    }

    JsonObject mall() {
        return seed.getAsJsonObject("mall");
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
        for (String key : new String[]{"passwd", "coupons", "shop_coupons", "used", "addrs", "collects", "read_msgs", "money_log", "rewards", "deposits", "cards"}) profile.remove(key);
        int unread = 0;
        for (JsonObject m : messages(user)) if ("0".equals(str(m, "is_read"))) unread++;
        profile.addProperty("msg_new_count", String.valueOf(unread));
        profile.addProperty("coupon_count", String.valueOf(myCoupons(user, true).size()));
        profile.addProperty("hongbao_count", String.valueOf(redPackets(user, false).size()));
        int all = 0, toPay = 0, toRate = 0, rated = 0;
        for (JsonObject order : orders) {
            if (!str(user, "uid").equals(str(order, "uid"))) continue;
            refresh(order);
            all++;
            if (inTab(order, 1)) toPay++;
            if (inTab(order, 3)) toRate++;
            if ("1".equals(str(order, "comment_status"))) rated++;
        }
        profile.addProperty("all_orders", String.valueOf(all));
        profile.addProperty("order_count", String.valueOf(all));
        profile.addProperty("go_pay_count", String.valueOf(toPay));
        profile.addProperty("no_comment_count", String.valueOf(toRate));
        profile.addProperty("cancle_pay_count", "0");
        profile.addProperty("order_comment_count", String.valueOf(rated));
        // The member's web pages (points, gold...): relative, so the app opens them on the host it reaches
        // this server by. Withdrawals are the seed user's.
        for (String key : new String[]{"hongbao_url", "coupon_url", "jifen_url", "checkin_url", "gold_link", "paotui_hongbao_url"}) {
            // This server serves none of these pages. Its only contexts are /api.php,
            // /data/get-country-data and /download/, so HttpServer answers 404 when the app opens
            // one of them here.
            profile.addProperty(key, "member/" + key.replaceAll("_(url|link)$", "") + ".html");
        }
        profile.addProperty("allow_tixian", "1".equals(str(user, "allow_tixian")) ? "1" : "0");
        profile.addProperty("have_peicard", vipCards(user).isEmpty() ? "0" : "1");
        for (String key : new String[]{"jifen", "gold", "msg_new_count", "sex"}) {
            if (str(profile, key).isEmpty()) profile.addProperty(key, "0");
        }
        return profile;
    }

    JsonObject passportLogin(JsonObject data) {
        String mobile = str(data, "mobile");
        JsonObject found = userBy("mobile", mobile);
        if (data.has("sms_code")) {
            checkSms(data);
            if (found == null) found = newUser(mobile);
        } else if (found == null || str(found, "passwd").isEmpty()
                || !str(data, "passwd").equalsIgnoreCase(str(found, "passwd"))) {
            // Passwords are kept as the lowercase hex MD5 the app sends (passwd_type 1).
            throw new Refusal("手机号或密码错误");
        }
        return ok(session(found));
    }

    JsonObject signup(JsonObject data) {
        String mobile = str(data, "mobile");
        if (mobile.isEmpty() || str(data, "passwd").isEmpty()) throw new Refusal("请填写手机号和密码");
        if (userBy("mobile", mobile) != null) throw new Refusal("该手机号已注册");
        checkSms(data);
        JsonObject created = newUser(mobile);
        created.addProperty("passwd", str(data, "passwd"));
        if (!str(data, "area_code").isEmpty()) created.addProperty("area_code", str(data, "area_code"));
        return ok(session(created));
    }

    /** The SMS code last sent to the request's mobile must match; it is used up on success. */
    void checkSms(JsonObject data) {
        String mobile = str(data, "mobile");
        if (mobile.isEmpty() || !str(data, "sms_code").equals(smsCodes.get(mobile))) throw new Refusal("验证码错误");
        smsCodes.remove(mobile);
    }

    public JsonObject userBy(String key, String value) {
        for (JsonObject u : users.values()) {
            if (!value.isEmpty() && value.equals(str(u, key))) return u;
        }
        return null;
    }

    JsonObject newUser(String mobile) {
        JsonObject created = new JsonObject();
        created.addProperty("uid", String.valueOf(nextId++));
        created.addProperty("mobile", mobile);
        created.addProperty("nickname", mobile);
        created.addProperty("face", "");
        created.addProperty("money", "0");
        users.put(str(created, "uid"), created);
        return created;
    }

    /** The login reply: a new session's token and the user id. */
    JsonObject session(JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("token", login(user));
        session.addProperty("uid", str(user, "uid"));
        session.addProperty("mobile", str(user, "mobile"));
        session.addProperty("have_newhb", "0");
        session.addProperty("newhb_link", "");
        return session;
    }

    /**
     * Starts a session for the user, ending the user's earlier ones; the token is what the app sends
     * back as TOKEN.
     */
    public String login(JsonObject user) {
        sessions.entrySet().removeIf(s -> s.getValue().equals(str(user, "uid")) && endedSessions.add(s.getKey()));
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + str(user, "uid");
        sessions.put(token, str(user, "uid"));
        return token;
    }

    // ---- small helpers ----

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The user's array under key, created empty when missing. */
    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static double num(JsonObject o, String key) {
        return number(str(o, key), 0);
    }

    static String money(double value) {
        return new java.math.BigDecimal(value).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static boolean containsIgnoreCase(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** One page (PAGE_SIZE, from 1; page 0 is the first) as {items, total_count}. */
    static JsonObject paged(List<JsonObject> all, JsonObject query) {
        int page = Math.max(1, (int) number(str(query, "page"), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) items.add(all.get(i));
        JsonObject result = items(items);
        result.addProperty("total_count", all.size());
        return result;
    }

    // ---- places ----

    JsonArray searchAddress(JsonObject query, double lat, double lng) {
        String keyword = str(query, "keyword").trim();
        boolean nearby = "1".equals(str(query, "is_nearby"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seedCity().getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            double metres = distance(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
            if (!containsIgnoreCase(str(place, "name"), keyword) || nearby && metres > 5000) continue;
            JsonObject poi = new JsonObject();
            poi.addProperty("name", str(place, "name"));
            poi.addProperty("address", str(place, "name") + ", " + str(seedCity(), "name"));
            poi.add("lat", place.get("lat"));
            poi.add("lng", place.get("lng"));
            poi.addProperty("juli", metres);
            found.add(poi);
        }
        found.sort(Comparator.comparingDouble(p -> p.get("juli").getAsDouble()));
        JsonArray page = paged(found, query).getAsJsonArray("items");
        for (JsonElement e : page) e.getAsJsonObject().remove("juli");
        return page;
    }

    // ---- shops and products ----

    JsonObject seedShop(String shopId) {
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            if (str(e.getAsJsonObject(), "shop_id").equals(shopId)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject productOf(JsonObject shop, String productId) {
        for (JsonElement e : shop.getAsJsonArray("products")) {
            if (str(e.getAsJsonObject(), "product_id").equals(productId)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject shopOfProduct(String productId) {
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            if (productOf(e.getAsJsonObject(), productId) != null) return e.getAsJsonObject();
        }
        return null;
    }

    /** How many of the product live orders hold. */
    int sold(String productId) {
        int count = 0;
        for (JsonObject order : orders) {
            if ("-1".equals(str(order, "order_status"))) continue;
            for (JsonElement basket : order.getAsJsonArray("products")) {
                for (JsonElement line : basket.getAsJsonObject().getAsJsonArray("product")) {
                    if (productId.equals(str(line.getAsJsonObject(), "product_id"))) count += line.getAsJsonObject().get("product_number").getAsInt();
                }
            }
        }
        return count;
    }

    /** A product as the app's product detail (Data_WaiMai_ShopDetail.DetailEntity). */
    JsonObject productEntity(JsonObject shop, JsonObject product) {
        JsonObject d = product.deepCopy();
        int sold = sold(str(product, "product_id"));
        double price = num(product, "price"), old = Math.max(price, num(product, "oldprice"));
        d.remove("stock");
        d.addProperty("shop_id", str(shop, "shop_id"));
        d.addProperty("shop_title", str(shop, "title"));
        d.addProperty("phone", str(shop, "phone"));
        d.addProperty("cat_id", str(product, "cate_id"));
        // The categories the product counts in: its own and the one above it.
        String cates = str(product, "cate_id");
        for (JsonElement c : shop.getAsJsonArray("cates")) {
            String parent = str(c.getAsJsonObject(), "parent_id");
            if (str(c.getAsJsonObject(), "cate_id").equals(cates) && !parent.isEmpty() && !"0".equals(parent)) cates += "," + parent;
        }
        d.addProperty("cate_str", cates);
        d.addProperty("diffprice", money(old - price));
        d.addProperty("is_discount", old > price ? "1" : "0");
        d.addProperty("disclabel", old > price ? money(price * 10 / old) + "折" : "");
        d.addProperty("quotalabel", "");
        d.addProperty("sales", String.valueOf((int) num(product, "sales") + sold));
        d.addProperty("sale_sku", Math.max(0, (int) num(product, "stock") - sold));
        // The share of the product's ratings that praise it (good against bad), as a percentage.
        double rated = num(product, "good") + num(product, "bad");
        d.addProperty("good_rate", rated == 0 ? "0" : String.valueOf(Math.round(num(product, "good") * 100 / rated)));
        d.addProperty("is_must", "1".equals(str(product, "is_must")) ? "1" : "0");
        d.addProperty("min_buy_limit", (int) number(str(product, "min_buy_limit"), 1));
        d.addProperty("is_spec", list(d, "specs").size() > 0 ? "1" : "0");
        // Specs and toppings carry the product's stock and no discount of their own; a spec sells from one.
        for (JsonElement e : list(d, "specs")) {
            JsonObject spec = e.getAsJsonObject();
            spec.addProperty("oldprice", str(spec, "price"));
            spec.addProperty("diffprice", "0");
            spec.addProperty("is_discount", "0");
            spec.addProperty("spec_photo", str(product, "photo"));
            spec.add("sale_sku", d.get("sale_sku"));
            spec.addProperty("min_buy_limit", 1);
        }
        for (JsonElement e : list(d, "toppings")) {
            e.getAsJsonObject().addProperty("oldprice", str(e.getAsJsonObject(), "price"));
            e.getAsJsonObject().add("sale_sku", d.get("sale_sku"));
        }
        list(d, "specification");
        return d;
    }

    /** Whether the shop holds a must-buy product, one that every order must take. */
    static boolean hasMust(JsonObject shop) {
        for (JsonElement p : shop.getAsJsonArray("products")) {
            if ("1".equals(str(p.getAsJsonObject(), "is_must"))) return true;
        }
        return false;
    }

    /** The shop's categories holding products, those under cateId only when it is given. */
    JsonArray categories(JsonObject shop, String cateId) {
        if (shop == null) throw new Refusal("店铺不存在");
        JsonArray result = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("cates")) {
            JsonObject cate = e.getAsJsonObject().deepCopy();
            if (!cateId.isEmpty() && !cateId.equals(str(cate, "cate_id")) && !cateId.equals(str(cate, "parent_id"))) continue;
            JsonArray products = new JsonArray();
            for (JsonElement p : shop.getAsJsonArray("products")) {
                if (str(p.getAsJsonObject(), "cate_id").equals(str(cate, "cate_id"))) products.add(productEntity(shop, p.getAsJsonObject()));
            }
            if (products.size() == 0) continue;
            cate.addProperty("shop_id", str(shop, "shop_id"));
            cate.add("products", products);
            result.add(cate);
        }
        return result;
    }

    JsonObject shopDetail(JsonObject query, JsonObject user, double lat, double lng) {
        JsonObject shop = seedShop(str(query, "shop_id"));
        JsonObject detail = shop == null ? null : shop.deepCopy();
        if (detail == null) throw new Refusal("店铺不存在");
        detail.remove("products");
        detail.remove("cates");
        detail.add("items", categories(shop, ""));
        List<JsonObject> best = new ArrayList<>();
        for (JsonElement p : shop.getAsJsonArray("products")) best.add(productEntity(shop, p.getAsJsonObject()));
        best.sort(Comparator.comparingInt(p -> -p.get("sales").getAsInt()));
        JsonArray top = new JsonArray();
        best.stream().limit(3).forEach(top::add);
        JsonObject tj = new JsonObject();
        tj.addProperty("cate_id", "tj");
        tj.addProperty("shop_id", str(shop, "shop_id"));
        tj.addProperty("title", "热销");
        tj.add("products", top);
        detail.add("tj_items", tj);
        detail.addProperty("is_first", user == null || !placedAt(user, str(shop, "shop_id")) ? "1" : "0");
        detail.addProperty("first_youhui", str(shop, "first_amount"));
        detail.addProperty("can_zero_ziti", str(shop, "is_ziti"));
        detail.addProperty("have_must", hasMust(shop) ? "1" : "0");
        detail.addProperty("quota", String.valueOf((int) number(str(shop, "quota"), 0)));
        // The market layout's first page: the first category's product groups.
        JsonArray items = detail.getAsJsonArray("items");
        detail.add("firstgroup_items", items.size() == 0 ? new JsonArray() : categories(shop, str(items.get(0).getAsJsonObject(), "cate_id")));
        detail.addProperty("collect", user != null && list(user, "collects").contains(shop.get("shop_id")) ? "1" : "0");
        for (JsonObject near : shopsFrom(lat, lng)) {
            if (str(near, "shop_id").equals(str(shop, "shop_id"))) detail.add("juli_label", near.get("juli_label"));
        }
        for (String key : new String[]{"notice", "yy_peitime"}) detail.addProperty(key, str(shop, key));
        for (String key : new String[]{"licenses", "albums"}) if (!detail.has(key)) detail.add(key, new JsonArray());
        detail.add("support", wrap("first_share", new com.google.gson.JsonPrimitive("0")));
        detail.add("advs", new JsonArray());
        return wrap("detail", detail);
    }

    /** Whether the user has a live order at the shop (then no first-order discount). */
    boolean placedAt(JsonObject user, String shopId) {
        for (JsonObject order : orders) {
            if (str(order, "uid").equals(str(user, "uid")) && shopId.equals(str(order, "shop_id"))
                    && !"-1".equals(str(order, "order_status"))) return true;
        }
        return false;
    }

    JsonObject hotSearch() {
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement s : seed.getAsJsonArray("shops")) {
            for (JsonElement p : s.getAsJsonObject().getAsJsonArray("products")) products.add(productEntity(s.getAsJsonObject(), p.getAsJsonObject()));
        }
        products.sort(Comparator.comparingInt(p -> -p.get("sales").getAsInt()));
        List<JsonObject> shops = shopsFrom(seedCity().get("lat").getAsDouble(), seedCity().get("lng").getAsDouble());
        shops.sort(Comparator.comparingInt(s -> -s.get("orders").getAsInt()));
        JsonArray hots = new JsonArray();
        for (int i = 0; i < 4; i++) {
            if (i < shops.size()) hots.add(str(shops.get(i), "title"));
            if (i < products.size()) hots.add(str(products.get(i), "title"));
        }
        return wrap("hots", hots);
    }

    /** Shops whose name or dishes hold the keyword, each with its matching dishes. */
    JsonObject search(JsonObject query, double lat, double lng) {
        String keyword = str(query, "title").trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject shop : shopsFrom(lat, lng)) {
            JsonArray dishes = new JsonArray();
            JsonObject seedShop = seedShop(str(shop, "shop_id"));
            for (JsonElement e : seedShop.getAsJsonArray("products")) {
                JsonObject p = productEntity(seedShop, e.getAsJsonObject());
                if (!keyword.isEmpty() && containsIgnoreCase(str(p, "title"), keyword)) dishes.add(p);
            }
            if (keyword.isEmpty() || dishes.size() == 0 && !containsIgnoreCase(str(shop, "title"), keyword)) continue;
            shop.add("products", dishes);
            hits.add(shop);
        }
        hits.sort(Comparator.comparingDouble(s -> s.get("juli").getAsDouble()));
        JsonObject result = paged(hits, query);
        result.addProperty("color", "FF6600");
        return result;
    }

    /** A shop's reviews, filtered by type (0 all, 1 satisfied, 2 dissatisfied, 3 with photos), less blocked writers'. */
    JsonObject comments(JsonObject query, JsonObject user) {
        String shopId = str(query, "shop_id");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : comments) {
            // Writers the user blocked are left out for that user.
            boolean blocked = user != null && list(user, "blocks").contains(new com.google.gson.JsonPrimitive(str(c, "uid")));
            if (str(c, "shop_id").equals(shopId) && !blocked) all.add(c);
        }
        int[] counts = new int[4];
        double score = 0, peisong = 0;
        List<JsonObject> shown = new ArrayList<>();
        int type = (int) number(str(query, "type"), 0);
        for (JsonObject c : all) {
            score += num(c, "score");
            peisong += num(c, "peisong_score");
            boolean[] in = {true, num(c, "score") >= 4, num(c, "score") < 4, "1".equals(str(c, "have_photo"))};
            for (int i = 0; i < 4; i++) if (in[i]) counts[i]++;
            if (type >= 0 && type < 4 && in[type] && !("1".equals(str(query, "is_null")) && str(c, "content").isEmpty())) shown.add(c);
        }
        shown.sort(Comparator.comparingLong(c -> -c.get("dateline").getAsLong()));
        JsonObject result = paged(shown, query);
        JsonObject detail = new JsonObject();
        detail.addProperty("avg_score", all.isEmpty() ? "0" : money(score / all.size()));
        detail.addProperty("avg_good", all.isEmpty() ? "0" : String.valueOf(Math.round(counts[1] * 100.0 / all.size())));
        detail.addProperty("avg_peisong", all.isEmpty() ? "0" : money(peisong / all.size()));
        result.add("detail", detail);
        JsonArray nav = new JsonArray();
        String[] names = {"全部", "满意", "不满意", "有图"};
        for (int i = 0; i < 4; i++) {
            JsonObject tab = new JsonObject();
            tab.addProperty("name", names[i]);
            tab.addProperty("num", String.valueOf(counts[i]));
            nav.add(tab);
        }
        result.add("switchnav", nav);
        return result;
    }

    // ---- coupons (per shop) and red packets (platform) ----

    /** The shop's coupons grouped by expiry, each marked is_get when the user holds it. */
    JsonObject shopCoupons(String shopId, JsonObject user) {
        JsonObject shop = seedShop(shopId);
        if (shop == null) throw new Refusal("店铺不存在");
        Map<String, JsonArray> byTime = new java.util.LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("shop_coupons")) {
            JsonObject coupon = e.getAsJsonObject().deepCopy();
            if (!shopId.equals(str(coupon, "shop_id"))) continue;
            coupon.addProperty("is_get", user != null && list(user, "shop_coupons").contains(coupon.get("coupon_id")) ? "1" : "0");
            coupon.addProperty("ltime", String.valueOf(endOfDay(str(coupon, "ltime"))));
            byTime.computeIfAbsent(str(coupon, "ltime"), k -> new JsonArray()).add(coupon);
        }
        JsonArray groups = new JsonArray();
        byTime.forEach((ltime, config) -> {
            JsonObject group = new JsonObject();
            group.addProperty("ltime", ltime);
            group.add("config", config);
            groups.add(group);
        });
        JsonObject result = wrap("coupons", groups);
        result.add("shop", wrap("title", shop.get("title")));
        return result;
    }

    JsonObject claimCoupons(String shopId, JsonObject user) {
        int claimed = 0;
        for (JsonElement e : seed.getAsJsonArray("shop_coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (shopId.equals(str(coupon, "shop_id")) && !list(user, "shop_coupons").contains(coupon.get("coupon_id"))) {
                list(user, "shop_coupons").add(coupon.get("coupon_id"));
                claimed++;
            }
        }
        if (claimed == 0) throw new Refusal("没有可领取的优惠券");
        return envelope(0, "领取成功", shopCoupons(shopId, user));
    }

    /** The user's shop coupons, unused (or used ones when unused is false). */
    List<JsonObject> myCoupons(JsonObject user, boolean unused) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("shop_coupons")) {
            JsonObject coupon = e.getAsJsonObject().deepCopy();
            long ltime = endOfDay(str(coupon, "ltime"));
            if (!list(user, "shop_coupons").contains(coupon.get("coupon_id"))
                    || list(user, "used").contains(coupon.get("coupon_id")) == unused
                    || unused && ltime < System.currentTimeMillis() / 1000) continue;
            coupon.addProperty("ltime", String.valueOf(ltime));
            JsonObject shop = seedShop(str(coupon, "shop_id"));
            coupon.addProperty("shop_title", shop == null ? "" : str(shop, "title"));
            mine.add(coupon);
        }
        return mine;
    }

    /** The last second (epoch seconds) of a yyyy-MM-dd day in the city's time zone; seconds pass as they are. */
    long endOfDay(String date) {
        if (date.matches("\\d+")) return Long.parseLong(date);
        return java.time.LocalDate.parse(date).plusDays(1).atStartOfDay(java.time.ZoneId.of(str(seedCity(), "timezone"))).toEpochSecond() - 1;
    }

    /** The user's red packets: usable ones, or (history) used and expired ones with their status. */
    List<JsonObject> redPackets(JsonObject user, boolean history) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (!list(user, "coupons").contains(coupon.get("coupon_id"))) continue;
            boolean used = list(user, "used").contains(coupon.get("coupon_id"));
            boolean expired = endOfDay(str(coupon, "dateline")) < System.currentTimeMillis() / 1000;
            if (history != (used || expired)) continue;
            JsonObject packet = new JsonObject();
            for (String key : new String[]{"coupon_id", "title", "amount", "min_amount"}) packet.add(key, coupon.get(key));
            packet.addProperty("hongbao_id", str(coupon, "coupon_id"));
            packet.addProperty("from", "平台红包");
            packet.addProperty("ltime", String.valueOf(endOfDay(str(coupon, "dateline"))));
            packet.addProperty("limit_stime", str(coupon, "limit_stime"));
            packet.addProperty("limit_ltime", str(coupon, "limit_ltime"));
            packet.addProperty("status", used ? "1" : expired ? "2" : "0");
            mine.add(packet);
        }
        return mine;
    }

    // ---- life services ----

    JsonObject life() {
        return seed.getAsJsonObject("life");
    }

    static JsonObject balanceOf(JsonObject user) {
        JsonObject member = new JsonObject();
        member.addProperty("money", str(user, "money"));
        return member;
    }

    JsonArray lifeOrdersOf(JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonObject order : lifeOrders) {
            if (str(order, "uid").equals(str(user, "uid"))) mine.add(order);
        }
        return mine;
    }

    static final String[] LIFE_KINDS = {"", "水费", "电费", "宽带费", "话费充值"};

    /**
     * A bill (order_type 1-3: a provider of that kind and each of its fields filled in) or a phone
     * top-up (order_type 4: a plan and a mobile number) becomes an unpaid order, paid through
     * client/payment/order.
     */
    JsonObject lifeRecharge(JsonObject query, JsonObject user) {
        int type = (int) number(str(query, "order_type"), 0);
        JsonObject params = query.has("params") && query.get("params").isJsonObject() ? query.getAsJsonObject("params") : new JsonObject();
        double amount = number(str(query, "amount"), 0);
        JsonArray rows = new JsonArray();
        String account;
        if (type == 4) {
            JsonObject plan = null;
            for (JsonElement e : life().getAsJsonArray("plans")) {
                if (str(e.getAsJsonObject(), "id").equals(str(params, "phonerojectId"))) plan = e.getAsJsonObject();
            }
            account = str(params, "mobile").replaceAll("[\\s-]", "");
            if (!account.matches("(0|63)?9\\d{9}")) throw new Refusal("手机号码格式不正确");
            if (plan == null) throw new Refusal("请选择充值金额");
            amount = num(plan, "amount");
            rows.add(lifeParam("手机号", account));
            rows.add(lifeParam("运营商", str(plan, "operator")));
        } else {
            JsonObject service = null;
            for (JsonElement e : life().getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "service_id").equals(str(params, "service_id")) && str(s, "type").equals(String.valueOf(type))) service = s;
            }
            if (service == null) throw new Refusal("缴费单位不存在");
            for (JsonElement e : service.getAsJsonArray("params")) {
                String name = str(e.getAsJsonObject(), "paramName");
                if (str(params, name).trim().isEmpty()) throw new Refusal("请填写" + name);
                rows.add(lifeParam(name, str(params, name).trim()));
            }
            account = rows.isEmpty() ? "" : str(rows.get(0).getAsJsonObject(), "value");
            if (amount <= 0) throw new Refusal("请输入缴费金额");
            rows.add(lifeParam("缴费单位", str(service, "name")));
        }
        // Paying this order only marks it paid. No utility or phone operator is reached, so unlike
        // a real life-service backend, no bill is settled and no number is topped up.
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(nextId++));
        order.addProperty("uid", str(user, "uid"));
        order.addProperty("order_type", String.valueOf(type));
        order.addProperty("account", account);
        order.addProperty("total", money(amount));
        order.addProperty("amount", money(amount));
        order.addProperty("money", "0");
        order.addProperty("online_pay", "1");
        order.addProperty("pay_status", "0");
        order.addProperty("order_status", "0");
        order.addProperty("pay_ltime", 15);
        order.addProperty("dateline", System.currentTimeMillis() / 1000);
        order.add("params", rows);
        lifeOrders.add(order);
        JsonObject created = new JsonObject();
        created.addProperty("order_id", str(order, "order_id"));
        return created;
    }

    static JsonObject lifeParam(String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("value", value);
        return row;
    }

    /** A life order as the history lists it: its kind, total, state, month and time. */
    JsonObject lifeRow(JsonObject order) {
        refresh(order);
        java.time.ZonedDateTime time = localTime(order.get("dateline").getAsLong());
        JsonObject row = new JsonObject();
        row.addProperty("order_id", str(order, "order_id"));
        row.addProperty("type", LIFE_KINDS[(int) num(order, "order_type")]);
        row.addProperty("amount", str(order, "total"));
        row.addProperty("status", "1".equals(str(order, "pay_status")) ? "已支付" : "-1".equals(str(order, "order_status")) ? "已取消" : "待支付");
        row.addProperty("month", time.format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月")));
        row.addProperty("payTime", time.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        row.add("params", order.get("params"));
        return row;
    }

    // ---- money ----

    /** Changes the user's balance by amount and notes it in their money log. */
    static void addMoney(JsonObject user, double amount, String intro) {
        user.addProperty("money", money(num(user, "money") + amount));
        JsonObject entry = new JsonObject();
        entry.addProperty("log_id", String.valueOf(list(user, "money_log").size() + 1));
        entry.addProperty("uid", str(user, "uid"));
        entry.addProperty("number", (amount > 0 ? "+" : "") + money(amount));
        entry.addProperty("type", amount > 0 ? "1" : "2");
        entry.addProperty("intro", intro);
        entry.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        list(user, "money_log").add(entry);
    }

    /** The rewards not yet moved to the wallet. */
    static double rewardLeft(JsonObject user) {
        double left = 0;
        for (JsonElement r : list(user, "rewards")) left += num(r.getAsJsonObject(), "money");
        for (JsonElement d : list(user, "deposits")) left -= num(d.getAsJsonObject(), "money");
        return left;
    }

    static List<JsonObject> newestFirst(JsonArray entries) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : entries) all.add(0, e.getAsJsonObject());
        return all;
    }

    static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- messages ----

    /** Notes an event (created, paid, cancelled, done, refund) in the order's history. */
    static void event(JsonObject order, String what) {
        JsonObject e = new JsonObject();
        e.addProperty("what", what);
        e.addProperty("time", System.currentTimeMillis() / 1000);
        list(order, "events").add(e);
    }

    /** The seed's platform notices, newest first, each dated its days_ago before now. */
    JsonArray notices() {
        JsonArray out = new JsonArray();
        for (JsonElement n : seed.has("notices") ? seed.getAsJsonArray("notices") : new JsonArray()) {
            JsonObject notice = n.getAsJsonObject().deepCopy();
            notice.addProperty("dateline", System.currentTimeMillis() / 1000 - 86400 * notice.get("days_ago").getAsLong());
            out.add(notice);
        }
        return out;
    }

    /** The user's messages, newest first: one for each event of each of their orders. */
    List<JsonObject> messages(JsonObject user) {
        Map<String, String> texts = new HashMap<>();
        texts.put("created", "已提交");
        texts.put("paid", "已支付，商家正在准备");
        texts.put("cancelled", "已取消");
        texts.put("done", "已完成，欢迎评价");
        texts.put("refund", "已申请退款");
        texts.put("accepted", "商家已接单");
        texts.put("delivering", "骑手正在配送");
        texts.put("delivered", "已送达");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject order : orders) {
            if (!str(order, "uid").equals(str(user, "uid"))) continue;
            refresh(order);
            JsonArray events = list(order, "events");
            JsonObject shop = seedShop(str(order, "shop_id"));
            for (int i = 0; i < events.size(); i++) {
                JsonObject e = events.get(i).getAsJsonObject();
                JsonObject m = new JsonObject();
                m.addProperty("message_id", str(order, "order_id") + String.format("%02d", i));
                m.addProperty("uid", str(user, "uid"));
                m.addProperty("type", "1");
                m.addProperty("title", shop == null ? "订单消息" : str(shop, "title"));
                m.addProperty("content", "订单" + str(order, "order_id") + texts.getOrDefault(str(e, "what"), str(e, "what")));
                m.addProperty("order_id", str(order, "order_id"));
                m.addProperty("order_link", "waimai/ucenter/order/detail-" + str(order, "order_id"));
                m.addProperty("can_id", str(order, "shop_id"));
                m.addProperty("dateline", str(e, "time"));
                m.addProperty("is_read", list(user, "read_msgs").contains(m.get("message_id")) ? "1" : "0");
                all.add(m);
            }
        }
        all.sort(Comparator.comparingLong((JsonObject m) -> -m.get("dateline").getAsLong())
                .thenComparing(m -> str((JsonObject) m, "message_id"), Comparator.reverseOrder()));
        return all;
    }

    // ---- addresses ----

    JsonObject addresses(JsonObject query, JsonObject user) {
        JsonObject shop = seedShop(str(query, "shop_id"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : list(user, "addrs")) {
            JsonObject addr = e.getAsJsonObject().deepCopy();
            if (shop != null) {
                double metres = distance(num(addr, "lat"), num(addr, "lng"), shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble());
                addr.addProperty("is_in", metres <= num(shop, "pei_radius") * 1000 ? "1" : "0");
                addr.addProperty("min_price", str(shop, "min_amount"));
            } else {
                addr.addProperty("is_in", "1");
            }
            all.add(addr);
        }
        return paged(all, query);
    }

    JsonObject address(JsonObject user, String addrId) {
        for (JsonElement e : list(user, "addrs")) {
            if (!addrId.isEmpty() && addrId.equals(str(e.getAsJsonObject(), "addr_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject saveAddress(JsonObject data, JsonObject user, boolean create) {
        JsonObject addr = create ? new JsonObject() : address(user, str(data, "addr_id"));
        if (addr == null) throw new Refusal("地址不存在");
        for (String key : new String[]{"contact", "mobile", "area_code", "addr", "house", "addr_detail", "lat", "lng", "is_default", "postal"}) {
            if (data.has(key)) addr.addProperty(key, str(data, key));
        }
        if (data.has("type")) addr.addProperty("type", (int) num(data, "type"));
        for (String key : new String[]{"contact", "mobile", "addr", "lat", "lng"}) {
            if (str(addr, key).isEmpty()) throw new Refusal("请填写完整的地址信息");
        }
        if (create) {
            addr.addProperty("addr_id", String.valueOf(nextId++));
            addr.addProperty("uid", str(user, "uid"));
            if (!addr.has("is_default")) addr.addProperty("is_default", "0");
            if (list(user, "addrs").size() == 0) addr.addProperty("is_default", "1");
            list(user, "addrs").add(addr);
        }
        if ("1".equals(str(addr, "is_default"))) {
            for (JsonElement e : list(user, "addrs")) {
                if (e != addr) e.getAsJsonObject().addProperty("is_default", "0");
            }
        }
        return wrap("addr_id", addr.get("addr_id"));
    }

    void deleteAddress(String addrId, JsonObject user) {
        JsonObject addr = address(user, addrId);
        if (addr == null) throw new Refusal("地址不存在");
        list(user, "addrs").remove(addr);
        if ("1".equals(str(addr, "is_default")) && list(user, "addrs").size() > 0) {
            list(user, "addrs").get(0).getAsJsonObject().addProperty("is_default", "1");
        }
    }

    // ---- errands ----

    /** The errand's money: total of fee, tip and (buying) the goods; paid in full or not at all. */
    void newErrand(JsonObject e, boolean paid) {
        double total = num(e, "pei_amount") + num(e, "tip") + ("mai".equals(str(e, "from")) ? num(e, "price") : 0);
        e.addProperty("type", "paotui");
        e.addProperty("total_price", money(total));
        e.addProperty("money", paid ? money(total) : "0");
        e.addProperty("amount", paid ? "0" : money(total));
        e.addProperty("online_pay", "1");
        e.addProperty("refund", "0");
        e.addProperty("pay_ltime", "15");
        if (!e.has("comment_status")) e.addProperty("comment_status", "0");
    }

    JsonObject ownErrand(JsonObject query, JsonObject user) {
        for (JsonObject e : errands) {
            if (str(e, "order_id").equals(str(query, "order_id")) && str(e, "uid").equals(str(user, "uid"))) {
                refresh(e);
                return e;
            }
        }
        throw new Refusal("订单不存在");
    }

    JsonObject staffOf(JsonObject e) {
        for (JsonElement s : seed.getAsJsonArray("staff")) {
            if (!str(e, "staff_id").isEmpty() && str(e, "staff_id").equals(str(s.getAsJsonObject(), "staff_id"))) return s.getAsJsonObject();
        }
        return null;
    }

    /** The errand as a row of the order lists: what it carries, where, its fee and its buttons (OrderButtonCode). */
    JsonObject errandRow(JsonObject e) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"order_id", "type", "from", "order_status", "pay_status", "comment_status", "dateline"}) row.add(key, e.get(key));
        row.addProperty("pei_amount", str(e, "total_price"));
        JsonArray product = new JsonArray();
        for (String key : new String[]{"intro", "cate_title", "weight"}) if (!str(e, key).isEmpty()) product.add(str(e, key));
        row.add("product", product);
        String fa = str(e.getAsJsonObject("fa_addr"), "addr");
        row.addProperty("m_addr", fa.isEmpty() ? "就近购买" : fa + " " + str(e.getAsJsonObject("fa_addr"), "house"));
        row.addProperty("s_addr", str(e.getAsJsonObject("shou_addr"), "addr") + " " + str(e.getAsJsonObject("shou_addr"), "house"));
        String state = str(e, "order_status");
        String[] shown = "-1".equals(state) ? new String[]{"订单已取消", "109"}
                : "0".equals(state) ? new String[]{"待支付", "105"}
                : "1".equals(state) ? new String[]{"等待骑手接单", "107"}
                : "2".equals(state) ? new String[]{"骑手配送中", "103"}
                : "3".equals(state) ? new String[]{"骑手已送达，请确认", "110"}
                : "1".equals(str(e, "comment_status")) ? new String[]{"已评价", "109"} : new String[]{"订单已完成", "108"};
        row.addProperty("msg", shown[0]);
        row.add("btn", wrap("code", new com.google.gson.JsonPrimitive(Integer.parseInt(shown[1]))));
        return row;
    }

    /** canel (before a rider has it), confirm (once under way) and cui (hurry the rider); answers the message. */
    String errandAction(String action, JsonObject e) {
        String state = str(e, "order_status");
        switch (action) {
            case "canel": {
                if (!"0".equals(state) && !"1".equals(state)) throw new Refusal("骑手已接单，不能取消");
                boolean refunded = num(e, "money") > 0;
                cancel(e);
                return refunded ? "订单已取消，已付款项退回余额" : "订单已取消";
            }
            case "confirm":
                if (!"2".equals(state) && !"3".equals(state)) throw new Refusal("当前订单不能确认完成");
                e.addProperty("order_status", "8");
                event(e, "done");
                return "订单已完成";
            default: {
                long now = System.currentTimeMillis() / 1000;
                if (!"2".equals(state)) throw new Refusal("当前订单不能催单");
                if (now - (long) num(e, "cui_time") < 300) throw new Refusal("已经催过了，请稍候");
                e.addProperty("cui_time", String.valueOf(now));
                return "已提醒骑手尽快送达";
            }
        }
    }

    /** The times a rider can come: every slot_minutes within opening hours, from half an hour on, today and tomorrow. */
    List<String> slots() {
        JsonObject conf = seed.getAsJsonObject("paotui");
        java.time.ZonedDateTime now = localTime(System.currentTimeMillis() / 1000);
        List<String> slots = new ArrayList<>();
        for (int day = 0; day < 2; day++) {
            java.time.ZonedDateTime at = now.toLocalDate().plusDays(day).atTime(java.time.LocalTime.parse(str(conf, "open"))).atZone(now.getZone());
            java.time.ZonedDateTime close = at.toLocalDate().atTime(java.time.LocalTime.parse(str(conf, "close"))).atZone(now.getZone());
            for (; !at.isAfter(close); at = at.plusMinutes((long) num(conf, "slot_minutes"))) {
                if (at.isAfter(now.plusMinutes(30))) slots.add(at.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm")));
            }
        }
        return slots;
    }

    /**
     * Prices an errand: the base fee up to qibu_juli km between the two addresses (none to buy
     * nearby), addjuli_price for each km beyond, addtime_price for a time from night_hour on; with
     * the times ("MM-dd" days, "HH:mm" slots) and tips to choose from. A tip must be one of those.
     */
    JsonObject errandQuote(JsonObject query) {
        JsonObject conf = seed.getAsJsonObject("paotui");
        JsonObject fa = query.has("fa_addr") ? query.getAsJsonObject("fa_addr") : new JsonObject();
        JsonObject shou = query.has("shou_addr") ? query.getAsJsonObject("shou_addr") : new JsonObject();
        if (!"mai".equals(str(query, "from")) && !"song".equals(str(query, "from"))) throw new Refusal("请选择跑腿类型");
        if (str(shou, "addr").isEmpty() || "song".equals(str(query, "from")) && str(fa, "addr").isEmpty()) throw new Refusal("请选择地址");
        double km = str(fa, "addr").isEmpty() ? 0 : distance(num(fa, "lat"), num(fa, "lng"), num(shou, "lat"), num(shou, "lng")) / 1000;
        double base = num(conf, "qibu_price"), far = Math.max(0, Math.ceil(km - num(conf, "qibu_juli"))) * num(conf, "addjuli_price");
        String time = str(query, "pei_time");
        double night = time.length() >= 8 && Integer.parseInt(time.substring(time.length() - 5, time.length() - 3)) >= num(conf, "night_hour") ? num(conf, "addtime_price") : 0;
        if (!str(query, "tip").isEmpty() && !conf.getAsJsonArray("tips").contains(new com.google.gson.JsonPrimitive(str(query, "tip")))) throw new Refusal("小费金额不正确");
        JsonObject info = new JsonObject();
        info.addProperty("qibu_price", money(base));
        info.addProperty("addjuli_price", money(far));
        info.addProperty("addtime_price", money(night));
        info.addProperty("addweight_price", "0");
        JsonObject quote = new JsonObject();
        quote.addProperty("pei_amount", money(base + far + night));
        quote.add("price_info", info);
        Map<String, JsonArray> days = new java.util.LinkedHashMap<>();
        for (String slot : slots()) days.computeIfAbsent(slot.substring(0, 5), d -> new JsonArray()).add(slot.substring(6));
        JsonArray times = new JsonArray();
        days.forEach((day, list) -> {
            JsonObject d = wrap("day", new com.google.gson.JsonPrimitive(day));
            d.add("times", list);
            times.add(d);
        });
        quote.add("times", times);
        quote.add("tips", conf.get("tips"));
        return quote;
    }

    // ---- orders ----

    /**
     * Prices an order: products as the app sends them, comma-separated items
     * "[person-]product_id:spec_id:count&attr" (the person only in group orders; attr "-key_val..."
     * and, after "^", toppings "-topping_id_n"), at the seed's prices and package fees; the freight
     * (none for pick-up, pei_type 3), the shop's full-reduction and first-order discounts, the red
     * packet hongbao_id and the shop coupon coupon_id of the user, a delivery VIP card bought with the
 * order (buy_card_id) or held (use_card_id). Lines are grouped per person.
     */
    JsonObject price(JsonObject query, JsonObject user) {
        JsonObject shop = seedShop(str(query, "shop_id"));
        if (shop == null) throw new Refusal("店铺不存在");
        if (!"1".equals(str(shop, "yy_status"))) throw new Refusal("商家休息中");
        double goods = 0, pack = 0;
        int count = 0;
        Map<String, JsonArray> baskets = new java.util.LinkedHashMap<>();
        Map<String, Integer> wanted = new HashMap<>();
        List<String> titles = new ArrayList<>();
        // The shop's quota of discounted units (0: none); units past it sell at the old price.
        int quota = (int) number(str(shop, "quota"), 0), discounted = 0;
        boolean must = false;
        for (String item : str(query, "products").split(",")) {
            if (item.trim().isEmpty()) continue;
            int amp = item.indexOf('&');
            String head = amp < 0 ? item : item.substring(0, amp), attr = amp < 0 ? "" : item.substring(amp + 1);
            int colon = head.lastIndexOf(':');
            int n = colon < 0 ? 0 : (int) number(head.substring(colon + 1), 0);
            String rest = colon < 0 ? head : head.substring(0, colon), spec = "0";
            if (rest.lastIndexOf(':') >= 0) {
                spec = rest.substring(rest.lastIndexOf(':') + 1);
                rest = rest.substring(0, rest.lastIndexOf(':'));
            }
            String person = rest.lastIndexOf('-') < 0 ? "" : rest.substring(0, rest.lastIndexOf('-'));
            JsonObject product = productOf(shop, rest.substring(rest.lastIndexOf('-') + 1));
            if (product == null || n <= 0) throw new Refusal("商品不存在");
            // A spec sets the price and packing fee; attributes ("-key_value") only name the choice;
            // toppings ("^-topping_number") add their price per unit.
            double price = num(product, "price"), packing = num(product, "package_price");
            List<String> choices = new ArrayList<>();
            if (!"0".equals(spec) && !spec.isEmpty()) {
                JsonObject chosen = find(list(product, "specs"), "spec_id", spec);
                if (chosen == null) throw new Refusal(str(product, "title") + " 规格不存在");
                price = num(chosen, "price");
                packing = num(chosen, "package_price");
                choices.add(str(chosen, "spec_name"));
            }
            if ("null".equals(attr)) attr = "";
            String[] parts = attr.split("\\^", 2);
            for (String part : parts[0].split("-")) {
                if (part.contains("_")) choices.add(part.substring(part.indexOf('_') + 1));
            }
            for (String part : parts.length > 1 ? parts[1].split("-") : new String[0]) {
                if (part.isEmpty()) continue;
                JsonObject topping = find(list(product, "toppings"), "topping_id", part.substring(0, Math.max(0, part.indexOf('_'))));
                int number = part.contains("_") ? (int) number(part.substring(part.indexOf('_') + 1), 0) : 0;
                if (topping == null || number <= 0) throw new Refusal(str(product, "title") + " 配料不存在");
                price += num(topping, "price") * number;
                choices.add(str(topping, "topping_name") + "×" + number);
            }
            wanted.merge(str(product, "product_id"), n, Integer::sum);
            if (wanted.get(str(product, "product_id")) > num(product, "stock") - sold(str(product, "product_id"))) {
                throw new Refusal(str(product, "title") + " 库存不足");
            }
            double lineGoods = price * n;
            if (quota > 0 && ("0".equals(spec) || spec.isEmpty()) && num(product, "oldprice") > num(product, "price")) {
                lineGoods += (num(product, "oldprice") - num(product, "price")) * Math.max(0, n - Math.max(0, quota - discounted));
                discounted += n;
            }
            must |= "1".equals(str(product, "is_must"));
            goods += lineGoods;
            pack += packing * n;
            count += n;
            titles.add(str(product, "title") + "×" + n);
            JsonObject line = new JsonObject();
            for (String key : new String[]{"product_id", "cate_id", "price", "oldprice", "package_price", "unit"}) line.add(key, product.get(key));
            line.addProperty("product_name", str(product, "title"));
            line.addProperty("product_photo", str(product, "photo"));
            line.addProperty("product_number", n);
            line.addProperty("product_price", money(price));
            line.addProperty("product_prices", money(lineGoods));
            line.addProperty("spec_id", spec.isEmpty() ? "0" : spec);
            line.addProperty("package_price", money(packing));
            line.addProperty("spec_name", String.join("、", choices));
            line.addProperty("basket_title", person);
            baskets.computeIfAbsent(person, k -> new JsonArray()).add(line);
        }
        if (count == 0) throw new Refusal("请选择商品");
        if (!must && hasMust(shop)) throw new Refusal("请添加必点商品");
        boolean pickUp = "3".equals(str(query, "pei_type"));
        if (pickUp && !"1".equals(str(shop, "is_ziti"))) throw new Refusal("该商家不支持自提");
        if (!pickUp && goods < num(shop, "min_amount")) throw new Refusal("未达到起送价 " + str(shop, "min_amount"));
        double freight = pickUp ? 0 : num(shop, "1".equals(str(shop, "is_reduce_pei")) ? "reduceEd_freight" : "freight");
        double manjian = 0;
        for (JsonElement e : shop.getAsJsonObject("manjian").getAsJsonArray("config")) {
            if (num(e.getAsJsonObject(), "order_amount") <= goods) manjian = Math.max(manjian, num(e.getAsJsonObject(), "coupon_amount"));
        }
        double first = user != null && placedAt(user, str(shop, "shop_id")) ? 0 : num(shop, "first_amount");
        double hongbao = 0, coupon = 0;
        String hongbaoId = str(query, "hongbao_id"), couponId = str(query, "coupon_id");
        if (!hongbaoId.isEmpty() && !"0".equals(hongbaoId)) {
            JsonObject packet = find(redPackets(user, false), "coupon_id", hongbaoId);
            if (packet == null || num(packet, "min_amount") > goods) throw new Refusal("红包不可用");
            hongbao = num(packet, "amount");
        }
        if (!couponId.isEmpty() && !"0".equals(couponId)) {
            JsonObject held = find(myCoupons(user, true), "coupon_id", couponId);
            if (held == null || !str(held, "shop_id").equals(str(shop, "shop_id")) || num(held, "order_amount") > goods) throw new Refusal("优惠券不可用");
            coupon = num(held, "coupon_amount");
        }
        // A delivery VIP card bought with the order, or one the user holds, takes its reduce off the freight.
        double cardPrice = 0, cardReduce = 0;
        String buyCard = str(query, "buy_card_id"), useCard = str(query, "use_card_id");
        if (!buyCard.isEmpty() && !"0".equals(buyCard)) {
            JsonObject card = null;
            for (JsonElement e : seed.getAsJsonArray("vip_cards")) if (buyCard.equals(str(e.getAsJsonObject(), "card_id"))) card = e.getAsJsonObject();
            if (card == null) throw new Refusal("会员卡不存在");
            cardPrice = num(card, "amount");
            cardReduce = Math.min(freight, num(card, "reduce"));
        } else if (!useCard.isEmpty() && !"0".equals(useCard)) {
            JsonObject held = find(vipCards(user), "card_id", useCard);
            if (held == null) throw new Refusal("会员卡不可用");
            cardReduce = Math.min(freight, num(held, "reduce"));
        }
        double total = goods + pack + freight + cardPrice;
        JsonObject order = new JsonObject();
        order.addProperty("shop_id", str(shop, "shop_id"));
        order.addProperty("shop_title", str(shop, "title"));
        order.addProperty("shop_logo", str(shop, "logo"));
        JsonArray products = new JsonArray();
        baskets.values().forEach(lines -> products.add(wrap("product", lines)));
        order.add("products", products);
        order.addProperty("product_title", String.join(" ", titles));
        order.addProperty("product_number", count);
        order.addProperty("product_price", money(goods));
        order.addProperty("package_price", money(pack));
        order.addProperty("freight", money(freight));
        order.addProperty("manjian", money(manjian));
        order.addProperty("first_youhui", money(first));
        order.addProperty("hongbao_id", hongbao > 0 ? hongbaoId : "0");
        order.addProperty("hongbao", money(hongbao));
        order.addProperty("coupon_id", coupon > 0 ? couponId : "0");
        order.addProperty("coupon", money(coupon));
        order.addProperty("total_price", money(total));
        order.addProperty("tax_price", "0");
        order.addProperty("buy_card_id", cardPrice > 0 ? buyCard : "0");
        order.addProperty("use_card_id", cardPrice == 0 && cardReduce > 0 ? useCard : "0");
        order.addProperty("card_price", money(cardPrice));
        order.addProperty("card_reduce", money(cardReduce));
        order.addProperty("youhui", money(Math.min(total, manjian + first + hongbao + coupon + cardReduce)));
        order.addProperty("amount", money(Math.max(0, total - manjian - first - hongbao - coupon - cardReduce)));
        order.addProperty("pei_type", pickUp ? "3" : str(shop, "pei_type"));
        order.addProperty("shop_addr", str(shop, "addr"));
        order.addProperty("shop_phone", str(shop, "phone"));
        return order;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value.equals(str(o, key))) return o;
        }
        return null;
    }

    /**
     * The user's red packets and this shop's coupons to choose from, those the goods don't reach
     * marked (is_canuse, reason); the delivery times and the shop's tables.
     */
    JsonObject preinfo(JsonObject query, JsonObject user) {
        JsonObject order = price(query, user);
        double goods = num(order, "product_price");
        JsonArray packets = new JsonArray(), coupons = new JsonArray();
        // These two lists show their end as it comes: the day, not the second.
        for (JsonObject p : redPackets(user, false)) packets.add(day(usable(p, "min_amount", goods)));
        for (JsonObject c : myCoupons(user, true)) {
            if (str(c, "shop_id").equals(str(order, "shop_id"))) coupons.add(day(usable(c, "order_amount", goods)));
        }
        order.add("hongbaos", packets);
        order.add("coupons", coupons);
        JsonObject shop = seedShop(str(order, "shop_id"));
        order.add("times", deliveryTimes(shop));
        order.add("buy_cards", seed.get("vip_cards"));
        JsonArray cards = new JsonArray();
        vipCards(user).forEach(cards::add);
        order.add("my_cards", cards);
        order.add("tables", shop.has("tables") ? shop.get("tables") : new JsonArray());
        JsonObject chosen = address(user, str(query, "addr_id"));
        for (JsonElement e : list(user, "addrs")) {
            if (chosen == null && "1".equals(str(e.getAsJsonObject(), "is_default"))) chosen = e.getAsJsonObject();
        }
        if (chosen != null) order.add("addr", chosen);
        order.addProperty("money", str(user, "money"));
        return order;
    }

    /** The user's delivery VIP cards with orders left (limits) and days left before they end. */
    List<JsonObject> vipCards(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : list(user, "cards")) {
            JsonObject held = e.getAsJsonObject();
            if (num(held, "left") <= 0 || num(held, "until") < now) continue;
            for (JsonElement c : seed.getAsJsonArray("vip_cards")) {
                if (!str(c.getAsJsonObject(), "card_id").equals(str(held, "card_id"))) continue;
                JsonObject card = c.getAsJsonObject().deepCopy();
                card.addProperty("limits", str(held, "left"));
                card.addProperty("days", String.valueOf((num(held, "until") - now) / 86400 + 1));
                card.addProperty("ltime_label", localTime((long) num(held, "until")).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")));
                mine.add(card);
            }
        }
        return mine;
    }

    /** What the user's delivery cards took off their orders' delivery fees, newest first. */
    List<JsonObject> cardLogs(JsonObject user) {
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject order : orders) {
            if (!str(order, "uid").equals(str(user, "uid")) || num(order, "card_reduce") <= 0) continue;
            JsonObject log = new JsonObject();
            log.addProperty("title", str(order, "shop_title") + " 减免配送费");
            log.addProperty("money", str(order, "card_reduce"));
            log.addProperty("dateline", localTime(order.get("dateline").getAsLong()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            logs.add(0, log);
        }
        return logs;
    }

    /** The offer with its end (ltime) as a yyyy-MM-dd day in the city's time zone. */
    JsonObject day(JsonObject offer) {
        offer.addProperty("ltime", localTime(offer.get("ltime").getAsLong()).toLocalDate().toString());
        return offer;
    }

    static JsonObject usable(JsonObject offer, String minKey, double goods) {
        boolean can = num(offer, minKey) <= goods;
        offer.addProperty("is_canuse", can ? "1" : "0");
        offer.addProperty("reason", can ? "" : "商品满" + str(offer, minKey) + "可用");
        return offer;
    }

    /**
     * Delivery times: today "as soon as possible" (value 0), then for today and tomorrow every half
     * hour within the shop's hours, from the shop's delivery minutes on; values are epoch seconds.
     */
    JsonArray deliveryTimes(JsonObject shop) {
        String[] hours = (str(shop, "yy_peitime").isEmpty() ? "00:00-23:30" : str(shop, "yy_peitime")).split("-");
        java.time.ZonedDateTime now = localTime(System.currentTimeMillis() / 1000);
        JsonArray days = new JsonArray();
        for (int d = 0; d < 2; d++) {
            java.time.LocalDate date = now.toLocalDate().plusDays(d);
            java.time.ZonedDateTime at = date.atTime(java.time.LocalTime.parse(hours[0])).atZone(now.getZone()).plusMinutes((long) num(shop, "pei_time"));
            if (d == 0 && now.plusMinutes((long) num(shop, "pei_time")).isAfter(at)) at = now.plusMinutes((long) num(shop, "pei_time"));
            at = at.truncatedTo(java.time.temporal.ChronoUnit.MINUTES);
            if (at.getMinute() % 30 != 0) at = at.plusMinutes(30 - at.getMinute() % 30);
            JsonObject day = new JsonObject();
            JsonArray labels = new JsonArray(), values = new JsonArray();
            if (d == 0) {
                labels.add("尽快送达");
                values.add("0");
            }
            for (; at.toLocalDate().equals(date) && !at.toLocalTime().isAfter(java.time.LocalTime.parse(hours[1])); at = at.plusMinutes(30)) {
                labels.add(at.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")));
                values.add(String.valueOf(at.toEpochSecond()));
            }
            day.addProperty("day", (d == 0 ? "今天 " : "明天 ") + date.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")));
            day.add("labels", labels);
            day.add("values", values);
            days.add(day);
        }
        return days;
    }

    JsonObject createOrder(JsonObject query, JsonObject user) {
        JsonObject order = price(query, user);
        JsonObject shop = seedShop(str(order, "shop_id"));
        if (!"3".equals(str(order, "pei_type"))) {
            JsonObject addr = address(user, str(query, "addr_id"));
            if (addr == null) throw new Refusal("请选择收货地址");
            if (distance(num(addr, "lat"), num(addr, "lng"), shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble())
                    > num(shop, "pei_radius") * 1000) throw new Refusal("收货地址超出配送范围");
            for (String key : new String[]{"addr_id", "contact", "mobile", "addr", "house", "lat", "lng"}) order.add(key, addr.get(key));
        } else {
            // Picked up at the shop by the user, with a code to show there.
            order.addProperty("contact", str(user, "nickname"));
            order.addProperty("mobile", str(user, "mobile"));
            order.addProperty("addr", str(shop, "addr"));
            order.addProperty("house", "");
            order.addProperty("pick_code", String.valueOf(1000 + (int) (Math.random() * 9000)));
            order.addProperty("spend_number", str(order, "pick_code"));
        }
        String setTime = str(query, "pei_time").isEmpty() ? "0" : str(query, "pei_time");
        boolean offered = false;
        for (JsonElement day : deliveryTimes(shop)) offered |= day.getAsJsonObject().getAsJsonArray("values").contains(new com.google.gson.JsonPrimitive(setTime));
        if (!offered) throw new Refusal("送达时间已过，请重新选择");
        String table = str(query, "table_number");
        boolean known = table.isEmpty();
        if (shop.has("tables")) for (JsonElement t : shop.getAsJsonArray("tables")) known |= table.equals(str(t.getAsJsonObject(), "name"));
        if (!known) throw new Refusal("桌号不存在");
        boolean cod = "0".equals(str(query, "online_pay"));
        if (cod && !"1".equals(str(seed.getAsJsonObject("app"), "open_daofu"))) throw new Refusal("暂不支持货到付款");
        order.addProperty("order_id", String.valueOf(nextId++));
        order.addProperty("uid", str(user, "uid"));
        order.addProperty("nickname", str(user, "nickname"));
        order.addProperty("face", str(user, "face"));
        order.addProperty("type", "waimai");
        order.addProperty("from", "waimai");
        order.addProperty("dateline", System.currentTimeMillis() / 1000);
        event(order, "created");
        order.addProperty("pay_ltime", "15");
        order.addProperty("online_pay", cod ? "0" : "1");
        order.addProperty("pay_status", "0");
        order.addProperty("order_status", cod ? "1" : "0");
        order.addProperty("set_time", setTime);
        order.addProperty("table_number", table);
        order.addProperty("jifen_total", "0");
        order.addProperty("default_shop_score", "5");
        order.addProperty("default_peisong_score", "5");
        order.addProperty("comment_status", "0");
        order.addProperty("refund", "0");
        order.addProperty("money", "0");
        order.addProperty("note", str(query, "note"));
        for (String key : new String[]{"hongbao_id", "coupon_id"}) {
            if (!"0".equals(str(order, key))) list(user, "used").add(str(order, key));
        }
        for (JsonElement e : list(user, "cards")) {
            JsonObject held = e.getAsJsonObject();
            if (str(held, "card_id").equals(str(order, "use_card_id")) && num(held, "left") > 0) {
                held.addProperty("left", (int) num(held, "left") - 1);
                break;
            }
        }
        for (JsonElement c : seed.getAsJsonArray("vip_cards")) {
            // A card bought with the order serves it at once.
            JsonObject card = c.getAsJsonObject();
            if (!str(card, "card_id").equals(str(order, "buy_card_id"))) continue;
            JsonObject held = new JsonObject();
            held.addProperty("card_id", str(card, "card_id"));
            held.addProperty("left", (int) num(card, "limits") - 1);
            held.addProperty("until", System.currentTimeMillis() / 1000 + 86400 * (long) num(card, "days"));
            list(user, "cards").add(held);
        }
        if (!cod && num(order, "amount") == 0) settle(order, user, 0);
        orders.add(order);
        JsonObject created = new JsonObject();
        for (String key : new String[]{"order_id", "amount", "online_pay", "pay_status"}) created.add(key, order.get(key));
        JsonObject member = new JsonObject();
        member.addProperty("uid", str(user, "uid"));
        member.addProperty("money", str(user, "money"));
        created.add("member", member);
        return created;
    }

    JsonObject orderById(String orderId) {
        List<JsonObject> all = new ArrayList<>(orders);
        all.addAll(errands);
        all.addAll(mallOrders);
        all.addAll(lifeOrders);
        for (JsonObject order : all) {
            if (str(order, "order_id").equals(orderId)) return order;
        }
        return null;
    }

    JsonObject ownOrder(JsonObject query, JsonObject user) {
        JsonObject order = orderById(str(query, "order_id"));
        if (order == null || !str(order, "uid").equals(str(user, "uid"))) throw new Refusal("订单不存在");
        refresh(order);
        return order;
    }

    /** Pays `paid` of the order from the balance and hands it to the shop. */
    static void settle(JsonObject order, JsonObject user, double paid) {
        if (paid > 0) addMoney(user, -paid, "订单支付 " + str(order, "order_id"));
        order.addProperty("money", money(num(order, "money") + paid));
        order.addProperty("amount", "0");
        order.addProperty("pay_status", "1");
        order.addProperty("order_status", "1");
        event(order, "paid");
    }

    /**
     * Pays an order by code: "money" takes the balance (all or nothing); cash on delivery
     * ("cod"/"daofu") hands it to the shop unpaid; any online code gets a trade number and stays
     * unpaid (no payment provider is reached). use_money "1" first takes what the balance covers.
     */
    JsonObject pay(JsonObject query, JsonObject user) {
        JsonObject order = ownOrder(query, user);
        if ("-1".equals(str(order, "order_status"))) throw new Refusal("订单已取消");
        JsonObject reply = new JsonObject();
        reply.addProperty("go_order_detail", "1");
        if ("1".equals(str(order, "pay_status")) || "0".equals(str(order, "online_pay"))) return envelope(0, "订单已支付", reply);
        String code = str(query, "code");
        double amount = num(order, "amount"), balance = num(user, "money");
        if ("money".equals(code)) {
            if (balance < amount) throw new Refusal("余额不足");
            settle(order, user, amount);
            return envelope(0, "支付成功", reply);
        }
        if ("1".equals(str(query, "use_money")) && balance > 0) {
            double part = Math.min(balance, amount);
            addMoney(user, -part, "订单支付 " + str(order, "order_id"));
            order.addProperty("money", money(num(order, "money") + part));
            order.addProperty("amount", money(amount - part));
            if (part == amount) {
                settle(order, user, 0);
                return envelope(0, "支付成功", reply);
            }
        }
        if ("cod".equals(code) || "daofu".equals(code)) {
            if (!"1".equals(str(seed.getAsJsonObject("app"), "open_daofu"))) throw new Refusal("暂不支持货到付款");
            order.addProperty("online_pay", "0");
            order.addProperty("order_status", "1");
            return envelope(0, "下单成功，请在收货时付款", reply);
        }
        if (code.isEmpty()) throw new Refusal("请选择支付方式");
        String tradeNo = "T" + str(order, "order_id") + "x" + System.currentTimeMillis();
        // No payment provider ever calls back for this trade. The order stays unpaid until refresh
        // cancels it pay_ltime minutes after it was placed, unless it is paid from the balance
        // first.
        trades.put(tradeNo, str(order, "order_id"));
        reply.addProperty("go_order_detail", "0");
        reply.addProperty("trade_no", tradeNo);
        reply.addProperty("payCode", code);
        reply.addProperty("friendpay_link", "");
        return ok(reply);
    }

    /** An online order left unpaid past pay_ltime minutes is cancelled. */
    void refresh(JsonObject order) {
        if ("0".equals(str(order, "order_status")) && "0".equals(str(order, "pay_status")) && "1".equals(str(order, "online_pay"))
                && System.currentTimeMillis() / 1000 >= order.get("dateline").getAsLong() + 60 * num(order, "pay_ltime")) {
            cancel(order);
        }
    }

    /** Cancels the order: the balance paid and the red packet / coupon go back to the user. */
    void cancel(JsonObject order) {
        JsonObject user = users.get(str(order, "uid"));
        if (user != null) {
            if (num(order, "money") > 0) addMoney(user, num(order, "money"), "订单退款 " + str(order, "order_id"));
            for (String key : new String[]{"hongbao_id", "coupon_id"}) list(user, "used").remove(order.get(key));
        }
        order.addProperty("order_status", "-1");
        event(order, "cancelled");
    }

    static boolean unpaid(JsonObject order) {
        return "1".equals(str(order, "online_pay")) && "0".equals(str(order, "pay_status"));
    }

    /** Tabs of the order list: 0 all, 1 to pay, 2 under way, 3 to rate, 4 refunds. */
    static boolean inTab(JsonObject order, int status) {
        String state = str(order, "order_status");
        boolean refund = !"0".equals(str(order, "refund"));
        switch (status) {
            case 1: return "0".equals(state) && unpaid(order);
            case 2: return state.matches("[0-4]") && !unpaid(order) && !refund;
            case 3: return "8".equals(state) && "0".equals(str(order, "comment_status"));
            case 4: return refund;
            default: return true;
        }
    }

    JsonObject orderList(JsonObject query, JsonObject user) {
        int status = (int) number(str(query, "status"), 0);
        List<JsonObject> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            refresh(order);
            if (str(order, "uid").equals(str(user, "uid")) && inTab(order, status)) mine.add(render(order));
        }
        for (JsonObject order : mallOrders) {
            if (str(order, "uid").equals(str(user, "uid")) && inTab(order, status)) mine.add(renderMall(order));
        }
        // The user's errands too, as errand rows.
        for (JsonObject e : errands) {
            refresh(e);
            if (str(e, "uid").equals(str(user, "uid")) && inTab(e, status)) mine.add(errandRow(e));
        }
        mine.sort(Comparator.comparingLong(o -> -o.get("dateline").getAsLong()));
        return paged(mine, query);
    }

    /** The order as a list row: its state text (msg) and the buttons it allows (show_btn). */
    JsonObject render(JsonObject order) {
        JsonObject item = order.deepCopy();
        JsonObject buttons = new JsonObject();
        String state = str(order, "order_status"), msg;
        boolean pickUp = "3".equals(str(order, "pei_type"));
        if ("2".equals(str(order, "refund"))) {
            msg = "退款成功，款项已退回余额";
            buttons.addProperty("again", "1");
        } else if ("1".equals(str(order, "refund"))) {
            msg = "退款申请处理中";
            if (!"1".equals(str(order, "kefu"))) buttons.addProperty("admin", "1");
        } else if ("-1".equals(state)) {
            msg = "订单已取消";
            buttons.addProperty("again", "1");
        } else if (unpaid(order)) {
            msg = "待支付";
            buttons.addProperty("canel", "1");
            buttons.addProperty("endtime", "1");
        } else if ("8".equals(state)) {
            msg = "订单已完成";
            buttons.addProperty("again", "1");
            buttons.addProperty("0".equals(str(order, "comment_status")) ? "comment" : "see", "1");
        } else {
            // 1 waits for the shop, 2 accepted (pick-up orders wait at the shop), 3 delivering, 4 delivered.
            msg = "1".equals(state) ? "等待商家接单" : "3".equals(state) ? "骑手配送中" : "4".equals(state) ? "已送达"
                    : pickUp ? "待自提，取餐码 " + str(order, "pick_code") : "商家已接单，正在备餐";
            if ("1".equals(state)) buttons.addProperty("canel", "1");
            if (!"1".equals(state) && (pickUp || !"2".equals(state))) buttons.addProperty("confirm", "1");
            if (!pickUp && ("2".equals(state) || "3".equals(state))) buttons.addProperty("cui", "1");
            if (!"1".equals(state) && "1".equals(str(order, "pay_status"))) buttons.addProperty("payback", "1");
            if (!"1".equals(str(order, "kefu"))) buttons.addProperty("admin", "1");
        }
        item.add("show_btn", buttons);
        item.addProperty("phone", str(order, "shop_phone"));
        // Arrival times to pick from when rating: every 10 minutes from the order's time on.
        JsonArray times = new JsonArray();
        for (int i = 1; i <= 9; i++) {
            java.time.ZonedDateTime at = localTime(order.get("dateline").getAsLong() + i * 600L);
            JsonObject time = new JsonObject();
            time.addProperty("date", at.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")));
            time.addProperty("minute", at.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")));
            times.add(time);
        }
        item.add("time", times);
        item.addProperty("msg", msg);
        item.addProperty("order_status_label", msg);
        item.addProperty("status_label", msg);
        JsonObject shop = seedShop(str(order, "shop_id"));
        item.addProperty("waimai_closed", shop != null && "1".equals(str(shop, "yy_status")) ? "0" : "1");
        return item;
    }

    java.time.ZonedDateTime localTime(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneId.of(str(seedCity(), "timezone")));
    }

    /** The order as the detail screen reads it: products in one list, times as text. */
    JsonObject detail(JsonObject order) {
        JsonObject d = render(order);
        JsonArray products = new JsonArray();
        for (JsonElement basket : order.getAsJsonArray("products")) {
            basket.getAsJsonObject().getAsJsonArray("product").forEach(products::add);
        }
        d.add("products", products);
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        long placed = order.get("dateline").getAsLong();
        d.addProperty("dateline", localTime(placed).format(format));
        JsonObject shop = seedShop(str(order, "shop_id"));
        long due = num(order, "set_time") == 0 ? placed + 60 * (long) num(shop, "pei_time") : (long) num(order, "set_time");
        d.addProperty("pei_time", localTime(due).format(format));
        // Seconds left to pay, on the server's clock.
        d.addProperty("pay_left", Math.max(0, placed + 60 * (long) num(order, "pay_ltime") - System.currentTimeMillis() / 1000));
        d.add("shop_lat", shop.get("lat"));
        d.add("shop_lng", shop.get("lng"));
        if (num(order, "tax_price") == 0) d.addProperty("tax_price", "");
        return d;
    }

    /** Rates a finished order once: the review goes to the shop's list and the order shows it. */
    String comment(JsonObject query, JsonObject user) {
        JsonObject order = ownOrder(query, user);
        if (!"8".equals(str(order, "order_status")) || !"0".equals(str(order, "comment_status"))) throw new Refusal("当前订单不能评价");
        int score = (int) num(query, "score"), peiScore = (int) num(query, "pei_score");
        if (score < 1 || score > 5 || peiScore < 0 || peiScore > 5) throw new Refusal("请为商家打分");
        boolean anonymous = "1".equals(str(query, "is_anonymous"));
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", String.valueOf(nextId++));
        c.addProperty("shop_id", str(order, "shop_id"));
        c.addProperty("uid", str(user, "uid"));
        c.addProperty("nickname", anonymous ? "匿名用户" : str(user, "nickname"));
        c.addProperty("face", anonymous ? "" : str(user, "face"));
        c.addProperty("score", String.valueOf(score));
        c.addProperty("peisong_score", String.valueOf(peiScore));
        c.addProperty("content", str(query, "content").trim());
        JsonArray photos = new JsonArray();
        for (String name : str(query, "photos").split(",")) {
            if (!name.trim().isEmpty()) photos.add(wrap("photo", new com.google.gson.JsonPrimitive(
                    "https://" + str(seed.getAsJsonObject("oss"), "bucket") + "." + str(seed.getAsJsonObject("oss"), "endpoint") + "/" + name.trim())));
        }
        c.addProperty("have_photo", photos.size() > 0 ? "1" : "0");
        c.add("comment_photos", photos);
        c.addProperty("reply", "");
        c.addProperty("reply_time", "0");
        c.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        c.addProperty("pei_time", str(query, "pei_time"));
        c.addProperty("order_id", str(order, "order_id"));
        comments.add(c);
        order.addProperty("comment_status", "1");
        order.addProperty("comment_id", str(c, "comment_id"));
        return "评价成功";
    }

    /** remind, confirm, kefu, chargeback (cancel) and payback (ask a refund); answers the message. */
    String orderAction(String action, JsonObject query, JsonObject user) {
        JsonObject order = ownOrder(query, user);
        String state = str(order, "order_status");
        boolean underWay = state.matches("[2-4]") && "0".equals(str(order, "refund")), pickUp = "3".equals(str(order, "pei_type"));
        switch (action) {
            case "remind": {
                long now = System.currentTimeMillis() / 1000;
                if (!underWay || "4".equals(state) || pickUp) throw new Refusal("当前订单不能催单");
                if (now - (long) num(order, "cui_time") < 300) throw new Refusal("已经催过了，请稍候");
                order.addProperty("cui_time", String.valueOf(now));
                return "已提醒商家尽快送达";
            }
            case "confirm":
                if (!underWay || "2".equals(state) && !pickUp) throw new Refusal("当前订单不能确认收货");
                order.addProperty("order_status", "8");
                event(order, "done");
                return "确认收货成功";
            case "kefu":
                if ("-1".equals(state) || "1".equals(str(order, "kefu"))) throw new Refusal("当前订单不能申请客服介入");
                order.addProperty("kefu", "1");
                return "已申请客服介入，客服会尽快联系您";
            case "chargeback":
                if (!("0".equals(state) || "1".equals(state)) || !"0".equals(str(order, "refund"))) throw new Refusal("当前订单不能取消");
                boolean refunded = num(order, "money") > 0;
                if (!str(query, "reason").isEmpty()) order.addProperty("cancel_reason", str(query, "reason"));
                cancel(order);
                return refunded ? "订单已取消，已付款项退回余额" : "订单已取消";
            default: {
                if (str(query, "reason").trim().isEmpty()) throw new Refusal("请填写退款原因");
                if (!underWay || !"1".equals(str(order, "pay_status"))) throw new Refusal("当前订单不能申请退款");
                order.addProperty("refund", "1");
                order.addProperty("refund_reason", str(query, "reason"));
                event(order, "refund");
                return "退款申请已提交";
            }
        }
    }

    /**
     * The shop's and the rider's calls that move an order on, as their apps would: the shop
     * accepts a paid (or cash) order (accept) or agrees to a refund asked for (refund: the order is
     * cancelled and the paid money goes back to the balance); the rider takes an accepted order
     * (delivering: a rider from the seed's staff) and hands it over (delivered).
     */
    public String move(String orderId, String step) {
        JsonObject order = orderById(orderId);
        if (order == null) throw new Refusal("订单不存在");
        refresh(order);
        String state = str(order, "order_status");
        boolean open = "0".equals(str(order, "refund"));
        switch (step) {
            case "accept":
                if (!"1".equals(state) || !open) throw new Refusal("当前订单不能接单");
                order.addProperty("order_status", "2");
                event(order, "accepted");
                return "已接单";
            case "delivering": {
                JsonArray staff = seed.getAsJsonArray("staff");
                if (!"2".equals(state) || "3".equals(str(order, "pei_type")) || !open) throw new Refusal("当前订单不能配送");
                // Unlike a rider app, where the rider is whoever takes the order, the rider is
                // picked from the seed's staff by order id modulo their count: order 1003 with 4
                // staff gets index 3, the fourth.
                JsonObject rider = staff.get((int) (num(order, "order_id") % staff.size())).getAsJsonObject();
                for (String key : new String[]{"staff_id", "name", "mobile", "face"}) {
                    order.add(key.startsWith("staff") ? key : "staff_" + key, rider.get(key));
                }
                order.addProperty("order_status", "3");
                event(order, "delivering");
                return "骑手已取餐";
            }
            case "delivered":
                if (!"3".equals(state) || !open) throw new Refusal("当前订单不在配送中");
                order.addProperty("order_status", "4");
                event(order, "delivered");
                return "已送达";
            case "refund":
                if (!"1".equals(str(order, "refund"))) throw new Refusal("没有待处理的退款申请");
                order.addProperty("refund", "2");
                cancel(order);
                return "已同意退款";
            default:
                throw new Refusal("未知操作");
        }
    }
}
