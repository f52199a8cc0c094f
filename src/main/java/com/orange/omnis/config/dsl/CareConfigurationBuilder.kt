package com.orange.omnis.config.dsl

import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.config.CareWidgetConfiguration
import com.orange.omnis.domain.user.Plan

/**
 * Each block function replaces its field wholesale; calling the same block twice keeps only the
 * last result.
 */
@ConfigurationDslMarker
class CareConfigurationBuilder {

    /**
     * Configuration of [CareFeaturesConfiguration] per [Plan.Type]. May remain empty if all plan types use [defaultConfiguration].
     *
     * If a [Plan.Type] which has no map entry is received from the API, [defaultConfiguration] will be used instead.
     */
    private var configurationByPlanType: Map<Plan.Type, CareFeaturesConfiguration> = emptyMap()

    /**
     * Define a deep configuration for a specific plan type.
     */
    fun configurationByPlanType(init: CareFeaturesConfigurationByPlanTypeBuilder.() -> Unit) {
        // A new map replaces the old one; entries from an earlier call are not merged in.
        configurationByPlanType = CareFeaturesConfigurationByPlanTypeBuilder().apply(init).build()
    }

    /**
     * Default [CareFeaturesConfiguration], used for any [Plan.Type] which has not been defined in [configurationByPlanType].
     */
    private var defaultConfiguration: CareFeaturesConfiguration = CareFeaturesConfiguration()

    /**
     * Define the default configuration.
     */
    fun defaultConfiguration(init: CareFeaturesConfigurationBuilder.() -> Unit) {
        defaultConfiguration = CareFeaturesConfigurationBuilder().apply(init).build()
    }

    /**
     * Choose multicare widget customisation, disabled by default.
     */
    private var widgetConfiguration: CareWidgetConfiguration? = null

    /**
     * Define the multicare widget configuration.
     */
    fun widgetConfiguration(init: CareWidgetConfigurationBuilder.() -> Unit) {
        widgetConfiguration = CareWidgetConfigurationBuilder().apply(init).build()
    }

    /**
     * A map of plan type and its associated logo / icon.
     */
    private var iconByPlanType: Map<Plan.Type, Int> = emptyMap()

    /**
     * Define IconByPlanType.
     * @param init A lambda used to define IconByPlanType.
     */
    fun iconByPlanType(init: MapBuilder<Plan.Type, Int>.() -> Unit) {
        // Duplicate keys follow MapBuilder's own rules; this line stores whatever map it builds.
        iconByPlanType = MapBuilder<Plan.Type, Int>().apply(init).build()
    }

    /**
     * Defines whether the consumption display switch should appear on Orange Care.
     */
    var isConsumptionDisplaySwitchEnabled: Boolean = false

    internal fun build(): CareConfiguration =
            CareConfiguration(configurationByPlanType, defaultConfiguration, widgetConfiguration, iconByPlanType, isConsumptionDisplaySwitchEnabled)
}
