/*
 * Groups care feature settings by plan type with a default fallback, plus widget, icon and
 * consumption switch options.
 */
package com.orange.omnis.config

import com.orange.omnis.domain.user.Plan

data class CareConfiguration @JvmOverloads constructor(
    val configurationByPlanType: Map<Plan.Type, CareFeaturesConfiguration> = emptyMap(),
    val defaultConfiguration: CareFeaturesConfiguration = CareFeaturesConfiguration(),
    val widgetConfiguration: CareWidgetConfiguration? = null,
    val iconByPlanType: Map<Plan.Type, Int> = emptyMap(),
    val isConsumptionDisplaySwitchEnabled: Boolean = false
) {
    /**
     * Uses defaultConfiguration when the plan type has no entry, so the result is never null.
     */
    fun getFeaturesConfigurationNotNull(planType: Plan.Type): CareFeaturesConfiguration {
        return configurationByPlanType[planType] ?: defaultConfiguration
    }
}
