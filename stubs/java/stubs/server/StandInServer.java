/*
 * Stand-in for the salon back end, which can't be had. It serves every path of
 * com.mitefen.paperless.json.ApiService on 127.0.0.1 and does the work on the data in
 * stubs/server/data.json (loaded afresh at each start, changed in memory only).
 * The salon device's sign-in (app id/secret, QR code) is a sign-in service: its stand-in here is plain.
 * The phone that scans the QR code is a device: POST auth/qrcode/confirm is its plain stand-in call, made only by tries and tests.
 * Replies use the envelope {"code":1,"message":"","response":...}; code 2 = unknown or expired session.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    public static final int DEFAULT_PORT = 8089;

    private static final String DATA_FILE = "stubs/server/data.json";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> qrCodes = new HashMap<>();          // qr_token -> confirmed by account, or ""
    private final Map<String, String> lookups = new LinkedHashMap<>();    // member id -> last_query_at, oldest first
    private final List<JsonObject> pending = new ArrayList<>();           // drafts, newest first
    private final List<JsonObject> paid = new ArrayList<>();              // paid orders, newest first
    private final List<String> voided = new ArrayList<>();                // system codes of voided orders
    private int orderSeq;

    private StandInServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement round : data.getAsJsonArray("rounds")) {
            for (JsonElement s : round.getAsJsonObject().getAsJsonArray("staff")) {
                s.getAsJsonObject().addProperty("last_updated_at", now);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in salon back end on http://127.0.0.1:" + s.getPort() + "/");
    }

    /** A refusal answered in the envelope with its code and message. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Map<String, List<String>> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        parse(body.toString("UTF-8"), p);
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        JsonObject reply = new JsonObject();
        try {
            JsonElement response = handle(ex.getRequestMethod() + " " + path, p);
            reply.addProperty("code", 1);
            reply.addProperty("message", "");
            reply.add("response", response);
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("message", f.getMessage());
            reply.add("response", JsonNull.INSTANCE);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String s, Map<String, List<String>> p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            p.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String arg(Map<String, List<String>> p, String key) {
        List<String> v = p.get(key);
        return v == null ? "" : v.get(0);
    }

    private JsonElement handle(String route, Map<String, List<String>> p) {
        switch (route) {
            case "POST auth/login": return deviceLogin(arg(p, "app_id"), arg(p, "app_secret"));
            case "GET auth/qrcode": return newQrCode();
            case "GET auth/qrcode/check": return checkQrCode(arg(p, "qr_token"));
            case "POST auth/qrcode/confirm": return confirmQrCode(arg(p, "qr_token"), arg(p, "account"), arg(p, "password"));
            case "POST auth/staff-login": return staffLogin(arg(p, "account"), arg(p, "password"));
        }
        String token = arg(p, "token");
        JsonObject session = sessions.get(token);
        if (session == null || session.get("expires_at").getAsLong() < System.currentTimeMillis()) {
            sessions.remove(token);
            throw new Fail(2, "登录已过期，请重新登录");
        }
        switch (route) {
            case "POST auth/logout": sessions.remove(token); return new JsonArray();
            case "GET members/recent": return recentMembers();
            case "POST members/recent": return recordLookup(byId("members", arg(p, "member_id"), "会员不存在"));
            case "POST members/recent/clear": lookups.clear(); return new JsonArray();
            case "GET members/search": return searchMembers(arg(p, "keyword"));
            case "GET members/detail": return member(byId("members", arg(p, "member_id"), "会员不存在"));
            case "GET members/cards": return memberCards(arg(p, "member_id"));
            case "GET members/courses": return ofMember("member_courses", arg(p, "member_id"));
            case "GET members/coupons": return memberCoupons(arg(p, "member_id"));
            case "GET cards/discount": return cardDiscount(byId("cards", arg(p, "card_id"), "会员卡不存在"));
            case "POST cards/prices": return cardPrices(byId("cards", arg(p, "card_id"), "会员卡不存在"), arg(p, "goods"), arg(p, "services"));
            case "GET items/common": return items(null);
            case "GET items/search": return items(arg(p, "keyword"));
            case "GET services": return page(all("services", this::service), arg(p, "page"));
            case "GET goods": return page(all("goods", x -> x), arg(p, "page"));
            case "GET services/detail": return service(byId("services", arg(p, "service_id"), "服务项目不存在"));
            case "GET goods/detail": return byId("goods", arg(p, "goods_id"), "商品不存在");
            case "GET services/steps": return service(byId("services", arg(p, "service_id"), "服务项目不存在")).get("service_step");
            case "GET goods/stock": return stock(p);
            case "GET staffs": return all("staffs", this::staff);
            case "GET departments": return data.getAsJsonArray("departments");
            case "GET rounds": return rounds(arg(p, "department_id"));
            case "POST rounds/staff/sort": return sortStaff(arg(p, "round_rule_id"), p.get("staff_ids[]"));
            case "POST rounds/sort": return sortRounds(arg(p, "department_id"), p.get("round_rule_ids[]"));
            case "POST rounds/staff/return": return move(arg(p, "round_rule_id"), arg(p, "staff_id"), 2, 1, 4);
            case "POST rounds/staff/leave": return move(arg(p, "round_rule_id"), arg(p, "staff_id"), 1, 2, 3);
            case "POST rounds/staff/rest": return move(arg(p, "round_rule_id"), arg(p, "staff_id"), 4, 2, 3);
            case "POST rounds/staff/finish": return move(arg(p, "round_rule_id"), arg(p, "staff_id"), 2, 3, 3);
            case "POST rounds/staff/serve": return move(arg(p, "round_rule_id"), arg(p, "staff_id"), 3, 2, 2);
            case "GET orders/new": return newOrder();
            case "POST orders/draft": return saveDraft(p);
            case "GET orders/pending": return page(pending, arg(p, "page"));
            case "POST orders/void": return voidOrder(arg(p, "salon_code"), arg(p, "system_code"));
            case "POST orders/performance": return performance(arg(p, "order_items"));
            case "POST orders/checkout": return checkout(p);
            case "GET orders/paid": return page(paid, arg(p, "page"));
        }
        throw new Fail(404, "接口不存在: " + route);
    }

    // ---- data helpers ----

    private static String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject byId(String key, String id, String missing) {
        for (JsonObject o : list(key)) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new Fail(0, missing);
    }

    private JsonArray all(String key, java.util.function.Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list(key)) {
            out.add(view.apply(o));
        }
        return out;
    }

    private JsonArray ofMember(String key, String memberId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list(key)) {
            if (o.get("member_id").getAsString().equals(memberId)) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject page(Iterable<? extends JsonElement> items, String pageArg) {
        int size = data.get("page_size").getAsInt();
        List<JsonElement> all = new ArrayList<>();
        items.forEach(all::add);
        int page = Math.max(1, pageArg.matches("\\d+") ? Integer.parseInt(pageArg) : 1);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        out.add("data", rows);
        return out;
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    // ---- sign-in ----

    private JsonObject session(JsonObject who) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject s = new JsonObject();
        s.addProperty("expires_at", System.currentTimeMillis() + data.get("session_hours").getAsLong() * 3600_000L);
        sessions.put(token, s);
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.add("staff", who);
        return result;
    }

    private JsonObject salonIdentity() {
        JsonObject salon = data.getAsJsonObject("salon");
        JsonObject who = new JsonObject();
        who.add("salon_id", salon.get("salon_id"));
        who.add("name", salon.get("name"));
        who.add("avatar_url", salon.get("avatar_url"));
        return who;
    }

    private JsonObject account(String account, String password) {
        for (JsonObject s : list("staffs")) {
            if (s.get("account").getAsString().equals(account) && s.get("password").getAsString().equals(password)) {
                return s;
            }
        }
        throw new Fail(0, "账号或密码错误");
    }

    private JsonObject staffLogin(String account, String password) {
        JsonObject s = account(account, password);
        JsonObject who = salonIdentity();
        who.add("name", s.get("name"));
        who.add("avatar_url", s.get("avatar_url"));
        return session(who);
    }

    private JsonObject deviceLogin(String appId, String appSecret) {
        for (JsonObject d : list("devices")) {
            if (d.get("app_id").getAsString().equals(appId) && d.get("app_secret").getAsString().equals(appSecret)) {
                return session(salonIdentity());
            }
        }
        throw new Fail(0, "设备认证失败");
    }

    private JsonObject newQrCode() {
        String qrToken = UUID.randomUUID().toString().replace("-", "");
        qrCodes.put(qrToken, "");
        JsonObject out = new JsonObject();
        out.addProperty("qr_token", qrToken);
        out.addProperty("qr_code", "paperless-login:" + qrToken);
        return out;
    }

    private JsonObject confirmQrCode(String qrToken, String account, String password) {
        account(account, password);
        if (!qrCodes.containsKey(qrToken)) {
            throw new Fail(0, "二维码已失效");
        }
        qrCodes.put(qrToken, account);
        return new JsonObject();
    }

    private JsonObject checkQrCode(String qrToken) {
        String by = qrCodes.get(qrToken);
        if (by == null) {
            throw new Fail(0, "二维码已失效");
        }
        if (by.isEmpty()) {
            throw new Fail(3, "等待扫码");
        }
        qrCodes.remove(qrToken);
        return session(salonIdentity());
    }

    // ---- members and cards ----

    private JsonObject member(JsonObject m) {
        JsonObject out = m.deepCopy();
        out.add("member_cards", memberCards(m.get("id").getAsString()));
        out.addProperty("last_query_at", lookups.get(m.get("id").getAsString()));
        return out;
    }

    private JsonArray recordLookup(JsonObject m) {
        lookups.remove(m.get("id").getAsString());
        lookups.put(m.get("id").getAsString(), time());
        return new JsonArray();
    }

    private JsonArray recentMembers() {
        JsonArray out = new JsonArray();
        List<String> ids = new ArrayList<>(lookups.keySet());
        for (int i = ids.size() - 1; i >= 0; i--) {
            out.add(member(byId("members", ids.get(i), "会员不存在")));
        }
        return out;
    }

    private JsonArray searchMembers(String keyword) {
        JsonArray out = new JsonArray();
        for (JsonObject m : list("members")) {
            boolean match = !keyword.isEmpty() && m.get("handset").getAsString().contains(keyword);
            for (JsonElement c : memberCards(m.get("id").getAsString())) {
                match |= !keyword.isEmpty() && c.getAsJsonObject().get("member_card_num").getAsString().contains(keyword);
            }
            if (match) {
                out.add(member(m));
            }
        }
        return out;
    }

    private JsonArray memberCards(String memberId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ofMember("member_cards", memberId)) {
            JsonObject mc = e.getAsJsonObject().deepCopy();
            JsonObject card = byId("cards", mc.get("card_id").getAsString(), "会员卡不存在").deepCopy();
            card.remove("prices");
            for (String k : new String[]{"name", "icon_url", "service_discount", "goods_discount", "performance_discount"}) {
                mc.add(k, card.get(k));
            }
            mc.add("salon_name", data.getAsJsonObject("salon").get("name"));
            mc.add("card", card);
            out.add(mc);
        }
        return out;
    }

    private JsonArray memberCoupons(String memberId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ofMember("member_coupons", memberId)) {
            JsonObject mc = e.getAsJsonObject().deepCopy();
            mc.add("coupon", byId("coupons", mc.get("coupon_id").getAsString(), "卡券不存在"));
            out.add(mc);
        }
        return out;
    }

    private JsonObject cardDiscount(JsonObject card) {
        JsonObject out = new JsonObject();
        out.add("service_discount", card.get("service_discount"));
        out.add("goods_discount", card.get("goods_discount"));
        out.add("service", new JsonArray());
        out.add("goods", new JsonArray());
        for (JsonElement rule : card.getAsJsonArray("prices")) {
            out.getAsJsonArray(rule.getAsJsonObject().get("project_type").getAsInt() == 1 ? "service" : "goods").add(rule);
        }
        return out;
    }

    /** Member prices: a rule for the item itself wins over a rule for its class (or parent class). */
    private JsonObject cardPrices(JsonObject card, String goodsJson, String servicesJson) {
        JsonObject out = new JsonObject();
        out.add("service", prices(card, 1, servicesJson, "service_id", "service_class_id", "service_class_id"));
        out.add("goods", prices(card, 2, goodsJson, "goods_id", "goods_class_id", "goods_class_pid"));
        return out;
    }

    private JsonObject prices(JsonObject card, int type, String json, String idKey, String classKey, String parentKey) {
        JsonObject out = new JsonObject();
        if (json.isEmpty()) {
            return out;
        }
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject found = null;
            for (JsonElement r : card.getAsJsonArray("prices")) {
                JsonObject rule = r.getAsJsonObject();
                if (rule.get("project_type").getAsInt() != type) {
                    continue;
                }
                if (num(rule, "project_id") == num(item, idKey)) {
                    found = rule;
                    break;
                }
                if (found == null && rule.has("class_id")
                        && (num(rule, "class_id") == num(item, classKey) || num(rule, "class_id") == num(item, parentKey))) {
                    found = rule;
                }
            }
            if (found != null) {
                JsonObject entry = new JsonObject();
                entry.add("price_type", found.get("price_type"));
                entry.add("price", found.get("price"));
                out.add(item.get(idKey).getAsString(), entry);
            }
        }
        return out;
    }

    // ---- catalogue ----

    private JsonObject service(JsonObject s) {
        JsonObject out = s.deepCopy();
        for (JsonElement e : out.getAsJsonArray("service_step")) {
            JsonObject step = e.getAsJsonObject();
            JsonObject round = byId("rounds", step.get("round_id").getAsString(), "轮牌不存在");
            JsonObject rule = new JsonObject();
            rule.add("id", round.get("id"));
            rule.add("rule_name", round.get("rule_name"));
            step.add("round_name", round.get("rule_name"));
            step.add("round_rule", rule);
        }
        return out;
    }

    /** The common items (keyword null) or the services and goods whose name or number holds the keyword. */
    private JsonObject items(String keyword) {
        JsonObject out = new JsonObject();
        JsonArray services = new JsonArray();
        for (JsonObject s : list("services")) {
            if (keyword == null ? s.get("common").getAsBoolean()
                    : !keyword.isEmpty() && (s.get("service_name").getAsString().contains(keyword) || s.get("service_num").getAsString().contains(keyword))) {
                services.add(service(s));
            }
        }
        JsonArray goods = new JsonArray();
        for (JsonObject g : list("goods")) {
            if (keyword == null ? g.get("common").getAsBoolean()
                    : !keyword.isEmpty() && (g.get("goods_name").getAsString().contains(keyword) || g.get("goods_num").getAsString().contains(keyword))) {
                goods.add(g);
            }
        }
        out.add("service", services);
        out.add("goods", goods);
        return out;
    }

    /** The goods come as goods_ids[0], goods_ids[1], ... */
    private JsonObject stock(Map<String, List<String>> p) {
        JsonObject out = new JsonObject();
        for (int i = 0; p.containsKey("goods_ids[" + i + "]"); i++) {
            String id = arg(p, "goods_ids[" + i + "]");
            out.add(id, byId("goods", id, "商品不存在").getAsJsonObject("salon_extends").get("inventory_quantity"));
        }
        return out;
    }

    // ---- staff and take-turns rounds ----

    private JsonObject staff(JsonObject s) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "name", "department_id", "job_number", "avatar_url", "status", "title_id"}) {
            out.add(k, s.get(k));
        }
        out.add("staff_id", s.get("id"));
        out.add("staff_name", s.get("name"));
        out.add("account_id", s.get("id"));
        out.addProperty("performance", 0);
        out.addProperty("commission", 0);
        out.add("title", byId("titles", s.get("title_id").getAsString(), "职位不存在"));
        return out;
    }

    private JsonObject roundConfig(JsonObject round) {
        JsonObject groups = new JsonObject();
        groups.add("idle", new JsonArray());
        groups.add("busy", new JsonArray());
        groups.add("leave", new JsonArray());
        for (JsonElement e : round.getAsJsonArray("staff")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject s = byId("staffs", entry.get("staff_id").getAsString(), "员工不存在");
            JsonObject item = new JsonObject();
            item.add("job_number", s.get("job_number"));
            item.add("status", entry.get("status"));
            item.add("staff_name", s.get("name"));
            item.add("avatar_url", s.get("avatar_url"));
            item.add("title_name", byId("titles", s.get("title_id").getAsString(), "职位不存在").get("name"));
            item.addProperty("staff_id", s.get("id").getAsString());
            item.add("last_updated_at", entry.get("last_updated_at"));
            int status = entry.get("status").getAsInt();
            groups.getAsJsonArray(status == 2 ? "idle" : status == 3 ? "busy" : "leave").add(item);
        }
        JsonObject rule = new JsonObject();
        rule.add("id", round.get("id"));
        rule.add("rule_name", round.get("rule_name"));
        JsonObject out = new JsonObject();
        out.addProperty("round_rule_id", round.get("id").getAsString());
        out.add("round_rule", rule);
        out.add("round", groups);
        return out;
    }

    private JsonArray rounds(String departmentId) {
        List<JsonObject> rounds = new ArrayList<>();
        for (JsonObject r : list("rounds")) {
            if (r.get("department_id").getAsString().equals(departmentId)) {
                rounds.add(r);
            }
        }
        rounds.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject r : rounds) {
            out.add(roundConfig(r));
        }
        return out;
    }

    private JsonObject entry(JsonObject round, String staffId) {
        for (JsonElement e : round.getAsJsonArray("staff")) {
            if (e.getAsJsonObject().get("staff_id").getAsString().equals(staffId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(0, "该员工不在此轮牌中");
    }

    /** Sets the staff's status in the round when the current status is one of from1/from2; back to waiting means the end of the queue. */
    private JsonObject move(String roundId, String staffId, int to, int from1, int from2) {
        JsonObject round = byId("rounds", roundId, "轮牌不存在");
        JsonObject entry = entry(round, staffId);
        int current = entry.get("status").getAsInt();
        if (current != from1 && current != from2) {
            throw new Fail(0, "当前状态不能进行此操作");
        }
        entry.addProperty("status", to);
        entry.addProperty("last_updated_at", System.currentTimeMillis() / 1000);
        if (to == 2) {
            round.getAsJsonArray("staff").remove(entry);
            round.getAsJsonArray("staff").add(entry);
        }
        return roundConfig(round);
    }

    /** The listed staff take the places they held, in the new order; the list, as the board shows it, keeps each status together in the board's order 3, 2, 4, 1 (staff move only among their own status). */
    private JsonObject sortStaff(String roundId, List<String> staffIds) {
        JsonObject round = byId("rounds", roundId, "轮牌不存在");
        JsonArray staff = round.getAsJsonArray("staff");
        List<JsonObject> moved = new ArrayList<>();
        List<Integer> places = new ArrayList<>();
        for (String id : staffIds == null ? new ArrayList<String>() : staffIds) {
            JsonObject e = entry(round, id);
            moved.add(e);
            places.add(indexOf(staff, e));
        }
        places.sort(null);
        for (int i = 1; i < moved.size(); i++) {
            if ("3241".indexOf(moved.get(i - 1).get("status").getAsString()) > "3241".indexOf(moved.get(i).get("status").getAsString())) {
                throw new Fail(0, "只能在同一状态内排序");
            }
        }
        for (int i = 0; i < moved.size(); i++) {
            staff.set(places.get(i), moved.get(i));
        }
        return roundConfig(round);
    }

    private static int indexOf(JsonArray array, JsonElement e) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == e) {
                return i;
            }
        }
        return -1;
    }

    private JsonArray sortRounds(String departmentId, List<String> roundIds) {
        if (roundIds != null) {
            for (String id : roundIds) {
                if (!byId("rounds", id, "轮牌不存在").get("department_id").getAsString().equals(departmentId)) {
                    throw new Fail(0, "轮牌不属于该部门");
                }
            }
            for (int i = 0; i < roundIds.size(); i++) {
                byId("rounds", roundIds.get(i), "轮牌不存在").addProperty("sort", i + 1);
            }
        }
        return new JsonArray();
    }

    // ---- orders ----

    private JsonObject newOrder() {
        JsonObject order = new JsonObject();
        String salonCode = data.getAsJsonObject("salon").get("salon_code").getAsString();
        String number = String.format("%04d", ++orderSeq);
        order.addProperty("salon_code", salonCode + "-" + number);
        order.addProperty("system_code", salonCode + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + number);
        order.addProperty("order_date", time());
        order.add("order_items", new JsonArray());
        order.add("pay_ways", new JsonArray());
        return order;
    }

    private JsonObject find(List<JsonObject> orders, String systemCode) {
        for (JsonObject o : orders) {
            if (o.get("system_code").getAsString().equals(systemCode)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject saveDraft(Map<String, List<String>> p) {
        String systemCode = arg(p, "system_code");
        if (find(paid, systemCode) != null) {
            throw new Fail(1000, "该账单已结账，请开新单");
        }
        if (voided.contains(systemCode)) {
            throw new Fail(1001, "该账单已删除，请开新单");
        }
        JsonObject order = new JsonObject();
        for (String k : new String[]{"salon_code", "system_code", "order_date"}) {
            order.addProperty(k, arg(p, k));
        }
        for (String k : new String[]{"gender", "member_id", "member_card_id"}) {
            order.addProperty(k, arg(p, k).isEmpty() ? 0 : Long.parseLong(arg(p, k)));
        }
        order.add("snap", arg(p, "snap").isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(arg(p, "snap")));
        pending.remove(find(pending, systemCode));
        pending.add(0, order);
        return order;
    }

    private JsonObject voidOrder(String salonCode, String systemCode) {
        JsonObject order = find(pending, systemCode);
        boolean done = order != null && order.get("salon_code").getAsString().equals(salonCode);
        if (done) {
            pending.remove(order);
            voided.add(systemCode);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", done);
        return out;
    }

    /** Each staff line's performance and commission from the rule in the data, in request order. */
    private JsonArray performance(String json) {
        JsonObject rule = data.getAsJsonObject("performance_rule");
        JsonArray out = new JsonArray();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonArray staff = item.has("staff_item") ? item.getAsJsonArray("staff_item") : new JsonArray();
            long base = num(item, "origin") * (num(item, "is_card_pay") == 1 ? num(item, "discount") : 10000) / 10000;
            JsonArray lines = new JsonArray();
            for (JsonElement s : staff) {
                JsonObject a = s.getAsJsonObject();
                long performance = base / staff.size();
                JsonElement rate = rule.getAsJsonObject("commission_rate").get(a.get("title_id").getAsString());
                long percent = (rate == null ? 0 : rate.getAsLong()) + (num(a, "is_specify") == 1 ? num(rule, "specify_rate") : 0);
                JsonObject line = new JsonObject();
                line.add("staff_id", a.get("staff_id"));
                line.add("step_id", a.get("step_id"));
                line.addProperty("performance", performance);
                line.addProperty("commission", performance * percent / 10000);
                lines.add(line);
            }
            JsonObject w = new JsonObject();
            w.add("staff_item", lines);
            out.add(w);
        }
        return out;
    }

    /** Stores the paid order: takes the card payment from the card, goods from stock, uses course sessions and coupons. */
    private JsonObject checkout(Map<String, List<String>> p) {
        String systemCode = arg(p, "system_code");
        if (find(paid, systemCode) != null) {
            throw new Fail(1000, "该账单已结账，请开新单");
        }
        JsonArray pays = JsonParser.parseString(arg(p, "pay_ways")).getAsJsonArray();
        JsonArray items = JsonParser.parseString(arg(p, "order_items")).getAsJsonArray();
        JsonObject card = null;
        long amount = 0;
        JsonArray orderPay = new JsonArray();
        for (JsonElement e : pays) {
            JsonObject pay = e.getAsJsonObject();
            amount += num(pay, "amount");
            if (num(pay, "amount") > 0) {
                orderPay.add(pay);
            }
            if (num(pay, "type") == 1 && num(pay, "amount") > 0) {
                card = byId("member_cards", arg(p, "member_card_id"), "请选择会员卡");
                if (num(card, "balance") < num(pay, "amount")) {
                    throw new Fail(0, "会员卡余额不足");
                }
            }
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (num(item, "type") == 2) {
                JsonObject goods = byId("goods", item.get("project_id").getAsString(), "商品不存在");
                if (num(goods.getAsJsonObject("salon_extends"), "inventory_quantity") < num(item, "quantity")) {
                    throw new Fail(0, goods.get("goods_name").getAsString() + " 库存不足");
                }
            }
        }
        // all checked: apply
        if (card != null) {
            for (JsonElement e : orderPay) {
                if (num(e.getAsJsonObject(), "type") == 1) {
                    card.addProperty("balance", num(card, "balance") - num(e.getAsJsonObject(), "amount"));
                }
            }
        }
        long deduct = 0;
        JsonArray orderItems = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            boolean isService = num(item, "type") == 1;
            String projectId = item.get("project_id").getAsString();
            JsonObject project = isService ? byId("services", projectId, "服务项目不存在") : byId("goods", projectId, "商品不存在");
            if (num(item, "member_course_id") > 0) {
                for (JsonElement c : byId("member_courses", item.get("member_course_id").getAsString(), "套餐不存在")
                        .getAsJsonArray(isService ? "service_items" : "goods_items")) {
                    JsonObject ci = c.getAsJsonObject();
                    if (num(ci, isService ? "service_id" : "goods_id") == num(item, "project_id")) {
                        ci.addProperty("balance", num(ci, "balance") - num(item, "quantity"));
                    }
                }
            }
            if (!isService) {
                JsonObject extra = project.getAsJsonObject("salon_extends");
                extra.addProperty("inventory_quantity", num(extra, "inventory_quantity") - num(item, "quantity"));
            }
            if (num(item, "coupon_record_id") > 0) {
                data.getAsJsonArray("member_coupons").remove(byId("member_coupons", item.get("coupon_record_id").getAsString(), "卡券不存在"));
            }
            deduct += num(item, "deduct_amount");
            JsonObject line = new JsonObject();
            line.addProperty("quantity", num(item, "quantity"));
            line.addProperty("origin_price", num(item, "origin_price"));
            line.addProperty("sell_price", num(item, "sell_price"));
            JsonObject named = new JsonObject();
            String prefix = isService ? "service" : "goods";
            named.add(prefix + "_num", project.get(prefix + "_num"));
            named.add(prefix + "_name", project.get(prefix + "_name"));
            line.add(prefix, named);
            JsonArray staffLines = new JsonArray();
            if (item.has("staff_items")) {
                for (JsonElement s : item.getAsJsonArray("staff_items")) {
                    JsonObject si = s.getAsJsonObject();
                    JsonObject st = byId("staffs", si.get("staff_id").getAsString(), "员工不存在");
                    JsonObject sc = new JsonObject();
                    JsonObject who = new JsonObject();
                    who.add("name", st.get("name"));
                    who.add("job_number", st.get("job_number"));
                    sc.add("staff", who);
                    JsonObject step = new JsonObject();
                    for (JsonElement stp : isService ? project.getAsJsonArray("service_step") : new JsonArray()) {
                        if (num(stp.getAsJsonObject(), "id") == num(si, "step_id")) {
                            step.add("name", stp.getAsJsonObject().get("name"));
                        }
                    }
                    sc.add("service_step", step);
                    sc.add("performance", si.get("performance"));
                    sc.add("commission", si.get("commission"));
                    staffLines.add(sc);
                }
            }
            JsonObject orderItem = new JsonObject();
            orderItem.add("type", item.get("type"));
            orderItem.addProperty("amount", num(item, "sell_price") - num(item, "deduct_amount"));
            orderItem.add("deduct_amount", item.get("deduct_amount"));
            orderItem.add(prefix + "_item", line);
            orderItem.add("staff_commission", staffLines);
            orderItems.add(orderItem);
        }
        JsonObject order = new JsonObject();
        order.addProperty("system_code", systemCode);
        order.addProperty("salon_code", arg(p, "salon_code"));
        order.addProperty("order_date", arg(p, "order_date"));
        order.addProperty("gender", arg(p, "gender").isEmpty() ? 2 : Integer.parseInt(arg(p, "gender")));
        order.addProperty("member_id", arg(p, "member_id").isEmpty() ? 0 : Long.parseLong(arg(p, "member_id")));
        order.addProperty("member_card_id", arg(p, "member_card_id").isEmpty() ? 0 : Long.parseLong(arg(p, "member_card_id")));
        order.addProperty("remark", arg(p, "remark"));
        order.addProperty("order_amount", amount);
        order.addProperty("deduct_amount", deduct);
        if (!arg(p, "member_id").isEmpty()) {
            JsonObject m = byId("members", arg(p, "member_id"), "会员不存在");
            JsonObject who = new JsonObject();
            who.add("name", m.get("name"));
            who.add("handset", m.get("handset"));
            order.add("member", who);
        }
        order.add("order_pay", orderPay);
        order.add("order_item", orderItems);
        pending.remove(find(pending, systemCode));
        paid.add(0, order);
        return order;
    }
}
