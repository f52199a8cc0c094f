/*
 * Lazily opens one private SharedPreferences file and offers typed get and put shortcuts over it.
 * getPrefs creates the instance once, under the class lock, from whichever Context arrives first.
 * Later contexts are only used to reach that cached instance.
 */
package support.io;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public static SharedPreferences prefs;

    public  static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // Device-protected storage stays readable before the user first unlocks the device.
            Context dps = context.createDeviceProtectedStorageContext();
            String name = "ucs.sdk";
            prefs = dps.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static int getInt(String key, int defValue, Context context) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static long getLong(String key, long defValue, Context context) {
        return getPrefs(context).getLong(key, defValue);
    }

    public static String getString(String key, String defValue,
                                   Context context) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putInt(String key, int value, Context context) {
        // apply() updates memory at once but writes to disk asynchronously, so a following get
        // sees the value while a crash right after may lose it.
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value, Context context) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value, Context context) {
        getPrefs(context).edit().putString(key, value).apply();
    }

}
