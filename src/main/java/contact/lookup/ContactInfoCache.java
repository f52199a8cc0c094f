/*
 * Caches per-call contact details under the CallNumberInfo id and passes lookup results to the
 * listeners waiting on that id. lookupContactInfo answers at once, either from the cache or with a
 * placeholder that holds only the number. It then registers the listener in pendingListeners and
 * starts a caller-info query, whose immediate result goes to loadContactInfo. loadContactInfo
 * builds and stores an ODContactInfo, notifies the pending listeners and, on a full refresh, asks
 * ContactImageLoader for a photo and services info with this object as the callback.
 * onContactLoaded merges the service results into the cached entry, notifies, and then drops the
 * pending set, so later lookups for that id are served from the cache without a new query.
 */
package contact.lookup;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.util.Log;

import calls.CallContactInfo;
import calls.CallNumberInfo;
import app.emergency.PhoneAppInitializer;
import app.dialer.util.PermissionUtils;

import com.orange.incallui.CallerInfoAsyncQuery;
import com.orange.incallui.CallerInfoQuery;
import com.orange.phone.contact.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Cache object used to store contact information for calls.
 */
public class ContactInfoCache implements ContactImageLoader.ImageCallback {
    /**
     * Singleton created lazily by getInstance; peekInstance returns it without creating it, so
     * peekInstance gives null until getInstance has run once.
     */
    public static ContactInfoCache instance;

    /**
     * getInstance passes the application context here, which the singleton can keep for the whole
     * process lifetime.
     */
    public final Context context;
    /**
     * Resolved contact per cache key (numberInfo.getId()). loadContactInfo replaces entries;
     * onContactLoaded and onPhotoLoaded update them in place.
     */
    public final HashMap<String, ODContactInfo> contactInfoCache = new HashMap<>();
    /**
     * Listeners per cache key while a lookup is in flight. A key being present marks an active
     * request, which later lookups join instead of starting another query. removePending,
     * removeFromCache and onContactLoaded remove the key.
     */
    public final HashMap<String, Set<ContactInfoListener>> pendingListeners = new HashMap<>();


    /**
     * onInfoLoaded receives the number-only placeholder on a cache miss, onInfoUpdated receives
     * cached or rebuilt info, and onPhotoLoaded fires only when a drawable exists.
     */
    public interface ContactInfoListener {
        void onInfoUpdated(String id, ODContactInfo contactInfo);
        void onInfoLoaded(String id, ODContactInfo contactInfo);
        void onPhotoLoaded(String id, ODContactInfo contactInfo);
    }

    public ContactInfoCache(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two threads arriving first cannot create two instances; the Context
     * passed on any later call is ignored.
     */
    public static synchronized ContactInfoCache getInstance(Context context) {
        if (instance == null) {
            instance = new ContactInfoCache(context.getApplicationContext());
        }
        return instance;
    }

    public static ContactInfoCache peekInstance() {
        return instance;
    }

    public void lookupByNumber(String number, ContactInfoListener listener, boolean allowCheckMemberService) {
        lookupContactInfo(new RawNumberInfo(number), listener, allowCheckMemberService);
    }
    /** Implements lookup request, should only be called from main thread */
    public void lookupContactInfo(CallNumberInfo numberInfo, ContactInfoListener listener, boolean allowCheckMemberService) {
        // Off the main thread, or with no listener, the request is dropped with only a log line.
        // The HashMaps used below have no locking, and this check keeps this method's access to
        // them on the main thread.
        if (Looper.getMainLooper().getThread() != Thread.currentThread() || listener == null) {
            Log.d("ODContact", "Not doing find info");
            return;
        }
        final String id = getCacheKey(numberInfo);
        ODContactInfo contactInfo = contactInfoCache.get(id);
        Set<ContactInfoListener> pendingSet = pendingListeners.get(id);
        // Use cached contact info if possible
        if (contactInfo != null) {
            // A cache hit is delivered synchronously. If no lookup is pending for the id, the work
            // ends here; otherwise the listener also joins the pending set below so it gets the
            // later updates.
            Log.d("ODContact", "Get ContactInfo from cache");
            listener.onInfoUpdated(id, contactInfo);
            if (pendingSet == null) {
                return;
            }
        } else {
            // Cache miss: the listener gets a placeholder carrying only the number, flagged as a
            // name taken from the number, so it has something to show before the query ends. The
            // placeholder is not stored in the cache.
            contactInfo = new ODContactInfo();
            contactInfo.number = numberInfo.getPhoneNumber();
            contactInfo.isContactNameFromPhoneNumber = true;
            listener.onInfoLoaded(id, contactInfo);
        }

        // Join on existing lookup request if active, and register for update
        if (pendingSet != null) {
            pendingSet.add(listener);
            return;
        }
        // No existing request, start new lookup request
        Log.d("ODContact", "Fetch ContactInfo");

        // The pending set is registered before the query starts because loadContactInfo's
        // notifyInfoUpdated reads pendingListeners, so this listener already receives the first
        // rebuilt entry.
        pendingSet = new HashSet<>();
        pendingSet.add(listener);
        pendingListeners.put(id, pendingSet);

        // start an async query to populate contact information
        final boolean gotContactPermission = PermissionUtils.hasPermission(context, Manifest.permission.READ_CONTACTS);

        final CallerInfoQueryCallback workCallback = new CallerInfoQueryCallback(allowCheckMemberService);
        // startQuery returns a first CallContactInfo at once, and workCallback later routes
        // completion through refreshContactInfo. The immediate load below does a full refresh
        // (photo and services requests) only when READ_CONTACTS is missing, while the callback
        // always passes fullRefresh true.
        final CallContactInfo cd = CallerInfoQuery.startQuery(context, numberInfo, workCallback, gotContactPermission);
        loadContactInfo(numberInfo, cd, !gotContactPermission, allowCheckMemberService);
    }

    /**
     * Static entry used by CallerInfoQueryCallback to reach loadContactInfo on the enclosing
     * cache.
     */
    public static void refreshContactInfo(ContactInfoCache instance, CallNumberInfo numberInfo, CallContactInfo cd,
                                          boolean fullRefresh, boolean allowCheckMemberService) {
        instance.loadContactInfo(numberInfo, cd, fullRefresh, allowCheckMemberService);
    }

    /**
     * Forgets both the entry and its pending listeners, so the next lookup for this number starts
     * a fresh query. Listeners in the dropped set get no further notifications, because notify
     * only walks pendingListeners.
     */
    public void removeFromCache(CallNumberInfo numberInfo) {
        final String id = getCacheKey(numberInfo);
        contactInfoCache.remove(id);
        pendingListeners.remove(id);
    }

    /**
     * Rebuilds the entry when there is none, when the cached one has no display name, or when the
     * query found a contact. Otherwise the existing, possibly already enriched entry is kept and
     * only re-notified. For example, a cached entry named by a reverse lookup survives a result
     * with contactFound false. cd must be non-null.
     */
    public final void loadContactInfo(CallNumberInfo numberInfo, CallContactInfo cd, boolean fullRefresh, boolean allowCheckMemberService) {
        final String id = getCacheKey(numberInfo);
        ODContactInfo info = contactInfoCache.get(id);

        if (info == null || TextUtils.isEmpty(info.getDisplayName()) || cd.contactFound) {
            info = buildContactInfo(context, cd, numberInfo);
            contactInfoCache.put(id, info);
        }

        notifyInfoUpdated(id, info);

        if (fullRefresh) {
            // Marks the entry as having outstanding loads before the two requests are queued.
            info.isLookupPending = true;

            // we can display information for local contacts and start loading an image immediately.
            if (cd.contactFound && info.photoUriSource != null) {
                ContactImageLoader.requestPhoto(0, context, info, this, id);
            }

            // The cache id is passed as the cookie, which onContactLoaded and onPhotoLoaded cast
            // back to a String key.
            ContactImageLoader.requestServicesInfo(1, context, info, this, numberInfo, id, allowCheckMemberService);
        }
    }

    /**
     * The callback from CallerInfoQuery
     */
    public class CallerInfoQueryCallback implements CallerInfoAsyncQuery.OnQueryCompleteListener {
        /**
         * Carries the lookup's flag into the asynchronous completion, because onQueryComplete only
         * receives token, cookie and result.
         */
        public boolean allowCheckMemberService;
        public CallerInfoQueryCallback(boolean allowCheckMemberService) {
            this.allowCheckMemberService = allowCheckMemberService;
        }

        /**
         * The cookie must be the CallNumberInfo the query was started with; it is cast back to
         * rebuild the cache key, and every completion does a full refresh.
         */
        @Override
        public void onQueryComplete(int token, Object cookie, CallContactInfo cd) {
            // Note we ignore the token and simply rebuild the cache on all events
            ContactInfoCache.refreshContactInfo(ContactInfoCache.this, (CallNumberInfo) cookie, cd, true, allowCheckMemberService);
        }
    }

    /**
     * Merges an asynchronously loaded contact into the cached entry instead of replacing it, so
     * fields the update does not carry keep their cached values. If the entry was removed in the
     * meantime, only the pending set is cleared and nobody is notified.
     */
    @Override
    public void onContactLoaded(ODContactInfo updatedContactInfo, Object cookie) {
        final String id = (String) cookie;
        ODContactInfo cachedInfo = contactInfoCache.get(id);
        if (cachedInfo == null) {
            removePending(id);
            return;
        }
        // A null or emergency update is not merged, but listeners are still notified with the
        // cached entry and the pending set is still cleared.
        if (updatedContactInfo != null && !updatedContactInfo.isEmergency()) {
            // Copy the contact info.
            if (updatedContactInfo.hasPremiumInfo) {
                cachedInfo.hasPremiumInfo = true;
                cachedInfo.premiumInfo = updatedContactInfo.premiumInfo;
            }
            if (updatedContactInfo.hasLastCallInfo) {
                cachedInfo.hasLastCallInfo = true;
                cachedInfo.lastCallInfo = updatedContactInfo.lastCallInfo;
            }
            // When the update came from caller info, the reverse, services and extra flags are
            // marked as loaded without copying their data, and the cached provider and photo stay
            // unchanged.
            if (updatedContactInfo.isFromCallerInfo()) {
                cachedInfo.hasReverseInfo = true;
                cachedInfo.hasServicesInfo = true;
                cachedInfo.extraLoaded = true;
            } else {
                cachedInfo.callerInfoProvider = updatedContactInfo.callerInfoProvider;
                if (updatedContactInfo.hasReverseInfo) {
                    cachedInfo.hasReverseInfo = true;

                    cachedInfo.zalviDorInfo = updatedContactInfo.zalviDorInfo;
                }
                if (updatedContactInfo.hasServicesInfo) {
                    cachedInfo.hasServicesInfo = true;
                    cachedInfo.spamStatus = updatedContactInfo.spamStatus;
                }
                if (updatedContactInfo.extraLoaded) {
                    cachedInfo.extraLoaded = true;
                    cachedInfo.rangeType = updatedContactInfo.rangeType;
                }
                // Photo preference is a drawable, then a bitmap wrapped in a BitmapDrawable, then
                // null. An update without a photo therefore also clears a photo the cache already
                // held.
                if (updatedContactInfo.photoDrawable != null) {
                    cachedInfo.photoDrawable = updatedContactInfo.photoDrawable;
                } else if (updatedContactInfo.photoBitmap != null) {
                    cachedInfo.photoDrawable = new BitmapDrawable(context.getResources(), updatedContactInfo.photoBitmap);
                } else {
                    cachedInfo.photoDrawable = null;
                }
            }
            // Recomputed from the merged name: a display name of "12345" with number "12345", or
            // an empty name, gives true. The value is written to both objects so the caller's copy
            // agrees.
            boolean sameOrEmpty = isSameOrEmptyName(cachedInfo.getDisplayName(), cachedInfo.getNumber());
            cachedInfo.isContactNameFromPhoneNumber = sameOrEmpty;
            updatedContactInfo.isContactNameFromPhoneNumber = sameOrEmpty;
        }

        // Notifying comes before removePending because notifyInfoUpdated reads the pending set;
        // swapping the two would lose this final update. Afterwards the id has no pending set, so
        // new lookups are answered from the cache alone.
        notifyInfoUpdated(id, cachedInfo);
        removePending(id);
    }

    @Override
    public void onPhotoLoaded(int token, Drawable photo, Bitmap photoIcon, Object cookie) {
        final String id = (String) cookie;
        ODContactInfo info = contactInfoCache.get(id);
        if (info == null) return;

        if (photo != null) {
            info.photoDrawable = photo;
        } else if (photoIcon != null) {
            info.photoDrawable = new BitmapDrawable(context.getResources(), photoIcon);
        } else {
            info.photoDrawable = null;
        }

        notifyPhotoLoaded(id, info);
    }

    public final void removePending(String id) {
        pendingListeners.remove(id);
    }

    /**
     * Builds a fresh entry: populateFromCall sets the name and number fields, then the photo and
     * lookup URI are added. cd must be non-null here, because its fields are read after
     * populateFromCall returns, even though populateFromCall itself tolerates null.
     */
    public final ODContactInfo buildContactInfo(Context context, CallContactInfo cd, CallNumberInfo numberInfo) {
        final ODContactInfo contactInfo = new ODContactInfo();

        populateFromCall(context, cd, contactInfo, numberInfo);

        // get photo drawable
        if (cd.photoResId != 0) {
            contactInfo.photoDrawable = context.getDrawable(cd.photoResId);
        } else if (cd.hasPhoto) {
            if (cd.photo != null) {
                contactInfo.photoDrawable = cd.photo;
            }
        } else {
            final Uri photoUri = cd.photoUri;
            if (photoUri != null) {
                contactInfo.photoUriSource = photoUri;
                contactInfo.photoDrawable = contactInfo.loadPhotoFromUri(context);
            }
        }

        // A lookup URI needs both a key and a non-zero contact id, whereas contactKey copies the
        // key even when the id is zero.
        if (cd.contactLookupKey != null && cd.contactIdOrZero != 0) {
            contactInfo.lookupUri = ContactsContract.Contacts.getLookupUri(cd.contactIdOrZero, cd.contactLookupKey);
        } else {
            contactInfo.lookupUri = null;
        }
        contactInfo.contactKey = cd.contactLookupKey;
        // These lines overwrite populateFromCall's fromCallerInfo with cd.contactFound for every
        // presentation; a found result with contact id 0 counts as an unknown number.
        contactInfo.fromCallerInfo = cd.contactFound;
        contactInfo.isUnknownNumber = cd.contactIdOrZero == 0 && cd.contactFound;
        return contactInfo;
    }

    /**
     * Every map is keyed by CallNumberInfo.getId(), so two calls with the same id share one entry
     * and one pending set.
     */
    public static String getCacheKey(CallNumberInfo numberInfo) {
        return numberInfo.getId();
    }

    /**
     * True for a null or empty name, or for a case-insensitive match with sameName; a non-empty
     * name against a null sameName gives false.
     */
    public static boolean isSameOrEmptyName(String name, String sameName) {
        return TextUtils.isEmpty(name) || name.equalsIgnoreCase(sameName);
    }

    /**
     * Picks the name, number and secondary or tertiary labels according to the handle
     * presentation. Only an allowed presentation keeps the number; any other presentation takes
     * its name from getDisplayNameFor and nulls the number, which then falls back to
     * numberInfo.getPhoneNumber() when stored.
     */
    public static void populateFromCall(Context context, CallContactInfo cd, ODContactInfo contactInfo, CallNumberInfo numberInfo) {
        if (cd == null) {
            Log.d("ODContact", "Not doing populate from call");
            return;
        }
        String name = null;
        String number = null;
        String secondaryName = null;
        String tertiaryName = null;
        boolean fromCallerInfo = false;
        number = cd.phoneNumber;
        if (!TextUtils.isEmpty(number)) {
            // The "sip:" prefix is dropped, so "sip:100@host" becomes "100@host".
            if (number.startsWith("sip:")) {
                number = number.substring(4);
            }

            // For foreign-operator calls a short number is replaced by its formatted form; every
            // other number stays as received.
            if (numberInfo.isForeignOperator()) {
                PhoneInfoProvider phoneInfoProvider = PhoneInfoProvider.getInstance(context);
                PhoneInfo phoneInfo = phoneInfoProvider.getPhoneInfo(number);
                if (phoneInfo != null && phoneInfo.isShortNumber()) {
                    number = phoneInfo.getFormattedNumber();
                }
            }
        }

        if (TextUtils.isEmpty(cd.name)) {
            if (TextUtils.isEmpty(number)) {
                name = getDisplayNameFor(context, numberInfo.getHandlePresentation(), cd.callerIdName);
                number = null;
            } else {
                // Only look at the number-related fields if this is a person-type call.
                if (numberInfo.getHandlePresentation() == TelecomManager.PRESENTATION_ALLOWED) {
                    if (!TextUtils.isEmpty(cd.cnapName)) {
                        // The CNAP name is also written back into cd.name, so later readers of
                        // this same result see it as the contact name.
                        name = cd.name = cd.cnapName;
                    } else {
                        secondaryName = cd.secondaryName;
                    }
                } else {
                    name = getDisplayNameFor(context, numberInfo.getHandlePresentation(), cd.callerIdName);
                    // This call has no number, so discard it immediately
                    number = null;
                }
            }
        } else {
            // Only look at the number-related fields if this is a person-type call.
            if (numberInfo.getHandlePresentation() == TelecomManager.PRESENTATION_ALLOWED) {
                name = cd.name;
                tertiaryName = cd.phoneLabel;
                fromCallerInfo = cd.contactFound;
            } else {
                name = getDisplayNameFor(context, numberInfo.getHandlePresentation(), cd.callerIdName);
                // This call has no number, so discard it immediately
                number = null;
            }
        }
        contactInfo.name = name;
        // The stored number falls back to the call's own number, but the flag below compares
        // against the local value. For example, a restricted call gets a non-empty label and a
        // null number, which gives false.
        contactInfo.number = number != null ? number : numberInfo.getPhoneNumber();
        contactInfo.isContactNameFromPhoneNumber = isSameOrEmptyName(name, number);
        contactInfo.nameSecondary = secondaryName;
        contactInfo.nameTertiary = tertiaryName;
        contactInfo.photoUri = cd.photoUri;
        contactInfo.fromCallerInfo = fromCallerInfo;
        contactInfo.isHidden = numberInfo.getHandlePresentation() == TelecomManager.PRESENTATION_RESTRICTED;
        // Calls flagged as generic conferences are not marked as conferences here.
        contactInfo.isConference = numberInfo.isConferenceCall() && !numberInfo.hasProperty(Call.Details.PROPERTY_GENERIC_CONFERENCE);
        contactInfo.isEmergency = PhoneAppInitializer.isEmergencyNumber(context, numberInfo.getPhoneNumber());
        String voicemailLabel = context.getString(R.string.generic_phoneNumber_voicemail_label);
        // Voicemail is detected only by an exact match between the chosen name and the voicemail
        // label string.
        contactInfo.isVoicemail = voicemailLabel.equals(name);
    }

    public static String getDisplayNameFor(Context context, int presentation, String recipient) {
        // Defaults to the unknown label. A non-empty recipient wins for the unknown or restricted
        // presentations; otherwise restricted gives the private label and payphone gives the
        // payphone label. For example, an allowed presentation always yields the unknown label,
        // whatever the recipient.
        String name = context.getString(R.string.generic_phoneNumber_unknown_label);

        if (!TextUtils.isEmpty(recipient) && (presentation == TelecomManager.PRESENTATION_UNKNOWN
                || presentation == TelecomManager.PRESENTATION_RESTRICTED)) {
            name = recipient;

        } else if (presentation == TelecomManager.PRESENTATION_RESTRICTED) {
            name = context.getString(R.string.generic_phoneNumber_privateNumber_label);

        } else if (presentation == TelecomManager.PRESENTATION_PAYPHONE) {
            name = context.getString(R.string.generic_phoneNumber_payphone_label);

        }
        return name;
    }

    /**
     * CallNumberInfo for a bare number string. The presentation counts as allowed only when the
     * string is non-empty, so an empty number gets its name from getDisplayNameFor.
     */
    public static class RawNumberInfo extends CallNumberInfo {
        public final String number;

        public RawNumberInfo(String number) {
            super(3);
            this.number = number;
        }

        @Override
        public String getPhoneNumber() {
            return number;
        }

        @Override
        public int getHandlePresentation() {
            return TextUtils.isEmpty(number) ?
                    TelecomManager.PRESENTATION_UNKNOWN : TelecomManager.PRESENTATION_ALLOWED;
        }
    }

    public final void notifyInfoUpdated(String id, ODContactInfo contactInfo) {
        // Only listeners in the pending set are told; when no lookup is in flight for the id,
        // nothing is sent.
        Set<ContactInfoListener> pendingSet = pendingListeners.get(id);
        if (pendingSet != null) {
            for (ContactInfoListener pendingListener : pendingSet) {
                pendingListener.onInfoUpdated(id, contactInfo);
            }
        }
    }

    public final void notifyPhotoLoaded(String id, ODContactInfo contactInfo) {
        Set<ContactInfoListener> pendingSet = pendingListeners.get(id);
        // Skipped when no drawable resulted, so a photo that was cleared is never announced.
        if (pendingSet != null && contactInfo.photoDrawable != null) {
            for (ContactInfoListener pendingListener : pendingSet) {
                pendingListener.onPhotoLoaded(id, contactInfo);
            }
        }
    }
}
