/*
 * Fetches the range-type list from the config's URI, turns each JSON item into a RangeEntry
 * through RangeTypeTable.addRange, then replaces the stored table. The config gates the run and
 * records its success: the available version becomes the last successful one only after the table
 * is saved, so any failure leaves it for the next call to retry.
 */
package switcher;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.contactdb.RangeTypeTable;
import app.rangetype.RangeEntry;

import com.orange.phone.settings.multiservice.RangeTypeServiceConfig;
import com.orange.phone.spam.rangetype.RangeTypeEnum;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Switches the range type table to the list the terminal config points at, when its version is
 * newer than the last one loaded. The list reads {"ranges":[{"range":"+33162*","rangeType":1}, ...]}.
 * Runs on the caller's (background) thread.
 */
public final class ServiceSwitcher {
    public static final String TAG = "ServiceSwitcher";

    public static void switchTo(Context context, RangeTypeServiceConfig config) {
        String url = String.valueOf(config.getRangeTypeUri());
        if (!config.isUpdateAvailable() || TextUtils.isEmpty(url)) {
            return;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Any code but 200 ends the run with the table and the version untouched.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "Range type list not loaded: HTTP " + conn.getResponseCode());
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONArray ranges = new JSONObject(body.toString("UTF-8")).getJSONArray("ranges");
            // Every entry is parsed before the table is touched, so a bad item or missing field
            // aborts with the old ranges still stored.
            Set<RangeEntry> entries = new HashSet<>();
            for (int i = 0; i < ranges.length(); i++) {
                JSONObject range = ranges.getJSONObject(i);
                RangeTypeTable.addRange(entries, range.getString("range"), RangeTypeEnum.fromValue(range.getInt("rangeType")));
            }
            // Reset before save, so the new list replaces the old one rather than adding to it.
            RangeTypeTable.resetRanges(context);
            RangeTypeTable.saveRanges(context, entries);
            config.setLastSuccessfulVersion(config.getLastAvailableVersion());
        } catch (Exception e) {
            // Network, JSON and table errors all end here without recording the version.
            Log.w(TAG, "Range type list not loaded", e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
