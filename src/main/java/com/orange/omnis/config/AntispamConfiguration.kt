/*
 * Groups optional antispam settings and a terms-and-conditions journey type in one immutable
 * value.
 */
package com.orange.omnis.config

/**
 * Every parameter has a default, so Java callers may omit trailing ones; the journey type defaults
 * to TC_FILES.
 */
data class AntispamConfiguration @JvmOverloads constructor(
    val antispamAppName: String? = null,
    val antispamAppSuffix: String? = null,
    val antispamServerAddress: String? = null,
    val antispamServerToken: String? = null,
    val antispamForcedSimMccMnc: String? = null,
    val termsAndConditionsJourneyType: TermsAndConditionsJourneyType = TermsAndConditionsJourneyType.TC_FILES
)
