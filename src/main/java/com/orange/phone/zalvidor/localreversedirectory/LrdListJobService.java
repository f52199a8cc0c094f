package com.orange.phone.zalvidor.localreversedirectory;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.util.Log;

import app.dialer.util.CountryCodeUtils;
import app.dialer.util.SimOperatorInfo;
import app.dialer.util.SimUtils;

import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.settings.multiservice.MultiServiceService;

import java.util.List;

import zalvidor.local.LrdListManager;
import com.orange.phone.multiservice.ApiResult;

/**
 * Basic service implementation to get public LRD list. Two type of jobs may be
 * scheduled, onshot job and periodic job, depending on job scheduling context.
 * Two subclasses of this class are defined to implements these two types of
 * jobs: <ul> <li>{@link LRDListOneShotService}</li> <li>{@link
 * LRDListPeriodicService}</li> </ul>
 *
 */
public abstract class LrdListJobService extends JobService implements LrdListTask.LrdListCallback {

    public static final String LOG_TAG = "b";
    public LrdListTask<LrdListJobService> task;

    /**
     * Check whether the LRD list is up to date. This method is called by
     * {@link #onStartJob(JobParameters)}.
     *
     * @param manager the LRD list manager
     * @param statusCode the value parsed from the SIM MCC/MNC
     * @return the list is up to date
     */
    public abstract boolean isListUpToDate(LrdListManager manager, int statusCode);

    @Override
    public boolean onStartJob(JobParameters params) {

        Log.d(LOG_TAG, "onStartJob");

        final MultiServiceManager service = MultiServiceManager.getInstance();
        // Returning false right after jobFinished tells JobScheduler no work is pending. The
        // reschedule request is made through jobFinished.
        if (service == null) {
            Log.w(LOG_TAG, "onStartJob failed: multi service it not yet available : reschedule it");
            jobFinished(params, true);
            return false;
        }

        final LrdListManager manager = LrdListManager.getInstance();

        // Check that Multi Service and the LRD list are enabled
        if ((!service.isMultiServiceEnabled() || !manager.isEnabled())) {
            Log.w(LOG_TAG, "onStartJob failed: service not enabled");
            // No jobFinished call is needed on this path because returning false already ends the
            // job.
            return false;
        }

        final List<SubscriptionInfo> readySubscriptions;
        readySubscriptions = SimUtils.getReadySubscriptions(SimUtils.getSimSlotInfos(this));
        if (readySubscriptions.isEmpty()) {
            Log.d(LOG_TAG, "onStartJob failed: subscription info not available -> reschedule");
            // Despite the log message, false means the job is not retried. The periodic job simply
            // runs again at its next interval.
            jobFinished(params, false);
            return false;
        }

        final List<SimOperatorInfo> simInfos = MultiServiceService.prepareSimInfos(this, readySubscriptions);
        if (simInfos.isEmpty()) {
            Log.d(LOG_TAG, "onStartJob failed: network MccMnc not available -> reschedule");
            jobFinished(params, false);
            return false;
        }
        // Only the first ready SIM is used, and its SIM MCC/MNC is used as both the MCC/MNC
        // values.
        String simMccMnc = simInfos.get(0).getSimMccMnc();

        if (TextUtils.isEmpty(simMccMnc)){
            Log.d(LOG_TAG, "onStartJob failed: simMccMnc not available -> reschedule");
            jobFinished(params, false);
            return false;
        } else if (!isListUpToDate(manager, CountryCodeUtils.parseMcc(simMccMnc))) {
            SimOperatorInfo mccMnc = new SimOperatorInfo(simMccMnc, simMccMnc, simInfos.get(0).getCountryIso());
            task = new LrdListTask<>(this, params, mccMnc);
            task.execute(this);
            // Returning true keeps the job alive until LrdListTask calls jobFinished from
            // onPostExecute.
            return true;
        }

        // The list is already up to date, so there is nothing to do and the job ends now.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d(LOG_TAG, "onStopJob");
        if (task != null) {
            // Cancelling interrupts the background fetch. onPostExecute then does not run, so
            // jobFinished is not called for this job.
            task.cancel(true);
            task = null;
        }
        // According to JobService API, we should indicate if we have to be rescheduled
        return true;
    }

    @Override
    public void onLrdListSuccess(JobParameters params, ApiResult result) {
        Log.d(LOG_TAG, "onGetLRDListSuccess : " + result);

        // Update manager
        LrdListManager.getInstance().resetRetryCount();
        // Send result intent
        sendBroadcast(createResultIntent(this, 1));

    }

    @Override
    public void onLrdListError(JobParameters params, int result) {
        Log.w(LOG_TAG, "onGetLRDListError : statusCode=" + result);

        // Update manager
        LrdListManager.getInstance().incrementRetryCount();

        // Send result intent
        sendBroadcast(createResultIntent(this, result));

    }

    /**
     * This method is used to create an intent containing the result of
     * the "action_get_lrd_list" execution
     *
     * @param context the context.
     * @param result  the result code
     * @return an Intent identifying a LRD list updated.
     */
    public static Intent createResultIntent(Context context, int result) {
        Intent intent = new Intent("action_get_lrd_list");
        intent.putExtra("extra_get_lrd_list_result_code", result);
        // Setting the package limits delivery of this broadcast to receivers in this app.
        intent.setPackage(context.getPackageName());
        return intent;
    }

}
