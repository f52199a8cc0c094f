/*
 * Declares the calls the menu item, deep link handler and search handler use to open emergency
 * services screens. Each of them resolves an implementation from Kodein.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.contract

import android.content.Intent
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import androidx.activity.result.ActivityResultLauncher

interface EmergencyServicesUiContract {

    /**
     * Launch the emergency services page.
     *
     * @param activity the activity in which services should be displayed.
     */
    fun showEmergencyServices(
        activity: BaseActivity,
        plan: ConsumptionPlan?,
        fromMenu: Boolean,
        callback: ActivityResultLauncher<Intent>?
    )

    /**
     * Opens the detail of a single service. Callback defaults to null, so callers may leave it
     * out, whereas showEmergencyServices requires all four arguments.
     */
    fun showEmergencyServiceDetail(
        activity: BaseActivity,
        plan: ConsumptionPlan?,
        service: EmergencyService,
        fromMenu: Boolean,
        callback: ActivityResultLauncher<Intent>? = null
    )
}
