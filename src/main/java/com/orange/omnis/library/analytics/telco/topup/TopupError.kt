/*
 * Builds a "topup_error" tag from the top-up type's value, the method, the error code and an
 * optional errorOm.
 */
package com.orange.omnis.library.analytics.telco.topup

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.TopupType

class TopupError : AnalyticsTag {
    /**
     * A null errorOm still adds the error_om key, with a null value.
     */
    constructor(
        topupType: TopupType,
        method: String,
        errorCode: String,
        errorOm: String?
    ) : super("topup_error", mapOf(
        "topup_type" to topupType.value,
        "method" to method,
        "error_code" to errorCode,
        "error_om" to errorOm
    ))
}
