package com.orange.omnis.universe.care.ui.contract

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import java.io.Serializable

/**
 * Serializable so an implementation can be carried in an Intent extra or Bundle between screens.
 * Methods with empty bodies are no-ops unless an implementation overrides them.
 */
interface CareUiContract : Serializable {

  /**
   * Launch the plans details.
   * @param activity The current activity, used to launch the UI Intents
   * @param plan The [Plan] to display in the Plans details view.
   * @param allowPrepayActions Allow prepay actions (Defaults to false).
   */
  fun showPlanDetail(activity: BaseActivity, plan: Plan?, allowPrepayActions: Boolean = false)

  /**
   * Launch the active option details.
   * @param activity The current activity, used to launch the UI Intents
   * @param plan The [Plan] to display in the Plans details view.
   * @param allowCancelOption Allow cancellation option (Defaults to false).
   * @param options The [options] to display.
   */
  fun showActiveOptionsDetail(activity: BaseActivity, plan: Plan?, allowCancelOption: Boolean = false, options: List<Option>? = null)

  /**
   * Launch the consumption details.
   * @param sourceActivity The current activity, used to launch the UI Intents
   * @param plan The [ConsumptionPlan] to apply.
   * @param allowOpenConsumption Allow open consumption action.
   * @param resultLauncher Launcher receiving the result, if any.
   */
  fun showBalancesDetail(
    sourceActivity: BaseActivity,
    plan: ConsumptionPlan?,
    allowOpenConsumption: Boolean,
    resultLauncher: ActivityResultLauncher<Intent>? = null
  ) {
    // Empty by default
  }

  /**
   * Display the consumption display switch.
   * @param activity The current activity, used to launch the UI Intents
   * @param allowSwitch Allow the user to switch the display.
   * @param resultLauncher Launcher receiving the result, if any.
   */
  fun showConsumptionDisplaySwitch(activity: BaseActivity, allowSwitch: Boolean, resultLauncher: ActivityResultLauncher<Intent>? = null)

  /**
   * Launch line selection screen
   * @param sourceActivity The current activity, used to launch the UI Intents
   * @param allowReorder Allow the user to reorder lines.
   * @param resultCallback Launcher receiving the result, if any.
   */
  fun showLineSelection(sourceActivity: BaseActivity, allowReorder: Boolean, resultCallback: ActivityResultLauncher<Intent>?) {
    // Empty by default
  }

  /**
   * Launch lines reorder screen
   * @param sourceActivity The current activity, used to launch the UI Intents
   * @param allowReorder Allow the user to reorder lines.
   * @param resultCallback Launcher receiving the result, if any.
   */
  fun showLinesReorder(sourceActivity: BaseActivity, allowReorder: Boolean, resultCallback: ActivityResultLauncher<Intent>?) {
    // Empty by default
  }

  /**
   * Shared keys between the screens launched here and the launchers that read their results.
   */
  companion object {
    /**
     * Specify that the balances has been updated.
     */
    const val RESULT_BALANCES_UPDATED = 3001

    /**
     * Extra holding the updated consumption plan in the result
     */
    const val RESULT_BALANCES_UPDATED_PLAN_EXTRA = "consumptionPlan"
  }
}

/**
 * Holds the same string as RESULT_BALANCES_UPDATED_PLAN_EXTRA. The two constants are separate, so
 * changing one does not change the other.
 */
const val MENU_ITEM_CONSUMPTION_PLAN_KEY_NAME = "consumptionPlan"
