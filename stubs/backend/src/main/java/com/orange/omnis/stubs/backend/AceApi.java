// Stand-in for the service catalogues backend: the catalogues of services, articles and web links, by language.
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.Json.map;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import java.util.Map;

/**
 * Stand-in for the service catalogues backend: GET catalogs?language= answers the catalogues of the asked language
 * (state key "aceCatalogs", by language; a locale such as en_US is read by its language), refusing a language it
 * has none for.
 */
final class AceApi {
    private final BackendServer server;

    AceApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        if (!(r.method.equals("GET") && r.path.equals("/catalogs"))) return null;
        String language = BackendServer.or(r.param("language"), "").split("_")[0];
        Object catalogs = map(server.state.get("aceCatalogs")).get(language);
        if (catalogs == null) throw new ApiError(404, 404, "No catalogue in language " + r.param("language"));
        return Map.of("catalogs", catalogs);
    }
}
