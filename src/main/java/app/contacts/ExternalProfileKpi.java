/*
 * Collects minimum, maximum and average response delays for each external profile provider and
 * keeps them in a KpiSnapshot. The snapshot is stored as JSON in preferences through the inherited
 * getString and putString. The constructor restores the saved snapshot. recordDelays merges new
 * samples; once the configured period since the snapshot's lastTimestamp has passed, it sends one
 * analytics event per provider and starts a fresh snapshot, then saves. A single shared instance
 * is created lazily by getInstance.
 */
package app.contacts;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.AnalyticsManager;
import app.obrator.prefs.ObratorTimers;
import app.obrator.prefs.EncryptedPrefsMigrator;
import app.tracking.AnalyticsListener;
import app.tracking.ContactInfoEvents;

public class ExternalProfileKpi extends EncryptedPrefsMigrator {
    public static final String TAG = "b";
    /**
     * Created on the first getInstance call with the Context given then; later calls ignore their
     * Context.
     */
    public static ExternalProfileKpi instance;

    private static final String PREF_KEY_KPI_DATA = "externalProfileKpiData";

    public KpiSnapshot kpiSnapshot;

    public ExternalProfileKpi(Context c) {
        super(c);
        // An absent pref reads as an empty string, which parse turns into an empty snapshot with
        // lastTimestamp 0.
        kpiSnapshot = KpiSnapshot.parse(getString(PREF_KEY_KPI_DATA, ""));
    }

    public static String getTag() {
        return TAG;
    }

    public static ExternalProfileKpi getInstance(Context c) {
        if (instance == null) {
            instance = new ExternalProfileKpi(c);
        }
        return instance;
    }

    @Override
    public String getPrefName() {
        return "ExternalProfileKPI";
    }

    /**
     * Get the provider's name (without the prefix).
     */
    public String getProviderName(String name) {
        // Keeps the text after the first '@', e.g. "id@provider" gives "provider" and "a@b@c"
        // gives "b@c". A name without '@' is returned unchanged.
        int index = name.indexOf('@');
        if (index >= 0) {
            name = name.substring(index +1);
        }
        return name;
    }

    /**
     * Update the KPI with a set of received delays (for a given event).
     * An analytics event is also sent if the current send period is over.
     */
    public void recordDelays(Map<String, Long> delays) {
        Map<String, DelayStats> kpiDelays = kpiSnapshot.delays;
        for ( Map.Entry<String, Long> entry : delays.entrySet()) {
            String name = entry.getKey();
            long delay = entry.getValue();
            DelayStats stats = kpiDelays.get(name);
            if (stats == null) {
                // A provider seen for the first time starts with min, max and average equal to
                // that delay and a count of 1.
                stats = new DelayStats(delay, delay, delay, 1l);
                kpiDelays.put(name, stats);
            } else {
                stats.addSample(delay);
            }
        }

        long now = System.currentTimeMillis();
        long periodDuration = now - kpiSnapshot.lastTimestamp;
        // With lastTimestamp 0 from an empty pref, the period equals the current epoch time. The
        // first call then reports at once unless the timer value is larger.
        if (periodDuration > ObratorTimers.getInstance().getExternalProfileAnalyticsDelay()) {
            // Send KPI and reset
            reportKpi();
            // Reporting must run before the snapshot is replaced, since reportKpi reads the
            // current kpiSnapshot. The new snapshot's lastTimestamp starts the next period.
            kpiSnapshot = new KpiSnapshot(now);
        }
        // Save the latest snapshot in prefs
        saveKpi(kpiSnapshot);
    }

    public final void reportKpi() {
        // Sends one event per provider in the snapshot; an empty snapshot sends nothing.
        AnalyticsListener analyticsManager = AnalyticsManager.getInstance().getListener();
        for (Map.Entry<String, DelayStats> entry : kpiSnapshot.delays.entrySet()) {
            DelayStats stats = entry.getValue();
            Bundle bundle = new Bundle();
            bundle.putString("provider_name", getProviderName(entry.getKey()));
            bundle.putLong("min_delay", stats.minDelay);
            bundle.putLong("average_delay", stats.averageDelay);
            bundle.putLong("max_delay", stats.maxDelay);
            bundle.putLong("event_count", stats.eventCount);
            analyticsManager.trackEvent(ContactInfoEvents.CONTACT_INFO_TIME_RESPONSE_EXT_PROFILE, bundle);
        }
    }

    /**
     * Save a KPI snapshot in the prefs.
     */
    public final void saveKpi(KpiSnapshot kpi) {
        putString(PREF_KEY_KPI_DATA, KpiSnapshot.toJson(kpi));
    }

    /**
     * Delay statistics of a provider.
     */
    public static class DelayStats {
        public long minDelay;
        public long maxDelay;
        public long averageDelay;
        public long eventCount; // count for average

        public DelayStats(long min, long max, long average, long count) {
            minDelay = min;
            maxDelay = max;
            averageDelay = average;
            eventCount = count;
        }

        /**
         * The left operand uses the old count before ++ increments it, and integer division
         * truncates. For example, an average of 100 over 2 samples plus a delay of 130 gives (200
         * + 130) / 3 = 110 with count 3.
         */
        public void addSample(long delay) {
            minDelay = Math.min(minDelay, delay);
            maxDelay = Math.max(maxDelay, delay);
            // Running average over all samples
            averageDelay = (averageDelay * eventCount + delay) / ++eventCount;
        }
    }

    /**
     * A snapshot with delays between two chunks of time.
     * Delays are indexed by a provider identifier.
     */
    public static class KpiSnapshot {
        public long lastTimestamp;
        public Map<String, DelayStats> delays = new HashMap<>();

        public KpiSnapshot(long timestamp) {
            lastTimestamp = timestamp;
        }

        public KpiSnapshot() {
            lastTimestamp = 0L;
        }
        /**
         * Missing numeric fields read as 0 through optLong. A JSONException, e.g. from an entry
         * without name, is logged and keeps whatever was read before it, so the result is never
         * null.
         */
        public static KpiSnapshot parse(String json) {
            KpiSnapshot kpi = new KpiSnapshot();
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    kpi.lastTimestamp = jsonObject.optLong("lastTimestamp");
                    JSONArray array = jsonObject.optJSONArray("data");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jo = array.getJSONObject(i);
                            kpi.delays.put(jo.getString("name"), new DelayStats(jo.optLong("minDelay"), jo.optLong("maxDelay"), jo.optLong("averageDelay"), jo.optLong("eventCount")));
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }

            return kpi;
        }

        /**
         * Writes lastTimestamp and a data array with one object per provider, using the same keys
         * parse reads.
         */
        public static String toJson(KpiSnapshot kpi) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lastTimestamp", kpi.lastTimestamp);
                JSONArray array = new JSONArray();
                jsonObject.accumulate("data", array);
                for (Map.Entry<String, DelayStats> entry : kpi.delays.entrySet()) {
                    DelayStats stats = entry.getValue();
                    JSONObject jo = new JSONObject()
                            .accumulate("name", entry.getKey())
                            .accumulate("minDelay", stats.minDelay)
                            .accumulate("maxDelay", stats.maxDelay)
                            .accumulate("averageDelay", stats.averageDelay)
                            .accumulate("eventCount", stats.eventCount);
                    array.put(jo);
                }
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage(), e);
            }
            return jsonObject.toString();
        }
    }
}
