/*
 * Stand-in replacement for the app's backend (the REST API under /api/app/ and the web pages its
 * answers link to), used by the tests and by the start command. JDK HttpServer + Gson; state is
 * kept in memory, seeded at start from seed.json. Not the real service.
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** The server: routes /api/app/ to {@link Api}, /pages/ to {@link Pages}, /chathub to {@link Hub}, /img/ and /files/ to images. */
public final class ApiServer {
    private final HttpServer http;
    private final State state;
    private final Api api;
    private final Pages pages;
    private final Hub hub;

    private ApiServer(HttpServer http, InputStream seed) throws IOException {
        this.http = http;
        this.state = new State("http://127.0.0.1:" + port(), seed);
        this.api = new Api(state);
        this.hub = new Hub(state);
        this.pages = new Pages(state, hub);
    }

    /** Starts on 127.0.0.1:port (0 = a free port), seeded from the class path resource /stubserver/seed.json. */
    public static ApiServer start(int port) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("/stubserver/seed.json not on the class path");
            return start(port, in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static ApiServer start(int port, InputStream seed) throws IOException {
        HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        ApiServer s = new ApiServer(h, seed);
        h.createContext("/", s::serve);
        // Hub polls wait for messages, so each request gets its own (daemon) thread.
        h.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run);
            t.setDaemon(true);
            return t;
        }));
        h.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The app's base URL setting: http://127.0.0.1:port/api/app/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/app/"; }

    /** The SignalR hub setting: http://127.0.0.1:port/chathub */
    public String hubUrl() { return "http://127.0.0.1:" + port() + "/chathub"; }

    public void stop() { http.stop(0); }

    /** The last code "sent" by common/send-verification-code (there is no SMS; it is also printed to stdout). */
    public String lastVerificationCode() {
        synchronized (state) { return state.lastCode; }
    }

    /** Usage: ApiServer [port, default 8080] [seed.json path, default the class path resource]. Runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer s = args.length > 1 ? start(port, new FileInputStream(args[1])) : start(port);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    record Resp(int status, String type, byte[] body, String location) {
        static Resp of(int status, String type, String body) { return new Resp(status, type, body.getBytes(UTF_8), null); }
    }

    /** One request: method, decoded path, query and url-encoded form fields (case-insensitive names), body. */
    static final class Req {
        final String method, path;
        final Headers headers;
        final byte[] body;
        final Map<String, List<String>> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            body = ex.getRequestBody().readAllBytes();
            parse(ex.getRequestURI().getRawQuery());
            String ct = header("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) parse(new String(body, UTF_8));
        }

        private void parse(String qs) {
            if (qs == null) return;
            for (String kv : qs.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8);
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }

        String q(String k) {
            List<String> l = query.get(k);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        List<String> qs(String k) { return query.getOrDefault(k, List.of()); }

        String header(String k) { return headers.getFirst(k); }

        /** The Authorization header's token without its "Bearer " prefix; null when there is no header. */
        String bearer() {
            String h = header("Authorization");
            return h == null ? null : h.replaceFirst("(?i)^bearer\\s+", "").trim();
        }

        /** The first multipart/form-data part that carries a file name: {file name, content type, bytes}. */
        Object[] filePart() {
            String ct = header("Content-Type");
            int b = ct == null ? -1 : ct.indexOf("boundary=");
            if (b < 0) return null;
            String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(body, ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!fn.find()) continue;
                java.util.regex.Matcher ty = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                String data = part.substring(h + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                return new Object[]{fn.group(1), ty.find() ? ty.group(1) : "application/octet-stream", data.getBytes(ISO_8859_1)};
            }
            return null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String p = r.path;
            Resp out;
            if (p.startsWith("/chathub")) out = hub.handle(r, p.substring(8)); // outside the lock: polls wait
            else synchronized (state) {
                if (p.startsWith("/api/app/")) out = api.handle(r, p.substring(9));
                else if (p.startsWith("/pages/")) out = pages.handle(r, p.substring(7));
                else if (p.startsWith("/img/")) out = new Resp(200, "image/png", state.png(p.substring(5)), null);
                else if (p.startsWith("/files/") && state.files.containsKey(p.substring(7))) {
                    Object[] f = state.files.get(p.substring(7));
                    out = new Resp(200, (String) f[0], (byte[]) f[1], null);
                } else out = Resp.of(404, "text/plain; charset=utf-8", "not found: " + p);
            }
            if (out.location() != null) ex.getResponseHeaders().set("Location", out.location());
            ex.getResponseHeaders().set("Content-Type", out.type());
            ex.sendResponseHeaders(out.status(), out.body().length == 0 ? -1 : out.body().length);
            if (out.body().length > 0) ex.getResponseBody().write(out.body());
        } catch (Exception e) {
            e.printStackTrace();
            byte[] b = ("server error: " + e).getBytes(UTF_8);
            ex.sendResponseHeaders(500, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
        }
    }
}
