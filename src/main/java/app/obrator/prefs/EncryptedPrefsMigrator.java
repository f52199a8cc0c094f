/*
 * Base for preference stores kept in EncryptedSharedPreferences. When a subclass names its file,
 * initPreferences opens "ENCRYPTED_" plus that name, protected by an AES256 master key. If the
 * encrypted file is empty and a plain file with the bare name holds entries, those entries are
 * copied over and removed from the plain file. Any failure while opening leaves the store on the
 * plain file instead. A null name keeps the application default preferences, unencrypted.
 */
package app.obrator.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.util.Map;
import java.util.Set;

abstract public class EncryptedPrefsMigrator extends PrefsBase {

    public static final String TAG = "b";

    public EncryptedPrefsMigrator(Context context) {
        super(context);
    }

    /**
     * Uses encrypted preferences when a preference name is given, the default ones otherwise.
     */
    @Override
    public void initPreferences(Context context) {
        String prefName = getPrefName();
        if (prefName == null) {
            /*
             * Keep the default preferences only if not encrypted.
             */
            prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        } else {
            openEncryptedPrefs(context);
        }
    }

    public final void migrateToEncrypted(SharedPreferences basicPref) {
        Log.d(TAG, "migrate " + getPrefName() + " to encrypted sharedPreferences");
        // Each entry is first written to the encrypted store with a synchronous commit, and only
        // then is its plain copy scheduled for removal with an asynchronous apply.
        Map<String, ?> keys = basicPref.getAll();
        SharedPreferences.Editor prefsEditor = prefs.edit();
        SharedPreferences.Editor basicPrefsEditor = basicPref.edit();
        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                prefsEditor.putInt(key, (Integer) value).commit();
                basicPrefsEditor.remove(key).apply();
            } else if(value instanceof Boolean) {
                prefsEditor.putBoolean(key, (Boolean) value).commit();
                basicPrefsEditor.remove(key).apply();
            } else if(value instanceof Long) {
                prefsEditor.putLong(key, (Long) value).commit();
                basicPrefsEditor.remove(key).apply();
            } else if(value instanceof Float) {
                prefsEditor.putFloat(key, (Float) value).commit();
                basicPrefsEditor.remove(key).apply();
            } else if(value instanceof Set) {
                @SuppressWarnings("unchecked") Set<String> set = (Set<String>) value;
                prefsEditor.putStringSet(key, set).commit();
                basicPrefsEditor.remove(key).apply();
            } else if(value instanceof String) {
                prefsEditor.putString(key, (String) value).commit();
                basicPrefsEditor.remove(key).apply();
            } else {
                Log.w(TAG, "unknown value type " +  value);
            }
        }
    }

    public final void openEncryptedPrefs(Context context) {
        try {
            prefs = EncryptedSharedPreferences.create(
                    "ENCRYPTED_" + getPrefName(),
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

            // Migration runs only while the encrypted file is empty, so after a first copy later
            // opens skip it, even if the plain file still holds entries.
            if (prefs.getAll().isEmpty()) {
                SharedPreferences basicPref = context.getSharedPreferences(getPrefName(), Context.MODE_PRIVATE);
                if (!basicPref.getAll().isEmpty()) {
                    migrateToEncrypted(basicPref);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Encrypted " + getPrefName() + "can't be created, fallback to basic shared preferences");
            prefs = context.getSharedPreferences(getPrefName(), Context.MODE_PRIVATE);
        }
    }
}
