/*
 * Answers connectivity and platform questions from system services: the default data subscription,
 * whether Wi-Fi or mobile data is off, whether any data path is available, the device brand and
 * the API level. isDataUnavailable combines the Wi-Fi and mobile data checks with the
 * airplane-mode check from SimUtils.
 */
package app.dialer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;

public class TelephonyUtils {
    public static final String TAG = "i";

    public static int getDefaultDataSubId(SubscriptionManager subscriptionManager) {
        if (supportsDataSubId()) {
            // Reads the default data subscription ID from the platform's static
            // SubscriptionManager method.
            return SubscriptionManager.getDefaultDataSubscriptionId();
        }
        int subId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
        try {
            final Class<?> subscriptionManagerClass = Class
                    .forName(subscriptionManager.getClass().getName());
            final Method getDefaultDataSubIdMethod = subscriptionManagerClass
                    .getMethod("getDefaultDataSubId");
            subId = (int) getDefaultDataSubIdMethod.invoke(subscriptionManager);
        } catch (ReflectiveOperationException ex) {
            Log.w(TAG, "Cannot getDefaultDataSubscriptionId", ex);
        }
        return subId;
    }

    public static boolean supportsDataSubId() {
        return true;
    }

    public static boolean supportsMobileDataCheck() {
        return true;
    }

    public static boolean isWifiDisabled(Context context) {
        boolean ret = false;
        try {
            // Uses the application context for the Wi-Fi service; a missing service, Wi-Fi being
            // on or a RuntimeException all leave the result false.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm != null && !wm.isWifiEnabled()) {
                ret = true;
            }
        } catch (RuntimeException e) {
            // ignore
        }
        return ret;
    }

    public static boolean isDataUnavailable(Context context) {
        // Airplane mode alone makes data unavailable; otherwise both Wi-Fi and mobile data must be
        // off, so Wi-Fi off with mobile data on gives false.
        return SimUtils.isAirplaneModeOn(context) || (isWifiDisabled(context) && isMobileDataDisabled(context));
    }

    public static boolean isMobileDataDisabled(Context context) {
        if (supportsMobileDataCheck()) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                boolean mobileEnabled;
                try {
                    // Any RuntimeException here, such as a SecurityException, reports mobile data
                    // as not disabled, as does a missing TelephonyManager.
                    mobileEnabled = telephonyManager.isDataEnabled();
                } catch (RuntimeException e) {
                    return false;
                }
                return !mobileEnabled;
            }
            return false;
        }

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                final Class<?> subscriptionManagerClass = Class.forName(connectivityManager.getClass().getName());
                Method method = subscriptionManagerClass.getDeclaredMethod("getMobileDataEnabled");
                method.setAccessible(true);
                boolean isMobileDataEnabled = (Boolean) method.invoke(connectivityManager);
                return !isMobileDataEnabled;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "Cannot getMobileDataEnabled", e);
            return false;
        }
    }

    public static boolean isOppoDevice() {
        // Matches any brand whose lower-cased name contains oppo as a substring.
        return Build.BRAND.toLowerCase().contains("oppo");
    }

    /**
     * API levels 29, 30, 31 and 33 are the first levels of Android 10, 11, 12 and 13.
     */
    public static boolean isAndroid10OrLater() {
        return (android.os.Build.VERSION.SDK_INT >= 29);
    }

    public static boolean isAndroid11OrLater() {
        return (android.os.Build.VERSION.SDK_INT >= 30);
    }

    public static boolean isAndroid12OrLater() {
        return (android.os.Build.VERSION.SDK_INT >= 31);
    }

    public static boolean isAndroid13OrLater() {
        return (android.os.Build.VERSION.SDK_INT >= 33);
    }
}
