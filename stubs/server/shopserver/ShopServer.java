// Stand-in for the shop's backend, which can't be had here: one HTTP server on 127.0.0.1 serving every base the app calls
// (told apart by path; the blank-path calls by the fp entry of the Cookie header), state in memory seeded from seed.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShopServer {
    /** An access token older than this (per phone) makes that user's calls answer 10000. reset() restores 2 h. */
    public static long accessTokenTtlMs;
    /** Finance confirms an uploaded payment voucher (status 18 -> 3, WAIT_SEND) this long after the upload. reset() restores 60 s. */
    public static long voucherConfirmMs;
    private static final long HOUR = 3600_000L, PAY_WINDOW = 24 * HOUR, SMS_TTL = 5 * 60_000L;
    private static final String A = "/customized.version.service/", L = A + "loginServer/", S = "/custom.external.service/";
    private static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();

    private static HttpServer server;
    private static JsonObject seed;
    private static final Map<String, JsonObject> users = new LinkedHashMap<>(), goods = new LinkedHashMap<>();
    private static final Map<String, String> loginTokens = new HashMap<>(), smsCodes = new HashMap<>();
    private static final Map<String, Long> accessIssued = new HashMap<>(), smsAt = new HashMap<>();
    private static final Map<String, Integer> searches = new LinkedHashMap<>();
    private static final List<Line> cart = new ArrayList<>();
    private static final List<Order> orders = new ArrayList<>();
    private static int seq;

    private static final class Line { int id, ot; String phone, cid; }

    private static final class Order {
        int id, status, invoiced; String no, phone; long date, paidAt; boolean removed; double money;
        JsonArray detail = new JsonArray(), deliver = new JsonArray(); JsonObject info = new JsonObject(), invoice;
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one) with the seed state, once; returns the bound port. */
    public static synchronized int start(int port) {
        if (server == null) {
            reset();
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", ShopServer::handle);
            // started from a daemon thread, so its dispatcher thread is a daemon too and never keeps a test JVM alive
            Thread t = new Thread(server::start);
            t.setDaemon(true);
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return server.getAddress().getPort();
    }

    /** Puts every state back to seed.json: users, tokens, carts, orders, stock, messages; and the two settings to their defaults. */
    public static synchronized void reset() {
        accessTokenTtlMs = 2 * HOUR;
        voucherConfirmMs = 60_000L;
        try (Reader r = new InputStreamReader(ShopServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        users.clear(); goods.clear(); loginTokens.clear(); smsCodes.clear(); accessIssued.clear(); smsAt.clear();
        searches.clear(); cart.clear(); orders.clear();
        seq = 1000;
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.put(s(e, "phone"), e.getAsJsonObject());
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("messages"))
                m.getAsJsonObject().addProperty("createTime", now - m.getAsJsonObject().get("hoursAgo").getAsLong() * HOUR);
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) goods.put(s(e, "id"), e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("hotWords").entrySet()) searches.put(e.getKey(), e.getValue().getAsInt());
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject so = e.getAsJsonObject();
            List<Line> ls = new ArrayList<>();
            for (JsonElement l : so.getAsJsonArray("lines")) ls.add(line(s(so, "phone"), l.getAsJsonArray().get(0).getAsString(), l.getAsJsonArray().get(1).getAsInt()));
            JsonObject a = null;
            for (JsonElement x : users.get(s(so, "phone")).getAsJsonArray("addresses")) if (i(x, "isdefault") == 1) a = x.getAsJsonObject();
            JsonObject info = put(new JsonObject(), "orderPayWay", "PAYBEFORE", "orderDistributionWay", "EXPRESS", "receiverName", s(a, "username"),
                    "receiveAddress", s(a, "province") + s(a, "city") + s(a, "area") + s(a, "address"), "receiveContactNum", s(a, "telephone"));
            Order o = order(s(so, "phone"), ls, info, now - so.get("hoursAgo").getAsLong() * HOUR, i(so, "status"));
            o.paidAt = o.date + HOUR;
            if (so.has("deliver")) {
                JsonArray d = so.getAsJsonArray("deliver");
                o.deliver.add(put(new JsonObject(), "deliverCompanyCode", d.get(0).getAsInt(), "logisticNo", d.get(1).getAsString(),
                        "deliverTime", o.date + 2 * HOUR, "deliverWay", "EXPRESS"));
            }
        }
    }

    /** Ends every access token issued so far: the next call of each user answers 10000 until the app fetches a new one. */
    public static synchronized void expireAccessTokens() {
        accessIssued.clear();
    }

    /** The SMS gateway's side: the code last sent to this phone on this channel (2 login, 3 password reset), or null. */
    public static synchronized String smsCode(String phone, String channel) {
        return smsCodes.get(phone + "/" + channel);
    }

    /** Runs the stand-in alone: java shopserver.ShopServer [port], default 8080. */
    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 && args[0].matches("\\d+") ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop stand-in listening on http://127.0.0.1:" + port + "/ (SMS codes are printed here)");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + server.getAddress().getPort();
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String file = path.matches("/media/[a-z]+\\.(png|mp4)") ? path.substring(7) : path.endsWith("/three_e.apk") ? "three_e.apk" : null;
            if (file != null && ShopServer.class.getResource(file) != null) { // placeholder media and the update's package
                try (InputStream f = ShopServer.class.getResourceAsStream(file)) {
                    out = f.readAllBytes();
                }
                type = file.endsWith(".png") ? "image/png" : file.endsWith(".mp4") ? "video/mp4" : "application/vnd.android.package-archive";
            } else if (path.endsWith("/three_e.txt")) { // the update check: a non-empty -Dshop.version is announced instead of the seed's
                String v = System.getProperty("shop.version", "");
                out = (v.isEmpty() ? s(seed, "version") : v).getBytes(StandardCharsets.UTF_8);
                type = "text/plain;charset=UTF-8";
            } else {
                Map<String, String> p = new HashMap<>(), cookie = new HashMap<>();
                int files = params(ex.getRequestHeaders().getFirst("Content-Type"), body, p);
                for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
                    for (String v : h.getValue())
                        if (h.getKey().equalsIgnoreCase("Cookie") || v.contains("fp="))
                            for (String kv : v.split(";")) if (kv.contains("=")) cookie.put(kv.substring(0, kv.indexOf('=')).trim(), kv.substring(kv.indexOf('=') + 1).trim());
                String r;
                synchronized (ShopServer.class) {
                    r = route(path, p, cookie, files);
                }
                out = r == null ? new byte[0] : r.replace("{media}", "http://" + host + "/media").getBytes(StandardCharsets.UTF_8);
                if (r == null) type = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        if (type == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** Reads a form, JSON or multipart body into p (JSON values as their text); returns the number of file parts. */
    private static int params(String ct, byte[] body, Map<String, String> p) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        Matcher b = Pattern.compile("(?i)^multipart/.*boundary=\"?([^\";]+)").matcher(ct == null ? "" : ct);
        int files = 0;
        if (b.find()) { // parts read as ISO-8859-1 to keep the bytes, their values decoded as UTF-8
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), v = part.substring(h + 4);
                Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
                if (head.contains("filename=")) files++;
                else p.put(n.group(1), new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else if (!text.isEmpty()) {
            for (String kv : text.split("&")) {
                int q = kv.indexOf('=');
                if (q > 0) p.put(dec(kv.substring(0, q)), dec(kv.substring(q + 1)));
            }
        }
        return files;
    }

    // ---------------------------------------------------------------- routing

    private static String route(String path, Map<String, String> p, Map<String, String> ck, int files) {
        JsonObject u;
        String err, ph = p.get("telephone");
        switch (path) {
            case A + "accessTokenService/getAccessToken": // A0: any phone gets one; it is what later calls of that phone need
                accessIssued.put(ph, System.currentTimeMillis());
                return e1(0, "ok", put(new JsonObject(), "authorizer_access_token", token()));
            case L + "getSmsCode": { // A2: channel 2 login, 3 password reset; the code goes to the console (the SMS gateway) and errmsg
                if ((err = phoneGate(ph)) != null) return err;
                String code = String.format("%06d", RND.nextInt(1_000_000));
                smsCodes.put(ph + "/" + p.get("channel"), code);
                smsAt.put(ph + "/" + p.get("channel"), System.currentTimeMillis());
                System.out.println("[shop stand-in] SMS code for " + ph + " (channel " + p.get("channel") + "): " + code);
                return e1(0, code, null);
            }
            case L + "login": { // A1
                if ((err = phoneGate(ph)) != null) return err;
                boolean ok = "2".equals(p.get("loginType")) ? sms(ph, "2", p.get("smsCode"))
                        : s(users.get(ph), "password").equalsIgnoreCase(String.valueOf(p.get("loginPassword")));
                if (!ok) return e1(10003, "账号密码不正确", null);
                String t = token();
                loginTokens.put(t, ph);
                return e1(0, "登录成功", put(new JsonObject(), "loginToken", t));
            }
            case L + "updateLoginPassword": // A3
                if ((err = phoneGate(ph)) != null) return err;
                if (!sms(ph, "3", p.get("smsCode")) || p.get("newPassword") == null) return e1(1, "验证码不正确", null);
                users.get(ph).addProperty("password", p.get("newPassword"));
                return e1(0, "密码已修改", null);
            case L + "getSupplierInfoByLoginToken": // A4
                if ((err = gate(u = users.get(loginTokens.get(p.get("loginToken"))))) != null) return err;
                return e1(0, "ok", put(new JsonObject(), "userInfo", put(new JsonObject(), "companyId", s(u, "companyId"),
                        "companyName", s(u, "companyName"), "storeId", s(u, "storeId"), "storeNum", i(u, "storeNum"), "price", s(u, "price"))));
            case L + "loginOut": { // A5: a token or a phone ends those login tokens
                String t = String.valueOf(p.get("loginToken"));
                if (!users.containsKey(t) && !loginTokens.containsKey(t)) return e1(10007, "登录已过期", null);
                loginTokens.entrySet().removeIf(e -> e.getKey().equals(t) || e.getValue().equals(t));
                return e1(0, "已退出", null);
            }
            case L + "updateCustomerStoreNum": // A6
                if ((err = gate(u = company(p.get("companyId")))) != null) return err;
                if (!String.valueOf(p.get("storeNum")).matches("\\d{1,6}")) return e1(1, "门店数量不正确", null);
                u.addProperty("storeNum", Integer.parseInt(p.get("storeNum")));
                return e1(0, "ok", put(new JsonObject(), "storeNum", i(u, "storeNum")));
            case "/external.service/wholesaleRegister/destroyTower/3Elan": { // A7, raw bean
                u = users.get(loginTokens.get(p.get("loginToken")));
                if (u == null || !s(u, "companyId").equals(p.get("userId"))) return G.toJson(put(new JsonObject(), "resultCode", 0, "resultMessage", "登录已过期"));
                if (!s(u, "password").equalsIgnoreCase(String.valueOf(p.get("loginPassword"))))
                    return G.toJson(put(new JsonObject(), "resultCode", 0, "resultMessage", "密码不正确"));
                String gone = s(u, "phone");
                users.remove(gone);
                loginTokens.values().removeIf(gone::equals);
                accessIssued.remove(gone);
                cart.removeIf(l -> l.phone.equals(gone));
                orders.removeIf(o -> o.phone.equals(gone));
                return G.toJson(put(new JsonObject(), "resultCode", 1, "resultMessage", "账号已注销"));
            }
            case A + "addressService/getUserAddress": // B1
                if ((err = gate(u = company(p.get("companyId")))) != null) return err;
                return e1(0, "ok", put(new JsonObject(), "addressList", u.get("addresses")));
            case A + "taskService/queryCustomerTask": { // B2: completeAmount = confirmed orders since the task's start, in 万元
                if ((err = gate(u = company(p.get("companyId")))) != null) return err;
                JsonArray list = new JsonArray();
                for (JsonElement t : u.getAsJsonArray("tasks")) {
                    long start = System.currentTimeMillis() - t.getAsJsonObject().get("startDaysAgo").getAsLong() * 24 * HOUR;
                    double done = 0;
                    for (Order o : orders) if (o.phone.equals(s(u, "phone")) && o.date >= start && (o.status == 3 || o.status == 4 || o.status == 8)) done += o.money;
                    list.add(put(new JsonObject(), "startTime", start, "amount", d(t, "amount"), "completeAmount", round(done / 10000)));
                }
                return list.size() == 0 ? e1(1, "未查询到数据", null) : e1(0, "ok", put(new JsonObject(), "taskList", list));
            }
            case A + "bannerService/getBannerImage": { // B3
                JsonElement b = seed.getAsJsonObject("banners").get(String.valueOf(p.get("groupId")));
                return e1(0, "ok", put(new JsonObject(), "bannerList", b == null ? new JsonArray() : b));
            }
            case A + "messageService/queryPushMessage": { // B4: newest first, paged
                if ((err = gate(u = company(p.get("userId")))) != null) return err;
                List<JsonElement> ms = new ArrayList<>();
                u.getAsJsonArray("messages").forEach(ms::add);
                ms.sort((x, y) -> Long.compare(y.getAsJsonObject().get("createTime").getAsLong(), x.getAsJsonObject().get("createTime").getAsLong()));
                return e1(0, "ok", put(new JsonObject(), "messageList", page(ms, p.get("page"), p.get("pageSize")), "total", ms.size()));
            }
            case A + "messageService/deletePushMessage": { // B5: the app sends its companyId (all its messages); a message id removes that one
                String id = String.valueOf(p.get("id"));
                JsonObject owner = company(id);
                int n = 0;
                for (JsonObject x : users.values())
                    for (Iterator<JsonElement> it = x.getAsJsonArray("messages").iterator(); it.hasNext(); )
                        if (s(it.next(), "id").equals(id) || x == owner) { it.remove(); n++; }
                return n == 0 ? e1(1, "未查询到数据", null) : e1(0, "ok", put(new JsonObject(), "deleted", n));
            }
            case A + "staffService/queryCustomerRelationshipStaff": // B6
                if ((err = gate(u = company(p.get("companyId")))) != null) return err;
                for (JsonElement st : seed.getAsJsonArray("staff"))
                    if (st.getAsJsonObject().getAsJsonArray("customers").contains(new JsonPrimitive(s(u, "companyId"))))
                        return e1(0, "ok", put(new JsonObject(), "staffBean", put(new JsonObject(), "userName", s(st, "userName"), "telephone", s(st, "telephone"))));
                return e1(1, "未查询到数据", null);
            case A + "invoiceService/querySupplerInvoiceInfo": // B7
                if ((err = gate(u = company(p.get("customId")))) != null) return err;
                return u.has("invoice") ? e1(0, "ok", put(new JsonObject(), "invoiceBean", u.get("invoice"))) : e1(1, "未查询到数据", null);
            case A + "hotSearchService/queryHotSearchKeyWord": { // B8: the keywords searched most (seeded counts + D13); data is JSON text
                List<String> w = new ArrayList<>(searches.keySet());
                w.sort((x, y) -> searches.get(y) - searches.get(x));
                return e1(0, "ok", new JsonPrimitive(G.toJson(put(new JsonObject(), "keyWordList", G.toJsonTree(w.subList(0, Math.min(10, w.size())))))));
            }
            case A + "materialService/queryMaterialFrist": // B9
            case A + "materialService/queryMaterialTwo": { // B10
                boolean two = path.endsWith("Two");
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement m : seed.getAsJsonArray("materials")) {
                    JsonArray imgs = m.getAsJsonObject().getAsJsonArray("images");
                    if (two ? s(m, "id").equals(p.get("id")) : s(m, "brandId").equals(p.get("brandId")) && s(m, "type").equals(p.get("type")))
                        for (int k = 0; k < (two ? imgs.size() : 1); k++)
                            list.add(put(new JsonObject(), "id", two ? s(m, "id") + "0" + k : s(m, "id"), "imageSrc", imgs.get(k)));
                }
                return e1(0, "ok", put(new JsonObject(), "materList", page(list, p.get("page"), p.get("pageSize"))));
            }
            case "/applet.message/template/getLogisticsMessage": { // C1, raw bean: the number's trace (hours ago, event), newest first
                JsonArray list = new JsonArray();
                JsonElement tr = seed.getAsJsonObject("logistics").get(String.valueOf(p.get("logisticsNo")));
                if (tr != null) for (JsonElement ev : tr.getAsJsonArray())
                    list.add(put(new JsonObject(), "time", time(System.currentTimeMillis() - ev.getAsJsonArray().get(0).getAsLong() * HOUR), "status", ev.getAsJsonArray().get(1)));
                return G.toJson(put(new JsonObject(), "logisticsList", list));
            }
            case S + "newIndexTemplate/queryWechatAppletIndexShowContent": // C2, raw bean: the home template, greeting the store
                return G.toJson(seed.get("home")).replace("{company}", G.toJson(String.valueOf(p.getOrDefault("w_companyName", ""))).replaceAll("^\"|\"$", ""));
            case S + "newIndexTemplate/queryImageTextContent": { // C3, raw bean
                JsonElement pg = seed.getAsJsonObject("pages").get(String.valueOf(p.get("id")));
                return G.toJson(pg == null ? new JsonObject() : pg);
            }
            case "/custom-openservice/gyrvt/sdk/service/":
                return blank(p, ck, files);
            default:
                return null;
        }
    }

    /** The blank-path calls (reply E2), told apart by the cookie's fp; the user is the cookie's userToken. */
    private static String blank(Map<String, String> p, Map<String, String> ck, int files) {
        String fp = String.valueOf(ck.get("fp"));
        JsonObject u = users.get(loginTokens.get(ck.get("userToken")));
        if (u == null) return e2("10007", "登录已过期", new JsonPrimitive(""));
        String ph = s(u, "phone");
        if (!live(ph)) return e2("10000", "access_token已过期", new JsonPrimitive(""));
        long now = System.currentTimeMillis();
        for (Order o : orders) { // the two steps that have no call in the app happen on their own
            if (o.status == 2 && now > o.date + PAY_WINDOW) cancel(o);
            if (o.status == 18 && now >= o.paidAt + voucherConfirmMs) o.status = 3;
        }
        switch (fp) {
            case "02_001_001_03": // TuiJRequire: the brand's recommended goods
            case "02_001_001_25": // HelpShop: the brand's help-sale goods
            case "02_001_001_24": { // ClassZ: the brand's own goods (the app adds the help-sale ones after them)
                JsonArray list = new JsonArray();
                for (JsonObject g : goods.values())
                    if (s(g, "brandId").equals(p.get("brandId")) && fp.endsWith("24") != g.get(fp.endsWith("03") ? "recommended" : "helpSale").getAsBoolean())
                        list.add(bean(g, u, true));
                return e2("00001", "ok", list);
            }
            case "02_001_001_06": // RetailDetail, wholesale view
            case "02_001_001_26": { // RetailDetail, retail view
                JsonObject g = goods.get(p.get("commodityId"));
                return g == null ? e2("00002", "商品不存在", new JsonPrimitive("")) : e2("00001", "ok", bean(g, u, fp.endsWith("06")));
            }
            case "02_001_001_07": { // SearchDetail: the keyword comes URL-encoded twice; offset is the 1-based page
                String k = dec(String.valueOf(p.getOrDefault("commodityName", ""))).trim();
                if (!k.isEmpty()) searches.merge(k, 1, Integer::sum);
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject g : goods.values())
                    if ((s(g, "name") + " " + s(brand(g), "name")).toLowerCase().contains(k.toLowerCase())) list.add(bean(g, u, true));
                return e2("00001", "ok", put(new JsonObject(), "resultList", page(list, p.get("offset"), p.get("pageSize"))));
            }
            case "02_001_003_03": // Classz: all brands
            case "02_001_003_01": { // Classz: the brands this user may buy
                JsonArray list = new JsonArray();
                for (JsonElement b : seed.getAsJsonArray("brands"))
                    if (fp.endsWith("03") || u.getAsJsonArray("brands").contains(b.getAsJsonObject().get("id")))
                        list.add(put(new JsonObject(), "brandId", i(b, "id"), "brandNameCN", s(b, "name"), "brandFullPicture", s(b, "pic")));
                return e2("00001", "ok", put(new JsonObject(), "resultList", list));
            }
            case "02_002_001_08": { // RetailList
                JsonArray list = new JsonArray();
                for (Line l : cart) if (l.phone.equals(ph)) list.add(cartBean(l));
                return e2("00001", "ok", list);
            }
            case "02_002_001_03": { // RetailAdd: otNum is the amount to add
                JsonObject g = goods.get(p.get("commodityId"));
                int n = num(p.get("otNum"));
                if (g == null) return w(false, "商品不存在", "");
                if (!may(u, g)) return w(false, "您没有该品牌的采购权限", "");
                if (n <= 0) return w(false, "数量不正确", "");
                Line l = find(ph, s(g, "id"));
                if ((l == null ? 0 : l.ot) + n > i(g, "stock")) return w(false, s(g, "name") + "库存不足", "");
                if (l == null) cart.add(l = line(ph, s(g, "id"), 0));
                l.ot += n;
                return w(true, "已加入进货单", String.valueOf(l.id));
            }
            case "02_002_001_07": { // RetailNub: otOperator "1" adds otnum, "0" takes it off; at 0 the line goes
                Line l = find(ph, String.valueOf(p.get("commodityId")));
                int n = num(p.get("otnum")), to = l == null ? 0 : "1".equals(p.get("otOperator")) ? l.ot + n : l.ot - n;
                if (l == null) return w(false, "进货单中没有该商品", "");
                if (n <= 0) return w(false, "数量不正确", "");
                if (to > i(goods.get(l.cid), "stock")) return w(false, s(goods.get(l.cid), "name") + "库存不足", "");
                if (to <= 0) cart.remove(l);
                l.ot = Math.max(to, 0);
                return w(true, "ok", String.valueOf(l.ot));
            }
            case "02_002_001_05": { // RetailDel
                int before = cart.size();
                List<String> ids = ids(p.get("purchaeIdList"));
                cart.removeIf(l -> l.phone.equals(ph) && ids.contains(String.valueOf(l.id)));
                return before == cart.size() ? w(false, "进货单不存在", "") : w(true, "已删除", String.valueOf(before - cart.size()));
            }
            case "02_002_002_23": { // RetailPrete: the settlement of the chosen lines, or an error object
                List<Line> ls = chosen(ph, p.get("purchaseIds"));
                String bad = ls == null ? "请选择商品" : short_(ls);
                if (bad != null) return e2("00001", "ok", put(new JsonObject(), "code", "S00002", "msg", bad, "data", ""));
                Order o = new Order();
                for (Line l : ls) o.money = round(o.money + addDetail(o, goods.get(l.cid), l.ot));
                JsonObject b = orderBean(o, u, ls.get(0).cid);
                JsonArray a = new JsonArray();
                a.add(b);
                return e2("00001", "ok", a);
            }
            case "02_002_002_01": { // RetailOrder: JSON {orderInfo: JSON text, purchaseIds: "3,7"}
                List<Line> ls = chosen(ph, p.get("purchaseIds"));
                String bad = ls == null ? "请选择商品" : short_(ls);
                JsonObject info = p.get("orderInfo") == null ? null : JsonParser.parseString(p.get("orderInfo")).getAsJsonObject();
                if (bad == null && (info == null || s(info, "receiverName").isEmpty())) bad = "请选择收货地址";
                if (bad != null) return w(false, bad, "");
                Order o = order(ph, ls, info, now, 2);
                for (Line l : ls) goods.get(l.cid).addProperty("stock", i(goods.get(l.cid), "stock") - l.ot);
                cart.removeAll(ls);
                return w(true, "下单成功", o.no);
            }
            case "02_002_002_04": { // AllOrder: filterCondition {currentPage, pageSize, orderStatus?, orderInvoiceEnable?}
                JsonObject f = JsonParser.parseString(p.getOrDefault("filterCondition", "{}")).getAsJsonObject();
                String st = s(f, "orderStatus");
                List<JsonElement> list = new ArrayList<>();
                for (int k = orders.size() - 1; k >= 0; k--) {
                    Order o = orders.get(k);
                    int x = o.status;
                    if (o.phone.equals(ph) && !o.removed && (!"1".equals(s(f, "orderInvoiceEnable")) || invoiceable(o))
                            && (st.isEmpty() || st.equals("WAIT_PAY") && (x == 2 || x == 18) || st.equals("WAIT_SEND") && x == 3
                            || st.equals("WAIT_RECEIVE") && x == 4 || st.equals("WAIT_EVALUATE") && x == 8))
                        list.add(orderBean(o, u, null));
                }
                JsonArray pg = page(list, s(f, "currentPage"), s(f, "pageSize")); // past the last order: no resultList at all
                return e2("00001", "ok", pg.size() == 0 ? new JsonObject() : put(new JsonObject(), "resultList", pg));
            }
            case "02_002_002_08": { // OrderDetail by orderNo
                Order o = mine(ph, "no", p.get("orderNo"));
                return o == null ? e2("00002", "订单不存在", new JsonPrimitive("")) : e2("00001", "ok", orderBean(o, u, null));
            }
            case "02_002_002_10": { // OrderClean: only while waiting for payment
                Order o = mine(ph, "id", p.get("orderId"));
                if (o == null || o.status != 2) return w(false, "该订单不能取消", "");
                cancel(o);
                return w(true, "已取消", o.no);
            }
            case "02_002_002_26": { // OrderRemove
                int n = 0;
                for (String id : ids(p.get("orderIdList"))) {
                    Order o = mine(ph, "id", id);
                    if (o != null) { o.removed = true; n++; }
                }
                return n == 0 ? w(false, "订单不存在", "订单不存在") : w(true, "已删除", String.valueOf(n));
            }
            case "02_002_002_45": { // PingZ: multipart/mixed, relOrderNo or relOrderId, pictures pic_1..; 2 -> 18
                List<Order> os = new ArrayList<>();
                for (String id : ids(p.get("relOrderNo"))) os.add(mine(ph, "no", id));
                for (String id : ids(p.get("relOrderId"))) os.add(mine(ph, "id", id));
                if (files == 0) return w(false, "请上传付款凭证", "");
                if (os.isEmpty() || os.contains(null)) return w(false, "订单不存在", "");
                for (Order o : os) if (o.status != 2) return w(false, o.no + "不是待付款订单", "");
                for (Order o : os) { o.status = 18; o.paidAt = now; }
                return w(true, "凭证已上传", String.valueOf(os.size()));
            }
            case "02_002_005_01": { // KaiP: invoice for paid orders not invoiced yet
                List<Order> os = new ArrayList<>();
                for (String id : ids(p.get("invoiceRelOrderId"))) os.add(mine(ph, "id", id));
                if (os.isEmpty() || os.contains(null) || p.get("invoiceBaseInfo") == null) return w(false, "订单不存在", "");
                for (Order o : os) if (!invoiceable(o)) return w(false, o.no + "不能开票", "");
                for (Order o : os) { o.invoiced = 1; o.invoice = JsonParser.parseString(p.get("invoiceBaseInfo")).getAsJsonObject(); }
                return w(true, "已提交开票申请", String.valueOf(os.size()));
            }
            default:
                return e2("10002", "未知的功能点 fp=" + fp, new JsonPrimitive(""));
        }
    }

    // ---------------------------------------------------------------- state helpers

    /** 10010 unknown phone, 10000 its access token has expired (or none was issued since the server started). */
    private static String phoneGate(String ph) {
        if (!users.containsKey(ph)) return e1(10010, "账号不存在", null);
        return live(ph) ? null : e1(10000, "access_token已过期", null);
    }

    /** 10007 no such user (unknown login token or company), 10000 its access token has expired. */
    private static String gate(JsonObject u) {
        if (u == null) return e1(10007, "登录已过期", null);
        return live(s(u, "phone")) ? null : e1(10000, "access_token已过期", null);
    }

    private static boolean live(String phone) {
        Long t = accessIssued.get(phone);
        return t != null && System.currentTimeMillis() - t < accessTokenTtlMs;
    }

    private static boolean sms(String ph, String channel, String code) {
        String k = ph + "/" + channel;
        boolean ok = code != null && code.equals(smsCodes.get(k)) && System.currentTimeMillis() - smsAt.get(k) < SMS_TTL;
        if (ok) smsCodes.remove(k);
        return ok;
    }

    private static JsonObject company(String id) {
        for (JsonObject u : users.values()) if (s(u, "companyId").equals(id)) return u;
        return null;
    }

    private static JsonObject brand(JsonObject g) {
        for (JsonElement b : seed.getAsJsonArray("brands")) if (s(b, "id").equals(s(g, "brandId"))) return b.getAsJsonObject();
        return new JsonObject();
    }

    private static JsonObject supplier(JsonObject g) {
        for (JsonElement x : seed.getAsJsonArray("suppliers")) if (s(x, "id").equals(s(g, "supplierId"))) return x.getAsJsonObject();
        return new JsonObject();
    }

    /** A user may buy the goods of the brands granted to it. */
    private static boolean may(JsonObject u, JsonObject g) {
        return u.getAsJsonArray("brands").contains(g.get("brandId"));
    }

    private static Line line(String phone, String cid, int ot) {
        Line l = new Line();
        l.id = ++seq; l.phone = phone; l.cid = cid; l.ot = ot;
        return l;
    }

    private static Line find(String ph, String cid) {
        for (Line l : cart) if (l.phone.equals(ph) && l.cid.equals(cid)) return l;
        return null;
    }

    /** The user's cart lines with these ids, or null if none or any is not the user's. */
    private static List<Line> chosen(String ph, String idList) {
        List<Line> ls = new ArrayList<>();
        for (String id : ids(idList)) {
            Line hit = null;
            for (Line l : cart) if (l.phone.equals(ph) && String.valueOf(l.id).equals(id)) hit = l;
            if (hit == null) return null;
            ls.add(hit);
        }
        return ls.isEmpty() ? null : ls;
    }

    /** The first line the stock can't cover, as a message; null when all can be had. */
    private static String short_(List<Line> ls) {
        for (Line l : ls) if (l.ot > i(goods.get(l.cid), "stock")) return s(goods.get(l.cid), "name") + "库存不足";
        return null;
    }

    private static Order mine(String ph, String by, String key) {
        for (Order o : orders) if (o.phone.equals(ph) && !o.removed && (by.equals("no") ? o.no : String.valueOf(o.id)).equals(key)) return o;
        return null;
    }

    private static Order order(String ph, List<Line> ls, JsonObject info, long date, int status) {
        Order o = new Order();
        o.id = ++seq; o.phone = ph; o.status = status; o.date = date; o.info = info;
        o.no = "3E" + new SimpleDateFormat("yyyyMMdd").format(new Date(date)) + o.id;
        for (Line l : ls) o.money = round(o.money + addDetail(o, goods.get(l.cid), l.ot));
        orders.add(o);
        return o;
    }

    private static void cancel(Order o) {
        o.status = 5;
        for (JsonElement d : o.detail) {
            JsonObject g = goods.get(s(d, "commodityId"));
            if (g != null) g.addProperty("stock", i(g, "stock") + i(d, "commodityOtNum"));
        }
    }

    private static boolean invoiceable(Order o) {
        return o.invoiced == 0 && (o.status == 4 || o.status == 8);
    }

    // ---------------------------------------------------------------- beans

    /** TuiJBean / SearchBean of a goods for this user; wholesale prices only in the wholesale view of a brand the user may buy. */
    private static JsonObject bean(JsonObject g, JsonObject u, boolean wholesale) {
        int stock = i(g, "stock");
        boolean may = may(u, g);
        Line l = find(s(u, "phone"), s(g, "id"));
        JsonObject sp = supplier(g), b = brand(g);
        JsonArray units = new JsonArray(), pics = new JsonArray();
        int k = 0;
        for (JsonElement e : g.getAsJsonArray("units")) {
            JsonArray cols = new JsonArray();
            if (wholesale && may) {
                cols.add(put(new JsonObject(), "columnCode", "csqdzdj", "columnName", "超市渠道指导价", "columnValue", s(e, "cs"), "columnOrder", 1, "columnIndex", 1));
                cols.add(put(new JsonObject(), "columnCode", "dsqdj", "columnName", "电商渠道价", "columnValue", s(e, "ds"), "columnOrder", 2, "columnIndex", 2));
            }
            units.add(put(new JsonObject(), "commodityUnitId", Long.parseLong(s(g, "id")) * 10 + k, "commodityUnitDefault", k++ == 0 ? 1 : 0,
                    "commoditySpec", s(e, "name") + "(" + s(e, "spec") + ")", "commodityWeightUnit", s(e, "name"), "commodityMultiple", i(e, "multiple"),
                    "commodityBatchPrice", wholesale && may ? d(e, "batch") : 0, "commoditySalePrice", d(e, "sale"), "commodityPromotionPrice", 0,
                    "commodityAddStep", i(e, "step"), "commodityVirtualStore", String.valueOf(stock * i(e, "multiple")), "commodityInventoryShow", true,
                    "commodityMainBarcode", s(g, "code") + k, "customizedColumnList", cols, "otNub", l == null ? 0 : l.ot, "omNub", 0));
        }
        k = 0;
        for (JsonElement e : g.getAsJsonArray("pics")) pics.add(put(new JsonObject(), "commodityPicOrder", ++k, "commodityPicPath", e));
        String intro;
        try {
            intro = URLEncoder.encode(s(g, "intro"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return put(new JsonObject(), "commodityId", Long.parseLong(s(g, "id")), "commodityName", s(g, "name"), "commodityCode", s(g, "code"),
                "commodityBrandId", i(g, "brandId"), "commodityBrandName", s(b, "name"), "commoditySupplierId", i(sp, "id"), "commoditySupplierName", s(sp, "name"),
                "commoditySupplierPic", s(sp, "pic"), "commodityMainPic", g.getAsJsonArray("pics").get(0), "commodityMainVideo", s(g, "video"), "picList", pics, "unitList", units, "skuList", new JsonArray(),
                "attrList", new JsonArray(), "commodityIntroduce", intro, "commodityDesc", s(g, "ad"), "commodityAdContent", s(g, "ad"), "commodityAdTag", s(g, "tag"),
                "commodityMoq", i(g, "moq"), "commoditySecondMoq", i(g, "secondMoq"), "commodityStoreStatus", stock <= 0 ? 3 : stock <= 10 ? 2 : 1,
                "commoditySaleEmpty", stock <= 0, "commoditySaleStatus", 1, "commodityType", 1, "estimateAble", false, "estimateSendTime", 0,
                "userHasDataPrivilege", may ? 1 : 0, "otNub", l == null ? 0 : l.ot, "omNub", 0, "buyCommodityNum", 0, "participatePromotion", false);
    }

    private static JsonObject cartBean(Line l) {
        JsonObject g = goods.get(l.cid), sp = supplier(g);
        JsonArray us = g.getAsJsonArray("units");
        JsonElement ot = us.get(0), om = us.get(us.size() - 1);
        return put(new JsonObject(), "orderPurchaseId", l.id, "commodityId", i(g, "id"), "commodityName", s(g, "name"), "commodityPic", g.getAsJsonArray("pics").get(0),
                "commoditySupplierId", i(sp, "id"), "supplierId", i(sp, "id"), "commoditySupplierName", s(sp, "name"), "commoditySupplierPic", s(sp, "pic"),
                "commodityMoq", s(g, "moq"), "commoditySecondMoq", s(g, "secondMoq"), "buyCommodityNum", 0, "otName", s(ot, "name"), "otNum", l.ot,
                "otPrice", d(ot, "batch"), "omName", s(om, "name"), "omNum", 0, "omPrice", d(om, "batch"), "multiple", i(om, "multiple"),
                "limitTimeBegin", 0, "limitTimeEnd", 0, "limitCommodityNum", 0, "commodityStoreNum", i(g, "stock"), "estimateAble", false,
                "commodityOtAddStep", i(ot, "step"), "commodityOmAddStep", i(om, "step"), "commodityOtSpec", s(ot, "spec"), "commodityOmSpec", s(om, "spec"));
    }

    /** Adds an order line (a snapshot at today's wholesale price) and returns its money. */
    private static double addDetail(Order o, JsonObject g, int n) {
        JsonElement u0 = g.getAsJsonArray("units").get(0);
        double price = d(u0, "batch"), money = round(price * n);
        boolean sent = o.status == 4 || o.status == 8;
        o.detail.add(put(new JsonObject(), "commodityId", i(g, "id"), "commodityName", s(g, "name"), "commodityMainPic", g.getAsJsonArray("pics").get(0),
                "commodityCode", s(g, "code"), "commoditySpec", s(u0, "spec"), "commodityOtSpec", s(u0, "spec"), "commodityOtUnit", s(u0, "name"),
                "commodityOtNum", n, "commodityOmNum", 0, "commoditySaleOtPrice", price, "commodityOtRealPrice", price, "commodityTotalMoney", money,
                "commodityMultiple", 1, "commodityOriginalType", g.has("originalType") ? i(g, "originalType") : 1, "commodityType", 1, "commoditySupplierId", i(g, "supplierId"),
                "commodityTax", 0, "commodityTaxMoney", 0, "commoditySendOtNum", sent ? n : 0, "commodityAlreadySendOtNum", sent ? n : 0));
        return money;
    }

    /** MyOrderBean / SOrderBean / RetailPreteBean (with cid: a settlement not yet placed). */
    private static JsonObject orderBean(Order o, JsonObject u, String cid) {
        JsonObject sp = supplier(goods.getOrDefault(cid != null ? cid : s(o.detail.get(0), "commodityId"), new JsonObject()));
        JsonObject b = put(new JsonObject(), "orderDetail", o.detail, "orderCommodityTotalMoney", o.money, "orderTotalMoney", o.money,
                "orderRequirePayMoney", o.money, "extractFee", 0, "orderDistributionPay", 0, "orderTotalTax", 0,
                "waitPayMoney", o.status <= 2 ? o.money : 0, "orderAlreadyPayMoney", o.status == 5 || o.status <= 2 ? 0 : o.money,
                "orderSupplierId", i(sp, "id"), "orderSupplierName", s(sp, "name"), "orderSupplierPic", s(sp, "pic"), "orderSupplierTelphone", s(sp, "tel"),
                "orderInvoiceNecessary", false, "orderInvoiceCompany", false, "applyChangeTotal", false, "applyChangeDistribution", false);
        if (cid != null) return b;
        for (Map.Entry<String, JsonElement> e : o.info.entrySet()) b.add(e.getKey(), e.getValue());
        return put(b, "orderId", o.id, "orderNo", o.no, "orderStatus", o.status, "orderGenerateDate", o.date, "orderAutoExecuteTime", o.date + PAY_WINDOW,
                "orderPayStatus", o.status == 2 || o.status == 5 ? 0 : 1, "orderUserId", i(u, "companyId"), "orderUserName", s(u, "companyName"), "orderDeliver", o.deliver,
                "orderInvoiceEnable", invoiceable(o) ? 1 : 0, "orderInvoiceComplete", o.invoiced, "orderSplitFlag", 0, "subOrderList", new JsonArray());
    }

    // ---------------------------------------------------------------- replies and small helpers

    /** E1 {errcode, errmsg, data}: every number inside data goes out as a string (the app round-trips data through Gson). */
    private static String e1(int code, String msg, JsonElement data) {
        return G.toJson(put(new JsonObject(), "errcode", code, "errmsg", msg, "data", strings(data)));
    }

    /** E2 {code, msg, result}. */
    private static String e2(String code, String msg, JsonElement result) {
        return G.toJson(put(new JsonObject(), "code", code, "msg", msg, "result", result));
    }

    /** E2 of a write: the nested result {code S00001 or S00002, msg, data}. */
    private static String w(boolean ok, String msg, String data) {
        return e2("00001", "ok", put(new JsonObject(), "code", ok ? "S00001" : "S00002", "msg", msg, "data", data));
    }

    private static JsonElement strings(JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(strings(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), strings(x.getValue())));
            return o;
        }
        return e.getAsJsonPrimitive().isNumber() ? new JsonPrimitive(new BigDecimal(e.getAsString()).stripTrailingZeros().toPlainString()) : e;
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : G.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonArray page(List<JsonElement> all, String page, String size) {
        int n = Math.max(num(size), 1), from = Math.max(num(page) - 1, 0) * n;
        JsonArray a = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + n); k++) a.add(all.get(k));
        return a;
    }

    /** Ids from a JSON array of strings or a comma list. */
    private static List<String> ids(String s) {
        List<String> r = new ArrayList<>();
        if (s != null) for (String x : s.replaceAll("[\\[\\]\"\\s]", "").split(",")) if (!x.isEmpty()) r.add(x);
        return r;
    }

    private static String s(JsonElement o, String k) {
        JsonElement v = o == null ? null : o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int i(JsonElement o, String k) {
        return num(s(o, k));
    }

    private static double d(JsonElement o, String k) {
        return o.getAsJsonObject().get(k).getAsDouble();
    }

    private static int num(String v) {
        return v != null && v.trim().matches("-?\\d{1,9}") ? Integer.parseInt(v.trim()) : 0;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String dec(String v) {
        try {
            return URLDecoder.decode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return v;
        }
    }

    private static String token() {
        return new java.math.BigInteger(128, RND).toString(16);
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }
}
