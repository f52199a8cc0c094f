/*
 * Stores care widget state in SharedPreferences through BasePreferences. It keeps two failure
 * flags, one for consumption plan updates and one for last invoice updates. It also keeps two maps
 * keyed by app widget id, one for the last refresh date and one for the selected plan id. Every
 * key starts with the care_widget prefix. Each map is read and written as a whole, so to change
 * one entry a caller reads the map, copies it with the change and assigns the copy back.
 */
package com.orange.omnis.universe.care.widget.domain

import android.content.SharedPreferences
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.BasePreferences
import com.orange.omnis.domain.extension.orFalse
import java.util.Date

class CareWidgetPreferences @InternalApi constructor(
    preferences: SharedPreferences
) : BasePreferences(preferences) {

    companion object {
        private const val PREF_PREFIX = "care_widget"

        private const val PREF_CONSUMPTION_PLAN_UPDATE_FAILED = "${PREF_PREFIX}_consumption_plan_update_failed"
        private const val PREF_LAST_INVOICE_UPDATE_FAILED = "${PREF_PREFIX}_last_invoice_update_failed"
        private const val PREF_REFRESH_DATE_BY_WIDGET_ID = "${PREF_PREFIX}_refresh_date_by_widget_id"
        private const val PREF_SELECTED_PLAN_ID_BY_WIDGET_ID = "${PREF_PREFIX}_selected_plan_id_by_widget_id"
    }

    var consumptionPlanUpdateFailed: Boolean
        get() = readPreference(PREF_CONSUMPTION_PLAN_UPDATE_FAILED, Boolean::class.java).orFalse()
        set(value) {
            writePreference(PREF_CONSUMPTION_PLAN_UPDATE_FAILED, value, Boolean::class.java)
        }

    var lastInvoiceUpdateFailed: Boolean
        get() = readPreference(PREF_LAST_INVOICE_UPDATE_FAILED, Boolean::class.java).orFalse()
        set(value) {
            writePreference(PREF_LAST_INVOICE_UPDATE_FAILED, value, Boolean::class.java)
        }

    var refreshDateByWidgetId: Map<Int, Date>
        get() = readPreferenceMap(PREF_REFRESH_DATE_BY_WIDGET_ID, Int::class.java, Date::class.java)
        set(value) {
            writePreferenceMap(PREF_REFRESH_DATE_BY_WIDGET_ID, value, Int::class.java, Date::class.java)
        }


    var selectedPlanIdByWidgetId: Map<Int, String>
        get() = readPreferenceMap(PREF_SELECTED_PLAN_ID_BY_WIDGET_ID, Int::class.java, String::class.java)
        set(value) {
            writePreferenceMap(PREF_SELECTED_PLAN_ID_BY_WIDGET_ID, value, Int::class.java, String::class.java)
        }
}
