/*
 * Wraps the single in-activation plan flag, false by default, into a ChangeMyPlanConfiguration on
 * build.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.ChangeMyPlanConfiguration

@ConfigurationDslMarker
class ChangeMyPlanConfigurationBuilder {
    var isInActivationPlanManaged: Boolean = false

    internal fun build(): ChangeMyPlanConfiguration = ChangeMyPlanConfiguration(
            isInActivationPlanManaged
    )
}
