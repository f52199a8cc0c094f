/*
 * Gets spam statuses for a batch of numbers from a server call, and caches and stores each parsed
 * result. It falls back to offline statuses from app settings when there is no connection, no
 * JSON, a status other than "OK", or no result object. The returned map is keyed by the caller's
 * raw number strings. Analytics record server errors and, for non-spam answers with zero votes,
 * how long the server took to respond.
 */
package app.spam;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.contactdb.SpamTable;
import app.dialer.util.SimOperatorInfo;

import app.tracking.AnalyticsListener;
import app.tracking.MultiServiceErrors;
import app.tracking.MultiServiceEvents;

import com.orange.phone.multiservice.ApiClient;
import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpamStatusFetcher {

    public static final String TAG = "c";

    public static Map<String, SpamStatus> fetchSpamStatus(Context context, String[] numbers,
                                                          SimOperatorInfo simOperatorInfo,
                                                          boolean progressive,
                                                          boolean isIncoming) {
        // The connection is checked before empty input, so an offline call with no numbers still
        // tracks an error and then returns an empty map.
        if (!NetworkUtil.isConnected(context)) {
            // no need to ask for a spam status if we have no connection
            Log.d(TAG, "getSpamStatus() : not doing the request as we have no connection");
            return fallbackWithError(context, "No connection", numbers);
        }
        StringBuilder sb = new StringBuilder();
        if (numbers.length == 0) {
            return new HashMap<>();
        }
        int i = 0;
        for (; i < numbers.length; i++) {
            sb.append('\"').append(numbers[i]).append('\"');

            if (i < (numbers.length - 1)) {
                sb.append(",");
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("numbers", "[" + sb + "]");
        // isIncoming is sent only for progressive requests.
        if (progressive) {
            params.put("isIncoming", isIncoming);
        }
        // Taken before the post, so the delay computed after the response covers the server round
        // trip.
        long timestamp = System.currentTimeMillis();
        JSONObject json = ApiClient.postForSim(context, "getSpamStatus", simOperatorInfo, params).getJson();

        if (json == null) {
            Log.w(TAG, "getSpamStatus() : http error");
            return fallbackWithError(context, "No json", numbers);
        }

        Log.d(TAG, "getSpamStatus() : " + json);

        String status = null;
        JSONObject result = null;
        // If status or result cannot be read, they stay null and the check below falls through to
        // the fallback with the message "Rx status=null".
        try {
            status = json.getString("status");
            result = json.getJSONObject("result");
            Log.d(TAG, "getSpamStatus() : status = " + status);
        } catch (JSONException ex) {
            Log.e(TAG, "getSpamStatus() JSONException", ex);
        }

        if ("OK".equals(status) && result != null) {
            Map<String, SpamStatus> spamStatuses = new HashMap<>();
            MultiserviceCache cache = MultiserviceCache.getInstance(context);
            SpamTable database = SpamTable.getInstance();
            AnalyticsListener analyticsListener = MultiServiceManager.getInstance().getAnalyticsController();
            long delay = System.currentTimeMillis() - timestamp;

            for (String number : numbers) {
                // Empty numbers are skipped and get no entry in the returned map.
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                // The normalized number keys the cache and the database, while the returned map
                // keeps the raw string.
                CallNumber thatNumber = cache.getNormalizedNumber(number);
                try {
                    JSONObject status_json = result.getJSONObject(number);
                    SpamStatus spamStatus = new SpamStatus(status_json);
                    spamStatuses.put(number, spamStatus);
                    // The unknown-response event fires only for a non-spam answer with no
                    // positive, positive33700 or negative votes.
                    if (!spamStatus.isSpam) {
                        int totalVote = spamStatus.getTotalVotes();
                        if (totalVote == 0) {
                            Bundle params0 = new Bundle();
                            params0.putLong("is_spam_delay", delay);
                            analyticsListener.trackEvent(MultiServiceEvents.SPAM_SERVER_RESPONSE_UNKNOWN, params0);
                        }
                    }
                    // The cache and the database are written only after the entry parsed without
                    // error.
                    cache.setSpamStatus(thatNumber, spamStatus);
                    database.saveSpamStatus(context, thatNumber, spamStatus);

                } catch (JSONException ex) {
                    Log.e(TAG, "getSpamStatus() : dirty json for " + number, ex);
                    // A malformed entry caches an offline status for this number, but that result
                    // is not merged, so the returned map has no entry for it.
                    offlineStatuses(context, new String[]{number});
                }
            }
            return spamStatuses;
        }

        return fallbackWithError(context, "Rx status=" + status, numbers);
    }

    /**
     * Records SPAM_SERVER_ERROR with the reason text, then builds offline statuses for every
     * number.
     */
    public static Map<String, SpamStatus> fallbackWithError(Context context, String message, String[] numbers) {
        Bundle params = new Bundle();
        params.putString("is_spam_http_error", message);
        MultiServiceManager.getInstance().getAnalyticsController().trackError(MultiServiceErrors.SPAM_SERVER_ERROR, params);
        return offlineStatuses(context, numbers);
    }

    /**
     * Unlike the server path, this writes only to the cache, not the database, and it does not
     * skip empty numbers.
     */
    public static Map<String, SpamStatus> offlineStatuses(Context context, String[] numbers) {
        Map<String, SpamStatus> spamStatuses = new HashMap<>();
        MultiserviceCache cache = MultiserviceCache.getInstance(context);
        for (String number : numbers) {
            CallNumber thatNumber = cache.getNormalizedNumber(number);

            SpamStatus spamStatus = new SpamStatus(context, thatNumber);
            // Without an offline status the error flag is set, so getSpamType reports ERROR.
            if (!spamStatus.hasOfflineStatus()) {
                spamStatus.error = true;
            }

            cache.setSpamStatus(thatNumber, spamStatus);
            spamStatuses.put(number, spamStatus);
        }
        return spamStatuses;
    }

}
