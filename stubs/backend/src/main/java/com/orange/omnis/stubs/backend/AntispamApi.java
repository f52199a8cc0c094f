// Stand-in for the antispam (multiservice) server: its nine commands, over the spam data under "antispam".
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.Json.list;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.num;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import com.orange.omnis.stubs.backend.BackendServer.Resp;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stand-in for the antispam server that the SDK calls: commands are posted as {"cmd": name, ...} to /api (or
 * /sdk), the two public lists are read with GET /api/{command} (ETag, 304 when unchanged), and the Wassup
 * report goes to {wassup base URL}/api; the pictures that directory entries name are served under
 * /directory/images/. A number's status comes from the community votes kept under "antispam.votes" (S scam,
 * T telemarketing, A acceptable, negative): it is spam with at least "minVotes" positive votes outnumbering the
 * negative ones, of the type most voted; end-of-call reports are kept and their votes counted. Services and the
 * Wassup declaration are offered to the operator's SIMs only.
 */
final class AntispamApi {
    private static final String[] TYPES = {"S", "SCAM", "T", "TELEMARKETING", "A", "ACCEPTABLE"};
    private static final String IMAGES = "/directory/images/";
    private final BackendServer server;

    AntispamApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        if (r.method.equals("GET") && r.path.matches("/(api|sdk)/getPublic(SpamTop|Lrd)List")) {
            checkCaller(r.param("token"));
            List<Object> list = r.path.endsWith("SpamTopList") ? topSpamList() : lrdList(r);
            return listReply(r, list);
        }
        if (r.method.equals("GET") && r.path.startsWith(IMAGES)) return image(r.path);
        if (!r.method.equals("POST") || !r.path.matches("(/wassup)?/(api|sdk)")) return null;
        Map<String, Object> body = r.json();
        checkCaller(str(body.get("token")));
        String cmd = str(body.get("cmd"));
        if (r.path.startsWith("/wassup")) {
            if (!"addWassupReport".equals(cmd)) return null;
            list(data(), "wassupReports").add(obj("simMccMnc", body.get("simMccMnc"),
                    "appInstallId", body.get("appInstallId"), "timestamp", body.get("timestamp")));
            return obj("status", operatorSim(body) ? 0 : 3);
        }
        switch (String.valueOf(cmd)) {
            case "getTerminalConfig": return terminalConfig(body);
            case "getSpamStatus": return perNumber(body, this::spamStatus);
            case "getPremiumNumbersInfo": return perNumber(body, n -> map(data().get("premium")).get(n));
            case "getNormCallerInfo": return callerInfo(r, str(body.get("number")));
            case "addEndOfCallReport": return endOfCallReport(body);
            case "getWassupBaseUrl": return operatorSim(body)
                    ? obj("status", 0, "baseUrl", "https://" + r.header("Host") + "/wassup") : obj("status", 3);
            default: return null;
        }
    }

    private Map<String, Object> data() {
        return map(server.state.get("antispam"));
    }

    private void checkCaller(String token) {
        if (token == null || token.isEmpty()) throw new ApiError(401, 401, "Missing token");
    }

    /** Whether one of the caller's SIMs (one code, or a list of codes) is the operator's. */
    private boolean operatorSim(Map<String, Object> body) {
        Object sims = body.get("simMccMnc");
        List<Object> operator = list(data(), "operatorMccMnc");
        if (sims instanceof List) return ((List<?>) sims).stream().anyMatch(operator::contains);
        return operator.contains(sims);
    }

    private Object terminalConfig(Map<String, Object> body) {
        boolean ours = operatorSim(body);
        return obj("resultCode", "OK", "configTs", data().get("configTs"), "serverTtl", data().get("serverTtl"),
                "services", ours ? data().get("services") : obj(), "wasOrangeSim", ours,
                "assistanceUrls", data().get("assistanceUrls"), "updateState", 0);
    }

    /** {"status":"OK","result":{number: answer}} for the numbers asked, those without an answer left out. */
    private Object perNumber(Map<String, Object> body, java.util.function.Function<String, Object> answer) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Object n : list(body, "numbers")) {
            Object a = answer.apply(server.canon(str(n)));
            if (a != null) result.put(str(n), a);
        }
        return obj("status", "OK", "result", result);
    }

    private Map<String, Object> spamStatus(String msisdn) {
        Map<String, Object> v = map(map(data().get("votes")).getOrDefault(msisdn, obj()));
        double positive = 0;
        String main = "NO_RESULT";
        double best = 0;
        for (int i = 0; i < TYPES.length; i += 2) {
            double n = num(v.get(TYPES[i]));
            positive += n;
            if (n > best) {
                best = n;
                main = TYPES[i + 1];
            }
        }
        List<Object> repartition = new ArrayList<>();
        for (int i = 0; i < TYPES.length && positive > 0; i += 2) {
            repartition.add(obj("category", TYPES[i + 1], "ratio", BackendServer.round2(num(v.get(TYPES[i])) / positive)));
        }
        double negative = num(v.get("negative"));
        boolean spam = positive >= num(data().get("minVotes")) && positive > negative;
        return obj("isSpam", String.valueOf(spam), "positive", positive, "negative", negative,
                "positiveTopappelant", -1, "positiveStopsecret", -1, "mainSpamType", spam ? main : "NO_RESULT",
                "spamTypesRepartition", repartition);
    }

    private Object callerInfo(Req r, String number) {
        if (number == null) throw new ApiError(400, 400, "No number");
        Map<String, Object> entry = map(map(data().get("directory")).get(server.canon(number)));
        if (entry == null) return obj("status", "OK", "result", obj("provider", obj()));
        return obj("status", "OK", "result", directoryEntry(r, server.canon(number), entry));
    }

    /** A directory entry as the server answers it, its pictures (square logo and avatar, or profile images) at their address here. */
    private Map<String, Object> directoryEntry(Req r, String msisdn, Map<String, Object> e) {
        Map<String, Object> entry = obj("number", "+" + msisdn, "name", e.get("name"), "type", e.get("type"),
                "category", e.get("category"), "normCategory", e.get("normCategory"), "provider", obj("name", e.get("provider")));
        String here = "https://" + r.header("Host") + IMAGES;
        for (String key : new String[] {"logo", "avatar"}) if (e.get(key) != null) entry.put(key, here + e.get(key));
        if (e.get("profileImageUrl") != null) {
            Map<String, Object> sizes = new LinkedHashMap<>();
            map(e.get("profileImageUrl")).forEach((size, name) -> sizes.put(size, here + name));
            entry.put("profileImageUrl", sizes);
        }
        return entry;
    }

    /** A picture that a directory entry names: a plain square of one colour (the directory's art is not here). */
    private Resp image(String path) {
        String name = path.substring(IMAGES.length());
        boolean named = map(data().get("directory")).values().stream().map(Json::map).anyMatch(e -> name.equals(e.get("logo"))
                || name.equals(e.get("avatar")) || e.get("profileImageUrl") != null && map(e.get("profileImageUrl")).containsValue(name));
        if (!named) return null;
        BufferedImage square = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = square.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(square, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Resp(200, "image/png", png.toByteArray());
    }

    private Object endOfCallReport(Map<String, Object> body) {
        String party = str(body.get("remoteParty"));
        String voted = str(body.get("voted"));
        list(data(), "endOfCallReports").add(obj("remoteParty", party, "rejectCause", body.get("rejectCause"),
                "mode", body.get("mode"), "isIncoming", body.get("isIncoming"), "voted", voted,
                "appInstallId", body.get("appInstallId")));
        if (voted != null && party != null && !party.isEmpty()) {
            Map<String, Object> votes = map(data().get("votes"));
            Map<String, Object> v = map(votes.computeIfAbsent(server.canon(party), k -> new LinkedHashMap<>()));
            v.put(voted, num(v.get(voted)) + 1);
        }
        return obj("status", "OK");
    }

    private List<Object> topSpamList() {
        List<Object> out = new ArrayList<>();
        for (String msisdn : map(data().get("votes")).keySet()) {
            Map<String, Object> st = spamStatus(msisdn);
            if ("true".equals(st.get("isSpam"))) out.add(obj("number", "+" + msisdn, "spamType", st.get("mainSpamType")));
        }
        return out;
    }

    private List<Object> lrdList(Req r) {
        List<Object> out = new ArrayList<>();
        map(data().get("directory")).forEach((msisdn, e) -> {
            if (Boolean.TRUE.equals(map(e).get("lrd"))) out.add(directoryEntry(r, msisdn, map(e)));
        });
        return out;
    }

    /** The list with its ETag; 304 without a body when the caller already has this version. */
    private Resp listReply(Req r, List<Object> list) {
        Map<String, Object> reply = obj("status", "OK", "result", list);
        String tag = "\"" + Integer.toHexString(Json.write(reply).hashCode()) + "\"";
        Resp resp = tag.equals(r.header("If-None-Match")) ? new Resp(304, "application/json", new byte[0])
                : new Resp(200, "application/json; charset=utf-8", Json.write(reply).getBytes(UTF_8));
        resp.headers.put("ETag", tag);
        return resp;
    }
}
