/*
 * Runs the list-fetch job once, about fifteen seconds after scheduleOneShot, and can hand over to
 * the periodic job when it ends. It reports the list as never up to date, so the base class
 * fetches whenever a SIM MCC/MNC is available. The job extras carry a flag that tells the success
 * and error callbacks whether to schedule the periodic job.
 */
package com.orange.phone.zalvidor.localreversedirectory;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.text.format.DateUtils;
import android.util.Log;

import zalvidor.local.LrdListManager;
import com.orange.phone.multiservice.ApiResult;

/**
 * Implementation of {@link LrdListJobService} that is used when a one-shot job must be executed (see
 * {@link #scheduleOneShot(Context, Boolean)}).
 *
 */
public class LRDListOneShotService extends LrdListJobService {

    public static final String TAG = "LRDListOneShotService";

    @Override
    public boolean isListUpToDate(LrdListManager manager, int statusCode) {
        // Always false, so a one-shot run never skips the fetch because of the list's age, retry
        // count or MCC.
        return false;
    }

    /**
     * Schedule one-shot task to get public LRD list
     *
     * @param context the context
     * @param schedulePeriodicAfter schedule period job after one-shot is completed
     */
    public static void scheduleOneShot(Context context, Boolean schedulePeriodicAfter) {
        Context appContext = context.getApplicationContext();
        JobScheduler jobScheduler = appContext.getSystemService(JobScheduler.class);
        if (jobScheduler == null) {
            return;
        }

        ComponentName serviceName = new ComponentName(appContext, LRDListOneShotService.class);

        // This fixed job id differs from the periodic job's id, so scheduling again replaces a
        // pending one-shot without touching the periodic job.
        JobInfo.Builder builder = new JobInfo.Builder(1653175133, serviceName);
        builder.setRequiresDeviceIdle(false);
        builder.setRequiresCharging(false);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        builder.setPersisted(true);

        final long minLatencyMs;
        minLatencyMs = 15 * DateUtils.SECOND_IN_MILLIS; // 15s
        builder.setMinimumLatency(minLatencyMs);

        PersistableBundle extras = new PersistableBundle();
        // schedulePeriodicAfter is unboxed here, so a null argument throws NullPointerException.
        extras.putBoolean("extra_schedule_periodic_service_after_one_shot_completed", schedulePeriodicAfter);
        builder.setExtras(extras);

        JobInfo jobInfo = builder.build();
        int scheduleResult = jobScheduler.schedule(jobInfo);
        if (scheduleResult == JobScheduler.RESULT_SUCCESS) {
            Log.d(TAG, "One-shot job scheduled");
        } else {
            Log.e(TAG, "Failed to schedule one-shot job:" + scheduleResult);
        }
    }

    @Override
    public void onLrdListSuccess(JobParameters params, ApiResult result) {
        super.onLrdListSuccess(params, result);
        // Runs after the base class has reset the retry count and broadcast the result. Passing
        // reschedule false keeps an already pending periodic job as it is.
        if (params.getExtras().getBoolean("extra_schedule_periodic_service_after_one_shot_completed")) {
            LRDListPeriodicService.schedulePeriodic(getApplicationContext(), false);
        }
    }

    @Override
    public void onLrdListError(JobParameters params, int result) {
        super.onLrdListError(params, result);
        if (params.getExtras().getBoolean("extra_schedule_periodic_service_after_one_shot_completed")) {
            LRDListPeriodicService.schedulePeriodic(getApplicationContext(), false);
        }
    }

}
