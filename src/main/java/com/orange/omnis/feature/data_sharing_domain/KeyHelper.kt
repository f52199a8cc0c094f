/*
 * Holds fixed strings for the data-sharing code: a request key, the data type, the transfer unit,
 * status values, deep links and error codes, all inlined as compile-time constants.
 */
package com.orange.omnis.feature.data_sharing_domain

internal object KeyHelper {
    internal const val MSISDN = "msisdn"
    internal const val DATA_TYPE = "data"
    internal const val MY_PLAN_DEEPLINK = "myapp://menu/myPlan"
    internal const val FAMILY_DEEPLINK = "myapp://menu/option/family_cug"
    internal const val COMPLETED = "Completed"

    object TransferUnit {
        internal const val B = "B"
    }

    internal const val INACTIVE = "inactive"

    internal const val OMD_ERR_10080 = "OMD-ERR-10080"
    internal const val OMD_ERR_10063 = "OMD-ERR-10063"
}
