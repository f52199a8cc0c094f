/*
 * Each process pairs the eSIM channel id with its own flow-spec id from ID.
 */
package com.orange.omnis.library.esim.domain.utils

enum class ProcessType(val channelId: String, val processFlowSpecificationId: String) {
    BUY_ESIM_PREPAID(ID.CHANNEL_ID_ESIM, ID.PF_DIGITAL_ONBOARDING_PREPAID),
    BUY_ESIM_POSTPAID(ID.CHANNEL_ID_ESIM, ID.PF_DIGITAL_ONBOARDING_POSTPAID),
    SWAP_ESIM(ID.CHANNEL_ID_ESIM, ID.PF_MOBILE_SWAP_ESIM)
}
