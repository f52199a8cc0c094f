/*
 * Answers overlay-state queries from other apps. For the query action only, it reads the
 * requesting package from an extra and sends a result broadcast restricted to that package. The
 * result carries this app's package name and the current overlay-enabled flag from
 * OverlaySettings. Broadcasts with any other action are logged and ignored. The enabled flag is
 * read twice, once for the log and once for the reply.
 */
package com.orange.phone.overlaymode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import overlay.OverlaySettings;

public class OverlayStatusBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = OverlayStatusBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "Receive broadcast : " + intent);
        if ("com.orange.phone.antispamsdk.OT_OVERLAY_QUERY".equals(intent.getAction())) {
            String originPackage = intent.getStringExtra("com.orange.phone.antispamsdk.OT_ORIGIN_PACKAGE_EXTRA");
            Log.d(TAG, "Receiving overlay state query from " + originPackage);

            Intent answerIntent = new Intent("com.orange.phone.antispamsdk.OT_OVERLAY_QUERY_RESULT");
            answerIntent.setPackage(originPackage);
            answerIntent.putExtra("com.orange.phone.antispamsdk.OT_OVERLAY_QUERY_RESULT_EXTRA", context.getPackageName());
            Log.d(TAG, "Answering that we are enabled : " + OverlaySettings.getInstance(context).isOverlayEnabled());
            answerIntent.putExtra("com.orange.phone.antispamsdk.OT_OVERLAY_RESULT_EXTRA", OverlaySettings.getInstance(context).isOverlayEnabled());
            context.sendBroadcast(answerIntent);
        }
    }
}
