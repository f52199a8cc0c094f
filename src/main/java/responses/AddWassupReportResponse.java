/*
 * parse stores the status it reads in the public field and returns it; each call overwrites the
 * earlier result.
 */
package responses;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The addWassupReport reply, {"status":int}: 0 when the SIM was declared. A missing or unreadable
 * body gives -1.
 */
public class AddWassupReportResponse {
    public int status = -1;

    public int parse(String body) {
        try {
            status = new JSONObject(body).getInt("status");
        } catch (JSONException | NullPointerException e) {
            // Reset here so a failed parse never keeps an earlier status.
            status = -1;
        }
        return status;
    }
}
