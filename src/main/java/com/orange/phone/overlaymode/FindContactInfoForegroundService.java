/*
 * Runs a short-lived foreground service that looks up contact info for one phone number and hands
 * the result to a bound listener. A start request carries the number in the "PHONE_NUMBER" extra.
 * The service then shows its notification, asks ContactInfoCache for a lookup with itself as
 * listener, and schedules a stop after the server timeout. Results reach onInfoUpdated. They are
 * forwarded at once if a callback is set, or else held in the pending fields until setCallback
 * replays them. The service stops early once a forwarded result reports its lookup as complete.
 */
package com.orange.phone.overlaymode;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.dialer.util.TelephonyUtils;

import app.obrator.prefs.ObratorTimers;

import contact.lookup.ODContactInfo;
import contact.lookup.ContactInfoCache;

import io.AnalyticsManager;

import androidx.core.content.ContextCompat;

/**
 * Foreground service looking up contact information for a phone number and handing it to a bound callback.
 */
public class FindContactInfoForegroundService extends Service implements ContactInfoCache.ContactInfoListener {
    public static final String TAG = FindContactInfoForegroundService.class.getSimpleName();
    public String pendingNumber = null;
    public ODContactInfo pendingContactInfo = null;
    public Notification notification = null;

    public final IBinder binder = new LocalBinder();
    public ContactInfoCache.ContactInfoListener callback = null;

    /**
     * Derived from the class name's hashCode, so the id stays the same across runs while the class
     * name is unchanged.
     */
    public static final int NOTIFICATION_ID = FindContactInfoForegroundService.class.getName().hashCode();

    /**
     * Availability depends only on the platform version check in TelephonyUtils.
     */
    public static boolean isEnabled() {
        return TelephonyUtils.isAndroid11OrLater();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public final class LocalBinder extends Binder {
        public FindContactInfoForegroundService getService() {
            return FindContactInfoForegroundService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per service instance so that every onStartCommand can pass the same
        // notification to startForeground.
        if (null == notification) {
            notification = createNotification();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null != intent) {
            // A service launched through startForegroundService must call startForeground
            // promptly, so this runs before the lookup is requested.
            startForeground(NOTIFICATION_ID, notification);

            String number = intent.getStringExtra("PHONE_NUMBER");
            Log.d(TAG, "onStartCommand : findInfo on " + number);
            ContactInfoCache.peekInstance().lookupByNumber(number, this, true);

            FindContactInfoForegroundService serviceRef = this;
            Handler handler = new Handler();
            // Each start posts its own stop on a Handler bound to the calling thread's looper. The
            // service therefore stops after the server timeout whether or not the lookup has
            // finished.
            handler.postDelayed(serviceRef::stopForegroundService, ObratorTimers.getInstance().getServerTimeout());
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so no
        // stale lookup is restarted.
        return START_NOT_STICKY;
    }

    public static void startForNumber(String number) {
        Log.d(TAG, "Start service for number : " + number);
        Context context = AnalyticsManager.getInstance().getContext();
        Intent intent = new Intent(context, FindContactInfoForegroundService.class);
        intent.putExtra("PHONE_NUMBER", number);
        try {
            // Start failures surface as RuntimeException and are only logged, in which case no
            // lookup runs for this number.
            ContextCompat.startForegroundService(context, intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "could not startForegroundService", e);
        }
    }

    /**
     * Create the Antispam notification channel
     */
    public static void createAntispamChannel(String channelName) {
        // The id "antispam" must match the channel used in createNotification. The channel must
        // exist before that notification is shown on Android 8 and later.
        NotificationChannel channel = new NotificationChannel("antispam", channelName, NotificationManager.IMPORTANCE_LOW);

        NotificationManager notificationManager = (NotificationManager) AnalyticsManager.getInstance().getContext().getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    public static void noOp() {
    }

    @Override
    public void onPhotoLoaded(String number, ODContactInfo contactInfo) {

    }

    @Override
    public void onInfoLoaded(String number, ODContactInfo contactInfo) {

    }

    /**
     * This is the only listener method that acts. Without a callback, a later update overwrites an
     * earlier pending one, so only the latest result is replayed.
     */
    @Override
    public void onInfoUpdated(String number, ODContactInfo contactInfo) {
        if (callback != null) {
            callback.onInfoUpdated(number, contactInfo);
            pendingNumber = null;
            pendingContactInfo = null;
            Log.d(TAG, "callback onContactInfoComplete callback, contactInfo=" + contactInfo);
            stopIfInfoComplete(contactInfo);
        } else {
            Log.d(TAG, "postponing callback onContactInfoComplete callback, contactInfo=" + contactInfo);
            pendingNumber = number;
            pendingContactInfo = contactInfo;
        }
    }

    public final Notification createNotification() {
        // The notification has no title or text and uses priority -1, the low level, to match the
        // low-importance channel.
        return new NotificationCompat.Builder(this, "antispam")
                .setOngoing(true)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setLocalOnly(true)
                .setPriority(-1)
                .build();
    }

    /**
     * A result that arrived before binding is delivered exactly once, here. The completion check
     * runs before the pending fields are cleared, because it needs the stored info.
     */
    public void setCallback(ContactInfoCache.ContactInfoListener callback) {
        this.callback = callback;
        if (pendingContactInfo != null) {
            Log.d(TAG, "Executing postponed callback onContactInfoComplete");
            this.callback.onInfoUpdated(pendingNumber, pendingContactInfo);
            stopIfInfoComplete(pendingContactInfo);
            pendingNumber = null;
            pendingContactInfo = null;
        }
    }

    /**
     * Called by the system when a foreground service runs past its allowed time. The service stops
     * itself before delegating to the superclass.
     */
    @Override
    public void onTimeout(int startId) {
        Log.w(TAG, "Automatically stop service on timeout");
        stopForegroundService();
        super.onTimeout(startId);
    }

    public final void stopForegroundService() {
        Log.d(TAG, "Stopping FindContactInfoForegroundService");
        // Passing true also removes the notification, and stopSelf then ends the service
        // regardless of how many starts were received.
        stopForeground(true);
        stopSelf();
    }

    public final void stopIfInfoComplete(ODContactInfo contactInfo) {
        // Stops only when the info reports isLookupComplete; a null result keeps the service
        // running until the timeout.
        if (contactInfo != null && contactInfo.isLookupComplete()) {
            stopForegroundService();
        } else {
            Log.d(TAG, "Not stopping FindContactInfoForegroundService because we are still waiting for advanced info");
        }
    }
}
