// Stand-in for the wording distribution server: the translations of a country's delivery as one zip.
package com.orange.omnis.stubs.backend;

import static com.orange.omnis.stubs.backend.BackendServer.esc;
import static com.orange.omnis.stubs.backend.Json.map;
import static com.orange.omnis.stubs.backend.Json.str;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.orange.omnis.stubs.backend.BackendServer.ApiError;
import com.orange.omnis.stubs.backend.BackendServer.Req;
import com.orange.omnis.stubs.backend.BackendServer.Resp;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the wording distribution server: GET /wording-dist/Delivery_{country}/XX/Android/{draft|last}/Configuration.zip
 * answers a zip with one folder a language, each holding a Wording.xml of Android string resources, written from the
 * state key "wording" (country, then "last"/"draft", then language, then string name and text; "lastModified" beside
 * the languages). A request whose If-Modified-Since is not older than lastModified gets 304 and no body.
 */
final class WordingApi {
    private static final Pattern PATH = Pattern.compile("/wording-dist/Delivery_([^/]+)/XX/Android/([^/]+)/Configuration\\.zip");
    private final BackendServer server;

    WordingApi(BackendServer server) {
        this.server = server;
    }

    Object handle(Req r) {
        Matcher m = PATH.matcher(r.path);
        if (!r.method.equals("GET") || !m.matches()) return null;
        Object country = map(server.state.get("wording")).get(m.group(1));
        Object delivery = country == null ? null : map(country).get(m.group(2));
        if (delivery == null) throw new ApiError(404, null, "No wording delivery " + m.group(1) + "/" + m.group(2));
        String lastModified = str(map(delivery).get("lastModified"));
        List<String> since = r.headers.get("If-Modified-Since");
        if (since != null && !date(since.get(0)).isBefore(date(lastModified))) return new Resp(304, "application/zip", new byte[0]);
        Resp resp = new Resp(200, "application/zip", zip(map(delivery)));
        resp.headers.put("Last-Modified", lastModified);
        return resp;
    }

    private static ZonedDateTime date(String http) {
        return ZonedDateTime.parse(http, DateTimeFormatter.RFC_1123_DATE_TIME);
    }

    private static byte[] zip(Map<String, Object> delivery) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, Object> language : delivery.entrySet()) {
                if (language.getKey().equals("lastModified")) continue;
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                for (Map.Entry<String, Object> string : map(language.getValue()).entrySet()) {
                    xml.append("    <string name=\"").append(esc(string.getKey())).append("\">")
                            .append(esc(str(string.getValue()))).append("</string>\n");
                }
                // the folder's own entry first, as zip tools write it
                zip.putNextEntry(new ZipEntry(language.getKey() + "/"));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry(language.getKey() + "/Wording.xml"));
                zip.write(xml.append("</resources>\n").toString().getBytes(UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
