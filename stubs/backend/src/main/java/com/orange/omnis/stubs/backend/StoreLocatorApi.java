// Stand-in for the operator's backend: the store locator's report of active shops, one per language.
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.Json.items;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.obj;
import static com.orange.omnis.stubs.backend.Json.str;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the store locator's report (GET /{language}/activeStoresReport_v1.json): the shops of state key
 * "storeLocator" whose status is active, with their texts in the language asked for (English where a text has no
 * such translation), the services they offer, and the cities and services that these shops cover. The app filters
 * the report by city and service itself.
 */
final class StoreLocatorApi {
    private static final Pattern REPORT = Pattern.compile("/([a-z]{2})/activeStoresReport_v1\\.json");
    private final BackendServer server;

    StoreLocatorApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        Matcher m = REPORT.matcher(r.path);
        if (!r.method.equals("GET") || !m.matches()) return null;
        Map<String, Object> data = map(server.state.get("storeLocator"));
        String language = m.group(1);
        if (!items(data, "languages").contains(language)) throw new ApiError(404, 404, "No store report in " + language);
        Map<String, Object> services = map(data.get("services"));
        TreeSet<String> cities = new TreeSet<>();
        List<String> used = new ArrayList<>();
        List<Object> stores = new ArrayList<>();
        for (Object o : items(data, "stores")) {
            Map<String, Object> shop = map(o);
            if (!"active".equals(shop.get("status"))) continue;
            String city = text(shop.get("city"), language);
            cities.add(city);
            List<Object> offered = new ArrayList<>();
            for (Object key : items(shop, "services")) {
                Map<String, Object> service = map(services.get(str(key)));
                if (service == null) throw new IllegalStateException("Unknown service " + key);
                offered.add(category(service, language));
                if (!used.contains(str(key))) used.add(str(key));
            }
            List<Object> hours = new ArrayList<>();
            for (Object h : items(shop, "hours")) {
                Map<String, Object> day = map(h);
                hours.add(obj("day", day.get("day"), "status", day.get("open") == null ? "closed" : "open",
                        "hourPeriod", day.get("open") == null ? List.of() : List.of(obj("startHour", day.get("open"), "endHour", day.get("close")))));
            }
            List<Object> photos = new ArrayList<>();
            for (Object p : items(shop, "photos")) {
                photos.add(obj("attachmentType", "photo", "mimeType", "image/jpeg", "name", str(p).replaceAll(".*/", ""), "size", 0, "url", p));
            }
            stores.add(obj("id", shop.get("id"), "name", text(shop.get("name"), language),
                    "description", text(shop.get("description"), language), "status", "active", "storeType", shop.get("storeType"),
                    "creationDate", shop.get("since"), "lastUpdate", shop.get("since"),
                    "externalReference", List.of(obj("entityType", "store", "id", shop.get("id"), "language", language, "owner", "operator")),
                    "place", List.of(obj("geographicLocation", obj("latitude", shop.get("latitude"), "longitude", shop.get("longitude")),
                            "geographicCustomAddress", obj("address", text(shop.get("address"), language), "subAddress", null, "city", city,
                                    "country", text(data.get("country"), language), "countryCode", data.get("countryCode"),
                                    "stateOrProvince0", null, "stateOrProvince1", null),
                            "accessInformation", obj("access", text(shop.get("access"), language)))),
                    "productOfferingCategory", offered,
                    "relatedParty", obj("contactMedium", List.of(
                            obj("mediumType", "phone", "characteristic", obj("phoneNumber", shop.get("phone"))),
                            obj("mediumType", "email", "characteristic", obj("emailAddress", shop.get("email"))))),
                    "calendar", hours, "storeAttachment", photos));
        }
        List<Object> cityList = new ArrayList<>();
        for (String city : cities) cityList.add(obj("city", city));
        List<Object> categories = new ArrayList<>();
        for (String key : used) categories.add(category(map(services.get(key)), language));
        return obj("cities", cityList, "productofferingcategories", categories, "stores", stores);
    }

    private static Map<String, Object> category(Map<String, Object> service, String language) {
        String name = text(service.get("name"), language);
        return obj("name", name, "productOfferingCategoryName", name, "description", text(service.get("description"), language),
                "parentName", "", "categoryAttachment", List.of(obj("attachmentType", "icon", "url", service.get("icon"))));
    }

    /** A text in the language asked for: a plain string, or the entry of a {language: text} object, English by default. */
    private static String text(Object value, String language) {
        if (!(value instanceof Map)) return value == null ? null : str(value);
        Map<String, Object> texts = map(value);
        return str(texts.containsKey(language) ? texts.get(language) : texts.get("en"));
    }
}
