/*
 * Stand-in replacement for the SignalR hub that the app's SignalRService connects to (the setting
 * signalr.hub.url points it here), used by the tests and by the start command. Only what the Java
 * client uses: negotiate offering LongPolling, then on the connection id the poll (GET), the
 * client's messages (POST) and close (DELETE), carrying the JSON hub protocol's handshake reply,
 * pings and invocations. Not the real service.
 */
package stubserver;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.State.GSON;
import static stubserver.State.obj;

final class Hub {
    /** Ends each hub protocol message. */
    private static final String RS = "\u001e";
    /** How long a poll waits for a message before it answers with a ping. */
    private static final long HOLD_MS = 20_000;

    private final State st;
    private final Map<String, Conn> conns = new ConcurrentHashMap<>();

    /** One client connection: whose it is and what waits for its next poll. */
    private static final class Conn {
        final String memberId;
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
        volatile boolean started, closed;

        Conn(String memberId) { this.memberId = memberId; }
    }

    Hub(State st) { this.st = st; }

    /** Invokes the client method target with args on each open connection of the member. */
    void send(String memberId, String target, Object... args) {
        String m = GSON.toJson(obj("type", 1, "target", target, "arguments", args)) + RS;
        conns.values().stream().filter(c -> c.memberId.equals(memberId)).forEach(c -> c.out.add(m));
    }

    /** path: what follows /chathub. The member comes from the bearer token, as for the REST API. */
    ApiServer.Resp handle(ApiServer.Req r, String path) throws InterruptedException {
        if (path.equals("/negotiate") && r.method.equals("POST")) {
            State.Session s;
            synchronized (st) { s = st.session(r.bearer()); }
            if (s == null) return text(401, "");
            String token = UUID.randomUUID().toString();
            conns.put(token, new Conn(s.memberId()));
            return ApiServer.Resp.of(200, "application/json", GSON.toJson(obj("negotiateVersion", 1,
                    "connectionId", UUID.randomUUID().toString(), "connectionToken", token,
                    "availableTransports", List.of(obj("transport", "LongPolling", "transferFormats", List.of("Text"))))));
        }
        String id = r.q("id");
        Conn c = id == null ? null : conns.get(id);
        if (!path.isEmpty() || c == null) return text(404, "");
        switch (r.method) {
            case "GET":
                return poll(c);
            case "POST":
                // The client sends only its handshake request here; it gets the empty handshake reply.
                for (String m : new String(r.body, UTF_8).split(RS)) if (m.contains("\"protocol\"")) c.out.add("{}" + RS);
                return text(200, "");
            case "DELETE":
                conns.remove(id);
                c.closed = true;
                c.out.add(""); // wakes a waiting poll, which then answers 204
                return text(202, "");
            default:
                return text(405, "");
        }
    }

    /** The first poll only opens the transport; later ones wait for messages (a ping after HOLD_MS); 204 once closed. */
    private ApiServer.Resp poll(Conn c) throws InterruptedException {
        if (!c.started) {
            c.started = true;
            return text(200, "");
        }
        String first = c.out.poll(HOLD_MS, TimeUnit.MILLISECONDS);
        if (c.closed) return text(204, "");
        StringBuilder b = new StringBuilder(first == null ? GSON.toJson(obj("type", 6)) + RS : first);
        for (String m; (m = c.out.poll()) != null; ) b.append(m);
        return text(200, b.toString());
    }

    private static ApiServer.Resp text(int status, String body) {
        return ApiServer.Resp.of(status, "text/plain; charset=utf-8", body);
    }
}
