package support.io;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public static SharedPreferences prefs;

    /**
     * Opens one shared instance lazily, in device-protected storage, so it can be read before the
     * user unlocks the device. Later calls ignore the context passed. Synchronized so concurrent
     * first calls create only one instance.
     */
    public  static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            Context dps = context.createDeviceProtectedStorageContext();
            String name = "ucs.sdk";
            prefs = dps.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static int getInt2(String key, int defValue, Context context) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static long getLong2(String key, long defValue, Context context) {
        return getPrefs(context).getLong(key, defValue);
    }

    public static String getString2(String key, String defValue,
                                    Context context) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putInt2(String key, int value, Context context) {
        // apply() writes to disk in the background, but reads through the same instance see the
        // new value at once.
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong2(String key, long value, Context context) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void putString2(String key, String value, Context context) {
        getPrefs(context).edit().putString(key, value).apply();
    }

}
