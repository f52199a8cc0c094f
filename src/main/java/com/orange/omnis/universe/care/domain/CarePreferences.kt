/*
 * Persists the user's chosen plan order and preferred plan through the base preferences helpers.
 * Each is stored under its own key in the SharedPreferences passed in, so a read returns whatever
 * the last set stored.
 */
package com.orange.omnis.universe.care.domain

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences
import com.orange.omnis.domain.user.Plan

class CarePreferences(preferences: SharedPreferences) : BasePreferences(preferences) {

    /**
     * This object keeps no copy, so every get reads storage again and every set writes it at once.
     */
    var orderedPlans: List<Plan>
        get() = readPreferenceList(PREF_ORDERED_PLANS, Plan::class.java)
        set(value) {
            writePreferenceList(PREF_ORDERED_PLANS, value, Plan::class.java)
        }

    var preferredPlan: Plan?
        get() = readPreference(PREF_PREFERRED_PLAN, Plan::class.java)
        set(value) {
            writePreference(PREF_PREFERRED_PLAN, value, Plan::class.java)
        }

    companion object {
        private const val PREF_PREFIX = "care"
        private const val PREF_ORDERED_PLANS = "care_ordered_plans"
        private const val PREF_PREFERRED_PLAN = "care_preferred_plan"
    }
}
