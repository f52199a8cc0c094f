package app.dialer.util;

import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Executor;

public class AsyncTaskUtils {

    public static final String TAG = "d";

    /**
     * Executes the task on the given executor; a RuntimeException is logged instead of thrown.
     */
    public static void executeSafely(AsyncTask<Void, ?, ?> task, Executor executor) {
        try {
            task.executeOnExecutor(executor);
        } catch (RuntimeException ex) {
            Log.w(TAG, ex.getMessage(), ex);
        }
    }
}
