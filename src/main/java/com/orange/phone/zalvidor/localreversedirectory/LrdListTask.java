/*
 * Fetches the public list off the main thread through LrdListManager.fetchPublicList for one SIM
 * operator, then reports back to the job service that started it. doInBackground turns a
 * RuntimeException into an error ApiResult after logging and tracking it. onPostExecute runs on
 * the main thread and calls the service's success or error callback, then jobFinished. When the
 * fetch failed, it also tracks the error code.
 */
package com.orange.phone.zalvidor.localreversedirectory;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import app.dialer.util.SimOperatorInfo;

import com.orange.phone.settings.multiservice.MultiServiceManager;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

import app.tracking.AnalyticsListener;
import app.tracking.MultiServiceErrors;
import zalvidor.local.LrdListManager;
import com.orange.phone.multiservice.ApiResult;

public class LrdListTask<T extends JobService & LrdListTask.LrdListCallback> extends AsyncTask<Context, Void, ApiResult> {

    public static final String LOG_TAG = "a";

    /**
     * Held weakly so the task does not keep the service alive. If the service has been collected,
     * onPostExecute does nothing, not even jobFinished.
     */
    public final WeakReference<T> serviceRef;
    public final SimOperatorInfo mccMnc;
    public final JobParameters jobParams;

    public LrdListTask(T service, JobParameters params, SimOperatorInfo mccMnc) {
        this.mccMnc = mccMnc;
        serviceRef = new WeakReference<>(service);
        jobParams = params;
    }

    @Override
    public ApiResult doInBackground(Context... contexts) {
        ApiResult result;

        try
        {
            // Only the first context is used. A call with no context throws
            // ArrayIndexOutOfBoundsException, which the catch below also turns into an error
            // result.
            Context context = contexts[0];
            result = LrdListManager.getInstance().fetchPublicList(context, mccMnc);
        }
        catch (RuntimeException re)
        {
            Log.e(LOG_TAG,"RuntimeException occurred!",re);
            // Report the failure to analytics as a non fatal error
            MultiServiceManager.getInstance().getAnalyticsController().trackNonFatalError(re);

            result = new ApiResult("getPublicLrdList", re);
        }
        return result;
    }

    @Override
    public void onPostExecute(ApiResult result) {
        JobService service = serviceRef.get();
        if (service == null) {
            Log.w(LOG_TAG,"Cannot get reference on job");
            return;
        }
        final int statusCode = result.getStatusCode();
        // 200 and 304 both count as success, since 304 is a valid not-modified answer. Success
        // finishes the job without a reschedule.
        if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            ((LrdListCallback) service).onLrdListSuccess(jobParams,result);
            service.jobFinished(jobParams, false);
        } else {
            ((LrdListCallback) service).onLrdListError(jobParams, statusCode);
            boolean rescheduleNeeded = false;
            // Ask for a retry on these two error codes
            if(statusCode==-8 || statusCode==-6)
            {
                rescheduleNeeded = true;
            }
            service.jobFinished(jobParams, rescheduleNeeded);
            AnalyticsListener analyticsController = MultiServiceManager.getInstance().getAnalyticsController();
            Bundle bundle = new Bundle();
            bundle.putInt("lrd_list_error_code",statusCode);
            analyticsController.trackError(MultiServiceErrors.LRD_LIST_ERROR,bundle);
        }
    }

    public interface LrdListCallback {
        void onLrdListSuccess(JobParameters job, ApiResult apiResult);
        void onLrdListError(JobParameters job, int result);
    }
}
