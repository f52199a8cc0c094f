// Stand-in for the operator's backend: extra consumption of a line, business events, and contract documents (PDF).
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.Json.items;
import static com.orange.omnis.stubs.backend.Json.list;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.num;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import com.orange.omnis.stubs.backend.BackendServer.Resp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the operator's backend: a line's extra consumption (its money balance and its out-of-bundle usage,
 * state key "extraUsage" of the line, as buckets, with the lines of the customer), the business events the app
 * posts (kept under "businessEvents"), and one contract document per line of the customer, whose attachment is a
 * one-page PDF written from the line and its offer. A contract is dated when it is first listed.
 */
final class ExtraConsumptionDocumentsApi {
    private static final String ATTACHMENT = "/eden/api/telco/document-management/v2/attachment/";
    private final BackendServer server;

    ExtraConsumptionDocumentsApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        switch (r.method + " " + r.path) {
            case "GET /eden/api/telco/extra-consumption/v1/line": return extraConsumption(r, server.line(r, r.param("msisdn")));
            case "POST /eden/api/telco/business-event/v1/event":
                Map<String, Object> event = r.json();
                if (event.get("useCaseStep") == null || event.get("traceID") == null) throw new ApiError(400, 400, "Incomplete event");
                list(server.state, "businessEvents").add(event);
                return new Resp(201, "application/json", new byte[0]);
            case "GET /eden/api/telco/document-management/v2/document": return documents(r);
            default:
                return r.method.equals("GET") && r.path.startsWith(ATTACHMENT) ? contract(r, r.path.substring(ATTACHMENT.length())) : null;
        }
    }

    private Map<String, Object> offer(String msisdn) {
        for (Object o : list(server.state, "offers")) if (map(o).get("id").equals(server.lineState(msisdn).get("offerId"))) return map(o);
        return obj();
    }

    private Object extraConsumption(Req r, String msisdn) {
        Map<String, Object> offer = offer(msisdn), main = server.mainBalance(msisdn);
        boolean prepaid = "prepaid".equals(offer.get("ratingType"));
        double extra = num(server.lineState(msisdn).getOrDefault("extraUsage", 0));
        // the extra usage runs since the last bill
        String since = null;
        for (Object i : items(server.lineState(msisdn), "invoices")) {
            if (since == null || str(map(i).get("billDate")).compareTo(since) > 0) since = str(map(i).get("billDate"));
        }
        List<Object> lines = new ArrayList<>();
        for (Object l : list(server.account(r), "lines")) {
            lines.add(obj("msisdn", l, "type", offer(str(l)).get("dashboardType"), "offeringName", offer(str(l)).get("name")));
        }
        return obj("msisdn", msisdn, "type", offer.get("dashboardType"), "offeringName", offer.get("name"),
                "customUserId", server.account(r).get("customerId"), "ratingType", offer.get("ratingType"), "lines", lines,
                "buckets", List.of(
                        bucket(prepaid ? "0" : "web-account-info_sold_money", str(main.get("name")), num(main.get("remainingValue")), null),
                        bucket("web-account-extra-usage-consumption", "Extra consumption", extra, since),
                        bucket("web-account-extra-usage-consumption-line", "Extra consumption of the line", extra, since)));
    }

    private Map<String, Object> bucket(String id, String name, double value, String from) {
        Map<String, Object> bucket = obj("id", id, "name", name, "unit", server.currency(), "remainingValue", value);
        if (from != null) bucket.put("fromDate", from);
        return bucket;
    }

    private Object documents(Req r) {
        Map<String, Object> account = server.account(r);
        if (!account.get("customerId").equals(r.param("characteristic.value"))) throw new ApiError(403, 403, "Not your account");
        List<Object> out = new ArrayList<>();
        for (Object l : list(account, "lines")) {
            Map<String, Object> line = server.lineState(str(l));
            line.putIfAbsent("contractDate", BackendServer.now().replace("Z", ""));
            out.add(obj("id", "DOC-" + l, "name", "Contract " + l, "documentType", "contract", "status", "signed",
                    "creationDate", line.get("contractDate"),
                    "characteristic", List.of(obj("id", "account.id", "value", account.get("customerId"))),
                    "attachment", List.of(obj("id", "ATT-" + l, "name", "Contract " + offer(str(l)).get("name"), "attachmentType", "pdf"))));
        }
        return out;
    }

    private Resp contract(Req r, String attachmentId) {
        String msisdn = attachmentId.startsWith("ATT-") ? server.line(r, attachmentId.substring(4)) : null;
        if (msisdn == null || !server.lineState(msisdn).containsKey("contractDate")) throw new ApiError(404, 404, "No attachment " + attachmentId);
        Map<String, Object> offer = offer(msisdn), price = map(offer.get("productOfferingPrice"));
        List<String> text = List.of("Contract", "Customer " + server.account(r).get("customerId"), "Line " + msisdn,
                "Date " + str(server.lineState(msisdn).get("contractDate")).substring(0, 10), "",
                "Offer " + offer.get("name") + ": " + offer.get("description"),
                String.format("Price %.2f %s, %s", num(price.get("price")), price.get("currency"), price.get("recurringChargePeriod")));
        return Resp.pdf(text);
    }
}
