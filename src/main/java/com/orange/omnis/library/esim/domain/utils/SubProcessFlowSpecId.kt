/*
 * String identifiers for sub-process flow specifications, kept as compile-time constants so every
 * caller matches against one shared spelling.
 */
package com.orange.omnis.library.esim.domain.utils

/**
 * Values are matched as exact strings, so editing one changes what matches.
 */
object SubProcessFlowSpecId {
    const val SBPF_NEW_OFFER_SELECTION = "SBPF_OFFER_SELECTION_NEW_CONTRACT_SPEC_3009"

    const val SBPF_EXG_OFFER_SELECTION = "SBPF_OFFER_SELECTION_EXG_CONTRACT_SPEC_3015"

    const val SBPF_OTP = "SBPF_OTP_CHALLENGE_SPEC_3026"

    const val SBPF_FINAL_CONFIRMATION = "SBPF_FINAL_CONFIRMATION_SPEC_3019"

    const val SBPF_ESIM_INSTALLATION = "SBPF_ESIM_INSTALLATION_SPEC_3023"

    const val SBPF_WELCOME = "SBPF_WELCOME_SWAP_eSIM_SPEC_3027"
}
