package com.orange.omnis.universe.care.ui.utilities

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CareUiPreferences(preferences: SharedPreferences) :
    BasePreferences(preferences) {

    companion object {
        /**
         * Prefix keeps these keys apart from other features sharing the same SharedPreferences.
         */
        private const val PREF_PREFIX = "care_ui"
        private const val PREF_BALANCE_DISPLAY_TYPE = "${PREF_PREFIX}_balance_display_type"
        private const val PREF_BALANCE_SHOULD_DISPLAY_REMAINING_TAG = "${PREF_PREFIX}_balance_should_display_remaining_tag"
    }

    /**
     * Preferred type while representing the balance
     *  - `NULL` before loading the data
     *  - [BalanceValueType.REMAINING] for remaining balance
     *  - [BalanceValueType.CONSUMED] for consumed balance
     */
    var preferredBalanceValueType by preference<BalanceValueType>(PREF_BALANCE_DISPLAY_TYPE)

    /**
     * Determine the guide tour display mode concerning [BalanceValueType.CONSUMED]
     * and [BalanceValueType.REMAINING]
     *  - `true` the tag description will explain the `Remaining` balance status
     *  - `false` the tag description will explain the `Consumed` balance status
     */
    var shouldShowRemainingTag by preference<Boolean>(PREF_BALANCE_SHOULD_DISPLAY_REMAINING_TAG)

    private inline fun <reified T : Any> preference(key: String) = object : ReadWriteProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? = readPreference(key)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) = writePreference(key, value)
    }
}
