/*
 * Defines the call-blocking switches and a process-wide holder for the default SharedPreferences
 * they are read from. Each CallBlockingPreference pairs a stored key, taken from the string
 * constants below, with a default boolean that can be changed while the app runs. init builds the
 * single instance from the application context, and later calls leave it as it is. While the user
 * is still locked the constructor leaves preferences null, so readers must cope with a missing
 * store; BooleanPreference.getBoolean does this by returning the caller's default.
 */
package com.orange.phone.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.dialer.util.UserUnlockState;

import java.util.HashMap;
import java.util.Set;

/**
 * Settings for call blocking features.
 */
public class BlockSettings {

    /**
     * Preferences that define the call blocking settings.
     */
    public enum CallBlockingPreference {
        /**
         * Each constant's first argument is the stored key and its second is the starting default.
         * Only the two own-report switches and the two country/range voicemail switches start
         * true; all the others start false.
         */
        CALL_BLOCKING_ANONYMOUS(BlockSettings.CALL_BLOCKING_ANONYMOUS_KEY, false),
        BLOCK_MY_MALICIOUS_REPORTS(BlockSettings.BLOCK_MY_MALICIOUS_REPORTS_KEY, true),
        BLOCK_MY_TELEMARKETING_REPORTS(BlockSettings.BLOCK_MY_TELEMARKETING_REPORTS_KEY, true),
        BLOCK_COMMUNITY_MALICIOUS_REPORTS(BlockSettings.BLOCK_COMMUNITY_MALICIOUS_REPORTS_KEY, false),
        BLOCK_COMMUNITY_TELEMARKETING_REPORTS(BlockSettings.BLOCK_COMMUNITY_TELEMARKETING_REPORTS_KEY, false),
        BLOCK_NUMBERS_NOT_IN_ADDRESS_BOOK_FOR_INCOMING_CALLS(BlockSettings.BLOCK_NUMBERS_NOT_IN_ADDRESS_BOOK_FOR_INCOMING_CALLS_KEY, false),
        BLOCK_NUMBERS_NOT_IN_ADDRESS_BOOK_FOR_OUTGOING_CALLS(BlockSettings.BLOCK_NUMBERS_NOT_IN_ADDRESS_BOOK_FOR_OUTGOING_CALLS_KEY, false),
        BLOCK_NUMBERS_NOT_IN_FAVORITES_FOR_INCOMING_CALLS(BlockSettings.BLOCK_NUMBERS_NOT_IN_FAVORITES_FOR_INCOMING_CALLS_KEY, false),
        PREVENT_VOICEMAIL_RECEPTION(BlockSettings.PREVENT_VOICEMAIL_RECEPTION_KEY, false),
        PREVENT_VOICEMAIL_RECEPTION_FOR_ANONYMOUS_CALL(BlockSettings.PREVENT_VOICEMAIL_RECEPTION_FOR_ANONYMOUS_CALL_KEY, false),
        PREVENT_VOICEMAIL_RECEPTION_WHEN_DND_ENABLED(BlockSettings.PREVENT_VOICEMAIL_RECEPTION_WHEN_DND_ENABLED_KEY, false),
        PREVENT_VOICEMAIL_RECEPTION_WHEN_CONTACT_NOT_IN_ADDRESS_BOOK(
                BlockSettings.PREVENT_VOICEMAIL_RECEPTION_WHEN_CONTACT_NOT_IN_ADDRESS_BOOK_KEY, false),
        PREVENT_VOICEMAIL_RECEPTION_WHEN_CONTACT_NOT_IN_FAVORITES(
                BlockSettings.PREVENT_VOICEMAIL_RECEPTION_WHEN_CONTACT_NOT_IN_FAVORITES_KEY, false),
        PREVENT_VOICEMAIL_RECEPTION_FOR_BLOCK_COUNTRY(BlockSettings.PREVENT_VOICEMAIL_RECEPTION_FOR_BLOCK_COUNTRY_KEY, true),
        PREVENT_VOICEMAIL_RECEPTION_FOR_BLOCK_RANGE(BlockSettings.PREVENT_VOICEMAIL_RECEPTION_FOR_BLOCK_RANGE_KEY, true),
        BLOCKLIST_BLOCK_OTHER_COUNTRIES(BlockSettings.BLOCKLIST_BLOCK_OTHER_COUNTRIES_KEY, false);

        /**
         * The SharedPreferences key for this switch, and the value that fromString matches
         * against.
         */
        private final String name;
        /**
         * Not final, so that changeDefaultValueTo can replace it at run time.
         */
        private boolean defaultValue;

        CallBlockingPreference(String name, boolean defaultValue) {

            this.name = name;
            this.defaultValue = defaultValue;
        }

        /**
         * Scans values() in declaration order and compares each key with String.equals. An unknown
         * key returns null, and so does a null argument, because equals(null) is false. For
         * example, fromString("callBlockAnonymous") returns CALL_BLOCKING_ANONYMOUS.
         */
        public static CallBlockingPreference fromString(String name) {
            for(CallBlockingPreference pref : CallBlockingPreference.values()) {
                if(pref.getName().equals(name)) {
                    return(pref);
                }
            }
            return(null);
        }

        /**
         * Enum constants are single shared objects, so the new default applies to every reader in
         * the process. It lasts only until the process ends, because nothing is written to
         * SharedPreferences.
         */
        public void changeDefaultValueTo(boolean value) {
            defaultValue = value;
        }

        public boolean getDefaultValue() {
            return defaultValue;
        }

        public String getName() {
            return name;
        }

    }

    /**
     * These strings are the keys values are stored under. Changing one would leave values already
     * stored under the old key unreachable.
     */
    public static final String CALL_BLOCKING_ANONYMOUS_KEY = "callBlockAnonymous";
    public static final String BLOCK_MY_MALICIOUS_REPORTS_KEY = "automaticallBlockMyMaliciousReports";
    public static final String BLOCK_MY_TELEMARKETING_REPORTS_KEY = "automaticallBlockMyTelemarketingReports";
    public static final String BLOCK_COMMUNITY_MALICIOUS_REPORTS_KEY = "automaticallBlockCommunityMaliciousReports";
    public static final String BLOCK_COMMUNITY_TELEMARKETING_REPORTS_KEY = "automaticallBlockCommunityTelemarketingReports";
    public static final String BLOCK_NUMBERS_NOT_IN_ADDRESS_BOOK_FOR_INCOMING_CALLS_KEY = "blockNumbersNotInAddressBook";
    public static final String BLOCK_NUMBERS_NOT_IN_ADDRESS_BOOK_FOR_OUTGOING_CALLS_KEY = "blockNumbersNotInAddressBookForOutgoingCalls";
    public static final String BLOCK_NUMBERS_NOT_IN_FAVORITES_FOR_INCOMING_CALLS_KEY = "blockNumbersNotInFavorites";
    public static final String PREVENT_VOICEMAIL_RECEPTION_KEY = "preventVoicemailReception";
    public static final String PREVENT_VOICEMAIL_RECEPTION_FOR_ANONYMOUS_CALL_KEY = "preventVoicemailReceptionForAnonymousCall";
    public static final String PREVENT_VOICEMAIL_RECEPTION_WHEN_DND_ENABLED_KEY = "preventVoicemailReceptionWhenDndEnabled";
    public static final String PREVENT_VOICEMAIL_RECEPTION_WHEN_CONTACT_NOT_IN_ADDRESS_BOOK_KEY = "preventVoicemailReceptionWhenContactNotInAddressBook";
    public static final String PREVENT_VOICEMAIL_RECEPTION_WHEN_CONTACT_NOT_IN_FAVORITES_KEY = "preventVoicemailReceptionWhenContactNotInFavorites";
    public static final String PREVENT_VOICEMAIL_RECEPTION_FOR_BLOCK_COUNTRY_KEY = "preventVoicemailReceptionForBlockCountry";
    public static final String PREVENT_VOICEMAIL_RECEPTION_FOR_BLOCK_RANGE_KEY = "preventVoicemailReceptionForBlockRange";
    public static final String BLOCKLIST_BLOCK_OTHER_COUNTRIES_KEY = "blockCallsFromOtherCountries";

    /**
     * Stays null until init runs, and is set at most once after that.
     */
    public static BlockSettings instance;

    public final SharedPreferences preferences;

    public final Preference.PreferenceListener defaultListener = new Preference.PreferenceListener() {
    };

    public final HashMap<Preference.PreferenceListener, Set<String>> blockLists = new HashMap<Preference.PreferenceListener, Set<String>>();

    /**
     * Synchronized so that two threads calling at the same moment cannot both create an instance.
     * An instance built while the user was locked keeps its null preferences, because later calls
     * return without rebuilding it.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new BlockSettings(context.getApplicationContext());
        }
    }


    public BlockSettings(Context context) {
        // Before the user unlocks, credential-protected storage cannot be read, so no store is
        // opened and preferences stays null for the life of this object.
        if (!UserUnlockState.isUserUnlocked(context)) {
            preferences = null;
            return;
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }
}
