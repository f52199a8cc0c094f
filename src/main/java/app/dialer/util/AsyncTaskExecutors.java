/*
 * Adapts an Executor to AsyncTaskExecutor; the default wraps AsyncTask's shared thread pool.
 */
package app.dialer.util;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AsyncTaskExecutors {

    /**
     * Returns a new wrapper on each call.
     */
    public static AsyncTaskExecutor getDefaultExecutor() {
        synchronized (AsyncTaskExecutors.class) {
            return new ExecutorTaskExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public static class ExecutorTaskExecutor implements AsyncTaskExecutor {
        public final Executor executor;

        public ExecutorTaskExecutor(Executor executor) {
            this.executor = executor;
        }

        @Override
        public <T> AsyncTask<T, ?, ?> executeWith(Object cookie, AsyncTask<T, ?, ?> asyncTask,
                T... params) {
            // Ignores the cookie and starts the task on the stored executor, returning that task.
            return asyncTask.executeOnExecutor(executor, params);
        }
    }
}
