/*
 * Singleton preference store for the list's fetch time, retry count, mcc and download time, which
 * also downloads the list and rewrites the local table. init must run before getInstance, which
 * otherwise returns null, and later init calls are ignored. fetchPublicList calls the
 * getPublicLrdList API only when the feature gate allows it. A 304 reply refreshes just the fetch
 * time and the table's update time. A 200 reply is parsed and replaces all stored entries; any
 * other status is returned with no stored state changed.
 */
package zalvidor.local;

import android.content.Context;
import android.util.Log;

import com.orange.phone.multiservice.ApiResult;
import app.contactdb.LocalZalviDorTable;
import app.dialer.util.CountryCodeUtils;
import app.dialer.util.FeatureGate;
import app.dialer.util.SimOperatorInfo;
import app.obrator.prefs.PrefsBase;

import com.orange.phone.multiservice.ApiClient;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;

/**
 * Keeps the local reverse-directory list's fetch time, retry count and mcc in the
 * "LocalZalviDorList" preferences.
 */
public class LrdListManager extends PrefsBase {
    public static final String LOG_TAG = "b";
    public static LrdListManager instance;
    public final Context appContext;

    public static LrdListManager getInstance() {
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new LrdListManager(context);
        }
    }

    public LrdListManager(Context context) {
        super(context);
        appContext = context.getApplicationContext();
    }

    @Override
    public String getPrefName() {
        return "LocalZalviDorList";
    }

    public long getTime() {
        // Each getter returns 0 when its key has never been stored.
        return getLong("time", 0L);
    }

    public void setTime(long value) {
        putLong("time", value);
    }

    public int getRetryCount() {
        return getInt("RetryCount", 0);
    }

    public void incrementRetryCount() {
        putInt("RetryCount", getRetryCount() + 1);
    }

    public void resetRetryCount() {
        putInt("RetryCount", 0);
    }

    public int getMcc() {
        return getInt("mcc", 0);
    }

    public final void setMcc(int value) {
        putInt("mcc", value);
    }

    public void setTimeDownload(long value) {
        putLong("time_download", value);
    }

    public boolean isEnabled() {
        return FeatureGate.isMultiServiceEnabled();
    }

    public ApiResult fetchPublicList(Context context, SimOperatorInfo simOp) {
        if (!isEnabled()) {
            // When disabled, returns a result with code -11 and makes no network call.
            return new ApiResult("getPublicLrdList", -11);
        } else {
            ApiResult response = ApiClient.get(context, "getPublicLrdList", simOp,
                new HashMap<String, Object>(), true);
            // The same timestamp is used for the fetch time and the download time.
            long now = System.currentTimeMillis();

            if (response.getStatusCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                Log.d(LOG_TAG, "Server answered NOT_MODIFIED so keep existing LRD list");
                setTime(now);
                LocalZalviDorTable.touchLastUpdateTime(context);
            } else if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                try {
                    // Parsing happens before reset, so a JSONException leaves the stored entries
                    // and preferences untouched.
                    int newMcc = CountryCodeUtils.parseMcc(simOp.getSimMccMnc());
                    Set<ZalviDorEvent> infosToSave = ZalviDorParser.parseEntries(context, response.getJson());
                    // reset zeroes time and mcc, which are written again below once saveAll has
                    // stored the new entries.
                    reset(context);
                    LocalZalviDorTable.saveAll(context, infosToSave);
                    Log.d(LOG_TAG, "Save " + infosToSave.size() + " items");
                    setTime(now);
                    setTimeDownload(now);
                    setMcc(newMcc);
                } catch (JSONException e) {
                    Log.w(LOG_TAG, "JSONException", e);
                    // On a parse failure the caller gets an error result wrapping the exception
                    // instead of the HTTP response.
                    return new ApiResult("getPublicLrdList", e);
                }
            }

            return response;
        }
    }

    public void reset(Context context) {
        LocalZalviDorTable.reset(context);
        // Only time and mcc are cleared; the retry count and download time keep their values.
        setTime(0L);
        setMcc(0);
    }
}
