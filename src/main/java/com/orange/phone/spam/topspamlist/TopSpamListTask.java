/*
 * Runs the public top spam list fetch for one operator through AppSettings on a background thread.
 * The resulting status code is reported to the owning job service through TopSpamListListener, and
 * the job is then finished, with a reschedule asked for only for two specific negative status
 * codes.
 */
package com.orange.phone.spam.topspamlist;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.dialer.util.SimOperatorInfo;

import appsettings.AppSettings;

import com.orange.phone.settings.multiservice.MultiServiceManager;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

import com.orange.phone.multiservice.ApiResult;

public class TopSpamListTask<T extends JobService & TopSpamListTask.TopSpamListListener> extends AsyncTask<Context, Void, ApiResult> {

    public static final String TAG = "a";

    public interface TopSpamListListener {

        /**
         * Called on job success
         *
         * @param params job parameters
         * @param result of call
         */
        void onTopSpamListLoaded(JobParameters params, ApiResult result);

        /**
         * Called on job failure
         *
         * @param params     job parameters
         * @param statusCode of call
         */
        void onTopSpamListError(JobParameters params, int statusCode);

    }

    public final SimOperatorInfo operator;
    /**
     * Held weakly, so a collected service gets no callback and its job is not finished by this
     * task.
     */
    public final WeakReference<T> serviceRef;
    public final JobParameters params;

    /**
     * Instantiates a new top spam list task.
     *
     * @param service        the service
     * @param jobParameter   the params
     * @param operator       the operator
     */
    public TopSpamListTask(T service, JobParameters jobParameter, SimOperatorInfo operator) {
        this.operator = operator;
        serviceRef = new WeakReference<>(service);
        this.params = jobParameter;
    }

    @Override
    public ApiResult doInBackground(Context... params) {
        try {
            // Only the first argument is read as the context.
            Context context = params[0];
            return AppSettings.getInstance().fetchTopSpamList(context, operator);
        } catch (RuntimeException rte) {
            Log.e(TAG, "RuntimeException occurred!", rte);
            MultiServiceManager.getInstance().getAnalyticsController().trackNonFatalError(rte);
            return new ApiResult("getPublicSpamTopList", rte);
        }
    }

    @Override
    public void onPostExecute(ApiResult futureGetLabeledNumberResponse) {
        T service = serviceRef.get();
        // With no service left, the result is dropped and jobFinished is never called.
        if (service == null) {
            Log.w(TAG, "Cannot get reference on job");
            return;
        }
        int statusCode = futureGetLabeledNumberResponse.getStatusCode();
        if (statusCode == HttpURLConnection.HTTP_OK) {
            // On success the listener runs first, then the job finishes without a reschedule.
            service.onTopSpamListLoaded(params, futureGetLabeledNumberResponse);
            service.jobFinished(params, false);
        } else {
            service.onTopSpamListError(params, statusCode);
            // Only status -8 or -6 asks for a reschedule; any other failure, such as 500, finishes
            // the job for good.
            boolean retry = (statusCode == -8
                    || statusCode == -6);
            service.jobFinished(params, retry);
        }
    }

}
