package com.orange.phone.spam.topspamlist;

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

import appsettings.AppSettings;

import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.settings.multiservice.MultiServiceService;
import com.orange.phone.settings.multiservice.ServiceConfig;

import java.util.List;

import com.orange.phone.multiservice.ApiResult;

/**
 * Shared JobService for the one-shot and periodic top spam jobs. It checks enablement and SIM
 * state, then runs a TopSpamListTask.
 */
public abstract class TopSpamListJobBase extends JobService implements TopSpamListTask.TopSpamListListener {

    public static final String TAG = "b";

    public TopSpamListTask<TopSpamListJobBase> listTask;

    /**
     * Attempt to avoid useless api call !
     *
     * @param operatorCode current each time real operatorId is a parameter of call API
     * @return true if previous sync result is valid for same operatorId
     */
    public abstract boolean isSyncSkippable(AppSettings appSettings, int operatorCode);

    @Override
    public boolean onStartJob(JobParameters params) {

        Log.d(TAG, "onStartJob");
        MultiServiceManager multiServiceManager = MultiServiceManager.getInstance();

        // When the manager is unavailable, the job asks for a reschedule and returns false so the
        // system treats this start as done.
        if(multiServiceManager == null) {
            //do not call it if multi service it not yet avaiable : reschedule it
            Log.w(TAG, "onStartJob failed: multi service it not yet avaiable : reschedule it");
            //On startJob -> reschedule true
            jobFinished(params, true);
            return false; //Finished
        }

        AppSettings appSettings = AppSettings.getInstance();

        boolean topSpamEnabled = multiServiceManager.isMultiServiceEnabled() && appSettings.isTopSpamEnabled();

        // Disabled features return false without calling jobFinished, so no reschedule is
        // requested.
        if (!topSpamEnabled) {
            Log.w(TAG, "onStartJob failed: service not enabled");
            return false;
        }

        ServiceConfig config = multiServiceManager.antispamConfig;
        if (config == null || !(config.isEnabled() || config.isAvailable())) {
            Log.w(TAG, "onStartJob failed: antispam service not enabled");
            return false;
        }

        // get SIM info
        List<SubscriptionInfo> subscriptionInfos = SimUtils.getReadySubscriptions(SimUtils.getSimSlotInfos(this));
        // Despite the log text, jobFinished with false requests no reschedule.
        if (subscriptionInfos.isEmpty()) {
            Log.d(TAG, "onStartJob failed: subscription info not available -> reschedule");
            jobFinished(params, false);
            return false; //Finished
        }
        List<SimOperatorInfo> operatorInfos = MultiServiceService.prepareSimInfos(this, subscriptionInfos);
        if (operatorInfos.isEmpty()) {
            Log.d(TAG, "onStartJob failed: network MccMnc not available -> reschedule");
            jobFinished(params, false);
            return false; //Finished
        }

        // avoid flooding and useless api call !
        SimOperatorInfo firstSimInfo = operatorInfos.get(0);
        String simMccMnc = firstSimInfo.getSimMccMnc();

        if (TextUtils.isEmpty(simMccMnc)) {
            Log.d(TAG, "onStartJob failed: simMccMnc not available -> reschedule");
            jobFinished(params, false);
            return false; //Finished
        }

        // The MCC parsed from the SIM's MCC/MNC is the value compared against the stored code.
        if (isSyncSkippable(appSettings, CountryCodeUtils.parseMcc(simMccMnc))) {
            //On startJob -> no reschedule
            return false;
        }

        // The SIM's MCC/MNC fills both code fields of the operator sent to the API.
        SimOperatorInfo operator = new SimOperatorInfo(simMccMnc, simMccMnc, firstSimInfo.getCountryIso());

        listTask = new TopSpamListTask<>(this, params, operator);
        listTask.execute(this);
        // True marks the work as ongoing; the task later calls jobFinished from onPostExecute.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d(TAG, "onStopJob");
        if (listTask != null) {
            // After cancel, onPostExecute is not called, so jobFinished comes only from the true
            // returned here, which asks for a reschedule.
            listTask.cancel(true);
            listTask = null;
        }
        //onStopJob return true -> reschedule
        return true;
    }

    public static final String ACTION_GET_TOP_SPAM_LIST = "action_get_top_spam_list";
    public static final String EXTRA_GET_TOP_SPAM_LIST_RESULT_CODE = "extra_get_top_spam_list_result_code";


    public static Intent createResultIntent(Context context, int resultCode){
        Intent intent = new Intent(ACTION_GET_TOP_SPAM_LIST);
        intent.putExtra(EXTRA_GET_TOP_SPAM_LIST_RESULT_CODE, resultCode);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Records the success and broadcasts the result.
     *
     * @param result result of the getPublicSpamTopList api call
     */
    @Override
    public void onTopSpamListLoaded(JobParameters params, ApiResult result) {
        Log.d(TAG, "onGetTopSpamListSuccess : " + result);
        AppSettings.getInstance().onTopSpamListSuccess();
        // The success broadcast carries 1; errors carry the raw status code. It is limited to this
        // app's package.
        sendBroadcast(createResultIntent(this, 1));
    }

    /**
     * Records the failure and broadcasts the status code.
     *
     * @param statusCode status code of the getPublicSpamTopList api call
     */
    @Override
    public void onTopSpamListError(JobParameters params, int statusCode) {
        Log.w(TAG, "onGetTopSpamListError : statusCode=" + statusCode);
        AppSettings.getInstance().onTopSpamListError();
        sendBroadcast(createResultIntent(this, statusCode));
    }
}
