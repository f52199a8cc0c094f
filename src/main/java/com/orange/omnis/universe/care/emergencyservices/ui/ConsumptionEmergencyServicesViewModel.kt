/*
 * Holds a consumption plan and a view-pager page index as LiveData, and works out from the plan
 * which emergency services the screen offers. init passes the plan in, and availableServices is
 * recomputed through the map each time the plan changes. The map reads the emergency services
 * configuration for the plan's type from CareConfiguration. The page index starts at 0 and changes
 * only through setViewPagerPosition.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class ConsumptionEmergencyServicesViewModel(private val careConfiguration : CareConfiguration) : ViewModel() {

    private val _consumptionPlan = MutableLiveData<ConsumptionPlan>()
    var consumptionPlan = _consumptionPlan as LiveData<ConsumptionPlan>

    /**
     * A null plan maps to NONE without reading the configuration.
     */
    val availableServices: LiveData<AvailableServices> =
        _consumptionPlan.map { plan ->
            plan?.let {
                careConfiguration
                    .getFeaturesConfigurationNotNull(it.type)
                    .emergencyServicesConfiguration
                    .run {
                        // The combined case must be tested first; otherwise a plan with both flags
                        // set would stop at CREDITS. Example: credits true and bundles false gives
                        // CREDITS.
                        when {
                            creditsServiceAvailable && bundlesServiceAvailable -> AvailableServices.CREDITS_AND_BUNDLES
                            creditsServiceAvailable -> AvailableServices.CREDITS
                            bundlesServiceAvailable -> AvailableServices.BUNDLES
                            else -> AvailableServices.NONE
                        }
                    }
            } ?: AvailableServices.NONE
        }

    /**
     * Seeded with 0 so observers get the first page before setViewPagerPosition is ever called.
     */
    private val _viewPagerPosition = MutableLiveData<Int>().apply {
        value = 0
    }

    val viewPagerPosition = _viewPagerPosition as LiveData<Int>

    fun init(plan: ConsumptionPlan?) {
        _consumptionPlan.updateValue(plan)
    }

    enum class AvailableServices {
        CREDITS, BUNDLES, CREDITS_AND_BUNDLES, NONE
    }

    fun setViewPagerPosition(position: Int) {
        _viewPagerPosition.updateValue(position)
    }

}
