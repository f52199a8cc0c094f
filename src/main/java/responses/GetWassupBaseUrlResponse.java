/*
 * parse fills status and baseUrl from the body and returns the status; baseUrl is null when the
 * key is absent.
 */
package responses;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The getWassupBaseUrl reply, {"status":int, "baseUrl":text}: status 0 carries the base URL, 3
 * means the SIM is not eligible. A missing or unreadable body gives -1.
 */
public class GetWassupBaseUrlResponse {
    public int status = -1;
    public String baseUrl;

    public int parse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            status = json.getInt("status");
            baseUrl = json.optString("baseUrl", null);
        } catch (JSONException | NullPointerException e) {
            // Failures come only from the JSON parse or the status read, both before baseUrl, so
            // baseUrl is left untouched.
            status = -1;
        }
        return status;
    }
}
