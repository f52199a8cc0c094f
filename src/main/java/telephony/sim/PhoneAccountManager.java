/*
 * Caches how SIM phone accounts from the telecom service pair with telephony subscriptions and SIM
 * slots, in three static maps rebuilt by refreshSubscriptionCache. A refresh records subscriptions
 * by slot, collects call-capable SIM accounts and keeps the ready subscriptions. It then pairs
 * those with accounts by position or by ID matching, and derives the slot-to-handle map. Each map
 * is replaced by a newly built one rather than edited. The two lookups serve from cache and
 * refresh when it has no answer.
 */
package telephony.sim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.util.Log;

import app.dialer.util.PermissionUtils;
import app.dialer.util.SimUtils;
import app.dialer.util.TelephonyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PhoneAccountManager {

    public static final String TAG = "a";

    /**
     * If this handle had a pairing in the previous refresh, that pairing is carried into each
     * successful refresh and overrides any new pairing for it.
     */
    public static PhoneAccountHandle defaultHandle;
    public static Map<PhoneAccountHandle, SubscriptionInfo> subscriptionsByHandle = new HashMap<>();
    /**
     * After a successful refresh, keys 0 and 1 are always present, possibly mapped to null.
     */
    public static Map<Integer, PhoneAccountHandle> handlesBySlot = new HashMap<>();
    public static Map<Integer, SubscriptionInfo> subscriptionsBySlot = new HashMap<>();

    /**
     * Pairs by position, subscription i with account i, so correctness rests on both lists' order.
     * A phoneAccounts list shorter than subscriptions throws IndexOutOfBoundsException, which the
     * caller avoids by requiring equal sizes.
     */
    public static Map<PhoneAccountHandle, SubscriptionInfo> pairHandlesWithSubscriptions(
            List<SubscriptionInfo> subscriptions, List<PhoneAccountHandle> phoneAccounts) {
        Map<PhoneAccountHandle, SubscriptionInfo> subscriptionsByHandle = new HashMap<>();
        for (int i = 0; i < subscriptions.size(); i++) {
            PhoneAccountHandle handle = phoneAccounts.get(i);
            SubscriptionInfo subscription = subscriptions.get(i);
            subscriptionsByHandle.put(handle, subscription);
            Log.d(TAG, "PhoneAccountHandle : " + handle.getId()
                  + " linked to subscription: " + subscription);
        }
        return subscriptionsByHandle;
    }

    public static void updateHandlesBySlot(Map<PhoneAccountHandle, SubscriptionInfo> subscriptionsByHandle) {
        Map<Integer, PhoneAccountHandle> handlesBySlot = new HashMap<>();
        // Slots 0 and 1 are seeded so an empty slot reads as a cached null rather than a missing
        // key; two subscriptions reporting one slot leave whichever comes last.
        handlesBySlot.put(0, null);
        handlesBySlot.put(1, null);

        for (Map.Entry<PhoneAccountHandle, SubscriptionInfo> entry : subscriptionsByHandle.entrySet()) {
            handlesBySlot.put(entry.getValue().getSimSlotIndex(), entry.getKey());
        }

        PhoneAccountManager.handlesBySlot = handlesBySlot;
    }

    // side-effect: updates slot->subscriptionInfo cache
    public static void updateSubscriptionsBySlot(List<SubscriptionInfo> subscriptions) {
        Map<Integer, SubscriptionInfo> subscriptionsBySlot = new HashMap<>();
        // Example: one SIM in slot 1 gives {0=null, 1=that subscription}, so
        // getSubscriptionForSlot can answer slot 0 without refreshing.
        subscriptionsBySlot.put(0, null);
        subscriptionsBySlot.put(1, null);

        for (SubscriptionInfo subscription : subscriptions) {
            subscriptionsBySlot.put(subscription.getSimSlotIndex(), subscription);
        }

        PhoneAccountManager.subscriptionsBySlot = subscriptionsBySlot;
    }

    /**
     * Each subscription takes the first account, in list order, whose ID equals or contains its
     * ICC ID or parses to its subscription ID. Unmatched subscriptions are left out, and a handle
     * matched twice keeps the later subscription.
     */
    public static Map<PhoneAccountHandle, SubscriptionInfo> matchByIccId(
            List<SubscriptionInfo> subscriptions, List<PhoneAccountHandle> phoneAccounts) {
        Map<PhoneAccountHandle, SubscriptionInfo> subscriptionByHandle = new HashMap<>();

        for (SubscriptionInfo subscription : subscriptions) {
            compare:
            for (PhoneAccountHandle handle : phoneAccounts) {
                String id = handle.getId();
                String iccId = subscription.getIccId();
                // The emptiness check stops an empty ICC ID from being contained in every ID.
                if (!TextUtils.isEmpty(iccId) && (id.equals(iccId) || id.contains(iccId))) {
                    Log.d(TAG, "PhoneAccountHandle : " + id + " linked to subscription: " + subscription);
                    subscriptionByHandle.put(handle, subscription);
                    break compare;
                }
                try {
                    int subscriptionId = subscription.getSubscriptionId();
                    // Example: account ID "2" matches subscription ID 2; a non-numeric ID throws
                    // and the next account is tried.
                    if (Integer.parseInt(id) == subscriptionId) {
                        subscriptionByHandle.put(handle, subscription);
                        break compare;
                    }
                } catch (NumberFormatException ignored) {
                    // id is not numeric
                }
            }
        }

        return subscriptionByHandle;
    }

    // cross validation of phoneAccount and subscription lists
    // phoneAccount and subscription lists can be different lengths
    // because a subscription might not yet be in a 'ready' state
    public static List<SubscriptionInfo> resolveReadySubscriptions(
          Context context, List<PhoneAccountHandle> phoneAccounts, List<SubscriptionInfo> subscriptions) {
        // all SIMs are ready, return immediately
        if (phoneAccounts.size() >= subscriptions.size()) {
            return subscriptions;
        }

        Log.i(TAG, "Checking subscriptions in ready state ...");
        // Reached only with fewer accounts than subscriptions, e.g. 1 and 2; the caller checks the
        // returned list's size again.
        return SimUtils.getSimSubscriptions(context, subscriptions); // resolve subscriptions ready
    }

    /**
     * Always returns a mutable list, possibly empty, since entries are removed through its
     * iterator. A missing service, or any RuntimeException from the query (SecurityException
     * included), gives an empty list.
     */
    @SuppressLint("missingPermission")
    public static List<PhoneAccountHandle> getCallCapableAccounts(Context context) {
        TelecomManager telecomManager = (TelecomManager)
                context.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager == null) {
            return new ArrayList<>();
        }

        List<PhoneAccountHandle> phoneAccounts;
        try {
            phoneAccounts = telecomManager.getCallCapablePhoneAccounts();
        } catch (RuntimeException e) {
            phoneAccounts = new ArrayList<>();
        }

        // hide account other than SIM accounts
        try {
            for (Iterator<PhoneAccountHandle> iterator = phoneAccounts.iterator(); iterator.hasNext();) {
                PhoneAccountHandle phoneAccountHandle = iterator.next();
                if (isInvalidHandle(phoneAccountHandle) ||
                    !isSimAccount(telecomManager.getPhoneAccount(phoneAccountHandle))) {
                    iterator.remove();
                }
            }
        } catch (SecurityException e) {
            Log.e(TAG, "Unable to get phoneAccount because of missing permission (continuing anyway) ", e);
            // A permission failure part-way discards the whole list, including entries already
            // checked.
            phoneAccounts = new ArrayList<>();
        }

        return phoneAccounts;
    }

    public static SubscriptionInfo getSubscriptionForSlot(Context context, int slot) {
        // Once a refresh has run, empty slots 0 and 1 stay as keys, so asking for one returns null
        // at once. An uncached slot such as 2 refreshes on every call unless a refresh caches it.
        if (subscriptionsBySlot.containsKey(slot)) {
            return subscriptionsBySlot.get(slot);
        }
        // fallback: refresh subscription cache
        refreshSubscriptionCache(context);

        return subscriptionsBySlot.get(slot);
    }

    public static SubscriptionInfo getSubscriptionForHandle(Context context, PhoneAccountHandle handle) {
        // Any null, whether for an unknown handle or one not yet cached, forces a refresh.
        final SubscriptionInfo cachedSubscription = subscriptionsByHandle.get(handle);
        if (cachedSubscription != null) {
            return cachedSubscription;
        }
        // fallback: refresh subscription cache
        refreshSubscriptionCache(context);

        return subscriptionsByHandle.get(handle);
    }

    public static boolean isInvalidHandle(PhoneAccountHandle phoneAccountHandle) {
        final String id = phoneAccountHandle.getId();
        // Example: "", "null" and "sim_null_0" are all invalid.
        return TextUtils.isEmpty(id) || id.contains("null");
    }

    public static boolean isSimAccount(PhoneAccount phoneAccount) {
        return phoneAccount != null && phoneAccount.hasCapabilities(PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION);
    }

    // side-effect: updates slot->PhoneAccount cache
    public static List<SubscriptionInfo> refreshSubscriptionCache(Context context) {
        // Returns null and leaves every cache as it was when the permission or the subscription
        // info is missing.
        if (!PermissionUtils.hasPhoneStatePermission(context)) {
            Log.e(TAG, "refreshSubscriptionInfoCache: no READ_PHONE_STATE permission!");
            return null;
        }

        List<SubscriptionInfo> subscriptions = SimUtils.getSortedSubscriptions(context);

        // return null if no info
        if (subscriptions == null) {
            Log.w(TAG, "Cannot get subscription info");
            return null;
        }

        Log.d(TAG, "refreshSubscriptionInfoCache");

        // Done before the consistency check, so the slot-to-subscription map is refreshed even
        // when the handle maps are not.
        updateSubscriptionsBySlot(subscriptions); // cache SubscriptionInfo for slots

        // cross validation of phoneAccount and SubscriptionInfo lists
        List<PhoneAccountHandle> phoneAccounts = getCallCapableAccounts(context);
        List<SubscriptionInfo> readySubscriptions = resolveReadySubscriptions(context, phoneAccounts, subscriptions);

        int size = readySubscriptions.size();
        // Example: 2 accounts and 2 ready subscriptions proceed; 1 against 2, or 0 and 0, return
        // the full list and keep the old handle maps.
        if (size == 0 || size != phoneAccounts.size()) {
            Log.w(TAG, "PhoneAccount list and Subscription list are not consistent");
            return subscriptions;
        }

        Map<PhoneAccountHandle, SubscriptionInfo> subscriptionsByHandle;
        // Android 11 and later pair purely by position; earlier versions use position only when ID
        // matching found nothing, so a partial match is kept.
        if (TelephonyUtils.isAndroid11OrLater()) {
            subscriptionsByHandle = pairHandlesWithSubscriptions(readySubscriptions, phoneAccounts);
        } else {
            subscriptionsByHandle = matchByIccId(readySubscriptions, phoneAccounts);
            if (subscriptionsByHandle.isEmpty()) { // fallback
                subscriptionsByHandle = pairHandlesWithSubscriptions(readySubscriptions, phoneAccounts);
            }
        }

        updateHandlesBySlot(subscriptionsByHandle);

        // carry over the default handle's previously cached subscription
        if (defaultHandle != null) {
            // The static field still holds the previous refresh's map; adding this entry after
            // updateHandlesBySlot keeps it out of the slot map.
            SubscriptionInfo defaultSubscription = PhoneAccountManager.subscriptionsByHandle.get(defaultHandle);
            if (defaultSubscription != null) {
                Log.d(TAG, "PhoneAccountHandle : " + defaultHandle.getId()
                      + " linked to subscription: " + defaultSubscription);
                subscriptionsByHandle.put(defaultHandle, defaultSubscription);
            }
        }

        PhoneAccountManager.subscriptionsByHandle = subscriptionsByHandle;

        return readySubscriptions;
    }

}
