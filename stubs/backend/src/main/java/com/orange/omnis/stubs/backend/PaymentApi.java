// Stand-in for the operator's backend: invoice, voucher, transfer, payment history calls and card page.
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.BackendServer.esc;
import static com.orange.omnis.stubs.backend.BackendServer.now;
import static com.orange.omnis.stubs.backend.BackendServer.or;
import static com.orange.omnis.stubs.backend.BackendServer.round2;
import static com.orange.omnis.stubs.backend.Json.items;
import static com.orange.omnis.stubs.backend.Json.list;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.num;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import com.orange.omnis.stubs.backend.BackendServer.Resp;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the operator's backend: the money calls (invoices with their details and PDF file, scratch-card
 * vouchers, credit transfer, payment history, credit limit) and the card payment page that the card top-up opens.
 */
final class PaymentApi {
    private static final Pattern INVOICE = Pattern.compile("/flamingo/invoices/v1/invoice/([^/]+)/(details|file)");
    private static final Pattern CREDIT_LIMIT = Pattern.compile("/eden/v2/md/accountManagement/v1/account/([^/]+)/creditLimit(/[^/]+)?");
    private final BackendServer server;
    private int nextPayment = 1000;

    PaymentApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        switch (r.method + " " + r.path) {
            case "GET /flamingo/invoices/v1/invoicesReport": return invoicesReport(r);
            case "POST /eden/api/telco/topupandtransfert/v0/voucherTopUp": return voucherTopUp(r);
            case "POST /eden/api/telco/topupandtransfert/v0/transfer": return transfer(r);
            case "GET /eden/api/telco/payments/v0/paymentsHistory": return payments(r);
            case "GET /topup/card": return cardPage(r.param("webcare_msisdn"), r.param("webcare_amount"), "");
            case "POST /topup/card": return cardTopUp(r.form());
            case "GET /eden/v2/md/accountManagement/v1/account":
                String line = server.line(r, r.param("publicKey.id"));
                return List.of(obj("id", server.account(r).get("customerId"), "creditLimit", server.lineState(line).get("creditLimit") == null ? null : creditLimit(line)));
            default:
                Matcher limit = CREDIT_LIMIT.matcher(r.path);
                if (limit.matches()) return creditLimit(r, limit.group(1), limit.group(2));
                Matcher m = INVOICE.matcher(r.path);
                if (!r.method.equals("GET") || !m.matches()) return null;
                String msisdn = server.line(r, r.param("Identifier-Value"));
                Map<String, Object> invoice = null;
                for (Object o : items(server.lineState(msisdn), "invoices")) if (map(o).get("id").equals(m.group(1))) invoice = map(o);
                if (invoice == null) throw new ApiError(404, 404, "No invoice " + m.group(1) + " for this line");
                return m.group(2).equals("details") ? details(invoice) : pdf(msisdn, invoice);
        }
    }

    /** The line's invoices, newest first, with the amount still due and the date of the next one. */
    private Object invoicesReport(Req r) {
        String msisdn = server.line(r, r.param("Identifier-Value"));
        List<Object> out = new ArrayList<>();
        for (Object o : items(server.lineState(msisdn), "invoices")) {
            Map<String, Object> invoice = map(o);
            double paid = num(invoice.get("paid")), due = round2(total(invoice) - paid);
            out.add(obj("id", invoice.get("id"), "billNo", invoice.get("billNo"), "billDate", invoice.get("billDate"),
                    "amountDue", due, "currency", server.currency(),
                    "status", due <= 0 ? "paid" : paid > 0 ? "partiallyPaid" : "notPaid",
                    "billDocument", obj("id", invoice.get("id"), "urlType", "api", "urlTokens", List.of(
                            obj("name", "Identifier-Value", "value", msisdn), obj("name", "Identifier-Type", "value", "msisdn"))),
                    "paymentDueDate", invoice.get("paymentDueDate")));
        }
        out.sort(Comparator.comparing((Object o) -> str(map(o).get("billDate"))).reversed());
        // before its first bill, a line's next one comes at its renewal
        Object renewal = server.lineState(msisdn).get("nextRenewalDate");
        OffsetDateTime next = !out.isEmpty() ? OffsetDateTime.parse(str(map(out.get(0)).get("billDate"))).plusMonths(1)
                : renewal != null ? OffsetDateTime.parse(str(renewal)) : null;
        return obj("invoices", out, "nextBillDate", next == null ? null : next.toInstant().toString(),
                "currentBillingPeriodEndDate", next == null ? null : next.minusDays(1).toInstant().toString());
    }

    private static double total(Map<String, Object> invoice) {
        double total = 0;
        for (Object item : items(invoice, "items")) total += num(map(item).get("taxIncludedAmount"));
        return round2(total);
    }

    private List<Object> details(Map<String, Object> invoice) {
        List<Object> out = new ArrayList<>();
        for (Object o : items(invoice, "items")) {
            out.add(obj("name", map(o).get("name"), "taxIncludedAmount", map(o).get("taxIncludedAmount"), "currency", server.currency()));
        }
        return out;
    }

    /** The invoice as a one-page PDF written from its lines. */
    private Resp pdf(String msisdn, Map<String, Object> invoice) {
        List<String> text = new ArrayList<>(List.of("Invoice " + invoice.get("billNo"), "Line " + msisdn,
                "Date " + str(invoice.get("billDate")).substring(0, 10), ""));
        for (Object o : items(invoice, "items")) {
            text.add(String.format("%-44s %10.2f %s", map(o).get("name"), num(map(o).get("taxIncludedAmount")), server.currency()));
        }
        text.add("");
        text.add(String.format("Total %.2f, paid %.2f, due %.2f %s", total(invoice), num(invoice.get("paid")),
                round2(total(invoice) - num(invoice.get("paid"))), server.currency()));
        Resp resp = Resp.pdf(text);
        resp.headers.put("Content-Disposition", "attachment; filename=\"invoice-" + invoice.get("billNo") + ".pdf\"");
        return resp;
    }

    /** The spending limit of a postpaid line: its value and the values the customer may choose. */
    private Map<String, Object> creditLimit(String msisdn) {
        Map<String, Object> limit = map(server.lineState(msisdn).get("creditLimit"));
        if (limit == null) throw new ApiError(404, 404, "This line has no credit limit");
        return obj("id", "CL-" + msisdn, "currentValue", limit.get("currentValue"), "availableValue", limit.get("availableValue"));
    }

    /** Reads or changes the line's credit limit; a change moves the main balance's spending room by the difference. */
    private Object creditLimit(Req r, String accountId, String limitId) {
        String msisdn = server.line(r, r.param("publicKey.id"));
        if (!accountId.equals(server.account(r).get("customerId"))) throw new ApiError(404, 404, "Unknown account " + accountId);
        if (limitId == null && r.method.equals("GET")) return creditLimit(msisdn);
        if (limitId == null || !r.method.equals("PATCH") || !limitId.equals("/CL-" + msisdn)) return null;
        Map<String, Object> limit = map(server.lineState(msisdn).get("creditLimit"));
        String value = str(r.json().get("currentValue"));
        if (!items(limit, "availableValue").contains(value)) throw new ApiError(422, 22605, "This credit limit cannot be chosen");
        server.charge(msisdn, num(limit.get("currentValue")) - num(value));
        limit.put("currentValue", value);
        return creditLimit(msisdn);
    }

    /** A scratch-card voucher credits the beneficiary's main balance once. */
    private Object voucherTopUp(Req r) {
        server.line(r, r.param("Identifier-Value"));
        Map<String, Object> body = r.json();
        String beneficiary = beneficiary(body);
        Object value = map(server.state.get("vouchers")).remove(str(body.get("voucher")).replaceAll("\\D", ""));
        if (value == null) throw new ApiError(422, 22605, "This voucher code is not valid or has already been used");
        server.topUp(beneficiary, num(value));
        record(beneficiary, num(value), "voucher", "voucher");
        return obj();
    }

    private String beneficiary(Map<String, Object> body) {
        Map<String, Object> receiver = map(body.get("identifierReceiver"));
        String line = server.servedLine(receiver == null ? null : str(receiver.get("value")));
        if (line == null) throw new ApiError(404, 22604, "Unknown beneficiary number");
        return line;
    }

    /** Moves credit from the caller's main balance to the beneficiary's. */
    private Object transfer(Req r) {
        String sender = server.line(r, r.param("Identifier-Value"));
        Map<String, Object> body = r.json();
        String beneficiary = beneficiary(body);
        if (beneficiary.equals(sender)) throw new ApiError(422, 22605, "Credit cannot be transferred to the same line");
        if (!or(str(body.get("transferType")), "credit").equals("credit")) throw new ApiError(422, 22605, "Only credit can be transferred");
        double amount = body.get("amount") == null ? 0 : round2(num(body.get("amount")));
        if (!(amount > 0)) throw new ApiError(422, 22605, "Invalid amount");
        server.charge(sender, amount);
        server.charge(beneficiary, -amount);
        return obj("userMessage", String.format("%.2f %s transferred to %s.", amount, server.currency(), beneficiary));
    }

    private Object payments(Req r) {
        String msisdn = server.line(r, r.param("Identifier-Value")), method = r.param("paymentMethodName");
        List<Object> out = new ArrayList<>();
        for (Object o : items(server.lineState(msisdn), "payments")) {
            if (method == null || method.equals(map(map(o).get("paymentMethod")).get("name"))) out.add(o);
        }
        return out;
    }

    private void record(String msisdn, double amount, String type, String name) {
        list(server.lineState(msisdn), "payments").add(0, obj("id", "PAY-" + nextPayment++, "status", "Completed",
                "totalAmountValue", amount, "totalAmountUnits", server.currency(), "paymentMethod", obj("type", type, "name", name),
                "paymentDate", now()));
    }

    private Resp cardPage(String msisdn, String amount, String message) {
        return Resp.html(message.isEmpty() ? 200 : 422, "<h1>Top up by card</h1><p>" + esc(message) + "</p>"
                + "<form method='post' action='/topup/card'><p>Phone number <input name='msisdn' value='" + esc(msisdn) + "'></p>"
                + "<p>Amount (" + server.currency() + ") <input name='amount' value='" + esc(amount) + "'></p>"
                + "<p>Card number <input name='card'></p><p><button type='submit'>Pay</button></p></form>");
    }

    /** The card payment page's form: a valid card number credits the line and is kept in its payment history. */
    private Resp cardTopUp(Map<String, String> form) {
        String msisdn = server.servedLine(form.get("msisdn")), card = or(form.get("card"), "").replaceAll("[ -]", "");
        double amount;
        try {
            amount = round2(Double.parseDouble(or(form.get("amount"), "0")));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        String refusal = msisdn == null ? "Unknown phone number" : !(amount > 0) ? "Invalid amount"
                : !validCard(card) ? "The card number is not valid" : null;
        if (refusal != null) return cardPage(form.get("msisdn"), form.get("amount"), refusal);
        server.topUp(msisdn, amount);
        record(msisdn, amount, "bankCard", str(server.state.get("cardPaymentMethodName")));
        return Resp.html(200, String.format("<h1>Payment accepted</h1><p>%.2f %s added to %s. Balance: %.2f %s.</p>",
                amount, server.currency(), msisdn, num(server.mainBalance(msisdn).get("remainingValue")), server.currency()));
    }

    /** A card number: 12 to 19 digits whose Luhn check digit holds. */
    static boolean validCard(String card) {
        return card.matches("\\d{12,19}") && luhn(card);
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int k = 0; k < digits.length(); k++) {
            int d = digits.charAt(digits.length() - 1 - k) - '0';
            sum += k % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }
}
