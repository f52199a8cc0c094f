/*
 * Fetches premium-rate details for a batch of phone numbers from a remote service and writes each
 * answer to three places. The shared in-memory cache and the local table are keyed by the
 * normalized number, and the returned result is keyed by the number as passed in. Any failure
 * before the per-number parsing goes through reportHttpError, which tracks an analytics error and
 * caches a parse-failed marker for every number. Callers get a PremiumResult back on every return
 * path, and it is empty when nothing could be fetched.
 */
package app.premium;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.dialer.util.SimOperatorInfo;

import com.orange.phone.multiservice.ApiClient;
import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.util.NetworkUtil;

import java.util.HashMap;

import app.tracking.MultiServiceErrors;

import org.json.JSONException;
import org.json.JSONObject;

import app.contactdb.PremiumNumberTable;

public class PremiumFetcher
{

    public static final String TAG = "d";

    /**
     * Being offline or passing an empty array returns before any request is made, and in those two
     * cases nothing is cached or tracked.
     */
    public static PremiumResult getPremium(Context context, String[] numbers, SimOperatorInfo simOperatorInfo, boolean sourceLayer, boolean isIncoming)
    {
        if (!NetworkUtil.isConnected(context))
        {
            Log.d(TAG, "getPremium() : not doing the request as we have no connection");
            return new PremiumResult();
        }
        StringBuilder stringbuilder = new StringBuilder();
        if (numbers.length == 0)
        {
            return new PremiumResult();
        }
        for (int i = 0; i < numbers.length; i++)
        {
            // Each number is quoted and the numbers are separated by commas, so {"123","456"}
            // becomes "123","456". This is then wrapped in brackets as the numbers value.
            stringbuilder.append('"').append(numbers[i]).append('"');
            if (i<(numbers.length-1))
            {
                stringbuilder.append(",");
            }
        }

        if (stringbuilder.length() == 0)
        {
            return new PremiumResult();
        }
        Log.d(TAG, "getPremium() : ");
        HashMap hashMap = new HashMap();
        hashMap.put("numbers", "[" + stringbuilder.toString() + "]");
        // The isIncoming flag is only sent when sourceLayer is true; otherwise the request carries
        // the numbers alone.
        if (sourceLayer)
        {
            hashMap.put("isIncoming", isIncoming);
        }
        // A null JSON body is handled as an HTTP error with no status to report.
        JSONObject json = ApiClient.postForSim(context, "getPremiumNumbersInfo", simOperatorInfo, hashMap).getJson();
        if (json == null)
        {
            Log.e(TAG, "getPremium() : http error");
            reportHttpError(context, null, numbers);
            return new PremiumResult();
        }
        Log.d(TAG, "getPremium() : " + json);
        JSONObject resultJson = null;
        String status = null;
        // A missing status or result key lands in the catch with that field still null, and the
        // next check treats that as a server error.
        try {
            status = json.getString("status");
            resultJson = json.getJSONObject("result");
            Log.d(TAG, "getPremium() : status = " + status);
        } catch (JSONException e) {
            Log.e(TAG, "getPremium() JSON exception ", e);
        }
        // The status must equal OK ignoring case, so "ok" also passes.
        if (status == null || !status.equalsIgnoreCase("OK") || resultJson == null) {
            reportHttpError(context, status, numbers);
            return new PremiumResult();
        }
        PremiumResult result = new PremiumResult();
        for (String number : numbers) {
            // Empty entries were still sent in the request, but they get no cache, table or result
            // entry here.
            if (!TextUtils.isEmpty(number)) {
                MultiserviceCache cache = MultiserviceCache.getInstance(context);
                CallNumber cleanNumber = cache.getNormalizedNumber(number);
                try {
                    JSONObject numberJson = resultJson.getJSONObject(number);
                    new PremiumNumberInfo().parseFailed = true;
                    PremiumNumberInfo premiumInfo = new PremiumNumberInfo(numberJson);
                    // The normalized number keys the cache and the table, while the raw string
                    // keys the result, so callers look up results with the exact strings they
                    // passed in.
                    cache.setPremiumNumberInfo(cleanNumber, premiumInfo);
                    PremiumNumberTable.getInstance().save(context, cleanNumber, premiumInfo);
                    result.infoByNumber.put(number, premiumInfo);
                } catch (JSONException e) {
                    Log.e(TAG, "getPremiumStatus() : dirty json for " + number, e);
                    PremiumNumberInfo premiumInfo = new PremiumNumberInfo();
                    premiumInfo.parseFailed = true;
                    cache.setPremiumNumberInfo(cleanNumber, premiumInfo);
                }
            }
        }
        return result;
    }

    /**
     * The status may be null, as on the null-body path, and it is stored that way in the analytics
     * bundle.
     */
    public static void reportHttpError(Context context, String status, String[] phoneNumbers)
    {
        Bundle bundle = new Bundle();
        bundle.putString("is_premium_http_error", status);
        MultiServiceManager.getInstance().getAnalyticsController().trackError(MultiServiceErrors.PREMIUM_SERVER_ERROR, bundle);
        // One marker instance is stored for every number, so a later change to it would show under
        // all of them.
        PremiumNumberInfo premiumNumberInfo = new PremiumNumberInfo();
        premiumNumberInfo.parseFailed = true;
        MultiserviceCache cache = MultiserviceCache.getInstance(context);
        for (String number : phoneNumbers) {
            cache.setPremiumNumberInfo(cache.getNormalizedNumber(number), premiumNumberInfo);
        }
    }
}
