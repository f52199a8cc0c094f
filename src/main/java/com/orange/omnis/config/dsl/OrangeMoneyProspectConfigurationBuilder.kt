/*
 * Builds an OrangeMoneyProspectConfiguration from two optional strings the DSL lambda may assign;
 * either one left unset reaches the result as null.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.OrangeMoneyProspectConfiguration

@ConfigurationDslMarker
class OrangeMoneyProspectConfigurationBuilder internal constructor() {

    var orangeMoneyAppPackageName: String? = null
    var orangeMoneyAppURL: String? = null

    internal fun build(): OrangeMoneyProspectConfiguration {
        return OrangeMoneyProspectConfiguration(
            orangeMoneyAppPackageName = orangeMoneyAppPackageName,
            orangeMoneyAppURL = orangeMoneyAppURL
        )
    }
}
