// Stand-in for the operator's backend: the eSIM process flows (swap, purchase), their tasks, catalogue and carts.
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the operator's backend, state key "esim": process flows started by a customer (its SSO id) for one
 * of its lines, made of the sub-flows that their specification lists ("processFlowSpecifications"), each a
 * sequence of tasks ("subFlowSpecifications"); a task done and closed opens the next one. The offer task fills the
 * flow's cart from the bundle it names ("catalog"); the OTP task sends a code by SMS ("sms", the outbox) and
 * accepts only that code; a right code takes the cart's price from the line's main balance and moves the line to
 * a new eSIM profile ("profiles"), whose activation code the installation task gives; the device's answer to the
 * download marks the profile installed or not. A new line's purchase: the plan and a number of the stock
 * ("freeNumbers", reserved when put in the cart) make an order with its contract ("documents"), to consent to, to
 * accept and to pay by card on the payment page; once paid the order gives the number an eSIM profile.
 */
final class EsimApi {
    private static final Pattern PATH = Pattern.compile(".*/eden/api/telco/([a-z-]+)/v\\d/(\\w+)(?:/([^/]+))?");
    private static final String CART = "CH_50020_SHOPPING_CART", OTP = "CH_50087_OTP_CODE", RECEIVER = "CH_50086_RECEIVER_TYPE";
    private static final String INSTALLATION_STATE = "CH_50055_INSTALLATION_STATE", CONSENT = "CH_50058_AGRM", DOCS = "CH_50115_ACTDOCS";
    private static final String STOCK_MSISDN = "CH_10024_PREPAY_STOCK_MSISDN";
    private final SecureRandom random = new SecureRandom();
    private final BackendServer server;

    EsimApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        if (r.path.endsWith("/esim/payment")) return r.method.equals("POST") ? pay(r.form()) : paymentPage(r.query, "");
        Matcher m = PATH.matcher(r.path);
        if (!m.matches()) return null;
        String id = m.group(3);
        switch (r.method + " " + m.group(2)) {
            case "GET processFlow": return id == null ? flows(r) : flowDto(flow(r, id));
            case "POST processFlow": return start(r);
            case "POST cancelProcessFlow": return cancel(r);
            case "GET taskFlow": return taskDto(task(r, id));
            case "PATCH taskFlow": return r.json().containsKey("characteristic") ? patch(r, task(r, id)) : close(r, task(r, id));
            case "GET productOffering": return offering(id);
            case "GET shoppingCart": return cartDto(cart(r, id));
            case "PATCH shoppingCart": return fillCart(r, cart(r, id));
            case "POST queryStockLevel": return stock(r);
            case "GET signDocument": return obj("id", id, "status", document(r, id).get("status"));
            case "GET attachment": return Resp.pdf(List.of(str(document(r, id).get("content"))));
            default: return null;
        }
    }

    private Map<String, Object> esim() {
        return map(server.state.get("esim"));
    }

    private String nextId() {
        long id = (long) num(esim().get("nextId"));
        esim().put("nextId", id + 1);
        return String.valueOf(id);
    }

    private static Map<String, Object> find(List<Object> items, String key, String value) {
        for (Object o : items) if (value != null && value.equals(map(o).get(key))) return map(o);
        return null;
    }

    /** The caller's SSO id, as its account's external reference. */
    private String ssoId(Req r) {
        return str(server.account(r).get("userExternalReference"));
    }

    private Map<String, Object> flow(Req r, String id) {
        Map<String, Object> flow = find(list(esim(), "flows"), "id", id);
        if (flow == null || !ssoId(r).equals(flow.get("ssoId"))) throw new ApiError(404, 404, "No process flow " + id);
        return flow;
    }

    private Map<String, Object> task(Req r, String id) {
        Map<String, Object> task = find(list(esim(), "tasks"), "id", id);
        if (task == null) throw new ApiError(404, 404, "No task flow " + id);
        flow(r, str(task.get("flow")));
        return task;
    }

    private Map<String, Object> cart(Req r, String id) {
        Map<String, Object> cart = find(list(esim(), "carts"), "id", id);
        if (cart == null) throw new ApiError(404, 404, "No shopping cart " + id);
        flow(r, str(cart.get("flow")));
        return cart;
    }

    /** The caller's process flows (main flows and their sub-flows) in the asked state. */
    private Object flows(Req r) {
        if (!ssoId(r).equals(r.param("requestorPublicKey.id"))) throw new ApiError(403, 403, "Not your process flows");
        List<Object> out = new ArrayList<>();
        for (Object o : list(esim(), "flows")) {
            Map<String, Object> flow = map(o);
            if (flow.get("ssoId").equals(r.param("requestorPublicKey.id")) && (r.param("state") == null || r.param("state").equals(flow.get("state")))) {
                out.add(obj("id", flow.get("id"), "processFlowSpecification", obj("id", flow.get("spec")), "state", flow.get("state")));
            }
        }
        return out;
    }

    /** Starts a flow of the specification for the caller's line; one active flow of a kind at a time. */
    private Object start(Req r) {
        Map<String, Object> body = r.json();
        String spec = str(map(body.get("processFlowSpecification")).get("id")), sso = ssoId(r);
        Map<String, Object> specification = map(map(esim().get("processFlowSpecifications")).get(spec));
        if (specification == null) throw new ApiError(404, 404, "Unknown process flow specification " + spec);
        Map<String, Object> key = body.get("publicKey") == null ? null : map(body.get("publicKey"));
        String msisdn = server.line(r, key == null ? null : str(key.get("id")));
        for (Object o : items(body, "requestorPublicKey")) {
            if (!sso.equals(map(o).get("id"))) throw new ApiError(403, 403, "Not your customer account");
        }
        for (Object o : list(esim(), "flows")) {
            if (spec.equals(map(o).get("spec")) && sso.equals(map(o).get("ssoId")) && "active".equals(map(o).get("state"))) {
                throw new ApiError(422, 422, "A process of this kind is already ongoing");
            }
        }
        Map<String, Object> flow = obj("id", nextId(), "spec", spec, "state", "active", "ssoId", sso, "msisdn", msisdn,
                "subFlows", new ArrayList<>());
        list(esim(), "flows").add(flow);
        openSubFlow(flow, 0);
        return flowDto(flow);
    }

    /** Cancels the flow; an order not paid is cancelled with it and the number its cart held is free again. */
    private Object cancel(Req r) {
        Map<String, Object> flow = flow(r, str(map(r.json().get("processFlow")).get("id")));
        if (!"active".equals(flow.get("state"))) throw new ApiError(422, 422, "This process is over");
        cancel(flow);
        return obj("id", flow.get("id"), "state", "cancelled", "channel", obj("id", "MYO_ESIM"),
                "stateReason", List.of(obj("code", "CANCELLED", "message", "Your request has been cancelled.")));
    }

    private void cancel(Map<String, Object> flow) {
        for (Object sub : items(flow, "subFlows")) end(find(list(esim(), "flows"), "id", str(sub)), "cancelled");
        end(flow, "cancelled");
        Map<String, Object> cart = find(list(esim(), "carts"), "id", str(flow.get("cart"))), order = order(flow);
        if (order != null && !"paid".equals(order.get("state"))) order.put("state", "cancelled");
        if (cart != null && cart.get("msisdn") != null && (order == null || "cancelled".equals(order.get("state")))) {
            list(esim(), "freeNumbers").add(cart.remove("msisdn"));
        }
    }

    private void end(Map<String, Object> flow, String state) {
        if ("active".equals(flow.get("state"))) flow.put("state", state);
        for (Object o : list(esim(), "tasks")) {
            if (flow.get("id").equals(map(o).get("flow")) && "active".equals(map(o).get("state"))) map(o).put("state", state);
        }
    }

    /** Opens the sub-flow at the index of the main flow's specification and its first task; null past the last. */
    private Map<String, Object> openSubFlow(Map<String, Object> flow, int index) {
        List<Object> subs = items(map(map(esim().get("processFlowSpecifications")).get(str(flow.get("spec")))), "subFlows");
        if (index >= subs.size()) {
            flow.put("state", "completed");
            return null;
        }
        Map<String, Object> sub = obj("id", nextId(), "spec", subs.get(index), "state", "active", "ssoId", flow.get("ssoId"),
                "msisdn", flow.get("msisdn"), "parent", flow.get("id"), "index", index);
        list(esim(), "flows").add(sub);
        list(flow, "subFlows").add(sub.get("id"));
        return openTask(sub, 0, null);
    }

    /** Opens the task at the index of the sub-flow's specification (or the given task), else the next sub-flow. */
    private Map<String, Object> openTask(Map<String, Object> sub, int index, Map<String, Object> given) {
        List<Object> specs = items(subSpec(sub), "tasks");
        Map<String, Object> main = find(list(esim(), "flows"), "id", str(sub.get("parent")));
        if (given == null && index >= specs.size()) {
            sub.put("state", "completed");
            return openSubFlow(main, (int) num(sub.get("index")) + 1);
        }
        Map<String, Object> task = given != null ? given : Json.copy(map(specs.get(index)));
        task.putAll(obj("id", nextId(), "flow", sub.get("id"), "index", index, "state", "active", "values", obj()));
        if (task.containsKey("bundle")) {
            Map<String, Object> cart = obj("id", nextId(), "flow", main.get("id"), "bundle", task.get("bundle"), "items", new ArrayList<>());
            list(esim(), "carts").add(cart);
            main.putAll(obj("cart", cart.get("id"), "contract", task.get("bundle")));
        }
        if ("task_provide_OTP_data".equals(task.get("title"))) sendCode(main, "msisdn");
        list(esim(), "tasks").add(task);
        return task;
    }

    private Map<String, Object> subSpec(Map<String, Object> sub) {
        return map(map(esim().get("subFlowSpecifications")).get(str(sub.get("spec"))));
    }

    /** Issues a new code for the flow and sends it to the line by SMS or to the customer's e-mail address. */
    private void sendCode(Map<String, Object> main, String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        main.put("otp", code);
        String address = to.equals("email") ? str(esim().get("email")) : str(main.get("msisdn"));
        list(esim(), "sms").add(obj("to", address, "text", "Your confirmation code is " + code));
    }

    /** Stores the characteristics sent; asking where to receive the code sends a new one there. */
    private Object patch(Req r, Map<String, Object> task) {
        if (!"active".equals(task.get("state"))) throw new ApiError(422, 422, "This step is over");
        Map<String, Object> main = mainFlow(task);
        for (Object o : items(r.json(), "characteristic")) {
            Map<String, Object> c = map(o);
            map(task.get("values")).put(str(c.get("id")), c.get("value"));
            if (RECEIVER.equals(c.get("id"))) sendCode(main, str(first(c.get("value")).get("id")).endsWith("EMAIL") ? "email" : "msisdn");
        }
        boolean refused = task.containsKey("consents") && !consented(task);
        return Boolean.TRUE.equals(task.get("closeOnPatch")) && !refused ? close(r, task) : taskDto(task);
    }

    /** Whether the consent step was given all its consents. */
    private static boolean consented(Map<String, Object> task) {
        Object sent = map(task.get("values")).get(CONSENT);
        List<Object> given = new ArrayList<>();
        for (Object v : sent == null ? List.of() : (List<?>) sent) given.add(map(v).get("id"));
        for (Object c : items(task, "consents")) if (!given.contains(map(c).get("id"))) return false;
        return true;
    }

    /** The first value of a characteristic's value array. */
    private static Map<String, Object> first(Object values) {
        return map(((List<?>) values).get(0));
    }

    private Map<String, Object> mainFlow(Map<String, Object> task) {
        Map<String, Object> sub = find(list(esim(), "flows"), "id", str(task.get("flow")));
        return find(list(esim(), "flows"), "id", str(sub.get("parent")));
    }

    /** Closes the task with what it was given and opens the next step, which the reply names as its next task. */
    private Object close(Req r, Map<String, Object> task) {
        if (!"active".equals(task.get("state"))) throw new ApiError(422, 422, "This step is over");
        Map<String, Object> sub = find(list(esim(), "flows"), "id", str(task.get("flow"))), main = mainFlow(task);
        Map<String, Object> values = map(task.get("values")), next = null;
        String title = str(task.get("title"));
        if (title.equals("task_select_offer")) {
            Map<String, Object> cart = find(list(esim(), "carts"), "id", str(main.get("cart")));
            Object sent = values.get(CART);
            if (sent == null || !cart.get("id").equals(map(sent).get("id")) || items(cart, "items").isEmpty()) {
                throw new ApiError(422, 422, "Choose an offer first");
            }
        }
        if (title.equals("task_select_offer_new_contract")) order(main, values);
        if (title.equals("task_accept_consent_agreement") && !consented(task)) {
            // consents refused: the purchase ends there
            cancel(mainFlow(task));
            return taskDto(task);
        }
        if (title.equals("task_display_and_accepte_docs")) {
            Map<String, Object> doc = map(map(esim().get("documents")).get(str(order(main).get("document"))));
            Object sent = values.get(DOCS);
            if (sent == null || !doc.get("id").equals(first(sent).get("value"))) throw new ApiError(422, 422, "Accept the contract first");
            doc.put("status", "accepted");
        }
        if (title.equals("task_redirect_to_epayment")) {
            if (!"paid".equals(order(main).get("state"))) throw new ApiError(422, 422, "The order is not paid");
            newProfile(main, str(order(main).get("msisdn")));
        }
        if (title.equals("task_provide_OTP_data") || title.equals("task_OTP_validation_error")) {
            Object sent = values.get(OTP);
            String code = sent == null ? null : str(first(sent).get("value"));
            if (!str(main.get("otp")).equals(code)) {
                task.put("state", "completed");
                Map<String, Object> error = obj("title", "task_OTP_validation_error", "name", task.get("name"),
                        "description", task.get("description"), "messages", List.of(str(esim().get("wrongCodeMessage"))));
                return taskDto(task, openTask(sub, (int) num(task.get("index")), error));
            }
            swap(main);
        }
        if (title.equals("task_esim_installation")) {
            Map<String, Object> profile = find(list(esim(), "profiles"), "iccid", str(main.get("iccid")));
            Object sent = values.get(INSTALLATION_STATE);
            boolean installed = sent != null && str(first(sent).get("id")).endsWith("VALUE01");
            profile.put("state", installed ? "installed" : "downloadFailed");
            main.put("installed", installed);
        }
        task.put("state", "completed");
        next = openTask(sub, (int) num(task.get("index")) + 1, null);
        return taskDto(task, next);
    }

    /** The right code: the cart's price is paid from the main balance and the line moves to a new eSIM profile. */
    private void swap(Map<String, Object> main) {
        String msisdn = str(main.get("msisdn"));
        double price = 0;
        Map<String, Object> cart = find(list(esim(), "carts"), "id", str(main.get("cart")));
        for (Object item : cart == null ? List.of() : items(cart, "items")) price += num(offer(str(item)).get("price"));
        server.charge(msisdn, price);
        newProfile(main, msisdn);
    }

    /** A new eSIM profile for the line, released for download. */
    private void newProfile(Map<String, Object> main, String msisdn) {
        String iccid = "89373" + String.format("%014d", Long.parseLong(nextId()));
        list(esim(), "profiles").add(obj("iccid", iccid, "msisdn", msisdn, "state", "released",
                "activationCode", "1$" + esim().get("smdpAddress") + "$" + Long.toHexString(random.nextLong()).toUpperCase()));
        map(esim().get("simTypes")).put(msisdn, "ESIM");
        main.put("iccid", iccid);
    }

    // ---- replies in the shapes of the app's DTOs

    private Map<String, Object> flowDto(Map<String, Object> flow) {
        List<Object> relations = new ArrayList<>(), tasks = new ArrayList<>();
        for (Object id : items(flow, "subFlows")) {
            Map<String, Object> sub = find(list(esim(), "flows"), "id", str(id));
            relations.add(obj("relationshipType", "contains", "processFlow",
                    obj("id", sub.get("id"), "processFlowSpecification", obj("id", sub.get("spec")), "state", sub.get("state"))));
        }
        for (Object o : list(esim(), "tasks")) if (flow.get("id").equals(map(o).get("flow"))) tasks.add(taskRef(map(o)));
        String simType = or(map(esim().get("simTypes")).get(str(flow.get("msisdn"))), "PSIM");
        List<Object> chars = new ArrayList<>(List.of(characteristic("CH_50084_SIM_TYPE", List.of(value("CH_50084_SIM_TYPE_VALUE01", simType)))));
        Map<String, Object> main = flow.get("parent") == null ? flow : find(list(esim(), "flows"), "id", str(flow.get("parent")));
        if (main.get("contract") != null) {
            chars.add(obj("id", CART, "valueType", "CharacteristicShoppingCart", "value", obj("id", main.get("cart")), "configurable", false));
            chars.add(characteristic("CH_50048_CONTRACT_OFFER_ID", List.of(value("CH_50048_CONTRACT_OFFER_ID_VALUE01", main.get("contract")))));
            chars.add(characteristic("CH_50097_STOCK_LOCATION", List.of(value("CH_50097_STOCK_LOCATION_VALUE01", esim().get("stockLocation")))));
        }
        return obj("id", flow.get("id"), "state", flow.get("state"), "channel", obj("id", "MYO_ESIM"),
                "processFlowSpecification", obj("id", flow.get("spec")), "characteristic", chars,
                "processFlowRelationship", relations, "taskFlow", tasks);
    }

    private static String or(Object value, String fallback) {
        return value == null ? fallback : str(value);
    }

    private static Map<String, Object> taskRef(Map<String, Object> task) {
        return obj("id", task.get("id"), "taskFlowSpecification", obj("id", task.get("title"), "name", task.get("name")),
                "state", task.get("state"), "isMandatory", true, "completionMethod", "manual");
    }

    private static Map<String, Object> characteristic(String id, Object value) {
        return obj("id", id, "valueType", "CharacteristicArray", "value", value, "configurable", false);
    }

    private static Map<String, Object> value(String id, Object value) {
        return obj("id", id, "valueType", "CharacteristicString", "value", value, "configurable", true);
    }

    private Map<String, Object> taskDto(Map<String, Object> task) {
        return taskDto(task, null);
    }

    private Map<String, Object> taskDto(Map<String, Object> task, Map<String, Object> next) {
        Map<String, Object> main = mainFlow(task);
        List<Object> chars = new ArrayList<>(), uses = new ArrayList<>();
        String title = str(task.get("title"));
        List<Object> reasons = new ArrayList<>();
        boolean failed = Boolean.FALSE.equals(main.get("installed")) && task.containsKey("failureMessages");
        for (Object message : items(task, failed ? "failureMessages" : "messages")) {
            reasons.add(obj("id", "CH_50003_REASON_VALUE01", "valueType", "CharacteristicReason",
                    "value", obj("code", title, "message", message), "configurable", false));
        }
        if (!reasons.isEmpty()) chars.add(characteristic("CH_50003_REASON", reasons));
        switch (title) {
            case "task_notification_without_confirm":
                String status = or(task.get("status"), "success");
                String state = status.equals("failure") ? "VALUE03" : status.equals("warning") ? "VALUE02" : "VALUE01";
                if (failed) state = "VALUE03";
                chars.add(characteristic("CH_50002_STATE", List.of(value("CH_50002_STATE_" + state,
                        state.equals("VALUE03") ? "failure" : status))));
                uses.add(use("CH_50005_IS_DISPLAYED", List.of(obj("id", "CH_50005_IS_DISPLAYED_VALUE01", "configurable", true,
                        "valueType", "CharacteristicBoolean", "value", true))));
                break;
            case "task_select_offer":
                chars.add(obj("id", CART, "valueType", "CharacteristicShoppingCart", "value", obj("id", main.get("cart")), "configurable", false));
                chars.add(characteristic("CH_50034_CONTRACT_BUNDLES", List.of(obj("id", "CH_50034_CONTRACT_BUNDLES_VALUE01",
                        "valueType", "CharacteristicProduct", "value", obj("id", main.get("cart"), "productOffering", obj("id", task.get("bundle"))),
                        "configurable", false))));
                break;
            case "task_provide_OTP_data":
            case "task_OTP_validation_error":
                chars.add(characteristic("CH_50026_EMAIL", List.of(value("CH_50026_EMAIL_VALUE01", esim().get("email")))));
                uses.add(use("CH_50090_ENABLE_OTP_RESEND", List.of(value("CH_50090_ENABLE_OTP_RESEND_VALUE01", String.valueOf((long) num(esim().get("resendSeconds")))))));
                break;
            case "task_accept_consent_agreement":
                uses.add(use(CONSENT, fields(task, "consents", "true")));
                break;
            case "task_display_and_accepte_docs":
                chars.add(characteristic(DOCS, List.of(value(DOCS + "_VALUE01", order(main).get("document")))));
                uses.add(use(DOCS, fields(task, "documents", "")));
                break;
            case "task_redirect_to_epayment":
                chars.add(obj("id", "CH_50050_PAYMENT_TRANSACTION_ID", "valueType", "CharacteristicString", "value", order(main).get("transaction"), "configurable", false));
                chars.add(obj("id", "CH_50012_PRODUCT_ORDER", "valueType", "CharacteristicProductOrder", "value", obj("id", order(main).get("id")), "configurable", false));
                break;
            case "task_esim_installation":
                Map<String, Object> profile = find(list(esim(), "profiles"), "iccid", str(main.get("iccid")));
                chars.add(obj("id", "CH_50053_ESIM_CONFIG", "valueType", "CharacteristicString", "value", profile.get("activationCode"), "configurable", false));
                uses.add(use(INSTALLATION_STATE, List.of(value(INSTALLATION_STATE + "_VALUE01", "installed"), value(INSTALLATION_STATE + "_VALUE02", "failed"))));
                break;
            default:
        }
        Map<String, Object> dto = obj("id", task.get("id"), "title", title, "state", task.get("state"), "completionMethod", "manual",
                "isMandatory", true, "taskFlowSpecification", obj("id", title, "name", task.get("name"), "description", task.get("description")),
                "characteristic", chars, "taskFlowSpecCharValueUse", uses);
        if (next != null) dto.put("taskFlowRelationship", List.of(obj("relationshipType", "nextTask", "taskFlow", taskRef(next))));
        return dto;
    }

    private static Map<String, Object> use(String id, Object value) {
        return obj("id", id, "valueType", "CharacteristicArray", "value", value, "minCardinality", 1, "maxCardinality", 1, "configurable", true);
    }

    /** The task's consents or documents as the values that the app fills in, each at the given value. */
    private static List<Object> fields(Map<String, Object> task, String key, String value) {
        List<Object> fields = new ArrayList<>();
        for (Object f : items(task, key)) fields.add(obj("id", map(f).get("id"), "name", map(f).get("name"),
                "valueType", "CharacteristicString", "value", value, "configurable", true));
        return fields;
    }

    // ---- catalogue and carts

    private Map<String, Object> offer(String id) {
        return map(map(esim().get("catalog")).get(id));
    }

    /** An offering: its bundled offerings when it is a bundle, its price when it has one. */
    private Object offering(String id) {
        Map<String, Object> offer = offer(id);
        if (offer == null) throw new ApiError(404, 404, "No product offering " + id);
        Map<String, Object> dto = obj("id", id, "isBundle", offer.containsKey("offerings"), "productOfferingType", offer.get("type"),
                "name", offer.get("name"), "description", offer.get("description"));
        if (offer.containsKey("offerings")) {
            List<Object> offers = new ArrayList<>();
            for (Object o : items(offer, "offerings")) {
                Map<String, Object> child = offer(str(o));
                offers.add(obj("id", o, "productOfferingType", child.get("type"), "name", child.get("name"), "description", child.get("description"),
                        "bundledProductOfferingOption", obj("numberRelOfferDefault", 1, "numberRelOfferLowerLimit", 0,
                                "numberRelOfferUpperLimit", 1, "numberRelOfferDefaultLowerLimit", 0, "numberRelOfferDefaultUpperLimit", 1)));
            }
            dto.put("bundledProductOffering", offers);
        }
        if (offer.containsKey("numbers")) {
            List<Object> numbers = new ArrayList<>();
            for (Object n : items(esim(), "freeNumbers")) numbers.add(obj("valueId", offer.get("numbers") + "_VALUE01", "valueType", "string", "value", n));
            dto.put("prodSpecCharValueUse", List.of(obj("id", offer.get("numbers"), "name", offer.get("name"), "valueType", "string",
                    "configurable", true, "minCardinality", 1, "maxCardinality", 1, "productSpecCharacteristicValue", numbers)));
        }
        if (offer.containsKey("price")) {
            dto.put("productOfferingPrice", List.of(obj("id", id + "-price", "priceType", offer.get("priceType"),
                    "name", offer.get("priceName"), "price", obj("amount", offer.get("price"), "unit", server.currency()))));
        }
        return dto;
    }

    /**
     * Puts the offerings added into the cart, each in place of another option of the same bundle chosen before; only
     * offerings of the cart's bundle. A number of the stock given with its offering is reserved for the cart.
     */
    private Object fillCart(Req r, Map<String, Object> cart) {
        for (Object o : items(r.json(), "cartItem")) {
            Map<String, Object> item = map(o);
            if (!"add".equals(item.get("action"))) throw new ApiError(400, 400, "Unknown action " + item.get("action"));
            if (item.get("productOffering") == null) continue;
            String id = str(map(item.get("productOffering")).get("id"));
            String parent = parent(str(cart.get("bundle")), id);
            if (parent == null) throw new ApiError(422, 422, "The offering " + id + " cannot be chosen here");
            list(cart, "items").removeAll(items(offer(parent), "offerings"));
            list(cart, "items").add(id);
            Map<String, Object> product = item.get("product") == null ? Map.of() : map(item.get("product"));
            for (Object c : items(product, "productCharacteristic")) if (STOCK_MSISDN.equals(map(c).get("id"))) reserve(cart, str(map(c).get("value")));
        }
        return cartDto(cart);
    }

    /** The bundle, within the given one, that holds the offering; null when none does. */
    private String parent(String bundle, String id) {
        for (Object o : items(offer(bundle), "offerings")) {
            if (o.equals(id)) return bundle;
            String found = parent(str(o), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Takes the number out of the free ones for the cart, giving back the one it held before. */
    private void reserve(Map<String, Object> cart, String number) {
        if (number.equals(cart.get("msisdn"))) return;
        if (!list(esim(), "freeNumbers").remove(number)) throw new ApiError(422, 422, "The number " + number + " is not free");
        if (cart.get("msisdn") != null) list(esim(), "freeNumbers").add(cart.get("msisdn"));
        cart.put("msisdn", number);
    }

    private double total(Map<String, Object> cart) {
        double total = 0;
        for (Object id : items(cart, "items")) total += num(offer(str(id)).get("price"));
        return total;
    }

    /** The flow's order, made from its cart once the plan and the number are chosen. */
    private Map<String, Object> order(Map<String, Object> main) {
        return find(list(esim(), "orders"), "id", str(main.get("order")));
    }

    /** Orders the cart of the flow: its plan on the number reserved, with the contract to accept and the price to pay. */
    private void order(Map<String, Object> main, Map<String, Object> values) {
        Map<String, Object> cart = find(list(esim(), "carts"), "id", str(main.get("cart")));
        Object sent = values.get(CART);
        String plan = null;
        for (Object id : items(cart, "items")) if ("subscriptionOffer".equals(offer(str(id)).get("type"))) plan = str(id);
        if (sent == null || !cart.get("id").equals(map(sent).get("id")) || plan == null || cart.get("msisdn") == null) {
            throw new ApiError(422, 422, "Choose a plan and a number first");
        }
        String id = nextId(), document = nextId();
        map(esim().get("documents")).put(document, obj("id", document, "ssoId", main.get("ssoId"), "status", "toAccept",
                "content", "Contract " + document + ": " + offer(plan).get("name") + " on " + cart.get("msisdn")));
        list(esim(), "orders").add(obj("id", id, "cart", cart.get("id"), "msisdn", cart.get("msisdn"), "plan", plan, "amount", total(cart),
                "state", "awaitingPayment", "document", document, "transaction", Long.toHexString(random.nextLong())));
        main.put("order", id);
    }

    /** The card payment page of an order, as the payment step opens it with its return address (also its way back unpaid). */
    private Resp paymentPage(Map<String, String> fields, String message) {
        Map<String, Object> order = find(list(esim(), "orders"), "id", fields.get("orderId"));
        if (order == null || !order.get("transaction").equals(fields.get("externalId"))) return Resp.html(404, "<h1>No such order</h1>");
        return Resp.html(message.isEmpty() ? 200 : 422, "<h1>Pay your order</h1><p>" + BackendServer.esc(message) + "</p>"
                + String.format("<p>Amount: %.2f %s</p>", num(order.get("amount")), server.currency())
                + "<form method='post' action='/esim/payment'>"
                + "<input type='hidden' name='orderId' value='" + BackendServer.esc(fields.get("orderId")) + "'>"
                + "<input type='hidden' name='externalId' value='" + BackendServer.esc(fields.get("externalId")) + "'>"
                + "<input type='hidden' name='callbackUrl' value='" + BackendServer.esc(fields.get("callbackUrl")) + "'>"
                + "<p>Card number <input name='card'></p><p><button type='submit'>Pay</button></p></form>"
                + "<p><a href='" + BackendServer.esc(fields.get("callbackUrl") + "?orderId=" + order.get("id") + "&status=cancelled") + "'>Cancel</a></p>");
    }

    /** The page's form: a valid card pays the order, then the page goes to its return address. */
    private Resp pay(Map<String, String> form) {
        Map<String, Object> order = find(list(esim(), "orders"), "id", form.get("orderId"));
        String card = BackendServer.or(form.get("card"), "").replaceAll("[ -]", "");
        if (order == null || !order.get("transaction").equals(form.get("externalId"))) return Resp.html(404, "<h1>No such order</h1>");
        if (!"awaitingPayment".equals(order.get("state"))) return paymentPage(form, "This order can no longer be paid");
        if (!PaymentApi.validCard(card)) return paymentPage(form, "The card number is not valid");
        order.putAll(obj("state", "paid", "card", card.substring(card.length() - 4)));
        Resp resp = Resp.html(302, "");
        resp.headers.put("Location", form.get("callbackUrl") + "?orderId=" + order.get("id") + "&status=paid");
        return resp;
    }

    /** The cart with its items and a total for each price type of the offerings in it (one-time, recurring). */
    private Object cartDto(Map<String, Object> cart) {
        List<Object> items = new ArrayList<>();
        Map<Object, Double> totals = new LinkedHashMap<>();
        for (Object id : items(cart, "items")) {
            Map<String, Object> offer = offer(str(id));
            items.add(obj("id", id, "action", "add", "quantity", 1, "productOffering",
                    obj("id", id, "productOfferingType", offer.get("type"), "name", offer.get("name"), "description", offer.get("description"))));
            if (offer.containsKey("price")) totals.merge(offer.get("priceType"), num(offer.get("price")), Double::sum);
        }
        List<Object> prices = new ArrayList<>();
        totals.forEach((type, total) -> prices.add(obj("priceType", type, "price",
                obj("taxIncludedAmount", obj("unit", server.currency(), "value", total)))));
        return obj("id", cart.get("id"), "channel", obj("id", "MYO_ESIM"), "cartItem", items, "cartTotalPrice", prices);
    }

    /** Free numbers of the stock, as many as asked. */
    private Object stock(Req r) {
        server.account(r);
        Map<String, Object> criteria = map(r.json().get("searchCriteria"));
        int quantity = criteria.get("quantity") == null ? 5 : (int) num(criteria.get("quantity"));
        List<Object> free = new ArrayList<>();
        for (Object number : items(esim(), "freeNumbers")) {
            if (free.size() < quantity) free.add(obj("resourceStatus", "available", "value", number));
        }
        return obj("searchCriteria", criteria, "queryStockLevelItem", List.of(obj("resource", free)));
    }

    /** A contract document of the caller's (its signing status, its content). */
    private Map<String, Object> document(Req r, String id) {
        Map<String, Object> doc = map(map(esim().get("documents")).get(id));
        if (doc == null || !ssoId(r).equals(doc.get("ssoId"))) throw new ApiError(404, 404, "No document " + id);
        return doc;
    }
}
