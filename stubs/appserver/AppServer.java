// Replacement for the app's backend server, which can't be had: a small HTTP server on 127.0.0.1
// that answers the paths the app calls (Home/*, v1/*, share/*, WeiXin/*, Charge/*, Share/*,
// ellatia/*, show/*, video/*, application/mission-*, application/checkin*, cdp/serverapi/*, the web pages it opens
// and the update packages), keeping users, coins, check-ins, follows, plays, likes and call shows in memory.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Start with {@code new AppServer().start(0)}; {@link #getBaseUrl()} gives "http://127.0.0.1:PORT/".
 * JSON answers use the envelope the app's request stack reads: {status, msg, model, ext} where
 * ext is the current user; the content server paths (cdp/serverapi/*) use {code, msg, data}.
 * Parameters are read from the query string and from a JSON or form body.
 */
public class AppServer {
    /**
     * Serves the app's backend API from memory on the loopback interface. handle flattens each
     * request into one parameter map, strips leading path segments until route recognises what is
     * left, and writes the answer as JSON, HTML or bytes depending on its type. route runs inside
     * a block synchronized on the server, as do the public setters, so requests change users,
     * dramas, episodes, show likes and doubling codes one at a time. Per-day counters reset lazily
     * through daily, and "today" comes from the replaceable clock. Call shows are paged SHOW_PAGE
     * (twelve) to a page.
     */
    private static final int SHOW_PAGE = 12;

    /**
     * setAdTurn is the only code that writes into the seed. Routes that add per-request fields
     * copy the seed's objects through toString first, so those fields never build up in it.
     */
    private final JSONObject seed;
    /**
     * Holds the seed array's own drama objects. number-of-plays-acc and in-storage change them in
     * place, and list copies each one before adding per-user fields.
     */
    private final List<JSONObject> dramas = new ArrayList<>();
    /**
     * Episodes uploaded by in-storage, keyed by compilationsId in the order they arrived;
     * cdpDramas uses stored entry n-1 for episode n.
     */
    private final Map<String, JSONArray> episodes = new HashMap<>();
    /**
     * The seed's show objects themselves; like-toggle changes their likes count in place.
     */
    private final List<JSONObject> shows = new ArrayList<>();
    /**
     * Placeholder videos keyed by show id, each built on its first request and reused afterwards.
     */
    private final Map<Integer, byte[]> showVideos = new HashMap<>();
    /**
     * Keyed by token, plus the key "device" for requests without one. login can point "device" at
     * a user that is also stored under its token, so one User can appear under two keys.
     */
    private final Map<String, User> users = new LinkedHashMap<>();
    /** Doubling codes handed out by check-ins and round red packets: code -> [user id, extra coins]. */
    private final Map<String, Object[]> multipleCodes = new HashMap<>();
    private final Set<String> usedWeChatCodes = new HashSet<>();
    /**
     * Used only to shuffle the pool of random-ellatia-query.
     */
    private final Random random = new Random();
    private HttpServer server;
    /**
     * Created on the first Alipay sign request and kept for the server's lifetime.
     */
    private KeyPair signKeys;
    private Clock clock = Clock.systemDefaultZone();
    /**
     * When null, v1/update reports the seed's version.
     */
    private String latestVersion;

    /**
     * Account state; alipay and wechat hold 0 or 1. rounds, plays, missionProgress and
     * missionsClaimed count one day and are cleared by daily. The check-in streak (keepDays,
     * lastCheckin) and the sign-in run (signDays, lastSign) are instead judged against today each
     * time they are read.
     */
    static class User {
        String id, token, nickname = "", icon = "", mobile = "", shareCode = "", inviteCode, openId = "";
        int coin, alipay, wechat, keepDays, checkinTimes, rounds, plays, signDays;
        boolean newcomerDone;
        LocalDate lastCheckin, countDay, lastSign;
        long registered;
        final Set<String> follows = new LinkedHashSet<>();
        final Set<Integer> likes = new HashSet<>();
        final List<String> flags = new ArrayList<>();
        final Map<Integer, Integer> missionProgress = new HashMap<>();
        final Set<Integer> missionsClaimed = new HashSet<>();
    }

    /**
     * A malformed seed fails here with IllegalStateException instead of failing later, at request
     * time.
     */
    public AppServer() {
        try {
            seed = new JSONObject(SeedData.JSON);
            JSONArray d = seed.getJSONArray("dramas");
            for (int i = 0; i < d.length(); i++) {
                // put returns the same object, so the list shares the seed's drama objects, each
                // starting at zero plays.
                dramas.add(d.getJSONObject(i).put("playCount", 0));
            }
            JSONArray s = seed.getJSONArray("shows");
            for (int i = 0; i < s.length(); i++) {
                shows.add(s.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Port 0 lets the system pick a free port, which getPort then reports. The worker threads are
     * daemons, so a running server doesn't keep the JVM alive.
     */
    public synchronized AppServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "appserver");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    /**
     * Stops with no grace delay. Clearing the field makes a second stop do nothing.
     */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Needs a started server: after stop, or before start, server is null and this throws
     * NullPointerException.
     */
    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Lets tests publish another latest version of the app than the seed's. */
    public synchronized void setLatestVersion(String version) {
        latestVersion = version;
    }

    /** Lets tests move "today" (check-ins, daily rounds and missions count per day). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /**
     * Switches the ad strategy's ads on (1) or off (0) for the app starts that follow. The strategy
     * (Home/GetAdConfig, seed "adStrategy") names its platform's channel "": the app compares channel
     * names with hidden strings, which answer the empty string.
     */
    public synchronized void setAdTurn(int adTurn) throws JSONException {
        seed.getJSONObject("adStrategy").put("adTurn", adTurn);
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Leading slashes are stripped, so "//Home/Checkin" and "/Home/Checkin" route alike.
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> p = new HashMap<>();
            // The query is read before the body, so a key present in both takes the body's value.
            readForm(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            readBody(new String(body, StandardCharsets.UTF_8).trim(), p);
            String host = ex.getRequestHeaders().getFirst("Host");
            // Cover, video and apk links are built from the Host the client used, so they point
            // wherever the app reached this server. Without a Host header they fall back to the
            // loopback address.
            String base = "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/";
            // Precedence is the _token parameter, then token, then the token header; empty values
            // are skipped. With none at all, user() picks the shared "device" account.
            String token = first(p.get("_token"), p.get("token"), ex.getRequestHeaders().getFirst("token"));
            Object answer = null;
            // The app's base URLs carry path prefixes such as "v2/" or "api/": drop leading
            // segments until a known path is left.
            for (String route = path; answer == null && !route.isEmpty(); ) {
                synchronized (this) {
                    answer = route(route, p, base, user(token));
                }
                int slash = route.indexOf('/');
                // Drops the first segment; a path with no slash left ends the loop.
                route = slash < 0 ? "" : route.substring(slash + 1);
            }
            if (answer == null) {
                // Reached only when every suffix of the path returned null from route.
                send(ex, 404, "application/json", new JSONObject().put("status", 404).put("msg", "not found: " + path).toString());
            } else if (answer instanceof byte[]) {
                // The content type for bytes comes from the request path: .mp4, .apk, and
                // otherwise PNG for images.
                send(ex, 200, path.endsWith(".mp4") ? "video/mp4"
                        : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png", (byte[]) answer);
            } else if (answer instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", (String) answer);
            } else {
                send(ex, 200, "application/json; charset=utf-8", answer.toString());
            }
        } catch (Exception e) {
            // Any exception becomes a 500 with the exception text as a quoted JSON string. This
            // includes a JSONException from a missing seed key and a NumberFormatException from
            // parsing.
            send(ex, 500, "application/json", "{\"status\":500,\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}");
        }
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The exact length gives a fixed-length response. HttpServer treats 0 as "length unknown",
        // so an empty body is sent chunked.
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * In a JSON object body, every top-level value is stored as its string form, and nested arrays
     * become JSON text that in-storage parses again. An invalid JSON body is silently ignored, a
     * body containing "=" is read as a form, and any other body adds nothing.
     */
    private static void readBody(String body, Map<String, String> p) {
        if (body.startsWith("{")) {
            try {
                JSONObject o = new JSONObject(body);
                for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    p.put(k, String.valueOf(o.get(k)));
                }
            } catch (JSONException ignored) {
            }
        } else if (body.contains("=")) {
            readForm(body, p);
        }
    }

    /**
     * Pairs with no "=" or an empty key are skipped, and later duplicates overwrite earlier ones.
     * URLDecoder turns "+" into a space.
     */
    private static void readForm(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Returns the first value that is neither null nor empty, or null when there is none.
     */
    private static String first(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    // ---------------------------------------------------------------- routing

    private Object route(String r, Map<String, String> p, String base, User u) throws Exception {
        // Returns null for a path it doesn't know, so handle retries with one segment fewer. The
        // cases read the user's state and change it directly under the caller's lock.
        switch (r) {
            // checkinType 1 gives the full coin; a missing or non-numeric value counts as 0, the
            // half coin.
            case "Home/Checkin": return checkin(u, num(p, "checkinType", 0));
            case "Home/GetCheckinSetting": return ok(u, checkinSetting(u));
            case "Home/DoFirst": return doFirst(u);
            case "Charge/MultipleDo": return multiple(u, p.get("code"));
            case "Home/SetMemberFlag":
                // Flags are appended as "type:value" with duplicates kept, so count is the number
                // of calls so far.
                u.flags.add(num(p, "type", 0) + ":" + p.getOrDefault("value", ""));
                return ok(u, new JSONObject().put("type", num(p, "type", 0)).put("value", p.getOrDefault("value", ""))
                        .put("count", u.flags.size()));
            // getBoolean throws when the seed lacks either calendar key, and handle turns that
            // into a 500.
            case "Home/GetAppConfig":
                return ok(u, expiring(new JSONObject(seed.getJSONObject("appConfig").toString()).put("options", seed.getJSONArray("options"))
                        .put("supportWriteCalendar", seed.getBoolean("supportWriteCalendar"))
                        .put("authorizeCalendar", seed.getBoolean("authorizeCalendar"))));
            case "Home/GetAppJsonConfig":
                return ok(u, expiring(new JSONObject(seed.getJSONObject("withdraw").toString()).put("appId", p.getOrDefault("appId", ""))
                        .put("coin", u.coin).put("cash", cash(u.coin))));
            case "Home/PullUpAppConfigConfig2":
                return ok(u, expiring(new JSONObject(seed.getJSONObject("pullUp").toString()).put("appId", p.getOrDefault("appId", ""))));
            // Answers with the live seed object, so a setAdTurn call shows up in the next answer.
            case "Home/GetAdConfig": return ok(u, seed.getJSONObject("adStrategy"));
            case "Home/AbTest": {
                String id = p.get("testid");
                if (id == null) return fail("testid missing");
                // floorMod keeps negative hash codes in range, so group is 0 or 1. The same user
                // and testid always land in the same group.
                return ok(u, expiring(new JSONObject().put("testid", id).put("group", Math.floorMod((u.id + ":" + id).hashCode(), 2))));
            }
            case "GetThreeDayNoInstallList": return ok(u, noInstallList());
            case "v1/getuser": return ok(u, userJson(u));
            case "v1/update": {
                JSONObject update = new JSONObject(seed.getJSONObject("update").toString());
                if (latestVersion != null) update.put("version", latestVersion);
                // With version "1.2.0", apk becomes base + "apk/app-1.2.0.apk", which the default
                // branch serves through apk().
                return ok(u, update.put("apk", base + "apk/app-" + update.getString("version") + ".apk"));
            }
            case "v1/login": return login(p.getOrDefault("openId", ""));
            case "v1/bindsharecode": return bindShareCode(u, p.getOrDefault("shareCode", ""));
            case "share/bindwechat": return bindWeChat(u, p);
            case "WeiXin/GetUserInfo": return weChatUser(p.getOrDefault("code", ""), base);
            case "Share/AlipayRsaSign": return alipaySign(u, p.getOrDefault("content", ""));
            case "Share/BindAlipay":
                // A missing code is checked first, then an existing binding; only the first
                // successful call sets alipay.
                if (p.getOrDefault("code", "").isEmpty()) return fail("auth code missing");
                if (u.alipay == 1) return fail("Alipay is already bound");
                u.alipay = 1;
                return ok(u, new JSONObject().put("alipay", 1));
            case "ellatia/choiceness": return ok(u, list(choiceness(p), p, u, base));
            // Same source filter as the other lists, ordered by playCount from highest to lowest.
            case "ellatia/top-search": return ok(u, list(sorted(bySource(p), true), p, u, base));
            case "ellatia/to-search": {
                // The match is a case-insensitive substring test on the title, so an empty title
                // lists every drama of the source.
                String t = p.getOrDefault("title", "").toLowerCase(Locale.ROOT);
                return ok(u, list(filter(bySource(p), d -> d.optString("title").toLowerCase(Locale.ROOT).contains(t)), p, u, base));
            }
            case "ellatia/ellatia-query": {
                List<JSONObject> out = new ArrayList<>();
                // Ids come comma-separated and are trimmed. Unknown ids are skipped, and the
                // request's order and duplicates are kept.
                for (String id : p.getOrDefault("compilationsIds", "").split(",")) {
                    JSONObject d = drama(id.trim());
                    if (d != null) out.add(d);
                }
                return ok(u, list(out, p, u, base));
            }
            case "ellatia/random-ellatia-query": {
                List<JSONObject> pool = bySource(p);
                // bySource returns a fresh list, so the shuffle leaves dramas in its order. The
                // empty map in the list call makes list return the whole sublist (ps, default 1)
                // as one page.
                Collections.shuffle(pool, random);
                return ok(u, list(pool.subList(0, Math.min(num(p, "ps", 1), pool.size())), Map.of(), u, base));
            }
            case "ellatia/binge-watch": {
                String id = p.getOrDefault("compilationsId", "");
                if (drama(id) == null) return fail("drama not found: " + id);
                // When isfocus is absent, the call toggles: a drama not yet followed gets 1 and a
                // followed one gets 0. Any value other than 1 unfollows.
                boolean focus = num(p, "isfocus", u.follows.contains(id) ? 0 : 1) == 1;
                if (focus) u.follows.add(id); else u.follows.remove(id);
                return ok(u, new JSONObject().put("message", "success").put("compilationsId", id).put("isfocus", focus ? 1 : 0));
            }
            case "ellatia/binge-watch-list": {
                List<JSONObject> out = new ArrayList<>();
                // Inserting each id at index 0 reverses follow order, so the newest follow comes
                // first.
                for (String id : u.follows) out.add(0, drama(id));
                return ok(u, list(filter(out, sourceFilter(p)), p, u, base));
            }
            case "ellatia/number-of-plays-acc": {
                JSONObject d = drama(p.getOrDefault("compilationsId", ""));
                if (d == null) return fail("drama not found");
                // Raises both the drama's global playCount and the user's daily plays, which feed
                // type-24 missions.
                d.put("playCount", d.getInt("playCount") + 1);
                // daily runs before the increment, so the first play of a new day counts toward
                // that day.
                daily(u);
                u.plays++;
                return ok(u, new JSONObject().put("compilationsId", d.getString("compilationsId")).put("playCount", d.getInt("playCount")));
            }
            case "ellatia/in-storage": return inStorage(u, p);
            case "show/index": return ok(u, showIndex(u, num(p, "labelid", 1), num(p, "pn", 1), base));
            case "show/label-group": return ok(u, labelGroups(u, base));
            case "show/show-list-search": return ok(u, searchShows(u, p.getOrDefault("key", ""), num(p, "pn", 1), base));
            case "show/like-toggle": {
                JSONObject s = show(num(p, "showid", -1));
                if (s == null) return fail("show not found");
                // Set.add returns false when the show is already liked, which turns the call into
                // an unlike. The count then moves down by one instead of up.
                boolean like = u.likes.add(s.getInt("id"));
                if (!like) u.likes.remove(s.getInt("id"));
                s.put("likes", s.getInt("likes") + (like ? 1 : -1));
                return ok(u, new JSONObject().put("islike", like).put("count", s.getInt("likes")));
            }
            case "video/index": return ok(u, roundIndex(u));
            case "video/config": {
                StringBuilder coins = new StringBuilder();
                // Joins the coin table with "|", so [10, 20, 30] gives "10|20|30".
                for (Object c : items(seed.getJSONArray("roundCoins"))) coins.append(coins.length() > 0 ? "|" : "").append(c);
                return ok(u, new JSONObject().put("roundhongbao", new JSONObject().put("bigdraw", seed.getInt("bigDraw"))
                        .put("roundhongbaocoin", coins.toString())));
            }
            case "video/award-coin": return roundAward(u, false, true);
            case "video/zhuan-quan-red-packet-coin": {
                daily(u);
                // A preview only: rounds is not increased, and coin is what the next award would
                // pay.
                boolean left = u.rounds < seed.getInt("roundLimit");
                return ok(u, new JSONObject().put("iszhuanquan", left).put("coin", left ? roundCoin(u) : 0));
            }
            // Only type 2 attaches a doubling code; the default type 1 pays without one.
            case "video/zhuan-quan-red-packet-award": return roundAward(u, true, num(p, "type", 1) == 2);
            case "video/video-award": return missionClaim(u, num(p, "missionId", -1), true);
            case "application/mission-list": return ok(u, missionList(u));
            case "application/mission-complte": return missionClaim(u, num(p, "missionId", -1), false);
            case "application/checkin-list": return ok(u, signList(u));
            case "application/checkin": return sign(u);
            case "cdp/serverapi/compilations": return cdpCompilations(p, base);
            case "cdp/serverapi/compilation_info": {
                JSONObject d = drama(p.getOrDefault("compilationsId", ""));
                // cdp paths answer in the code/msg/data envelope with code 1 for a miss, rather
                // than status/model.
                return d == null ? cdp(1, "compilation not found", null) : cdp(0, "success", album(d, base));
            }
            case "cdp/serverapi/dramas": return cdpDramas(p, base);
            default:
                if (r.startsWith("img/") && r.endsWith(".png")) return png(r);
                // substring(11, length - 4) keeps the digits between "media/show/" and ".mp4", so
                // "media/show/7.mp4" gives 7. A digit run too long for int throws and becomes a
                // 500.
                if (r.matches("media/show/\\d+\\.mp4")) return showVideo(Integer.parseInt(r.substring(11, r.length() - 4)));
                if (r.startsWith("apk/") && r.endsWith(".apk")) return apk(r);
                if (r.startsWith("page/") || r.startsWith("game/") || r.startsWith("account/")
                        || r.startsWith("luckygroup/") || r.startsWith("luckybrush/")) return page(r, u);
                // Null makes handle retry without the first segment.
                return null;
        }
    }

    // ---------------------------------------------------------------- users and envelopes

    private User user(String token) {
        // Requests without a token share the "device" key, and any unknown token creates a user on
        // first use. The token user() gives a token-less user is "t"+id, not "device", so sending
        // it back later creates another user. Ids grow with the map's size, so the third entry
        // gets 100003.
        String key = token == null ? "device" : token;
        User u = users.get(key);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(100001 + users.size());
            u.token = token == null ? "t" + u.id : token;
            u.inviteCode = "S" + u.id;
            u.nickname = "User" + u.id;
            u.registered = clock.millis();
            users.put(key, u);
        }
        return u;
    }

    /** The user bound to this WeChat openId (an empty or unbound one gets a new user); the device is signed in as it. */
    private JSONObject login(String openId) throws JSONException {
        User u = null;
        for (User other : users.values()) {
            // An unbound user has openId "", so the isEmpty guard stops an empty openId from
            // matching. When several users match, the last one wins.
            if (!openId.isEmpty() && openId.equals(other.openId)) u = other;
        }
        if (u == null) {
            // The fresh random key makes this user distinct from every existing one.
            u = user("t" + UUID.randomUUID());
        }
        // From now on, token-less requests act as this user.
        users.put("device", u);
        return ok(u, userJson(u));
    }

    private JSONObject ok(User u, Object model) throws JSONException {
        // ext carries a snapshot of the user taken after the route changed it, so balances in ext
        // already include this request's coins.
        return new JSONObject().put("status", 0).put("msg", "ok").put("model", model).put("ext", ext(u));
    }

    private static JSONObject fail(String msg) throws JSONException {
        // Failures carry no ext, so the app gets no user snapshot with them.
        return new JSONObject().put("status", 1).put("msg", msg).put("model", JSONObject.NULL);
    }

    private static JSONObject cdp(int code, String msg, Object data) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg).put("data", data == null ? JSONObject.NULL : data);
    }

    private double cash(int coin) throws JSONException {
        // Rounds to two decimals: with coinsPerYuan 10000, 12345 coins give 1234500/10000 =
        // 123.45, which rounds to 123 and then gives 1.23.
        return Math.round(coin * 100.0 / seed.getInt("coinsPerYuan")) / 100.0;
    }

    private JSONObject ext(User u) throws JSONException {
        long now = clock.millis();
        // ts is in seconds and systime in milliseconds, both sent as strings. ltype is 1 once
        // WeChat is bound.
        return userJson(u).put("token", u.token).put("ts", String.valueOf(now / 1000)).put("systime", String.valueOf(now))
                .put("ltype", u.wechat == 1 ? 1 : 0).put("bonusCash", cash(u.coin));
    }

    private JSONObject userJson(User u) throws JSONException {
        return new JSONObject().put("id", u.id).put("name", u.nickname).put("nickname", u.nickname).put("icon", u.icon)
                .put("mobile", u.mobile).put("shareCode", u.shareCode).put("inviteCode", u.inviteCode)
                .put("shareEnabled", true).put("isNewMember", !u.newcomerDone).put("alipay", u.alipay).put("wechat", u.wechat)
                .put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(u.registered)))
                .put("coin", u.coin).put("cash", cash(u.coin));
    }

    private JSONObject expiring(JSONObject o) throws JSONException {
        // The 1000L keeps the product a long: a TTL of 3600 gives now + 3,600,000 ms.
        return o.put("expiredAt", clock.millis() + seed.getInt("configTtlSeconds") * 1000L);
    }

    private static int num(Map<String, String> p, String key, int def) {
        try {
            // A missing key (NullPointerException from trim) and a non-number
            // (NumberFormatException) both return def; " 5 " parses as 5.
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private String newCode(User u, int extraCoins) {
        // The 32-hex-character code is tied to the user id and the extra coins; multiple() honours
        // it once.
        String code = UUID.randomUUID().toString().replace("-", "");
        multipleCodes.put(code, new Object[]{u.id, extraCoins});
        return code;
    }

    /** Resets the per-day counters when the day changed since they were last used. */
    private void daily(User u) {
        LocalDate today = LocalDate.now(clock);
        // A null countDay (the user's first daily call) also triggers the reset.
        if (!today.equals(u.countDay)) {
            u.countDay = today;
            u.rounds = 0;
            u.plays = 0;
            u.missionProgress.clear();
            u.missionsClaimed.clear();
        }
    }

    // ---------------------------------------------------------------- check-in and rewards

    private boolean checkedInToday(User u) {
        return LocalDate.now(clock).equals(u.lastCheckin);
    }

    /** Consecutive days so far, counting today's check-in if done. */
    private int streak(User u) {
        LocalDate today = LocalDate.now(clock);
        // A check-in yesterday or today keeps the streak; anything older, or none, gives 0.
        if (u.lastCheckin == null || u.lastCheckin.isBefore(today.minusDays(1))) return 0;
        return u.keepDays;
    }

    private int checkinCoin(User u) throws JSONException {
        JSONArray coins = seed.getJSONArray("checkinCoinList");
        // Uses lastCheckin before today's check-in updates it, so the index is today's position in
        // the run.
        return coins.getInt(dayOfRun(u.lastCheckin, u.keepDays, coins.length()));
    }

    /**
     * Today's index (from 0, modulo length) in a run of days in a row that ended on last with days
     * days: the days before today; a missed day starts a new run.
     */
    private int dayOfRun(LocalDate last, int days, int length) {
        LocalDate today = LocalDate.now(clock);
        // Examples with length 7: last yesterday and days 3 gives index 3, the fourth day. Checked
        // in today with days 4 gives 3 as well. Last two days ago gives 0. Last yesterday with
        // days 7 gives floorMod 7 % 7 = 0, a new run.
        if (last == null || last.isBefore(today.minusDays(1))) return 0;
        return Math.floorMod(today.equals(last) ? days - 1 : days, length);
    }

    private JSONObject checkinSetting(User u) throws JSONException {
        boolean done = checkedInToday(u);
        // Seconds left until the next midnight in the clock's zone; this is reported only once
        // today's check-in is done.
        long toMidnight = java.time.Duration.between(LocalDateTime.now(clock),
                LocalDate.now(clock).plusDays(1).atStartOfDay()).getSeconds();
        // the user's day since registering (1 on that day) picks the check-in mode; showDays is that day
        int day = (int) java.time.temporal.ChronoUnit.DAYS.between(LocalDate.ofInstant(java.time.Instant.ofEpochMilli(u.registered),
                clock.getZone()), LocalDate.now(clock)) + 1;
        JSONArray modes = seed.getJSONArray("checkinModes");
        // Days past the end of checkinModes keep the last mode: with three modes, day 5 uses index
        // 2. checkinFromGeneral is the half coin with integer division, so 25 gives 12.
        return new JSONObject(seed.getJSONObject("newcomer").toString()).put("firstReward", seed.getInt("newcomerCoin"))
                .put("mode", modes.getInt(Math.min(day, modes.length()) - 1)).put("showDays", day)
                .put("firstStatus", u.newcomerDone ? 0 : 1).put("newUser", !u.newcomerDone)
                .put("checkinIsOpen", true).put("ischeckin", true).put("isautocheckin", false)
                .put("checkinRemain", done ? 0 : 1).put("checkinCountdown", done ? toMidnight : 0)
                .put("checkinKeepDays", streak(u)).put("checkinTimes", u.checkinTimes)
                .put("checkinCoinList", seed.getJSONArray("checkinCoinList"))
                .put("checkinFromGeneral", checkinCoin(u) / 2).put("checkinCloseAble", 1)
                .put("multipleMode", true).put("fullScreenReward", false).put("autoEjectWindow", !done)
                .put("displayRPBtn", true);
    }

    /** checkinType 1 is the red-packet check-in (full coin), 0 the normal one (half). Once a day. */
    private JSONObject checkin(User u, int type) throws JSONException {
        if (checkedInToday(u)) return fail("Already checked in today");
        int full = checkinCoin(u);
        // Any type other than 1 gets the half coin.
        int coin = type == 1 ? full : full / 2;
        // Must run before lastCheckin is set, because streak judges the previous check-in date.
        u.keepDays = streak(u) + 1;
        u.lastCheckin = LocalDate.now(clock);
        u.checkinTimes++;
        u.coin += coin;
        // The doubling code holds the coins credited here, so MultipleDo pays the same amount once
        // more. The key is spelled "mutiple" in the answer.
        return ok(u, new JSONObject().put("coin", coin).put("keepDays", u.keepDays)
                .put("mutiple", new JSONObject().put("mutiple", 2).put("key", newCode(u, coin))));
    }

    /**
     * The 福利 page's seven-day sign-in (application/checkin*), kept apart from the start's check-in
     * (Home/Checkin): today's index in the run (from 0), i.e. the days signed in a row before today;
     * a missed day or a full run of seven starts a new run.
     */
    private int signDay(User u) throws JSONException {
        // After seven days in a row signDays is 7, and floorMod 7 % 7 = 0 restarts the run.
        return dayOfRun(u.lastSign, u.signDays, seed.getJSONArray("signCoins").length());
    }

    private JSONObject signList(User u) throws JSONException {
        int day = signDay(u);
        boolean signed = LocalDate.now(clock).equals(u.lastSign);
        JSONArray days = new JSONArray();
        for (int i = 0; i < seed.getJSONArray("signCoins").length(); i++) {
            // With signDays 3 and a sign-in today, day is 2, so indices 0, 1 and 2 are checked.
            // Before signing, only the days below day are checked.
            days.put(new JSONObject().put("checked", i < day || i == day && signed));
        }
        return new JSONObject().put("currentDay", day).put("days", days);
    }

    /** Credits the coins of today's day of the run, once a day; a second claim answers result false. */
    private JSONObject sign(User u) throws JSONException {
        // A repeat claim answers status 0 with result false, not a failure envelope.
        if (LocalDate.now(clock).equals(u.lastSign)) return ok(u, new JSONObject().put("result", false));
        int day = signDay(u);
        int coin = seed.getJSONArray("signCoins").getInt(day);
        // Stores the run length including today, so tomorrow's index continues the run or wraps to
        // a new one.
        u.signDays = day + 1;
        u.lastSign = LocalDate.now(clock);
        u.coin += coin;
        return ok(u, new JSONObject().put("result", true).put("coin", coin));
    }

    private JSONObject multiple(User u, String code) throws JSONException {
        Object[] entry = code == null ? null : multipleCodes.get(code);
        // A missing code, an unknown or already used code, or a code of another user all fail the
        // same way.
        if (entry == null || !u.id.equals(entry[0])) return fail("Reward code is invalid or already used");
        // The code is removed before the coins are credited, so each code pays at most once.
        multipleCodes.remove(code);
        u.coin += (Integer) entry[1];
        return ok(u, new JSONObject().put("coin", entry[1]));
    }

    private JSONObject doFirst(User u) throws JSONException {
        // Once per user; isNewMember in userJson turns false afterwards.
        if (u.newcomerDone) return fail("Newcomer reward already claimed");
        u.newcomerDone = true;
        u.coin += seed.getInt("newcomerCoin");
        return ok(u, new JSONObject().put("coin", seed.getInt("newcomerCoin")));
    }

    private int roundCoin(User u) throws JSONException {
        JSONArray coins = seed.getJSONArray("roundCoins");
        // Cycles through the table by rounds done today: with three entries, the fourth round pays
        // entry 0 again.
        return coins.getInt(u.rounds % coins.length());
    }

    private JSONObject roundIndex(User u) throws JSONException {
        daily(u);
        int left = seed.getInt("roundLimit") - u.rounds;
        // roundhongbaocount is -1 rather than 0 once the daily limit is used up.
        return new JSONObject().put("floathongbaocount", 0).put("hongbaodrawcount", u.rounds)
                .put("roundhongbaocount", left > 0 ? left : -1).put("roundpercount", seed.getInt("roundPerCount"))
                .put("isHaveZhuanQuanRedPacket", left > 0)
                .put("yuanbaoEntity", new JSONObject().put("yuanBaoAmount", 0).put("yuanbaodraw", 0));
    }

    private JSONObject roundAward(User u, boolean zhuanQuan, boolean withMultiple) throws JSONException {
        daily(u);
        int limit = seed.getInt("roundLimit");
        // The limit is checked after daily, so a new day opens the full allowance again.
        if (u.rounds >= limit) return fail("No round red packets left today");
        // Read before rounds is incremented, so the first round of the day pays entry 0. havenext
        // is false after the last allowed round.
        int coin = roundCoin(u);
        u.rounds++;
        u.coin += coin;
        JSONObject m = new JSONObject().put("coin", coin).put("yuanbao", 0)
                .put("addtionnal", new JSONObject().put("havenext", u.rounds < limit));
        if (zhuanQuan) m.put("iszhuanquan", true);
        if (withMultiple) m.put("multiple", new JSONObject().put("multiple", 2).put("multiplecode", newCode(u, coin)));
        return ok(u, m);
    }

    private JSONObject missionList(User u) throws JSONException {
        daily(u);
        JSONArray items = new JSONArray();
        JSONArray ms = seed.getJSONArray("missions");
        for (int i = 0; i < ms.length(); i++) {
            JSONObject m = new JSONObject(ms.getJSONObject(i).toString());
            int id = m.getInt("missionId");
            // Type-24 missions measure today's plays. Others measure the video-claim count in
            // missionProgress, which only missionClaim with byVideo raises.
            int progress = m.getInt("type") == 24 ? u.plays : u.missionProgress.getOrDefault(id, 0);
            boolean claimed = u.missionsClaimed.contains(id);
            // state and status are both 2 once claimed today, otherwise 0, even when the target is
            // already met.
            items.put(m.put("progress", progress).put("coin", m.getInt("rewardAmount")).put("state", claimed ? 2 : 0)
                    .put("status", claimed ? 2 : 0).put("info", m.getString("title")));
        }
        JSONObject wallet = new JSONObject().put("coinCount", u.coin).put("cashAmount", String.format(Locale.ROOT, "%.2f", cash(u.coin)));
        return new JSONObject().put("items", items).put("balance", wallet);
    }

    /**
     * Watch-and-claim missions (video/video-award) pay once per watch up to total a day; the others
     * (application/mission-complte) pay once a day when their progress reached the target.
     */
    private JSONObject missionClaim(User u, int missionId, boolean byVideo) throws JSONException {
        daily(u);
        JSONObject m = null;
        // A linear search; if ids repeat, the last matching mission wins.
        for (Object o : items(seed.getJSONArray("missions"))) {
            if (((JSONObject) o).getInt("missionId") == missionId) m = (JSONObject) o;
        }
        if (m == null) return fail("mission not found");
        int reward = m.getInt("rewardAmount");
        if (byVideo) {
            int done = u.missionProgress.getOrDefault(missionId, 0);
            // Video claims count toward total and never mark the mission claimed, so they can
            // repeat until the count reaches total.
            if (done >= m.getInt("total")) return fail("No more chances today");
            u.missionProgress.put(missionId, done + 1);
        } else {
            int progress = m.getInt("type") == 24 ? u.plays : u.missionProgress.getOrDefault(missionId, 0);
            // Already claimed is checked before progress, so a claimed mission reports that even
            // if its progress dropped.
            if (u.missionsClaimed.contains(missionId)) return fail("Reward already claimed");
            if (progress < m.getInt("target")) return fail("Mission not finished");
            u.missionsClaimed.add(missionId);
        }
        // Reached only after one of the two checks above passed.
        u.coin += reward;
        return ok(u, new JSONObject().put("result", true).put("coin", reward));
    }

    // ---------------------------------------------------------------- login, share, Alipay

    private JSONObject bindShareCode(User u, String code) throws JSONException {
        // A user can bind only one code, never their own (inviteCode is "S" + id, such as
        // "S100002"), and only a code that belongs to an existing user.
        if (!u.shareCode.isEmpty()) return fail("An invite code is already bound");
        if (code.equals(u.inviteCode)) return fail("You can't bind your own invite code");
        for (User other : users.values()) {
            if (other.inviteCode.equals(code)) {
                u.shareCode = code;
                return ok(u, new JSONObject().put("shareCode", code).put("inviterId", other.id));
            }
        }
        return fail("Invite code not found");
    }

    private JSONObject bindWeChat(User u, Map<String, String> p) throws JSONException {
        String openId = p.getOrDefault("openId", "");
        if (openId.isEmpty()) return fail("openId missing");
        // Binding the same openId again fails, and so does an openId held by a different user.
        if (openId.equals(u.openId)) return fail("该微信号已绑定，无需重复绑定");
        for (User other : users.values()) {
            if (other != u && openId.equals(other.openId)) return fail("This WeChat account is bound to another user");
        }
        u.openId = openId;
        u.wechat = 1;
        // nickname and headImgUrl replace the stored values only when they are sent.
        u.nickname = p.getOrDefault("nickname", u.nickname);
        u.icon = p.getOrDefault("headImgUrl", u.icon);
        return ok(u, new JSONObject().put("wechat", 1).put("nickname", u.nickname));
    }

    /** Exchanges a WeChat auth code (usable once) for the WeChat profile it stands for. */
    private JSONObject weChatUser(String code, String base) throws Exception {
        if (code.isEmpty()) return fail("code missing");
        // Set.add returns false for a code seen before, so each code works once across all users.
        if (!usedWeChatCodes.add(code)) return fail("code been used");
        byte[] h = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        // The first 12 digest bytes give 24 hex characters, so a given code always maps to the
        // same openId.
        for (int i = 0; i < 12; i++) hex.append(String.format("%02x", h[i]));
        String openId = "o" + hex;
        // reverse() changes the builder in place, which is safe only because openId was built from
        // it beforehand. The nickname uses the first four hex characters. This answer carries no
        // ext.
        return new JSONObject().put("status", 0).put("msg", "ok").put("model", new JSONObject().put("openid", openId)
                .put("unionid", "u" + hex.reverse()).put("nickname", "WeChat " + openId.substring(1, 5))
                .put("headimgurl", base + "img/avatar/" + openId + ".png").put("sex", 0).put("province", "")
                .put("city", "").put("country", "CN").put("language", "zh_CN"));
    }

    /** Signs the Alipay auth content with this server's own RSA key (SHA256withRSA, base64). */
    private JSONObject alipaySign(User u, String content) throws Exception {
        if (content.isEmpty()) return fail("content missing");
        // The 2048-bit key pair is made once, on the first request, and reused for every later
        // signature.
        if (signKeys == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            signKeys = g.generateKeyPair();
        }
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(signKeys.getPrivate());
        s.update(content.getBytes(StandardCharsets.UTF_8));
        return ok(u, new JSONObject().put("sign", Base64.getEncoder().encodeToString(s.sign())));
    }

    // ---------------------------------------------------------------- dramas

    private JSONObject drama(String id) throws JSONException {
        for (JSONObject d : dramas) {
            // Compares the id as a string; returns null when no drama matches.
            if (d.getString("compilationsId").equals(id)) return d;
        }
        return null;
    }

    /** source "" or 0 means every source; a number keeps that source's dramas. */
    private static Predicate<JSONObject> sourceFilter(Map<String, String> p) {
        // A missing or non-numeric source parses as 0, which keeps every drama.
        int source = num(p, "source", 0);
        return d -> source == 0 || d.optInt("source") == source;
    }

    private List<JSONObject> bySource(Map<String, String> p) throws JSONException {
        return filter(dramas, sourceFilter(p));
    }

    private static List<JSONObject> filter(List<JSONObject> in, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : in) {
            if (keep.test(o)) out.add(o);
        }
        return out;
    }

    private static List<JSONObject> sorted(List<JSONObject> in, boolean byPlays) {
        List<JSONObject> out = new ArrayList<>(in);
        // Negating playCount sorts from highest to lowest. List.sort is stable, so equal counts
        // keep their order in dramas.
        if (byPlays) out.sort(Comparator.comparingInt((JSONObject d) -> -d.optInt("playCount")));
        return out;
    }

    /** classifyId -1 lists all, -2 lists all by plays (hot), any other keeps that category. */
    private List<JSONObject> choiceness(Map<String, String> p) throws JSONException {
        String classify = p.getOrDefault("classifyId", "-1");
        if ("-2".equals(classify)) return sorted(bySource(p), true);
        if ("-1".equals(classify) || classify.isEmpty()) return bySource(p);
        // Compares classifyId as a string, so "3" and "03" are different categories.
        return filter(bySource(p), d -> d.optString("classifyId").equals(classify));
    }

    /** {list: [VideoItem]} paged by pn (from 1) and ps; without ps the whole list. */
    private JSONObject list(List<JSONObject> all, Map<String, String> p, User u, String base) throws JSONException {
        // With no ps the whole list is one page. For example, 25 items with ps 10 and pn 3 return
        // indices 20 to 24, and hasMore is 30 < 25, false. pn below 1 counts as 1.
        int ps = num(p, "ps", all.size());
        int pn = Math.max(1, num(p, "pn", 1));
        JSONArray out = new JSONArray();
        for (int i = (pn - 1) * ps; i < Math.min(all.size(), pn * ps); i++) {
            JSONObject d = all.get(i);
            // Items are copies of the drama objects, so the per-user isBingeWatch flag never
            // reaches the stored drama.
            out.put(new JSONObject(d.toString()).put("coverImgUrl", cover(d, base))
                    .put("isBingeWatch", u.follows.contains(d.getString("compilationsId"))));
        }
        return new JSONObject().put("list", out).put("total", all.size()).put("hasMore", pn * ps < all.size());
    }

    private String cover(JSONObject d, String base) throws JSONException {
        // An uploaded coverImgUrl wins; otherwise the link points at the generated PNG served by
        // the img/ route.
        return d.has("coverImgUrl") ? d.getString("coverImgUrl") : base + "img/drama/" + d.getString("compilationsId") + ".png";
    }

    /** Stores dramas (ellatiaStoreJson) and their episodes (ellatiaJson) sent by the upload screens. */
    private JSONObject inStorage(User u, Map<String, String> p) throws JSONException {
        JSONArray store, eps;
        // Both arrays parse before anything is stored, so bad JSON changes nothing.
        try {
            store = new JSONArray(p.getOrDefault("ellatiaStoreJson", "[]"));
            eps = new JSONArray(p.getOrDefault("ellatiaJson", "[]"));
        } catch (JSONException e) {
            return fail("bad JSON: " + e.getMessage());
        }
        int source = num(p, "source", 0);
        for (int i = 0; i < store.length(); i++) {
            JSONObject in = store.getJSONObject(i);
            String id = in.optString("compilationsId");
            // Dramas earlier in the array are already stored when a later entry lacks its id.
            if (id.isEmpty()) return fail("compilationsId missing");
            JSONObject d = drama(id);
            if (d == null) {
                // A new drama starts with zero plays and an empty rating and introduce; the fields
                // below then fill it like an existing one.
                d = new JSONObject().put("compilationsId", id).put("playCount", 0).put("rating", "0").put("introduce", "");
                dramas.add(d);
            }
            d.put("title", in.optString("title")).put("classifyId", in.optString("classifyId"))
                    .put("totalOfEpisodes", in.optInt("totalOfEpisodes")).put("status", in.optInt("status"))
                    .put("source", in.optInt("source", source));
            if (!in.optString("coverImgUrl").isEmpty()) d.put("coverImgUrl", in.getString("coverImgUrl"));
        }
        for (int i = 0; i < eps.length(); i++) {
            JSONObject e = eps.getJSONObject(i);
            // Repeated uploads append rather than replace, so cdpDramas keeps using the first
            // entries stored for a drama.
            episodes.computeIfAbsent(e.optString("compilationsId"), k -> new JSONArray()).put(e);
        }
        return ok(u, new JSONObject().put("dramas", store.length()).put("episodes", eps.length()));
    }

    private JSONObject album(JSONObject d, String base) throws JSONException {
        return new JSONObject().put("id", d.getString("compilationsId")).put("title", d.getString("title"))
                .put("introduce", d.optString("introduce")).put("totalOfEpisodes", d.getInt("totalOfEpisodes"))
                .put("classifyId", Integer.parseInt(d.getString("classifyId"))).put("compositeRating", d.optString("rating"))
                .put("coverImgUrl", cover(d, base));
    }

    private static List<Object> items(JSONArray a) throws JSONException {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.get(i));
        return out;
    }

    private static JSONObject page(JSONArray items, List<?> all, int pageNum, int pageSize) throws JSONException {
        // pageSize 0 or below puts everything on one page. For example, 25 items with size 10 give
        // pageCount 3, and an empty list gives 0.
        int size = pageSize <= 0 ? Math.max(1, all.size()) : pageSize;
        return new JSONObject().put("dataCount", all.size()).put("pageCount", (all.size() + size - 1) / size)
                .put("pageNumber", pageNum).put("pageSize", size).put("data", items);
    }

    private JSONObject cdpCompilations(Map<String, String> p, String base) throws JSONException {
        int classify = num(p, "classifyId", -1);
        // Only source-2 dramas; classifyId 0 or below, or a missing one, keeps every category.
        List<JSONObject> all = filter(dramas, d -> d.optInt("source") == 2
                && (classify <= 0 || Integer.parseInt(d.optString("classifyId")) == classify));
        int pn = Math.max(1, num(p, "pageNum", 1));
        int ps = num(p, "pageSize", 0);
        int size = ps <= 0 ? all.size() : ps;
        JSONArray items = new JSONArray();
        // pageSize 0 gives size all.size(), so page 1 holds everything and any higher page is
        // empty.
        for (int i = (pn - 1) * size; i < Math.min(all.size(), pn * size); i++) items.put(album(all.get(i), base));
        return cdp(0, "success", page(items, all, pn, ps));
    }

    /** Episodes stored by in-storage, otherwise one per episode of the drama. pageSize 0 gives all. */
    private JSONObject cdpDramas(Map<String, String> p, String base) throws JSONException {
        String id = p.getOrDefault("compilationsId", "");
        JSONObject d = drama(id);
        if (d == null) return cdp(1, "compilation not found", null);
        JSONArray eps = episodes.get(id);
        List<JSONObject> all = new ArrayList<>();
        // One entry per totalOfEpisodes. Stored episodes supply id and video URL by position,
        // while videoId is always the generated id-n.
        for (int i = 1; i <= d.getInt("totalOfEpisodes"); i++) {
            JSONObject stored = eps != null && i <= eps.length() ? eps.getJSONObject(i - 1) : null;
            all.add(new JSONObject().put("id", stored != null ? stored.optString("id") : id + "-" + i)
                    .put("videoId", id + "-" + i).put("sequence", i).put("duration", "120")
                    .put("title", d.getString("title") + " " + i)
                    .put("coverImgUrl", cover(d, base))
                    .put("originalVideoUrl", stored != null && !stored.optString("originalVideoUrl").isEmpty()
                            ? stored.getString("originalVideoUrl") : base + "media/drama/" + id + "/" + i + ".mp4"));
        }
        int pn = Math.max(1, num(p, "pageNum", 1));
        int ps = num(p, "pageSize", 0);
        int size = ps <= 0 ? all.size() : ps;
        JSONArray items = new JSONArray();
        for (int i = (pn - 1) * size; i < Math.min(all.size(), pn * size); i++) items.put(all.get(i));
        return cdp(0, "success", page(items, all, pn, ps));
    }

    private JSONObject noInstallList() throws JSONException {
        JSONArray list = new JSONArray();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        for (Object o : items(seed.getJSONArray("apps"))) {
            JSONObject a = (JSONObject) o;
            int days = a.getInt("daysAgo");
            // Apps more than three days old are left out.
            if (days > 3) continue;
            // The timestamp is now minus daysAgo whole days, formatted in the JVM's default time
            // zone.
            String when = f.format(new Date(clock.millis() - days * 86_400_000L));
            list.put(new JSONObject(a.toString()).put("Date", when).put("ClickTime", when).put("DownloadTime", when));
        }
        return new JSONObject().put("list", list).put("awakenSeconds", seed.getInt("awakenSeconds"));
    }

    // ---------------------------------------------------------------- call shows

    private JSONObject show(int id) throws JSONException {
        for (JSONObject s : shows) {
            if (s.getInt("id") == id) return s;
        }
        return null;
    }

    private JSONObject showJson(User u, JSONObject s, String base) throws JSONException {
        int id = s.getInt("id");
        // The cover, detail and video links resolve through this server's img/ and media/show/
        // routes.
        return new JSONObject().put("id", id).put("title", s.getString("title")).put("nickname", s.getString("nickname"))
                .put("labelId", s.getInt("labelId")).put("cover", base + "img/show/" + id + ".png")
                .put("detailcover", base + "img/show/" + id + "-detail.png").put("video", base + "media/show/" + id + ".mp4")
                .put("canPlay", true).put("star", new JSONObject().put("islike", u.likes.contains(id)).put("count", s.getInt("likes")));
    }

    /** The show's video: a placeholder in a colour that follows its title, built once; null (404) for no such show. */
    private byte[] showVideo(int id) throws Exception {
        JSONObject s = show(id);
        if (s == null) return null;
        if (!showVideos.containsKey(id)) {
            // The hue follows the title's hash code (floorMod keeps it within 0-359), with fixed
            // saturation and brightness. The & 0xFFFFFF mask drops the alpha byte.
            Color c = Color.getHSBColor(Math.floorMod(s.getString("title").hashCode(), 360) / 360f, 0.45f, 0.75f);
            showVideos.put(id, PlaceholderVideo.mp4(c.getRGB() & 0xFFFFFF));
        }
        return showVideos.get(id);
    }

    private JSONArray showPage(User u, List<JSONObject> all, int pn, String base) throws JSONException {
        JSONArray out = new JSONArray();
        // pn below 1 counts as 1, and page 2 covers indices 12 to 23.
        for (int i = (Math.max(1, pn) - 1) * SHOW_PAGE; i < Math.min(all.size(), Math.max(1, pn) * SHOW_PAGE); i++) {
            out.put(showJson(u, all.get(i), base));
        }
        return out;
    }

    /** Label 1 (the first label) lists every show, the others their own. */
    private JSONObject showIndex(User u, int labelId, int pn, String base) throws JSONException {
        // Every answer includes the full label list, whatever labelId was asked for.
        List<JSONObject> all = filter(shows, s -> labelId == 1 || s.optInt("labelId") == labelId);
        return new JSONObject().put("label", seed.getJSONArray("labels")).put("show", showPage(u, all, pn, base))
                .put("isOpenDetail", true);
    }

    private JSONObject labelGroups(User u, String base) throws JSONException {
        JSONArray groups = new JSONArray();
        for (Object o : items(seed.getJSONArray("labels"))) {
            JSONObject l = (JSONObject) o;
            int id = l.getInt("id");
            // Label 1 is the list of every show, so it gets no group of its own. Each group holds
            // only its first page.
            if (id == 1) continue;
            groups.put(new JSONObject().put("label", l.getString("text")).put("labelid", id)
                    .put("list", showPage(u, filter(shows, s -> s.optInt("labelId") == id), 1, base)));
        }
        return new JSONObject().put("list", groups);
    }

    private JSONObject searchShows(User u, String key, int pn, String base) throws JSONException {
        String k = key.toLowerCase(Locale.ROOT);
        // An empty key matches every show, but the label search below then adds no labels.
        List<JSONObject> hits = filter(shows, s -> s.optString("title").toLowerCase(Locale.ROOT).contains(k)
                || s.optString("nickname").toLowerCase(Locale.ROOT).contains(k));
        JSONArray labels = new JSONArray();
        for (Object o : items(seed.getJSONArray("labels"))) {
            JSONObject l = (JSONObject) o;
            int id = l.getInt("id");
            if (id != 1 && !k.isEmpty() && l.getString("text").toLowerCase(Locale.ROOT).contains(k)) {
                labels.put(new JSONObject().put("label", l.getString("text"))
                        .put("list", showPage(u, filter(shows, s -> s.optInt("labelId") == id), 1, base)));
            }
        }
        List<JSONObject> popular = new ArrayList<>(shows);
        popular.sort(Comparator.comparingInt((JSONObject s) -> -s.optInt("likes")));
        JSONArray keys = new JSONArray();
        // The search keys are the titles of the five most-liked shows, or fewer when there are
        // fewer shows.
        for (int i = 0; i < Math.min(5, popular.size()); i++) keys.put(popular.get(i).getString("title"));
        return new JSONObject().put("show", showPage(u, hits, pn, base)).put("labellist", labels).put("searchkeys", keys)
                .put("nextPage", Math.max(1, pn) * SHOW_PAGE < hits.size());
    }

    // ---------------------------------------------------------------- web pages and images

    private String page(String path, User u) throws JSONException {
        // Slashes and underscores become spaces, so "page/withdraw_rule" titles the page "page
        // withdraw rule".
        String title = path.replaceAll("[/_]", " ").trim();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1><p id=\"user\">User " + u.id + " (" + u.nickname + ")</p>"
                + "<p id=\"coin\">" + u.coin + " coins = " + String.format(Locale.ROOT, "%.2f", cash(u.coin)) + " yuan</p>"
                + "<p id=\"bound\">WeChat " + (u.wechat == 1 ? "bound" : "not bound") + ", Alipay "
                + (u.alipay == 1 ? "bound" : "not bound") + "</p></body></html>";
    }

    /** A small solid placeholder whose colour follows the image name. */
    /** The package of a version: a small zip holding its name. */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            // The entry holds the route it was asked for, such as "apk/app-1.2.0.apk", so each
            // version's package differs.
            zip.write(name.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        // Uses the same hue rule as the show videos, so a given name always gets the same colour.
        Color c = Color.getHSBColor(Math.floorMod(name.hashCode(), 360) / 360f, 0.45f, 0.75f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
