/*
 * Shared base for the small preference stores. Each subclass supplies a file name, and the
 * constructor opens that file, or the application default preferences when the name is null, only
 * when UserUnlockState reports the user unlocked. Until then prefs stays null, the typed getters
 * return their defaults and the setters do nothing. Subclasses such as EncryptedPrefsMigrator
 * replace initPreferences to open a different file.
 */
package app.obrator.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.dialer.util.UserUnlockState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class PrefsBase {

    public SharedPreferences prefs;

    /**
     * initPreferences runs from this constructor, so an override runs before the subclass's own
     * fields are set and must not rely on them. The unlock check is made only once, so an instance
     * built while locked keeps prefs null.
     */
    public PrefsBase(Context context) {
        if (UserUnlockState.isUserUnlocked(context)) {
            initPreferences(context);
        }
    }

    /**
     * Name of private shared preferences (or null to use application default ones)
     */
    abstract public String getPrefName();

    public void initPreferences(Context context) {
        String prefName = getPrefName();
        if (prefName == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        } else {
            prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs != null ? prefs.getBoolean(key, def) : def;
    }

    /**
     * Integers are kept as a string set, so order is not kept and duplicates collapse; a
     * non-numeric element makes Integer.valueOf throw NumberFormatException. A missing or empty
     * set gives an empty list.
     */
    public ArrayList<Integer> getIntList(String key) {
        if (prefs == null) {
            return new ArrayList<>();
        }

        Set<String> set = prefs.getStringSet(key, null);

        ArrayList<Integer> arrayList = new ArrayList<>();
        if ((set != null) && (!set.isEmpty())) {
            for (String element : set) {
                arrayList.add(Integer.valueOf(element));
            }
        }
        return arrayList;
    }

    public int getInt(String key, int def) {
        return prefs != null ? prefs.getInt(key, def) : def;
    }

    public long getLong(String key, long def) {
        return prefs != null ? prefs.getLong(key, def) : def;
    }

    public String getString(String key, String def) {
        return prefs != null ? prefs.getString(key, def) : def;
    }

    @SuppressWarnings("SameParameterValue")
    public Set<String> getStringSet(String key, Set<String> def) {
        return prefs != null ? prefs.getStringSet(key, def) : def;
    }

    /**
     * commit writes synchronously, and its boolean success result is ignored here and in the other
     * committing setters.
     */
    public void putBoolean(String key, boolean value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    /**
     * A null or empty list removes the key instead of storing an empty set. For example, [3, 3, 5]
     * is stored as {"3", "5"} and reads back as two elements in set order.
     */
    public void putIntList(String key, ArrayList<Integer> values) {
        if (prefs == null) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        Set<String> set;
        if (values != null && values.size() > 0) {
            set = new HashSet<>();
            for (int value : values) {
                set.add(String.valueOf(value));
            }
            editor.putStringSet(key, set);
        } else {
            editor.remove(key);
        }
        editor.commit();
    }

    public void putInt(String key, int value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public void putLong(String key, long value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    /**
     * Unlike the other setters this one uses apply, so the in-memory value changes at once while
     * the disk write happens asynchronously; every other setter commits synchronously.
     */
    public void putString(String key, String value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public void putStringSet(String key, Set<String> value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putStringSet(key, value);
            editor.commit();
        }
    }
}
