/*
 * A JobService that fetches terminal configuration under three job ids: one-shot, periodic, and
 * SIM check. onStartJob reads the ready SIM subscriptions, builds SimOperatorInfo entries, and
 * compares their MCC/MNC set with the last saved set. Together with the retry count and the last
 * success time, this decides whether a TerminalConfigTask runs. The task reports back through
 * onConfigLoaded or onConfigFailed. Both update MultiServiceManager's counters and broadcast
 * ACTION_CFG_UPDATE_MULTISERVICE to this app only. After a successful one-shot or SIM-check run,
 * the periodic job is scheduled.
 */
package com.orange.phone.settings.multiservice;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PersistableBundle;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.ArraySet;
import android.util.Log;

import app.dialer.util.SimOperatorInfo;
import app.dialer.util.SimUtils;
import app.dialer.util.TelephonyUtils;

import app.contactdb.LocalZalviDorTable;
import app.contactdb.TopSpamListTable;

import app.obrator.prefs.FakeObratorSettings;

import appsettings.AppSettings;

import com.orange.phone.multiservice.MultiserviceSettings;
import com.orange.phone.multiservice.UpdateInfoStore;
import com.orange.phone.zalvidor.localreversedirectory.LRDListOneShotService;
import com.orange.phone.spam.topspamlist.TopSpamListOneShotService;
import com.orange.phone.wassupdeclaration.WassupDeclarationManager;

import io.AnalyticsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import zalvidor.local.LrdListManager;

import api.TerminalConfigResponse;

/**
 * Service used to fetch configuration.
 */
public class MultiServiceService extends JobService
        implements TerminalConfigTask.TerminalConfigListener {

    public static final String tag = MultiServiceService.class.getSimpleName();

    /**
     * Evaluated once, when the class loads. It is 60 minutes when TelephonyUtils.isOppoDevice() is
     * true, and the platform's JobInfo.getMinPeriodMillis() otherwise.
     */
    public static final long minPeriodMillis = (!TelephonyUtils.isOppoDevice())
            ? JobInfo.getMinPeriodMillis()
            : (TelephonyUtils.isOppoDevice())
                    ? (TimeUnit.MINUTES.toMillis(60) /*60 minutes*/)
                    : (TimeUnit.MINUTES.toMillis(15) /*15 minutes*/);

    protected static final int MILLISECOND_IN_A_SECOND = 1000;
    /**
     * JobScheduler ids are shared by every job the app schedules, so these values must stay
     * distinct from the ids of the app's other job services.
     */
    private static final int JOB_ID_PERIODIC = 1653175125;
    private static final int JOB_ID_ONESHOT = 1653175129;
    private static final int JOB_ID_SIM_CHECK = 1653175126;

    /**
     * Lets stopJobs cancel only this service's jobs out of all the app's pending jobs.
     */
    public static final Set<Integer> jobIds = new HashSet<Integer>(
            Arrays.asList(JOB_ID_PERIODIC, JOB_ID_ONESHOT, JOB_ID_SIM_CHECK)
    );

    /**
     * EXTRA_MULTISERVICE_RESULT carries 1 on success and the failure status code otherwise. The
     * first-config and SIM-flag extras travel with the same action.
     */
    public static final String ACTION_CFG_UPDATE_MULTISERVICE = "action_cfg_updated";
    public static final String EXTRA_MULTISERVICE_RESULT = "extra_res_code";
    public static final String EXTRA_MULTISERVICE_FIRST_CONFIG = "extra_first_config";
    public static final String EXTRA_MULTISERVICE_ORANGESIM = "extra_orange_sim";
    public static final String EXTRA_MULTISERVICE_ORANGESIM_HAS_CHANGE = "extra_orange_sim_has_changed";
    public static final String EXTRA_MULTISERVICE_DEBUG = "extra_cfg_updated_debug";

    /**
     * Static and shared; it is true while a TerminalConfigTask is in flight and is cleared on
     * stop, success or failure.
     */
    public static boolean running = false;
    /**
     * Kept so that onStopJob can cancel a fetch still in progress.
     */
    public TerminalConfigTask<MultiServiceService> taskGetTerminalConfig;

    /**
     * Schedules a job to check SIM ids changes.
     * @param context Application context.
     */
    public static void scheduleCheckSim(Context context) {
        JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            return;
        }

        ComponentName component = new ComponentName(context, MultiServiceService.class);
        // Scheduling again under the same id replaces any SIM-check job already pending, so
        // repeated boots or calls leave only one.
        JobInfo.Builder basePendingBuilder = new JobInfo.Builder(JOB_ID_SIM_CHECK, component);

        basePendingBuilder.setRequiredNetworkType(
                JobInfo.NETWORK_TYPE_ANY);
        int res = jobScheduler.schedule(basePendingBuilder.build());
        if (res == JobScheduler.RESULT_SUCCESS) {
            Log.d(tag, "checkSim job scheduled");
        } else {
            Log.e(tag, "Failed to schedule checkSim job:" + res);
        }
    }

    public static long getRefreshIntervalMillis(Context context) {
        final long ttl = MultiServiceManager.getInstance().getServerTtl();
        // A server TTL of 0 means no value, and falls back to 24 h, which is 86,400,000 ms. Any
        // other TTL is raised to at least minPeriodMillis. For example, a 10-minute TTL with a
        // 15-minute floor gives 15 minutes.
        return (ttl == 0) ? 24 * 60 * 60 * MILLISECOND_IN_A_SECOND: Math.max(ttl, minPeriodMillis);
    }

    public static long getPeriodicIntervalMillis(Context context) {
        // One twenty-fourth of the refresh interval, but never below minPeriodMillis. A 24 h
        // refresh gives 1 h; a 2 h refresh gives 5 minutes, which the floor raises.
        return Math.max(getRefreshIntervalMillis(context)/24, minPeriodMillis);
    }

    public static boolean isRecentlyUpdated(Context context, MultiServiceManager multiServiceManager) {
        // After resetCounters sets the success time to 0, the elapsed time is huge, so this
        // returns false and the next job fetches.
        return System.currentTimeMillis() - multiServiceManager.getLastConfigSuccessTime()
                < getRefreshIntervalMillis(context);
    }

    public static void resetCounters() {
        // Clearing both times and the retry count makes shouldSkipConfig false on the next job.
        MultiServiceManager multiServiceManager = MultiServiceManager.getInstance();
        multiServiceManager.setLastConfigTime(0);
        multiServiceManager.setLastConfigSuccessTime(0);
        multiServiceManager.resetFetchRetryCount();
    }

    public static void scheduleOneShot(Context context, boolean resetCounters) {
        scheduleOneShotWithBundle(context, resetCounters, null);
    }

    /**
     * Schedules a job used as getting configuration job.
     * @param context Application context.
     * @param resetCounters {@code true} to reset any counters linked to failed configurations.
     * @param b A bundle used to keep any information about the one shot job.
     */
    public static void scheduleOneShotWithBundle(Context context, boolean resetCounters, PersistableBundle b) {
        // Need read permission to build simMccMncList.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            return;
        }

        // Counters are reset only after the permission and scheduler checks have passed. A call
        // that returns early leaves them untouched.
        if (resetCounters) {
            resetCounters();
        }

        ComponentName component = new ComponentName(context, MultiServiceService.class);
        // The fixed one-shot id means a new request replaces a pending one. The bundle's keys, for
        // example EXTRA_MULTISERVICE_DEBUG, reach hasDebugExtra through JobParameters.
        JobInfo.Builder basePendingBuilder = new JobInfo.Builder(JOB_ID_ONESHOT, component);

        basePendingBuilder.setRequiredNetworkType(
                JobInfo.NETWORK_TYPE_ANY);
        if (b != null) {
            basePendingBuilder.setExtras(b);
        }
        // JobScheduler.schedule can throw at run time, for example on an invalid JobInfo. The
        // exception is logged and swallowed, so callers carry on.
        try {
            int res = jobScheduler.schedule(basePendingBuilder.build());
            if (res == JobScheduler.RESULT_SUCCESS) {
                Log.d(tag, "Single shot job scheduled");
            } else {
                Log.e(tag, "Failed to schedule single shot job:" + res);
            }
        } catch (RuntimeException ex) {
            Log.e(tag, "RuntimeException", ex);
        }
    }

    /**
     * Calls {@link #scheduleOneShot(Context, boolean)} to ask for a job task.
     * @param context Application context.
     */
    public static void startService(Context context) {
        // Checked here as well, so that nothing is logged when the permission is missing.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Log.d(tag, "startService");

        scheduleOneShot(context, false);
    }

    /**
     * Schedules a periodic job to ask for a job task.
     * @param context Application context.
     */
    public static void schedulePeriodic(Context context) {
        JobScheduler jobScheduler = (JobScheduler)  context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            return;
        }

        List<JobInfo> pendingJobs =  jobScheduler.getAllPendingJobs();

        // Worked out before the pending check. It is used only when a new periodic job is built,
        // so an already-pending job keeps its old interval.
        long intervalMillis = getPeriodicIntervalMillis(context);
        for (JobInfo jobInfo: pendingJobs) {
            int id = jobInfo.getId();
            // A pending periodic job is left alone, so calling this after every success does not
            // restart its period.
            if (id == JOB_ID_PERIODIC) {
                Log.d(tag, "Discard periodic scheduling: job is pending");
                return;
            }
        }

        ComponentName component = new ComponentName(context, MultiServiceService.class);
        JobInfo.Builder basePendingBuilder = new JobInfo.Builder(JOB_ID_PERIODIC, component);

        basePendingBuilder.setRequiredNetworkType(
                JobInfo.NETWORK_TYPE_ANY);
        basePendingBuilder.setPeriodic(intervalMillis);
        // A persisted job survives reboot. JobScheduler requires the app to hold
        // RECEIVE_BOOT_COMPLETED for this.
        basePendingBuilder.setPersisted(true);

        int res = jobScheduler.schedule(basePendingBuilder.build());
        if (res == JobScheduler.RESULT_SUCCESS) {
            Log.d(tag, "Periodic job scheduled (" + DateUtils.formatElapsedTime(intervalMillis / MILLISECOND_IN_A_SECOND) + ")");
        } else {
            Log.e(tag, "Failed to schedule periodic job:" + res);
        }
    }

    /**
     * Stops the pending jobs of this service.
     * @param context Application context.
     */
    public static void stopJobs(Context context) {
        Log.d(tag, "stopJobs");
        JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            return;
        }

        List<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs();
        for (JobInfo jobInfo: pendingJobs) {
            int id = jobInfo.getId();
            // Only ids in jobIds are cancelled; the app's other jobs are left pending.
            if (jobIds.contains(id)) {
                jobScheduler.cancel(id);
                Log.d(tag, "Stop pending jobId=" + jobIdName(id));
            }
        }
    }

    /**
     * Calls {@link #stopJobs(Context)}.
     * @param context Application context.
     */
    public static void stopService(Context context) {
        stopJobs(context);
        Log.d(tag, "stopService");
    }

    /**
     * Used only in log messages; any id outside the three known ones gives "Unknown".
     */
    public static String jobIdName(int i) {
        switch(i) {
            case JOB_ID_PERIODIC:
                return "Periodic";
            case JOB_ID_ONESHOT:
                return "OneShot";
            case JOB_ID_SIM_CHECK:
                return "CheckSim";
            default:
                return("Unknown");
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        int jobId = jobParameters.getJobId();
        Log.d(tag, "onStartJob " + jobIdName(jobId));
        MultiServiceManager multiServiceManager = MultiServiceManager.getInstance();
        // The manager is not created yet, so jobFinished is asked to reschedule this job.
        if (multiServiceManager == null) {
            // Manager not available yet: reschedule the job
            Log.w(tag, "onStartJob failed: multi service it not yet avaiable : reschedule it");
            jobFinished(jobParameters, true);
            return false;
        }
        // Disabled multi-service ends this job and cancels all three job ids, including the
        // persisted periodic one.
        if (!multiServiceManager.isMultiServiceEnabled()) {
            Log.w(tag, "onStartJob failed: multi service not enabled");
            jobFinished(jobParameters, false);
            stopJobs(MultiServiceService.this);
            return false;
        }
        MultiserviceSettings prefs = MultiserviceSettings.getInstance();
        Set<String> lastSimMccMncList = prefs.getLastListSimMccMnc();
        List<SubscriptionInfo> readySubscriptionInfoList =
                SimUtils.getReadySubscriptions(SimUtils.getSimSlotInfos(this));
        // No ready SIM counts as a failed fetch with code -4. This raises the retry count and
        // broadcasts the failure.
        if (readySubscriptionInfoList.isEmpty()) {
            // Treat this as a failure
            Log.d(tag, "onStartJob failed: subscription info not available -> reschedule");
            onConfigFailed(jobParameters, -4);
            jobFinished(jobParameters, false);
            return false;
        }

        // The list is empty when every subscription lacks a TelephonyManager or a network operator
        // code; that case reports -5.
        List<SimOperatorInfo> simOperatorInfoList =
                prepareSimInfos(this, readySubscriptionInfoList);
        if (simOperatorInfoList.isEmpty()) {
            Log.d(tag, "onStartJob failed: network MccMnc not available -> reschedule");
            onConfigFailed(jobParameters, -5);
            jobFinished(jobParameters, false);
            return false;
        }

        // Only the first entry is checked. An empty SIM code there reports -4 even if another SIM
        // has one.
        if (TextUtils.isEmpty(simOperatorInfoList.get(0).getSimMccMnc())) {
            // The mcc for sim is missing
            Log.d(tag, "onStartJob failed: simMccMnc not available -> reschedule");
            onConfigFailed(jobParameters, -4);
            jobFinished(jobParameters, false);
            return false;
        }

        Set<String> simMccMncList = getSimMccMncs(simOperatorInfoList);
        // Check if sim changed to force config on every sim change
        if (JOB_ID_SIM_CHECK == jobId) {
            if (simMccMncList.equals(lastSimMccMncList)) {
                Log.d(tag, "onStartJob checkSim: no change");
                jobFinished(jobParameters, false);
                return false;
            } else {
                Log.d(tag, "onStartJob checkSim: SIM has changed -> reset counters");
                resetCounters();
            }
        }
        // The new SIM set is saved before the fetch starts, so a later job compares against it
        // even if this fetch fails. The task's boolean flag is true for one-shot and SIM-check
        // jobs and false for the periodic job. Returning true tells JobScheduler the work
        // continues until the task reports back.
        if (!shouldSkipConfig(multiServiceManager, lastSimMccMncList, simMccMncList)) {

            Log.d(tag, "setLastSimMccMnc: " + simMccMncList);
            prefs.setLastListSimMccMnc(simMccMncList);
            taskGetTerminalConfig = new TerminalConfigTask<MultiServiceService>(
                    MultiServiceService.this, jobParameters, (JOB_ID_PERIODIC != jobId),
                    simOperatorInfoList);
            taskGetTerminalConfig.execute(this);
            running = true;
            return true;
        }
        // Only the periodic job stays scheduled after a skip; the message for it shows when it
        // will run next.
        if (JOB_ID_PERIODIC == jobId) {
            String strInterval = DateUtils.formatElapsedTime((getPeriodicIntervalMillis(this) / MILLISECOND_IN_A_SECOND));
            Log.i(tag, "Filter superfluous job " + jobIdName(jobId) + ": rescheduling in " + strInterval);
        } else {
            Log.i(tag, "Filter superfluous job " + jobIdName(jobId) + ": no rescheduling");
        }
        jobFinished(jobParameters, false);
        return false;
    }

    public final boolean shouldSkipConfig(MultiServiceManager multiServiceManager, Set<String> lastSimMccMnc, Set<String> simMccMnc) {
        // All three conditions must hold to skip. With no failures, the same SIMs, and a success 2
        // h ago against a 24 h refresh interval, the job is skipped. One earlier failure forces a
        // fetch.
        return (multiServiceManager.getFetchRetryCount() == 0)
                && simMccMnc.equals(lastSimMccMnc) && isRecentlyUpdated(this, multiServiceManager);
    }

    /**
     * Empty SIM MCC/MNC codes are dropped; ArraySet keeps order out of the equality check used to
     * compare SIM sets.
     */
    public static Set<String> getSimMccMncs(List<SimOperatorInfo> simInfoList) {
        Set<String> result = new ArraySet<>();
        for (SimOperatorInfo simOperatorInfo : simInfoList) {
            String mccMnc = simOperatorInfo.getSimMccMnc();
            if (!TextUtils.isEmpty(mccMnc)) {
                result.add(mccMnc);
            }
        }
        return result;
    }

    public static List<SimOperatorInfo> prepareSimInfos(Context context,
                                                         List<SubscriptionInfo> readySubscriptionInfoList) {

        FakeObratorSettings.getInstance();
        return buildSimInfos(context, readySubscriptionInfoList);
    }

    public static List<SimOperatorInfo> buildSimInfos(Context context,
                                                       List<SubscriptionInfo> subscriptionInfoList) {
        List<SimOperatorInfo> result = new ArrayList<>();
        // A non-empty forced value replaces the SIM code of every subscription, while the network
        // code and subscription id still come from each SIM.
        String forcedMccMnc = MultiserviceSettings.getInstance().getForcedSimMccMnc();
        for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
            TelephonyManager telMan = SimUtils.getTelephonyManagerForSub(context,
                    subscriptionInfo.getSubscriptionId());
            if (telMan == null) {
                continue;
            }
            // getNetworkOperator() returns the numeric code of the registered network. An empty
            // value, such as when the SIM is not registered, drops that subscription.
            String mcc = telMan.getNetworkOperator();
            if (TextUtils.isEmpty(mcc)) {
                continue;
            }
            result.add(new SimOperatorInfo(
                    TextUtils.isEmpty(forcedMccMnc) ? getMccMnc(subscriptionInfo) : forcedMccMnc,
                    mcc, SimUtils.getSubscriptionIdString(subscriptionInfo)));
        }
        return result;
    }

    public static String getMccMnc(SubscriptionInfo subscriptionInfo) {
        if(TelephonyUtils.isAndroid10OrLater()){
            // On Android 10 and later the string getters keep leading zeros as reported. On older
            // versions the ints are zero-padded to three and two digits, so MCC 1 and MNC 1 become
            // "00101".
            return subscriptionInfo.getMccString()+subscriptionInfo.getMncString();
        }
        return String.format(Locale.US, "%03d%02d", subscriptionInfo.getMcc(),
                subscriptionInfo.getMnc());
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Log.d(tag, "onStopJob " + jobIdName(jobParameters.getJobId()));
        // Clears the in-flight flag before cancelling the task. Returning true asks JobScheduler
        // to reschedule the stopped job.
        running = false;
        if (taskGetTerminalConfig != null) {
            taskGetTerminalConfig.cancel(true);
            taskGetTerminalConfig = null;
        }
        return true;
    }

    @Override
    public void onConfigLoaded(JobParameters jobParameters,
                               TerminalConfigResponse terminalConfigResponse) {
        int jobId = jobParameters.getJobId();
        Log.d(tag, "onGetConfigSuccess job=" + jobIdName(jobId) + ": " + terminalConfigResponse);
        running = false;

        // Update the config status
        MultiServiceManager multiServiceManager = MultiServiceManager.getInstance();
        // A success time of 0 means no earlier success, or counters reset by resetCounters or a
        // SIM change. In both cases this run counts as the first configuration.
        boolean firstConfig = (multiServiceManager.getLastConfigSuccessTime() == 0);
        multiServiceManager.setLastConfigSuccessTime(System.currentTimeMillis());
        multiServiceManager.resetFetchRetryCount();
        // 1 is the success code, the same value createResultIntent puts in the result extra.
        multiServiceManager.setLastBackendResponse(1);

        // Set update data
        UpdateInfoStore.getInstance(this).setUpdateState(terminalConfigResponse.getUpdateState(),
                terminalConfigResponse.getUpdateVersion());

        // Schedule WASSUP activities if needed
        Context context = AnalyticsManager.getInstance().getContext();
        WassupDeclarationManager.getInstance().scheduleDeclaration(context);

        // Initialise TopSpamList if not already done
        if ((AppSettings.getInstance().isTopSpamListEnabled() &&
                (0 == TopSpamListTable.getEntryCount(context))) ||
                firstConfig) {
            Log.d(tag, "TopSpamList is enabled but never retrieved or first config: force service to get list");
            TopSpamListOneShotService.scheduleOneShot(context, true);
        }

        // Initialise LRD list if not already done
        if ((LrdListManager.getInstance().isEnabled() && (0 == LocalZalviDorTable.count(context))) ||
                firstConfig) {
            Log.d(tag, "LRD list is enabled but never retrieved or first config: force service to get list");
            LRDListOneShotService.scheduleOneShot(context, true);
        }

        // A null SIM flag in the response sends false in both SIM extras; a defined flag sends
        // true as the second extra along with its own value.
        boolean isOrangeSimConfigDefined = terminalConfigResponse.getOrangeSim() != null;
        boolean isOrangeSim = isOrangeSimConfigDefined && terminalConfigResponse.getOrangeSim();
        Intent intent = createResultIntent(firstConfig, isOrangeSim, isOrangeSimConfigDefined, hasDebugExtra(jobParameters));
        sendBroadcast(intent);

        // The periodic job is re-run by JobScheduler itself. Other jobs start the periodic
        // schedule, which does nothing if one is already pending.
        if (JOB_ID_PERIODIC != jobId) {
            try {
                schedulePeriodic(this);
            } catch (IllegalStateException ex) {
                Log.e(tag, "Cannot reschedule job for TerminalConfigGetTask", ex);
            }
        }
    }

    @Override
    public void onConfigFailed(JobParameters jobParameters, int statusCode) {
        // The status code is either a negative code from onStartJob (-4 or -5) or one reported by
        // the task.
        Log.w(tag, "onGetConfigError job=" + jobIdName(jobParameters.getJobId()) + ": statusCode=" + statusCode);
        running = false;
        MultiServiceManager multiServiceManager = MultiServiceManager.getInstance();

        // Increment count
        multiServiceManager.incrementFetchRetryCount();

        multiServiceManager.setLastBackendResponse(statusCode);

        // Retrieve values
        boolean firstConfig = multiServiceManager.getLastConfigSuccessTime() == 0;
        // Send broadcast
        Intent intent = createConfigIntent(getApplicationContext(), statusCode, hasDebugExtra(jobParameters));
        intent.putExtra(EXTRA_MULTISERVICE_FIRST_CONFIG, firstConfig);
        sendBroadcast(intent);
    }

    public static Intent createConfigIntent(Context context, int result, boolean isDebug) {
        Intent intent = new Intent(ACTION_CFG_UPDATE_MULTISERVICE);
        intent.putExtra(EXTRA_MULTISERVICE_RESULT, result);
        intent.putExtra(EXTRA_MULTISERVICE_DEBUG, isDebug);
        // To ensure only appropriate receivers will receive the broadcast, set package
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public final boolean hasDebugExtra(JobParameters jobParameters) {
        // Only the presence of the key matters; its value is not read.
        return jobParameters.getExtras().containsKey(EXTRA_MULTISERVICE_DEBUG);
    }

    public final Intent createResultIntent(boolean firstConfig, boolean isOrangeSim, boolean isOrangeSimDefined, boolean debug) {
        Context context = getApplicationContext();
        // Always uses result 1, so receivers can tell this success broadcast from a failure
        // carrying its status code.
        Intent intent = createConfigIntent(context, 1, debug);
        intent.putExtra(EXTRA_MULTISERVICE_FIRST_CONFIG, firstConfig);

        intent.putExtra(EXTRA_MULTISERVICE_ORANGESIM, isOrangeSim);
        intent.putExtra(EXTRA_MULTISERVICE_ORANGESIM_HAS_CHANGE, isOrangeSimDefined);

        return intent;
    }

}
