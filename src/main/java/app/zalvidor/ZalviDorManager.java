package app.zalvidor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.contactdb.ZalviDorTable;
import app.obrator.prefs.PrefsBase;
import app.dialer.util.SimOperatorInfo;
import app.tracking.AnalyticsListener;
import app.tracking.MultiServiceErrors;
import app.tracking.MultiServiceEvents;

import com.orange.phone.multiservice.ApiClient;
import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.zalvidor.ZalviDorInfo;
import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.util.NetworkUtil;

import java.util.HashMap;

import app.emergency.PhoneAppInitializer;

import com.orange.phone.multiservice.ApiResult;

public class ZalviDorManager extends PrefsBase {

    public static final String TAG = "a";

    private static final String KEY_SUCCESSFUL_REVERSE_DIRECTORY_CALLER_ID_IDENTIFICATION_COUNT = "SuccessfulZalviDorIdentificationCount";

    public static volatile ZalviDorManager instance;

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully built
     * instance. The first caller's context is the one kept.
     */
    public static ZalviDorManager getInstance(Context context) {
        if (null == instance) {
            synchronized (ZalviDorManager.class) {
                if (null == instance) {
                    instance = new ZalviDorManager(context);
                }
            }
        }

        return instance;
    }



    public int successfulIdentificationCount;

    public ZalviDorManager(Context context) {
        super(context);

        // Loaded once from preferences here; afterwards the field is the working copy and is
        // written back on each change.
        successfulIdentificationCount = getInt(KEY_SUCCESSFUL_REVERSE_DIRECTORY_CALLER_ID_IDENTIFICATION_COUNT, 0);
    }

    @Override
    public String getPrefName() {
        return "ZalviDor";
    }

    /**
     * Handle the network connection to the reverse directory server.
     *
     * @param normalizedIncomingNumber The valid incoming number to fetch for.
     * @param simInfo SIM information.
     * @return The requested reverse directory information.
     */
    public final ZalviDorInfo fetchZalviDorInfo(Context context, String normalizedIncomingNumber, SimOperatorInfo simInfo, boolean isIncomingAvailable, boolean isIncoming) {
        // Covers both null and empty numbers, so no request goes out without a number.
        if (TextUtils.isEmpty(normalizedIncomingNumber)) {
            Log.d(TAG, "ZalviDorRequest without a msisdn, return null");
            return null;
        }
        // Start time for the delay reported to analytics on success.
        long startTime = System.currentTimeMillis();
        HashMap<String, Object> args = new HashMap<>();
        args.put("number", normalizedIncomingNumber);
        args.put("provider", "auto");
        // The isIncoming argument is sent only when the caller knows the call direction; otherwise
        // the server sees no such key.
        if (isIncomingAvailable) {
            args.put("isIncoming", isIncoming);
        }
        ApiResult resp = ApiClient.postForSim(context, "getNormCallerInfo", simInfo, args);
        Log.d(TAG, "ZalviDorInfo(" + normalizedIncomingNumber + ") : resp = " + resp);
        ZalviDorResponseParser parser = new ZalviDorResponseParser();
        // Parser codes are negative for failures, 1 for a named entry and 2 for a known number
        // with no name.
        int status = parser.parseResponse(resp.getJson());
        // Status 2 still gives a non-null, nameless info, which is counted as a success in
        // analytics and later cached.
        ZalviDorInfo parsedInfo = status > 0 ? parser.info : null;
        Log.d(TAG, "ZalviDorInfo(" + normalizedIncomingNumber + ") : status = " + status + ", parsedInfo = " + parsedInfo);
        Bundle bundle = new Bundle();
        AnalyticsListener analyticsController = MultiServiceManager.getInstance().getAnalyticsController();
        // Success reports provider and elapsed milliseconds; failure reports the parser's negative
        // status code under the http error key.
        if (parsedInfo != null) {
            long endTime = System.currentTimeMillis();
            long delay = endTime - startTime;
            bundle.putString("query_directory_source", parsedInfo.getProvider());
            bundle.putLong("query_directory_delay", delay);
            analyticsController.trackEvent(MultiServiceEvents.CALLER_ID_REQUEST_FROM_REVERSE_DIRECTORY, bundle);
        } else {
            bundle.putInt("query_directory_http_error", status);
            analyticsController.trackError(MultiServiceErrors.DIRECTORY_SERVER_ERROR, bundle);
        }
        return parsedInfo;
    }


    public int getSuccessfulIdentificationCount() {
        return successfulIdentificationCount;
    }

    /**
     * Get the reverse directory information for the incoming number. If the information is available, following actions are performed : <br>
     * - increment the successful identification count when a name is present<br>
     * - save the reverse directory information in the reverse directory caches. <br>
     *
     * <br>
     * If no information is available for the requested number, then a <code>null</code> object will be returned. No cache is stored nor success
     * count is incremented. <br>
     *
     * @param incomingNumber The incoming number received.
     * @param simInfo SIM information.
     * @return The requested reverse directory information or <code>null</code> if no available info for the incoming number - see method description.
     */
    public ZalviDorInfo getZalviDorInfo(
            Context context,
            final CallNumber incomingNumber,
            SimOperatorInfo simInfo,
            boolean isIncomingAvailable,
            boolean isIncoming)
    {
        // Only null is rejected here; an empty number goes on and is stopped in
        // fetchZalviDorInfo.
        String normalizedIncomingNumber = incomingNumber.getNumber();
        if (null == normalizedIncomingNumber) {
            Log.d(TAG, "getZalviDorInfo() : no reverse directory on unknown number");
            return null;
        }
        // Offline calls return null before any request, so no error is tracked in analytics.
        if (!NetworkUtil.isConnected(context)) {
            Log.d(TAG, "getZalviDorInfo() : not doing the request as we have no connection");
            return null;
        }

        final ZalviDorInfo fetchedInfo = fetchZalviDorInfo(context, normalizedIncomingNumber, simInfo, isIncomingAvailable, isIncoming);

        // an excluded number is flagged neither as business, personal nor local

        if (fetchedInfo != null && PhoneAppInitializer.isEmergencyNumber(context, normalizedIncomingNumber)) {
            fetchedInfo.setBusiness(false);
            fetchedInfo.setPersonal(false);
            fetchedInfo.setLocal(false);
        }

        // Nameless results are still cached, but only named results raise the success count.
        if (fetchedInfo != null) {
            // Check if we have a valid reverse directory information
            if (!TextUtils.isEmpty(fetchedInfo.getName())) {
                // Increment the successful identification count
                incrementSuccessfulIdentificationCount();
            }
            // Save in cache
            MultiserviceCache.getInstance(context).putZalviDorInfo(incomingNumber, fetchedInfo);
            ZalviDorTable.getInstance().save(context, incomingNumber, fetchedInfo);
        }

        return fetchedInfo;
    }

    /**
     * Increment the successful identification count. Note that this method should only be called when a reverse directory information search is
     * successful: reverse directory name not null and not empty.
     */
    public final void incrementSuccessfulIdentificationCount() {
        // Read-modify-write with no locking; calls on two threads at once can lose an increment.
        setSuccessfulIdentificationCount(getSuccessfulIdentificationCount() + 1);
    }

    public void setSuccessfulIdentificationCount(int count) {
        // Stored in preferences before the in-memory field is updated.
        putInt(KEY_SUCCESSFUL_REVERSE_DIRECTORY_CALLER_ID_IDENTIFICATION_COUNT, count);
        successfulIdentificationCount = count;
    }
}
