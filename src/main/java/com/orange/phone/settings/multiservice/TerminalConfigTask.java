/*
 * Fetches the terminal's multi-service configuration from the server in the background and applies
 * it to the shared MultiServiceManager singleton. doInBackground posts a "getTerminalConfig"
 * request carrying the last stored config time, and an optional fake date, for the given
 * operators. On an OK result it calls applyConfig, which refreshes each listed service, disables
 * the known ones that are absent, and works out whether the operator-SIM flag changed.
 * onPostExecute then runs on the main thread, hands the response or status code to the job service
 * through TerminalConfigListener, and finishes the job.
 */
package com.orange.phone.settings.multiservice;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import app.dialer.util.SimOperatorInfo;

import app.tracking.MultiServiceAttributes;

import com.orange.phone.multiservice.ApiClient;
import com.orange.phone.multiservice.MultiserviceSettings;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import com.orange.phone.multiservice.ApiResult;
import api.TerminalConfigResponse;

import switcher.ServiceSwitcher;

/**
 * T must be both a JobService, so jobFinished can be called, and a TerminalConfigListener, so one
 * object receives the callbacks and finishes the job.
 */
public class TerminalConfigTask<T extends JobService & TerminalConfigTask.TerminalConfigListener> extends AsyncTask<Context, Void, TerminalConfigResponse> {

    public static final String TAG = "k";
    /**
     * Used only as the reschedule flag passed to jobFinished when the status code is not HTTP 200;
     * a successful run never asks for a reschedule.
     */
    public final boolean retryOnFailure;
    public final JobParameters params;
    public final List<SimOperatorInfo> operators;
    /**
     * Held weakly, so the task does not keep the service reachable; if it has been collected
     * before onPostExecute, no callback runs and jobFinished is never called.
     */
    public final WeakReference<T> serviceRef;

    /**
     * Instantiates a new terminal config task.
     *
     * @param service the service
     * @param jobParameter the params
     * @param retryOnFailure the retry on failure
     * @param operators the operators
     */
    public TerminalConfigTask(T service, JobParameters jobParameter, boolean retryOnFailure, List<SimOperatorInfo> operators) {
        this.operators = operators;
        this.retryOnFailure = retryOnFailure;
        serviceRef = new WeakReference<>(service);
        this.params = jobParameter;
    }

    @Override
    public TerminalConfigResponse doInBackground(Context... params) {
        try {
            // Only the first argument is read; calling execute with no arguments throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into an error response.
            Context context = params[0];
            HashMap<String, Object> parameters = new HashMap<>();
            MultiServiceManager multiServiceManager = MultiServiceManager.getInstance();
            // Sends the config time that applyConfig stored on the previous successful run.
            parameters.put("lastConfigTs", multiServiceManager.getLastConfigTime());
            MultiserviceSettings multiserviceSettings = MultiserviceSettings.getInstance();
            if (multiserviceSettings.isUseFakeDate()) {
                parameters.put("fakeDate", multiserviceSettings.getFakeDateValue(context));
            }
            TerminalConfigResponse terminalConfigResponse;

            ApiResult apiResult = ApiClient.postWithDefaultUrl(context, "getTerminalConfig", operators, parameters);
            // A body is applied only when it is non-null and the status is HTTP 200; any other
            // result is wrapped with a null body and returned without touching the stored
            // configuration.
            if (apiResult.getResponse() != null && apiResult.getStatusCode() == HttpURLConnection.HTTP_OK) {
                terminalConfigResponse = TerminalConfigResponse.fromApiResult(apiResult);
                // A result code other than "OK" skips applying the config and the service switch,
                // but the operator change is still reported and the response is still returned.
                if ("OK".equals(terminalConfigResponse.getResultCode())) {
                    multiServiceManager.markFirstConfigDone();
                    // applyConfig returns null when there is no change to report, otherwise the
                    // new operator-SIM value.
                    terminalConfigResponse.setOrangeSimChange(applyConfig(context, terminalConfigResponse));
                    RangeTypeServiceConfig rangeTypeConfig = multiServiceManager.rangeTypeConfig;
                    // Checked after applyConfig, so the switch follows the state the new
                    // configuration just set; a null rangeTypeConfig or one neither enabled nor
                    // available causes no switch.
                    if (rangeTypeConfig != null && (rangeTypeConfig.isEnabled() || rangeTypeConfig.isAvailable())) {
                        ServiceSwitcher.switchTo(context, rangeTypeConfig);
                    }
                }
                MultiServiceAttributes.reportOperatorChange(context, multiserviceSettings);
            } else {
                terminalConfigResponse = new TerminalConfigResponse(apiResult, null);
            }

            return terminalConfigResponse;
        } catch(RuntimeException rte) {
            Log.e(TAG, "RuntimeException occurred!", rte);
            MultiServiceManager.getInstance().getAnalyticsController().trackNonFatalError(rte);
            return new TerminalConfigResponse("getTerminalConfig", rte);
        }
    }

    /**
     * Returns a three-state Boolean: null if the response has no operator-SIM flag, if no earlier
     * value is stored, or if the value is unchanged; otherwise the new value. Example: stored true
     * and response false returns FALSE and stores false.
     */
    public final Boolean applyConfig(Context context, TerminalConfigResponse response) {
        // Each flag records whether its service name appeared in the response; every service whose
        // flag stays false is disabled after the loop.
        boolean supportsAntispam = false;
        boolean supportsReverse = false;
        boolean supportsAnonymousCall = false;
        boolean supportsAliasFeature = false;
        boolean supportsPremium = false;
        boolean supportsNotAutoBlock = false;

        MultiServiceManager multiServiceManager = MultiServiceManager.getInstance();
        // Stored before the service list is read, so the time and TTL are updated even when the
        // response carries no service names.
        multiServiceManager.setLastConfigTime(response.getConfigTime());
        multiServiceManager.setServerTtl(response.getServerTtl());

        List<String> serviceNames = response.getServiceNames();
        // With a null list, the loop and the removal below are skipped and every flag stays false,
        // so all services with a flag are disabled below.
        if (serviceNames != null) {
            for (String name : response.getServiceNames()) {
                if ("ANTISPAM".equals(name)) {
                    // ANTISPAM also refreshes rangeTypeConfig, and a missing ANTISPAM disables
                    // rangeTypeConfig as well, so range type depends on antispam being listed.
                    multiServiceManager.antispamConfig.refresh();
                    multiServiceManager.antispamConfig.setConfig(response.getServiceConfigs().get(name));
                    multiServiceManager.rangeTypeConfig.refresh();
                    supportsAntispam = true;
                } else if ("PREMIUM_NUMBERS_COST".equals(name)) {
                    multiServiceManager.premiumNumberConfig.refresh();
                    multiServiceManager.premiumNumberConfig.setConfig(response.getServiceConfigs().get(name));
                    supportsPremium = true;
                } else if ("REVERSE_DIRECTORY".equals(name)) {
                    multiServiceManager.zalviDorConfig.refresh();
                    multiServiceManager.zalviDorConfig.setConfig(response.getServiceConfigs().get(name));
                    supportsReverse = true;
                } else if ("ANONYMOUS_CALL".equals(name)) {
                    multiServiceManager.anonymousConfig.refresh();
                    multiServiceManager.anonymousConfig.setConfig(response.getServiceConfigs().get(name));
                    supportsAnonymousCall = true;
                } else if ("EMERGENCY_NUMBERS".equals(name)) {
                    // Emergency numbers have no support flag and are never disabled by this
                    // method.
                    multiServiceManager.emergencyNumberConfig.refresh();
                    multiServiceManager.emergencyNumberConfig.setConfig(response.getServiceConfigs().get(name));
                } else if ("THEMES".equals(name)) {
                    // A THEMES entry with a null config disables voicemailConfig instead of
                    // storing a null config.
                    if (response.getServiceConfigs().get(name) != null) {
                        multiServiceManager.voicemailConfig.refresh();
                        multiServiceManager.voicemailConfig.setConfig(response.getServiceConfigs().get(name));
                    } else {
                        multiServiceManager.voicemailConfig.resetToDisabled();
                    }
                } else if ("RANGETYPE".equals(name)) {
                    // A RANGETYPE entry with a null config leaves rangeTypeConfig unchanged.
                    if (response.getServiceConfigs().get(name) != null) {
                        multiServiceManager.rangeTypeConfig.refresh();
                        multiServiceManager.rangeTypeConfig.setConfig(response.getServiceConfigs().get(name));
                    }
                } else if ("ALIAS".equals(name)) {
                    // ALIAS counts as supported even when aliasConfig is null. The disable step
                    // below skips a null aliasConfig.
                    AliasServiceConfig aliasConfig = multiServiceManager.aliasConfig;
                    if (aliasConfig != null) {
                        aliasConfig.refresh();
                        aliasConfig.setConfig(response.getServiceConfigs().get(name));
                    }
                    supportsAliasFeature = true;
                } else if ("NO_AUTO_BLOCK".equals(name)) {
                    // NO_AUTO_BLOCK carries no config; its presence only sets the flag passed to
                    // setNotAutoblockSet.
                    supportsNotAutoBlock = true;
                } else {
                    // Any other name becomes a GenericServiceConfig backed by the default shared
                    // preferences; putting it under its name replaces an earlier entry of the same
                    // name.
                    GenericServiceConfig genericServiceConfig = new GenericServiceConfig(PreferenceManager.getDefaultSharedPreferences(context), name);
                    genericServiceConfig.refresh();
                    genericServiceConfig.setConfig(response.getServiceConfigs().get(name));
                    multiServiceManager.genericServices.put(name, genericServiceConfig);
                }
            }

            // Only this one generic service is dropped when unlisted; other generic services that
            // are no longer listed stay in the map.
            if (!response.getServiceNames().contains("MY_ORANGE")) {
                if (multiServiceManager.genericServices.remove("MY_ORANGE") != null) {
                    Log.d(TAG, "We remove the MY_ORANGE service from the list of services as it is not available any more");
                }
            }
        }

        // Runs even when the service list was null, persisting whatever genericServices now holds.
        multiServiceManager.saveGenericServices();

        if (!supportsReverse) {
            multiServiceManager.zalviDorConfig.updateState(ServiceConfig.State.DISABLED);
            Log.d(TAG, "We don't put or remove the REVERSE service from the list of services as it is not available");
        }
        if (!supportsAnonymousCall) {
            multiServiceManager.anonymousConfig.updateState(ServiceConfig.State.DISABLED);
            Log.d(TAG, "We don't put or remove the ANONYMOUS service from the list of services as it is not available");
        }
        if (!supportsAliasFeature && multiServiceManager.aliasConfig != null) {
            // Unlike the other services, alias is disabled through changeState with a
            // NETWORK_REQUEST reason, and only when aliasConfig exists.
            multiServiceManager.aliasConfig.changeState(ServiceConfig.State.DISABLED, ServiceConfig.StateChangeReason.NETWORK_REQUEST);
            Log.d(TAG, "We don't put or remove the ALIAS service from the list of services as it is not available");
        }
        if (!supportsPremium) {
            multiServiceManager.premiumNumberConfig.updateState(ServiceConfig.State.DISABLED);
            Log.d(TAG, "We don't put or remove the PREMIUM service from the list of services as it is not available");
        }
        if (!supportsAntispam) {
            multiServiceManager.antispamConfig.updateState(ServiceConfig.State.DISABLED);
            Log.d(TAG, "We don't put or remove the ANTISPAM service from the list of services as it is not available");
        }
        if (!supportsAntispam) {
            multiServiceManager.rangeTypeConfig.updateState(ServiceConfig.State.DISABLED);
            Log.d(TAG, "We don't put or remove the RANGETYPE service from the list of services as it is not available");
        }

        Boolean orangeSimChange = null;
        MultiserviceSettings.getInstance();
        // With no operator-SIM flag in the response, nothing is compared or stored and the result
        // stays null.
        if (response.hasWasOrangeSim()) {
            if (multiServiceManager.wasOperatorSimKnown()) {
                boolean formerWasOrangeSim = multiServiceManager.isOperatorSim();
                if (response.getOrangeSim() != formerWasOrangeSim) {
                    orangeSimChange = response.getOrangeSim();
                }
            }
            // The new value is stored whether or not it changed, so the next call compares against
            // it.
            multiServiceManager.setWasOperatorSim(response.getOrangeSim());
        }

        multiServiceManager.setAssistanceUrls(response.getAssistanceUrls());
        // False whenever NO_AUTO_BLOCK was not listed, including when the service list was null.
        multiServiceManager.setNotAutoblockSet(supportsNotAutoBlock);

        return orangeSimChange;
    }

    @Override
    public void onPostExecute(TerminalConfigResponse futureTerminalConfigResponse) {
        // The service may have been collected; then the job gets neither a callback nor
        // jobFinished.
        T service = serviceRef.get();
        if (service == null) {
            Log.w(TAG, "Cannot get reference on job");
            return;
        }
        int statusCode = futureTerminalConfigResponse.getStatusCode();
        // On success the listener runs before jobFinished, and the job is finished without a
        // reschedule.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            service.onConfigLoaded(params, futureTerminalConfigResponse);
            service.jobFinished(params, false);
        } else {
            service.onConfigFailed(params, statusCode);
            // Any other status, including error responses built from exceptions, reschedules only
            // if retryOnFailure is set.
            service.jobFinished(params, retryOnFailure);
        }
    }

    /**
     * Implemented by the job service that owns the task; both methods are called on the main
     * thread from onPostExecute.
     */
    public interface TerminalConfigListener {
        void onConfigFailed(JobParameters params, int statusCode);

        void onConfigLoaded(JobParameters params, TerminalConfigResponse response);
    }

}
