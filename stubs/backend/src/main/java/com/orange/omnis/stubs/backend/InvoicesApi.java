// Stand-in for the operator's backend: the invoices of a postpaid line, their details and their files (PDF).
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
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the operator's backend: the invoices report of a line (state key "invoices" of the line: each bill
 * with its items and what was paid of it), the details of one invoice and its file, a one-page PDF written from it.
 * The amount due of a bill is the sum of its items; its status follows what was paid.
 */
final class InvoicesApi {
    private static final Pattern INVOICE = Pattern.compile("/flamingo/invoices/v1/invoice/([^/]+)/(details|file)");
    private final BackendServer s;

    InvoicesApi(BackendServer s) {
        this.s = s;
    }

    Object handle(Req r) {
        if (!r.method.equals("GET")) return null;
        if (r.path.equals("/flamingo/invoices/v1/invoicesReport")) return report(s.line(r, r.q("Identifier-Value")));
        Matcher m = INVOICE.matcher(r.path);
        if (!m.matches()) return null;
        Map<String, Object> invoice = invoice(r, m.group(1));
        return m.group(2).equals("details") ? details(invoice) : file(invoice);
    }

    private Object report(String msisdn) {
        List<Object> out = new ArrayList<>();
        String last = null;
        for (Object o : items(s.lineState(msisdn), "invoices")) {
            Map<String, Object> i = map(o);
            double due = total(i), paid = num(i.get("paid"));
            out.add(obj("id", i.get("id"), "billNo", i.get("billNo"), "billDate", i.get("billDate"), "amountDue", due,
                    "currency", s.currency(), "status", paid + 1e-9 >= due ? "paid" : paid > 0 ? "partiallyPaid" : "notPaid",
                    "billDocument", obj("id", i.get("id"), "urlType", "api"), "paymentDueDate", i.get("paymentDueDate")));
            if (last == null || str(i.get("billDate")).compareTo(last) > 0) last = str(i.get("billDate"));
        }
        // the next bill comes a month after the last one; the current period ends the day before
        Instant next = last == null ? null : Instant.parse(last).atZone(ZoneOffset.UTC).plusMonths(1).toInstant();
        return obj("invoices", out, "nextBillDate", next == null ? null : next.toString(),
                "currentBillingPeriodEndDate", next == null ? null : next.minusSeconds(86400).toString());
    }

    /** The caller's invoice of that id, on any of its lines. */
    private Map<String, Object> invoice(Req r, String id) {
        for (Object l : list(s.account(r), "lines")) {
            for (Object o : items(s.lineState(str(l)), "invoices")) if (map(o).get("id").equals(id)) return map(o);
        }
        throw new ApiError(404, 404, "No invoice " + id);
    }

    private static double total(Map<String, Object> invoice) {
        double sum = 0;
        for (Object item : items(invoice, "items")) sum += num(map(item).get("taxIncludedAmount"));
        return BackendServer.round2(sum);
    }

    private Object details(Map<String, Object> invoice) {
        List<Object> out = new ArrayList<>();
        for (Object item : items(invoice, "items")) {
            out.add(obj("name", map(item).get("name"), "taxIncludedAmount", map(item).get("taxIncludedAmount"), "currency", s.currency()));
        }
        return out;
    }

    private Resp file(Map<String, Object> invoice) {
        List<String> text = new ArrayList<>(List.of("Invoice " + invoice.get("billNo"), "Date " + str(invoice.get("billDate")).substring(0, 10), ""));
        for (Object item : items(invoice, "items")) {
            text.add(String.format("%s: %.2f %s", map(item).get("name"), num(map(item).get("taxIncludedAmount")), s.currency()));
        }
        text.add(String.format("Total %.2f %s, paid %.2f %s", total(invoice), s.currency(), num(invoice.get("paid")), s.currency()));
        return Resp.pdf(text);
    }
}
