/*
 * Maps each catalog step to an offering type from OfferingType, plus a flow-spec id.
 */
package com.orange.omnis.library.esim.domain.utils

enum class CatalogStep(val offeringType: String,
                       var processFlowSpecificationId:String? = ID.PF_DIGITAL_ONBOARDING_POSTPAID) {
    PREPAY_SUBSCRIPTION(OfferingType.OFFERING_SUBSCRIPTION),
    POSTPAID_SUBSCRIPTION(OfferingType.OFFERING_SUBSCRIPTION),
    AQUISITION(OfferingType.OFFERING_AQUISITION),
    PREPAY_MSISDN(OfferingType.OFFERING_CONTRACT_BASE),
    POSTPAID_MSISDN(OfferingType.OFFERING_CONTRACT_BASE),
    POSTPAID_CONFIRMATION(OfferingType.OFFERING_SERVICE)
}
