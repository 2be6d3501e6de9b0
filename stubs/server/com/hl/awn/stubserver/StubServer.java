// A stand-in for the app's server (the endpoints of UrlRequest), serving stubs/server/data.json on 127.0.0.1 for local runs and tests.
package com.hl.awn.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * Answers each endpoint from the parsed data, where "{files}" has become this server's /files/ URL
 * and every list is expanded into numbered items at startup. A request's query, form or multipart
 * fields fill a Req whose token header selects the signed-in user, and the path without BASE picks
 * a route. Route data is wrapped with code 200, null becomes code 101, and reply() objects pass
 * unchanged. Users, tokens, uploads and codes live only in memory; registering or logging in by
 * code needs an image code from getCode, then an SMS code from getVerifyCode.
 */
public class StubServer {
    public static final String BASE = "/maLanShanTvApi";
    static final int OK = 200, ERROR = 101, NOT_LOGGED_IN = 102, UNKNOWN_PHONE = 108;

    private final HttpServer http;
    private final String files;
    private final JSONObject data;
    private final Map<String, JSONArray> lists = new HashMap<>();
    private final Map<String, Function<Req, Object>> routes = new LinkedHashMap<>();
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();   // by phone
    private final Map<String, String> tokens = new ConcurrentHashMap<>();      // token -> phone
    private final Map<String, String> imageCodes = new ConcurrentHashMap<>(), smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextUserId = 1;

    /** One request: its form fields, the token header and the user it names, if any. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final List<String[]> files = new ArrayList<>();   // {field, file name, key}
        String token;
        JSONObject user;

        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        files = "http://127.0.0.1:" + port() + "/files/";
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("awn.server.data", "stubs/server/data.json"))), StandardCharsets.UTF_8);
        data = JSON.parseObject(text.replace("{files}", files));
        JSONObject tables = data.getJSONObject("lists");
        for (String name : tables.keySet()) lists.put(name, expand(tables.get(name)));
        for (Object u : data.getJSONArray("users")) addUser((JSONObject) u);
        routes();
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) and points the app at it through awn.server. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            System.setProperty("awn.server", s.url());
            System.out.println("[server] listening on " + s.url());
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static StubServer shared;

    /** One server for every run in this class loader, since UrlRequest keeps the first address it reads. */
    public static synchronized StubServer shared() {
        if (shared == null) shared = start(0);
        return shared;
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + BASE; }
    public void stop() { http.stop(0); }
    /** The last SMS code "sent" to a phone (as a user would read it off the phone). */
    public String smsCode(String phone) { return smsCodes.get(phone); }
    /** The forms received at an endpoint path (e.g. "/api/garden/declaration"). */
    public List<Map<String, String>> received(String path) { return received.getOrDefault(path, Collections.emptyList()); }

    // A list is an array of templates, or {"base": fields of all, "items": templates}. A template
    // with "count" is numbered into that many items, "{n}" in its strings becoming the item's
    // number; an item without its own "id" gets the next id of its list.
    private static JSONArray expand(Object list) {
        JSONObject base = list instanceof JSONObject ? ((JSONObject) list).getJSONObject("base") : new JSONObject();
        JSONArray templates = list instanceof JSONObject ? ((JSONObject) list).getJSONArray("items") : (JSONArray) list;
        JSONArray out = new JSONArray();
        for (Object o : templates) {
            JSONObject t = (JSONObject) base.clone();
            t.putAll((JSONObject) o);
            int count = Math.max(1, t.getIntValue("count"));
            for (int n = 1; n <= count; n++) {
                JSONObject item = JSON.parseObject(JSON.toJSONString(t).replace("{n}", "" + n));
                item.remove("count");
                if (count > 1 || !item.containsKey("id")) item.put("id", out.size() + 1);
                out.add(item);
            }
        }
        return out;
    }

    private void routes() {
        // home, works and labels
        list("/mlsapi/listBanner", "banners", false, "mainTypeId");
        list("/mlsapi/listInformation", "news", false);
        list("/mlsapi/listCreative", "creative", false);
        list("/mlsapi/listGuidance", "guidance", false);
        list("/mlsapi/listCooperator", "cooperators", false);
        list("/mlsapi/listWorksType", "types", false, "superId");
        routes.put("/api/audioType/list.action", r -> filter(lists.get("types"), t -> "1".equals(t.getString("superId"))));  // audio's sub types
        list("/mlsapi/searchWorks", "works", false, "mainTypeId", "search~title");
        list("/api/audio/audioList", "works", true, "typeId=typeID", "mainTypeId");
        list("/api/JinFengVideo/newsList.action", "works", true, "typeID", "mainTypeId");
        list("/api/newsLabel/recommendLabelList.action", "works", true, "labelId", "title~title");
        list("/api/news/parkBannerList.action", "parkBanners", false);
        routes.put("/mlsapi/listRecommendWorks", r -> groups("types", "superId", "-1", "mainTypeId", "listNews", g -> {
            g.put("typeId", g.get("id")); g.put("typeName", g.get("name")); }));
        routes.put("/api/newsLabel/newsList.action", r -> groups("labels", null, null, "labelId", "newListResponses", g -> g.put("labelId", g.get("id"))));
        routes.put("/api/newsLabel/newsInfo.action", r -> byId("works", id(r)));
        routes.put("/api/audio/getaudioDetails", r -> episodes(r.get("audiostoryId"), r, "audioSeriesList"));
        routes.put("/api/newsLabel/seriesList.action", r -> {
            JSONObject w = episodes(r.get("id"), r, "series");
            return w == null ? null : page(w.getJSONArray("series"), r);
        });
        routes.put("/api/audio/audioAppList", r -> {
            JSONObject groups = new JSONObject();
            for (String g : new String[]{"love", "man", "girl", "history", "everyone"})
                groups.put(g + "List", filter(lists.get("works"), w -> w.getIntValue(g) == 1));
            JSONObject inner = new JSONObject();
            inner.put("code", "200"); inner.put("msg", "ok"); inner.put("success", true); inner.put("data", groups);
            return inner;
        });
        // garden: park news, lectures, policies, jobs
        list("/api/garden/listInformation", "parkNews", true);
        routes.put("/api/garden/details", r -> byId("parkNews", id(r)));
        list("/api/policy/policyList", "policies", true, "type");
        routes.put("/api/policy/getPolicyDetails", r -> byId("policies", id(r)));
        list("/mls/recruitmentList.action", "jobs", true);
        routes.put("/api/academy/collegeInfo", r -> lecture(lists.get("lectures").getJSONObject(0).getString("id")));
        routes.put("/api/academy/listReview", r -> new JSONArray(lists.get("lectures").subList(1, lists.get("lectures").size())));
        routes.put("/api/academy/detailInfo", r -> lecture(id(r)));
        routes.put("/api/academy/lectureInfo", r -> byField("speakers", "expertsId", r.get("expertsId").isEmpty() ? id(r) : r.get("expertsId")));
        routes.put("/api/config/serviceTel.action", r -> data.get("serviceTel"));
        routes.put("/mls/version/newVersion.action", r -> data.get("version"));
        for (String form : new String[]{"/api/academy/signUp", "/api/garden/declaration", "/mls/addToapply.action", "/mlsapi/copyright/addActivist"})
            routes.put(form, r -> new JSONObject());
        routes.put("/api/upload/aliyunoss", r -> {
            if (r.files.isEmpty()) return reply(ERROR, "没有文件");
            JSONObject d = new JSONObject();
            d.put("imageObjectKey", files + r.files.get(0)[2]);
            d.put("fileName", r.files.get(0)[1]);
            return d;
        });
        // account
        routes.put("/jinxi/user/getCode.action", r -> {
            if (!r.get("userPhone").matches("1\\d{10}")) return reply(ERROR, "请输入正确的手机号");
            String code = String.format("%04d", random.nextInt(10000));
            imageCodes.put(r.get("userPhone"), code);
            return obj("code", code);
        });
        routes.put("/jinxi/user/getVerifyCode.action", r -> {
            String phone = r.get("userPhone");
            if (!codeIs(imageCodes, phone, r.get("validateCode"))) return reply(ERROR, "图形验证码错误");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            System.out.println("[server] SMS to " + phone + ": 验证码 " + code);
            return reply(OK, "验证码已发送");
        });
        routes.put("/mlsapi/user/register.action", r -> {
            String phone = r.get("userPhone");
            if (!codes(phone, r.get("pictureCode"), r.get("verifyCode"))) return reply(ERROR, "验证码错误");
            if (users.containsKey(phone)) return reply(ERROR, "该手机号已注册");
            JSONObject u = new JSONObject();
            u.put("userPhone", phone);
            addUser(u);
            smsCodes.remove(phone);
            return obj("userPhone", phone);
        });
        routes.put("/login", r -> {
            String phone = r.get("username");
            JSONObject u = users.get(phone);
            if (!r.get("password").isEmpty()) {
                if (u == null) return reply(UNKNOWN_PHONE, "该手机号未注册");
                if (!r.get("password").equals(u.getString("password"))) return reply(ERROR, "密码错误");
            } else {
                if (!codes(phone, r.get("code"), r.get("verifyCode"))) return reply(ERROR, "验证码错误");
                if (u == null) return reply(UNKNOWN_PHONE, "该手机号未注册");
                smsCodes.remove(phone);
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, phone);
            JSONObject d = new JSONObject();
            d.put("token", token);
            d.put("sysUser", shown(u));
            return d;
        });
        routes.put("/mlsapi/user/setPassword", r -> {
            JSONObject u = users.get(r.get("userPhone"));
            if (u == null) return reply(UNKNOWN_PHONE, "该手机号未注册");
            if (!u.getString("password").isEmpty()) return reply(ERROR, "密码已设置");
            return setPassword(u, r.get("password"), r.get("topassword"));
        });
        routes.put("/mlsapi/user/updatePassword.action", r -> {
            String phone = r.get("userPhone");
            if (!codes(phone, r.get("code"), r.get("verifyCode"))) return reply(ERROR, "验证码错误");
            if (!users.containsKey(phone)) return reply(UNKNOWN_PHONE, "该手机号未注册");
            smsCodes.remove(phone);
            return setPassword(users.get(phone), r.get("password"), r.get("topassword"));
        });
        // signed-in user
        user("/jinxi/users/details.action", r -> shown(r.user));
        user("/mlsapi/updatePassword.action", r -> r.get("oldPassword").equals(r.user.getString("password"))
                ? setPassword(r.user, r.get("newPassword"), r.get("confirmPassword")) : reply(ERROR, "原密码错误"));
        user("/mlsapi/user/updatePhone.action", r -> {
            String phone = r.get("phone"), old = r.user.getString("userPhone");
            if (!codes(phone, r.get("code"), r.get("verifyCode"))) return reply(ERROR, "验证码错误");
            if (users.containsKey(phone)) return reply(ERROR, "该手机号已注册");
            smsCodes.remove(phone);
            users.remove(old);
            r.user.put("userPhone", phone);
            users.put(phone, r.user);
            return reply(OK, "修改成功");
        });
        user("/mlsapi/users/updateMember.action", r -> {
            for (String k : new String[]{"userUrl", "nickname", "username", "sex", "birthday", "idCard", "contactWay", "mailbox", "userAddress"})
                if (r.p.get(k) != null) r.user.put(k, r.p.get(k));
            return reply(OK, "修改成功");
        });
        user("/logout", r -> { tokens.remove(r.token); return reply(OK, "已退出"); });
        user("/mls/worksList", r -> page(filter(lists.get("works"), w -> r.user.getString("id").equals(w.getString("publishuserid"))), r));
        user("/mls/copyright/certificateList", r -> filter(lists.get("certificates"), c -> r.user.getString("id").equals(c.getString("userId"))));
        user("/mlsapi/copyright/certificateDetails", r -> byId("certificates", id(r)));
        user("/mlsapi/message/messageList", r -> page(messages(r.user), r));
        user("/mlsapi/message/getMessageDetails", r -> {   // opening a message marks it read
            JSONObject m = byField(messages(r.user), "id", id(r));
            if (m != null && m.getIntValue("status") == 0) r.user.getJSONArray("read").add(m.getString("id"));
            return m;
        });
        user("/mlsapi/message/setMessage.action", r -> {
            JSONObject m = byField(lists.get("messages"), "id", id(r));
            if (m == null) return null;
            r.user.getJSONArray("read").add(m.getString("id"));
            return reply(OK, "已读");
        });
    }

    // ---- generic parts

    /** A list endpoint over a named list: filters "param" or "param=field" (equal) and "param~field" (contains). */
    private void list(String path, String name, boolean paged, String... filters) {
        routes.put(path, r -> {
            JSONArray found = filter(lists.get(name), item -> {
                for (String f : filters) {
                    String[] pf = f.split("[=~]");
                    String want = r.get(pf[0]), field = pf.length > 1 ? pf[1] : pf[0];
                    if (want.isEmpty() || want.equals("null")) continue;
                    String have = String.valueOf(item.get(field));
                    if (f.contains("~") ? !have.contains(want) : !have.equals(want)) return false;
                }
                return true;
            });
            return paged ? page(found, r) : found;
        });
    }

    private void user(String path, Function<Req, Object> f) {
        routes.put(path, r -> r.user == null ? reply(NOT_LOGGED_IN, "请先登录") : f.apply(r));
    }

    /** offset is the page number (from 1), limit the page size. */
    private static JSONObject page(JSONArray all, Req r) {
        int limit = r.get("limit").isEmpty() ? 10 : Integer.parseInt(r.get("limit"));
        int pageNo = Math.max(1, r.get("offset").isEmpty() ? 1 : Integer.parseInt(r.get("offset")));
        long from = Math.min(all.size(), (long) (pageNo - 1) * limit);
        JSONObject d = new JSONObject();
        d.put("data", new JSONArray(all.subList((int) from, (int) Math.min(all.size(), from + limit))));
        d.put("total", all.size());
        return d;
    }

    private static JSONArray filter(JSONArray all, java.util.function.Predicate<JSONObject> keep) {
        JSONArray out = new JSONArray();
        for (Object o : all) if (keep.test((JSONObject) o)) out.add(o);
        return out;
    }

    private static JSONObject byField(JSONArray all, String field, String value) {
        for (Object o : all) if (value.equals(((JSONObject) o).getString(field))) return (JSONObject) o;
        return null;
    }

    private JSONObject byField(String name, String field, String value) { return byField(lists.get(name), field, value); }

    private JSONObject byId(String name, String id) { return byField(name, "id", id); }

    /** The id a detail request names: "id", else its one other field. */
    private static String id(Req r) {
        if (!r.get("id").isEmpty()) return r.get("id");
        for (Map.Entry<String, String> e : r.p.entrySet()) if (!e.getKey().equals("fromAndroid")) return e.getValue();
        return "";
    }

    /** Groups (types or labels) each with the works that carry their id in workField. */
    private JSONArray groups(String name, String field, String value, String workField, String listName, java.util.function.Consumer<JSONObject> extra) {
        JSONArray out = new JSONArray();
        for (Object o : lists.get(name)) {
            JSONObject g = (JSONObject) ((JSONObject) o).clone();
            if (field != null && !value.equals(g.getString(field))) continue;
            extra.accept(g);
            JSONArray works = filter(lists.get("works"), w -> g.getString("id").equals(w.getString(workField)));
            g.put(listName, new JSONArray(works.subList(0, Math.min(6, works.size()))));
            if (!g.containsKey("labelTitle") && !works.isEmpty()) g.put("labelTitle", works.getJSONObject(0).get("labelTitle"));
            out.add(g);
        }
        return out;
    }

    /** A work with its numbered episodes (audio tracks or video series) in listName. */
    private JSONObject episodes(String id, Req r, String listName) {
        JSONObject w = byId("works", id);
        if (w == null) return null;
        w = (JSONObject) w.clone();
        JSONArray eps = new JSONArray();
        for (int k = 1; k <= w.getIntValue("episodes"); k++) {
            JSONObject e = new JSONObject();
            e.put("id", w.getIntValue("id") * 1000 + k);
            e.put("title", w.getString("title") + " 第" + k + "集");
            e.put("content", "<p>" + w.getString("title") + " 第" + k + "集</p>");
            e.put("createtime", w.get("createtime"));
            e.put("duration", 3 + k % 5);   // minutes
            e.put("audioUrl", files + "audio-" + w.get("id") + "-" + k + ".mp3");
            e.put("videoUrl", files + "video-" + w.get("id") + "-" + k + ".mp4");
            e.put("logo", w.get("logo"));
            eps.add(e);
        }
        if ("desc".equals(r.get("orderType"))) Collections.reverse(eps);
        w.put(listName, eps);
        w.put("total", eps.size());
        return w;
    }

    private JSONObject lecture(String id) {
        JSONObject l = byId("lectures", id);
        if (l == null) return null;
        l = (JSONObject) l.clone();
        l.put("listLecturerResponse", filter(lists.get("speakers"), s -> id.equals(s.getString("academyId"))));
        return l;
    }

    private JSONArray messages(JSONObject user) {
        JSONArray out = new JSONArray();
        for (Object o : lists.get("messages")) {
            JSONObject m = (JSONObject) ((JSONObject) o).clone();
            m.put("status", user.getJSONArray("read").contains(m.getString("id")) ? 1 : 0);
            out.add(m);
        }
        return out;
    }

    // ---- users and codes

    /** A user who has set a password, as after registration. */
    public void addUser(String phone, String password) {
        JSONObject u = new JSONObject();
        u.put("userPhone", phone);
        u.put("password", password);
        addUser(u);
    }

    private synchronized void addUser(JSONObject u) {
        u.put("id", nextUserId++);
        u.putIfAbsent("password", "");
        u.put("read", new JSONArray());
        users.put(u.getString("userPhone"), u);
    }

    /** The user as the app sees it: the password only tells whether one is set. */
    private static JSONObject shown(JSONObject u) {
        JSONObject s = (JSONObject) u.clone();
        s.remove("read");
        s.put("password", u.getString("password").isEmpty() ? "" : "******");
        return s;
    }

    private static Object setPassword(JSONObject u, String password, String again) {
        if (password.isEmpty()) return reply(ERROR, "请输入密码");
        if (!password.equals(again)) return reply(ERROR, "两次密码不一致");
        u.put("password", password);
        return reply(OK, "密码已设置");
    }

    private boolean codes(String phone, String imageCode, String smsCode) {
        return codeIs(imageCodes, phone, imageCode) && codeIs(smsCodes, phone, smsCode);
    }

    private static boolean codeIs(Map<String, String> codes, String phone, String code) {
        return !code.isEmpty() && code.equalsIgnoreCase(codes.get(phone));
    }

    private static JSONObject obj(String k, Object v) { JSONObject o = new JSONObject(); o.put(k, v); return o; }

    /** A reply with no data: its code and message (marked so that it isn't wrapped as data). */
    private static JSONObject reply(int code, String msg) {
        JSONObject o = obj("code", code);
        o.put("msg", msg);
        o.put("reply", true);
        return o;
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) { serveFile(ex, path.substring(7)); return; }
            Req r = read(ex);
            String route = path.startsWith(BASE) ? path.substring(BASE.length()) : path;
            System.out.println("[server] " + ex.getRequestMethod() + " " + route + " " + r.p);
            Function<Req, Object> f = routes.get(route);
            JSONObject out;
            if (f == null) {
                out = reply(404, "没有这个接口");
            } else {
                received.computeIfAbsent(route, k -> Collections.synchronizedList(new ArrayList<>())).add(r.p);
                Object d = f.apply(r);
                if (d instanceof JSONObject && ((JSONObject) d).containsKey("reply")) out = (JSONObject) d;
                else if (d == null) out = reply(ERROR, "没有找到");
                else { out = reply(OK, "成功"); out.put("data", d); }
            }
            out.remove("reply");
            send(ex, 200, "application/json;charset=utf-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        byte[] body = readAll(ex);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        form(r, ex.getRequestURI().getRawQuery());
        if (type.startsWith("multipart/form-data")) multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        else form(r, new String(body, StandardCharsets.UTF_8));
        r.token = ex.getRequestHeaders().getFirst("token");
        String phone = r.token == null ? null : tokens.get(r.token);
        r.user = phone == null ? null : users.get(phone);
        return r;
    }

    private static void form(Req r, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private void multipart(Req r, byte[] body, String boundary) {
        // ISO-8859-1 keeps one char per byte, so the file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attr(headers, "name"), fileName = attr(headers, "filename");
            if (name == null) continue;
            if (fileName == null) {
                r.p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String key = UUID.randomUUID() + fileName.replaceAll(".*(\\.\\w+)$|.*", "$1");
                uploads.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
                r.files.add(new String[]{name, fileName, key});
            }
        }
    }

    private static String attr(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** Uploaded files as they came; any other name is a plain coloured square picture. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = uploads.get(name);
        if (bytes == null) {
            BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = im.getGraphics();
            g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f)));
            g.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            bytes = out.toByteArray();
        }
        send(ex, 200, name.endsWith(".png") || uploads.get(name) == null ? "image/png" : "application/octet-stream", bytes);
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }
}
