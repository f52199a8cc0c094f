/*
 * Looks up spam statuses for call numbers on a background task. A number with a usable cached
 * entry is answered from the cache; every other number is sent to the spam server. Before that
 * fetch, each such number gets a placeholder written to the cache, either its top-list status or
 * an empty one, marked noData. Fetched results override cached ones in the returned map. On the
 * main thread the listener is then called once per requested number, in request order, with null
 * where no status exists, on a shared executor created on first use.
 */
package com.orange.phone.multiservice;

import android.Manifest;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.dialer.util.AsyncTaskExecutor;
import app.dialer.util.AsyncTaskExecutors;
import app.dialer.util.PermissionUtils;
import app.dialer.util.SimOperatorInfo;

import app.spam.SpamStatus;
import app.spam.SpamStatusFetcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiserviceAsyncTaskUtil {

    /**
     * Keys that tag each task handed to the executor; this class submits only GET_SPAM_STATUS.
     */
    public enum Tasks {
        GET_SPAM_STATUS, GET_PREMIUM, GET_REVERSE, REMOVE_SPAM_REPORT
    }

    public static String TAG = MultiserviceAsyncTaskUtil.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    public interface SpamStatusListener {
        void onGetSpamStatus(SpamStatus spamStatus);
    }

    /**
     * Shared executor, created by initStatusService on the first getSpamStatuses call if still
     * null; being public and static, other code may set it beforehand and that value is kept.
     */
    public static AsyncTaskExecutor statusService;

    /**
     * Wraps the single number in a one-element list, so the listener is called at most once.
     */
    public static void getSpamStatus(final Context context,
                                    final CallNumber number,
                                    final SpamStatusListener listener,
                                    final SimOperatorInfo simOperatorInfo,
                                    boolean progressive,
                                    boolean isIncoming) {
        List<CallNumber> numbers = new ArrayList<>();
        numbers.add(number);
        getSpamStatuses(context, numbers, listener, simOperatorInfo, progressive, isIncoming);
    }

    public static void getSpamStatuses(final Context context,
                                       final List<CallNumber> numbers,
                                       final SpamStatusListener listener,
                                       final SimOperatorInfo simOperatorInfo,
                                       final boolean progressive,
                                       final boolean isIncoming) {
        // Without READ_PHONE_STATE the method returns silently and the listener is never called.
        if (!PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return;
        }

        if (statusService == null) {
            initStatusService();
        }

        final AsyncTask<Void, Void, Map<String, SpamStatus>> task = new AsyncTask<Void, Void, Map<String, SpamStatus>>() {

            @Override
            public Map<String, SpamStatus> doInBackground(Void... params) {
                final Map<String, SpamStatus> spamStatusMap = new HashMap<>();
                final MultiserviceCache multiserviceCache = MultiserviceCache.getInstance(context);

                final List<String> numberArrayToFetch = new ArrayList<>();
                for (CallNumber number : numbers) {
                    SpamStatus spamStatus = multiserviceCache.getSpamStatusFromCache(number);
                    // A cached status counts as usable only when it holds no error and is either
                    // not offline or reflects the user's own choice; for example, an offline
                    // status with userChoice true is returned without a fetch, while one without
                    // it is fetched again.
                    if (spamStatus != null && !spamStatus.error && (!spamStatus.hasOfflineStatus() || spamStatus.userChoice)) {
                        spamStatusMap.put(number.getNumber(), spamStatus);
                    } else {
                        SpamStatus topListSpamStatusFromCache = multiserviceCache.getTopListSpamStatus(number);
                        final String phoneNumber = number.getNumber();
                        if (topListSpamStatusFromCache != null) {
                            spamStatusMap.put(phoneNumber, topListSpamStatusFromCache);
                            // Setting noData after the put still changes the map entry, because
                            // the map and the cache hold the same object.
                            topListSpamStatusFromCache.noData = true;
                            multiserviceCache.setSpamStatus(number, topListSpamStatusFromCache);
                        } else { // we lack some information
                            // This empty placeholder goes only to the cache, not the map, so
                            // unless the fetch returns this number the listener receives null for
                            // it.
                            SpamStatus noInfoSpamStatus = new SpamStatus(context, number);
                            noInfoSpamStatus.noData = true;
                            multiserviceCache.setSpamStatus(number, noInfoSpamStatus);
                        }
                        numberArrayToFetch.add(phoneNumber);
                    }
                }

                String[] array = numberArrayToFetch.toArray(new String[0]);
                Map<String, SpamStatus> fetchSpamStatus = SpamStatusFetcher.fetchSpamStatus(context, array, simOperatorInfo, progressive, isIncoming);
                // Fetched entries overwrite cached and top-list ones for the same number, so the
                // server takes precedence over the cache here.
                spamStatusMap.putAll(fetchSpamStatus);
                return spamStatusMap;
            }

            @Override
            public void onPostExecute(Map<String, SpamStatus> spamStatusMap) {
                // An empty map means neither the cache nor the fetch supplied any status,
                // including when no numbers were requested.
                if (spamStatusMap.isEmpty()) {
                    Log.d(MultiserviceAsyncTaskUtil.getTag(), "getSpamStatus() : Spam server not reachable");
                }
                Log.d(getTag(), "we downloaded a status for " + numbers.toString());
                if (listener != null) {
                    for (CallNumber number : numbers) {
                        // Lookup is by number string, so a number requested twice gets the same
                        // status both times.
                        SpamStatus spamStatus = spamStatusMap.get(number.getNumber());
                        if (spamStatus == null) {
                            Log.d(getTag(), "but it's a bad one");
                            listener.onGetSpamStatus(null);
                        } else {
                            Log.d(getTag(), "downloaded " + spamStatus);
                            listener.onGetSpamStatus(spamStatus);
                        }
                    }
                }
            }
        };
        statusService.executeWith(MultiserviceAsyncTaskUtil.Tasks.GET_SPAM_STATUS, task);
    }

    public static void initStatusService() {
        statusService = AsyncTaskExecutors.getDefaultExecutor();
    }
}
