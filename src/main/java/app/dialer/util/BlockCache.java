/*
 * Keeps in-memory answers for call screening: blocked numbers and their causes, blocked number
 * ranges, voicemail-number checks per account, and external profile info per number. getInstance
 * makes a single shared instance, and one background LoadTask fills the maps from the database
 * helpers once the user is unlocked. When the load ends, it sets cachesLoaded and calls each
 * listener's onLoaded. Queries read the maps first, fall back to BlockedHelper, the profile fetch
 * task or the SIM helpers, and store what they get. setNumberBlockState and a successful profile
 * fetch write through to storage and then fire onChanged.
 */
package app.dialer.util;

import android.content.Context;
import android.os.AsyncTask;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.contactdb.ExternalProfileTable;
import app.contactdb.TimestampedEntry;
import app.contacts.ExternalProfileFetchTask;
import app.contacts.ExternalProfileInfo;
import app.obrator.prefs.CorrespondentNumberSettings;
import app.obrator.prefs.ObratorTimers;
import com.orange.phone.database.BlockedHelper;
import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import contact.lookup.PhoneInfo;
import telephony.sim.PhoneAccountManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BlockCache {

  private static final String TAG = "k";

  private static BlockCache instance = null;

  /**
   * Keyed by the (account handle, number) pair, so a null handle is its own key and holds the
   * answer computed across the call-capable accounts.
   */
  private final Map<Pair<PhoneAccountHandle, CharSequence>, Boolean> voicemailCache = new ConcurrentHashMap<>();
  /**
   * Keyed by the number string; each entry carries its own timestamp, and lookupNumberInfo and
   * getCachedNumberInfo judge its age against two different ObratorTimers limits.
   */
  private final Map<String, ExternalProfileInfo> numberInfoCache = new ConcurrentHashMap<>();

  // Blocked numbers
  private final Map<String, Boolean> blockedNumbers = new ConcurrentHashMap<>();

  /**
   * Filled from BlockedHelper by LoadTask, replaced as a whole on each load.
   */
  private final Map<String, Boolean> blockedCountries = new ConcurrentHashMap<>();

  // Blocked causes per number
  private final Map<String, BlockedHelper.BlockedCause> blockCauses = new ConcurrentHashMap<>();

  // Blocked ranges & flags for range checking
  private final NavigableMap<String, TimestampedEntry> prefixRules = new TreeMap<>();
  /**
   * Memoised results of computePrefixMatch, keyed by the full number; cleared when prefixRules is
   * reloaded, and only filled once the caches have loaded.
   */
  private final Map<String, Boolean> prefixCache = new ConcurrentHashMap<>();

  private final Map<String, Boolean> communityCache = new ConcurrentHashMap<>();

  /**
   * The notify methods iterate over this list; notifyListenersLoaded runs from doInBackground, so
   * onLoaded callbacks run on the load task's worker thread.
   */
  private final List<Listener> listeners = new CopyOnWriteArrayList<>();

  /**
   * Both callbacks have empty defaults, so an implementation overrides only the one it needs.
   */
  public interface Listener {
    default void onChanged() {}
    default void onLoaded() {}
  }

  /**
   * Set once the load task is submitted, so a later call to loadCaches never starts a second
   * load, even if cachesLoaded is still false.
   */
  private boolean loadStarted;
  /**
   * Set as the last step of LoadTask; until then getInstance keeps calling loadCaches and
   * isPrefixMatch does not store its results.
   */
  private boolean cachesLoaded;

  /**
   * When true, isBlocked checks the block cause even if the user allowed sending numbers.
   */
  private boolean alwaysCheck;

  /**
   * While the user is locked, nothing is loaded and the maps stay empty until a later loadCaches
   * call runs after unlock.
   */
  public BlockCache(Context context) {
    if (UserUnlockState.isUserUnlocked(context)) {
      loadCaches(context);
    } else {
      Log.d(TAG, "Not loading cache as we do not have permission to do so");
    }
  }

  /** @return the {@code TAG} constant */
  public static String getTag() {
    return TAG;
  }

  /**
   * Synchronized so only one instance is created. A call made while cachesLoaded is false retries
   * loadCaches, and loadStarted keeps that retry from starting a second task.
   */
  public static synchronized BlockCache getInstance(Context context) {
    if (instance == null) {
      // Created even if the user is still locked; caches are loaded later once unlocked
      instance = new BlockCache(context.getApplicationContext());
    }
    if (!instance.cachesLoaded) {
      instance.loadCaches(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * An empty number gives NOT_BLOCKED. A cached cause is reused unless it is missing or one of the
   * two community causes; in those cases BlockedHelper is asked and its answer is stored for the
   * number.
   */
  public BlockedHelper.BlockedCause getBlockCause(CallNumber callNumber) {
    String number = callNumber.getNumber();
    if (TextUtils.isEmpty(number)) {
      return BlockedHelper.BlockedCause.NOT_BLOCKED;
    }
    BlockedHelper.BlockedCause cause = blockCauses.get(number);
    if (cause == null || cause == BlockedHelper.BlockedCause.MALICIOUS_COMMUNITY || cause == BlockedHelper.BlockedCause.TELEMARKETING_COMMUNITY) {
      // Community causes are always read again from the database
      cause = BlockedHelper.getInstance().getBlockedCause(number);
      blockCauses.put(number, cause);
    }
    return cause;
  }

  /**
   * Returns the profile paired with true when it came from the cache, or with false when it was
   * just fetched. A cached entry is served if timestamp plus getExtDirCacheValidity is still at
   * least now. For example, with timestamp 1000 and validity 500, the entry is served at now 1400,
   * but at 1600 a synchronous fetch runs. A fetched profile is saved to ExternalProfileTable and
   * the map, and listeners get onChanged. It returns null for an empty number or when nothing is
   * found.
   */
  public Pair<ExternalProfileInfo, Boolean> lookupNumberInfo(Context context, PhoneInfo address, CallNumber number) {
    String numberStr = number.getNumber();
    if (TextUtils.isEmpty(numberStr)) {
      return null;
    }

    ExternalProfileInfo profileInfo = numberInfoCache.get(numberStr);
    if (profileInfo != null) {
      long cacheValidity = ObratorTimers.getInstance().getExtDirCacheValidity();

      if (profileInfo.getTimestamp() + cacheValidity >= System.currentTimeMillis()) {
        return new Pair<>(profileInfo, true);
      } else {
        Log.w(TAG, "Cache outdated: " + profileInfo);
      }
    }

    long timeout = ObratorTimers.getInstance().getExternalProfileProvidersTimeout();
    profileInfo = ExternalProfileFetchTask.fetchSync(context, number, address, timeout);

    if (profileInfo != null) {
      ExternalProfileTable.getInstance().save(context, profileInfo);
      numberInfoCache.put(numberStr, profileInfo);
      notifyListenersChanged();
      return new Pair<>(profileInfo, false);
    }

    // The fetch gave nothing, so an entry the validity check turned away can still be returned if
    // it is within the relevance limit that getCachedNumberInfo applies.
    profileInfo = getCachedNumberInfo(number);
    if (profileInfo != null) {
      return new Pair<>(profileInfo, true);
    }

    return null;
  }

  /**
   * Returns the cached profile unless it is older than getExtDirRelevantTime; an expired entry is
   * removed from ExternalProfileTable and null is returned. It never fetches.
   */
  public ExternalProfileInfo getCachedNumberInfo(CallNumber number) {
    String numberStr = number.getNumber();
    if (TextUtils.isEmpty(numberStr)) {
      return null;
    }
    ExternalProfileInfo ret = numberInfoCache.get(numberStr);
    long minRelevantTime = ObratorTimers.getInstance().getExtDirRelevantTime();
    if (ret != null && ret.getTimestamp() + minRelevantTime < System.currentTimeMillis()) {
      // Too old information in cache
      Log.w(TAG, "Cache has expired: " + ret);
      ExternalProfileTable.getInstance().remove(number);
      numberInfoCache.remove(number.toString());
      ret = null;
    }
    return ret;
  }

  /**
   * Only a TRUE entry in blockedNumbers can give true. If the user has not allowed sending
   * numbers, or alwaysCheck is set, a number whose cause is MALICIOUS_COMMUNITY or
   * TELEMARKETING_COMMUNITY is reported as not blocked. For example, a number stored as blocked
   * with TELEMARKETING_COMMUNITY returns false when the permission is missing.
   */
  public boolean isBlocked(Context context, CallNumber number) {
    String numberStr = number.getNumber();
    if (TextUtils.isEmpty(numberStr)) {
      return false;
    }
    Boolean result = blockedNumbers.get(numberStr);
    if (Boolean.TRUE.equals(result)) {
      CorrespondentNumberSettings settings = CorrespondentNumberSettings.getInstance(context.getApplicationContext());
      if (!settings.hasPermissionToSendNumbers() || alwaysCheck) {
        // Check if number is blocked only by community
        BlockedHelper.BlockedCause blockedCause = getBlockCause(number);
        return blockedCause != BlockedHelper.BlockedCause.MALICIOUS_COMMUNITY && blockedCause != BlockedHelper.BlockedCause.TELEMARKETING_COMMUNITY;
      }
    }
    return result != null && result;
  }

  /**
   * Range matching runs only when the number is not already blocked and checkBlackListOnly is
   * false.
   */
  public boolean shouldBlock(Context context, CallNumber number, boolean checkBlackListOnly) {
    boolean blocked = isBlocked(context, number);
    // Unless only the black list is checked, also match the blocked number ranges
    boolean prefixMatch = !blocked && !checkBlackListOnly && isPrefixMatch(number.getNumber());
    return blocked || prefixMatch;
  }

  /**
   * Results are memoised per number. Before the load finishes, the range rules may be empty, so
   * answers computed then are returned but not stored.
   */
  public boolean isPrefixMatch(String number) {
    Boolean result = prefixCache.get(number);
    if (result != null)
      return result;

    result = computePrefixMatch(number);
    if (cachesLoaded)
      prefixCache.put(number, result);
    return result;
  }

  /**
   * prefixRules keys act as range starts, and each value's label is the range end. floorEntry
   * picks the greatest start not after the number, and a match also needs the same length and a
   * number not past the end. With start "0600" and end "0699", "0650" matches; "06500" fails on
   * length, and "0700" floors to "0600" but is past "0699".
   */
  private boolean computePrefixMatch(String number) {
    Map.Entry<String, TimestampedEntry> rule = prefixRules.floorEntry(number);
    if (rule == null)
      return false;
    String rangeEnd = rule.getValue().label;
    return rangeEnd.length() == number.length() && number.compareTo(rangeEnd) <= 0;
  }

  /**
   * An empty number gives false. A missing phone-state permission gives false without caching, so
   * the check runs again once the permission is granted. For a null handle, no call-capable
   * accounts gives false and is not cached, one account is checked directly, and several are
   * checked with isVoicemailNumberOnAnyAccount.
   */
  public boolean isVoicemailNumber(Context context, PhoneAccountHandle phoneAccountHandle, CharSequence number) {
    if (TextUtils.isEmpty(number)) {
      return false;
    }

    Pair<PhoneAccountHandle,CharSequence> phoneAccountHandleAndNumber = new Pair<>(phoneAccountHandle, number);
    if (voicemailCache.containsKey(phoneAccountHandleAndNumber)) {
      Boolean result = voicemailCache.get(phoneAccountHandleAndNumber);
      return result != null && result;
    }

    if (!PermissionUtils.hasPhoneStatePermission(context)) {
      Log.w(TAG, "Unable to check if number is voicemail service number since READ_PHONE_STATE or READ_PHONE_NUMBER permission is not granted");
      return false;
    }

    boolean result;

    if (phoneAccountHandle != null) {
      result = SimUtils.isVoicemailNumber(context, phoneAccountHandle, number.toString());
    } else {
      List<PhoneAccountHandle> phoneAccountHandles = PhoneAccountManager.getCallCapableAccounts(context);
      if (phoneAccountHandles.isEmpty()) {
        return false;  // Done
      } else if (phoneAccountHandles.size() == 1) {
        result = SimUtils.isVoicemailNumber(context, phoneAccountHandles.get(0), number.toString());
      } else {
        result = SimUtils.isVoicemailNumberOnAnyAccount(context, number.toString());
      }
    }

    voicemailCache.put(phoneAccountHandleAndNumber, result);
    return result;
  }

  /**
   * Runs on AsyncTask.THREAD_POOL_EXECUTOR and rebuilds every map it touches by clearing it and
   * then refilling it from storage.
   */
  private final class LoadTask extends AsyncTask<Void, Void, Void> {
    private final Context appContext;

    LoadTask(Context context) {
      this.appContext = context;
    }

    @Override
    public Void doInBackground(Void... args) {
      Log.d(getTag(), "loadCaches() from db");

      // Voicemail answers are dropped and computed again on demand, since they are not stored in
      // the database.
      voicemailCache.clear();

      numberInfoCache.clear();

      ExternalProfileTable profileTable = ExternalProfileTable.getInstance();
      Map<String, ExternalProfileInfo> externalDirectories = profileTable.loadAll();
      Map<String, ExternalProfileInfo> goodExternalDirectories = new HashMap<>();

      long now = System.currentTimeMillis();
      MultiserviceCache multiserviceCache = MultiserviceCache.getInstance(appContext);
      long minRelevantTime = ObratorTimers.getInstance().getExtDirRelevantTime();
      for (Map.Entry<String, ExternalProfileInfo> entry : externalDirectories.entrySet()) {
        ExternalProfileInfo profileInfo = entry.getValue();
        // Profiles not newer than now minus getExtDirRelevantTime are kept out of the map and
        // deleted from the table by their normalized number.
        if (profileInfo.getTimestamp() > now - minRelevantTime) {
          goodExternalDirectories.put(entry.getKey(), profileInfo);
        } else {
          profileTable.remove(multiserviceCache.getNormalizedNumber(entry.getKey()));
        }
      }
      numberInfoCache.putAll(goodExternalDirectories);

      blockedNumbers.clear();

      BlockedHelper blockedHelper = BlockedHelper.getInstance();
      blockedNumbers.putAll(blockedHelper.getBlockedNumbers());

      blockedCountries.clear();
      blockedCountries.putAll(blockedHelper.getBlockedCountries());

      prefixRules.clear();
      prefixRules.putAll(blockedHelper.getAllBlockedRanges());
      // Cleared after the rules are replaced, so memoised answers from the old ranges are not
      // kept.
      prefixCache.clear();

      // Set only after every map is filled, just before onLoaded, so listeners see complete data.
      cachesLoaded = true;
      notifyListenersLoaded();
      return null;
    }
  }

  /**
   * Does nothing while the user is locked, so a later call after unlock can still start the load;
   * loadStarted is set only once a task has been submitted.
   */
  public void loadCaches(Context context) {
    if (!loadStarted && UserUnlockState.isUserUnlocked(context)) {
      LoadTask loadTask = new LoadTask(context);
      AsyncTaskUtils.executeSafely(loadTask, AsyncTask.THREAD_POOL_EXECUTOR);
      loadStarted = true;
    }
  }

  public void notifyListenersChanged() {
    for (Listener l : this.listeners) {
      l.onChanged();
    }
  }

  private void notifyListenersLoaded() {
    for (Listener l : this.listeners) {
      l.onLoaded();
    }
  }

  /**
   * A null number is ignored. Unblocking stores false for the number, rather than removing its
   * entry, and drops its cause; the change goes to BlockedHelper and then listeners get onChanged.
   */
  public void setNumberBlockState(CallNumber callNumber, boolean blocked, BlockedHelper.BlockedCause cause) {
    String number = callNumber.getNumber();
    Log.d(TAG, "setNumberBlockState(" + number + ") : " + blocked);
    if (number != null) {
      blockedNumbers.put(number, blocked);
      if (blocked) {
        blockCauses.put(number, cause);
      }
      else {
        blockCauses.remove(number);
      }
      BlockedHelper.getInstance().setBlocked(number, blocked, cause);
      notifyListenersChanged();
    }
  }

}
