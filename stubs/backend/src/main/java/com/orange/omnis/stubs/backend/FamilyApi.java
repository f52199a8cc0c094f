// Stand-in for the operator's backend: data sharing with family members, installments and insurance.
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.Json.items;
import static com.orange.omnis.stubs.backend.Json.list;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.num;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the operator's backend, state key "family": the data a line may share with the members of its
 * family group ("dataSharing", by sender line: members and the offer's whole-GB bounds; the data leaves the
 * sender's data balances and is granted to the member) and the devices bought in installments and their
 * insurance ("installments", "insurance", by line; the time left is counted from the termination date).
 */
final class FamilyApi {
    private static final long GB = 1024L * 1024 * 1024, MB = 1024L * 1024;
    private final BackendServer server;

    FamilyApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        switch (r.method + " " + r.path) {
            case "GET /eden/v2/md/dataTransfer/v1/transferOption": return List.of(transferOption(server.line(r, r.param("publicKey.id"))));
            case "POST /eden/v2/md/dataTransfer/v1/transfer": return transfer(r, server.line(r, r.param("publicKey.id")));
            case "GET /eden/v2/md/commitmentInfo/v1/installments": return commitments(r, "installments");
            case "GET /eden/v2/md/commitmentInfo/v1/insurance": return commitments(r, "insurance");
            default: return null;
        }
    }

    private Map<String, Object> family() {
        return map(server.state.get("family"));
    }

    /** The sender's option: active with its members and bounds, inactive without a family group. */
    private Map<String, Object> transferOption(String msisdn) {
        Map<String, Object> group = map(map(family().get("dataSharing")).get(msisdn));
        Map<String, Object> option = obj("id", "DT-" + msisdn, "name", "Data transfer", "transferType", "data");
        if (group == null) {
            option.putAll(obj("status", "inactive", "description", "Create a family group to share your data."));
            return option;
        }
        List<Object> receivers = new ArrayList<>();
        for (Object member : items(group, "members")) receivers.add(obj("value", member, "type", "msisdn"));
        long left = (long) (dataLeftMb(msisdn) * MB / GB);
        long max = Math.min(left, (long) num(group.get("maxGb"))), min = (long) num(group.get("minGb"));
        option.putAll(obj("status", "active", "description", group.get("description"),
                "transferCharacteristics", obj("maxQuantityTransferable", max * GB, "minQuantityTransferable", min * GB,
                        "rangeQuantityTransferable", GB, "unit", "B", "identifierReceivers", receivers)));
        if (max < min) {
            option.putAll(obj("unavailabilityReason", "OMD-ERR-10063",
                    "unavailabilityReasonUserMessage", "You have less than " + min + " GB of data left to share."));
        }
        return option;
    }

    private List<Map<String, Object>> dataBalances(String msisdn) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(server.lineState(msisdn), "balances")) if ("data".equals(map(o).get("balanceUsageType"))) out.add(map(o));
        return out;
    }

    private double dataLeftMb(String msisdn) {
        double mb = 0;
        for (Map<String, Object> b : dataBalances(msisdn)) mb += num(b.get("remainingValue")) * unitMb(str(b.get("unit")));
        return mb;
    }

    private static double unitMb(String unit) {
        return "GB".equals(unit) ? 1024 : "KB".equals(unit) ? 1 / 1024.0 : 1;
    }

    /** Takes the amount from the sender's data balances, in order, and grants it to the member as a balance of its own. */
    private Object transfer(Req r, String msisdn) {
        Map<String, Object> body = r.json(), receiver = map(body.get("identifierReceiver"));
        Map<String, Object> group = map(map(family().get("dataSharing")).get(msisdn));
        String to = receiver == null ? null : server.servedLine(str(receiver.get("value")));
        if (group == null) throw new ApiError(422, 22605, "This line has no family group");
        if (to == null || !items(group, "members").contains(to)) throw new ApiError(422, 22604, "This number is not in your family group");
        if (!"data".equals(body.get("transferType")) || !"B".equals(body.get("unit"))) throw new ApiError(400, 400, "Only data in bytes is transferred");
        long amount = (long) num(body.get("amount"));
        if (amount <= 0 || amount % GB != 0 || amount / GB < num(group.get("minGb")) || amount / GB > num(group.get("maxGb"))) {
            throw new ApiError(422, 22605, "The amount must be whole GB between " + group.get("minGb") + " and " + group.get("maxGb"));
        }
        double mb = amount / (double) MB;
        if (dataLeftMb(msisdn) + 1e-9 < mb) {
            throw new ApiError(422, 22605, String.format("Insufficient data: %d GB asked, %.0f MB left", amount / GB, dataLeftMb(msisdn)));
        }
        double rest = mb;
        for (Map<String, Object> b : dataBalances(msisdn)) {
            double f = unitMb(str(b.get("unit"))), take = Math.min(rest, num(b.get("remainingValue")) * f);
            b.put("remainingValue", BackendServer.round2(num(b.get("remainingValue")) - take / f));
            rest -= take;
        }
        Map<String, Object> gift = null;
        for (Map<String, Object> b : dataBalances(to)) if (("transfer:" + msisdn).equals(b.get("origin"))) gift = b;
        if (gift == null) {
            gift = obj("id", "transfer-" + msisdn, "name", "Data from " + msisdn, "balanceUsageType", "data", "unit", "MB",
                    "remainingValue", 0.0, "usedValue", 0.0, "isMainBalance", false, "isUnlimited", false, "balanceType", "unitary",
                    "balanceDisplayLevels", List.of("level3"), "validFor", obj("startDateTime", BackendServer.now(),
                            "endDateTime", server.lineState(to).get("nextRenewalDate")), "origin", "transfer:" + msisdn);
            list(server.lineState(to), "balances").add(gift);
        }
        gift.put("remainingValue", num(gift.get("remainingValue")) + mb);
        return obj("status", "Completed", "identifierReceiver", obj("value", to, "type", "msisdn"), "transferType", "data",
                "amount", amount, "unit", "B", "userMessage", (amount / GB) + " GB have been sent to " + to + ".");
    }

    /** The line's contracts of that kind that are not over, with the whole months left until their termination. */
    private List<Object> commitments(Req r, String kind) {
        String msisdn = server.line(r, r.param("publicKey.id"));
        LocalDate today = LocalDate.now();
        List<Object> out = new ArrayList<>();
        for (Object o : items(map(family().get(kind)), msisdn)) {
            Map<String, Object> c = Json.copy(map(o));
            LocalDate end = LocalDate.parse(str(c.get("terminationDate")).substring(0, 10));
            if (end.isBefore(today)) continue;
            c.put("remainingTime", obj("value", ChronoUnit.MONTHS.between(today, end), "unit", "month"));
            c.put("lineStatus", server.lineState(msisdn).get("status"));
            if (kind.equals("installments")) c.put("publicKey", obj("name", "msisdn", "id", msisdn));
            out.add(c);
        }
        return out;
    }
}
