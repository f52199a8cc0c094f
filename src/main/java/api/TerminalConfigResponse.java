/*
 * Wraps a getTerminalConfig ApiResult and reads its JSON on demand: nothing is parsed into fields
 * at construction, and each getter goes back through json(). json() substitutes an empty object
 * when there is no JSON, so on a failed call every getter returns its default instead of throwing.
 * Those defaults are null for resultCode and updateVersion, 0 for the numbers, and empty maps and
 * lists.
 */
package api;

import com.orange.phone.multiservice.ApiResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The getTerminalConfig reply: {"resultCode":"OK", "configTs":ms, "serverTtl":ms,
 * "services":{NAME:{config}, ...}, "wasOrangeSim":bool (optional), "assistanceUrls":{key:url},
 * "updateState":int, "updateVersion":text}. A failed call keeps only its status code.
 */
public class TerminalConfigResponse extends ApiResult {
    /**
     * Never filled from the reply; it holds only what a caller passes to setOrangeSimChange, and
     * is null until then.
     */
    public Boolean orangeSimChange;

    public TerminalConfigResponse(ApiResult apiResult, JSONObject json) {
        // Copies command, status code and body from the given result, and takes the parsed JSON as
        // a separate argument.
        super(apiResult.getCommand(), apiResult.getStatusCode(), apiResult.getBody(), json);
    }

    public TerminalConfigResponse(String command, Exception e) {
        super(command, e);
    }

    public static TerminalConfigResponse fromApiResult(ApiResult apiResult) {
        return new TerminalConfigResponse(apiResult, apiResult.getResponse());
    }

    public JSONObject json() {
        return getJson() != null ? getJson() : new JSONObject();
    }

    public String getResultCode() {
        return json().optString("resultCode", null);
    }

    public long getConfigTime() {
        return json().optLong("configTs");
    }

    public long getServerTtl() {
        return json().optLong("serverTtl");
    }

    public Map<String, JSONObject> getServiceConfigs() {
        Map<String, JSONObject> configs = new HashMap<>();
        JSONObject services = json().optJSONObject("services");
        if (services != null) {
            for (Iterator<String> names = services.keys(); names.hasNext(); ) {
                String name = names.next();
                // A service whose value is not a JSON object keeps its name, mapped to null.
                configs.put(name, services.optJSONObject(name));
            }
        }
        return configs;
    }

    public List<String> getServiceNames() {
        // The names come out in HashMap order, not in the reply's order.
        return new ArrayList<>(getServiceConfigs().keySet());
    }

    public boolean hasWasOrangeSim() {
        return json().has("wasOrangeSim");
    }

    /** Null when the reply says nothing about the SIM. */
    public Boolean getOrangeSim() {
        // Three states: null when the key is absent, otherwise optBoolean's value, which is false
        // for a value it cannot read as a boolean.
        return hasWasOrangeSim() ? json().optBoolean("wasOrangeSim") : null;
    }

    public HashMap<String, String> getAssistanceUrls() {
        HashMap<String, String> urls = new HashMap<>();
        JSONObject assistanceUrls = json().optJSONObject("assistanceUrls");
        if (assistanceUrls != null) {
            for (Iterator<String> keys = assistanceUrls.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns non-string values into their text, so a numeric value becomes
                // its digits instead of being dropped.
                urls.put(key, assistanceUrls.optString(key));
            }
        }
        return urls;
    }

    public int getUpdateState() {
        return json().optInt("updateState");
    }

    public String getUpdateVersion() {
        return json().optString("updateVersion", null);
    }

    public void setOrangeSimChange(Boolean orangeSimChange) {
        this.orangeSimChange = orangeSimChange;
    }

    @Override
    public String toString() {
        return "TerminalConfigResponse{status=" + getStatusCode() + ", json=" + getJson() + "}";
    }
}
