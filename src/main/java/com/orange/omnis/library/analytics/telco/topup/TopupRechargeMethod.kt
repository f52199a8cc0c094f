/*
 * Builds a "topup_recharge_method" tag whose only parameter, method, is the given method string.
 */
package com.orange.omnis.library.analytics.telco.topup

import com.orange.omnis.library.analytics.AnalyticsTag

class TopupRechargeMethod : AnalyticsTag {
    constructor(
        method: String
    ) : super("topup_recharge_method", mapOf("method" to method))
}
