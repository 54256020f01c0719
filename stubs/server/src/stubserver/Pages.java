/*
 * Stand-in replacement for the app's backend, used by the tests and by the start command: the web
 * pages its API answers point at (login with the LoginResult redirect, card binding with the
 * payment_callback bridge, booking and reservation, news, questionnaire, game with the android
 * bridge) and a counter page that stands for the shop's till (write-off of coupons, which the hub
 * reports to the coupon's owner, and member codes).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.time.LocalDate;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.State.*;

final class Pages {
    private final State st;
    private final Hub hub;

    Pages(State st, Hub hub) {
        this.st = st;
        this.hub = hub;
    }

    ApiServer.Resp handle(ApiServer.Req r, String path) {
        String[] p = path.split("/");
        String t = r.q("ticket");
        JsonObject m = st.ticketMember(t);
        switch (p[0]) {
            case "login":
                return p.length > 1 && p[1].equals("submit") ? login(r) : html("會員登入", loginForm(""));
            case "LoginResult":
                return html("會員登入", "<p>" + ("true".equals(r.q("result")) ? "登入成功" : esc(r.q("msg"))) + "</p>");
            case "news": {
                JsonObject n = find(st.news, "id", p.length > 1 ? p[1] : "");
                if (n == null) return notFound();
                return html(s(n, "title"), "<p>" + esc(s(n, "publishDate")) + "</p><img src='" + s(n, "original") + "' width=240>" + s(n, "content"));
            }
            case "counter":
                return counter(r);
        }
        if (m == null) return html(403, "連結已失效", "<p>此連結已失效，請回到 App 重新開啟。</p>");
        switch (p[0]) {
            case "card":
                return p.length > 1 && p[1].equals("submit") ? cardSubmit(r, m, t) : html("綁定信用卡", cardForm(t, ""));
            case "booking":
                return p.length > 1 && p[1].equals("submit") ? bookingSubmit(r, m, t) : html("線上訂位", bookingForm(r.q("branch"), t, ""));
            case "reservation": {
                JsonObject b = p.length > 1 ? find(arr(m, "bookings"), "id", p[1]) : null;
                if (b == null) return notFound();
                if (p.length > 2 && p[2].equals("cancel") && i(b, "state") == 1) b.addProperty("state", 3);
                return reservation(b, t);
            }
            case "questionnaire": {
                if (p.length > 2 && p[2].equals("submit")) {
                    st.answers.add(obj("memberId", s(m, "id"), "questionnaire", p[1], "score", r.q("score"), "comment", r.q("comment"), "time", now()));
                    return html("問卷", "<p>感謝您的填寫！</p>");
                }
                return html("用餐滿意度調查", "<form action='" + st.root + "/pages/questionnaire/" + esc(p.length > 1 ? p[1] : "") + "/submit'>"
                        + hidden("ticket", t) + "<p>滿意度 <select name=score>" + "<option>5<option>4<option>3<option>2<option>1</select></p>"
                        + "<p><textarea name=comment placeholder='意見'></textarea></p><button type=submit>送出</button></form>");
            }
            case "game":
                return game(p.length > 1 ? p[1] : "", m, t);
            default:
                return notFound();
        }
    }

    // ---- login: the app's WebLogin watches for the LoginResult redirect ----

    private String loginForm(String error) {
        return err(error) + "<form action='" + st.root + "/pages/login/submit'>"
                + "<p><input name=mobile type=tel placeholder='手機號碼 09xxxxxxxx'></p>"
                + "<p><input name=password type=password placeholder='密碼'></p><button type=submit>登入 / 註冊</button></form>"
                + "<p>新的手機號碼會以此密碼建立新會員。</p>";
    }

    private ApiServer.Resp login(ApiServer.Req r) {
        String mobile = r.q("mobile") == null ? "" : r.q("mobile").trim(), pwd = r.q("password") == null ? "" : r.q("password");
        JsonObject m = st.memberByMobile(mobile);
        String error = !mobile.matches("09\\d{8}") ? "手機號碼格式錯誤" : pwd.isEmpty() ? "請輸入密碼"
                : m != null && b(m, "deleted") ? "此帳號已刪除" : m != null && !s(m, "password").equals(pwd) ? "密碼錯誤" : null;
        String target = st.root + "/pages/LoginResult?result=";
        if (error != null) return redirect(target + "false&msg=" + URLEncoder.encode(error, UTF_8));
        if (m == null) {
            m = obj("id", String.valueOf(st.nextId()), "mobile", mobile, "password", pwd, "point", 0,
                    "recommendCode", String.format("N%06d", st.seq % 1_000_000),
                    "isNew", true, "gamePlays", new JsonObject());
            st.members.add(m);
        }
        State.Session s = st.login(m);
        return redirect(target + "true&access_token=" + s.access() + "&refresh_token=" + s.refresh() + "&expires_in=" + st.ttlSeconds());
    }

    // ---- card binding: success calls payment_callback.postMessage({"status":"sucess"}) as the app expects ----

    private String cardForm(String t, String error) {
        return err(error) + "<form action='" + st.root + "/pages/card/submit'>" + hidden("ticket", t)
                + "<p><input name=number inputmode=numeric placeholder='卡號'></p><p><input name=expiry placeholder='MM/YY'></p>"
                + "<p><input name=name placeholder='卡片名稱 (選填)'></p><button type=submit>綁定</button></form>";
    }

    private ApiServer.Resp cardSubmit(ApiServer.Req r, JsonObject m, String t) {
        String n = r.q("number") == null ? "" : r.q("number").replaceAll("[\\s-]", ""), exp = r.q("expiry") == null ? "" : r.q("expiry").trim();
        String brand = n.startsWith("4") ? "V" : n.matches("5[1-5].*|2[2-7].*") ? "M" : n.startsWith("35") ? "J" : "";
        String error = !n.matches("\\d{13,19}") || !luhn(n) ? "卡號錯誤" : brand.isEmpty() ? "不支援的卡別" : !exp.matches("(0[1-9]|1[0-2])/\\d\\d") ? "有效期限格式為 MM/YY"
                : LocalDate.of(2000 + Integer.parseInt(exp.substring(3)), Integer.parseInt(exp.substring(0, 2)), 1).plusMonths(1).isBefore(LocalDate.now()) ? "卡片已過期" : null;
        if (error != null) return html("綁定信用卡", cardForm(t, error));
        String display = n.substring(0, 4) + "*".repeat(n.length() - 8) + n.substring(n.length() - 4);
        JsonArray cards = arr(m, "cards");
        if (find(cards, "display", display) != null) return html("綁定信用卡", cardForm(t, "此卡片已綁定"));
        String key = "card-" + st.nextId();
        String name = r.q("name") == null || r.q("name").isBlank() ? (brand.equals("V") ? "VISA" : brand.equals("M") ? "Master" : "JCB") + " 卡" : r.q("name").trim();
        cards.add(obj("key", key, "name", name, "display", display, "brand", brand, "issuer", "Stub Bank", "isDefault", cards.size() == 0));
        return html("綁定信用卡", "<p>綁定成功</p><script>if(window.payment_callback)payment_callback.postMessage('"
                + GSON.toJson(obj("status", "sucess", "key", key)) + "');</script>");
    }

    private static boolean luhn(String n) {
        int sum = 0;
        for (int k = 0; k < n.length(); k++) {
            int d = n.charAt(n.length() - 1 - k) - '0';
            sum += k % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    // ---- booking and reservation ----

    private String bookingForm(String branch, String t, String error) {
        StringBuilder o = new StringBuilder();
        for (JsonObject x : objs(st.restaurants))
            o.append("<option value='").append(s(x, "id")).append(s(x, "id").equals(branch) ? "' selected>" : "'>").append(esc(s(x, "name")));
        return err(error) + "<form action='" + st.root + "/pages/booking/submit'>" + hidden("ticket", t)
                + "<p><select name=branch>" + o + "</select></p><p><input name=date type=date></p><p><input name=time type=time></p>"
                + "<p><input name=num type=number min=1 max=20 value=2></p><button type=submit>訂位</button></form>";
    }

    private ApiServer.Resp bookingSubmit(ApiServer.Req r, JsonObject m, String t) {
        JsonObject rest = st.restaurant(r.q("branch"));
        String date = r.q("date") == null ? "" : r.q("date").trim(), time = r.q("time") == null ? "" : r.q("time").trim();
        String num = r.q("num") == null ? "" : r.q("num").trim();
        String error = rest == null ? "請選擇門市" : !date.matches("\\d{4}-\\d{2}-\\d{2}") || date(date).isBefore(LocalDate.now()) ? "請選擇今天以後的日期"
                : !time.matches("\\d{2}:\\d{2}") ? "請選擇時間" : !num.matches("\\d{1,2}") || Integer.parseInt(num) < 1 || Integer.parseInt(num) > 20 ? "人數須為 1 到 20 位" : null;
        if (error != null) return html("線上訂位", bookingForm(r.q("branch"), t, error));
        JsonObject b = obj("id", "B" + st.nextId(), "restaurantId", l(rest, "id"), "time", date + " " + time, "num", num, "state", 1);
        arr(m, "bookings").add(b);
        return html("訂位成功", "<p>已為您預約 " + esc(s(rest, "name")) + " " + esc(date + " " + time) + "，" + num + " 位。</p>"
                + "<p><a href='" + st.root + "/pages/reservation/" + s(b, "id") + "?ticket=" + t + "'>查看訂位</a></p>");
    }

    private ApiServer.Resp reservation(JsonObject b, String t) {
        JsonObject rest = st.restaurant(l(b, "restaurantId"));
        String state = switch (i(b, "state")) { case 1 -> "等待中"; case 2 -> "已使用"; default -> "已取消"; };
        String cancel = i(b, "state") != 1 ? "" : "<p><a href='" + st.root + "/pages/reservation/" + s(b, "id") + "/cancel?ticket=" + t
                + "' onclick=\"return confirm('確定要取消訂位嗎？')\">取消訂位</a></p>";
        return html("訂位明細", "<p>" + esc(s(rest, "name")) + "</p><p>" + esc(s(rest, "address")) + "</p><p>時間 " + esc(s(b, "time"))
                + "</p><p>人數 " + esc(s(b, "num")) + "</p><p id=state>狀態 " + state + "</p>" + cancel);
    }

    // ---- game: drawn when the page loads (one play per ticket); the button hands the result to the app ----

    private ApiServer.Resp game(String id, JsonObject m, String t) {
        JsonObject g = find(st.games, "id", id);
        if (g == null) return notFound();
        if (Api.plays(m, g) <= 0) return html("遊戲", "<p>遊戲次數已用完</p>");
        st.tickets.remove(t);
        JsonArray prizes = arr(g, "prizes");
        JsonObject prize = prizes.size() == 0 ? obj("type", 3) : prizes.get((int) (++st.counter % prizes.size())).getAsJsonObject();
        int type = i(prize, "type");
        long value = 0;
        String text = "銘謝惠顧";
        if (type == 1) {
            value = l(prize, "value");
            st.bonus(m, "income", s(g, "name") + " 獎勵", value);
            text = "獲得 " + value + " 點";
        } else if (type == 2) {
            JsonObject a = st.activity(l(prize, "activityId"));
            if (a != null && i(a, "remainingNum") > 0) {
                a.addProperty("remainingNum", i(a, "remainingNum") - 1);
                value = l(st.issueCoupon(m, a), "id");
                text = "獲得優惠券「" + s(a, "name") + "」";
            } else type = 3;
        }
        if (!m.has("gamePlays")) m.add("gamePlays", new JsonObject());
        m.getAsJsonObject("gamePlays").addProperty(id, Api.plays(m, g) - 1);
        String result = GSON.toJson(obj("type", String.valueOf(type), "value", String.valueOf(value)));
        return html(s(g, "name"), "<p>" + esc(text) + "</p><pre id=result>" + esc(result) + "</pre>"
                + "<button onclick='if(window.android)android.jsCallOC(document.getElementById(\"result\").textContent)'>領取</button>");
    }

    // ---- counter (the shop's till): writes off a coupon's code or QR code, or reads a member code ----

    private ApiServer.Resp counter(ApiServer.Req r) {
        String code = r.q("code") == null ? "" : r.q("code").trim();
        String form = "<form action='" + st.root + "/pages/counter'><p><input name=code placeholder='優惠券或會員條碼'></p>"
                + "<p><input name=amount type=number placeholder='消費金額'></p><button type=submit>送出</button></form>";
        if (code.isEmpty()) return html("門市結帳", form);
        String out;
        JsonObject coupon = objs(st.myCoupons).stream().filter(x -> s(x, "code").equals(code) || s(x, "qrCode").equals(code)).findFirst().orElse(null);
        JsonObject m = objs(st.members).stream().filter(x -> s(x, "memberCode").equals(code)).findFirst().orElse(null);
        if (coupon != null) {
            JsonObject a = st.activity(l(coupon, "activityId"));
            boolean ok = i(coupon, "status") == 1 && !date(s(a, "activeEnd")).isBefore(LocalDate.now());
            if (ok) {
                coupon.addProperty("status", 2);
                coupon.addProperty("usedAt", now());
                hub.send(s(coupon, "owner"), "Scanergebnis", true);
            }
            out = ok ? "已核銷「" + s(a, "name") + "」" : "此優惠券已使用或已過期";
        } else if (m != null) {
            long use = l(m, "codePoint"), amount = r.q("amount") == null || r.q("amount").isBlank() ? 0 : Long.parseLong(r.q("amount").trim());
            if (use > l(m, "point")) use = 0;
            if (use > 0) st.bonus(m, "expenses", "門市點數折抵", use);
            if (amount > 0) {
                arr(m, "transactions").add(obj("amount", String.valueOf(amount), "description", "門市消費", "operate", "消費", "operateTime", now()));
                if (amount >= 100) st.bonus(m, "income", "消費累積", amount / 100);
            }
            m.remove("memberCode");
            out = "會員 " + s(m, "mobile") + "：折抵 " + use + " 點，消費 " + amount + " 元，剩餘 " + l(m, "point") + " 點";
        } else out = "查無此條碼";
        return html("門市結帳", "<p id=result>" + esc(out) + "</p>" + form);
    }

    // ---- html helpers ----

    private ApiServer.Resp html(String title, String body) { return html(200, title, body); }

    private static ApiServer.Resp html(int status, String title, String body) {
        return ApiServer.Resp.of(status, "text/html; charset=utf-8", "<!doctype html><html><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width,initial-scale=1'><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>");
    }

    private static ApiServer.Resp notFound() { return html(404, "找不到頁面", "<p>找不到此頁面。</p>"); }

    private static ApiServer.Resp redirect(String location) {
        return new ApiServer.Resp(302, "text/html; charset=utf-8", ("<a href='" + esc(location) + "'>continue</a>").getBytes(UTF_8), location);
    }

    private static String hidden(String k, String v) { return "<input type=hidden name=" + k + " value='" + esc(v) + "'>"; }

    private static String err(String e) { return e.isEmpty() ? "" : "<p id=error style='color:red'>" + esc(e) + "</p>"; }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }
}
