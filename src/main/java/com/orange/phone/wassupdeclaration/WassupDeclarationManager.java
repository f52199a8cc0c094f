/*
 * Decides whether the current SIM needs declaring to a remote service and performs the declaration
 * in a background worker. scheduleDeclaration enqueues WassupWorker only when the user is unlocked
 * and both the SIM and network MCC/MNC codes are in ELIGIBLE_OPERATORS. The worker then either
 * fetches a per-SIM base URL or, when a fresh URL is already stored, posts the declaration to it.
 * Per-SIM URLs and two deadlines, one for URL refresh and one for declaration validity, live in
 * in-memory maps mirrored to shared preferences. The constructor reloads them through the saved
 * SIM id list, and callers reach this state through the lazily created singleton.
 */
package com.orange.phone.wassupdeclaration;

import android.content.Context;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.dialer.util.CountryCodeUtils;
import app.dialer.util.SimOperatorInfo;
import app.dialer.util.TelephonyUtils;
import app.dialer.util.UserUnlockState;

import app.obrator.prefs.PrefsBase;

import app.tracking.MultiServiceEvents;

import com.orange.phone.multiservice.ApiClient;
import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.util.NetworkUtil;

import io.AnalyticsManager;

import com.orange.phone.multiservice.ApiResult;

import responses.AddWassupReportResponse;
import responses.GetWassupBaseUrlResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

public class WassupDeclarationManager extends PrefsBase {

    public static final String LOG_TAG = WassupDeclarationManager.class.getSimpleName();

    /**
     * doWork uses the default data subscription and calls fetchWassupBaseUrl when no URL is stored
     * or its refresh deadline has passed; otherwise it calls declareSim with the stored URL.
     * fetchWassupBaseUrl itself calls declareSim after a successful fetch.
     */
    public static class WassupWorker extends Worker {

        public WassupWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams
        ) {
            super(context, workerParams);
        }

        @Override
        public ListenableWorker.Result doWork() {
            Context context = getApplicationContext();

            SubscriptionManager subscriptionManager = (SubscriptionManager)context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (subscriptionManager == null) {
                return ListenableWorker.Result.failure();
            }

            int simId = TelephonyUtils.getDefaultDataSubId(subscriptionManager);
            WassupDeclarationManager manager = WassupDeclarationManager.getInstance();
            String wassupUrl = manager.getWassupUrl(simId);
            // wassupUrls.get returns null for a SIM never seen, and TextUtils.isEmpty treats null
            // as empty, so an unknown SIM always triggers a fetch. A stored "NOT_ELIGIBLE" is
            // non-empty, so until its deadline it goes to declareSim, which skips it.
            if (TextUtils.isEmpty(wassupUrl) || manager.isUrlStale(simId)) {
                manager.fetchWassupBaseUrl(context, simId);
            } else {
                manager.declareSim(context, simId, wassupUrl);
            }

            // Success is reported even when the fetch or declaration failed; another attempt needs
            // the worker to be enqueued again.
            return ListenableWorker.Result.success();
        }
    }

    /* MCC/MNC codes that must match both SIM and network for a declaration. */
    public static final ArrayList<String> ELIGIBLE_OPERATORS;

    public static WassupDeclarationManager instance = null;

    /**
     * Lists every SIM that has had a URL saved; the constructor iterates it to rebuild the three
     * maps, so a SIM absent from it gets no restored state.
     */
    public final ArrayList<Integer> simIds;
    public final HashMap<Integer, String> wassupUrls;
    /**
     * Both timestamp maps hold future deadlines rather than times of past events; a default of 0
     * counts as already passed.
     */
    public final HashMap<Integer, Long> fetchTimestamps;
    public final HashMap<Integer, Long> declaredTimestamps;

    @NonNull
    @Override
    public String getPrefName() {
        return "wassup_declaration";
    }

    static {
        ELIGIBLE_OPERATORS = new ArrayList<>();
        ELIGIBLE_OPERATORS.add("20801");
        ELIGIBLE_OPERATORS.add("20802");
        ELIGIBLE_OPERATORS.add("26003");
        ELIGIBLE_OPERATORS.add("26005");
        ELIGIBLE_OPERATORS.add("20610");
    }

    public static WassupDeclarationManager getInstance() {
        if (instance == null) {
            instance = new WassupDeclarationManager();
        }
        return instance;
    }

    public WassupDeclarationManager() {
        super(AnalyticsManager.getInstance().getContext());
        this.simIds = getIntList("pref_sim_ids");
        this.wassupUrls = new HashMap<>();
        this.fetchTimestamps = new HashMap<>();
        this.declaredTimestamps = new HashMap<>();

        // These preference keys must match those written by saveWassupUrl, scheduleUrlRefresh and
        // markSimDeclared, or restored values fall back to "" and 0.
        for (int simId : this.simIds) {
            this.wassupUrls.put(simId, getString("pref_wassup_url_" + simId, ""));
            this.fetchTimestamps.put(simId, getLong("pref_wassup_timestamp" + simId, 0));
            this.declaredTimestamps.put(simId, getLong("pref_wassup_declared_sim_" + simId, 0));
        }
    }

    public final String getWassupUrl(int simId) {
        return wassupUrls.get(simId);
    }

    public final boolean isUrlStale(int simId) {
        Long timestamp = fetchTimestamps.get(simId);
        if (timestamp == null) {
            return true;
        }
        // Stale once the current time passes the deadline set by scheduleUrlRefresh; with the
        // default 0, a SIM is always stale.
        return System.currentTimeMillis() > timestamp;
    }

    public final boolean isSimDeclared(int simId) {
        Long timestamp = declaredTimestamps.get(simId);
        if (timestamp == null) {
            return false;
        }
        // A declaration counts only until its 26-week deadline; after that the SIM is treated as
        // undeclared and gets declared again.
        if (System.currentTimeMillis() > timestamp) {
            return false;
        }
        return true;
    }

    public void scheduleDeclaration(Context context) {
        if (UserUnlockState.isUserUnlocked(context) && isEligible(context) && WorkManager.isInitialized()) {
            Log.d(LOG_TAG, "Scheduling one time request for wassup report");
            // Each call builds a new one-time request, so repeated calls enqueue separate worker
            // runs.
            WorkRequest workRequest = new OneTimeWorkRequest.Builder(WassupWorker.class).build();
            WorkManager.getInstance(context).enqueue(workRequest);
        }
    }

    public final void fetchWassupBaseUrl(Context context, int simId) {
        // An already declared SIM skips the request and keeps its stored URL and refresh deadline,
        // so a stale URL stays stale until the declaration deadline passes.
        if (isSimDeclared(simId)) {
            Log.d(LOG_TAG, "don't call GetWassupBaseUrl because sim " + simId + " is already declared");
        } else {
            HashMap<String, Object> headers = new HashMap<>();
            String operator = CountryCodeUtils.getSimOperator(context);
            String networkMccMnc = CountryCodeUtils.getNetworkMccMnc(context);
            SimOperatorInfo simOperatorInfo = new SimOperatorInfo(operator, networkMccMnc, String.valueOf(simId));
            ApiResult apiResult = ApiClient.postForSim(context, "getWassupBaseUrl", simOperatorInfo, headers);
            GetWassupBaseUrlResponse response = new GetWassupBaseUrlResponse();
            int result = response.parse(apiResult.getBody());
            Bundle bundle = new Bundle();
            bundle.putInt("get_wassup_base_url_result", result);
            MultiServiceManager.getInstance().getAnalyticsController().trackEvent(MultiServiceEvents.GET_WASSUP_BASE_URL, bundle);

            // Status 0 saves the URL, sets a 14-day refresh deadline and declares at once. Status
            // 3 stores the "NOT_ELIGIBLE" marker with the same deadline, so declareSim skips this
            // SIM. Any other status stores an empty URL and sets no deadline, so the next worker
            // run fetches again.
            if (result == 0) { // request OK
                saveWassupUrl(simId, response.baseUrl);
                // refresh the url again after 14 days
                scheduleUrlRefresh(simId, 1209600000L);
                declareSim(context, simId, response.baseUrl);
            } else if (result == 3) { // sim not eligible
                saveWassupUrl(simId, "NOT_ELIGIBLE");
                scheduleUrlRefresh(simId, 1209600000L);
            } else {
                saveWassupUrl(simId, "");
            }
        }
    }

    /**
     * The offset is added to now, giving a future deadline. For example, now + 1209600000 is 14
     * days ahead.
     */
    public final void scheduleUrlRefresh(int simId, long delayMillis) {
        long now = System.currentTimeMillis();
        long deadline = now + delayMillis;
        fetchTimestamps.put(simId, deadline);
        putLong("pref_wassup_timestamp" + simId, deadline);
    }

    public final void markSimDeclared(int simId) {
        // have to check again after 26 weeks
        long now = System.currentTimeMillis();
        // 26 weeks is 26 × 7 × 86,400,000 ms, which gives 15,724,800,000 ms.
        long in26weeks = now + 15724800000L;
        declaredTimestamps.put(simId, in26weeks);
        putLong("pref_wassup_declared_sim_" + simId, in26weeks);
    }

    /**
     * Declare sim on wassup server when device is mobile connected
     */
    public final void declareSim(Context context, int simId, String wassupBaseUrl) {
        // Checks run in this order: missing URL, ineligible marker, existing declaration, then no
        // validated cellular connection; each of them logs and returns without sending a request.
        if (TextUtils.isEmpty(wassupBaseUrl)) {
            Log.d(LOG_TAG, "no wassup url defined => postpone sim declaration");
        } else if (wassupBaseUrl.equals("NOT_ELIGIBLE")) {
            Log.d(LOG_TAG, "sim is NOT ELIGIBLE, don't try to declare it on wassup");
        } else if (isSimDeclared(simId)) {
            Log.d(LOG_TAG, "sim " + simId + " already declared");
        } else if (!NetworkUtil.isMobileConnected(context)) {
            Log.d(LOG_TAG, "not mobile connected => postpone sim declaration");
        } else {
            final HashMap<String, Object> headers = new HashMap<>();
            String simMccMnc = CountryCodeUtils.getSimOperator(context);
            String networkMccMnc = CountryCodeUtils.getNetworkMccMnc(context);
            SimOperatorInfo simOperatorInfo = new SimOperatorInfo(simMccMnc, networkMccMnc, String.valueOf(simId));
            List<SimOperatorInfo> simOperatorInfos = new ArrayList<>();
            simOperatorInfos.add(simOperatorInfo);

            // The report goes to the stored base URL with "/api" appended, as a one-element list
            // of SimOperatorInfo.
            ApiResult apiResult = ApiClient.post(context, wassupBaseUrl + "/api", "addWassupReport", simOperatorInfos, headers);
            AddWassupReportResponse addWassupReportResponse = new AddWassupReportResponse();
            int result = addWassupReportResponse.parse(apiResult.getBody());
            Bundle bundle = new Bundle();
            bundle.putInt("add_wassup_report_result", result);
            MultiServiceManager.getInstance().getAnalyticsController().trackEvent(MultiServiceEvents.ADD_WASSUP_REPORT, bundle);

            // Only status 0 records the 26-week declaration; any other status leaves isSimDeclared
            // false, so a later worker run posts again to the same URL.
            if (result == 0) { // request OK
                markSimDeclared(simId);
            } else {
                Log.w(LOG_TAG, "AddWassupReportResponse has status " + result + " => will be rescheduled");
            }
        }
    }

    public final void saveWassupUrl(int simId, String wassupUrl) {
        // save in memory cache
        wassupUrls.put(simId, wassupUrl);
        // save in shared prefs
        putString("pref_wassup_url_" + simId, wassupUrl);
        // Registering the id lets the constructor restore this SIM's URL and deadlines when the
        // manager is rebuilt; the contains check keeps the list free of duplicates.
        if (!simIds.contains(simId)) {
            simIds.add(simId);
            putIntList("pref_sim_ids", simIds);
        }
    }

    public boolean isEligible(Context context) {
        boolean res = false;

        String simMccMnc = CountryCodeUtils.getSimOperator(context);
        String networkMccMnc = CountryCodeUtils.getNetworkMccMnc(context);

        // Both codes must appear in the list: a SIM with code "20801" on network "26003"
        // qualifies, while the same SIM on an unlisted network does not.
        if (ELIGIBLE_OPERATORS.contains(simMccMnc) && ELIGIBLE_OPERATORS.contains(networkMccMnc)) {
            res = true;
        }

        return res;
    }
}
