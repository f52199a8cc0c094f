// Stand-in for the operator's backend: the temporary suspension of a line and its reactivation, as process flows.
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.BackendServer.now;
import static com.orange.omnis.stubs.backend.Json.items;
import static com.orange.omnis.stubs.backend.Json.list;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.num;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the operator's backend: the temporary suspension process (state key "suspension"). A process flow
 * is a chain of tasks that the customer completes one by one: an active line chooses a period and a payment method
 * and confirms (the monthly fee is paid from the main balance or with loyalty points, the line becomes "suspended"
 * until the end of the period); a suspended line chooses to be reactivated (now, or on its next billing day) or to
 * extend the suspension; a reactivated line comes back on the plan it chooses among the plans of its kind (the
 * subscription catalogue). The last task tells the outcome (its state and reason); what is done is recorded in the
 * line's action history.
 */
final class SuspensionApi {
    private static final String BASE = "/eden/api/telco/process-flow-management/v1/";
    private static final String REACTIVATE = "MNPF_TS_REACTIVATION_SUBSCRIPTION_SPEC_2006";
    private static final String PERIOD = "CH_30111_MONTHS_PERIOD", PAYMENT = "CH_30112_PAYMENT_METHOD";
    private static final String TIME = "CH_30109_ACTIVATION_TIME", FLOW = "CH_50016_FLOW_ID", PRODUCT = "CH_50008_PRODUCT";
    private final BackendServer server;
    private int next = 1;

    SuspensionApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        String route = r.method + " " + r.path;
        if (route.equals("GET " + BASE + "processFlowSpecification")) return specifications(r);
        // the process flow API serves the eSIM's flows too (EsimApi): this class answers only about its own
        if (r.path.startsWith(BASE) && !ours(r)) return null;
        if (route.equals("GET " + BASE + "processFlow")) return activeFlows(r);
        if (route.equals("POST " + BASE + "processFlow")) return start(r);
        if (route.startsWith("GET " + BASE + "processFlow/")) return flowDto(flow(r, r.path.substring(BASE.length() + 12)));
        if (route.startsWith("GET " + BASE + "taskFlow/")) return taskDto(task(r, r.path.substring(BASE.length() + 9)));
        if (route.startsWith("PATCH " + BASE + "taskFlow/")) return patch(r, task(r, r.path.substring(BASE.length() + 9)));
        if (route.equals("GET /eden/api/telco/product-inventory/v3/product")) return products(r);
        if (route.equals("GET /eden/api/telco/product-catalog/v3/productOffering/" + data().get("catalogId"))) return catalog(r);
        return null;
    }

    /** Whether the process flow call is about a suspension: the list by line, a start of its process, its flows and tasks. */
    private boolean ours(Req r) {
        String rest = r.path.substring(BASE.length()), id = rest.substring(rest.indexOf('/') + 1);
        if (rest.equals("processFlow")) return r.method.equals("GET") ? r.param("publicKey.id") != null
                : data().get("specificationId").equals(map(r.json().get("processFlowSpecification")).get("id"));
        Map<String, Object> flows = map(data().computeIfAbsent("processFlows", k -> obj()));
        if (rest.startsWith("processFlow/")) return flows.containsKey(id);
        for (Object o : flows.values()) for (Object task : items(map(o), "tasks")) if (map(task).get("id").equals(id)) return true;
        return false;
    }

    private Map<String, Object> data() {
        return map(server.state.get("suspension"));
    }

    private static String national(String msisdn) {
        return msisdn.substring(msisdn.length() - 8);
    }

    /** The line's suspension (since, until), null when it is not suspended; a suspension whose end has passed ends. */
    private Map<String, Object> suspension(String msisdn) {
        Map<String, Object> lines = map(data().computeIfAbsent("lines", k -> obj())), sus = map(lines.get(msisdn));
        if (sus != null && LocalDate.parse(str(sus.get("until"))).isBefore(LocalDate.now())) {
            lines.remove(msisdn);
            server.lineState(msisdn).put("status", "active");
            return null;
        }
        return sus;
    }

    private Map<String, Object> offer(String msisdn) {
        for (Object o : list(server.state, "offers")) if (map(o).get("id").equals(server.lineState(msisdn).get("offerId"))) return map(o);
        throw new ApiError(422, 22604, "No plan on this line");
    }

    /** The main process this line may start: the temporary suspension, for the plans of the kinds it is offered to. */
    private Object specifications(Req r) {
        List<Object> out = new ArrayList<>();
        if (offered(server.line(r, r.param("publicKey.id")))) out.add(spec());
        return out;
    }

    private boolean offered(String msisdn) {
        return items(data(), "ratingTypes").contains(offer(msisdn).get("ratingType"));
    }

    private Map<String, Object> spec() {
        return obj("id", data().get("specificationId"), "@type", "ProcessFlowSpecification", "specificationType", "mainProcessSpec",
                "name", data().get("name"), "description", data().get("name"));
    }

    private Object activeFlows(Req r) {
        String msisdn = server.line(r, r.param("publicKey.id")), state = r.param("state");
        List<Object> out = new ArrayList<>();
        for (Object o : map(data().computeIfAbsent("processFlows", k -> obj())).values()) {
            Map<String, Object> f = map(o);
            if (f.get("msisdn").equals(msisdn) && (state == null || state.equals(f.get("state")))) {
                out.add(obj("id", f.get("id"), "processFlowSpecification", spec(), "state", f.get("state")));
            }
        }
        return out;
    }

    /** Starts the process: a suspended line first chooses what to do, an active line chooses its period. */
    private Object start(Req r) {
        Map<String, Object> body = r.json();
        String msisdn = server.line(r, str(map(body.get("publicKey")).get("id")));
        if (!data().get("specificationId").equals(map(body.get("processFlowSpecification")).get("id"))) {
            throw new ApiError(422, 22604, "Unknown process " + map(body.get("processFlowSpecification")).get("id"));
        }
        if (!offered(msisdn)) throw new ApiError(422, 22605, "The temporary suspension is not offered with this plan");
        Map<String, Object> offer = offer(msisdn);
        Map<String, Object> flow = obj("id", "PF-" + next++, "msisdn", msisdn, "state", "active", "tasks", new ArrayList<>(),
                "characteristic", new ArrayList<>(List.of(obj("id", PRODUCT, "name", "Subscription", "valueType", "object",
                        "configurable", false, "value", obj("productOffering", obj("id", offer.get("id"), "name", offer.get("name")))))));
        map(data().computeIfAbsent("processFlows", k -> obj())).put(str(flow.get("id")), flow);
        addTask(flow, suspension(msisdn) != null ? "task_select_flow" : "task_select_period");
        return flowDto(flow);
    }

    private Map<String, Object> addTask(Map<String, Object> flow, String title) {
        Map<String, Object> task = obj("id", "TF-" + next++, "title", title, "state", "active", "startDate", now(), "flow", flow.get("id"));
        list(flow, "tasks").add(task);
        return task;
    }

    private Map<String, Object> flow(Req r, String id) {
        Map<String, Object> flow = map(map(data().computeIfAbsent("processFlows", k -> obj())).get(id));
        if (flow == null) throw new ApiError(404, 404, "No process flow " + id);
        server.line(r, str(flow.get("msisdn")));
        return flow;
    }

    private Map<String, Object> task(Req r, String id) {
        for (Object o : map(data().computeIfAbsent("processFlows", k -> obj())).values()) {
            for (Object task : items(map(o), "tasks")) {
                if (map(task).get("id").equals(id)) {
                    server.line(r, str(map(o).get("msisdn")));
                    return map(task);
                }
            }
        }
        throw new ApiError(404, 404, "No task flow " + id);
    }

    private Map<String, Object> flowOf(Map<String, Object> task) {
        return map(map(data().get("processFlows")).get(str(task.get("flow"))));
    }

    private Map<String, Object> taskSpec(Map<String, Object> task) {
        Map<String, Object> text = map(map(data().get("tasks")).get(str(task.get("title"))));
        return obj("id", text.get("id"), "@type", "TaskFlowSpecification", "specificationType", "taskSpec",
                "name", text.get("name"), "description", text.get("description"));
    }

    private Map<String, Object> taskRef(Map<String, Object> task) {
        return obj("id", task.get("id"), "taskFlowSpecification", taskSpec(task), "state", task.get("state"),
                "completionMethod", "manual", "isMandatory", true);
    }

    private Map<String, Object> flowDto(Map<String, Object> flow) {
        List<Object> tasks = new ArrayList<>();
        for (Object o : items(flow, "tasks")) tasks.add(taskRef(map(o)));
        return obj("id", flow.get("id"), "state", flow.get("state"), "characteristic", flow.get("characteristic"),
                "publicKey", obj("id", national(str(flow.get("msisdn"))), "name", "msisdn"), "taskFlow", tasks);
    }

    private static Map<String, Object> value(String id, String type, Object value, String name) {
        return obj("id", id, "valueType", type, "value", value, "name", name, "configurable", true);
    }

    private static Map<String, Object> use(String id, String name, List<Object> values) {
        return obj("id", id, "name", name, "valueType", "CharacteristicArray", "configurable", true, "minCardinality", 1,
                "maxCardinality", 1, "value", values);
    }

    /** The values the task offers, keyed by characteristic. */
    private List<Object> uses(Map<String, Object> task, String msisdn) {
        String title = str(task.get("title"));
        List<Object> out = new ArrayList<>();
        if (title.equals("task_select_flow")) {
            List<Object> flows = new ArrayList<>();
            for (Object o : items(data(), "flows")) flows.add(value(str(map(o).get("id")), "CharacteristicString", map(o).get("id"), str(map(o).get("name"))));
            out.add(use(FLOW, "Choose", flows));
            Map<String, Object> sus = suspension(msisdn);
            if (sus != null) out.add(obj("id", "CH_5033_PRODUCT_TERMINATION_DATE", "name", "Suspended until", "valueType", "CharacteristicDate",
                    "configurable", false, "value", sus.get("until")));
        } else if (title.equals("task_select_period")) {
            List<Object> periods = new ArrayList<>();
            int k = 1;
            for (Object m : items(data(), "periods")) {
                int months = (int) num(m);
                periods.add(value(String.format("%s_VALUE%02d", PERIOD, k++), "CharacteristicNumber", String.valueOf(months),
                        months + (months == 1 ? " month" : " months") + String.format(", %.2f %s", months * num(data().get("monthlyFee")), server.currency())));
            }
            out.add(use(PERIOD, "Period", periods));
        } else if (title.equals("task_select_payment_method")) {
            List<Object> methods = new ArrayList<>();
            for (Object o : items(data(), "paymentMethods")) methods.add(value(str(map(o).get("id")), "CharacteristicString", map(o).get("pays"), str(map(o).get("name"))));
            out.add(use(PAYMENT, "Payment method", methods));
            out.add(obj("id", "CH_50032_LOYALTY_SUM", "name", "Your loyalty points:", "valueType", "CharacteristicNumber",
                    "configurable", false, "value", String.format("%.0f", points(msisdn))));
        } else if (title.equals("task_select_activation_time")) {
            List<Object> times = new ArrayList<>();
            for (Object o : items(data(), "activationTimes")) times.add(value(str(map(o).get("id")), "CharacteristicString", map(o).get("when"), str(map(o).get("name"))));
            out.add(use(TIME, "When", times));
        } else if (title.equals("task_notification_without_confirm")) {
            out.add(use("CH_50005_IS_DISPLAYED", "Displayed", List.of(
                    obj("id", "CH_50005_IS_DISPLAYED_VALUE01", "valueType", "CharacteristicBoolean", "value", true, "configurable", true),
                    obj("id", "CH_50005_IS_DISPLAYED_VALUE02", "valueType", "CharacteristicBoolean", "value", false, "configurable", true))));
        }
        return out;
    }

    private double points(String msisdn) {
        return num(map(data().computeIfAbsent("loyaltyPoints", k -> obj())).get(msisdn));
    }

    private Object taskDto(Map<String, Object> task) {
        Map<String, Object> flow = flowOf(task);
        List<Object> tasks = items(flow, "tasks"), relations = new ArrayList<>();
        int at = tasks.indexOf(task);
        if (at > 0) relations.add(obj("relationshipType", "prevTask", "taskFlow", taskRef(map(tasks.get(at - 1)))));
        if (at + 1 < tasks.size()) relations.add(obj("relationshipType", "nextTask", "taskFlow", taskRef(map(tasks.get(at + 1)))));
        String msisdn = str(flow.get("msisdn"));
        return obj("id", task.get("id"), "state", task.get("state"), "characteristic", task.get("characteristic"),
                "processFlowRelationship", List.of(obj("relationshipType", "parent",
                        "processFlow", obj("id", flow.get("id"), "processFlowSpecification", spec(), "state", flow.get("state")))),
                "taskFlowSpecification", taskSpec(task), "channel", obj("id", "MYOAPP"), "completionMethod", "manual",
                "taskFlowRelationship", relations, "@type", "TaskFlow", "title", task.get("title"),
                "taskFlowSpecCharValueUse", uses(task, msisdn), "isMandatory", true, "startDate", task.get("startDate"),
                "publicKey", obj("id", national(msisdn), "name", "msisdn"), "completionDate", task.get("completionDate"));
    }

    /** The customer's answer to the active task: checked against what it offers, kept, and the next task made. */
    private Object patch(Req r, Map<String, Object> task) {
        Map<String, Object> body = r.json(), flow = flowOf(task);
        if (!"active".equals(task.get("state"))) throw new ApiError(422, 22605, "The task " + task.get("id") + " is " + task.get("state"));
        String msisdn = str(flow.get("msisdn"));
        if ("cancelled".equals(body.get("state"))) {
            task.put("state", "cancelled");
            flow.put("state", "cancelled");
            return taskDto(task);
        }
        Map<String, Object> answer = map(items(body, "characteristic").isEmpty() ? null : items(body, "characteristic").get(0));
        if (answer == null) throw new ApiError(400, 400, "No characteristic");
        String title = str(task.get("title")), id = str(answer.get("id"));
        Map<String, Object> chosen = null;
        if (title.equals("task_select_subscription")) {
            // the plan to come back to: the line's plan (no offering sent) or one of the catalogue
            Map<String, Object> sent = map(map(answer.get("value")).get("productOffering"));
            Map<String, Object> offer = sent == null ? offer(msisdn) : null;
            for (Object o : catalogOffers(msisdn)) if (sent != null && map(o).get("id").equals(sent.get("id"))) offer = map(o);
            if (!PRODUCT.equals(id) || offer == null) throw new ApiError(422, 22604, "Not a plan of the catalogue");
            map(items(flow, "characteristic").get(0)).put("value", obj("productOffering", obj("id", offer.get("id"), "name", offer.get("name"))));
        } else if (!title.equals("task_ts_confirm")) {
            for (Object o : uses(task, msisdn)) {
                if (!map(o).get("id").equals(id) || !(map(o).get("value") instanceof List)) continue;
                Object sent = items(answer, "value").isEmpty() ? null : map(items(answer, "value").get(0)).get("id");
                for (Object v : items(map(o), "value")) if (map(v).get("id").equals(sent)) chosen = map(v);
            }
            if (chosen == null) throw new ApiError(422, 22604, "Not a choice of the task " + title);
            List<Object> kept = list(flow, "characteristic");
            kept.removeIf(c -> map(c).get("id").equals(id));
            kept.add(obj("id", id, "name", map(map(data().get("tasks")).get(title)).get("choice"), "valueType", "CharacteristicArray",
                    "configurable", true, "value", List.of(chosen)));
        } else if (!"confirmed".equals(map(items(answer, "value").get(0)).get("value"))) {
            throw new ApiError(422, 22604, "The confirmation must be confirmed");
        }
        task.put("state", "completed");
        task.put("completionDate", now());
        List<Object> answers = new ArrayList<>(items(task, "characteristic"));
        answers.add(answer);
        task.put("characteristic", answers);
        switch (title) {
            case "task_select_flow":
                addTask(flow, REACTIVATE.equals(chosen.get("id")) ? "task_select_activation_time" : "task_select_period");
                break;
            case "task_select_period": addTask(flow, "task_select_payment_method"); break;
            case "task_select_activation_time": addTask(flow, "task_select_subscription"); break;
            case "task_select_payment_method":
            case "task_select_subscription": addTask(flow, "task_ts_confirm"); break;
            case "task_ts_confirm":
                addTask(flow, "task_notification_without_confirm").put("characteristic", carryOut(flow));
                break;
            default: flow.put("state", "completed");
        }
        return taskDto(task);
    }

    private Map<String, Object> choice(Map<String, Object> flow, String id) {
        for (Object o : items(flow, "characteristic")) if (map(o).get("id").equals(id)) return map(items(map(o), "value").get(0));
        return null;
    }

    /** Does what the flow's answers ask; its outcome (state and reason) for the last task. */
    private List<Object> carryOut(Map<String, Object> flow) {
        String msisdn = str(flow.get("msisdn")), refusal = null, message;
        double paid = 0;
        Map<String, Object> sus = suspension(msisdn), time = choice(flow, TIME), period = choice(flow, PERIOD);
        if (time != null) {
            if (sus == null) refusal = "The line is not suspended";
            else if ("now".equals(time.get("value"))) {
                map(data().get("lines")).remove(msisdn);
                server.lineState(msisdn).put("status", "active");
            } else {
                sus.put("until", str(server.lineState(msisdn).get("nextRenewalDate")).substring(0, 10));
            }
            if (sus != null) changePlan(msisdn, str(map(map(map(items(flow, "characteristic").get(0)).get("value")).get("productOffering")).get("id")));
            message = "now".equals(time.get("value")) ? "Your line is active again." : "Your line will be active again on " + (sus == null ? "" : sus.get("until")) + ".";
        } else {
            int months = Integer.parseInt(str(period.get("value")));
            double fee = BackendServer.round2(months * num(data().get("monthlyFee")));
            String pays = str(choice(flow, PAYMENT).get("value"));
            LocalDate from = sus != null ? LocalDate.parse(str(sus.get("until"))) : LocalDate.now();
            if (pays.equals("points") && points(msisdn) + 1e-9 < fee) {
                refusal = String.format("Not enough loyalty points: %.0f needed, %.0f available", fee, points(msisdn));
            } else if (pays.equals("balance") && num(server.mainBalance(msisdn).get("remainingValue")) + 1e-9 < fee) {
                refusal = String.format("Insufficient balance: %.2f %s needed, %.2f %s available", fee, server.currency(),
                        num(server.mainBalance(msisdn).get("remainingValue")), server.currency());
            } else {
                if (pays.equals("points")) map(data().get("loyaltyPoints")).put(msisdn, points(msisdn) - fee);
                else server.charge(msisdn, paid = fee);
                String until = from.plusMonths(months).toString();
                map(data().get("lines")).put(msisdn, obj("since", sus != null ? sus.get("since") : LocalDate.now().toString(), "until", until));
                server.lineState(msisdn).put("status", "suspended");
            }
            message = "Your line is suspended until " + from.plusMonths(months) + ".";
        }
        if (refusal == null) server.historyApi.record(msisdn, "TEMPORARY_SUSPENSION", message, paid);
        flow.put("state", refusal == null ? "completed" : "failed");
        return List.of(
                obj("id", "CH_50002_STATE", "name", "State", "valueType", "CharacteristicArray", "configurable", false,
                        "value", List.of(value("CH_50002_STATE_VALUE01", "CharacteristicString", refusal == null ? "success" : "error", "State"))),
                obj("id", "CH_50003_REASON", "name", "Reason", "valueType", "CharacteristicArray", "configurable", false,
                        "value", List.of(value("CH_50003_REASON_VALUE01", "object",
                                obj("message", refusal == null ? message : refusal, "code", refusal == null ? "0" : "22605"), "Reason"))));
    }

    /** The line comes back on the plan chosen: its allowances replace those of the old plan. */
    private void changePlan(String msisdn, String id) {
        Map<String, Object> line = server.lineState(msisdn), offer = null;
        for (Object o : list(server.state, "offers")) if (map(o).get("id").equals(id)) offer = map(o);
        if (offer == null || id.equals(line.get("offerId"))) return;
        line.put("offerId", id);
        list(line, "balances").removeIf(b -> "plan".equals(map(b).get("origin")));
        for (Object allowance : items(offer, "allowances")) {
            Map<String, Object> b = Json.copy(map(allowance));
            b.put("origin", "plan");
            b.put("validFor", obj("startDateTime", now(), "endDateTime", line.get("nextRenewalDate")));
            list(line, "balances").add(b);
        }
    }

    private List<Object> catalogOffers(String msisdn) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(server.state, "offers")) if (map(o).get("ratingType").equals(offer(msisdn).get("ratingType"))) out.add(o);
        return out;
    }

    /** The line's subscription (its plan, active) as the product inventory lists it. */
    private Object products(Req r) {
        String msisdn = server.line(r, r.param("publicKey.id"));
        Map<String, Object> offer = offer(msisdn);
        return List.of(obj("id", "PRD-" + msisdn, "status", "Active", "startDate", now(),
                "productOffering", obj("id", offer.get("id"), "name", offer.get("name"), "productOfferingType", "subscriptionOffer")));
    }

    /** The plans of the line's kind, as the bundled offerings of the subscription catalogue. */
    private Object catalog(Req r) {
        List<Object> bundled = new ArrayList<>();
        for (Object o : catalogOffers(server.line(r, r.param("publicKey.id")))) {
            Map<String, Object> offer = map(o);
            bundled.add(obj("id", offer.get("id"), "name", offer.get("name"), "description", offer.get("description"),
                    "productOfferingType", "subscriptionOffer"));
        }
        return obj("id", data().get("catalogId"), "name", "Subscriptions", "isBundle", true, "productOfferingType", "bundle",
                "bundledProductOffering", bundled);
    }
}
