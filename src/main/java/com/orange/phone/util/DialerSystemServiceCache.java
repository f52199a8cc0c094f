/*
 * Caches four system lookups for three seconds each, so repeated calls within that window skip
 * querying system services. Each getter reads its slot from the shared static map keyed by
 * EntryType. When the slot is absent or expired, the getter queries the service, stores a fresh
 * entry and returns its value. resetCache drops one slot so that the next getter call for that
 * type queries again. The getters and resetCache are static synchronized, so their map accesses
 * are serialized on the class object.
 */
package com.orange.phone.util;

import android.app.role.RoleManager;
import android.content.Context;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.dialer.util.SimUtils;

import java.util.HashMap;
import java.util.Map;

public class DialerSystemServiceCache {

    /**
     * Keys for the cache map; each getter reads and writes exactly one constant, and resetCache
     * takes the same constant to invalidate it.
     */
    public enum EntryType {
        CALL_SCREENING_ROLE,
        DEFAULT_OBRATOR_APP,
        SIM_MCC_MNC,
        NETWORK_MCC_MNC
    }

    /*
     * Duration after which the entry in cache expires.
     */
    private static final long CACHE_DURATION_IN_MILLIS = 3 * 1000;
    public static final String LOG_TAG = DialerSystemServiceCache.class.getSimpleName();

    /* Cache to keep the data. */
    public static final Map<EntryType, CacheEntry<?>> cache = new HashMap<>();

    /* POJO to store the value in the cache with timestamp. */
    public static class CacheEntry<T> {
        public final T value;
        public final long timestamp;

        public CacheEntry(T value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
        }

        /**
         * The test is strictly greater than, so an entry stored at 1000 ms is still served at 4000
         * ms (3000 ms old) and counts as expired at 4001 ms.
         */
        public final boolean isExpired(long currentTimeMillis) {
            return (currentTimeMillis - timestamp) > CACHE_DURATION_IN_MILLIS;
        }
    }

    @NonNull
    public static synchronized String getNetworkMccMnc(Context context) {
        EntryType entryType = EntryType.NETWORK_MCC_MNC;
        // The unchecked cast holds because only getNetworkMccMnc writes the NETWORK_MCC_MNC slot,
        // and always with a String.
        @SuppressWarnings("unchecked") CacheEntry<String> cacheEntry =
                (CacheEntry<String>) cache.get(entryType);
        long currentTimestamp = System.currentTimeMillis();

        if (cacheEntry == null || cacheEntry.isExpired(currentTimestamp)) {
            final TelephonyManager telephonyManager = SimUtils.getTelephonyManager(context);
            // Returns an empty string without storing an entry, so the next call tries the lookup
            // again.
            if (telephonyManager == null) {
                return "";
            }

            String mccMnc = telephonyManager.getNetworkOperator();
            // A null operator code, or one shorter than five characters, becomes an empty string,
            // and that empty value is cached for the full duration like a real one.
            if (mccMnc == null || mccMnc.length() < 5) {
                mccMnc = "";
            }
            cacheEntry = new CacheEntry<>(mccMnc, currentTimestamp);
            cache.put(entryType, cacheEntry);
        }
        return cacheEntry.value;
    }

    @NonNull
    public static synchronized String getSimMccMnc(Context context) {
        EntryType entryType = EntryType.SIM_MCC_MNC;
        @SuppressWarnings("unchecked") CacheEntry<String> cacheEntry =
                (CacheEntry<String>) cache.get(entryType);
        long currentTimestamp = System.currentTimeMillis();

        if (cacheEntry == null || cacheEntry.isExpired(currentTimestamp)) {
            final TelephonyManager telephonyManager = SimUtils.getTelephonyManager(context);
            // Same uncached empty-string fallback as getNetworkMccMnc.
            if (telephonyManager == null) {
                return "";
            }

            String mccMnc = telephonyManager.getSimOperator();
            cacheEntry = new CacheEntry<>(mccMnc, currentTimestamp);
            cache.put(entryType, cacheEntry);
        }
        return cacheEntry.value;
    }

    @RequiresApi(29)
    public static synchronized boolean isCallScreeningRoleHeld(Context context) {
        EntryType entryType = EntryType.CALL_SCREENING_ROLE;
        @SuppressWarnings("unchecked") CacheEntry<Boolean> cacheEntry = (CacheEntry<Boolean>) cache.get(entryType);
        long currentTimestamp = System.currentTimeMillis();

        if (cacheEntry == null || cacheEntry.isExpired(currentTimestamp)) {
            // A missing RoleManager yields false, and that false is cached like a real answer.
            RoleManager manager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
            boolean res = false;
            if (manager != null && manager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
                res = true;
            }

            cacheEntry = new CacheEntry<>(res, currentTimestamp);
            cache.put(entryType, cacheEntry);
        }

        return cacheEntry.value;
    }

    public static synchronized boolean isDefaultDialerApp(Context context) {
        EntryType entryType = EntryType.DEFAULT_OBRATOR_APP;
        @SuppressWarnings("unchecked") CacheEntry<Boolean> cacheEntry =
                (CacheEntry<Boolean>) cache.get(entryType);
        long currentTimestamp = System.currentTimeMillis();

        if (cacheEntry == null || cacheEntry.isExpired(currentTimestamp)) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            // Unlike the role check, a missing TelecomManager returns false without storing an
            // entry.
            if (telecomManager == null) {
                return false;
            }

            String packageName = telecomManager.getDefaultDialerPackage();

            // A null default dialer package also returns false uncached; only a non-null package
            // produces an entry, compared case-insensitively against this app's own package name.
            if (packageName != null) {
                boolean isDefaultDialer = packageName.equalsIgnoreCase(context.getPackageName());
                cacheEntry = new CacheEntry<>(isDefaultDialer, currentTimestamp);
                cache.put(entryType, cacheEntry);
            } else {
                return false;
            }
        }

        return cacheEntry.value;
    }

    /**
     * Removing the slot makes the next getter for that type treat it as absent, so it queries the
     * system service regardless of the entry's age.
     */
    public static synchronized void resetCache(EntryType entryType) {
        Log.d(LOG_TAG, "Resetting cache for : " + entryType);
        cache.remove(entryType);
    }
}
