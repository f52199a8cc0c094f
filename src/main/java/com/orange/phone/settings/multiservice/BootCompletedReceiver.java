/*
 * Runs on device boot, and only when multi-service is enabled. It schedules the SIM-change check
 * job, then schedules the periodic TopSpamList and LRD list jobs when each of those features is
 * enabled.
 */
package com.orange.phone.settings.multiservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import appsettings.AppSettings;

import com.orange.phone.zalvidor.localreversedirectory.LRDListPeriodicService;
import com.orange.phone.spam.topspamlist.TopSpamListPeriodicService;

import zalvidor.local.LrdListManager;

/**
 * Broadcast receiver used on boot completed event.
 */
public class BootCompletedReceiver extends BroadcastReceiver {

    public static final String tag = BootCompletedReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        MultiServiceManager multiServiceManager = MultiServiceManager.getInstance();
        // Any other action, a manager that has not been created yet, or a disabled multi-service
        // makes the receiver return at once. The null check must come before isMultiServiceEnabled
        // is called.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                || multiServiceManager == null || !multiServiceManager.isMultiServiceEnabled()) {
            //do nothing: returns now
            return;
        }

        Log.d(tag, "Receiving BOOT_COMPLETED action");
        // Schedules only the SIM check; that job fetches configuration only when the set of SIM
        // MCC/MNC values has changed.
        MultiServiceService.scheduleCheckSim(context);

        if (AppSettings.getInstance().isTopSpamListEnabled()) {
            TopSpamListPeriodicService.schedulePeriodic(context, false);
        }
        if (LrdListManager.getInstance().isEnabled()) {
            LRDListPeriodicService.schedulePeriodic(context, false);
        }
    }
}
