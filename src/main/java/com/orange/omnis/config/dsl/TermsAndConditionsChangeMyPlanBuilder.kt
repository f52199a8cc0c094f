/*
 * Gathers a SettingsLanguage-to-String map for the change-my-plan terms and wraps it in
 * TermsAndConditionsChangeMyPlan on build.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.config.TermsAndConditionsChangeMyPlan

@ConfigurationDslMarker
class TermsAndConditionsChangeMyPlanBuilder {
    private var termsAndConditionsChangeMyPlanFileByLanguage: Map<SettingsLanguage, String> = emptyMap()

    /**
     * This block is the only setter for the private map. Each call replaces the map entirely, and
     * if it is never called the result holds an empty map.
     */
    fun termsAndConditionsChangeMyPlanFileByLanguage(init: MapBuilder<SettingsLanguage, String>.() -> Unit) {
        termsAndConditionsChangeMyPlanFileByLanguage = MapBuilder<SettingsLanguage, String>().apply(init).build()
    }

    internal fun build() = TermsAndConditionsChangeMyPlan(termsAndConditionsChangeMyPlanFileByLanguage)
}
