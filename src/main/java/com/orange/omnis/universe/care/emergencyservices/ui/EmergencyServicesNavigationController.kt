/*
 * Carries out the navigation requests of the emergency services UI contract. showEmergencyServices
 * builds the ConsumptionEmergencyServicesActivity intent from the plan and the deep-link flag. It
 * then hands the intent to the shared private startActivity helper.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import com.orange.omnis.universe.care.emergencyservices.ui.contract.EmergencyServicesUiContract

class EmergencyServicesNavigationController: EmergencyServicesUiContract {

    private fun startActivity(
        intent: Intent,
        sourceActivity: BaseActivity,
        launcher: ActivityResultLauncher<Intent>?,
        fromDeepLink: Boolean
    ) {
        // With a launcher, the opened screen's result goes back to the caller's launcher. Without
        // one, the intent is started directly from the source activity and no result is delivered.
        launcher?.launch(intent) ?: sourceActivity.startActivity(intent)
    }

    override fun showEmergencyServices(
        sourceActivity: BaseActivity,
        plan: ConsumptionPlan?,
        fromDeepLink: Boolean,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        startActivity(ConsumptionEmergencyServicesActivity.buildIntent(sourceActivity, plan, fromDeepLink), sourceActivity, launcher, fromDeepLink)
    }

    override fun showEmergencyServiceDetail(
        sourceActivity: BaseActivity,
        plan: ConsumptionPlan?,
        emergencyService: EmergencyService,
        fromDeepLink: Boolean,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        // No-op
    }
}
