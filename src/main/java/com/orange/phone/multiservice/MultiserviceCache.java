/*
 * Keeps process-wide in-memory maps of spam statuses, premium-number info, directory info, range
 * types, spammer names and normalized numbers, keyed mostly by E.164 number, so call screens can
 * answer without repeated database or server work. The singleton starts a background task that
 * refills the spam, directory and premium maps from their tables, deleting rows older than the
 * ObratorTimers windows, then notifies listeners. Reads re-check freshness against those timers
 * and some evict stale entries from both map and table. The fetch methods call server fetchers
 * only when the cached value is missing or stale.
 */
package com.orange.phone.multiservice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.UserManager;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import app.dialer.util.AsyncTaskUtils;
import util.PhoneNumberNormalizer;
import app.dialer.util.SimOperatorInfo;
import app.dialer.util.UserUnlockState;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.orange.phone.zalvidor.ZalviDorInfo;
import com.orange.phone.spam.SpamTypeEnum;
import com.orange.phone.spam.rangetype.RangeTypeEnum;
import com.orange.phone.settings.multiservice.AnonymousServiceConfig;
import com.orange.phone.settings.multiservice.MultiServiceManager;

import appsettings.AppSettings;
import app.contactdb.LocalZalviDorTable;
import app.contactdb.PremiumNumberTable;
import app.contactdb.RangeTypeTable;
import app.contactdb.ZalviDorTable;
import app.contactdb.SpamTable;
import app.contactdb.SpammerTable;
import app.obrator.prefs.ObratorTimers;
import app.premium.PremiumFetcher;
import app.premium.PremiumNumberInfo;
import zalvidor.local.ZalviDorEvent;
import app.zalvidor.ZalviDorManager;
import region.RegionProvider;
import app.spam.SpamStatus;
import app.spam.SpamStatusFetcher;
import io.AnalyticsManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handles caching of results from other verticals (premium numbers, normalized numbers, etc.)
 */
public class MultiserviceCache {
    private static final String TAG = "c";

    /**
     * Both callbacks have empty defaults, so a listener overrides only what it needs:
     * onCacheLoaded fires after the background load, and onCacheChanged fires after most writes
     * and after a range type is first resolved.
     */
    public interface CacheListener {
        default void onCacheChanged() {
        }

        default void onCacheLoaded() {
        }
    }

    /**
     * Created lazily by the synchronized getInstance, so one cache is shared by all callers in the
     * process.
     */
    private static MultiserviceCache instance;
    /**
     * Keyed by the raw input string rather than by E.164, and holds the CallNumber built by
     * getNormalizedNumber; nothing in this class removes entries.
     */
    private final Map<String, CallNumber> numberCache = new ConcurrentHashMap<>();
    /**
     * Holds both server statuses and statuses from the user's own choices; getValidSpamStatus
     * applies a different freshness window to each.
     */
    private final Map<String, SpamStatus> spamCache = new ConcurrentHashMap<>();
    private final Map<String, PremiumNumberInfo> premiumCache = new ConcurrentHashMap<>();
    private final Map<String, ZalviDorInfo> zalviDorCache = new ConcurrentHashMap<>();

    // Caches requests to local reverse directory
    // Key is E164 normalized number, Value is ReverseDirectoryEvent or EMPTY_MARKER if not found
    private final Map<String, Object> reverseLookupCache = new ConcurrentHashMap<>();
    /**
     * Sentinel value recording a lookup that found nothing, because ConcurrentHashMap cannot store
     * null values; it lets getCachedReverseInfo tell a known miss from a key never looked up.
     */
    private static final Object EMPTY_MARKER = new Object();

    /**
     * Keys are regular expressions loaded from RangeTypeTable and matched against whole E.164
     * numbers in getRangeType.
     */
    private final Map<String, RangeTypeEnum> rangeTypeCache = new ConcurrentHashMap<>();
    /**
     * Memoizes the range type resolved for each E.164 number, so the pattern scan runs only until
     * a number gets a result.
     */
    private final Map<String, RangeTypeEnum> rangeTypeResultCache = new ConcurrentHashMap<>();
    /**
     * An empty string marks a number with no spammer name, so SpammerTable is not queried again
     * for it.
     */
    private final Map<String, String> nameCache = new ConcurrentHashMap<>();
    private final Context context;
    /**
     * Guards loadCaches so that at most one load task is started for this instance.
     */
    private boolean loadStarted;
    private boolean cacheLoaded = false;
    /**
     * Copy-on-write lets the notify loops iterate while listeners are added or removed on other
     * threads without ConcurrentModificationException.
     */
    private final List<CacheListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Stores the application context so the singleton never holds an Activity. If the user is
     * still locked, the maps stay empty until loadCaches is called later.
     */
    private MultiserviceCache(Context context) {
        this.context = context.getApplicationContext();
        if (isUserUnlocked(this.context)) {
            loadCaches();
        } else {
            Log.d(TAG, "Not loading cache as we do not have permission to do so");
        }
    }

    /**
     * The context argument only matters on the first call; later calls return the existing
     * instance whatever context they pass.
     */
    public static synchronized MultiserviceCache getInstance(Context context) {
        if (instance == null) {
            instance = new MultiserviceCache(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Checks whether the user has unlocked the device, so that the caches can be loaded.
     */
    @SuppressLint("NewApi")
    private static boolean isUserUnlocked(Context context) {
        // UserManager.isUserUnlocked exists only from API 24, which is why the NewApi lint check
        // is suppressed on this method.
        return ((UserManager) context.getSystemService(Context.USER_SERVICE)).isUserUnlocked();
    }

    /**
     * Runs the callbacks on the calling thread, which may be a background thread, for example
     * during loadRangeTypePatterns in the load task.
     */
    private void notifyChanged() {
        for (CacheListener l : listeners) {
            l.onCacheChanged();
        }
    }

    private void notifyLoaded() {
        for (CacheListener l : listeners) {
            l.onCacheLoaded();
        }
    }

    //loads data from database
    private class CacheLoadTask extends AsyncTask<Void, Void, Void> {
        private final Context context;

        private CacheLoadTask(Context context) {
            this.context = context;
        }

        /**
         * Loads the maps in a fixed order: server spam statuses, then user-choice spam statuses,
         * then range patterns, directory info and premium info. Each map is cleared before it is
         * refilled, so rows dropped from the tables do not survive a reload. Stale rows are
         * deleted from their tables as they are found, so the next load does not read them again.
         */
        @Override
        protected Void doInBackground(Void... params) {
            Log.d(TAG, "loadCaches() from db");
            // load SpamStatus cache from db
            MultiserviceCache cache = MultiserviceCache.getInstance(context);
            long now = System.currentTimeMillis();
            spamCache.clear();
            ObratorTimers timers = ObratorTimers.getInstance();
            SpamTable spamTable = SpamTable.getInstance();
            Map<String, SpamStatus> allSpamStatuses = spamTable.getAllSpamStatuses(context);
            // Example: with a 7-day spam window, a row updated 8 days ago fails the lastUpdateTime
            // > now - window test, so it is removed from SpamTable and never reaches spamCache.
            Map<String, SpamStatus> byServerSpamStatuses = filterFreshEntries(allSpamStatuses, timers.getSpamRelevantTime(), now, cache, spamTable);
            spamCache.putAll(byServerSpamStatuses);

            Map<String, SpamStatus> byUserSpamStatuses = spamTable.getUserChoiceSpamStatuses(context);
            Map<String, SpamStatus> filteredSpamStatuses = filterFreshEntries(byUserSpamStatuses, timers.getSpamDoneByUserRelevantTime(), now, cache, spamTable);
            // Put after the server statuses, so a user's choice replaces the server status for the
            // same number.
            spamCache.putAll(filteredSpamStatuses);

            loadRangeTypePatterns();

            // load ZalviDorInfo from cache
            zalviDorCache.clear();
            ZalviDorTable reverseTable = ZalviDorTable.getInstance();
            long relevantTime = timers.getZalviDorRelevantTime();
            Map<String, ZalviDorInfo> zalviDorInfoMap = ZalviDorTable.getInstance().loadAll(context);
            final Map<String, ZalviDorInfo> filteredCacheMap = new HashMap<>();

            for (Map.Entry<String, ZalviDorInfo> info : zalviDorInfoMap.entrySet()) {
                // Strict comparison: an entry updated exactly relevantTime ago counts as stale and
                // is deleted.
                if (info.getValue().getLastUpdated() > (now - relevantTime)) {
                    filteredCacheMap.put(info.getKey(), info.getValue());
                } else {
                    // The stored key is turned back into a CallNumber through getNormalizedNumber,
                    // because the table's remove call takes a CallNumber.
                    reverseTable.remove(context, cache.getNormalizedNumber(info.getKey()));
                }
            }
            zalviDorCache.putAll(filteredCacheMap);

            // load PremiumInfo from cache
            premiumCache.clear();
            PremiumNumberTable premiumtable = PremiumNumberTable.getInstance();
            Map<String, PremiumNumberInfo> premiumInfoMap = premiumtable.loadAll(context);
            final Map<String, PremiumNumberInfo> filteredPremiumInfoMap = new HashMap<>();
            long premiumRelevantTime = timers.getPremiumRelevantTime();
            for (Map.Entry<String, PremiumNumberInfo> info : premiumInfoMap.entrySet()) {
                // Premium freshness is measured from createdAt, not from a last-update time, so an
                // entry expires a fixed time after it was first stored.
                if (info.getValue().createdAt > (now - premiumRelevantTime)) {
                    filteredPremiumInfoMap.put(info.getKey(), info.getValue());
                } else {
                    premiumtable.remove(context, cache.getNormalizedNumber(info.getKey()));
                }
            }
            premiumCache.putAll(filteredPremiumInfoMap);
            return null;
        }

        // remove entries not relevant anymore from table and returns fresh ones
        private Map<String, SpamStatus> filterFreshEntries(Map<String, SpamStatus> allEntries,
                                                           long relevantTime, long now, MultiserviceCache cache, SpamTable spamTable) {
            // The same strict lastUpdateTime > now - relevantTime test as the directory loop,
            // applied to one spam status map. Deleting stale rows here is a side effect of
            // filtering that callers rely on to keep SpamTable trimmed.
            final Map<String, SpamStatus> filteredCacheMap = new HashMap<>();
            for (Map.Entry<String, SpamStatus> info : allEntries.entrySet()) {
                if (info.getValue().lastUpdateTime > (now - relevantTime)) {
                    filteredCacheMap.put(info.getKey(), info.getValue());
                } else {
                    spamTable.removeSpamStatus(context, cache.getNormalizedNumber(info.getKey()));
                }
            }
            return filteredCacheMap;
        }

        @Override
        protected void onPostExecute(Void v) {
            // onPostExecute runs on the main thread, so cacheLoaded is set and onCacheLoaded is
            // delivered there.
            Log.d(TAG, "cache loaded");
            cacheLoaded = true;
            notifyLoaded();
        }
    }

    /**
     * Returns the live concurrent map itself, so changes made by a caller change the cache.
     */
    public Map<String, SpamStatus> getSpamCache() {
        return spamCache;
    }

    /**
     * Uses the server spam window and evicts stale entries from map and table. A number with no
     * cached status falls through to the top spam list via getValidSpamStatus.
     */
    public SpamStatus getSpamStatusFromCache(CallNumber callNumber) {
        String key = callNumber.getE164Number();
        if (!TextUtils.isEmpty(key)) {
            ObratorTimers timers = ObratorTimers.getInstance();
            return getValidSpamStatus(callNumber, timers.getSpamRelevantTime(), true);
        } else {
            return null;
        }
    }

    public SpamStatus getTopListSpamStatus(CallNumber callNumber) {
        // 61 * 86,400,000 ms = 5,270,400,000 ms. The 61L literal makes the product a long, because
        // this value exceeds the int range.
        long maxValidTimeMs = 61L * (1000 * 86400); //61 days of max validity for TopListSpam
        return getTopListSpamStatusWithin(callNumber, maxValidTimeMs);
    }

    public SpamStatus getTopListSpamStatusWithin(CallNumber callNumber, long maxValidTimeMs) {
        AppSettings appConf = AppSettings.getInstance();
        long topListLastUpdateTime = appConf.getTopListLastUpdateTime();
        // Example: if the list was last updated 10 days ago and the window is 61 days, then now -
        // 61 days is before the update time, so the list is queried. If it was updated 70 days
        // ago, the method returns null.
        if (System.currentTimeMillis() - maxValidTimeMs < topListLastUpdateTime) {
            // top spam list is up to date or was up to date less than maxValidTimeMs ago
            //=> query the list to see if the number is spam
            SpamTypeEnum spamType = appConf.getTopListSpamType(context, callNumber);
            if (spamType != null && spamType != SpamTypeEnum.NO_DATA) {
                Log.d(TAG, "Get spam from top spam list: " + spamType + " for number=" + callNumber);
                //update the cache
                SpamStatus cachedStatus = new SpamStatus(spamType, topListLastUpdateTime);
                // Caching the status means the next getValidSpamStatus finds it in spamCache
                // instead of querying the top list again; this also notifies listeners.
                setSpamStatus(callNumber, cachedStatus);
                return cachedStatus;
            }
        }
        return null;
    }

    /**
     * Writes both zalviDorCache and reverseLookupCache, so a later getCachedReverseInfo returns
     * this info without a database lookup. Only memory is updated here; no table is written.
     */
    public void putZalviDorInfo(final CallNumber originalNumber, final ZalviDorInfo zalviDorInfo) {
        String normalizedNumber = originalNumber.getE164Number();
        Log.d(TAG, "putZalviDorInfo(" + normalizedNumber + ") : " + zalviDorInfo);

        if (normalizedNumber != null) {
            zalviDorCache.put(normalizedNumber, zalviDorInfo);
            ZalviDorEvent reverseInfo = new ZalviDorEvent(originalNumber, zalviDorInfo);
            reverseLookupCache.put(normalizedNumber, reverseInfo);
            notifyChanged();
        }
    }

    /**
     * Removes the entry from memory and from ZalviDorTable. Unlike putZalviDorInfo, it leaves
     * reverseLookupCache untouched and does not notify listeners.
     */
    public synchronized void removeZalviDorInfo(CallNumber callNumber) {
        String normalizedNumber = callNumber.getE164Number();
        if (!TextUtils.isEmpty(normalizedNumber)) {
            zalviDorCache.remove(normalizedNumber);
            ZalviDorTable.getInstance().remove(context, callNumber);
        }
    }

    /**
     * Called from getPremiumNumberInfoFromCache when an entry is outdated; removes the entry from
     * both the map and PremiumNumberTable.
     */
    private synchronized void removePremiumNumber(CallNumber callNumber) {
        String normalizedNumber = callNumber.getE164Number();
        if (!TextUtils.isEmpty(normalizedNumber)) {
            premiumCache.remove(normalizedNumber);
            PremiumNumberTable.getInstance().remove(context, callNumber);
        }
    }

    /**
     * Delegates to removeSpamStatus, which clears both the map and SpamTable, and then notifies
     * listeners so displayed lists drop the status.
     */
    public void removeSpamReview(CallNumber callNumber) {
        String normalizedNumber = callNumber.getE164Number();
        Log.d(TAG, "removeSpamReview(" + normalizedNumber + ")");
        if (normalizedNumber != null) {
            removeSpamStatus(callNumber);
            notifyChanged();
        }
    }

    /**
     * Updates memory only and notifies listeners; writing to SpamTable is left to other code.
     */
    public void setSpamStatus(CallNumber callNumber, SpamStatus status) {
        String normalizedNumber = callNumber.getE164Number();
        Log.d(TAG, "setSpam(" + normalizedNumber + ") : " + status);
        if (normalizedNumber != null) {
            spamCache.put(normalizedNumber, status);
            notifyChanged();
        }
    }

    /**
     * After this call getRangeType finds no patterns at all until loadRangeTypePatterns runs
     * again.
     */
    public synchronized void resetRangeTypeCache() {
        Log.d(TAG, "resetRangeTypeCache() : remove all entries from Range Type cache and the Range Type patterns cache");
        rangeTypeResultCache.clear();
        rangeTypeCache.clear();
    }

    /**
     * Memory only: the info is not written to PremiumNumberTable here, so it is not restored by
     * the next load unless stored elsewhere.
     */
    public void setPremiumNumberInfo(CallNumber callNumber, PremiumNumberInfo premiumInfo) {
        String normalizedNumber = callNumber.getE164Number();
        Log.d(TAG, "setPremiumNumberInfo(" + normalizedNumber + ") : " + premiumInfo);
        if (normalizedNumber != null) {
            premiumCache.put(normalizedNumber, premiumInfo);
            notifyChanged();
        }
    }

    // Returns the local reverse directory entry cached for the number.
    // If nothing is cached yet, it is looked up in the contact database and the result is cached.
    public ZalviDorEvent getCachedReverseInfo(CallNumber callNumber) {
        String key = callNumber.getE164Number();
        // The CallNumber must have a non-null E.164 number, because ConcurrentHashMap rejects null
        // keys.
        Object item = reverseLookupCache.get(key);
        if (item instanceof ZalviDorEvent) {
            ZalviDorEvent event = (ZalviDorEvent) item;
            // Get timer to have acceptable time range
            ObratorTimers timers = ObratorTimers.getInstance();
            long relevantTime = timers.getLrdRelevantTime();
            // Check if cached value is not too old
            long now = System.currentTimeMillis();
            // An expired event is replaced by EMPTY_MARKER, so later calls return null without
            // querying the database again until putZalviDorInfo stores new info.
            if (event.getLastUpdated() < now - relevantTime) {
                reverseLookupCache.put(key, EMPTY_MARKER);
                return null;
            }
            return event;
        } else if (item == EMPTY_MARKER) {
            return null;
        } else if (!UserUnlockState.isUserUnlocked(context)) {
            return null;
        }

        // Not in cache, get from contact database
        ZalviDorEvent result = LocalZalviDorTable.findRecent(context, callNumber);
        // Store result in cache, distinguishing between found and not found
        if (result != null) {
            reverseLookupCache.put(key, result);
        } else {
            reverseLookupCache.put(key, EMPTY_MARKER);
        }
        return result;
    }

    /**
     * With useCache and the premium service active, the cache is read without eviction. A cached
     * parse failure less than a day old yields null with no server call. A miss, or a parse
     * failure older than a day, triggers a blocking PremiumFetcher request for the raw number.
     * Otherwise only getValidPremiumNumberInfo is consulted; it evicts outdated entries and hides
     * negative results.
     */
    public PremiumNumberInfo getPremiumNumberInfo(boolean useCache, CallNumber callNumber,
                                                  SimOperatorInfo simOperatorInfo, boolean acceptExtraPlanCall,
                                                  boolean isOutgoingCall) {

        String number = callNumber.getNumber();
        if (TextUtils.isEmpty(number)) {
            return null;
        }

        PremiumNumberInfo result;

        if (useCache && MultiServiceManager.getInstance().isPremiumNumberActive()) {
            ObratorTimers timers = ObratorTimers.getInstance();
            long cacheValidity = timers.getPremiumDbCacheValidity();
            PremiumNumberInfo numberInfo = getPremiumNumberInfoFromCache(callNumber, cacheValidity, false);
            if (numberInfo == null) {
                Map<CharSequence, PremiumNumberInfo> premiumNumberInfoMap = PremiumFetcher
                        .getPremium(context, new String[]{number}, simOperatorInfo, acceptExtraPlanCall, isOutgoingCall).infoByNumber;
                // The fetcher's map is keyed by the raw number that was sent, not by E.164. A
                // number missing from the response gives null.
                result = premiumNumberInfoMap.get(number);
            } else if (numberInfo.parseFailed) {
                result = null;
            } else {
                result = numberInfo;
            }
        } else {
            // use cache
            result = getValidPremiumNumberInfo(callNumber);
        }
        return result;
    }

    /**
     * With useCache and the directory service active, the method first looks for cached info
     * within the cache-validity window, or info modified by the user. On a miss it asks
     * ZalviDorManager, using the context parameter rather than the field. If that also returns
     * null, it falls back to cached info within the relevant-time window. No entry is evicted on
     * this path.
     */
    public ZalviDorInfo getZalviDorInfo(boolean useCache, Context context, CallNumber callNumber,
                                                        SimOperatorInfo simOperatorInfo, boolean acceptExtraPlanCall, boolean isOutgoingCall) {

        ZalviDorInfo result;


        if (useCache && MultiServiceManager.getInstance().isZalviDorActive()) {
            ObratorTimers timers = ObratorTimers.getInstance();
            long cacheValidity = timers.getZalviDorCacheValidity();
            result = getValidZalviDorInfo(callNumber, cacheValidity, false);

            if (result == null) {
                //only query the server if the reverse directory is active and
                // cache is invalid
                ZalviDorManager zalviDorManager = ZalviDorManager.getInstance(context);
                result = zalviDorManager.getZalviDorInfo(context, callNumber, simOperatorInfo, acceptExtraPlanCall, isOutgoingCall);

                if (result == null) {
                    long relevantTime = timers.getZalviDorRelevantTime();
                    result = getValidZalviDorInfo(callNumber, relevantTime, false);
                }
            }
        } else {
            //returns cached data only
            result = getZalviDorInfoForNumber(callNumber);
        }
        return result;
    }

    /**
     * The listener receives exactly one status, either from the cache or from
     * MultiserviceAsyncTaskUtil after a fetch. An empty raw number returns early without calling
     * the listener.
     */
    public void getFreshSpamStatusAsync(boolean useCache, CallNumber callNumber, MultiserviceAsyncTaskUtil.SpamStatusListener listener, SimOperatorInfo simOperatorInfo, boolean acceptExtraPlanCall, boolean isOutgoingCall) {
        String number = callNumber.getNumber();
        if (TextUtils.isEmpty(number)) {
            return;
        }

        if (useCache && MultiServiceManager.getInstance().isAntispamActive()) {
            ObratorTimers timers = ObratorTimers.getInstance();
            long cacheValidity = timers.getSpamDbCacheValidity();
            long spamBlockAutoTimeInterval = timers.getSpamBlockAutoValidity();
            // The stricter of the two windows wins. Example: a 24 h cache validity and a 6 h
            // auto-block validity give a 6 h window.
            long relevantTime = Math.min(cacheValidity, spamBlockAutoTimeInterval);
            SpamStatus spamStatus = getValidSpamStatus(callNumber, relevantTime, false);
            // A status with an error or an offline status is treated as missing, so the server is
            // asked again.
            if ((spamStatus == null) || spamStatus.error || spamStatus.hasOfflineStatus()) {
                Log.w(TAG, "No valid spam status for " + number + " " + spamStatus + " : enforce getSpamStatus ");

                MultiserviceAsyncTaskUtil.getSpamStatus(context, callNumber, listener, simOperatorInfo, acceptExtraPlanCall, isOutgoingCall); // spamlistener is called within
            } else {
                Log.d(TAG, "Valid spam status for " + number + " =" + spamStatus + " : do not ask server");
                if (listener != null) {
                    listener.onGetSpamStatus(spamStatus);
                }
            }
        } else {
            if (listener != null) {
                Log.w(TAG, "getFreshSpamStatusAsynchronously antispam service disabled or cannot send number " + callNumber);
                listener.onGetSpamStatus(getSpamStatusFromCache(callNumber));
            }
        }
    }

    /**
     * Blocks the calling thread on SpamStatusFetcher when the cached status is not usable. The
     * fetched status is returned but not put into spamCache here.
     */
    public SpamStatus getFreshSpamStatusSync(boolean useCache, CallNumber callNumber,
                                             SimOperatorInfo simOperatorInfo, boolean acceptExtraPlanCall, boolean isOutgoingCall) {
        String number = callNumber.getNumber();
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        if (useCache && MultiServiceManager.getInstance().isAntispamActive()) {
            // one day for outgoing calls
            long spamDbCacheValidity = isOutgoingCall ? DateUtils.DAY_IN_MILLIS : ObratorTimers.getInstance().getSpamDbCacheValidity();
            SpamStatus spamStatus = getValidSpamStatus(callNumber, spamDbCacheValidity, false);
            Log.d(TAG, "getFreshSpamStatusSynchronously for " + callNumber + " spamStatus=" + spamStatus);
            // Unlike the async variant, an offline status that came from the user's own choice is
            // kept rather than refetched.
            if ((spamStatus == null) || spamStatus.error || ((spamStatus.offLineStatus != null) && !spamStatus.userChoice)) {
                String normalizedNumber = number;
                Map<String, SpamStatus> map =
                        SpamStatusFetcher.fetchSpamStatus(context, new String[]{normalizedNumber}, simOperatorInfo, acceptExtraPlanCall, isOutgoingCall);
                Log.d(TAG, "getFreshSpamStatusSynchronously normalizedNumber=" + normalizedNumber);
                for (Map.Entry<String, SpamStatus> info : map.entrySet()) {
                    Log.d(TAG, "getFreshSpamStatusSynchronously number=" + info.getKey() + " spamStatus=" + info.getValue());
                }
                // Looked up by the raw number sent to the fetcher; null if the server returned
                // nothing for it.
                return map.get(normalizedNumber);
            } else {
                Log.w(TAG, "getFreshSpamStatusSynchronously no spamStatus from server (" + spamStatus + ")");
                return spamStatus;
            }
        } else {
            return getSpamStatusFromCache(callNumber);
        }
    }

    /**
     * Memoized per raw string and synchronized, so concurrent callers share one parse per number.
     * The steps are: strip the anonymous-call prefix, normalize and remove separators, then parse
     * with libphonenumber in the current region. A possible short number keeps its raw form, or
     * its national form for +33 numbers. Anything else becomes the stripped string. A null input
     * gives a new, uncached CallNumber with an empty number.
     */
    public synchronized CallNumber getNormalizedNumber(String number) {
        if (number == null) {
            return new CallNumber("", getCountryIso());
        } else {
            CallNumber normalizedNumber = numberCache.get(number);
            if (numberCache.containsKey(number) && normalizedNumber != null) {
                return normalizedNumber;
            }

            AnonymousServiceConfig anonServiceConfig =
                    MultiServiceManager.getInstance().anonymousConfig;
            // With no anonymous config the prefix is "". Every string starts with "", and
            // substring(0) leaves the number unchanged.
            String automaticPrefixToIgnore = anonServiceConfig != null ? anonServiceConfig.getPrefix() : "";

            // If a special prefix is found at start of number, remove it before anything else
            final String phoneNumber = number.startsWith(automaticPrefixToIgnore) ?
                    number.substring(automaticPrefixToIgnore.length()) : number;

            String strippedPhoneNumber = PhoneNumberUtils.stripSeparators(PhoneNumberNormalizer.normalize(phoneNumber));
            String countryIso = getCountryIso();

            if (!TextUtils.isEmpty(strippedPhoneNumber)) {
                //check first with phone number library
                try {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    Phonenumber.PhoneNumber phone = phoneUtil.parse(strippedPhoneNumber, countryIso);
                    // check whether the phone is a short number
                    ShortNumberInfo shortNumberInfo = ShortNumberInfo.getInstance();
                    // A possible short number is one whose length fits a short number for the
                    // parsed region. It returns early, so the stripped form below is never used
                    // for it.
                    if (shortNumberInfo.isPossibleShortNumber(phone)) {
                        if (number.startsWith("+33")) {
                            // In case of an international number belonging to a French short number,
                            // the original number is a full international number which is not wanted in
                            // the case of a non-emergency short number, as the Android system
                            // is then isolating the short number that is needed when calling.
                            // Instead of using the original number, we use the national one which is
                            // giving a local number to Android system.
                            String nationalNumber = phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                            normalizedNumber = new CallNumber(nationalNumber,
                                    "FR");
                        } else {
                            // Keeps the original input, including any separators and the anonymous
                            // prefix, rather than the stripped form.
                            normalizedNumber = new CallNumber(number, countryIso);
                        }
                        numberCache.put(number, normalizedNumber);
                        return normalizedNumber;
                    }
                } catch (NumberParseException e) {
                    // Do nothing and fallback to default normalized number code
                } catch (RuntimeException e) {
                    // Same fallback as above
                }
            } else if (strippedPhoneNumber == null) {
                // Turns a null result from normalization into "", so the CallNumber below always
                // receives a non-null string.
                strippedPhoneNumber = "";
            }
            // Also reached when parsing throws, so any unparsable input still yields its stripped
            // digits. The result is cached under the raw string, and it is reused for the life of
            // the process, even if the country ISO changes later.
            CallNumber result = new CallNumber(strippedPhoneNumber, countryIso);
            numberCache.put(number, result);
            return result;
        }

    }

    /**
     * Read from RegionProvider on each call, so normalization always uses the current region.
     */
    public String getCountryIso() {
        return RegionProvider.getCountryIso(context);
    }


    /**
     * cacheValidity is applied only when deleteOutdatedNumber is true, and such an entry is then
     * also removed from the table. A parse failure older than one day counts as absent either way.
     * Example: a parseFailed entry created 25 h ago returns null, and it is deleted only when
     * deleteOutdatedNumber is true.
     */
    private PremiumNumberInfo getPremiumNumberInfoFromCache(CallNumber callNumber, long cacheValidity, boolean deleteOutdatedNumber) {
        String normalizedNumber = callNumber.getE164Number();
        if (!TextUtils.isEmpty(normalizedNumber)) {
            PremiumNumberInfo premiumCachedNumberInfo = premiumCache.get(normalizedNumber);
            if (premiumCachedNumberInfo == null) {
                return null;
            }
            if (deleteOutdatedNumber && System.currentTimeMillis() - cacheValidity > premiumCachedNumberInfo.createdAt) {
                Log.d(TAG, "Removing premium number because data are outdated : " + normalizedNumber);
                removePremiumNumber(callNumber);
                return null;
            }
            //number is cached but was not found in premium list, more than a day ago
            if (premiumCachedNumberInfo.parseFailed
                    && System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS > premiumCachedNumberInfo.createdAt) {
                if (deleteOutdatedNumber) {
                    Log.d(TAG, "Removing premium number from cache because no data retrieved : " + normalizedNumber);
                    removePremiumNumber(callNumber);
                }
                return null;
            }
            return premiumCachedNumberInfo;
        } else {
            return null;
        }
    }

    // Get cached rangeType
    public RangeTypeEnum getRangeType(CallNumber callNumber) {
        // Resolution order: the memoized result, then the range type carried by the cached spam
        // status, then the first matching pattern. Only the first two can be reached without a
        // pattern scan.
        String key = callNumber.getE164Number();
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // The result has already been calculated
        RangeTypeEnum rangeType = rangeTypeResultCache.get(key);
        if (rangeType != null) {
            return rangeType;
        }

        // First try to look for something in the spamStatus cache
        SpamStatus spamStatus = getSpamStatusFromCache(callNumber);
        rangeType = spamStatus != null ? spamStatus.rangeType : null;
        // UNDEFINED is treated like no answer, so the patterns are still tried and UNDEFINED is
        // never memoized.
        if (rangeType != null && rangeType != RangeTypeEnum.UNDEFINED) {
            rangeTypeResultCache.put(key, rangeType);
            // Notify to rebuild listing (as there is an update to a display option)
            notifyChanged();
            return rangeType;
        }

        // No match so far, try to look for the number in rangeType Patterns cache
        for (Map.Entry<String, RangeTypeEnum> pattern : rangeTypeCache.entrySet()) {
            // String.matches requires the whole number to match the pattern, not just a prefix.
            if (key.matches(pattern.getKey())) {
                rangeType = pattern.getValue();
                rangeTypeResultCache.put(key, rangeType);

                // Notify to rebuild listing (as there is an update to a display option)
                notifyChanged();
                return rangeType;
            }
        }

        // Misses are not memoized, so each later call scans the patterns again.
        return null;
    }

    /**
     * Evicting read using the premium relevant time. A negative result, with isPremium false,
     * stays cached but is reported as null.
     */
    public PremiumNumberInfo getValidPremiumNumberInfo(CallNumber callNumber) {
        String normalizedNumber = callNumber.getE164Number();
        if (!TextUtils.isEmpty(normalizedNumber)) {
            ObratorTimers timers = ObratorTimers.getInstance();
            long relevantTime = timers.getPremiumRelevantTime();
            PremiumNumberInfo premiumNumberInfo = getPremiumNumberInfoFromCache(callNumber, relevantTime, true);
            if (premiumNumberInfo != null && premiumNumberInfo.isPremium == false) {
                return null; //this is a premium list negative result
            }
            return premiumNumberInfo;
        } else {
            return null;
        }
    }

    /**
     * Server-derived info is used only while the directory service is active, and stale entries
     * are evicted. Entries without a name are ignored in favour of the local reverse directory
     * event, which is assignable to ZalviDorInfo.
     */
    public ZalviDorInfo getZalviDorInfoForNumber(CallNumber callNumber) {
        ZalviDorInfo directoryInfo = null;
        String normalizedNumber = callNumber.getE164Number();
        if (!TextUtils.isEmpty(normalizedNumber)) {
            // check whether last reverse directory fetch is relevant
            if (MultiServiceManager.getInstance().isZalviDorActive()) {
                ObratorTimers timers = ObratorTimers.getInstance();
                long relevantTime = timers.getZalviDorRelevantTime();
                directoryInfo = getValidZalviDorInfo(callNumber, relevantTime, true);
            }
            if ((directoryInfo != null) && ((directoryInfo.getName() == null) || directoryInfo.getName().isEmpty())) {
                directoryInfo = null; //no valid name in the cache
            }
            if (directoryInfo == null) {
                ZalviDorEvent reverseInfo = getCachedReverseInfo(callNumber);
                if (reverseInfo != null && (reverseInfo.getName()) != null && !(reverseInfo.getName()).isEmpty()) {
                    directoryInfo = reverseInfo;
                }
            }
        }
        return directoryInfo;
    }

    private ZalviDorInfo getValidZalviDorInfo(CallNumber callNumber, long relevantTime, boolean resetOutdatedRelevantEntry) {
        ZalviDorInfo zalviDorInfo = null;
        String normalizedNumber = callNumber.getE164Number();
        if (!TextUtils.isEmpty(normalizedNumber)) {
            zalviDorInfo = zalviDorCache.get(normalizedNumber);
            // Info modified by the user never expires here, whatever its age.
            if ((zalviDorInfo == null) || ((zalviDorInfo.getLastUpdated() >= (System.currentTimeMillis() - relevantTime)))
                    || (zalviDorInfo.isModifiedByUser()) ) {
                // no info, info is still fresh or user has modified it: keep it
            } else {
                if (resetOutdatedRelevantEntry) {
                    // Also deletes the row from ZalviDorTable, not just from memory.
                    removeZalviDorInfo(callNumber);
                }
                zalviDorInfo = null;
            }
        }
        return zalviDorInfo;
    }

    /**
     * A number with no cached status is checked against the top spam list, which may cache a
     * status. Statuses from the user's choice use their own window and ignore relevantTime.
     * Example: with a 1-day relevantTime, a 2-day-old server status returns null, and it is
     * removed only when resetOutdatedRelevantEntry is true.
     */
    private SpamStatus getValidSpamStatus(CallNumber callNumber, long relevantTime, boolean resetOutdatedRelevantEntry) {
        SpamStatus spamStatusObject = null;
        String normalizedNumber = callNumber.getE164Number();
        if (!TextUtils.isEmpty(normalizedNumber)) {
            spamStatusObject = spamCache.get(normalizedNumber);
            if (spamStatusObject == null) {
                return getTopListSpamStatus(callNumber); //check in top spam list
            } else if (spamStatusObject.userChoice) {
                //if user has clicked a "block" or "report spam" button this blocking status
                // is more relevant than the server status
                long relevantTimeForUserChoice = ObratorTimers.getInstance().getSpamDoneByUserRelevantTime();
                if ((System.currentTimeMillis() - relevantTimeForUserChoice) < spamStatusObject.lastUpdateTime) {
                    return spamStatusObject;
                } else if (resetOutdatedRelevantEntry) {
                    removeSpamStatus(callNumber);
                }
            } else {
                if ((System.currentTimeMillis() - relevantTime) < spamStatusObject.lastUpdateTime) {
                    // info exists and is fresh (recently downloaded)
                    return spamStatusObject;
                } else if (resetOutdatedRelevantEntry) {
                    removeSpamStatus(callNumber);
                }
            }
        }
        return null;
    }

    /**
     * Clears both the map and SpamTable but does not notify listeners; removeSpamReview adds the
     * notification.
     */
    public synchronized void removeSpamStatus(CallNumber callNumber) {
        String normalizedNumber = callNumber.getE164Number();
        if (!TextUtils.isEmpty(normalizedNumber)) {
            spamCache.remove(normalizedNumber);
            SpamTable.getInstance().removeSpamStatus(context, callNumber);
        }
    }

    /**
     * Same live map as getSpamCache.
     */
    public Map<String, SpamStatus> getSpamStatuses() {
        return spamCache;
    }

    /**
     * Retrieves the most accurate name associated with the provided number
     * The order goes:
     * - First hit on spammer number table
     * - Unknown (null) if nothing found
     */
    public String getNameForNumber(CallNumber callNumber) {
        // Both found names and misses are cached, so SpammerTable is queried at most once per
        // number. A locked user returns null without caching anything, so the lookup is retried
        // after unlock.
        String normalizedNumber = callNumber.getE164Number();

        if (normalizedNumber != null) {
            String name = nameCache.get(normalizedNumber);
            if (name != null) {
                return name.isEmpty() ? null : name;
            } else if (!UserUnlockState.isUserUnlocked(context)) {
                return null;
            }

            // Try and find name on spammerTable
            name = SpammerTable.getSpammerInfo(context, callNumber);
            // Cache the result
            nameCache.put(normalizedNumber, name == null ? "" : name);

            return name;
        }

        return null;
    }

    // start to load entries from tables to cache (only once)
    public void loadCaches() {
        // The flag is set after the task is submitted, and it is never cleared, so a second call
        // does not reload the maps.
        if (!loadStarted) {
            AsyncTaskUtils.executeSafely(new CacheLoadTask(context), AsyncTask.THREAD_POOL_EXECUTOR);
            loadStarted = true;
        }
    }

    /**
     * Uses the context held by AnalyticsManager rather than this cache's context.
     * rangeTypeResultCache is not cleared, so numbers already resolved keep their old type until
     * resetRangeTypeCache is called.
     */
    public void loadRangeTypePatterns() {
        rangeTypeCache.clear();
        rangeTypeCache.putAll(RangeTypeTable.loadRangeTypes(AnalyticsManager.getInstance().getContext()));
        notifyChanged();
    }

}
