/*
 * Runs an external profile lookup through ExternalContactFinder on an AsyncTask background thread.
 * fetchSync starts such a task and blocks the caller until the result arrives or a timeout passes.
 */
package app.contacts;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.orange.phone.multiservice.CallNumber;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import contact.lookup.PhoneInfo;

/**
 * 加载外部联系人信息
 */
public class ExternalProfileFetchTask extends AsyncTask<Context, Void, ExternalProfileInfo> {
    public static final String TAG = "a";

    public final CallNumber profileClient;
    public final PhoneInfo callback;

    public ExternalProfileFetchTask(CallNumber profileClient, PhoneInfo callback) {
        this.profileClient = profileClient;
        this.callback = callback;
    }

    /**
     * Waits at most timeout milliseconds via get. On timeout or any other failure it logs and
     * returns null. The task is not cancelled, so it may still finish later.
     */
    public static ExternalProfileInfo fetchSync(Context context, CallNumber profileClient, PhoneInfo callback, long timeout) {
        ExternalProfileFetchTask task = new ExternalProfileFetchTask(profileClient, callback);
        task.execute(context);
        try {
            return task.get(timeout, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            Log.w(TAG, "Timeout when fetching contact info for External profiles " + profileClient);
            return null;
        } catch (Exception e) {
            Log.e(TAG, "Exception when fetching contact info for External profiles " + callback, e);
            return null;
        }
    }

    @Override
    public ExternalProfileInfo doInBackground(Context... params) {
        // Only the first Context passed to execute is used.
        return ExternalContactFinder.findExternalProfile(params[0], profileClient, callback);
    }
}
