// Stand-in for the operator's backend: public-transport e-tickets sold from the line's balance.
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.Json.items;
import static com.orange.omnis.stubs.backend.Json.list;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.num;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the operator's backend: the e-ticket offering (its cities with their prices and its transport types,
 * under the state key "transport"), the shopping cart, the qualification (the line's main balance must pay the
 * tickets, and a temporarily suspended line does not qualify), the order (the tickets are paid from the main
 * balance, kept per line and recorded in the line's action history) and the line's tickets. Ticket times are local
 * times without zone, as the app reads and sends them.
 */
final class TransportApi {
    private static final String OFFERING = "/eden/api/telco/product-catalog/v3/productOffering/";
    private static final String CART = "/eden/api/telco/shopping-cart/v1/shoppingCart";
    private static final String REGION = "CH_30082_REGION", TYPE = "CH_30098_PUBLIC_TRANSPORT_TYPE";
    private static final String NUMBER = "CH_30087_PUBLIC_TRANSPORT_NUMBER";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final BackendServer server;
    private int next = 1;

    TransportApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        switch (r.method + " " + r.path) {
            case "POST " + CART: return cart(r, null);
            case "POST /eden/api/telco/offering-qualification/v3/productOfferingQualification": return qualification(r);
            case "POST /eden/api/telco/product_ordering/v4/productOrder": return order(r);
            case "GET /eden/api/telco/eticket-management/v1/ticket": return tickets(r);
            default:
                if (r.method.equals("GET") && r.path.equals(OFFERING + transport().get("id"))) return offering(r);
                // the eSIM's carts are EsimApi's
                if (r.method.equals("PATCH") && r.path.startsWith(CART + "/")
                        && map(transport().computeIfAbsent("carts", k -> obj())).containsKey(r.path.substring(CART.length() + 1))) {
                    return cart(r, r.path.substring(CART.length() + 1));
                }
                return null;
        }
    }

    private Map<String, Object> transport() {
        return map(server.state.get("transport"));
    }

    /** The offering with its cities and transport types; with a city asked, that city alone and its price. */
    private Object offering(Req r) {
        server.line(r, r.param("publicKey.id"));
        String city = r.param("productCharacteristic.valueId");
        List<Object> cities = new ArrayList<>(), prices = new ArrayList<>(), types = new ArrayList<>();
        for (Object o : items(transport(), "cities")) {
            Map<String, Object> c = map(o);
            if (city != null && !city.equals(c.get("valueId"))) continue;
            cities.add(obj("valueId", c.get("valueId"), "value", c.get("name"), "valueName", c.get("name"), "valueType", "string"));
            prices.add(obj("id", "POP_" + c.get("valueId"), "priceType", "oneTime", "type", "tariff",
                    "price", obj("amount", c.get("price"), "unit", server.currency())));
        }
        if (city != null && cities.isEmpty()) throw new ApiError(404, 22604, "Unknown city " + city);
        for (Object o : items(transport(), "transportTypes")) {
            Map<String, Object> type = map(o);
            types.add(obj("valueId", type.get("valueId"), "value", type.get("code"), "valueName", type.get("name"), "valueType", "string"));
        }
        return obj("id", transport().get("id"), "name", transport().get("name"), "description", transport().get("description"),
                "lifecycleStatus", "active", "category", List.of(obj("id", transport().get("categoryId"), "name", "eTicket")),
                "isBundle", false, "isSellable", true, "isCustomerVisible", true, "productOfferingType", "eTicket",
                "productOfferingPrice", prices, "prodSpecCharValueUse", List.of(
                        obj("id", REGION, "name", "Region", "valueType", "string", "configurable", true, "productSpecCharacteristicValue", cities),
                        obj("id", TYPE, "name", "Public Transport Type", "valueType", "string", "configurable", true, "productSpecCharacteristicValue", types),
                        obj("id", NUMBER, "name", "Public Transport Number", "valueType", "string", "configurable", true, "productSpecCharacteristicValue", List.of())));
    }

    /** A ticket item's city, transport type and board number, read from its characteristics; refuses what is unknown. */
    private Map<String, Object> ticket(Object item) {
        Map<String, Object> city = null, type = null;
        String number = null;
        for (Object o : items(map(map(item).get("product")), "productCharacteristic")) {
            Map<String, Object> c = map(o);
            if (REGION.equals(c.get("id"))) city = find(items(transport(), "cities"), str(c.get("valueId")));
            if (TYPE.equals(c.get("id"))) type = find(items(transport(), "transportTypes"), str(c.get("valueId")));
            if (NUMBER.equals(c.get("id"))) number = str(c.get("valueName"));
        }
        if (city == null) throw new ApiError(422, 22604, "Unknown city");
        if (type == null) throw new ApiError(422, 22604, "Unknown transport type");
        if (number == null || !number.matches("\\d{4}")) throw new ApiError(422, 22604, "The board number must have 4 digits");
        return obj("city", city, "type", type, "number", number);
    }

    private static Map<String, Object> find(List<Object> items, String valueId) {
        for (Object o : items) if (map(o).get("valueId").equals(valueId)) return map(o);
        return null;
    }

    private Map<String, Object> price(double amount) {
        return obj("priceType", "oneTime", "price", obj("taxIncludedAmount", obj("unit", server.currency(), "value", amount)));
    }

    private List<Object> characteristics(Map<String, Object> ticket) {
        Map<String, Object> city = map(ticket.get("city")), type = map(ticket.get("type"));
        return List.of(obj("id", REGION, "name", "Region", "valueId", city.get("valueId"), "value", city.get("name"), "valueName", city.get("name")),
                obj("id", TYPE, "name", "Public Transport Type", "valueId", type.get("valueId"), "value", type.get("code"), "valueName", type.get("name")),
                obj("id", NUMBER, "name", "Public Transport Number", "valueId", NUMBER + "_VALUE01", "value", ticket.get("number"), "valueName", ticket.get("number")));
    }

    private Map<String, Object> offeringRef() {
        return obj("id", transport().get("id"), "name", transport().get("name"));
    }

    /** Creates the line's cart (or replaces the items of its cart) with the tickets asked, priced by their city. */
    private Object cart(Req r, String id) {
        Map<String, Object> body = r.json();
        String msisdn = server.line(r, str(map(body.get("publicKey")).get("id")));
        Map<String, Object> carts = map(transport().computeIfAbsent("carts", k -> obj()));
        if (id != null && (carts.get(id) == null || !msisdn.equals(map(carts.get(id)).get("msisdn")))) {
            throw new ApiError(404, 22604, "No shopping cart " + id + " for this line");
        }
        if (id == null) id = "CART-" + next++;
        List<Object> items = new ArrayList<>();
        double total = 0;
        for (Object item : items(body, "cartItem")) {
            Map<String, Object> ticket = ticket(item);
            double amount = num(map(ticket.get("city")).get("price"));
            total += amount;
            items.add(obj("id", map(item).get("id"), "action", "add", "status", "active", "itemPrice", List.of(price(amount)),
                    "product", obj("productCharacteristic", characteristics(ticket), "productPrice", List.of(price(amount))),
                    "productOffering", offeringRef()));
        }
        if (items.isEmpty()) throw new ApiError(422, 22604, "The cart holds no ticket");
        LocalDateTime now = LocalDateTime.now();
        carts.put(id, obj("msisdn", msisdn, "total", BackendServer.round2(total), "items", items.size()));
        return obj("id", id, "channel", obj("id", "MYOAPP"), "publicKey", obj("id", msisdn, "name", "msisdn"), "cartItem", items,
                "cartTotalPrice", List.of(price(BackendServer.round2(total))),
                "validFor", obj("startDateTime", TIME.format(now), "endDateTime", TIME.format(now.plusMinutes(30))));
    }

    /** The line qualifies when its main balance pays all the tickets asked; otherwise each item says why not. */
    private Object qualification(Req r) {
        Map<String, Object> body = r.json();
        String msisdn = server.line(r, str(map(body.get("publicKey")).get("id")));
        List<Object> asked = items(body, "productOfferingQualificationItem");
        double total = 0;
        for (Object item : asked) total += num(map(ticket(item).get("city")).get("price"));
        String refusal = shortBalance(msisdn, total);
        List<Object> items = new ArrayList<>();
        for (Object item : asked) {
            Map<String, Object> ticket = ticket(item);
            items.add(obj("id", map(item).get("id"), "action", "add", "state", "done", "productOffering", offeringRef(),
                    "qualificationItemResult", refusal == null ? "qualified" : "unqualified",
                    "product", obj("productCharacteristic", characteristics(ticket),
                            "productPrice", List.of(price(num(map(ticket.get("city")).get("price"))))),
                    "eligibilityUnavailabilityReason", refusal == null ? List.of() : List.of(obj("code", "22605", "label", refusal))));
        }
        return obj("id", "POQ-" + next++, "state", "done", "publicKey", obj("id", msisdn, "name", "msisdn"),
                "provideAlternative", false, "provideOnlyAvailable", false, "provideUnavailabilityReason", true,
                "qualificationResult", refusal == null ? "qualified" : "unqualified", "channel", obj("id", "MYOAPP"),
                "productOfferingQualificationItem", items);
    }

    private String shortBalance(String msisdn, double amount) {
        // a temporarily suspended line is not qualified for offers
        if ("suspended".equals(server.lineState(msisdn).get("status"))) return "The line is temporarily suspended";
        double left = num(server.mainBalance(msisdn).get("remainingValue"));
        return left + 1e-9 >= amount ? null : String.format("Insufficient balance: %.2f %s needed, %.2f %s available",
                amount, server.currency(), left, server.currency());
    }

    /** Buys the cart's tickets: paid from the main balance (a short balance rejects the order), kept, recorded. */
    private Object order(Req r) {
        Map<String, Object> body = r.json();
        String msisdn = server.line(r, str(map(body.get("publicKey")).get("id")));
        String cartId = null;
        for (Object o : items(body, "relatedEntity")) if ("shoppingCart".equals(map(o).get("@referredType"))) cartId = str(map(o).get("id"));
        Map<String, Object> carts = map(transport().computeIfAbsent("carts", k -> obj())), cart = cartId == null ? null : map(carts.get(cartId));
        if (cart == null || !msisdn.equals(cart.get("msisdn"))) throw new ApiError(404, 22604, "No shopping cart " + cartId + " for this line");
        List<Object> asked = items(body, "orderItem");
        if (asked.size() != (int) num(cart.get("items"))) throw new ApiError(422, 22604, "The order does not match the cart");
        String id = "ORD-" + next++, refusal = shortBalance(msisdn, num(cart.get("total")));
        LocalDateTime now = LocalDateTime.now();
        List<Object> orderItems = new ArrayList<>(), kept = new ArrayList<>();
        for (Object item : asked) {
            Map<String, Object> ticket = ticket(item);
            double amount = num(map(ticket.get("city")).get("price"));
            orderItems.add(obj("id", map(item).get("id"), "action", "add", "name", transport().get("name"), "state", refusal == null ? "completed" : "rejected",
                    "product", obj("productCharacteristic", characteristics(ticket), "productPrice", List.of(price(amount))),
                    "productOffering", offeringRef()));
            String number = String.format("%s%06d", transport().get("ticketPrefix"), (int) num(transport().get("nextTicket")) + kept.size());
            kept.add(obj("id", "TKT-" + number, "status", "active", "ticketDate", TIME.format(now), "ticketNumber", number,
                    "ticketCharacteristic", characteristics(ticket), "ticketEvent", obj("id", "EVT-" + number),
                    "relatedEntity", List.of(obj("id", id, "@referredType", "productOrder")), "publicKey", obj("id", msisdn, "name", "msisdn"),
                    "validFor", obj("startDateTime", TIME.format(now), "endDateTime", TIME.format(now.plusMinutes((long) num(transport().get("validityMinutes"))))),
                    "ticketPrice", List.of(price(amount))));
        }
        if (refusal == null) {
            server.charge(msisdn, num(cart.get("total")));
            carts.remove(cartId);
            transport().put("nextTicket", num(transport().get("nextTicket")) + kept.size());
            map(transport().computeIfAbsent("tickets", k -> obj())).putIfAbsent(msisdn, new ArrayList<>());
            list(map(transport().get("tickets")), msisdn).addAll(kept);
            server.historyApi.record(msisdn, "ETICKET_PURCHASE", String.format("%d public transport ticket(s) bought for %.2f %s",
                    kept.size(), num(cart.get("total")), server.currency()), num(cart.get("total")));
        }
        String message = refusal != null ? refusal : String.format("%d ticket(s) bought for %.2f %s.", kept.size(), num(cart.get("total")), server.currency());
        return obj("id", id, "state", refusal == null ? "completed" : "rejected", "step", "end", "orderDate", TIME.format(now),
                "userMessage", message, "stateReason", refusal == null ? List.of() : List.of(obj("code", "22605", "message", refusal)),
                "channel", obj("id", "MYOAPP"), "publicKey", obj("id", msisdn, "name", "msisdn"), "orderItem", orderItems);
    }

    /** The line's tickets in the state asked (bought, not cancelled) that started by the first time and end after the second. */
    private Object tickets(Req r) {
        String msisdn = server.line(r, r.param("publicKey.id"));
        String startedBy = r.param("validFor.stateDateTime.lte"), endsAfter = r.param("validFor.endDateTime.gte"), state = r.param("state");
        List<Object> out = new ArrayList<>();
        for (Object o : items(map(transport().get("tickets")), msisdn)) {
            Map<String, Object> ticket = map(o), validFor = map(ticket.get("validFor"));
            if (state != null && !state.equals(ticket.get("status"))) continue;
            if (startedBy != null && str(validFor.get("startDateTime")).compareTo(startedBy) > 0) continue;
            if (endsAfter != null && str(validFor.get("endDateTime")).compareTo(endsAfter) < 0) continue;
            out.add(ticket);
        }
        return out;
    }
}
