/*
 * Stores the top spam list's state in the TopSpamList preferences and refreshes the list through
 * fetchTopSpamList. That method calls the server, writes parsed entries to TopSpamListTable and
 * records sync times; getOfflineStatus later reads the table only once a download time exists. The
 * failure counter is changed only through onTopSpamListSuccess and onTopSpamListError, which
 * callers must invoke themselves.
 */
package appsettings;

import android.content.Context;
import android.util.Log;

import com.orange.phone.multiservice.ApiClient;
import com.orange.phone.multiservice.ApiResult;
import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.spam.SpamTypeEnum;

import app.contactdb.TopSpamListTable;
import app.dialer.util.CountryCodeUtils;
import app.dialer.util.FeatureGate;
import app.dialer.util.SimOperatorInfo;
import app.obrator.prefs.PrefsBase;
import app.spam.SpamTypeMapper;
import app.topspam.NumberSpamType;
import io.AnalyticsManager;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the public top spam list's sync time, failure count and mcc in the "TopSpamList"
 * preferences, and fetches the list into TopSpamListTable.
 */
public class AppSettings extends PrefsBase {
    public static final String LOG_TAG = "AppSettings";
    /**
     * Created on first getInstance call with AnalyticsManager's context, so AnalyticsManager must
     * already hold a context by then.
     */
    public static AppSettings instance;

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(AnalyticsManager.getInstance().getContext());
        }
        return instance;
    }

    public AppSettings(Context context) {
        super(context);
    }

    @Override
    public String getPrefName() {
        return "TopSpamList";
    }

    public boolean isEnabled() {
        return getBoolean("enabled", true);
    }

    /**
     * The top spam list follows the multi-service gate alone; isTopSpamEnabled returns the same
     * answer.
     */
    public boolean isTopSpamListEnabled() {
        return FeatureGate.isMultiServiceEnabled();
    }

    public boolean isTopSpamEnabled() {
        return isTopSpamListEnabled();
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public long getLastSyncTime() {
        return getLong("time", 0L);
    }

    public void setLastSyncTime(long value) {
        putLong("time", value);
    }

    /**
     * Written only by fetchTopSpamList, after a 304 or a saved 200, so 0 means no list was ever
     * loaded.
     */
    public long getTopListLastUpdateTime() {
        return getLong("time_download", 0L);
    }

    public int getFailureCount() {
        return getInt("RetryCount", 0);
    }

    public int getRetryStatusCode() {
        return getInt("mcc", 0);
    }

    public void onTopSpamListSuccess() {
        putInt("RetryCount", 0);
    }

    /**
     * Adds one to the stored count on each call; onTopSpamListSuccess resets it to 0.
     */
    public void onTopSpamListError() {
        putInt("RetryCount", getFailureCount() + 1);
    }

    public SpamTypeEnum getTopListSpamType(Context context, CallNumber callNumber) {
        return TopSpamListTable.getSpamType(context, callNumber);
    }

    /**
     * The spam type known without a server call: NO_DATA while no top spam list was loaded.
     */
    public SpamTypeEnum getOfflineStatus(Context context, CallNumber callNumber) {
        return getTopListLastUpdateTime() == 0L ? SpamTypeEnum.NO_DATA : getTopListSpamType(context, callNumber);
    }

    public ApiResult fetchTopSpamList(Context context, SimOperatorInfo simOp) {
        // When the gate is off, returns a result with status -11 and makes no network call,
        // leaving the preferences and the table untouched.
        if (!isTopSpamListEnabled()) {
            return new ApiResult("getPublicSpamTopList", -11);
        }
        ApiResult response = ApiClient.get(context, "getPublicSpamTopList", simOp, new HashMap<String, Object>(), true);
        long now = System.currentTimeMillis();
        // 304 keeps the stored table as it is and only refreshes both sync times.
        if (response.getStatusCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            setLastSyncTime(now);
            putLong("time_download", now);
        } else if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
            try {
                // Parses before clearing, so a malformed reply leaves the previous list in place;
                // times and mcc are written only after the save.
                Set<NumberSpamType> entries = parseEntries(context, response.getJson());
                TopSpamListTable.clearAll(context);
                TopSpamListTable.saveAll(context, entries);
                Log.d(LOG_TAG, "Save " + entries.size() + " items");
                setLastSyncTime(now);
                putLong("time_download", now);
                putInt("mcc", CountryCodeUtils.parseMcc(simOp.getSimMccMnc()));
            } catch (JSONException e) {
                Log.w(LOG_TAG, "JSONException", e);
                // Returns a result carrying the exception in place of the server response, with no
                // time updated. Any status other than 200 or 304 returns the response unchanged
                // and stores nothing.
                return new ApiResult("getPublicSpamTopList", e);
            }
        }
        return response;
    }

    /**
     * Reads {"status":"OK","result":[{"number":..., "spamType":<name>}, ...]}.
     */
    public static Set<NumberSpamType> parseEntries(Context context, JSONObject data) throws JSONException {
        // A null reply, a missing status or any status other than OK rejects the whole list.
        if (data == null || !"OK".equals(data.getString("status"))) {
            throw new JSONException("Invalid top spam list response");
        }
        JSONArray result = data.getJSONArray("result");
        // Numbers are normalized through the multiservice cache before being stored. A single item
        // lacking number or spamType throws and aborts the whole parse.
        MultiserviceCache cache = MultiserviceCache.getInstance(context);
        Set<NumberSpamType> entries = new HashSet<>();
        for (int i = 0; i < result.length(); i++) {
            JSONObject item = result.getJSONObject(i);
            entries.add(new NumberSpamType(cache.getNormalizedNumber(item.getString("number")),
                    SpamTypeMapper.fromName(item.getString("spamType"))));
        }
        return entries;
    }
}
