// Stand-in for the operator's backend: the history of a line's payments and of the actions done on it.
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.BackendServer.now;
import static com.orange.omnis.stubs.backend.Json.items;
import static com.orange.omnis.stubs.backend.Json.list;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the operator's backend: the payments of a line (those the money calls kept under its "payments",
 * from a date on, newest first, found by the line or by the customer's account) and the actions done on a line,
 * kept per line under the state key "actionHistory" (sample actions, and those that the other calls record), each
 * with its price and its status.
 */
final class HistoryApi {
    private final BackendServer server;
    private int nextAction = 1000;

    HistoryApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        switch (r.method + " " + r.path) {
            case "GET /eden/v2/md/v1/payment": return payments(r);
            case "GET /eden/api/telco/action-history-moldova/v1/action": return actions(r);
            default: return null;
        }
    }

    private Object payments(Req r) {
        Map<String, Object> account = server.account(r);
        List<Object> lines = new ArrayList<>();
        if (r.param("account.id") != null) {
            if (!account.get("customerId").equals(r.param("account.id"))) throw new ApiError(403, 403, "Not your account");
            lines.addAll(list(account, "lines"));
        } else {
            lines.add(server.line(r, r.param("publicKey.id")));
        }
        String from = r.param("paymentDate.gte");
        List<Object> out = new ArrayList<>();
        for (Object line : lines) {
            for (Object o : items(server.lineState(str(line)), "payments")) {
                Map<String, Object> p = map(o);
                if (from != null && str(p.get("paymentDate")).compareTo(from) < 0) continue;
                out.add(obj("id", p.get("id"), "status", p.get("status"), "paymentDate", p.get("paymentDate"),
                        "totalAmount", obj("amount", p.get("totalAmountValue"), "units", p.get("totalAmountUnits")),
                        "paymentMethod", p.get("paymentMethod"), "account", obj("id", account.get("customerId")),
                        "channel", obj("name", "MYOAPP")));
            }
        }
        out.sort((a, b) -> str(map(b).get("paymentDate")).compareTo(str(map(a).get("paymentDate"))));
        return out;
    }

    private Object actions(Req r) {
        String msisdn = server.line(r, r.param("publicKey.id"));
        String from = r.param("datetime.gte"), to = r.param("datetime.lte");
        List<Object> out = new ArrayList<>();
        for (Object o : items(map(server.state.get("actionHistory")), msisdn)) {
            String at = str(map(o).get("datetime"));
            if ((from == null || at.compareTo(from) >= 0) && (to == null || at.compareTo(to) <= 0)) out.add(o);
        }
        out.sort((a, b) -> str(map(b).get("datetime")).compareTo(str(map(a).get("datetime"))));
        return out;
    }

    /** Keeps an action done on the line through the app, for its history: its price first ("0" when free), then its status. */
    void record(String msisdn, String name, String text, double price) {
        Map<String, Object> history = map(server.state.get("actionHistory"));
        history.putIfAbsent(msisdn, new ArrayList<>());
        list(history, msisdn).add(obj("id", "ACT-" + nextAction++, "datetime", now().replace("Z", ""),
                "channel", obj("id", "MYOAPP", "name", "My account app"),
                "requestorPublicKey", List.of(obj("name", "msisdn", "id", msisdn)),
                "message", obj("id", name, "value", obj("en", text, "ro", text)),
                "actionCharacteristic", List.of(obj("valueType", "string", "name", "price",
                        "value", price == 0 ? "0" : String.format(Locale.ROOT, "%.2f %s", price, server.currency())),
                        obj("valueType", "string", "name", "status", "value", "done"))));
    }
}
