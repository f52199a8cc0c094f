package com.orange.phone.zalvidor.localreversedirectory;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import com.orange.phone.settings.multiservice.MultiServiceService;

import zalvidor.local.LrdListManager;

/**
 * Implementation of {@link LrdListJobService} that is used when a periodic job must be executed (see
 * {@link #schedulePeriodic(Context, boolean)}).
 */
public class LRDListPeriodicService
  extends LrdListJobService
{

  public static final String TAG = "LRDListPeriodicService";

  /**
   * The sync period is fixed at one day; the context parameter is unused.
   */
  public static long getSyncPeriod(Context context) {
    return DateUtils.DAY_IN_MILLIS;
  }

  /**
   * Get the periodic interval for job scheduling.
   */
  public static long getPeriodicInterval(Context context) {
    final long syncPeriod = getSyncPeriod(context);
    // One day divided by 6 is 4 hours. The job runs several times per sync period, so a missed run
    // still leaves chances to refresh before the list goes stale. The result is raised to
    // MultiServiceService.minPeriodMillis if that is larger.
    final long scheduleInterval = syncPeriod / 6;
    return Math.max(scheduleInterval, MultiServiceService.minPeriodMillis);
  }

  /**
   * Is the LRD list up to date? It is if the last update is less than one synchronization period ago.
   *
   * @return whether the list is up to date
   */
  public static boolean isLRDListUpToDate(Context context,
                                           LrdListManager manager)
  {
    boolean isUpToDate = false;

    // A lastUpdated of 0 gives a delay far larger than a day, so the list counts as stale.
    // schedulePeriodic relies on this to force a refresh.
    long delay = System.currentTimeMillis() - manager.getTime();
    long syncPeriod = getSyncPeriod(context);

    isUpToDate = delay < syncPeriod;

    Log.d(TAG, "isLRDListUpToDate delay=" + (delay / 1000) + " syncPeriod="
            + (syncPeriod / 1000) + " : " + isUpToDate);

    return isUpToDate;
  }

  @Override
  public boolean isListUpToDate(LrdListManager manager, int statusCode) {
    boolean uptodate = false;
    // The list is only treated as fresh when there have been no recent errors and the parsed SIM
    // MCC equals the stored last error code. Otherwise a fetch runs no matter how old the list is.
    if (manager.getRetryCount() == 0 && statusCode == manager.getMcc()) {
      uptodate = isLRDListUpToDate(this, manager);
    }
    return uptodate;
  }

  /**
   * Schedule periodic job to get public LRD list
   *
   * @param context  the context
   * @param reschedule reschedule periodic task if already scheduled
   */
  public static void schedulePeriodic(Context context, boolean reschedule) {
    Context appContext = context.getApplicationContext();
    JobScheduler jobScheduler = appContext.getSystemService(JobScheduler.class);
    if (jobScheduler == null) {
      return;
    }

    long periodicInterval = getPeriodicInterval(appContext);

    // Check if it already scheduled
    for (JobInfo info : jobScheduler.getAllPendingJobs()) {
      // This must match the ID passed to JobInfo.Builder below.
      if (info.getId() == 1653175132) {
        if (!reschedule) {
          Log.d(TAG, "Discard periodic scheduling: job is pending");
          return;
        }
        else {
          Log.d(TAG, "Reschedule periodic job: new period " + periodicInterval + " old period=" + info.getIntervalMillis());
          // Remove job. It will be rescheduled below
          jobScheduler.cancel(1653175132);
          LrdListManager.getInstance().setTime(0);
          break;
        }
      }
    }

    ComponentName serviceName = new ComponentName(appContext, LRDListPeriodicService.class);

    JobInfo.Builder builder = new JobInfo.Builder(1653175132, serviceName);
    builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
    builder.setRequiresDeviceIdle(false);
    builder.setRequiresCharging(false);
    // Android enforces its own minimum period and may raise a shorter interval.
    builder.setPeriodic(periodicInterval);
    builder.setPersisted(true);

    JobInfo jobInfo = builder.build();
    int scheduleResult = jobScheduler.schedule(jobInfo);
    if (scheduleResult == JobScheduler.RESULT_SUCCESS) {
      Log.d(TAG, "Periodic job scheduled" + " (" +
              DateUtils.formatElapsedTime(periodicInterval / 1000) + ")");
    } else {
      Log.e(TAG, "Failed to schedule periodic job:" + scheduleResult);
    }
  }

}
