package app.dialer.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.Settings;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.orange.phone.util.SubscriptionManagerException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import telephony.sim.PhoneAccountManager;

/**
 * Utility methods to handle SIM cards
 */
public final class SimUtils {

    public static final String TAG = "f";

    /**
     * Returns the subscription ID of the first SIM card.
     *
     * @param context context used for subscription manager query.
     * @return simID of first sim slot.
     */
    public static String getFirstSimId(Context context) {
        SubscriptionInfo subscriptionInfo = getFirstSimInfo(context);
        if (subscriptionInfo == null) {
            Log.w(TAG, "Can not get SIM ID of first SIM card : no information available from SubscriptionManager");
            return null;
        }
        return getSubscriptionIdString(subscriptionInfo);
    }

    /**
     * The id is returned as its decimal string form.
     */
    public static String getSubscriptionIdString(SubscriptionInfo subscriptionInfo) {
        return String.valueOf(subscriptionInfo.getSubscriptionId());
    }

    /**
     * Returns the subscription info of SIM slot 0, or of slot 1 if slot 0 has none.
     */
    public static SubscriptionInfo getFirstSimInfo(Context context) {
        // Slot 1 is used only when slot 0 has no subscription, so "first" means the lowest
        // populated slot.
        SubscriptionInfo subscriptionInfo = PhoneAccountManager.getSubscriptionForSlot(context, 0);

        if (subscriptionInfo == null) {
            subscriptionInfo = PhoneAccountManager.getSubscriptionForSlot(context, 1);
            if (subscriptionInfo == null) {
                Log.w(TAG, "Cannot get SIM ID of first SIM card");
                return null;
            }
        }
        return subscriptionInfo;
    }

    /**
     * Returns the active subscriptions sorted according to their sim slot index. Returns
     * null in case no active subscription is found.
     */
    public static List<SubscriptionInfo> getSortedSubscriptions(Context context) {
        // Returns null, never an empty list, when there is no subscription or no READ_PHONE_STATE
        // permission.
        try {
            List<SubscriptionInfo> subscriptions = getActiveSubscriptions(context);
            if (subscriptions != null && !subscriptions.isEmpty()) {
                // The list returned by the subscription manager is sorted in place and returned.
                Collections.sort(subscriptions, SUBSCRIPTION_COMPARATOR);
                return subscriptions;
            }
        } catch (SubscriptionManagerException ignore) {
        }
        return null;
    }

    /**
     * The lint warning is suppressed because getSubscriptionManager checks READ_PHONE_STATE and
     * returns null without it, which leads to the throw below.
     */
    @SuppressLint("MissingPermission")
    public static List<SubscriptionInfo> getActiveSubscriptions(Context context)
            throws SubscriptionManagerException {
        SubscriptionManager subscriptionManager = getSubscriptionManager(context);
        if (subscriptionManager == null) {
            throw new SubscriptionManagerException("Cannot use Subscription Manager");
        }
        return subscriptionManager.getActiveSubscriptionInfoList();
    }

    /**
     * Returns the most recent call log entry for the given number, or null if there is none,
     * the READ_CALL_LOG permission is missing or the query fails.
     */
    public static CallLogEntry getLastCallFromNumber(Context context, String number) {
        if (context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED
                || TextUtils.isEmpty(number)) {
            return null;
        }
        // Returns null without READ_CALL_LOG; an empty normalized result also returns null.
        String normalizedNumber = PhoneNumberUtil.normalizeDiallableCharsOnly(number);
        if (TextUtils.isEmpty(normalizedNumber)) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(
                Uri.withAppendedPath(CallLog.Calls.CONTENT_FILTER_URI, normalizedNumber),
                new String[]{"date", "type", "number"}, null, null, "date DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException, a RuntimeException, which
                // is caught below and turned into null.
                String callNumber = cursor.getString(cursor.getColumnIndexOrThrow("number"));
                long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                return new CallLogEntry(callNumber, date, type);
            }
            return null;
        } catch (RuntimeException e) {
            Log.e(TAG, "RuntimeException when reading last call from number", e);
            return null;
        }
    }

    /**
     * Returns the SIM slot subscription information.
     *
     * @param context used for SubscriptionManager.
     * @return the subscriptions whose SIM is absent or ready, together with their SIM state.
     */
    public static List<SubscriptionInfoHolder> getSimSlotInfos(Context context) {
        // Passing a null list from getSortedSubscriptions gives an empty result.
        List<SubscriptionInfo> subscriptions = getSortedSubscriptions(context);
        return getSimSlotInfosFor(context, subscriptions);
    }

    /**
     * Similar to {@link #getSimSlotInfos(Context)} method above, but allows caller to pass in
     * the subscriptions.
     *
     * @param context       used for SubscriptionManager.
     * @param subscriptions used for SubscriptionManager. it is sorted list of subscriptions. see
     *                      {@link #getSortedSubscriptions(Context)}
     */
    public static List<SubscriptionInfoHolder> getSimSlotInfosFor(
            Context context, List<SubscriptionInfo> subscriptions) {
        // Never returns null. A subscription is skipped if its TelephonyManager is unavailable or
        // its SIM state is anything other than absent or ready, such as locked.
        List<SubscriptionInfoHolder> slotInfos = new ArrayList<>();
        if (subscriptions != null) {
            for (SubscriptionInfo si : subscriptions) {
                int subscriptionId = si.getSubscriptionId();
                TelephonyManager telephonyManager =
                        getTelephonyManagerForSub(context, subscriptionId);
                if (telephonyManager != null) {
                    int simState = telephonyManager.getSimState();
                    if (simState == TelephonyManager.SIM_STATE_ABSENT
                            || simState == TelephonyManager.SIM_STATE_READY) {
                        // Order follows the input list, which is the slot order when it comes from
                        // getSortedSubscriptions.
                        slotInfos.add(new SubscriptionInfoHolder(si, simState));
                    }
                }
            }
        }
        return slotInfos;
    }

    /**
     * Returns a filtered list of {@link SubscriptionInfo} that are SIMs that are ready for telephony.
     *
     * @param subscriptionInfos a list of {@link SubscriptionInfoHolder SubscriptionInfoHolder}
     * @return {@code List<SubscriptionInfo>} of SIMs that are ready to be used for telephony
     */
    public static List<SubscriptionInfo> getReadySubscriptions(List<SubscriptionInfoHolder> subscriptionInfos) {
        List<SubscriptionInfo> simSubscriptions = new ArrayList<>();

        // subscriptionInfos must not be null; a null list throws a NullPointerException.
        for (SubscriptionInfoHolder subscriptionInfoHolder : subscriptionInfos) {
            if (subscriptionInfoHolder.getSimState() == TelephonyManager.SIM_STATE_READY) {
                simSubscriptions.add(subscriptionInfoHolder.getSubscriptionInfo());
            }
        }
        return simSubscriptions;
    }

    /**
     * Returns a filtered list of {@link SubscriptionInfo} that are SIMs that are ready for telephony.
     *
     * @param context           {@link Context} with READ_PHONE_STATE permission
     * @param subscriptionInfos a list of {@link SubscriptionInfo}
     * @return {@code List<SubscriptionInfo> of SIMs that are ready for telephony in the device}
     */
    public static List<SubscriptionInfo> getSimSubscriptions(Context context, List<SubscriptionInfo> subscriptionInfos) {
         // Subscriptions whose SIM is absent are dropped here; only ready ones remain.
         return getReadySubscriptions(getSimSlotInfosFor(context, subscriptionInfos));
    }

    public static SubscriptionManager getSubscriptionManager(Context context) {
        // Returns null without READ_PHONE_STATE, and getActiveSubscriptions relies on that.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }

    /**
     * Returns a telephony manager instance for the given subscription ID.
     *
     * @param context The context to use.
     * @param subId The sub ID to get the TelephonyManager for.
     * @return A TelephonyManager for the subscription, or {@code null} if the READ_PHONE_STATE
     *      permission is missing.
     */
    public static TelephonyManager getTelephonyManagerForSub(Context context, int subId) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null) {
            return null;
        }
        // Returns a view of the same service scoped to subId.
        return telephonyManager.createForSubscriptionId(subId);
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static boolean isAirplaneModeOn(Context context) {
        // Defaults to 0 (off) when the setting is missing.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Utility method to test if a number is a voicemail number for the given account.
     * Returns false without the READ_PHONE_STATE permission or if the query fails.
     * @param context Used to get the TelecomManager.
     * @param number the number to look up.
     */
    @SuppressLint("MissingPermission")
    public static boolean isVoicemailNumber(
            Context context, PhoneAccountHandle accountHandle, String number)
    {
        // The permission is checked first, so the voicemail check below never runs without it.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        TelecomManager telecomManager =
                (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager == null) {
            return false;
        }
        try {
            // Failures count as "not voicemail" rather than being passed to the caller.
            return telecomManager.isVoiceMailNumber(accountHandle, number);
        } catch (RuntimeException e) {
            Log.e(TAG, "Something went wrong when querying for voicemail number, we consider it NOT a voicemail number", e);
            return false;
        }
    }

    /**
     * Checks to see if the supplied number is a voicemail number for any phone account.
     * A failing query for one account is logged and the next account is checked.
     */
    public static boolean isVoicemailNumberOnAnyAccount(Context context, String number) {
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        TelecomManager telecomManager =
                (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager == null) {
            return false;
        }
        // Returns true on the first account that matches. A failure on one account does not stop
        // checks on the rest.
        for (PhoneAccountHandle handle : PhoneAccountManager.getCallCapableAccounts(context)) {
            try {
                if (telecomManager.isVoiceMailNumber(handle, number)) {
                    return true;
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "Something went wrong when querying for voicemail number, we consider it NOT a voicemail number", e);
            }
        }
        return false;
    }

    public static final Comparator<SubscriptionInfo> SUBSCRIPTION_COMPARATOR =
            (lhs, rhs) -> compareBySimSlot(lhs, rhs);

    public static int compareBySimSlot(SubscriptionInfo lhs, SubscriptionInfo rhs) {
        // Subtraction is fine only because slot indices are small; very large values of opposite
        // sign would overflow.
        return lhs.getSimSlotIndex() - rhs.getSimSlotIndex();
    }
}
