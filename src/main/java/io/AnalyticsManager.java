/*
 * Keeps one process-wide instance that init fills with the application context and the analytics
 * listener; other code reads them through the getters and uses post to hop onto the main thread.
 * Before init, getContext returns null.
 */
package io;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tracking.AnalyticsListener;

/**
 * Holds what the phone (antispam) code reaches from anywhere: the application context and the
 * analytics listener, both given at the SDK's initialisation; post runs work on the main thread.
 */
public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    // Until init, events go to a listener that drops them.
    private AnalyticsListener listener = new AnalyticsListener() {};

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AnalyticsListener listener) {
        // Only the application context is kept, so the long-lived singleton never holds on to an
        // Activity passed in.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public AnalyticsListener getListener() {
        return listener;
    }

    public AnalyticsListener getAnalyticsService() {
        return listener;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
