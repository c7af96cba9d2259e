// Stand-in for the app's own backend (RetrofitFactory.BASE_URL): the endpoints of the Api interfaces in
// com.valtebex.aiyouxuan.api, the update check of douchacha UpdateManage and the upload of the web page bridge.
// State lives in memory; catalogue data comes from the JSON file named by -Dstubserver.catalog
// (default stubs/server/catalog.json). Hooks for tests and users sit under /stub/ (see the route table).
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    static final boolean AUTH = true, PUB = false;
    static final long DAY_MS = 86_400_000L;

    interface H { Object run(Req r) throws Fail; }
    static final class Fail extends Exception { final int code; Fail(int code, String msg) { super(msg); this.code = code; } }
    record Msg(String msg, Object data) {}
    record Raw(String type, byte[] bytes) {}

    static final class U {
        String id, phone, pwd, nick, openId, regTime, cids = "[]";
        boolean pushTag;
        int restrict;   // 660/661 answered to the user's calls until the slider check passes
        JsonObject team, remind;
        final List<JsonObject> ads = new ArrayList<>(), douyin = new ArrayList<>(), goods = new ArrayList<>(), rules = new ArrayList<>(), notices = new ArrayList<>();
        final Set<String> read = new HashSet<>(), noticed = new HashSet<>();
    }

    final class Req {
        final HttpExchange ex; final byte[] raw; final Map<String, String> q = new HashMap<>(); final JsonObject body; final String token; final U user;
        Req(HttpExchange ex, byte[] raw) {
            this.ex = ex; this.raw = raw;
            String qs = ex.getRequestURI().getRawQuery();
            if (qs != null) for (String p : qs.split("&")) { int i = p.indexOf('='); q.put(dec(i < 0 ? p : p.substring(0, i)), i < 0 ? "" : dec(p.substring(i + 1))); }
            JsonObject b = null;
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0 && (ct == null || !ct.contains("multipart"))) try {
                JsonElement e = JsonParser.parseString(new String(raw, UTF_8)); if (e.isJsonObject()) b = e.getAsJsonObject();
            } catch (JsonParseException ignored) { }
            body = b == null ? new JsonObject() : b;
            String t = ex.getRequestHeaders().getFirst("Authorization");
            token = t == null ? "" : t.replaceFirst("^Bearer ", "").trim();
            user = tokens.get(token);
        }
        String opt(String k) { String v = q.containsKey(k) ? q.get(k) : str(body.get(k)); return v == null ? "" : v.trim(); }
        String need(String k, String err) throws Fail { String v = opt(k); if (v.isEmpty()) throw new Fail(400, err); return v; }
        int num(String k, int def) throws Fail { return toInt(opt(k), def, k); }
        JsonObject p() { JsonElement e = body.get("params_data"); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        String p(String k) { String v = str(p().get(k)); return v == null ? "" : v.trim(); }
        String phone(String k) throws Fail { String v = opt(k); if (!v.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号"); return v; }
        String header(String k) { String v = ex.getRequestHeaders().getFirst(k); return v == null ? "" : v; }
    }

    final HttpServer http; final String base; final JsonObject cat;
    final Map<String, H> routes = new HashMap<>(); final Set<String> authed = new HashSet<>();
    final Map<String, U> users = new LinkedHashMap<>(), tokens = new HashMap<>();
    final Map<String, String> smsLast = new HashMap<>(), smsLive = new HashMap<>();
    final Map<String, Object[]> oauth = new HashMap<>();   // state_id -> {user, "qc"|"dy", done}
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Fail> forced = new HashMap<>();   // path -> the answer its next request gets
    final JsonArray events = new JsonArray(), pushRegs = new JsonArray();
    final SecureRandom rnd = new SecureRandom();
    final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd"), time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    JsonObject version; String sim, wx = "wx-open-1";
    int seq = 1000;

    private StubServer(int port) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("stubserver.catalog", "stubs/server/catalog.json"))), UTF_8);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Matcher m = Pattern.compile("\\{day-(\\d+)\\}").matcher(text.replace("{base}", base));
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, day.format(new Date(System.currentTimeMillis() - Long.parseLong(m.group(1)) * DAY_MS)));
        cat = JsonParser.parseString(m.appendTail(sb).toString()).getAsJsonObject();
        version = cat.getAsJsonObject("version");
        for (JsonObject o : list("orders")) setOrderState(o, o.get("state").getAsInt());
        for (JsonObject c : list("users")) seed(c);
        sim = users.isEmpty() ? "" : users.keySet().iterator().next();
        routes();
        http.createContext("/", ex -> { try { handle(ex); } finally { ex.close(); } });
        http.start();
    }

    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new IllegalStateException("stand-in backend did not start", e); }
    }
    public String baseUrl() { return base; }
    public void stop() { http.stop(0); }
    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    // ---- route table -------------------------------------------------------------------------------------------
    void routes() {
        // stand-in hooks: read what an SMS / the carrier / WeChat / the leader / the store would deliver
        on("GET /stub/sms", PUB, r -> { String c = smsLast.get(r.phone("phone")); if (c == null) throw new Fail(404, "该手机号没有收到验证码"); return c; });
        on("GET /stub/device", PUB, this::device);
        on("POST /stub/device", PUB, this::device);
        on("GET /stub/version", PUB, r -> version);
        on("POST /stub/version", PUB, this::setVersion);
        on("GET /stub/oauth", PUB, this::completeOauth);
        on("POST /stub/team", PUB, r -> { U u = byPhone(r.phone("phone")); if (u.team == null) throw new Fail(404, "该用户没有申请团长");
            int t = r.num("type", -1); if (t < 0 || t > 3) throw new Fail(400, "type 只能是 0/1/2/3"); setTeamType(u, t); return u.team; });
        on("GET /stub/events", PUB, r -> { JsonObject o = new JsonObject(); o.add("stats", events); o.add("push", pushRegs); return o; });
        on("GET /stub/user", PUB, r -> userJson(byPhone(r.phone("phone"))));
        on("POST /stub/restrict", PUB, r -> { int c = r.num("code", 660); if (c != 0 && c != 660 && c != 661) throw new Fail(400, "code 只能是 0/660/661"); return byPhone(r.phone("phone")).restrict = c; });
        on("POST /stub/next", PUB, r -> { forced.put(r.need("path", "缺少 path"), new Fail(r.num("code", 500), r.opt("msg"))); return null; });
        // agreement pages of the H5 host (RetrofitFactory.BASE_HTML_URL may point here too)
        for (String[] p : new String[][]{{"ayxuser", "用户协议"}, {"ayxsecret", "隐私政策"}, {"unsubscribe", "注销协议"}})
            on("GET /app/" + p[0] + ".html", PUB, r -> new Raw("text/html; charset=utf-8", ("<html><head><title>" + p[1] + "</title></head><body><h3>" + p[1] + "</h3></body></html>").getBytes(UTF_8)));

        // account
        on("POST /api/sms/send_login_reg", PUB, r -> sendSms(r, false));
        on("POST /api/sms/send_forget_pwd", PUB, r -> sendSms(r, true));
        on("POST /api/sms/send_bind", PUB, r -> sendSms(r, false));
        on("POST /api/sms/send_user_update_phone", AUTH, r -> sendSms(r, false));
        on("POST /api/user/fast_login", PUB, r -> { String ph = r.phone("phone"); useCode(r, ph); U u = users.get(ph); return login(u == null ? newUser(ph) : u, u == null); });
        on("POST /api/user/login", PUB, r -> { U u = users.get(r.phone("phone")); String pw = r.need("password", "请输入密码");
            if (u == null) throw new Fail(400, "该手机号未注册"); if (u.pwd == null || !u.pwd.equalsIgnoreCase(pw)) throw new Fail(400, "账号或密码错误"); return login(u, false); });
        on("POST /api/user/one_click_login", PUB, r -> { r.need("op_token", "一键登录失败"); r.need("operator", "一键登录失败"); r.need("token", "一键登录失败");
            if (sim.isEmpty()) throw new Fail(400, "无法获取本机号码"); U u = users.get(sim); return login(u == null ? newUser(sim) : u, u == null); });
        on("POST /api/user/retrieve_pwd", PUB, r -> { U u = byPhone(r.phone("phone")); String pw = r.need("password", "请输入新密码"); useCode(r, u.phone); u.pwd = pw; return null; });
        on("POST /api/user/reset_pwd", AUTH, r -> { if (r.user.pwd == null || !r.user.pwd.equalsIgnoreCase(r.opt("password"))) throw new Fail(400, "原密码错误");
            r.user.pwd = r.need("new_password", "请输入新密码"); return null; });
        on("GET /api/wx/app/code_login", PUB, r -> { r.need("code", "微信授权失败"); JsonObject o = new JsonObject();
            U u = users.values().stream().filter(x -> wx.equals(x.openId)).findFirst().orElse(null);
            o.addProperty("need_bind", u == null); o.addProperty("open_id", wx); if (u != null) o.add("user_info", login(u, false)); return o; });
        on("POST /api/wx/app/login_bind", PUB, r -> { String ph = r.phone("phone"), open = r.need("open_id", "微信授权失败"); useCode(r, ph);
            U u = users.get(ph); boolean reg = u == null; if (reg) u = newUser(ph); bindWx(u, open); return login(u, reg); });
        on("GET /api/user/code_bind_wx", AUTH, r -> { r.need("code", "微信授权失败"); bindWx(r.user, wx); return null; });
        on("GET /api/user/check_bind_state", AUTH, r -> { JsonObject o = new JsonObject(); o.addProperty("bind_apple", false); o.addProperty("bind_wx", r.user.openId != null); o.addProperty("category", ""); return o; });
        on("POST /api/user/verifyCode", AUTH, r -> { if (!r.user.phone.equals(r.phone("phone"))) throw new Fail(400, "手机号与当前账号不一致"); useCode(r, r.user.phone); return null; });
        on("POST /api/user/update_user_phone", AUTH, r -> { String ph = r.phone("phone"); if (users.containsKey(ph)) throw new Fail(400, "该手机号已注册");
            useCode(r, ph); users.remove(r.user.phone); r.user.phone = ph; users.put(ph, r.user); return null; });
        on("POST /api/user/update_user_wx", AUTH, r -> { if (!r.user.phone.equals(r.phone("phone"))) throw new Fail(400, "手机号与当前账号不一致");
            useCode(r, r.user.phone); r.user.openId = null; return null; });
        on("GET /api/user/info", AUTH, r -> userJson(r.user));
        on("GET /api/user/login_out", AUTH, r -> tokens.remove(r.token) != null);
        on("POST /api/user/logout_user", AUTH, r -> { if (!r.user.phone.equals(r.phone("phone"))) throw new Fail(400, "手机号与当前账号不一致");
            useCode(r, r.user.phone); users.remove(r.user.phone); tokens.values().removeIf(x -> x == r.user); return null; });
        on("GET /api/slider_c", PUB, r -> { r.need("randstr", "请先完成滑块验证"); r.need("ticket", "请先完成滑块验证"); if (r.user != null) r.user.restrict = 0; return true; });
        on("POST /api/app/reg", PUB, r -> { JsonObject o = new JsonObject(); o.addProperty("registration_id", r.need("registration_id", "缺少 registration_id"));
            o.addProperty("info", r.opt("info")); o.addProperty("user_id", r.user == null ? "" : r.user.id); o.addProperty("time", time.format(new Date())); pushRegs.add(o); return null; });
        on("POST /api/user/jpush_tag", AUTH, r -> { r.user.pushTag = true; return "user_" + r.user.id; });
        on("GET /api/user/push/message", AUTH, r -> r.user.pushTag);

        // team leader
        on("GET /api-ayx/ayx/slave/api/teamMember/my/team", AUTH, r -> r.user.team);
        on("POST /api-ayx/ayx/slave/api/teamMember/team/join", AUTH, this::teamJoin);
        on("GET /api-ayx/ayx/slave/api/teamMember/apply/team/change", AUTH, r -> { JsonObject t = r.user.team;
            if (t == null || !t.get("team_id").getAsString().equals(r.need("id", "缺少团队 id"))) throw new Fail(404, "团队不存在"); t.addProperty("apply", true); return null; });
        on("GET /api-ayx/ayx/slave/cooperation/find/cooperation/state", AUTH, r -> r.user.team == null ? null : switch (r.user.team.get("type").getAsInt()) { case 0 -> 200; case 1 -> 0; default -> 4; });

        // red dots, update, splash ad, statistics
        on("GET /api/v2/app/red_dot", PUB, r -> { JsonObject o = new JsonObject(); o.addProperty("VersionUpdate", newer(r)); return o; });
        on("GET /api/user/unread_msg", AUTH, r -> { checkRules(r.user); return (int) r.user.notices.stream().filter(n -> !r.user.read.contains(n.get("id").getAsString())).count(); });
        on("GET /api/v2/app/version_upgrade", PUB, r -> { if (!newer(r)) return new Msg("已是最新版本", null); JsonObject o = version.deepCopy();
            o.addProperty("download_url", base + "files/" + apkName()); o.addProperty("apk_md5", md5(file(apkName()))); return o; });
        on("GET /api/web/v2/ad", PUB, r -> { if (!"ANDROID".equals(r.need("type", "缺少 type"))) throw new Fail(404, "暂无广告"); return cat.get("ad"); });
        on("GET /api-ayx/ayx/slave/star/b_p", PUB, r -> stat(r, r.need("pe", "缺少 pe"), r.opt("ce")));
        on("GET /api-ayx/ayx/slave/star/o", PUB, r -> stat(r, "o", ""));
        on("GET /api-ayx/ayx/slave/star/p", PUB, r -> stat(r, "p", ""));
        on("POST /api-ayx/ayx/slave/upload/oss", AUTH, this::upload);

        // Qianchuan ad accounts, orders, warning rules, reminders, notification log
        on("GET /api-ayx/ayx/slave/oauth/create_qr_code", AUTH, r -> qr(r.user, "qc"));
        on("GET /api-ayx/ayx/slave/oauth/get_result", AUTH, r -> oauthResult(r, "已授权"));
        on("GET /api-ayx/ayx/slave/api/appUserDyBind/list", AUTH, r -> { String st = r.opt("state");
            return page3(r, "nextPageId", filter(r.user.ads, a -> st.isEmpty() || st.equals(str(a.get("bind_state"))))); });
        on("GET /api-ayx/ayx/slave/api/appUserDyBind/select", AUTH, r -> r.user.ads.stream().map(a -> { JsonObject o = new JsonObject();
            o.addProperty("id", a.get("id").getAsInt()); o.addProperty("bind_id", a.get("bind_id").getAsInt()); o.add("bind_state", a.get("bind_state"));
            o.add("nick_name", a.get("nick_name")); o.add("avatar_url", a.get("avatar_url")); o.add("dy_uid", a.get("dy_uid"));
            o.addProperty("team_nick_name", r.user.team == null ? "" : r.user.team.get("group_master_name").getAsString()); return o; }).collect(Collectors.toList()));
        on("POST /api-ayx/ayx/slave/api/appUserDyBind/delete", AUTH, r -> { String id = r.need("id", "缺少账户 id");
            if (!r.user.ads.removeIf(a -> id.equals(str(a.get("bind_id"))))) throw new Fail(404, "账户不存在"); return new Msg("success", true); });
        on("GET /api-ayx/ayx/slave/api/appUserDyBind/qc/unBind", AUTH, r -> r.user.ads.stream().filter(a -> !a.has("bind_phone")).findFirst().map(a -> { JsonObject o = new JsonObject();
            o.add("aweme_show_id", a.get("aweme_show_id")); o.add("id", a.get("id")); o.add("nick_name", a.get("nick_name")); return o; }).orElse(null));
        on("POST /api-ayx/ayx/slave/api/appUserDyBind/qc/bind", AUTH, r -> { JsonObject a = find(r.user.ads, "id", r.need("id", "缺少账户 id"), "账户不存在");
            a.addProperty("bind_phone", r.phone("bind_phone")); return "绑定成功"; });
        on("GET /api-ayx/ayx/slave/api/appUserDyOrder/list", AUTH, this::orderList);
        on("GET /api-ayx/ayx/slave/api/appUserDyOrder/detail", AUTH, r -> find(orders(r.user), "id", r.need("id", "缺少订单 id"), "订单不存在"));
        on("POST /api-ayx/ayx/slave/api/appUserDyOrder/stop", AUTH, r -> { JsonObject o = find(orders(r.user), "id", r.need("id", "缺少订单 id"), "订单不存在");
            JsonObject q = new JsonObject(); boolean run = o.get("state").getAsInt() == 7; if (run) setOrderState(o, 8);
            q.addProperty("code", run ? 0 : 40001); q.addProperty("message", run ? "OK" : "订单当前状态不可关停"); q.addProperty("request_id", "req" + ++seq); return q; });
        on("GET /api-ayx/ayx/slave/api/warningRule/list", AUTH, r -> { checkRules(r.user); return page3(r, "nextPageId", r.user.rules); });
        on("POST /api-ayx/ayx/slave/api/warningRule/add", AUTH, r -> { JsonObject o = new JsonObject(); o.addProperty("id", "r" + ++seq);
            o.addProperty("create_time", time.format(new Date())); o.addProperty("header_id", r.user.id); o.addProperty("self_create", true);
            ruleFields(r, o, true); r.user.rules.add(0, o); checkRules(r.user); return new Msg("success", o.get("id")); });
        on("POST /api-ayx/ayx/slave/api/warningRule/update", AUTH, r -> { JsonObject o = ownRule(r.user, r.need("id", "缺少规则 id"), "修改");
            ruleFields(r, o, false); checkRules(r.user); return new Msg("success", true); });
        on("POST /api-ayx/ayx/slave/api/warningRule/changeState", AUTH, r -> { JsonObject o = find(r.user.rules, "id", r.need("id", "缺少规则 id"), "规则不存在");
            o.addProperty("state", flag(r, "state")); checkRules(r.user); return new Msg("success", true); });
        on("GET /api-ayx/ayx/slave/api/warningRule/delete", AUTH, r -> { r.user.rules.remove(ownRule(r.user, r.need("id", "缺少规则 id"), "删除")); return new Msg("success", true); });
        on("GET /api-ayx/ayx/slave/api/warningRuleRange/range/select", AUTH, this::rangeSelect);
        on("GET /api-ayx/ayx/slave/api/orderRemindRule/get", AUTH, r -> r.user.remind);
        on("POST /api-ayx/ayx/slave/api/orderRemindRule/update", AUTH, r -> { int f = r.num("frequency", -1), n = r.num("new_order_cnt", -1);
            if (f < 1) throw new Fail(400, "请输入正确的提醒频率"); if (n < 1) throw new Fail(400, "请输入正确的订单数");
            JsonObject m = r.user.remind; m.addProperty("frequency", f); m.addProperty("new_order_cnt", n); m.addProperty("msg_notify", flag(r, "msg_notify"));
            m.addProperty("show_master", Boolean.parseBoolean(r.opt("show_master"))); m.addProperty("next_check_time", time.format(new Date(System.currentTimeMillis() + f * 60_000L))); return null; });
        on("GET /api-ayx/ayx/slave/api/warningNotify/list", AUTH, r -> { checkRules(r.user); String s = r.opt("startTime"), e = r.opt("endTime");
            JsonObject o = page3(r, "page", filter(r.user.notices, n -> inRange(n, "create_time", s, e)));
            for (JsonElement n : o.getAsJsonArray("list")) r.user.read.add(n.getAsJsonObject().get("id").getAsString()); return o; });

        // materials
        on("GET /api-ayx/ayx/master/material/get_kind2_top", PUB, r -> cat.get("categories"));
        on("GET /api/tiktok/goods/get_kind2", PUB, r -> cat.get("categories"));
        on("POST /api-ayx/ayx/slave/material/goods/list", PUB, r -> { String t = r.p("title"), c = r.p("cid");
            return page(r, sorted(r, filter(list("material_goods"), g -> has(g, "title", t) && (c.isEmpty() || c.equals(str(g.get("cid"))))))); });
        on("GET /api-ayx/ayx/slave/material/goods/detail", PUB, r -> { JsonObject g = find(list("material_goods"), "id", r.need("id", "缺少物料 id"), "物料不存在").deepCopy();
            JsonArray names = new JsonArray(); videos(g.get("id").getAsString(), "").stream().map(v -> v.get("cname").getAsString()).distinct().forEach(names::add);
            g.add("video_cname", names); return g; });
        on("GET /api-ayx/ayx/slave/material/video/cname", PUB, r -> { Map<String, Integer> n = new LinkedHashMap<>();
            for (JsonObject v : videos(r.need("material_goods_id", "缺少物料 id"), "")) n.merge(v.get("cname").getAsString(), 1, Integer::sum);
            return n.entrySet().stream().map(e -> { JsonObject o = new JsonObject(); o.addProperty("cname", e.getKey()); o.addProperty("count", "" + e.getValue());
                o.addProperty("isSelect", false); return o; }).collect(Collectors.toList()); });
        on("POST /api-ayx/ayx/slave/material/video/list", PUB, r -> page(r, videos(need(r.p("material_goods_id"), "缺少物料 id"), r.p("cname"))));
        on("POST /api-ayx/ayx/slave/material/url/list", PUB, r -> { String g = need(r.p("material_goods_id"), "缺少物料 id");
            return page(r, filter(list("links"), l -> g.equals(str(l.get("material_goods_id"))))); });
        on("GET /api-ayx/ayx/slave/material/video/download", AUTH, r -> { JsonObject v = find(list("videos"), "id", r.need("id", "缺少视频 id"), "视频不存在");
            v.addProperty("real_download", v.get("real_download").getAsInt() + 1); v.addProperty("downloaded", 1);
            JsonObject g = find(list("material_goods"), "id", v.get("material_goods_id").getAsString(), "物料不存在");
            g.addProperty("video_download", g.get("video_download").getAsInt() + 1); return v.get("video_url"); });
        on("GET /api-ayx/ayx/slave/material/url/receive", AUTH, r -> { JsonObject l = find(list("links"), "id", r.need("id", "缺少链接 id"), "链接不存在");
            l.addProperty("received", 1); return l.get("url"); });

        // talents and their video links
        on("GET /api-ayx/ayx/slave/star/users/slave/stars", AUTH, r -> cat.get("talents"));
        on("GET /api-ayx/ayx/slave/cooperation/star/list", AUTH, r -> cat.get("talents"));
        on("POST /api-ayx/ayx/slave/star/users/list", AUTH, r -> page(r, list("talents")));
        on("POST /api-ayx/ayx/slave/short/video/list", AUTH, r -> { String n = r.p("nickName"), t = r.p("tiktokUserId");
            return page(r, filter(list("star_videos"), v -> has(v, "nick_name", n) && (t.isEmpty() || t.equals(str(v.get("tiktok_user_id")))))); });
        on("POST /api-ayx/ayx/slave/announcement/list", AUTH, r -> page(r, list("announcements").stream().map(a -> { JsonObject o = a.deepCopy();
            o.addProperty("read", r.user.read.contains(o.get("id").getAsString())); r.user.read.add(o.get("id").getAsString()); return o; }).collect(Collectors.toList())));

        // showcase Douyin accounts and goods
        on("GET /api/tiktok/selection/goods/my/tiktoks", AUTH, r -> r.user.douyin);
        on("GET /api/tiktok_api/oauth/create_qr_code", AUTH, r -> qr(r.user, "dy"));
        on("GET /api/tiktok_api/oauth/get_result", AUTH, r -> oauthResult(r, "授权成功"));
        on("GET /api/tiktok/selection/goods/del/tiktok", AUTH, r -> { String id = r.need("openId", "缺少 openId");
            Optional<JsonObject> d = r.user.douyin.stream().filter(x -> id.equals(str(x.getAsJsonObject("user_info_dto").get("open_id")))).findFirst();
            if (d.isEmpty()) throw new Fail(404, "抖音号不存在"); r.user.douyin.remove(d.get());
            r.user.goods.removeIf(g -> d.get().get("bean_id").getAsString().equals(str(g.get("dy_oauth_id")))); return true; });
        on("POST /api-ayx/ayx/slave/goods/my/list", AUTH, r -> { String t = r.p("title"), d = r.p("dy_oauth_id");
            return page(r, filter(r.user.goods, g -> has(g, "title", t) && (d.isEmpty() || d.equals(str(g.get("dy_oauth_id")))))); });
        on("GET /api-ayx/ayx/slave/goods/top", AUTH, r -> { List<JsonObject> sel = storeList(r); r.user.goods.removeAll(sel); r.user.goods.addAll(0, sel); return new Msg("ok", true); });
        on("GET /api-ayx/ayx/slave/goods/del", AUTH, r -> { r.user.goods.removeAll(storeList(r)); return new Msg("ok", true); });
        on("GET /api-ayx/ayx/slave/goods/my/tiktoks", AUTH, r -> { String p = r.opt("productId");
            return r.user.douyin.stream().map(d -> { JsonObject o = new JsonObject(), i = d.getAsJsonObject("user_info_dto"), e = new JsonObject();
                for (String[] k : new String[][]{{"avatar", "avatar"}, {"city", "city"}, {"country", "country"}, {"eAccountRole", "e_account_role"}, {"gender", "gender"},
                        {"nickname", "nickname"}, {"openId", "open_id"}, {"province", "province"}, {"unionId", "union_id"}, {"updateTime", "update_time"}}) e.add(k[0], i.get(k[1]));
                String bean = d.get("bean_id").getAsString(); o.addProperty("isSelect", false); o.add("extend", i.get("open_id")); o.add("extend_bean", e); o.addProperty("id", bean);
                o.addProperty("exists", r.user.goods.stream().anyMatch(g -> bean.equals(str(g.get("dy_oauth_id"))) && p.equals(str(g.get("product_id"))))); return o; }).collect(Collectors.toList()); });
        on("POST /api-ayx/ayx/slave/goods/list/add", AUTH, r -> addGoods(r, list("auth_goods")));
        on("POST /api/tiktok/selection/goods/add", AUTH, r -> addGoods(r, list("selection_goods")));
        on("POST /api-ayx/ayx/slave/goods/list", AUTH, r -> { String t = r.p("title"), s = r.p("star_id");
            return page(r, filter(list("auth_goods"), g -> has(g, "title", t) && (s.isEmpty() || s.equals(str(g.get("star_id")))))); });

        // selection library
        on("POST /api/tiktok/selection/goods/search", PUB, r -> { String k = r.p("keyword"), c = r.p("cid");
            return page(r, sorted(r, filter(list("selection_goods"), g -> has(g, "title", k) && (c.isEmpty() || Arrays.asList(c.split(",")).contains(str(g.get("cid")))) && meets(g, r.p())))); });
        on("GET /api/tiktok/selection/goods/detail", PUB, r -> find(list("selection_goods"), "item_id", r.need("itemId", "缺少商品 id"), "商品不存在"));
        on("GET /api/tiktok/selection/goods/trend", PUB, r -> find(list("selection_goods"), "item_id", r.need("itemId", "缺少商品 id"), "商品不存在").get("trend"));
        on("GET /api/tiktok/selection/goods/categoryList", PUB, r -> cat.get("categories"));
        on("GET /api/tiktok/selection/goods/my/category", AUTH, r -> { JsonObject o = new JsonObject(); o.addProperty("id", r.user.id); o.addProperty("cids", r.user.cids);
            o.addProperty("created_at", r.user.regTime); o.addProperty("updated_at", r.user.regTime); o.add("nodes", new JsonArray()); return o; });
        on("POST /api/tiktok/selection/goods/upsert/category", AUTH, r -> { String c = r.need("cids", "请选择类目");
            JsonArray a; try { a = JsonParser.parseString(c).getAsJsonArray(); } catch (RuntimeException e) { throw new Fail(400, "类目格式错误"); }
            if (a.size() > 5) throw new Fail(400, "最多选择5个类目"); r.user.cids = c; return true; });
    }

    void on(String spec, boolean auth, H h) { routes.put(spec, h); if (auth) authed.add(spec); }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), key = ex.getRequestMethod() + " " + path;
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (path.startsWith("/files/")) { files(ex, path); return; }
        JsonObject env = new JsonObject(); int code = 200; String msg = "success"; Object data = null;
        try {
            H h = routes.get(key);
            if (h == null) throw new Fail(404, "接口不存在: " + key);
            Req r = new Req(ex, raw);
            Fail f = forced.remove(path);   // a server-side condition a test or user asked for (/stub/next)
            if (f != null) throw f;
            if (authed.contains(key) && r.user == null) throw new Fail(r.token.isEmpty() ? 800 : 801, r.token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
            if (r.user != null && r.user.restrict != 0 && !key.equals("GET /api/slider_c")) throw new Fail(r.user.restrict, "访问受限，请完成滑块验证");
            data = h.run(r);
            if (data instanceof Raw w) { send(ex, 200, w.type(), w.bytes()); return; }
            if (data instanceof Msg m) { msg = m.msg(); data = m.data(); }
        } catch (Fail f) { code = f.code; msg = f.getMessage(); data = null;
        } catch (NumberFormatException | IllegalStateException | ClassCastException | UnsupportedOperationException e) { code = 400; msg = "参数格式错误"; data = null; }
        env.addProperty("code", code); env.addProperty("msg", msg); env.add("data", GSON.toJsonTree(data));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    // ---- helpers -----------------------------------------------------------------------------------------------
    static String dec(String s) { return URLDecoder.decode(s, UTF_8); }
    static String str(JsonElement e) { return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    static boolean has(JsonObject o, String k, String part) { return part.isEmpty() || String.valueOf(str(o.get(k))).contains(part); }
    static String need(String v, String err) throws Fail { if (v.isEmpty()) throw new Fail(400, err); return v; }
    static int toInt(String v, int def, String k) throws Fail {
        if (v.isEmpty()) return def;
        try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new Fail(400, "参数 " + k + " 格式错误"); }
    }
    int flag(Req r, String k) throws Fail { int v = r.num(k, -1); if (v != 0 && v != 1) throw new Fail(400, "参数 " + k + " 只能是 0 或 1"); return v; }
    List<JsonObject> list(String k) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : cat.getAsJsonArray(k)) l.add(e.getAsJsonObject()); return l; }
    static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) { return l.stream().filter(p).collect(Collectors.toList()); }
    static JsonObject find(List<JsonObject> l, String k, String v, String err) throws Fail {
        for (JsonObject o : l) if (v.equals(str(o.get(k)))) return o;
        throw new Fail(404, err);
    }
    U byPhone(String phone) throws Fail { U u = users.get(phone); if (u == null) throw new Fail(404, "该手机号未注册"); return u; }
    String rndHex(int n) { byte[] b = new byte[n]; rnd.nextBytes(b); StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString(); }
    static String sha1(String s) { return hash("SHA-1", s.getBytes(UTF_8)); }
    static String md5(byte[] b) { return hash("MD5", b); }
    static String hash(String alg, byte[] b) {
        try { StringBuilder s = new StringBuilder(); for (byte x : MessageDigest.getInstance(alg).digest(b)) s.append(String.format("%02x", x)); return s.toString(); }
        catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }
    static int cmp(JsonElement a, JsonElement b) {
        String x = String.valueOf(str(a)), y = String.valueOf(str(b));
        try { return Double.compare(Double.parseDouble(x), Double.parseDouble(y)); } catch (NumberFormatException e) { return x.compareTo(y); }
    }
    /**
     * The selection drawer's conditions (PeriodUtils): price_condition P{from}_{to} in yuan (no "to": and above),
     * ratio_condition and pub_ratio_condition Cn for a commission of (n-1)×10 % up to n×10 %, sales_condition GTE_n
     * for 30-day sales of n or more. Each range takes its lower bound and not its upper one.
     */
    static boolean meets(JsonObject g, JsonObject p) {
        for (String k : p.keySet()) {
            String v = String.valueOf(str(p.get(k)));
            if (!k.endsWith("_condition") || v.isEmpty()) continue;
            long lo, hi = Long.MAX_VALUE;
            try {
                switch (k) {
                    case "price_condition" -> { String[] b = v.substring(1).split("_", -1); lo = Long.parseLong(b[0]) * 100; if (!b[1].isEmpty()) hi = Long.parseLong(b[1]) * 100; }
                    case "ratio_condition", "pub_ratio_condition" -> { lo = (Long.parseLong(v.substring(1)) - 1) * 1000; hi = lo + 1000; }
                    case "sales_condition" -> lo = Long.parseLong(v.substring(4));
                    default -> throw new IllegalArgumentException(k);
                }
            } catch (RuntimeException e) { throw new IllegalStateException("筛选条件格式错误: " + k, e); }   // answered as 参数格式错误
            long x = g.get(k.equals("sales_condition") ? "month_sales" : k.substring(0, k.length() - "_condition".length())).getAsLong();
            if (x < lo || x >= hi) return false;
        }
        return true;
    }
    /** Sorts by the body's orders[0] column (asc flag honoured; a drawer condition's name sorts by its figure); no orders keeps the stored order. */
    static List<JsonObject> sorted(Req r, List<JsonObject> l) {
        JsonElement o = r.body.get("orders");
        if (o == null || !o.isJsonArray() || o.getAsJsonArray().isEmpty()) return l;
        JsonObject s = o.getAsJsonArray().get(0).getAsJsonObject(); String col = String.valueOf(str(s.get("column"))).replaceFirst("_condition$", "");
        Comparator<JsonObject> c = (a, b) -> cmp(a.get(col), b.get(col));
        l.sort(s.has("asc") && s.get("asc").getAsBoolean() ? c : c.reversed());
        return l;
    }
    /** ListModelStr: page_no/page_size/total_page/total_record as strings, items in result. */
    static JsonObject page(Req r, List<JsonObject> all) throws Fail {
        int no = r.num("page_no", 1), size = r.num("page_size", 20), n = all.size();
        if (no < 1 || size < 1) throw new Fail(400, "分页参数错误");
        JsonObject o = new JsonObject();
        o.addProperty("page_no", "" + no); o.addProperty("page_size", "" + size); o.addProperty("total_page", "" + (n + size - 1) / size);
        o.addProperty("total_record", "" + n); o.addProperty("user_grade", "FREE");
        o.add("result", GSON.toJsonTree(all.subList(Math.min((no - 1) * size, n), Math.min(no * size, n))));
        return o;
    }
    /** ListModelStr3: the page asked for is 1-based; next_page_id is the page after it. */
    static JsonObject page3(Req r, String pageKey, List<JsonObject> all) throws Fail {
        int no = r.num(pageKey, 1), size = r.num("size", 20), n = all.size();
        if (no < 1 || size < 1) throw new Fail(400, "分页参数错误");
        JsonObject o = new JsonObject();
        o.addProperty("next_page_id", "" + (no + 1)); o.addProperty("total", n);
        o.add("list", GSON.toJsonTree(all.subList(Math.min((no - 1) * size, n), Math.min(no * size, n))));
        return o;
    }
    boolean inRange(JsonObject o, String k, String from, String to) {
        String d = String.valueOf(str(o.get(k))); d = d.length() >= 10 ? d.substring(0, 10) : d;
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    // ---- users, login, SMS ---------------------------------------------------------------------------------------
    U newUser(String phone) {
        U u = new U(); u.id = "" + (100000 + ++seq); u.phone = phone; u.nick = "用户" + phone.substring(7); u.regTime = time.format(new Date());
        u.remind = new JsonObject(); u.remind.addProperty("header_id", "rm" + u.id); u.remind.addProperty("create_time", u.regTime);
        u.remind.addProperty("frequency", 30); u.remind.addProperty("new_order_cnt", 1); u.remind.addProperty("msg_notify", 0); u.remind.addProperty("show_master", false);
        u.remind.addProperty("last_check_time", u.regTime); u.remind.addProperty("next_check_time", time.format(new Date(System.currentTimeMillis() + 30 * 60_000L)));
        users.put(phone, u);
        return u;
    }
    void seed(JsonObject c) {
        U u = newUser(c.get("phone").getAsString());
        if (c.has("password")) u.pwd = sha1(c.get("password").getAsString());
        if (c.has("nick_name")) u.nick = c.get("nick_name").getAsString();
        if (c.has("open_id")) u.openId = c.get("open_id").getAsString();
        for (JsonElement id : c.has("ad_accounts") ? c.getAsJsonArray("ad_accounts") : new JsonArray()) takeAd(u, id.getAsString());
        for (JsonElement id : c.has("douyin") ? c.getAsJsonArray("douyin") : new JsonArray()) takeDouyin(u, id.getAsString());
        if (c.has("leader")) { setTeam(u, list("leaders").stream().filter(l -> l.get("id").getAsString().equals(c.get("leader").getAsString())).findFirst().orElseThrow(), 1);
            setTeamType(u, c.get("team_type").getAsInt()); }
    }
    JsonObject userJson(U u) {
        JsonObject o = new JsonObject();
        o.addProperty("gender", "0"); o.addProperty("grade", "FREE"); o.addProperty("has_sub_account_data", false); o.addProperty("has_sub_account_verify", false);
        o.addProperty("head_img", base + "files/avatar-" + u.id + ".png"); o.addProperty("nick_name", u.nick); o.addProperty("pay_short_token", "");
        o.addProperty("phone", u.phone); o.addProperty("register_time", u.regTime); o.addProperty("ayx_id", "AY" + u.id); o.addProperty("sub_account", false);
        o.addProperty("invitation_code", Integer.toString(Integer.parseInt(u.id), 36).toUpperCase()); o.addProperty("user_id", u.id);
        return o;
    }
    JsonObject login(U u, boolean reg) {
        String t = "tk" + rndHex(16); tokens.put(t, u);
        JsonObject o = new JsonObject();
        o.addProperty("is_reg", reg); o.addProperty("rf_certificate", "rf" + rndHex(8)); o.addProperty("short_token", "st" + rndHex(8)); o.addProperty("token", t); o.addProperty("user_id", u.id);
        return o;
    }
    Object sendSms(Req r, boolean registered) throws Fail {
        String phone = r.phone("phone");
        r.need("randstr", "请先完成滑块验证"); r.need("ticket", "请先完成滑块验证");
        if (registered) byPhone(phone);
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        smsLast.put(phone, code); smsLive.put(phone, code);
        return null;
    }
    void useCode(Req r, String phone) throws Fail {
        if (!r.need("code", "请输入验证码").equals(smsLive.get(phone))) throw new Fail(400, "验证码错误或已失效");
        smsLive.remove(phone);
    }
    void bindWx(U u, String open) throws Fail {
        if (users.values().stream().anyMatch(x -> x != u && open.equals(x.openId))) throw new Fail(400, "该微信已绑定其他账号");
        u.openId = open;
    }
    /** The phone number the carrier reports for one-key login and the WeChat user the WeChat code stands for. */
    Object device(Req r) throws Fail {
        if (!r.opt("sim").isEmpty()) sim = r.phone("sim");
        if (!r.opt("wx").isEmpty()) wx = r.opt("wx");
        JsonObject o = new JsonObject(); o.addProperty("sim", sim); o.addProperty("wx", wx);
        return o;
    }

    // ---- team ----------------------------------------------------------------------------------------------------
    Object teamJoin(Req r) throws Fail {
        int type = r.num("type", 0); String key = r.opt("key");
        Predicate<JsonObject> match = switch (type) {
            case 1 -> l -> !key.isEmpty() && !l.has("system") && (key.equals(str(l.get("link"))) || key.contains("code=" + l.get("code").getAsString()));
            case 2 -> l -> !l.has("system") && key.equalsIgnoreCase(l.get("code").getAsString());
            case 3 -> l -> l.has("system");
            default -> throw new Fail(400, "申请类型错误");
        };
        if (type != 3 && key.isEmpty()) throw new Fail(400, type == 1 ? "请输入邀请链接" : "请输入邀请码");
        JsonObject l = list("leaders").stream().filter(match).findFirst().orElseThrow(() -> new Fail(400, "团长不存在，请输入正确的邀请链接"));
        if (!l.get("valid").getAsBoolean()) throw new Fail(400, "团长链接已失效");
        setTeam(r.user, l, 1);   // a new application (also 换绑) replaces the membership and waits for the leader
        r.user.rules.removeIf(x -> !x.get("self_create").getAsBoolean());
        return new Msg("ok", null);
    }
    void setTeam(U u, JsonObject l, int type) {
        long now = System.currentTimeMillis();
        JsonObject t = new JsonObject();
        t.addProperty("id", "tm" + ++seq); t.addProperty("team_id", l.get("id").getAsString()); t.addProperty("group_master_name", l.get("name").getAsString());
        t.addProperty("cooperation_start", "" + now); t.addProperty("cooperation_end", "" + (now + l.get("days").getAsLong() * DAY_MS));
        t.addProperty("apply", false); t.addProperty("type", type);
        u.team = t;
    }
    /** Leader's answer: 0 bound (the leader's warning rules come along), 1 pending, 2 ended, 3 refused. */
    void setTeamType(U u, int type) {
        u.team.addProperty("type", type); u.team.addProperty("apply", false);
        String lid = u.team.get("team_id").getAsString();
        u.rules.removeIf(x -> !x.get("self_create").getAsBoolean());
        if (type == 0) for (JsonObject l : list("leaders")) if (l.get("id").getAsString().equals(lid)) for (JsonElement e : l.getAsJsonArray("rules")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("id", "r" + ++seq); o.addProperty("create_time", time.format(new Date())); o.addProperty("header_id", lid); o.addProperty("self_create", false);
            u.rules.add(o);
        }
    }

    // ---- ad accounts, OAuth, orders, rules ----------------------------------------------------------------------
    boolean held(String k, String id) {
        return users.values().stream().anyMatch(u -> (k.equals("qc") ? u.ads : u.douyin).stream().anyMatch(a -> id.equals(str(a.get(k.equals("qc") ? "id" : "bean_id")))));
    }
    boolean takeAd(U u, String id) {
        if (held("qc", id)) return false;
        for (JsonObject a : list("ad_accounts")) if (id.equals(str(a.get("id")))) {
            JsonObject c = a.deepCopy(); c.addProperty("user_id", u.id); c.addProperty("access_time", time.format(new Date())); u.ads.add(c); return true;
        }
        return false;
    }
    boolean takeDouyin(U u, String id) {
        if (held("dy", id)) return false;
        for (JsonObject d : list("douyin_accounts")) if (id.equals(str(d.get("bean_id")))) {
            u.douyin.add(d.deepCopy());
            for (JsonObject g : list("window_goods")) if (id.equals(str(g.get("dy_oauth_id")))) { JsonObject c = g.deepCopy(); c.addProperty("user_id", u.id); u.goods.add(c); }
            return true;
        }
        return false;
    }
    Object qr(U u, String kind) {
        String s = "st" + rndHex(8); oauth.put(s, new Object[]{u, kind, false});
        JsonObject o = new JsonObject(); o.addProperty("url", base + "stub/oauth?state=" + s); o.addProperty("state_id", s);
        return o;
    }
    Object oauthResult(Req r, String okMsg) throws Fail {
        Object[] s = oauth.get(r.need("stateId", "缺少 stateId"));
        if (s == null || s[0] != r.user) throw new Fail(404, "授权二维码已失效");
        return (Boolean) s[2] ? new Msg(okMsg, true) : new Msg("等待授权", false);
    }
    /** The authorisation page behind the QR code / link: opening it grants the next free catalogue account. */
    Object completeOauth(Req r) throws Fail {
        Object[] s = oauth.get(r.need("state", "缺少 state"));
        if (s == null) throw new Fail(404, "授权二维码已失效");
        U u = (U) s[0]; boolean qc = "qc".equals(s[1]);
        if (!(Boolean) s[2]) {
            boolean ok = false;
            for (JsonObject a : list(qc ? "ad_accounts" : "douyin_accounts")) if (!ok) ok = qc ? takeAd(u, a.get("id").getAsString()) : takeDouyin(u, a.get("bean_id").getAsString());
            if (!ok) throw new Fail(400, "没有可授权的账号");
            s[2] = true;
        }
        return new Raw("text/html; charset=utf-8", "<html><body><h3>授权成功</h3></body></html>".getBytes(UTF_8));
    }
    List<JsonObject> orders(U u) {
        Set<String> uids = u.ads.stream().map(a -> str(a.get("dy_uid"))).collect(Collectors.toSet());
        return filter(list("orders"), o -> uids.contains(str(o.get("dy_uid"))));
    }
    static void setOrderState(JsonObject o, int state) {
        String name = switch (state) { case 1 -> "未支付"; case 5 -> "审核中"; case 6 -> "审核不通过"; case 7 -> "投放中"; case 8 -> "投放终止"; case 9 -> "投放完成"; default -> "未知"; };
        o.addProperty("state", state); o.addProperty("state_name", name); o.addProperty("dy_state", state); o.addProperty("dy_state_desc", name);
    }
    Object orderList(Req r) throws Fail {
        checkRules(r.user);
        String s = r.opt("startTime"), e = r.opt("endTime"), acc = r.opt("dyAccountId"), st = r.opt("dyState"), by = r.opt("orderBy");
        String uid = acc.isEmpty() ? "" : str(find(r.user.ads, "id", acc, "抖音号不存在").get("dy_uid"));
        List<JsonObject> l = filter(orders(r.user), o -> inRange(o, "create_time", s, e) && (uid.isEmpty() || uid.equals(str(o.get("dy_uid"))))
                && (st.isEmpty() || st.equals(str(o.get("state")))));
        if (!by.isEmpty()) l.sort((a, b) -> cmp(b.get(by), a.get(by)));
        return page3(r, "nextPageId", l);
    }
    JsonObject ownRule(U u, String id, String what) throws Fail {
        JsonObject o = find(u.rules, "id", id, "规则不存在");
        if (!o.get("self_create").getAsBoolean()) throw new Fail(400, "该规则由团长创建，无法" + what);
        return o;
    }
    void ruleFields(Req r, JsonObject o, boolean add) throws Fail {
        String name = r.need("name", "请输入规则名称");
        int range = add ? r.num("range_type", 0) : o.get("range_type").getAsInt(), min = r.num("min_consume_amount", 0);
        double roi = r.opt("max_roi").isEmpty() ? 0 : Double.parseDouble(r.opt("max_roi"));
        if (range < 1 || range > 3) throw new Fail(400, "请选择监控范围");
        if (roi <= 0 || min <= 0) throw new Fail(400, "请补全执行规则");
        String items = range == 1 ? "" : r.opt("range_items");
        if (range > 1 && items.isEmpty()) throw new Fail(400, range == 2 ? "请选择抖音号" : "请选择视频");
        o.addProperty("name", name); o.addProperty("range_type", range); o.addProperty("max_roi", roi); o.addProperty("min_consume_amount", min);
        o.addProperty("state", flag(r, "state")); o.addProperty("auto_shutdown_order", flag(r, "auto_shutdown_order")); o.addProperty("msg_notify", flag(r, "msg_notify"));
        o.addProperty("range_items", items);
    }
    boolean inRule(JsonObject rule, U u, JsonObject order) {
        List<String> items = Arrays.asList(rule.get("range_items").getAsString().split(","));
        return switch (rule.get("range_type").getAsInt()) {
            case 2 -> u.ads.stream().anyMatch(a -> items.contains(str(a.get("id"))) && str(a.get("dy_uid")).equals(str(order.get("dy_uid"))));
            case 3 -> items.contains(str(order.get("video_id")));
            default -> true;
        };
    }
    /** Monitoring: a switched-on rule fires once per running order whose ROI is below max_roi and spend at least min_consume_amount. */
    void checkRules(U u) {
        for (JsonObject rule : u.rules) {
            if (rule.get("state").getAsInt() != 1) continue;
            for (JsonObject o : orders(u)) {
                String key = rule.get("id").getAsString() + "/" + o.get("id").getAsString();
                if (o.get("state").getAsInt() != 7 || o.get("roi").getAsDouble() >= rule.get("max_roi").getAsDouble()
                        || o.get("consume_amount").getAsDouble() < rule.get("min_consume_amount").getAsDouble() || !inRule(rule, u, o) || !u.noticed.add(key)) continue;
                boolean stop = rule.get("auto_shutdown_order").getAsInt() == 1;
                if (stop) setOrderState(o, 8);
                o.addProperty("order_warning_rule_triggered", true);
                JsonObject n = new JsonObject(); String now = time.format(new Date());
                for (String k : new String[]{"click_times", "comment_cnt", "consume_amount", "dy_nick_name", "favoriting_cnt", "new_follower_cnt", "play_times", "roi", "state",
                        "state_name", "transaction_amount", "transaction_cnt", "video_author", "video_img_path", "video_title", "visit_cnt"}) n.add(k, o.get(k));
                n.addProperty("id", "nt" + ++seq); n.addProperty("create_time", now); n.addProperty("trigger_time", now); n.addProperty("trigger_id", rule.get("id").getAsString());
                n.addProperty("trigger_title", rule.get("name").getAsString() + (stop ? "：已自动关停" : "：ROI低于" + rule.get("max_roi").getAsString()));
                n.addProperty("trigger_type", stop ? 2 : 1);
                u.notices.add(0, n);
            }
        }
    }
    Object rangeSelect(Req r) throws Fail {
        int type = r.num("rangeType", 0); String rid = r.opt("ruleId"), name = r.opt("name");
        List<String> chosen = rid.isEmpty() ? List.of() : Arrays.asList(find(r.user.rules, "id", rid, "规则不存在").get("range_items").getAsString().split(","));
        List<JsonObject> out = new ArrayList<>(); Set<String> seen = new HashSet<>();
        if (type == 2) { for (JsonObject a : r.user.ads) if (has(a, "nick_name", name)) out.add(item(chosen, a, "id", "avatar_url", "nick_name")); }
        else if (type == 3) { for (JsonObject o : orders(r.user)) if ((name.isEmpty() || name.equals(str(o.get("dy_uid")))) && seen.add(str(o.get("video_id"))))
            out.add(item(chosen, o, "video_id", "video_img_path", "video_title")); }
        else throw new Fail(400, "监控范围类型错误");
        return out;
    }
    static JsonObject item(List<String> chosen, JsonObject src, String id, String img, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("checked", chosen.contains(str(src.get(id)))); o.add("id", src.get(id)); o.add("img_path", src.get(img)); o.add("name", src.get(name));
        return o;
    }

    // ---- showcase goods, materials, files ------------------------------------------------------------------------
    List<JsonObject> storeList(Req r) throws Fail {
        Set<String> ids = Arrays.stream(r.need("storeListIds", "请选择商品").split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
        List<JsonObject> sel = filter(r.user.goods, g -> ids.contains(str(g.get("id"))));
        if (sel.size() != ids.size()) throw new Fail(404, "商品不存在");
        return sel;
    }
    /** Adds a catalogue goods (by product_id / item_id) to the chosen showcase accounts ("id" or "id_id_"). */
    Object addGoods(Req r, List<JsonObject> source) throws Fail {
        String pid = r.need("product_id", "缺少商品 id");
        JsonObject src = source.stream().filter(g -> pid.equals(str(g.get(g.has("item_id") ? "item_id" : "product_id")))).findFirst().orElseThrow(() -> new Fail(404, "商品不存在"));
        List<JsonObject> added = new ArrayList<>();
        for (String bean : r.need("dy_oauth_id", "请选择抖音号").split("_")) {
            if (bean.isEmpty()) continue;
            find(r.user.douyin, "bean_id", bean, "抖音号不存在");
            if (r.user.goods.stream().anyMatch(g -> bean.equals(str(g.get("dy_oauth_id"))) && pid.equals(str(g.get("product_id"))))) continue;
            JsonObject g = new JsonObject(); String now = time.format(new Date());
            g.addProperty("id", "w" + ++seq); g.addProperty("dy_oauth_id", bean); g.addProperty("product_id", pid); g.addProperty("user_id", r.user.id);
            g.add("title", src.get("title")); g.addProperty("cover", str(src.has("cover") ? src.get("cover") : src.get("cover_img")));
            g.addProperty("price", str(src.get("price"))); g.addProperty("cos_ratio", src.has("cos_ratio") ? src.get("cos_ratio").getAsDouble() : src.get("ratio").getAsDouble() / 100);
            g.addProperty("cos_type", 1); g.addProperty("cos30", "0"); g.addProperty("orders_count30", "0"); g.addProperty("colonel_activity_id", 0); g.addProperty("hide_status", false);
            g.addProperty("promotion_id", ""); g.addProperty("promotion_type", 3); g.addProperty("show_star_info", false); g.add("trend30", new JsonObject());
            g.addProperty("created_at", now); g.addProperty("updated_at", now);
            r.user.goods.add(0, g); added.add(g);
        }
        if (added.isEmpty()) throw new Fail(400, "商品已在橱窗中");
        return new Msg("ok", page(r, added));
    }
    List<JsonObject> videos(String goodsId, String cname) {
        return filter(list("videos"), v -> goodsId.equals(str(v.get("material_goods_id"))) && (cname.isEmpty() || cname.equals(str(v.get("cname")))));
    }
    Object stat(Req r, String pe, String ce) {
        JsonObject o = new JsonObject(); o.addProperty("pe", pe); o.addProperty("ce", ce); o.addProperty("uid", r.opt("uid")); o.addProperty("time", time.format(new Date()));
        events.add(o);
        return null;
    }
    Object upload(Req r) throws Fail {
        String ct = r.header("Content-Type"); int b = ct.indexOf("boundary=");
        if (b < 0) throw new Fail(400, "请选择图片");
        String body = new String(r.raw, ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + ct.substring(b + 9).replace("\"", "")))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
            Matcher fn = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(part.substring(0, h));
            String name = "up" + ++seq + (fn.find() && fn.group(1) != null ? fn.group(1) : ".jpg");
            uploads.put(name, part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(ISO_8859_1));
            return base + "files/" + name;
        }
        throw new Fail(400, "请选择图片");
    }
    String apkName() { return "update-" + version.get("version_name").getAsString() + ".apk"; }
    byte[] file(String name) {
        if (uploads.containsKey(name)) return uploads.get(name);
        if (name.endsWith(".png") || name.endsWith(".jpg")) return PNG;
        if (name.matches("[\\w.-]+\\.(mp4|apk|zip)")) return ("stand-in file " + name + "\n").getBytes(UTF_8);
        return null;
    }
    /** A stored file, or the part a "Range: bytes=from-[to]" asks for (206 with its Content-Range), as a file server answers. */
    void files(HttpExchange ex, String path) throws IOException {
        byte[] b = file(path.substring(7));
        Matcher m = RANGE.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (b != null && m.matches()) {
            int from = Integer.parseInt(m.group(1)), to = m.group(2).isEmpty() ? b.length - 1 : Math.min(Integer.parseInt(m.group(2)), b.length - 1);
            // A range that starts at or past the file's end (for a 10-byte file, bytes=10- gives
            // from 10 > to 9) skips this branch and gets a 200 with the whole file. An HTTP server
            // following the range standard answers such a request with 416 Range Not Satisfiable.
            if (from <= to) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
                send(ex, 206, type(path), Arrays.copyOfRange(b, from, to + 1)); return;
            }
        }
        send(ex, b == null ? 404 : 200, type(path), b == null ? new byte[0] : b);
    }
    /**
     * Suffix ranges such as bytes=-500 and lists such as bytes=0-1,4-5 don't match this pattern,
     * so they get the whole file with 200. HTTP allows a server to ignore the Range header in this
     * way.
     */
    static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    static String type(String path) {
        return path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : path.endsWith(".mp4") ? "video/mp4"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    // ---- update ----------------------------------------------------------------------------------------------------
    /** True when the held version is above the one the app reports in its dcc-v header. */
    boolean newer(Req r) {
        if (version == null) return false;
        String[] a = version.get("version_name").getAsString().split("\\."), b = r.header("dcc-v").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? num(a[i]) : 0, y = i < b.length ? num(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }
    static int num(String s) { String d = s.replaceAll("\\D.*", ""); return d.isEmpty() ? 0 : Integer.parseInt(d); }
    Object setVersion(Req r) throws Fail {
        String v = r.need("version_name", "缺少 version_name");
        if (!v.matches("\\d+(\\.\\d+)*")) throw new Fail(400, "version_name 格式错误");
        JsonObject o = new JsonObject();
        o.addProperty("version_name", v); o.addProperty("content", r.opt("content").isEmpty() ? "新版本 " + v : r.opt("content"));
        o.addProperty("remind_type", r.opt("remind_type").isEmpty() ? "Normal" : r.opt("remind_type"));
        return version = o;
    }
}
