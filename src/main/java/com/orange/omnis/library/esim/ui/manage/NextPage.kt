/*
 * Pages a paused swap can resume on, each keyed by the sub-process flow id that EsimManageState
 * matches.
 */
package com.orange.omnis.library.esim.ui.manage

internal enum class NextPage(val subProcessFlowSpecId: String) {
    Welcome("SBPF_WELCOME_SWAP_eSIM_SPEC_3027"),
    Offers("SBPF_OFFER_SELECTION_EXG_CONTRACT_SPEC_3015"),
    OTP("SBPF_OTP_CHALLENGE_SPEC_3026"),
    Installation("SBPF_ESIM_INSTALLATION_SPEC_3023"),
    Confirmation("SBPF_FINAL_CONFIRMATION_SPEC_3019")
}
