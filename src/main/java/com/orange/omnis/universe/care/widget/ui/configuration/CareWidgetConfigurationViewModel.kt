/*
 * Holds the state of the widget configuration flow: the current step as LiveData and the radio
 * choice made for each step. goToNextStep uses the logged user and their plans to decide whether
 * to ask for a line. saveSelectedChoices turns the stored choices into a selected plan id for the
 * widget.
 */
package com.orange.omnis.universe.care.widget.ui.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.widget.domain.CareWidgetService
import com.orange.omnis.universe.care.widget.ui.WidgetType

class CareWidgetConfigurationViewModel(
    private val userService: UserService,
    private val careService: CareService,
    private val careWidgetService: CareWidgetService
) : ViewModel() {
    private val _currentStep = MutableLiveData<Step>()
    val currentStep: LiveData<Step> = _currentStep

    /**
     * Keyed by step instance, so a new LineSelection object has no entry until a choice is set for
     * it.
     */
    private val selectedValueIdByStep = mutableMapOf<Step, Int>()

    /**
     * Falls back to 0, the first button, when there is no step or no stored choice.
     */
    fun getSelectedValueId() = currentStep.value?.let(selectedValueIdByStep::get) ?: 0

    fun setSelectedValueId(id: Int) {
        currentStep.value?.let { selectedValueIdByStep[it] = id }
    }

    fun goToNextStep(widgetType: WidgetType) {
        val nextStep: Step? = when (currentStep.value) {
            null -> {
                // This is the first step
                val user = userService.loggedUser.value
                val plans = careService.loggedUserPlans.value.orEmpty().filter { it.msisdn != null }

                // A line choice is asked for only when there are at least two plans with an
                // msisdn, and that step is also the last one.
                if (user != null && plans.size > 1)
                    Step.LineSelection(plans, true) else null
            }
            else -> {
                // Any existing step leads to null, which ends the flow.
                null
            }
        }

        _currentStep.updateValue(nextStep)
    }

    fun saveSelectedChoices(appWidgetId: Int) {
        selectedValueIdByStep.forEach { (step, valueIdx) ->
            when (step) {
                is Step.LineSelection -> {
                    // valueIdx is the radio button id, which equals the plan's index in plans.
                    val planId = step.plans[valueIdx].id
                    careWidgetService.setSelectedPlanIdByWidgetId(appWidgetId, planId)
                }
                else -> Unit
            }
        }
    }

    sealed class Step(val isLastStep: Boolean) {
        class LineSelection(val plans: List<Plan>, isLastStep: Boolean) : Step(isLastStep)

        object BalanceSelection : Step(true)
    }
}
