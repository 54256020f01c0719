/*
 * Stand-in replacement for the app's backend, used by the tests and by the start command: the 68
 * endpoints of the app's ApiService under /api/app/, each answered from the request and the
 * in-memory state in the envelope {systemCode, message, data} (200 = success; HTTP 401 when the
 * bearer token is missing, unknown or expired; HTTP 410 once the account was deleted).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.State.*;

/**
 * Answers each request by scanning the routes that register() adds, in order, and running the
 * first whose verb and slash-separated segments match; a {name} segment captures its text into
 * Call.p. Routes flagged auth first run authenticate, which fills Call.s and Call.m. Handlers read
 * query, body and member from the Call and change the shared State objects in place. They return
 * any value, which handle turns into JSON via Gson and wraps in the envelope. A thrown Fail sets
 * systemCode and HTTP status; any other RuntimeException becomes systemCode 400 with HTTP 200.
 */
final class Api {
    /**
     * The returned value becomes the envelope's data: a JsonElement as it is, any other object
     * through GSON.toJsonTree.
     */
    interface H { Object run(Call c); }

    /**
     * parts is the registered path already split on "/", so a match is a segment-by-segment
     * comparison; auth decides whether authenticate runs before h.
     */
    record Route(String verb, String[] parts, boolean auth, H h) {}

    /** A non-success answer: systemCode and message, sent with the given HTTP status. */
    static final class Fail extends RuntimeException {
        final int code, http;
        /**
         * This form keeps HTTP 200, so the failure shows only in systemCode: Fail(404, "...")
         * answers HTTP 200 with systemCode 404.
         */
        Fail(int code, String msg) { this(code, 200, msg); }
        Fail(int code, int http, String msg) { super(msg); this.code = code; this.http = http; }
    }

    /**
     * Per-request context. p holds path captures. s and m stay null on routes without auth. msg
     * becomes the success envelope's message, so a handler can explain a false result while
     * systemCode stays 200.
     */
    static final class Call {
        final ApiServer.Req r;
        final Map<String, String> p = new HashMap<>();
        JsonObject m, body;
        State.Session s;
        String msg = "success";

        Call(ApiServer.Req r) { this.r = r; }

        String q(String k) { return r.q(k); }

        /**
         * Gives the trimmed value; an absent or blank parameter throws Fail 400, sent with HTTP
         * 200.
         */
        String need(String k) {
            String v = r.q(k);
            if (v == null || v.isBlank()) throw new Fail(400, "missing parameter " + k);
            return v.trim();
        }

        /**
         * Absent or blank gives null. Non-numeric text throws NumberFormatException, which handle
         * answers as systemCode 400 "bad request".
         */
        Long ql(String k) { String v = q(k); return v == null || v.isBlank() ? null : Long.valueOf(v.trim()); }

        Double qd(String k) { String v = q(k); return v == null || v.isBlank() ? null : Double.valueOf(v.trim()); }

        JsonObject body() {
            // Parsed at most once per call and cached. An empty body gives an empty object; JSON
            // that is not an object throws, which handle turns into "bad request".
            if (body == null) body = r.body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(r.body, UTF_8)).getAsJsonObject();
            return body;
        }

        String bs(String k) { return s(body(), k).trim(); }

        /**
         * A JSON array in the body wins. Otherwise every query value named k is split on commas
         * and blanks are skipped: ?Ids=3,4&Ids=7 gives [3, 4, 7]. A non-integer entry throws and
         * ends as "bad request".
         */
        List<Integer> ints(String k) {
            List<Integer> l = new ArrayList<>();
            JsonElement e = body().get(k);
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> l.add(x.getAsInt()));
            else r.qs(k).forEach(x -> l.addAll(Arrays.stream(x.split(",")).filter(v -> !v.isBlank()).map(v -> Integer.valueOf(v.trim())).toList()));
            return l;
        }
    }

    private final State st;
    /**
     * Registration order decides which route wins when more than one could match a path.
     */
    private final List<Route> routes = new ArrayList<>();

    Api(State st) {
        this.st = st;
        // Routes must be filled here, before any handle call, or every request would fall through
        // to 404.
        register();
    }

    /**
     * "coupon/{id}/receive-coupon" is stored as ["coupon", "{id}", "receive-coupon"].
     */
    private void on(String verb, String path, boolean auth, H h) { routes.add(new Route(verb, path.split("/"), auth, h)); }

    ApiServer.Resp handle(ApiServer.Req r, String path) {
        // String.split drops trailing empty strings, so "push/" splits to ["push"] and reaches the
        // same route as "push".
        String[] parts = path.split("/");
        for (Route rt : routes) {
            // Equal segment counts are required: "push/count" has two segments and can never match
            // the one-segment "push".
            if (!rt.verb().equals(r.method) || rt.parts().length != parts.length) continue;
            // A fresh Call for each candidate route, so captures from a route that fails half-way
            // do not carry over to the next.
            Call c = new Call(r);
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                // A placeholder captures any text, including literal words. That is why
                // "push/count" is registered before "push/{id}": GET push/count reaches the count
                // handler, not a lookup of id "count".
                if (rt.parts()[i].startsWith("{")) c.p.put(rt.parts()[i].replaceAll("[{}]", ""), parts[i]);
                else match = rt.parts()[i].equals(parts[i]);
            }
            if (!match) continue;
            try {
                // Runs before the handler, so handlers on auth routes can use c.m and c.s without
                // null checks.
                if (rt.auth()) authenticate(c);
                Object data = rt.h().run(c);
                return envelope(200, 200, c.msg, data instanceof JsonElement j ? j : GSON.toJsonTree(data));
            } catch (Fail f) {
                return envelope(f.http, f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                // Covers errors such as bad numbers or malformed JSON. These answer HTTP 200 with
                // systemCode 400 and the exception text.
                return envelope(200, 400, "bad request: " + e, null);
            }
        }
        // Reached when no route matches both verb and path; a known path asked with another verb
        // also ends here.
        return envelope(404, 404, "no endpoint " + r.method + " " + path, null);
    }

    private static ApiServer.Resp envelope(int http, int code, String message, JsonElement data) {
        JsonObject o = obj("systemCode", code, "message", message);
        // Failures pass null, so their envelope has no data key at all.
        if (data != null) o.add("data", data);
        return ApiServer.Resp.of(http, "application/json; charset=utf-8", GSON.toJson(o));
    }

    /**
     * The session is checked first (HTTP 401). Then a missing member, or one flagged deleted,
     * gives HTTP 410; a deleted account is therefore refused even with a live token.
     */
    private void authenticate(Call c) {
        c.s = st.session(c.r.bearer());
        if (c.s == null) throw new Fail(401, 401, "登入已失效，請重新登入");
        c.m = st.member(c.s.memberId());
        if (c.m == null || b(c.m, "deleted")) throw new Fail(410, 410, "您已刪除你的帳號");
    }

    // ---- answers in the app's model shapes ----

    private JsonObject memberInfo(JsonObject m) {
        JsonObject o = pick(m, "addr", "birthday", "email", "expireDate", "expiringPoint", "logoUrl", "mobile", "lastName", "firstName",
                "point", "region", "regionZip", "sex", "zip", "zipCode", "lastEditBirthdayDay");
        o.addProperty("canEditBirthday", canEditBirthday(m));
        // Counts only owned coupons whose derived status is 1, so used (2) and expired (-1) ones
        // are left out.
        o.addProperty("coupon", owned(m).stream().filter(x -> status(x) == 1).count());
        o.addProperty("isSetTransactionPwd", !s(m, "transactionPwd").isEmpty());
        return o;
    }

    /** The birthday may be changed once a year. */
    private static boolean canEditBirthday(JsonObject m) {
        String last = s(m, "lastEditBirthdayDay");
        // Allowed when never edited, or when the last edit plus one year is today or earlier. An
        // edit on day D allows the next from the same day one year later, inclusive.
        return last.isEmpty() || !date(last).plusYears(1).isAfter(LocalDate.now());
    }

    private List<JsonObject> owned(JsonObject m) {
        // Compares owner and member id as text; the result holds the stored coupon objects
        // themselves, so changing one changes State.
        return objs(st.myCoupons).stream().filter(x -> s(x, "owner").equals(s(m, "id"))).collect(Collectors.toList());
    }

    /** 1 received, 2 used, -1 expired (a received coupon past its activeEnd). */
    private int status(JsonObject mine) {
        int s = i(mine, "status");
        // Expiry is worked out on every read and never stored: a stored 1 reads as -1 once the
        // activity's activeEnd is before today. Stored 2 (used) is returned unchanged.
        return s == 1 && date(s(st.activity(l(mine, "activityId")), "activeEnd")).isBefore(LocalDate.now()) ? -1 : s;
    }

    private boolean receivable(JsonObject a) {
        LocalDate t = LocalDate.now();
        // Both ends are inclusive: a coupon can still be taken on the receiveEnd day itself.
        return !t.isBefore(date(s(a, "receiveStart"))) && !t.isAfter(date(s(a, "receiveEnd")));
    }

    private long claimed(JsonObject m, JsonObject a) {
        // Counts by claimedBy rather than owner. The transfer handler changes only owner, qrCode
        // and receivedAt, so a coupon given away still counts against the limit of the member who
        // received it first.
        return objs(st.myCoupons).stream().filter(x -> s(x, "claimedBy").equals(s(m, "id")) && l(x, "activityId") == l(a, "id")).count();
    }

    /** CouponModel: an activity (mine == null; status 1 once the member holds its limit, else 0) or an owned coupon. */
    private JsonObject coupon(JsonObject m, JsonObject a, JsonObject mine) {
        JsonObject o = pick(a, "id", "name", "usePlace", "image", "limit", "activeStart", "activeEnd", "receiveStart", "receiveEnd", "note",
                "remark", "useType", "useDesc", "useKD", "remainingNum", "canTransference", "useLife");
        if (mine == null) {
            // A limit of 0 or below is treated as 1: with limit 0 and one claim, status is 1.
            o.addProperty("status", claimed(m, a) >= Math.max(1, i(a, "limit")) ? 1 : 0);
            o.addProperty("code", "");
            o.addProperty("qrCode", "");
        } else {
            // The activity id copied by pick is overwritten with the owned coupon's own id.
            o.addProperty("id", l(mine, "id"));
            o.addProperty("status", status(mine));
            o.addProperty("code", s(mine, "code"));
            o.addProperty("qrCode", s(mine, "qrCode"));
        }
        return o;
    }

    private JsonObject mine(JsonObject m, String key, String value) {
        JsonObject x = owned(m).stream().filter(o -> s(o, key).equals(value)).findFirst().orElse(null);
        if (x == null) throw new Fail(404, "找不到此優惠券");
        return x;
    }

    private JsonObject restaurantInfo(JsonObject r, Double lat, Double lng, boolean logoBase64) {
        // deepCopy keeps the added area, logo and distance fields off the stored restaurant.
        JsonObject o = r.deepCopy(), brand = st.brand(l(r, "brandId"));
        JsonObject region = find(st.regions, "id", l(r, "regionId"));
        if (region != null) o.addProperty("area", s(region, "name"));
        JsonArray logos = new JsonArray();
        logos.add(obj("id", l(brand, "id"), "logo", s(brand, "logo")));
        o.add("brandLogo", logos);
        o.addProperty("brandLogoUrl", s(brand, "logo"));
        // The file name is the text after the last '/': ".../logos/a.png" gives "a.png", which
        // st.png reads for the base64 form.
        String logoName = s(brand, "logo").substring(s(brand, "logo").lastIndexOf('/') + 1);
        o.addProperty("brandLogoBase64", logoBase64 ? java.util.Base64.getEncoder().encodeToString(st.png(logoName)) : "");
        // Rounded to two decimals, e.g. 3.14159 km becomes 3.14; the field is added only when both
        // coordinates are given.
        if (lat != null && lng != null) o.addProperty("distance", Math.round(km(lat, lng, r) * 100) / 100.0);
        return o;
    }

    /**
     * Haversine great-circle distance in km, with an Earth radius of 6371 km. The restaurant's lat
     * and lng are stored as text and parsed here.
     */
    private static double km(double lat, double lng, JsonObject r) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(Double.parseDouble(s(r, "lat")));
        double dp = p2 - p1, dl = Math.toRadians(Double.parseDouble(s(r, "lng")) - lng);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private JsonObject booking(JsonObject b) {
        JsonObject r = st.restaurant(l(b, "restaurantId"));
        JsonArray img = arr(r, "image");
        // Uses only the restaurant's first image, or an empty string when it has none.
        return obj("id", s(b, "id"), "name", s(r, "name"), "address", s(r, "address"), "time", s(b, "time"), "num", s(b, "num"),
                "image", img.size() > 0 ? img.get(0).getAsString() : "", "logo", s(r, "logo"), "state", i(b, "state"));
    }

    private JsonObject game(JsonObject m, JsonObject g) {
        JsonObject o = pick(g, "id", "bannerImage", "activityTime", "name", "introduce", "description", "conditionTypeStr", "activityNum",
                "conditionType", "conditionValue", "content");
        int plays = plays(m, g);
        o.addProperty("gameNum", plays);
        return o;
    }

    static int plays(JsonObject m, JsonObject g) {
        JsonObject p = m.getAsJsonObject("gamePlays");
        // A per-member gamePlays map, keyed by game id, overrides the game's default gameNum.
        // Until the member has an entry, the default is shown.
        return p != null && p.has(s(g, "id")) ? p.get(s(g, "id")).getAsInt() : i(g, "gameNum");
    }

    private static JsonObject push(JsonObject p) {
        return pick(p, "id", "isRead", "listImageUrl", "pushType", "smallBellId", "startTime", "subTitle", "targetId", "targetValue", "title",
                "isQuestionnairePush", "couponDirectPush");
    }

    /** Pushes named by the pairs (Ids[i], SmallBellIds[i]): by small bell id when it is non-zero, else by id. */
    private static List<JsonObject> pushes(Call c) {
        // Ids and SmallBellIds are paired by index, and the shorter list is padded with 0. Ids [5,
        // 6] with SmallBellIds [0, 9] selects push id 5, then the pushes with smallBellId 9. A
        // push named by two pairs is added twice.
        List<Integer> ids = c.ints("Ids"), bells = c.ints("SmallBellIds");
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < Math.max(ids.size(), bells.size()); k++) {
            int bell = k < bells.size() ? bells.get(k) : 0, id = k < ids.size() ? ids.get(k) : 0;
            for (JsonObject p : objs(arr(c.m, "pushes")))
                if (bell != 0 ? i(p, "smallBellId") == bell : i(p, "id") == id) out.add(p);
        }
        return out;
    }

    private static String pwd(String p) {
        // Exactly six ASCII digits; the same check guards both the first set and the reset.
        if (!p.matches("\\d{6}")) throw new Fail(400, "交易密碼須為 6 位數字");
        return p;
    }

    private static boolean codeOk(JsonObject m, String code) {
        // Needs a stored non-empty code, an exact match, and an expiry still in the future.
        return !s(m, "vCode").isEmpty() && s(m, "vCode").equals(code) && l(m, "vCodeExp") > System.currentTimeMillis();
    }

    private static int cmpVersion(String a, String b) {
        // Compares segment by segment as numbers, missing segments counting as 0 and non-digits
        // replaced by 0. "1.2" vs "1.10" gives -1, and "1.2" equals "1.2.0". An empty segment, as
        // in "1..2", throws NumberFormatException.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int d = Integer.compare(k < x.length ? Integer.parseInt(x[k].replaceAll("\\D", "0")) : 0, k < y.length ? Integer.parseInt(y[k].replaceAll("\\D", "0")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** Why the coupon cannot be given to the mobile, or null when it can. */
    private String giveProblem(JsonObject m, JsonObject body) {
        // Checks run in this order and the first failure is the answer; the last check compares
        // the two member objects by identity.
        JsonObject mine = owned(m).stream().filter(x -> l(x, "id") == l(body, "couponId")).findFirst().orElse(null);
        if (mine == null) return "找不到此優惠券";
        if (status(mine) != 1) return "此優惠券已使用或已過期";
        if (!b(st.activity(l(mine, "activityId")), "canTransference")) return "此優惠券不可轉贈";
        JsonObject to = st.memberByMobile(s(body, "mobile").trim());
        if (to == null || b(to, "deleted")) return "對方尚未成為會員";
        if (to == m) return "不能贈送給自己";
        return null;
    }

    /**
     * Uses '&' when the page already carries a query: "booking?branch=3" gives
     * ".../pages/booking?branch=3&ticket=...".
     */
    private String url(String page, JsonObject m) { return st.root + "/pages/" + page + (page.contains("?") ? "&" : "?") + "ticket=" + st.ticket(m); }

    private static <T> JsonObject page(List<T> all, int skip, int size) {
        // Both ends are clamped to the list size, so a skip past the end gives empty items while
        // totalCount still reports the full count. The sublist view is copied before it is
        // serialized.
        List<T> items = all.subList(Math.min(skip, all.size()), Math.min(skip + size, all.size()));
        return obj("totalCount", all.size(), "items", new ArrayList<>(items));
    }

    private void register() {
        // ---- version, home ----
        on("GET", "version", false, c -> {
            // deviceType defaults to 1 when absent.
            int os = c.ql("deviceType") == null ? 1 : c.ql("deviceType").intValue();
            JsonObject v = find(st.versions, "os", os);
            if (v == null) throw new Fail(404, "no version for deviceType " + os);
            // The AppVersion header wins over version. With neither, both flags below are false.
            String current = c.r.header("AppVersion") != null ? c.r.header("AppVersion") : c.r.header("version");
            JsonObject o = pick(v, "id", "os", "version", "content", "url");
            // Client "1.2.0" against version "1.3" and minVersion "1.2": isUpdate is true, isForce
            // is false.
            o.addProperty("isUpdate", current != null && cmpVersion(current, s(v, "version")) < 0);
            o.addProperty("isForce", current != null && cmpVersion(current, s(v, "minVersion")) < 0);
            return o;
        });
        on("GET", "home/home-info", true, c -> {
            JsonObject o = new JsonObject();
            o.add("banner", st.banners.deepCopy());
            // Only bookings in state 1 are listed on the home page.
            o.add("reservation", array(objs(arr(c.m, "bookings")).stream().filter(b -> i(b, "state") == 1).map(this::booking).toList()));
            o.add("brand", array(objs(st.brands).stream().map(b -> obj("id", l(b, "id"), "image", s(b, "image"))).toList()));
            // A coupon is listed only when it is recommended, inside its receive window, and has
            // stock left.
            o.add("coupons", array(objs(st.activities).stream().filter(a -> b(a, "recommend") && receivable(a) && i(a, "remainingNum") > 0)
                    .map(a -> coupon(c.m, a, null)).toList()));
            o.addProperty("bookingUrl", url("booking", c.m));
            // coverBanner is present only when the seed data defines it.
            if (st.seed.has("coverBanner")) o.add("coverBanner", st.seed.get("coverBanner").deepCopy());
            o.addProperty("isBindCard", arr(c.m, "cards").size() > 0);
            o.addProperty("isShowCardFriendBenefits", b(st.settings, "showCardFriendBenefits"));
            o.addProperty("isShowMemberBenefits", b(st.settings, "showMemberBenefits"));
            o.addProperty("isShowGameIcon", st.games.size() > 0);
            return o;
        });

        // ---- session ----
        on("GET", "member/login-url", false, c -> st.root + "/pages/login");
        // Needs no access token, since it is the way to replace an expired one; only the refresh
        // token in the body is checked.
        on("POST", "member/refresh-token", false, c -> {
            State.Session s = st.refresh(c.bs("refresh_token"));
            if (s == null) throw new Fail(401, 401, "refresh token 無效或已過期");
            JsonObject m = st.member(s.memberId());
            if (b(m, "deleted")) throw new Fail(410, 410, "您已刪除你的帳號");
            // name is lastName and firstName joined with no separator.
            return obj("id", s.memberId(), "name", s(m, "lastName") + s(m, "firstName"), "accessToken", s.access(), "refreshToken", s.refresh());
        });
        on("POST", "member/logout", true, c -> { st.revoke(c.s); return true; });

        // ---- transaction password and SMS code ----
        on("POST", "member/set-transaction-password", true, c -> {
            // Only a first setting is allowed here; changing an existing password goes through the
            // SMS code and re-set-transaction-password.
            if (!s(c.m, "transactionPwd").isEmpty()) throw new Fail(400, "已設定交易密碼，請以簡訊驗證碼重設");
            c.m.addProperty("transactionPwd", pwd(c.need("pwd")));
            return true;
        });
        on("POST", "member/check-transaction-password", true, c -> {
            if (s(c.m, "transactionPwd").isEmpty()) throw new Fail(400, "尚未設定交易密碼");
            // A wrong password is still a success envelope: data false, with msg carrying the
            // reason.
            boolean ok = s(c.m, "transactionPwd").equals(c.need("pwd"));
            if (!ok) c.msg = "交易密碼錯誤";
            return ok;
        });
        on("POST", "common/send-verification-code", true, c -> {
            String mobile = s(c.m, "mobile");
            if (mobile.isEmpty()) throw new Fail(400, "會員未登錄手機號碼");
            // The shared counter goes up on every send, and the result is zero-padded to six
            // digits. If counter becomes 1: 7919 + 104729 = 112648, giving "112648". Coupon QR
            // codes and member codes also advance the same counter, so each code depends on all
            // earlier calls.
            String code = String.format("%06d", (++st.counter * 7919L + 104729L) % 1_000_000L);
            c.m.addProperty("vCode", code);
            // Valid for 300000 ms, that is five minutes.
            c.m.addProperty("vCodeExp", System.currentTimeMillis() + 300_000);
            st.lastCode = code;
            // The code is kept in st.lastCode and printed to standard output; no message is sent
            // anywhere else.
            System.out.println("[stubserver] SMS to " + mobile + ": verification code " + code);
            return true;
        });
        on("POST", "common/check-verification-code", true, c -> {
            boolean ok = codeOk(c.m, c.need("vCode"));
            if (!ok) c.msg = "驗證碼錯誤或已過期";
            return ok;
        });
        on("POST", "member/re-set-transaction-password", true, c -> {
            if (!codeOk(c.m, c.need("vCode"))) throw new Fail(400, "驗證碼錯誤或已過期");
            c.m.addProperty("transactionPwd", pwd(c.need("pwd")));
            // Removing the code after a reset stops it being used twice; check-verification-code
            // leaves it in place.
            c.m.remove("vCode");
            return true;
        });

        // ---- profile ----
        on("GET", "member/member-profile", true, c -> memberInfo(c.m));
        on("GET", "member/register-member-profile", true, c -> {
            JsonObject d = pick(c.m, "birthday", "firstName", "lastName", "regionZip", "sex", "zipCode");
            // Complete when sex is present and the other five fields are non-blank.
            boolean complete = d.has("sex") && Arrays.stream(new String[]{"birthday", "firstName", "lastName", "regionZip", "zipCode"})
                    .noneMatch(k -> s(d, k).isBlank());
            return obj("data", d, "isCompletionData", complete, "isNewMember", b(c.m, "isNew"));
        });
        on("POST", "member/edit-register-member-profile", true, c -> {
            JsonObject b = c.body();
            for (String k : new String[]{"birthday", "firstName", "lastName", "regionZip", "zipCode"})
                if (s(b, k).isBlank()) throw new Fail(400, "請完善資料: " + k);
            if (!b.has("sex") || b.get("sex").isJsonNull()) throw new Fail(400, "請完善資料: sex");
            JsonObject region = find(st.zipCodes, "code", s(b, "regionZip"));
            // regionZip must name a zipCodes entry, and zipCode must be one of that entry's
            // children.
            if (region == null || find(arr(region, "children"), "code", s(b, "zipCode")) == null) throw new Fail(400, "地區資料錯誤");
            for (String k : new String[]{"birthday", "firstName", "lastName", "regionZip", "zipCode", "sex"}) c.m.add(k, b.get(k));
            // zip is kept equal to zipCode, and isNew is cleared so the app stops treating the
            // member as new.
            c.m.addProperty("zip", s(b, "zipCode"));
            c.m.addProperty("isNew", false);
            return true;
        });
        on("POST", "member/edit-member-profile", true, c -> {
            JsonObject b = c.body();
            if (!s(b, "email").isEmpty() && !s(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "請輸入正確的email");
            // Only a change from one non-empty birthday to a different one counts against the
            // yearly limit; a first setting does not start it.
            if (!s(b, "birthday").isEmpty() && !s(c.m, "birthday").isEmpty() && !s(b, "birthday").equals(s(c.m, "birthday"))) {
                if (!canEditBirthday(c.m)) throw new Fail(400, "生日每年僅能修改一次，上次修改日期 " + s(c.m, "lastEditBirthdayDay"));
                c.m.addProperty("lastEditBirthdayDay", LocalDate.now().toString());
            }
            JsonObject other = st.memberByMobile(s(b, "mobile"));
            // A mobile held by another member is refused.
            if (other != null && other != c.m) throw new Fail(400, "此手機號碼已被使用");
            for (String k : new String[]{"addr", "birthday", "email", "firstName", "lastName", "logoUrl", "mobile", "region", "regionZip", "sex", "zip", "zipCode"})
                if (b.has(k) && !b.get(k).isJsonNull()) c.m.add(k, b.get(k));
            return true;
        });
        on("GET", "common/zip-code", true, c -> st.zipCodes);
        on("GET", "common/member-benefits", true, c -> s(st.settings, "memberBenefits"));
        on("GET", "common/card-friend-benefits", true, c -> s(st.settings, "cardFriendBenefits"));
        on("GET", "common/privacy-policy", true, c -> s(st.settings, "privacyPolicy"));
        on("POST", "common/upload-image", true, c -> {
            Object[] f = c.r.filePart();
            if (f == null) throw new Fail(400, "缺少圖片檔案");
            // The extension comes from the uploaded file name, or "jpg" when it has no dot; type
            // defaults to 0 in the stored name.
            String fn = (String) f[0], ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.') + 1) : "jpg";
            String name = "upload-" + st.nextId() + "-t" + (c.q("type") == null ? 0 : c.q("type")) + "." + ext;
            // Parts 1 and 2 of the file part are kept under the generated name, and the returned
            // URL points at that name.
            st.files.put(name, new Object[]{f[1], f[2]});
            return st.root + "/files/" + name;
        });
        on("POST", "member/contact-us", true, c -> {
            JsonObject b = c.body();
            boolean deletion = b(b, "applyForDeletion");
            if (c.bs("proposal").isEmpty()) throw new Fail(400, "請輸入內容");
            // A deletion request needs only proposal; an ordinary message also needs name,
            // phoneNumber and email.
            if (!deletion && (c.bs("name").isEmpty() || c.bs("phoneNumber").isEmpty() || c.bs("email").isEmpty())) throw new Fail(400, "請完整填寫姓名、電話與email");
            if (!c.bs("brandId").isEmpty() && st.brand(l(b, "brandId")) == null) throw new Fail(404, "找不到此品牌");
            JsonObject store = c.bs("storeId").isEmpty() ? null : st.restaurant(l(b, "storeId"));
            // A given store must exist and, when a brand is given too, belong to that brand.
            if (!c.bs("storeId").isEmpty() && (store == null || (!c.bs("brandId").isEmpty() && l(store, "brandId") != l(b, "brandId"))))
                throw new Fail(404, "找不到此門市");
            JsonObject msg = b.deepCopy();
            msg.addProperty("memberId", s(c.m, "id"));
            msg.addProperty("time", now());
            st.messages.add(msg);
            // The message is stored first. The flag then makes every later authenticated call for
            // this member answer HTTP 410.
            if (deletion) c.m.addProperty("deleted", true);
            return true;
        });
        on("POST", "member/recommend", true, c -> {
            String code = c.bs("recommendCode");
            // A code must be exactly 7 characters. It matches case-insensitively, may be entered
            // once per member, and may not be the member's own.
            if (code.length() != 7) throw new Fail(400, "邀請碼須為 7 碼");
            if (!s(c.m, "recommendedBy").isEmpty()) throw new Fail(400, "您已輸入過邀請碼");
            JsonObject by = objs(st.members).stream().filter(x -> s(x, "recommendCode").equalsIgnoreCase(code)).findFirst().orElse(null);
            if (by == null) throw new Fail(404, "邀請碼不存在");
            if (by == c.m) throw new Fail(400, "不能輸入自己的邀請碼");
            c.m.addProperty("recommendedBy", s(by, "id"));
            return true;
        });

        // ---- member card, points, records ----
        on("GET", "member/member-code-point", true, c -> obj("code", newMemberCode(c.m, 0, ""), "point", l(c.m, "point"),
                "mobileVehicle", s(c.m, "mobileVehicle"), "isSetTransactionPwd", !s(c.m, "transactionPwd").isEmpty()));
        on("POST", "member/refresh-code", true, c -> {
            long point = l(c.body(), "point");
            String link = c.bs("linkKey");
            // The points to spend must lie between 0 and the balance, and a given linkKey must
            // name one of the member's cards.
            if (point < 0 || point > l(c.m, "point")) throw new Fail(400, "點數不足");
            if (!link.isEmpty() && find(arr(c.m, "cards"), "key", link) == null) throw new Fail(404, "找不到此卡片");
            return Long.parseLong(newMemberCode(c.m, point, link));
        });
        on("POST", "member/set-mobile-vehicle", true, c -> {
            String v = c.bs("mobileVehicle");
            // Empty clears the barcode. Otherwise a '/' and 7 characters from A-Z, 0-9, '+', '-'
            // and '.' are required, e.g. "/ABC1234".
            if (!v.isEmpty() && !v.matches("/[A-Z0-9+\\-.]{7}")) throw new Fail(400, "手機條碼格式錯誤");
            c.m.addProperty("mobileVehicle", v);
            return true;
        });
        on("GET", "member/member-transaction-list", true, c -> objs(arr(c.m, "transactions")).stream().sorted(newestFirst("operateTime")).toList());
        on("GET", "member/member-bonus-list", true, c -> {
            // type is matched as a prefix of operate. Absent, it is the empty prefix and every
            // entry passes.
            String type = c.q("type") == null ? "" : c.q("type");
            return objs(arr(c.m, "bonus")).stream().filter(x -> s(x, "operate").startsWith(type)).sorted(newestFirst("operateTime")).toList();
        });

        // ---- cards ----
        on("GET", "member/my-cards", true, c -> arr(c.m, "cards"));
        on("GET", "member/register-card-url", true, c -> {
            // Registering a card needs a transaction password set first.
            if (s(c.m, "transactionPwd").isEmpty()) throw new Fail(400, "請先設定交易密碼");
            return url("card", c.m);
        });
        on("DELETE", "member/card", true, c -> {
            JsonArray cards = arr(c.m, "cards");
            JsonObject card = find(cards, "key", c.need("key"));
            if (card == null) throw new Fail(404, "找不到此卡片");
            cards.remove(card);
            // When the removed card was the default and cards remain, the first remaining card
            // becomes the default.
            if (b(card, "isDefault") && cards.size() > 0) cards.get(0).getAsJsonObject().addProperty("isDefault", true);
            return true;
        });
        on("POST", "member/set-default-card", true, c -> {
            String key = c.need("key");
            if (find(arr(c.m, "cards"), "key", key) == null) throw new Fail(404, "找不到此卡片");
            // Afterwards exactly the matching card has isDefault true and all others false.
            objs(arr(c.m, "cards")).forEach(x -> x.addProperty("isDefault", s(x, "key").equals(key)));
            return true;
        });

        // ---- coupons ----
        on("GET", "coupon/coupon-brand", true, c -> {
            // An entry with id "0" comes first, then only brands that have at least one activity.
            List<JsonObject> l = new ArrayList<>(List.of(obj("id", "0", "name", "全部")));
            objs(st.brands).stream().filter(b -> objs(st.activities).stream().anyMatch(a -> l(a, "brandId") == l(b, "id")))
                    .forEach(b -> l.add(obj("id", s(b, "id"), "name", s(b, "name"))));
            return l;
        });
        on("GET", "coupon/coupon-list/{brandId}", true, c -> {
            String brand = c.p.get("brandId");
            // "", "0" and "-1" all mean every brand. Activities whose receiveEnd is already past
            // are dropped.
            boolean all = brand.isBlank() || brand.equals("0") || brand.equals("-1");
            return objs(st.activities).stream().filter(a -> (all || s(a, "brandId").equals(brand)) && !date(s(a, "receiveEnd")).isBefore(LocalDate.now()))
                    .map(a -> coupon(c.m, a, null)).toList();
        });
        on("GET", "coupon/{id}/activity-details", true, c -> {
            JsonObject a = st.activity(c.p.get("id"));
            if (a == null) throw new Fail(404, "找不到此優惠活動");
            return coupon(c.m, a, null);
        });
        on("POST", "coupon/{id}/receive-coupon", true, c -> {
            JsonObject a = st.activity(c.p.get("id"));
            if (a == null) throw new Fail(404, "找不到此優惠活動");
            if (!receivable(a)) throw new Fail(400, "不在領取期間");
            if (i(a, "remainingNum") <= 0) throw new Fail(400, "優惠券已被領取完畢");
            // Checks run as existence, window, stock and then per-member limit. Stock is taken
            // before the coupon is issued, and the answer is the new coupon's code.
            if (claimed(c.m, a) >= Math.max(1, i(a, "limit"))) throw new Fail(400, "您已領取過此優惠券");
            a.addProperty("remainingNum", i(a, "remainingNum") - 1);
            return s(st.issueCoupon(c.m, a), "code");
        });
        on("POST", "coupon/{id}/check-is-receive", true, c -> {
            String id = c.p.get("id");
            List<JsonObject> mine = owned(c.m).stream().filter(x -> s(x, "activityId").equals(id)).toList();
            List<JsonObject> usable = mine.stream().filter(x -> status(x) == 1).toList();
            // result is the text "true" or "false". With exactly one usable coupon, jumpType is
            // "2" and carries its code; otherwise it is "1" with an empty code.
            return obj("result", String.valueOf(!mine.isEmpty()), "jumpType", usable.size() == 1 ? "2" : "1",
                    "code", usable.size() == 1 ? s(usable.get(0), "code") : "", "id", id);
        });
        on("GET", "coupon/my-coupon", true, c -> {
            // myCouponStatus 0 lists all coupons, 1 the usable ones, and any other value the used
            // or expired ones, newest received first.
            int want = c.ql("myCouponStatus") == null ? 0 : c.ql("myCouponStatus").intValue();
            return owned(c.m).stream().filter(x -> want == 0 || (want == 1 ? status(x) == 1 : status(x) != 1))
                    .sorted(newestFirst("receivedAt")).map(x -> coupon(c.m, st.activity(l(x, "activityId")), x)).toList();
        });
        on("GET", "coupon/coupon-details", true, c -> {
            JsonObject x = mine(c.m, "code", c.need("code"));
            return coupon(c.m, st.activity(l(x, "activityId")), x);
        });
        on("POST", "coupon/refresh-code", true, c -> {
            JsonObject x = mine(c.m, "code", c.need("code"));
            if (status(x) != 1) throw new Fail(400, "此優惠券已使用或已過期");
            // A new qrCode on each refresh, code plus "." plus the counter: code "AB" at counter
            // 42 gives "AB.42".
            x.addProperty("qrCode", s(x, "code") + "." + (++st.counter));
            return s(x, "qrCode");
        });
        // True only once the coupon is used (status 2); an id the member does not own answers 404.
        on("POST", "coupon/{id}/check-is-written-off", true, c -> status(mine(c.m, "id", c.p.get("id"))) == 2);
        on("POST", "coupon/check-is-member", true, c -> {
            JsonObject to = st.memberByMobile(c.need("mobile"));
            boolean ok = to != null && !b(to, "deleted");
            if (!ok) c.msg = "此手機號碼尚未成為會員";
            return ok;
        });
        on("POST", "coupon/check-coupon-transference", true, c -> {
            String why = giveProblem(c.m, c.body());
            if (why != null) c.msg = why;
            return why == null;
        });
        on("POST", "coupon/coupon-transference", true, c -> {
            // Checked again here, so a coupon that changed since check-coupon-transference is
            // refused. A refusal still answers success, with result false.
            String why = giveProblem(c.m, c.body());
            if (why != null) return obj("result", false, "tip", why);
            JsonObject x = mine(c.m, "id", c.bs("couponId")), to = st.memberByMobile(c.bs("mobile"));
            x.addProperty("owner", s(to, "id"));
            // A fresh qrCode and receivedAt mark the coupon as the recipient's, and it lists as
            // newest in their coupons.
            x.addProperty("qrCode", s(x, "code") + "." + (++st.counter));
            x.addProperty("receivedAt", now());
            JsonObject a = st.activity(l(x, "activityId"));
            // Type 4 notifies the recipient, with the activity id as the target.
            st.push(to, 4, "您收到一張優惠券", s(c.m, "lastName") + s(c.m, "firstName") + " 送您「" + s(a, "name") + "」", s(a, "id"), true);
            return obj("result", true, "tip", "已將「" + s(a, "name") + "」贈送給 " + s(to, "mobile"));
        });

        // ---- restaurants ----
        on("GET", "counter/brand", true, c -> objs(st.brands).stream().map(b -> pick(b, "id", "name", "logo")).toList());
        on("GET", "counter/brand-select", true, c -> objs(st.brands).stream().map(b -> pick(b, "id", "name")).toList());
        // Regions are ordered by their soft field.
        on("GET", "counter/region", true, c -> objs(st.regions).stream().sorted(Comparator.comparingInt(r -> i(r, "soft")))
                .map(r -> pick(r, "id", "name", "soft", "lat", "lng")).toList());
        on("GET", "counter/counter-select/{brandId}", true, c -> objs(st.restaurants).stream()
                .filter(r -> s(r, "brandId").equals(c.p.get("brandId"))).map(r -> pick(r, "id", "name")).toList());
        on("GET", "counter/list", true, c -> {
            Long brand = c.ql("BrandId"), region = c.ql("RegionId");
            Double lat = c.qd("Lat"), lng = c.qd("Lng");
            // A negative SkipCount becomes 0. An absent MaxResultCount, or one of 0 or below,
            // becomes 20.
            int skip = c.ql("SkipCount") == null ? 0 : (int) Math.max(0, c.ql("SkipCount"));
            int size = c.ql("MaxResultCount") == null || c.ql("MaxResultCount") <= 0 ? 20 : c.ql("MaxResultCount").intValue();
            List<JsonObject> l = objs(st.restaurants).stream()
                    .filter(r -> (brand == null || brand == -1 || l(r, "brandId") == brand) && (region == null || region == -1 || l(r, "regionId") == region))
                    .map(r -> restaurantInfo(r, lat, lng, "1".equals(c.q("BrandLogo")))).toList();
            // Ordered nearest first only when both coordinates are given; the rounded distance
            // field is read back to sort.
            if (lat != null && lng != null) l = l.stream().sorted(Comparator.comparingDouble(r -> Double.parseDouble(s(r, "distance")))).toList();
            return page(l, skip, size);
        });
        on("GET", "counter/detail", true, c -> {
            JsonObject r = st.restaurant(c.need("Id"));
            if (r == null) throw new Fail(404, "找不到此門市");
            // Unlike the list, the detail always includes the base64 brand logo.
            return restaurantInfo(r, c.qd("Lat"), c.qd("Lng"), true);
        });

        // ---- bookings ----
        on("POST", "member/generate-booking-url", true, c -> {
            if (st.restaurant(c.need("branchID")) == null) throw new Fail(404, "找不到此門市");
            // The branch goes in the page query, so url appends the ticket with '&'.
            return url("booking?branch=" + c.need("branchID"), c.m);
        });
        on("GET", "member/my-reservations", true, c -> objs(arr(c.m, "bookings")).stream().sorted(newestFirst("time")).map(this::booking).toList());
        on("GET", "member/{id}/reservations-url", true, c -> {
            if (find(arr(c.m, "bookings"), "id", c.p.get("id")) == null) throw new Fail(404, "找不到此訂位");
            return url("reservation/" + c.p.get("id"), c.m);
        });

        // ---- news ----
        on("GET", "news/category", true, c -> objs(st.newsCategories).stream().sorted(Comparator.comparingInt(x -> i(x, "sort")))
                .map(x -> pick(x, "id", "name", "parent_id", "sort")).toList());
        on("GET", "news/news", true, c -> {
            // A comma-separated list; blanks and "-1" are dropped, and an empty set means every
            // category.
            Set<String> ids = Arrays.stream((c.q("category_ids") == null ? "" : c.q("category_ids")).split(","))
                    .map(String::trim).filter(x -> !x.isEmpty() && !x.equals("-1")).collect(Collectors.toSet());
            int pageNo = c.ql("page") == null ? 1 : (int) Math.max(1, c.ql("page"));
            int limit = c.ql("limit") == null || c.ql("limit") <= 0 ? 15 : c.ql("limit").intValue();
            List<JsonObject> l = objs(st.news).stream().filter(n -> ids.isEmpty() || ids.contains(s(n, "categoryId")))
                    .sorted(newestFirst("publishDate")).map(n -> pick(n, "id", "title", "tags", "publishDate", "thumbnail", "original")).toList();
            // Pages start at 1: page 3 with limit 15 skips 30 items. limit defaults to 15 when
            // absent or 0 and below.
            return page(l, (pageNo - 1) * limit, limit);
        });
        on("GET", "news/{id}/news-details-url", true, c -> {
            if (find(st.news, "id", c.p.get("id")) == null) throw new Fail(404, "找不到此消息");
            return st.root + "/pages/news/" + c.p.get("id");
        });

        // ---- games ----
        on("GET", "game-activity/game-types", true, c -> st.gameTypes);
        on("GET", "game-activity/game-list", true, c -> objs(st.games).stream().filter(g -> c.q("Type") == null || s(g, "type").equals(c.q("Type")))
                .map(g -> game(c.m, g)).toList());
        on("GET", "game-activity/{id}/game-details", true, c -> game(c.m, gameOr404(c.p.get("id"))));
        on("GET", "game-activity/{id}/play-url", true, c -> {
            JsonObject g = gameOr404(c.p.get("id"));
            // Refuses when no plays are left; this handler does not reduce the count.
            if (plays(c.m, g) <= 0) throw new Fail(400, "遊戲次數已用完");
            return url("game/" + s(g, "id"), c.m);
        });

        // ---- pushes ----
        on("GET", "push", true, c -> objs(arr(c.m, "pushes")).stream().sorted(newestFirst("startTime")).map(Api::push).toList());
        // Counts the pushes whose isRead is 0.
        on("GET", "push/count", true, c -> objs(arr(c.m, "pushes")).stream().filter(p -> i(p, "isRead") == 0).count());
        on("GET", "push/{id}", true, c -> {
            JsonObject p = find(arr(c.m, "pushes"), "id", c.p.get("id"));
            if (p == null) throw new Fail(404, "找不到此訊息");
            return pick(p, "content", "detailImageUrls", "id", "startTime", "title");
        });
        on("DELETE", "push", true, c -> {
            List<JsonObject> l = pushes(c);
            // Removes each selected push from the member's list; an empty selection answers
            // success with false and msg set.
            l.forEach(arr(c.m, "pushes")::remove);
            if (l.isEmpty()) c.msg = "找不到訊息";
            return !l.isEmpty();
        });
        on("POST", "push/edit", true, c -> {
            List<JsonObject> l = pushes(c);
            // Marks the selected pushes as read; false when no pair matched.
            l.forEach(p -> p.addProperty("isRead", 1));
            return !l.isEmpty();
        });
        on("POST", "push/edit-device-info", true, c -> {
            JsonObject b = c.body();
            if (c.bs("deviceId").isEmpty()) throw new Fail(400, "missing deviceId");
            JsonArray devices = arr(c.m, "devices");
            JsonObject old = find(devices, "deviceId", c.bs("deviceId"));
            // One entry per deviceId: an existing entry is replaced by the new one, which keeps
            // only the four picked fields.
            if (old != null) devices.remove(old);
            devices.add(pick(b, "deviceId", "deviceToken", "deviceType", "editType"));
            return true;
        });
        on("GET", "questionnaire/link/{id}", true, c -> {
            JsonObject p = objs(arr(c.m, "pushes")).stream().filter(x -> b(x, "isQuestionnairePush")
                    && (s(x, "smallBellId").equals(c.p.get("id")) || s(x, "id").equals(c.p.get("id")))).findFirst().orElse(null);
            if (p == null) throw new Fail(404, "找不到此問卷");
            return url("questionnaire/" + s(p, "smallBellId"), c.m);
        });

        // ---- SignalR test triggers: this stand-in has no hub, so no client is reached ----
        on("POST", "home/send-message", true, c -> obj("sent", 0));
        on("POST", "home/send-all-message", true, c -> obj("sent", 0));
        on("POST", "home/send-message-to-client/{clientId}", true, c -> obj("sent", 0, "clientId", c.p.get("clientId")));
    }

    private JsonObject gameOr404(String id) {
        JsonObject g = find(st.games, "id", id);
        if (g == null) throw new Fail(404, "找不到此遊戲");
        return g;
    }

    /** A fresh numeric member code; it carries the points to use and the card link until the counter reads it. */
    private String newMemberCode(JsonObject m, long point, String linkKey) {
        // counter times 1000, plus the member's index, plus the base. Counter 5 and index 2 give
        // 7000000005002.
        String code = String.valueOf(7_000_000_000_000L + (++st.counter) * 1000 + st.members.asList().indexOf(m));
        // Overwrites the previous code, points and link, so only the latest code holds the
        // member's pending points and card.
        m.addProperty("memberCode", code);
        m.addProperty("codePoint", point);
        m.addProperty("codeLinkKey", linkKey);
        return code;
    }
}
