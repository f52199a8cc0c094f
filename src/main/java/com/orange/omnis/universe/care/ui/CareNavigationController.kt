/*
 * Implements CareUiContract by turning each navigation request into an intent from the target
 * activity's buildIntent and starting it from the given BaseActivity. Methods that accept an
 * ActivityResultLauncher go through the private startActivity extension. It launches through the
 * launcher when one is given, so that the caller gets a result, and otherwise starts the activity
 * plainly. showPlanDetail and showActiveOptionsDetail take no launcher and always start plainly.
 * The class is open, so its methods can be overridden.
 */
package com.orange.omnis.universe.care.ui

import android.content.Intent

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesDetailActivity
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchActivity
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineReorderActivity
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineSelectionActivity
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionActiveOptionsActivity
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanActivity
import com.orange.omnis.universe.care.ui.contract.CareUiContract

import androidx.activity.result.ActivityResultLauncher

internal open class CareNavigationController : CareUiContract {

    /**
     * The two-argument call resolves to the private extension below, because an
     * ActivityResultLauncher does not match the platform's Bundle overload.
     */
    override fun showConsumptionDisplaySwitch(
        sourceActivity: BaseActivity, isConsumer: Boolean, onResult: ActivityResultLauncher<Intent>?
    ) = sourceActivity.startActivity(
        ConsumptionDisplaySwitchActivity.buildIntent(sourceActivity, isConsumer), onResult
    )

    /**
     * isConsumer is accepted but not passed to the intent, here and in showLinesReorder.
     */
    override fun showLineSelection(
        sourceActivity: BaseActivity, isConsumer: Boolean, onResult: ActivityResultLauncher<Intent>?
    ) = sourceActivity.startActivity(ConsumptionLineSelectionActivity.buildIntent(sourceActivity), onResult)

    override fun showLinesReorder(
        sourceActivity: BaseActivity, isConsumer: Boolean, onResult: ActivityResultLauncher<Intent>?
    ) = sourceActivity.startActivity(ConsumptionLineReorderActivity.buildIntent(sourceActivity), onResult)

    /**
     * There is no launcher parameter, so no result is delivered back to sourceActivity.
     */
    override fun showPlanDetail(sourceActivity: BaseActivity, plan: Plan?, isConsumer: Boolean) {
        sourceActivity.startActivity(ConsumptionPlanActivity.buildIntent(sourceActivity, plan, isConsumer))
    }

    override fun showBalancesDetail(
        sourceActivity: BaseActivity, plan: ConsumptionPlan?, isConsumer: Boolean, onResult: ActivityResultLauncher<Intent>?
    ) = sourceActivity.startActivity(ConsumptionBalancesDetailActivity.buildIntent(sourceActivity, plan, isConsumer), onResult)

    override fun showActiveOptionsDetail(
        sourceActivity: BaseActivity,
        plan: Plan?,
        isConsumer: Boolean,
        availableOptions: List<Option>?
    ) {
        sourceActivity.startActivity(
            ConsumptionActiveOptionsActivity.buildIntent(sourceActivity, plan, isConsumer, availableOptions)
        )
    }

    /**
     * Inside, the one-argument this.startActivity(intent) resolves to the platform member, not to
     * this two-argument extension, so it does not recurse.
     */
    private fun BaseActivity.startActivity(intent: Intent, onResult: ActivityResultLauncher<Intent>?) {
        // For example, a null onResult falls to the else branch and gives a plain start with no
        // result callback.
        if (onResult != null) {
            onResult.launch(intent)
        } else {
            this.startActivity(intent)
        }
    }
}
