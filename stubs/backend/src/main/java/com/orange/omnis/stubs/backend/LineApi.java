// Stand-in for the operator's backend: line, options, plan, SIM code, favourite number and versioning calls.
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.BackendServer.now;
import static com.orange.omnis.stubs.backend.BackendServer.or;
import static com.orange.omnis.stubs.backend.Json.items;
import static com.orange.omnis.stubs.backend.Json.list;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.num;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import com.orange.omnis.stubs.backend.BackendServer.Resp;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the operator's backend: the line calls (line information with balances and plan, options and
 * their orders, eligible plans and plan change, SIM card codes, favourite numbers, versioning).
 */
final class LineApi {
    private static final String FAVORITES = "/flamingo/preferredNumbers/v0.14/";
    private static final Pattern LEAVE_LIST = Pattern.compile(FAVORITES + "preferredNumbersList/([^/]+)/member");
    private final BackendServer server;

    LineApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        switch (r.method + " " + r.path) {
            case "GET /flamingo/lineinformation/v2/lineInformation": return lineInformation(r);
            case "GET /flamingo/options/v1/options": return options(r);
            case "POST /flamingo/options/v1/optionOrder": return optionOrder(r);
            case "GET /flamingo/eligibleoffers/v1/eligibleTelcoMainOffers": return eligibleOffers(r);
            case "POST /flamingo/eligibleoffers/v1/telcoMainOfferOrder": return changeOffer(r);
            case "GET /flamingo/resources/v0.4/simCard": return simCard(r);
            case "GET /flamingo/versioning/v2/versioning": return versioning(r);
            case "GET " + FAVORITES + "preferredNumbersOptions": return favoriteLists(r);
            case "POST " + FAVORITES + "preferredNumbersOrder": return favoriteOrder(r);
            default:
                Matcher m = LEAVE_LIST.matcher(r.path);
                return r.method.equals("DELETE") && m.matches() ? leaveList(r, m.group(1)) : null;
        }
    }

    private Object lineInformation(Req r) {
        Map<String, Object> account = server.account(r);
        String msisdn = server.line(r, r.param("Identifier-Value"));
        Map<String, Object> line = server.lineState(msisdn);
        Map<String, Object> offer = offer(line);
        List<Object> metadata = new ArrayList<>();
        metadata.add(obj("key", "userExternalReference", "value", account.get("userExternalReference")));
        metadata.addAll(items(line, "customMetadata"));
        // the main line lists the customer's other lines
        List<Object> lines = list(account, "lines"), linked = new ArrayList<>();
        for (Object other : msisdn.equals(lines.get(0)) ? lines.subList(1, lines.size()) : List.of()) {
            Map<String, Object> otherOffer = offer(server.lineState(str(other)));
            linked.add(obj("identifier", identifier(str(other)), "productOfferingName", otherOffer.get("name"),
                    "productOfferingId", otherOffer.get("id"), "dashboardType", otherOffer.get("dashboardType")));
        }
        Map<String, Object> held = obj(
                "productOffering", obj("id", offer.get("id"), "name", offer.get("name"), "marketSegment", account.get("marketSegment")),
                "description", offer.get("description"), "status", line.get("status"), "identifier", identifier(msisdn),
                "customUserId", account.get("customerId"), "ratingType", offer.get("ratingType"),
                "nextRenewalDate", line.get("nextRenewalDate"), "dashboardType", offer.get("dashboardType"),
                "customMetadata", metadata, "linkedHeldTelcoMainOffers", linked, "specialStatuses", items(line, "specialStatuses"));
        List<Object> balances = Json.copy(list(line, "balances"));
        balances.forEach(b -> map(b).remove("origin"));
        return obj("heldTelcoMainOffer", held, "balances", balances, "additionalCharacteristics", line.get("additionalCharacteristics"));
    }

    private static Map<String, Object> identifier(String msisdn) {
        return obj("value", msisdn, "type", "msisdn");
    }

    private Map<String, Object> offer(Map<String, Object> line) {
        return find(list(server.state, "offers"), str(line.get("offerId")));
    }

    private static Map<String, Object> find(List<Object> items, String id) {
        for (Object o : items) if (map(o).get("id").equals(id)) return map(o);
        return null;
    }

    /** Held options of the line and the catalogue options it may subscribe to, in the asked group. */
    private Object options(Req r) {
        Map<String, Object> line = server.lineState(server.line(r, r.param("Identifier-Value")));
        String group = or(r.param("optionGroupType"), "standard"), type = r.param("heldOrEligibleType");
        List<Object> out = new ArrayList<>();
        for (Object o : list(server.state, "options")) {
            Map<String, Object> option = map(o);
            if (!items(option, "optionGroupType").contains(group)) continue;
            Map<String, Object> held = find(items(line, "options"), str(option.get("id")));
            if (held != null && !"eligible".equals(type)) out.add(optionDto(option, held));
            // a one-shot option can be bought again while held
            if ((held == null || oneShot(option)) && eligible(option, line) && !"held".equals(type)) out.add(optionDto(option, null));
        }
        return out;
    }

    private Map<String, Object> optionDto(Map<String, Object> option, Map<String, Object> held) {
        Map<String, Object> dto = Json.copy(option);
        dto.remove("ratingTypes");
        dto.put("heldOrEligibleType", held != null ? "held" : "eligible");
        if (held == null) dto.remove("allowedOperations");
        else dto.putAll(obj("status", held.get("status"), "activationDate", held.get("activationDate")));
        return dto;
    }

    private boolean eligible(Map<String, Object> option, Map<String, Object> line) {
        return !option.containsKey("ratingTypes") || items(option, "ratingTypes").contains(offer(line).get("ratingType"));
    }

    private static boolean oneShot(Map<String, Object> option) {
        return "oneShot".equals(map(option.get("productPrice")).get("recurringChargePeriod"));
    }

    /** Subscribes (price taken from the main balance, volume granted as a balance) or unsubscribes an option. */
    private Object optionOrder(Req r) {
        String msisdn = server.line(r, r.param("Identifier-Value"));
        Map<String, Object> line = server.lineState(msisdn), item = map(r.json().get("productOrderItem"));
        String id = str(map(item.get("productOffering")).get("id"));
        Map<String, Object> option = find(list(server.state, "options"), id);
        if (option == null || !items(option, "optionGroupType").contains(or(r.param("optionGroupType"), "standard"))) {
            throw new ApiError(422, 22604, "Unknown option " + id);
        }
        String name = str(option.get("name"));
        Map<String, Object> held = find(items(line, "options"), id);
        if ("delete".equals(item.get("action"))) {
            if (held == null) throw new ApiError(422, 22604, "The option " + name + " is not active on this line");
            if (!items(option, "allowedOperations").contains("unsubscribe")) {
                throw new ApiError(422, 22605, "The option " + name + " cannot be cancelled");
            }
            list(line, "options").remove(held);
            list(line, "balances").removeIf(b -> ("option:" + id).equals(map(b).get("origin")));
            return obj("userMessage", "The option " + name + " has been cancelled.");
        }
        if (!"add".equals(item.get("action"))) throw new ApiError(400, 400, "Unknown action " + item.get("action"));
        if (held != null && !oneShot(option)) throw new ApiError(422, 22605, "The option " + name + " is already active");
        if (!eligible(option, line)) throw new ApiError(422, 22605, "The option " + name + " is not available with your plan");
        Map<String, Object> price = map(option.get("productPrice"));
        double fees = 0;
        for (Object fee : items(price, "fees")) fees += num(map(fee).get("amount"));
        double amount = num(price.get("amount")) + fees;
        if ("fromNextBillingDay".equals(item.get("activationTime"))) {
            list(line, "options").add(obj("id", id, "status", "inActivation", "activationDate", line.get("nextRenewalDate")));
            return obj("userMessage", "The option " + name + " will be activated on " + line.get("nextRenewalDate") + ".");
        }
        Map<String, Object> volume = map(option.get("volume"));
        boolean credit = volume != null && server.currency().equals(volume.get("unit"));
        boolean loan = items(option, "optionGroupType").contains("emergency");
        // an emergency option is a loan, paid back with its fees at the next top-up; a credit's price is the credit that the line receives now
        if (loan) {
            if (credit) server.charge(msisdn, -num(price.get("amount")));
            line.merge("owed", amount, (owed, more) -> BackendServer.round2(num(owed) + num(more)));
        } else {
            server.charge(msisdn, amount);
        }
        if (volume != null && !credit) {
            String end = oneShot(option) ? Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString()
                    : str(line.get("nextRenewalDate"));
            grant(line, "option:" + id, name, volume, end);
        }
        if (held == null) list(line, "options").add(obj("id", id, "status", "active", "activationDate", now()));
        else held.put("activationDate", now());
        return obj("userMessage", String.format(loan ? "The option %s is active. %.2f %s will be taken at your next top-up."
                : "The option %s is active. %.2f %s charged.", name, amount, server.currency()));
    }

    /** Adds the volume to the balance of that origin, creating it when the line has none. */
    private void grant(Map<String, Object> line, String origin, String name, Map<String, Object> volume, String end) {
        for (Object o : list(line, "balances")) {
            Map<String, Object> b = map(o);
            if (origin.equals(b.get("origin"))) {
                b.put("remainingValue", num(b.get("remainingValue")) + num(volume.get("value")));
                map(b.get("validFor")).put("endDateTime", end);
                return;
            }
        }
        String unit = str(volume.get("unit"));
        String usage = unit.matches("[KMGT]B") ? "data" : unit.equals("min") ? "voice" : "message";
        list(line, "balances").add(obj("id", origin.replace(':', '-'), "name", name, "balanceUsageType", usage, "unit", unit,
                "remainingValue", num(volume.get("value")), "usedValue", 0.0, "isMainBalance", false, "isUnlimited", false,
                "balanceType", "unitary", "balanceDisplayLevels", List.of("level2"),
                "validFor", obj("startDateTime", now(), "endDateTime", end), "origin", origin));
    }

    /** The plans of the same kind (prepaid, postpaid) that the line can move to. */
    private List<Object> eligibleOffers(Req r) {
        Map<String, Object> line = server.lineState(server.line(r, r.param("Identifier-Value"))), current = offer(line);
        List<Object> out = new ArrayList<>();
        for (Object o : list(server.state, "offers")) {
            Map<String, Object> offer = map(o);
            if (offer != current && offer.get("ratingType").equals(current.get("ratingType"))) {
                out.add(obj("id", offer.get("id"), "name", offer.get("name"), "description", offer.get("description"),
                        "productOfferingPrice", offer.get("productOfferingPrice")));
            }
        }
        return out;
    }

    /** Moves the line to an eligible plan: a prepaid line pays its price now, and the plan's allowances replace the old. */
    private Object changeOffer(Req r) {
        String msisdn = server.line(r, r.param("Identifier-Value"));
        String id = str(map(r.json().get("productOrderItem")).get("productOfferingId"));
        Map<String, Object> line = server.lineState(msisdn), offer = find(list(server.state, "offers"), id);
        if (offer == null) throw new ApiError(422, 22604, "Unknown plan " + id);
        if (!eligibleOffers(r).stream().anyMatch(o -> map(o).get("id").equals(id))) {
            throw new ApiError(422, 22605, "The plan " + offer.get("name") + " is not available for this line");
        }
        Map<String, Object> price = map(offer.get("productOfferingPrice"));
        if ("prepaid".equals(offer.get("ratingType"))) server.charge(msisdn, num(price.get("price")));
        line.put("offerId", id);
        List<Object> balances = list(line, "balances");
        balances.removeIf(b -> "plan".equals(map(b).get("origin")));
        for (Object allowance : items(offer, "allowances")) {
            Map<String, Object> b = Json.copy(map(allowance));
            b.put("origin", "plan");
            b.put("validFor", obj("startDateTime", now(), "endDateTime", line.get("nextRenewalDate")));
            balances.add(b);
        }
        return obj("userMessage", "Your plan is now " + offer.get("name") + ".");
    }

    private Object simCard(Req r) {
        Map<String, Object> line = server.lineState(server.line(r, r.header("Identifier-Value")));
        return obj("id", line.get("simId"), "resourceCharacteristics", obj("puk", line.get("puk"), "puk2", line.get("puk2")));
    }

    /** 3 end of life, 1 mandatory update, 2 optional update, 0 up to date, from the app version sent. */
    private Object versioning(Req r) {
        Map<String, Object> v = map(server.state.get("versioning"));
        String app = r.param("appVersion");
        int state = app == null || app.isEmpty() ? 0 : older(app, str(v.get("endOfLife"))) ? 3
                : older(app, str(v.get("minimum"))) ? 1 : older(app, str(v.get("latest"))) ? 2 : 0;
        return obj("state", state);
    }

    private static boolean older(String version, String than) {
        String[] a = version.split("\\D+"), b = than.split("\\D+");
        for (int k = 0; k < Math.max(a.length, b.length); k++) {
            int x = k < a.length && !a[k].isEmpty() ? Integer.parseInt(a[k]) : 0;
            int y = k < b.length && !b[k].isEmpty() ? Integer.parseInt(b[k]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    /** The line's own favourite list (role owner) and the lists of other lines that hold it (role member). */
    private Object favoriteLists(Req r) {
        String msisdn = server.line(r, r.param("Identifier-Value"));
        List<Object> out = new ArrayList<>();
        Map<String, Object> lines = map(server.state.get("lines"));
        if (lines.get(msisdn) != null && map(lines.get(msisdn)).containsKey("favorites")) out.add(favoriteList(msisdn, "owner"));
        for (String owner : lines.keySet()) {
            if (!owner.equals(msisdn) && items(map(lines.get(owner)), "favorites").contains(msisdn)) out.add(favoriteList(owner, "member"));
        }
        return out;
    }

    private Map<String, Object> favoriteList(String owner, String role) {
        Map<String, Object> service = map(server.state.get("favoriteNumbers"));
        List<Object> numbers = new ArrayList<>();
        for (Object n : items(server.lineState(owner), "favorites")) numbers.add(obj("identifier", identifier(str(n)), "state", "active"));
        return obj("id", "FAV-" + owner, "identifierRole", role, "productOfferingName", service.get("name"),
                "productOfferingDescription", service.get("description"), "maxQuantityOfAvailableMembers", service.get("max"),
                "masterIdentifier", identifier(owner), "priceRangeLevels", service.get("priceRangeLevels"), "preferredNumbers", numbers);
    }

    /** Adds, removes or replaces numbers in the line's own list; numbers past the free ones are paid from the balance. */
    private Object favoriteOrder(Req r) {
        String msisdn = server.line(r, r.param("Identifier-Value"));
        Map<String, Object> service = map(server.state.get("favoriteNumbers"));
        for (Object o : items(r.json(), "numberOfListOrderItems")) {
            Map<String, Object> item = map(o), add = map(item.get("identifierToAdd")), remove = map(item.get("identifierToDelete"));
            if (!("FAV-" + msisdn).equals(item.get("id")) || !server.lineState(msisdn).containsKey("favorites")) {
                throw new ApiError(404, 22604, "No favourite list " + item.get("id") + " on this line");
            }
            List<Object> numbers = list(server.lineState(msisdn), "favorites");
            String action = str(item.get("action"));
            if (action.equals("delete") || action.equals("modify")) {
                String number = remove == null ? null : server.canon(str(remove.get("value")));
                if (!numbers.remove(number)) throw new ApiError(422, 22604, "The number is not in the list");
            }
            if (action.equals("add") || action.equals("modify")) {
                String number = server.canon(str(add.get("value")));
                if (number.equals(msisdn) || numbers.contains(number)) throw new ApiError(422, 22605, "The number is already in the list");
                if (numbers.size() >= num(service.get("max"))) throw new ApiError(422, 22605, "The list is full");
                if (action.equals("add")) server.charge(msisdn, priceOfSlot(service, numbers.size()));
                numbers.add(number);
            }
        }
        return obj();
    }

    /** The price of the list's next number: levels of quantityOfNumbers numbers each, in order. */
    private static double priceOfSlot(Map<String, Object> service, int taken) {
        for (Object o : items(service, "priceRangeLevels")) {
            Map<String, Object> level = map(o);
            taken -= (int) num(level.get("quantityOfNumbers"));
            if (taken < 0) return num(level.get("priceAmountPerNumber"));
        }
        throw new ApiError(422, 22605, "The list is full");
    }

    /** The line leaves the favourite list of the owner named in the path. */
    private Object leaveList(Req r, String owner) {
        String msisdn = server.line(r, r.param("Identifier-Value"));
        String decoded = owner;
        for (int k = 0; k < 3; k++) decoded = URLDecoder.decode(decoded, UTF_8);
        String ownerLine = server.servedLine(decoded);
        if (ownerLine == null || !items(server.lineState(ownerLine), "favorites").contains(msisdn)) {
            throw new ApiError(404, 22604, "This line is not in the favourite list of " + owner);
        }
        list(server.lineState(ownerLine), "favorites").remove(msisdn);
        return new Resp(204, "application/json", new byte[0]);
    }
}
