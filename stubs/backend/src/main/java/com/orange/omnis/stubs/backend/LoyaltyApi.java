// Stand-in for the operator's backend: loyalty points report and the games (wheel of prizes).
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.Json.items;
import static com.orange.omnis.stubs.backend.Json.list;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.num;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the operator's backend, state key "loyalty": the balances report of a line with its loyalty
 * points ("points", by line, seconds of calls), and the games ("gameSpecifications", "games"): a line of an
 * offer of the specification's rating types qualifies; a bet on a wheel draws one of its products by weight
 * and records it in "plays" (by line), and the line may spin again only when the game's period (days) is over.
 */
final class LoyaltyApi {
    private static final String GAMES = "/eden/v2/md/gamesManagement/v1/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern GAME = Pattern.compile(GAMES + "gameSpecification/([^/]+)/game(?:/([^/]+)(/bet)?)?");
    private final BackendServer server;
    private final Random random = new SecureRandom();
    private int nextBet = 1;

    LoyaltyApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        switch (r.method + " " + r.path) {
            case "GET /eden/v2/md/lineInformation/v2/balancesReport": return balancesReport(server.line(r, r.param("msisdn")));
            case "GET " + GAMES + "gameSpecification": return specifications();
            case "POST " + GAMES + "gameSpecificationQualification": return qualification(r);
            default:
                Matcher m = GAME.matcher(r.path);
                if (!m.matches()) return null;
                Map<String, Object> spec = specification(m.group(1));
                if (m.group(2) == null) return r.method.equals("GET") ? games(spec) : null;
                Map<String, Object> game = game(spec, m.group(2));
                if (m.group(3) == null) return r.method.equals("GET") ? wheel(game, server.line(r, r.param("msisdn"))) : null;
                return r.method.equals("POST") ? bet(r, spec, game, server.line(r, r.param("msisdn"))) : null;
        }
    }

    private Map<String, Object> loyalty() {
        return map(server.state.get("loyalty"));
    }

    /** The line's balances with a value, its loyalty points among them, and its unlimited ones apart. */
    private Object balancesReport(String msisdn) {
        List<Object> regular = new ArrayList<>(), unlimited = new ArrayList<>();
        for (Object o : list(server.lineState(msisdn), "balances")) {
            Map<String, Object> b = map(o);
            Map<String, Object> out = obj("id", b.get("id"), "name", b.get("name"), "unit", b.get("unit"),
                    "balanceType", b.get("balanceType"), "isMainBalance", b.get("isMainBalance"), "remainingValue", b.get("remainingValue"));
            (Boolean.TRUE.equals(b.get("isUnlimited")) || b.get("remainingValue") == null ? unlimited : regular).add(out);
        }
        for (Object o : items(map(loyalty().get("points")), msisdn)) {
            Map<String, Object> p = map(o);
            regular.add(obj("id", p.get("id"), "name", p.get("name"), "unit", "S", "balanceType", "loyalty",
                    "isMainBalance", false, "remainingValue", p.get("seconds"), "validFor", p.get("validFor")));
        }
        return obj("regularBalances", regular, "unlimitedBalances", unlimited);
    }

    private List<Object> specifications() {
        List<Object> out = new ArrayList<>();
        for (Object o : list(loyalty(), "gameSpecifications")) {
            Map<String, Object> spec = Json.copy(map(o));
            spec.remove("ratingTypes");
            spec.remove("unqualifiedLabel");
            out.add(spec);
        }
        return out;
    }

    private Map<String, Object> specification(String id) {
        for (Object o : list(loyalty(), "gameSpecifications")) if (id.equals(map(o).get("id"))) return map(o);
        throw new ApiError(404, 404, "No game specification " + id);
    }

    private Map<String, Object> game(Map<String, Object> spec, String id) {
        for (Object o : list(loyalty(), "games")) {
            if (id.equals(map(o).get("id")) && spec.get("id").equals(map(o).get("specification"))) return map(o);
        }
        throw new ApiError(404, 404, "No game " + id + " in the specification " + spec.get("id"));
    }

    private boolean qualified(Map<String, Object> spec, String msisdn) {
        Object offer = null;
        for (Object o : list(server.state, "offers")) if (map(o).get("id").equals(server.lineState(msisdn).get("offerId"))) offer = o;
        return offer != null && "active".equals(server.lineState(msisdn).get("status"))
                && items(spec, "ratingTypes").contains(map(offer).get("ratingType"));
    }

    /** Each asked specification qualified or not for the line, with the reason when not. */
    private Object qualification(Req r) {
        Map<String, Object> body = r.json(), key = map(body.get("publicKey"));
        String msisdn = server.line(r, key == null ? r.param("msisdn") : str(key.get("id")));
        List<Object> items = new ArrayList<>();
        boolean any = false;
        for (Object o : items(body, "gameSpecificationQualificationItem")) {
            Map<String, Object> item = map(o);
            Map<String, Object> spec = specification(str(map(item.get("gameSpecification")).get("id")));
            boolean ok = qualified(spec, msisdn);
            any |= ok;
            Map<String, Object> out = obj("id", item.get("id"), "action", item.get("action"), "state", "done",
                    "gameSpecification", obj("id", spec.get("id")), "qualificationItemResult", ok ? "qualified" : "unqualified");
            if (!ok) out.put("eligibilityUnavailabilityReason", obj("code", "OMD-ERR-GAME-1", "label", spec.get("unqualifiedLabel")));
            items.add(out);
        }
        return obj("id", "Q-" + msisdn, "state", "done", "qualificationResult", any ? "qualified" : "unqualified",
                "publicKey", obj("id", msisdn, "name", "msisdn"), "channel", obj("id", "1"),
                "gameSpecificationQualificationItem", items);
    }

    private List<Object> games(Map<String, Object> spec) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(loyalty(), "games")) {
            Map<String, Object> g = map(o);
            if (spec.get("id").equals(g.get("specification")) && "active".equals(g.get("state"))) {
                out.add(obj("id", g.get("id"), "name", g.get("name"), "rules", g.get("rules"), "gameSpecification", obj("id", spec.get("id"))));
            }
        }
        return out;
    }

    private List<Map<String, Object>> plays(String msisdn, Map<String, Object> game) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : items(map(loyalty().get("plays")), msisdn)) if (game.get("id").equals(map(o).get("gameId"))) out.add(map(o));
        return out;
    }

    /** The time from which the line may spin again; null when it may now. */
    private LocalDateTime nextPlay(String msisdn, Map<String, Object> game) {
        List<Map<String, Object>> plays = plays(msisdn, game);
        if (plays.isEmpty()) return null;
        LocalDateTime next = LocalDateTime.parse(str(plays.get(plays.size() - 1).get("betDateTime")))
                .plusDays((long) num(map(game.get("gameCharacteristics")).get("period")));
        return next.isAfter(LocalDateTime.now(ZoneOffset.UTC)) ? next : null;
    }

    private Object wheel(Map<String, Object> game, String msisdn) {
        LocalDateTime next = nextPlay(msisdn, game);
        return obj("id", game.get("id"), "name", game.get("name"), "state", game.get("state"), "rules", game.get("rules"),
                "betsCount", plays(msisdn, game).size(), "gameSpecification", obj("id", game.get("specification")),
                "gameCharacteristics", game.get("gameCharacteristics"), "products", products(game),
                "playDate", next == null ? null : next.format(TIME),
                "banners", next == null ? List.of() : List.of(obj("id", "participated", "type", "participated",
                        "name", game.get("name"), "description", game.get("participatedMessage"))));
    }

    private List<Object> products(Map<String, Object> game) {
        List<Object> out = new ArrayList<>();
        for (Object o : items(game, "products")) {
            Map<String, Object> p = Json.copy(map(o));
            p.remove("weight");
            out.add(p);
        }
        return out;
    }

    /** A spin: refused to a line that does not qualify or whose period is not over, else draws a product and records it. */
    private Object bet(Req r, Map<String, Object> spec, Map<String, Object> game, String msisdn) {
        Map<String, Object> body = r.json(), characteristics = map(body.get("betCharacteristics"));
        if (!qualified(spec, msisdn)) throw new ApiError(422, 422, str(spec.get("unqualifiedLabel")));
        if (characteristics == null || !map(game.get("gameCharacteristics")).get("type").equals(characteristics.get("type"))) {
            throw new ApiError(400, 400, "The bet does not match the game");
        }
        if (nextPlay(msisdn, game) != null) throw new ApiError(422, 423, "You have already spun this wheel; come back later");
        double total = 0;
        for (Object o : items(game, "products")) total += num(map(o).get("weight"));
        double pick = random.nextDouble() * total;
        Map<String, Object> prize = null;
        for (Object o : items(game, "products")) {
            prize = map(o);
            pick -= num(prize.get("weight"));
            if (pick < 0) break;
        }
        String when = LocalDateTime.now(ZoneOffset.UTC).format(TIME);
        String id = "BET-" + nextBet++;
        Map<String, Object> plays = map(loyalty().get("plays"));
        list(plays, msisdn).add(obj("id", id, "gameId", game.get("id"), "productId", prize.get("id"), "betDateTime", when));
        Map<String, Object> product = Json.copy(prize);
        product.remove("weight");
        return obj("id", id, "state", "done", "betDateTime", when, "game", obj("id", game.get("id")),
                "publicKey", obj("id", msisdn, "name", "msisdn"), "betCharacteristics", characteristics,
                "betResponseCharacteristics", obj("product", product),
                "banners", List.of(obj("id", "won", "type", "won", "name", game.get("wonTitle"),
                        "description", String.format(str(game.get("wonMessage")), prize.get("name")))));
    }
}
