/*
 * Checks the call log for an unread missed call and reports the result through MissedCallCallback.
 * Creating an instance schedules notifyMissedCalls after a delay. notifyMissedCalls checks
 * READ_CALL_LOG, queries with getMissedCallSelection, and calls exactly one of the two callback
 * methods.
 */
package overlay;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Handler;
import android.provider.CallLog;

/**
 * Helps to list {@link android.provider.CallLog.Calls} and find the date of an unread missed call.
 */
public class MissedCallChecker {
    private static final String COL_TYPE = "type";
    private static final String COL_IS_READ = "is_read";

    public MissedCallChecker(final Context context, final long delay,
            final MissedCallCallback missedCallCallback) {
        // The no-argument Handler binds to the constructing thread's Looper, so the constructor
        // must run on a thread that has one; the delay is in milliseconds.
        Handler handler = new Handler();
        handler.postDelayed(() -> notifyMissedCalls(context, missedCallCallback), delay);
    }

    public static Long getLatestMissedCallDate(Context context) {
        try (Cursor cursor = context.getContentResolver()
                .query(CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls.DATE},
                        getMissedCallSelection(), null, null)) {
            // Takes DATE from the first row the provider returns. A null cursor or no matching row
            // gives null, and try-with-resources closes any cursor that was opened.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return null;
    }

    /*
    Cursor query selection for missed calls that are not read yet (is_read = 0 or not set).
    */
    public static String getMissedCallSelection() {
        // The IS NULL branch is needed because in SQL is_read=0 never matches a NULL column.
        return COL_TYPE + "=" + CallLog.Calls.MISSED_TYPE + " AND ("
                + COL_IS_READ + "=0 OR " + COL_IS_READ + " IS NULL)";
    }

    public static void notifyMissedCalls(Context context, MissedCallCallback callback) {
        boolean granted = context.checkSelfPermission(android.Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            Long date = getLatestMissedCallDate(context);
            if (date != null) {
                callback.onMissedCall(date);
                return;
            }
        }
        // Reached both when permission is denied and when no unread missed call exists, so callers
        // cannot tell these two cases apart.
        callback.onNoMissedCall();
    }

    public interface MissedCallCallback {
        void onMissedCall(long missedCallDate);
        void onNoMissedCall();
    }
}
