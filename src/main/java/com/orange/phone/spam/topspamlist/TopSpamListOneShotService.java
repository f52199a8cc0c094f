/*
 * Job service that fetches the top spam list once, at least 10 seconds after scheduling, on any
 * network. It never skips the API call. Whether it succeeds or fails, it then reads its own job
 * extras to decide whether to start the periodic job.
 */
package com.orange.phone.spam.topspamlist;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Log;

import appsettings.AppSettings;

import com.orange.phone.multiservice.ApiResult;

public class TopSpamListOneShotService extends TopSpamListJobBase {

    public static final String TAG = TopSpamListOneShotService.class.getSimpleName();

    public static final String EXTRA_SCHEDULE_PERIODIC_SERVICE_AFTER_ONE_SHOT_COMPLETED = "extra_schedule_periodic_service_after_one_shot_completed";

    /**
     * Scheduling again with this same ID replaces a pending one-shot job rather than adding a
     * second one.
     */
    private static final int ONE_SHOT_JOB_ID = 1653175131;

    static public void scheduleOneShot(Context context, Boolean schedulePeriodicServiceAfterCompleted) {
        context = context.getApplicationContext();
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        // Without a JobScheduler the call silently does nothing.
        if (jobScheduler == null) {
            return;
        }
        try {
            ComponentName serviceComponent = new ComponentName(context, TopSpamListOneShotService.class);
            JobInfo.Builder builder = new JobInfo.Builder(ONE_SHOT_JOB_ID, serviceComponent);
            builder.setRequiresDeviceIdle(false);
            builder.setRequiresCharging(false);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            // A persisted job is kept across reboots; any RuntimeException from building or
            // scheduling is caught below and only logged.
            builder.setPersisted(true);
            builder.setMinimumLatency(10 * 1000L);
            PersistableBundle extras = new PersistableBundle();
            // The Boolean is unboxed here, so a null argument throws NullPointerException, which
            // the catch below logs, and no job is scheduled.
            extras.putBoolean(EXTRA_SCHEDULE_PERIODIC_SERVICE_AFTER_ONE_SHOT_COMPLETED, schedulePeriodicServiceAfterCompleted);
            builder.setExtras(extras);

            JobInfo jobInfo = builder.build();


            int result = jobScheduler.schedule(jobInfo);
            if (result == JobScheduler.RESULT_SUCCESS) {
                Log.d(TAG, "One-shot job scheduled");
            } else {
                Log.e(TAG, "Failed to schedule one-shot job:" + result);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "RuntimeException", e);
        }
    }

    @Override
    public boolean isSyncSkippable(AppSettings appSettings, int operatorId) {
        // Always false, so every one-shot run calls the API regardless of earlier syncs.
        return false;
    }

    /**
     * Also schedules the periodic job when the job extras ask for it.
     *
     * @param result result of the getPublicSpamTopList api call
     */
    @Override
    public void onTopSpamListLoaded(JobParameters params, ApiResult result) {
        // The base records the success and sends the broadcast before the extras are read.
        super.onTopSpamListLoaded(params, result);
        PersistableBundle extras = params.getExtras();
        // A job scheduled without this key reads false, so no periodic job is scheduled.
        boolean schedulePeriodicServiceAfterCompleted = extras.getBoolean(EXTRA_SCHEDULE_PERIODIC_SERVICE_AFTER_ONE_SHOT_COMPLETED);
        if (schedulePeriodicServiceAfterCompleted) {
            // With cancelPending false, an already pending periodic job is left as it is.
            TopSpamListPeriodicService.schedulePeriodic(getApplicationContext(), false);
        }
    }

    /**
     * Also schedules the periodic job when the job extras ask for it.
     *
     * @param statusCode status code of the getPublicSpamTopList api call
     */
    @Override
    public void onTopSpamListError(JobParameters params, int statusCode) {
        // The failure path schedules the periodic job under the same rule as the success path.
        super.onTopSpamListError(params, statusCode);
        PersistableBundle extras = params.getExtras();
        boolean schedulePeriodicServiceAfterCompleted = extras.getBoolean(EXTRA_SCHEDULE_PERIODIC_SERVICE_AFTER_ONE_SHOT_COMPLETED);
        if (schedulePeriodicServiceAfterCompleted) {
            TopSpamListPeriodicService.schedulePeriodic(getApplicationContext(), false);
        }
    }
}
