/*
 * Schedules the recurring top spam list job and decides when a run may skip its API call. The job
 * polls at one sixth of a one-day sync period, with MultiServiceService.minPeriodMillis as the
 * floor, and needs an unmetered network. A run skips its API call while the last sync is younger
 * than the sync period, no failures are recorded, and the stored code matches the current one.
 */
package com.orange.phone.spam.topspamlist;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import appsettings.AppSettings;

import com.orange.phone.settings.multiservice.MultiServiceService;

import java.util.List;

public class TopSpamListPeriodicService extends TopSpamListJobBase {

    public static final String TAG = TopSpamListPeriodicService.class.getSimpleName();

    private static final int PERIODIC_JOB_ID = 1653175130;

    public static long getPollingPeriod(Context context) {
        long syncPeriod = getSyncPeriod(context);
        return getPollingPeriod(syncPeriod);
    }

    public static long getSyncPeriod(Context context) {

        // One day, whatever context is passed.
        return DateUtils.DAY_IN_MILLIS;

    }

    private static long getPollingPeriod(long syncPeriod) {
        // Example: 86,400,000 ms / 6 = 14,400,000 ms (4 hours); a smaller result would be raised
        // to minPeriodMillis.
        syncPeriod = syncPeriod / 6;
        long minMillis = MultiServiceService.minPeriodMillis;
        if (syncPeriod < minMillis) {
            syncPeriod = minMillis;
        }
        return syncPeriod;
    }

    public static boolean isTopSpamListUpToDate(Context context, AppSettings appSettings) {
        // With a stored sync time of 0, the delay equals the current epoch time, far more than a
        // day, so the list counts as out of date.
        long delay = System.currentTimeMillis() - appSettings.getLastSyncTime();
        long syncPeriod = getSyncPeriod(context);
        Log.d(TAG, "isTopSpamListUpToDate delay=" + delay / 1000 + " syncPeriod=" + syncPeriod / 1000 + " : " + (delay < syncPeriod));
        return delay < syncPeriod;
    }

    public static void schedulePeriodic(Context context, boolean cancelPending) {
        context = context.getApplicationContext();
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        if (jobScheduler == null) {
            return;
        }
        try {

            long period = getPollingPeriod(context);
            List<JobInfo> pendingJobList = jobScheduler.getAllPendingJobs();
            for (JobInfo job : pendingJobList) {
                // Only the job with the periodic ID is checked; other pending jobs are ignored.
                if (job.getId() == PERIODIC_JOB_ID) {
                    //TODO compare job.getExtras() with the same things that we could use for scheduling
                    if (cancelPending) {
                        Log.d(TAG, "Reschedule periodic job: new period " + period + " old period=" + job.getIntervalMillis());
                        // Cancelling and clearing the sync time, then breaking out of the loop,
                        // reschedules with the current period, and the next run does not skip as
                        // up to date.
                        jobScheduler.cancel(PERIODIC_JOB_ID);
                        //reset last sync time so that the next run is not skipped as up to date
                        AppSettings.getInstance().setLastSyncTime(0L);
                        break;
                    } else {
                        Log.d(TAG, "Discard periodic scheduling: job is pending");
                    }
                    // Reached only when cancelPending is false, leaving the existing pending job
                    // and its period untouched.
                    return;
                }
            }

            ComponentName serviceComponent = new ComponentName(context, TopSpamListPeriodicService.class);
            JobInfo.Builder builder = new JobInfo.Builder(PERIODIC_JOB_ID, serviceComponent);
            // Requires an unmetered network, unlike the one-shot job, which runs on any network.
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
            builder.setRequiresDeviceIdle(false);
            builder.setRequiresCharging(false);
            // The interval is the polling period, so most runs within a sync period end early
            // through isSyncSkippable.
            builder.setPeriodic(period);
            builder.setPersisted(true);
            JobInfo jobInfo = builder.build();
            int result = jobScheduler.schedule(jobInfo);
            if (result == JobScheduler.RESULT_SUCCESS) {
                Log.d(TAG, "Periodic job scheduled (" + DateUtils.formatElapsedTime(period / 1000) + ")");
            } else {
                Log.e(TAG, "Failed to schedule periodic job:" + result);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "RuntimeException", e);
        }
    }

    /**
     * Attempt to avoid useless api call !
     *
     * @param operatorId current each time real operatorId is a parameter of call API
     * @return true if previous sync result is valid for same operatorId
     */
    @Override
    public boolean isSyncSkippable(AppSettings appSettings, int operatorId) {
        // All three must hold. Example: failure count 0, the MCC from the caller equal to the
        // stored code, and a last sync 3 hours ago against a 1-day period give true, so the run is
        // skipped.
        return appSettings.getFailureCount() == 0 &&
                operatorId == appSettings.getRetryStatusCode() &&
                isTopSpamListUpToDate(this, appSettings);
    }
}
