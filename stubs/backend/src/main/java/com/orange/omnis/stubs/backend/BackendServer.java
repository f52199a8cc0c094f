// Stand-in for the operator's backend (HTTP server, state, login ways, Realtime Database documents).
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.Json.list;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.num;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * Stand-in for the operator's backend: one HTTP server on this machine answering the app's calls (line
 * information, options, plans, SIM codes, favourite numbers, invoices, top-up and transfer, payments, versioning,
 * the login ways and the account settings page) and the Realtime Database documents it reads (GET /path.json), from
 * in-memory state loaded from backend-data.json. Use start(port) in-process (0 = a free port) or run main (port
 * argument, default 8080).
 */
public final class BackendServer {
    final Map<String, Object> state;
    private final HttpServer http;
    private final LineApi lineApi = new LineApi(this);
    private final PaymentApi paymentApi = new PaymentApi(this);
    private final ExtraConsumptionDocumentsApi extraConsumptionDocumentsApi = new ExtraConsumptionDocumentsApi(this);
    private final StoreLocatorApi storeLocatorApi = new StoreLocatorApi(this);
    private final FamilyApi familyApi = new FamilyApi(this);
    private final AceApi aceApi = new AceApi(this);
    private final WordingApi wordingApi = new WordingApi(this);
    private final LoyaltyApi loyaltyApi = new LoyaltyApi(this);
    final HistoryApi historyApi = new HistoryApi(this);
    private final TransportApi transportApi = new TransportApi(this);
    private final SuspensionApi suspensionApi = new SuspensionApi(this);
    private final AntispamApi antispamApi = new AntispamApi(this);
    private TlsListener tls;
    private final EsimApi esimApi = new EsimApi(this);

    private BackendServer(HttpServer http, Map<String, Object> state) {
        this.http = http;
        this.state = state;
    }

    public static BackendServer start(int port) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            Map<String, Object> state = map(Json.parse(new String(in.readAllBytes(), UTF_8)));
            HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
            BackendServer server = new BackendServer(http, state);
            http.createContext("/", server::serve);
            http.start();
            // the HTTPS listener: a free port too, or 8443 beside 8080
            server.tls = TlsListener.start(port == 0 ? 0 : port + 363, server::serve);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    /** host:port of the HTTPS listener (same handlers), for the clients that only talk TLS. */
    public String tlsAddress() {
        return tls.address();
    }

    /** A TLS context that trusts the HTTPS listener's certificate, made at the start. */
    public javax.net.ssl.SSLContext tlsClientContext() {
        return tls.clientContext();
    }

    public void stop() {
        http.stop(0);
        tls.stop();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.baseUrl() + " and https://" + server.tlsAddress());
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        Req r = null;
        try {
            r = new Req(ex);
            synchronized (state) {
                // a refused request leaves the state as it was
                Map<String, Object> before = r.method.equals("GET") ? null : Json.copy(state);
                try {
                    resp = route(r);
                } catch (RuntimeException e) {
                    if (before != null) state.putAll(before);
                    throw e;
                }
            }
            if (resp == null) throw new ApiError(404, 404, "No such resource: " + r.method + " " + r.path);
        } catch (ApiError e) {
            resp = Resp.json(e.status, e.code == null ? obj("description", e.getMessage())
                    : obj("code", e.code, "description", e.getMessage()));
        } catch (RuntimeException e) {
            resp = Resp.json(400, obj("code", 400, "description", "Bad request: " + e));
        }
        // a line recognised through the network gets its long-term cookie, as the real network gateway gives it
        if (r != null && r.enriched) resp.headers.put("Set-Cookie", "wassup=" + r.account.get("cookie") + "; Path=/");
        resp.headers.forEach(ex.getResponseHeaders()::add);
        ex.getResponseHeaders().add("Content-Type", resp.type);
        boolean empty = resp.body.length == 0;
        ex.sendResponseHeaders(resp.status, empty ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!empty) out.write(resp.body);
        }
    }

    private Resp route(Req r) {
        Object out = lineApi.handle(r);
        if (out == null) out = paymentApi.handle(r);
        if (out == null) out = extraConsumptionDocumentsApi.handle(r);
        if (out == null) out = storeLocatorApi.handle(r);
        if (out == null) out = familyApi.handle(r);
        if (out == null) out = aceApi.handle(r);
        if (out == null) out = wordingApi.handle(r);
        if (out == null) out = historyApi.handle(r);
        if (out == null) out = transportApi.handle(r);
        if (out == null) out = suspensionApi.handle(r);
        if (out == null) out = antispamApi.handle(r);
        if (out == null) out = loyaltyApi.handle(r);
        if (out == null) out = esimApi.handle(r);
        if (out == null) out = login(r);
        if (out == null && r.method.equals("GET") && r.path.endsWith(".json")) out = document(r.path);
        return out == null ? null : out instanceof Resp ? (Resp) out : Resp.json(200, out);
    }

    /** A Realtime Database document: the node at the path under "realtimeDatabase", null when absent. */
    private Resp document(String path) {
        Object node = state.get("realtimeDatabase");
        for (String key : path.substring(0, path.length() - ".json".length()).split("/")) {
            if (!key.isEmpty()) node = node instanceof Map ? map(node).get(URLDecoder.decode(key, UTF_8)) : null;
        }
        return Resp.json(200, node);
    }

    /** The login ways that talk to this server besides the line information check. */
    private Object login(Req r) {
        if (r.method.equals("GET") && r.path.equals("/login")) {
            return Resp.html(200, "<h1>Log in</h1><form method='post' action='/login'>"
                    + "<input type='hidden' name='returnUri' value='" + esc(r.param("returnUri")) + "'>"
                    + "<p>Phone number or login <input name='login'></p><p>Password <input type='password' name='password'></p>"
                    + "<p><button type='submit'>Log in</button></p></form>");
        }
        Map<String, String> form = r.method.equals("POST") ? r.form() : Map.of();
        Map<String, Object> account = form.isEmpty() ? null : accountByPassword(form.get("login"), form.get("password"));
        if (r.method.equals("POST") && r.path.equals("/login")) {
            // the web login ends by going to its return address, with the cookie set or with an error code
            String back = form.getOrDefault("returnUri", "/");
            Resp resp = Resp.html(302, "");
            resp.headers.put("Location", account != null ? back : back + (back.contains("?") ? "&" : "?") + "errorCode=401");
            if (account != null) resp.headers.put("Set-Cookie", "wassup=" + account.get("cookie") + "; Path=/");
            return resp;
        }
        if (r.method.equals("POST") && r.path.endsWith("/v1/authenticate/password")) {
            if (account == null) throw new ApiError(401, 401, "Wrong login or password");
            Resp resp = Resp.json(200, obj());
            resp.headers.put("Set-Cookie", "wassup=" + account.get("cookie") + "; Path=/");
            return resp;
        }
        if (r.method.equals("GET") && r.path.equals("/account/settings")) return accountSettings(account(r));
        if (r.method.equals("POST") && r.path.matches(".*/WT/userinfo/?")) {
            account(r);
            r.enriched = true;
            return obj();
        }
        return null;
    }

    /** The login service's account settings page: the account's login, customer and lines with their plans. */
    private Resp accountSettings(Map<String, Object> account) {
        StringBuilder lines = new StringBuilder();
        for (Object line : list(account, "lines")) {
            String plan = "";
            for (Object o : list(state, "offers")) if (map(o).get("id").equals(lineState(str(line)).get("offerId"))) plan = str(map(o).get("name"));
            lines.append("<li>").append(esc(str(line))).append(": ").append(esc(plan)).append("</li>");
        }
        return Resp.html(200, "<h1>Account settings</h1><p>Login: " + esc(str(account.get("login"))) + "</p><p>Customer number: "
                + esc(str(account.get("customerId"))) + "</p><p>Segment: " + esc(str(account.get("marketSegment"))) + "</p>"
                + "<h2>Lines</h2><ul>" + lines + "</ul>");
    }

    private Map<String, Object> accountByPassword(String login, String password) {
        for (Object o : list(state, "accounts")) {
            Map<String, Object> a = map(o);
            boolean byLogin = login != null && (login.equals(a.get("login")) || list(a, "lines").contains(canon(login)));
            if (byLogin && password != null && password.equals(a.get("password"))) return a;
        }
        return null;
    }

    /**
     * The customer account that sent the request: by its wassup cookie, by the header of the fake login, by an
     * msisdn header that the network adds, or, with none of these, as the line of the network the device is on.
     */
    Map<String, Object> account(Req r) {
        if (r.account != null) return r.account;
        String cookie = null, msisdn = null;
        for (String header : r.headers.getOrDefault("Cookie", List.of())) {
            for (String c : header.split(";")) if (c.trim().startsWith("wassup=")) cookie = c.trim().substring(7);
        }
        String fake = r.header("x_wassup_msisdn");
        for (Object name : list(state, "msisdnHeaders")) if (r.header(str(name)) != null) msisdn = canon(r.header(str(name)));
        if (cookie == null && fake == null && msisdn == null) msisdn = str(state.get("networkMsisdn"));
        for (Object o : list(state, "accounts")) {
            Map<String, Object> a = map(o);
            boolean match = cookie != null ? cookie.equals(a.get("cookie"))
                    : fake != null ? fake.endsWith(String.format("-%08x", crc(str(a.get("login")))))
                    : list(a, "lines").contains(msisdn);
            if (match) {
                r.account = a;
                r.enriched = cookie == null && fake == null;
                return a;
            }
        }
        throw new ApiError(401, 401, "Unknown or missing credentials");
    }

    private static long crc(String s) {
        CRC32 crc = new CRC32();
        crc.update(s.getBytes(UTF_8));
        return crc.getValue();
    }

    /** The caller's line named by the identifier, or its main line when none is given. */
    String line(Req r, String identifier) {
        Map<String, Object> account = account(r);
        List<Object> lines = list(account, "lines");
        if (lines.isEmpty()) {
            throw new ApiError(422, 21100, "No mobile line for this customer, user reference is the following:"
                    + account.get("userExternalReference"));
        }
        if (identifier == null || identifier.isEmpty()) return str(lines.get(0));
        String msisdn = canon(identifier);
        if (!lines.contains(msisdn)) throw new ApiError(404, 404, "The line " + identifier + " is not one of yours");
        return msisdn;
    }

    Map<String, Object> lineState(String msisdn) {
        return map(map(state.get("lines")).get(msisdn));
    }

    /** A line that this backend serves, whoever's it is, in its international form; null when unknown. */
    String servedLine(String number) {
        String msisdn = number == null ? null : canon(number);
        return msisdn != null && map(state.get("lines")).containsKey(msisdn) ? msisdn : null;
    }

    /** International form: country code and the national digits, whatever prefix or spacing was sent. */
    String canon(String number) {
        String digits = number.replaceAll("\\D", "");
        int n = (int) num(state.get("nationalDigits"));
        return digits.length() < n ? digits : state.get("countryCode") + digits.substring(digits.length() - n);
    }

    Map<String, Object> mainBalance(String msisdn) {
        for (Object o : list(lineState(msisdn), "balances")) {
            Map<String, Object> b = map(o);
            if (Boolean.TRUE.equals(b.get("isMainBalance")) && "money".equals(b.get("balanceUsageType"))) return b;
        }
        throw new ApiError(422, 22605, "This line has no main balance");
    }

    /** Takes the amount from the line's main balance (a negative amount credits it), refusing what it cannot pay. */
    void charge(String msisdn, double amount) {
        Map<String, Object> b = mainBalance(msisdn);
        double left = num(b.get("remainingValue"));
        if (amount > 0 && left + 1e-9 < amount) {
            throw new ApiError(422, 22605, String.format("Insufficient balance: %.2f %s needed, %.2f %s available",
                    amount, currency(), left, currency()));
        }
        b.put("remainingValue", round2(left - amount));
    }

    /** Credits a top-up to the line's main balance; it first pays back what emergency options left owing. */
    void topUp(String msisdn, double amount) {
        Map<String, Object> line = lineState(msisdn);
        double owed = line.get("owed") == null ? 0 : num(line.get("owed")), repaid = Math.min(owed, amount);
        line.put("owed", round2(owed - repaid));
        charge(msisdn, repaid - amount);
    }

    String currency() {
        return str(state.get("currency"));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }

    static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** An HTTP request as the handlers read it. */
    static final class Req {
        final String method, path, body;
        final Headers headers;
        final Map<String, String> query;
        Map<String, Object> account;
        boolean enriched;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            query = decodeForm(ex.getRequestURI().getRawQuery());
        }

        String param(String key) {
            return query.get(key);
        }

        String header(String key) {
            return headers.getFirst(key);
        }

        Map<String, Object> json() {
            return map(Json.parse(body));
        }

        Map<String, String> form() {
            return decodeForm(body);
        }

        private static Map<String, String> decodeForm(String raw) {
            Map<String, String> m = new LinkedHashMap<>();
            if (raw != null && !raw.isEmpty()) {
                for (String kv : raw.split("&")) {
                    int eq = kv.indexOf('=');
                    m.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), UTF_8));
                }
            }
            return m;
        }
    }

    /** An HTTP response. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        /** A one-page PDF that shows the lines of text, one under the other. */
        static Resp pdf(List<String> text) {
            StringBuilder content = new StringBuilder("BT /F1 11 Tf 14 TL 56 790 Td");
            for (String t : text) content.append(" (").append(t.replaceAll("[^\\x20-\\x7e]", "?").replaceAll("([\\\\()])", "\\\\$1")).append(") '");
            content.append(" ET");
            String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>",
                    "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int k = 0; k < objects.length; k++) {
                offsets.add(pdf.length());
                pdf.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
            for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
            pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return new Resp(200, "application/pdf", pdf.toString().getBytes(ISO_8859_1));
        }

        static Resp json(int status, Object value) {
            return new Resp(status, "application/json; charset=utf-8", Json.write(value).getBytes(UTF_8));
        }

        static Resp html(int status, String body) {
            return new Resp(status, "text/html; charset=utf-8",
                    ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(UTF_8));
        }
    }

    /** A refusal, answered with its status and a body {"code", "description"} as the app's repositories parse it. */
    static final class ApiError extends RuntimeException {
        final int status;
        final Integer code;

        ApiError(int status, Integer code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }
}
