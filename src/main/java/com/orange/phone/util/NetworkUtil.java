/*
 * Static helpers that answer connectivity and default-dialer questions using ConnectivityManager
 * and TelecomManager. The connectivity checks catch RuntimeException and report false, as they
 * also do when the service is missing. isDefaultDialer and isDefaultDialerRefreshed go through the
 * three-second DialerSystemServiceCache. isDefaultDialerThisApp instead queries TelecomManager
 * directly on each call.
 */
package com.orange.phone.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telecom.TelecomManager;
import android.util.Log;

public final class NetworkUtil {

    public static final String LOG_TAG = "a";

    /**
     * Return true if the active network is connected.
     */
    @SuppressLint("MissingPermission")
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            if (connectivityManager != null) {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                return info != null && info.isConnected();
            }
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "Error in checking isConnected, could not get active network infos", e);
        }
        return false;
    }

    public static boolean isDefaultDialer(Context context) {
        return isDefaultDialerRefreshed(context, false);
    }

    /**
     * Passing true drops the cached DEFAULT_OBRATOR_APP entry first, so the answer reflects the
     * current default dialer rather than one up to three seconds old.
     */
    public static boolean isDefaultDialerRefreshed(Context context, boolean refreshData) {
        if (refreshData) {
            DialerSystemServiceCache.resetCache(DialerSystemServiceCache.EntryType.DEFAULT_OBRATOR_APP);
        }
        return DialerSystemServiceCache.isDefaultDialerApp(context);
    }

    public static boolean isMobileConnected(final Context context) {
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            if (connectivityManager != null) {
                Network currentNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(currentNetwork);
                if (networkCapabilities == null) {
                    return false;
                }
                // All four conditions must hold: the active network offers internet, has been
                // validated, is not suspended and uses cellular transport, so a validated Wi-Fi
                // network returns false.
                return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                        || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED))
                    && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "Error in checking isMobileConnected", e);
        }
        return false;
    }

    public static boolean isDefaultDialerThisApp(Context context) {
        final TelecomManager telecomManager =
            (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager != null) {
            // Compares a fixed package string with case-sensitive equals, bypassing both the cache
            // and context.getPackageName().
            return "com.orange.phone".equals(telecomManager.getDefaultDialerPackage());
        }

        return false;
    }

}
