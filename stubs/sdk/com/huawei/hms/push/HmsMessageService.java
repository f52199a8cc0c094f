// Stand-in for the HMS push service base class: each start intent is passed to handleIntentMessage; the hooks do nothing by default.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntentMessage(intent);
        return START_NOT_STICKY;
    }

    /**
     * Empty here, so onMessageReceived and onNewToken run only if a subclass calls them; HMS
     * dispatches incoming intents to them itself.
     */
    public void handleIntentMessage(Intent intent) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
