/*
 * Stand-in replacement for the app's backend, used by the tests and by the start command: the
 * in-memory state (seeded from seed.json), sessions, one-time page tickets and JSON helpers.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

final class State {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    record Session(String memberId, String access, String refresh, long accessExp, long refreshExp) {}

    final String root;
    final JsonObject seed, settings;
    final JsonArray members, brands, regions, zipCodes, restaurants, newsCategories, news, activities, myCoupons,
            banners, games, gameTypes, versions, messages = new JsonArray(), answers = new JsonArray();
    final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    final Map<String, String> tickets = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    long seq = 100000, counter;
    String lastCode;

    State(String root, InputStream in) throws IOException {
        this.root = root;
        seed = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{root}", root)).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        members = arr(seed, "members"); brands = arr(seed, "brands"); regions = arr(seed, "regions");
        zipCodes = arr(seed, "zipCodes"); restaurants = arr(seed, "restaurants"); newsCategories = arr(seed, "newsCategories");
        news = arr(seed, "news"); activities = arr(seed, "activities"); myCoupons = arr(seed, "myCoupons");
        banners = arr(seed, "banners"); games = arr(seed, "games"); gameTypes = arr(seed, "gameTypes"); versions = arr(seed, "versions");
    }

    // ---- sessions and tickets ----

    Session login(JsonObject m) {
        long now = System.currentTimeMillis();
        Session s = new Session(s(m, "id"), hex(), hex(), now + l(settings, "tokenTtlSeconds") * 1000, now + l(settings, "refreshTtlSeconds") * 1000);
        byAccess.put(s.access(), s);
        byRefresh.put(s.refresh(), s);
        return s;
    }

    Session session(String access) {
        Session s = access == null ? null : byAccess.get(access);
        return s == null || s.accessExp() < System.currentTimeMillis() ? null : s;
    }

    /** A valid refresh token is used up and replaced, with a new access token; null if unknown or expired. */
    Session refresh(String refresh) {
        Session s = refresh == null ? null : byRefresh.get(refresh);
        if (s == null || s.refreshExp() < System.currentTimeMillis()) return null;
        revoke(s);
        return login(member(s.memberId()));
    }

    void revoke(Session s) {
        byAccess.remove(s.access());
        byRefresh.remove(s.refresh());
    }

    long ttlSeconds() { return l(settings, "tokenTtlSeconds"); }

    /** A ticket names the member in page URLs (WebViews send no bearer header). */
    String ticket(JsonObject m) {
        String t = hex();
        tickets.put(t, s(m, "id"));
        return t;
    }

    JsonObject ticketMember(String t) {
        String id = t == null ? null : tickets.get(t);
        return id == null ? null : member(id);
    }

    private String hex() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    long nextId() { return ++seq; }

    // ---- lookups ----

    JsonObject member(String id) { return find(members, "id", id); }

    JsonObject memberByMobile(String mobile) { return find(members, "mobile", mobile); }

    JsonObject brand(Object id) { return find(brands, "id", id); }

    JsonObject restaurant(Object id) { return find(restaurants, "id", id); }

    JsonObject activity(Object id) { return find(activities, "id", id); }

    /** A new owned coupon from activity a (the caller checks and counts down remainingNum). */
    JsonObject issueCoupon(JsonObject m, JsonObject a) {
        long id = nextId();
        String code = "CP" + String.format("%06d", id);
        JsonObject c = obj("id", id, "activityId", l(a, "id"), "owner", s(m, "id"), "claimedBy", s(m, "id"),
                "code", code, "qrCode", code + "." + (++counter), "status", 1, "receivedAt", now());
        myCoupons.add(c);
        return c;
    }

    void push(JsonObject m, int type, String title, String sub, String targetId, boolean direct) {
        long id = nextId();
        arr(m, "pushes").add(obj("id", id, "smallBellId", id + 1000000, "isRead", 0, "listImageUrl", "", "pushType", type,
                "startTime", now(), "subTitle", sub, "targetId", targetId, "targetValue", targetId, "title", title,
                "isQuestionnairePush", false, "couponDirectPush", direct, "content", "<p>" + sub + "</p>", "detailImageUrls", new JsonArray()));
    }

    void bonus(JsonObject m, String operate, String description, long points) {
        m.addProperty("point", l(m, "point") + ("income".equals(operate) ? points : -points));
        arr(m, "bonus").add(obj("description", description, "operate", operate, "operateTime", now(), "point", String.valueOf(points)));
    }

    /** A plain PNG drawn from the name (colour from its hash), so every image URL in the data resolves. */
    byte[] png(String name) {
        return images.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(n.hashCode() & 0x7F7F7F | 0x404040));
            g.fillRect(0, 0, 96, 96);
            g.setColor(Color.WHITE);
            g.fillRect(0, 40, 96, 16);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    // ---- JSON and date helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A copy of the named fields that o has. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) r.add(k, o.get(k).deepCopy());
        return r;
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static JsonObject find(JsonArray a, String key, Object value) {
        for (JsonObject o : objs(a)) if (s(o, key).equals(String.valueOf(value))) return o;
        return null;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long l(JsonObject o, String k) { String v = s(o, k); return v.isEmpty() ? 0 : (long) Double.parseDouble(v); }

    static int i(JsonObject o, String k) { return (int) l(o, k); }

    static boolean b(JsonObject o, String k) { return Boolean.parseBoolean(s(o, k)); }

    static Comparator<JsonObject> newestFirst(String k) { return Comparator.comparing((JsonObject o) -> s(o, k)).reversed(); }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    /** "2024.01.31", "2024-01-31" or "2024/1/31 ..." as a date. */
    static LocalDate date(String s) {
        String[] p = s.trim().split("[ T]")[0].split("[-./]");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }
}
