/*
 * Exposes the service's plans and preferred plan LiveData as they are, and forwards preferred-line
 * and order changes to CareService. Only the preferred-line change reports back, through
 * isPreferredPlanUpdated; the result of an order change is ignored.
 */
package com.orange.omnis.universe.care.ui.consumption.multiline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.care.domain.CareService

/**
 * Lines of the logged user, for selecting the preferred line and reordering them.
 */
class ConsumptionLineManagementViewModel(private val careService: CareService) : ViewModel() {

    val plans: LiveData<List<Plan>?> = careService.loggedUserPlans

    val preferredPlan: LiveData<Plan?> = careService.preferredPlan

    private val isPreferredPlanUpdated = MutableLiveData(false)

    fun isPreferredPlanUpdated(): LiveData<Boolean> = isPreferredPlanUpdated

    fun updatePreferredPlan(plan: Plan) {
        // A failure sets false, which is also the starting value, so observers see no change.
        careService.updatePreferredPlan(plan) { isPreferredPlanUpdated.updateValue(it.isSuccess) }
    }

    fun updatePlansOrder(plans: List<Plan>) {
        careService.updatePlansOrder(plans) {}
    }
}
