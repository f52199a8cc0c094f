/*
 * Extends MapBuilder for plan-type keys and adds a helper that builds a care feature configuration
 * value. The helper only returns the value and does not add it to the map.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.domain.user.Plan

@ConfigurationDslMarker
class CareFeaturesConfigurationByPlanTypeBuilder : MapBuilder<Plan.Type, CareFeaturesConfiguration>() {
    fun careFeaturesConfiguration(init: CareFeaturesConfigurationBuilder.() -> Unit): CareFeaturesConfiguration {
        return CareFeaturesConfigurationBuilder().apply(init).build()
    }
}
