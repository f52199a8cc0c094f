/*
 * Collects optional antispam settings, each null unless assigned, plus a terms-and-conditions
 * journey type that defaults to TC_FILES. build() passes them unchanged to AntispamConfiguration.
 * No field is checked, so a configuration with every string null still builds.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AntispamConfiguration
import com.orange.omnis.config.TermsAndConditionsJourneyType

@ConfigurationDslMarker
class AntispamConfigurationBuilder {

    var antispamAppName: String? = null
    var antispamAppSuffix: String? = null
    var antispamForcedSimMccMnc: String? = null
    var antispamServerAddress: String? = null
    var antispamServerToken: String? = null
    var termsAndConditionsJourneyType: TermsAndConditionsJourneyType = TermsAndConditionsJourneyType.TC_FILES

    internal fun build(): AntispamConfiguration {
        return AntispamConfiguration(
            antispamAppName = antispamAppName,
            antispamAppSuffix = antispamAppSuffix,
            antispamServerAddress = antispamServerAddress,
            antispamServerToken = antispamServerToken,
            antispamForcedSimMccMnc = antispamForcedSimMccMnc,
            termsAndConditionsJourneyType = termsAndConditionsJourneyType,
        )
    }
}
