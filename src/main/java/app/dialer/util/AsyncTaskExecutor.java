package app.dialer.util;

import android.os.AsyncTask;

/**
 * The cookie lets callers tag a call; implementations may ignore it.
 */
public interface AsyncTaskExecutor {
    /**
     * Executes the asynctask with the specified parameters.
     * <p/>
     * The concrete implementation of this method determines the executor that will be used.
     */
    <T> AsyncTask<T, ?, ?> executeWith(Object cookie, AsyncTask<T, ?, ?> asyncTask, T... params);
}
