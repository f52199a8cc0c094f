/*
 * Keeps user settings in SharedPreferences through BasePreferences, as one nullable property per
 * key whose getter calls readPreference and whose setter calls writePreference. All keys come from
 * the companion constants and share the "user" prefix. The stored values are the logged user, the
 * preferred language locale, and a set of tutorial flags that record whether each hint has been
 * understood. How each type is encoded, and what a read returns when nothing is saved, are left to
 * BasePreferences.
 */
package com.orange.omnis.domain.user

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences
import java.util.Locale

class UserPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {

    companion object {
        /**
         * Every key is built from this prefix, so changing it renames all keys and makes earlier
         * saved values unreachable.
         */
        private const val PREF_PREFIX = "user"
        /**
         * Resolves to "user_logged_user". Each key below follows the same "user_" plus suffix
         * pattern.
         */
        private const val PREF_LOGGED_USER = "${PREF_PREFIX}_logged_user"
        /**
         * The stored key ends in "_locale" even though the constant and property names do not.
         * Renaming the string would orphan languages that are already saved.
         */
        private const val PREF_PREFERRED_LANGUAGE = "${PREF_PREFIX}_preferred_language_locale"
        private const val PREF_TUTORIAL_OPEN_SIDE_MENU = "${PREF_PREFIX}_tutorial_open_side_menu"
        private const val PREF_TUTORIAL_CARD_SWIPE = "${PREF_PREFIX}_tutorial_card_swipe"
        private const val PREF_TUTORIAL_CARD_TAP = "${PREF_PREFIX}_tutorial_card_tap"
        private const val PREF_TUTORIAL_MULTI_CARD_SWITCH = "${PREF_PREFIX}_tutorial_multi_card_switch"
        private const val PREF_TUTORIAL_MULTI_CARD_TAP = "${PREF_PREFIX}_tutorial_multi_card_tap"
        private const val PREF_TUTORIAL_FEATURE_DISCOVERY = "${PREF_PREFIX}_tutorial_feature_discovery"
        private const val PREF_TUTORIAL_SMALL_LOGO_TAP_TO_SIDE_MENU =
            "${PREF_PREFIX}_tutorial_small_logo_tap_to_side_menu"
        private const val PREF_TUTORIAL_SMALL_LOGO_TAP_TO_FIRST_SHEET =
            "${PREF_PREFIX}_tutorial_small_logo_tap_to_first_sheet"
    }

    /*
     **********************************************************************************************
     * USER
     **********************************************************************************************
     */

    var loggedUser: User?
        get() = readPreference(PREF_LOGGED_USER)
        set(value) = writePreference(PREF_LOGGED_USER, value)

    /**
     * The tutorial flags are Boolean? rather than Boolean. Callers must handle null, which is
     * distinct from false, as well as true and false.
     */
    var openSideMenuUnderstood: Boolean?
        get() = readPreference(PREF_TUTORIAL_OPEN_SIDE_MENU)
        set(value) = writePreference(PREF_TUTORIAL_OPEN_SIDE_MENU, value)

    var featureDiscoveryUnderstood: Boolean?
        get() = readPreference(PREF_TUTORIAL_FEATURE_DISCOVERY)
        set(value) = writePreference(PREF_TUTORIAL_FEATURE_DISCOVERY, value)

    var cardSwipeUnderstood: Boolean?
        get() = readPreference(PREF_TUTORIAL_CARD_SWIPE)
        set(value) = writePreference(PREF_TUTORIAL_CARD_SWIPE, value)

    var cardTapUnderstood: Boolean?
        get() = readPreference(PREF_TUTORIAL_CARD_TAP)
        set(value) = writePreference(PREF_TUTORIAL_CARD_TAP, value)

    var multiCardSwitchUnderstood: Boolean?
        get() = readPreference(PREF_TUTORIAL_MULTI_CARD_SWITCH)
        set(value) = writePreference(PREF_TUTORIAL_MULTI_CARD_SWITCH, value)

    var multiCardTapUnderstood: Boolean?
        get() = readPreference(PREF_TUTORIAL_MULTI_CARD_TAP)
        set(value) = writePreference(PREF_TUTORIAL_MULTI_CARD_TAP, value)

    var smallLogoTapToSideMenuUnderstood: Boolean?
        get() = readPreference(PREF_TUTORIAL_SMALL_LOGO_TAP_TO_SIDE_MENU)
        set(value) = writePreference(PREF_TUTORIAL_SMALL_LOGO_TAP_TO_SIDE_MENU, value)

    /**
     * The key string is long enough that it is split over two lines. The actual key is
     * "user_tutorial_small_logo_tap_to_first_sheet".
     */
    var smallLogoTapToFirstSheetUnderstood: Boolean?
        get() = readPreference(PREF_TUTORIAL_SMALL_LOGO_TAP_TO_FIRST_SHEET)
        set(value) = writePreference(PREF_TUTORIAL_SMALL_LOGO_TAP_TO_FIRST_SHEET, value)

    /**
     * Locale is stored through the same generic read and write calls as the User and Boolean
     * values.
     */
    var preferredLanguage: Locale?
        get() = readPreference(PREF_PREFERRED_LANGUAGE)
        set(value) = writePreference(PREF_PREFERRED_LANGUAGE, value)
}
