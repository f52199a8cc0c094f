/*
 * Immutable snapshot of the eSIM management screen state, with getters that turn its raw flags
 * into ongoing-process and button-visibility decisions and map the swap sub-process flow id to the
 * page a resumed swap opens.
 */
package com.orange.omnis.library.esim.ui.manage

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification

internal data class EsimManageState(
    val isLoading: Boolean = false,
    val isPlanForbidden: Boolean = false,
    val isPlanSwapAllowed: Boolean = false,
    val canAddNewNumberPrePaid: Boolean = true,
    val canAddNewNumberPostPaid: Boolean = true,
    val canSwapNumber: Boolean = true,
    val swapSubProcessFlowSpecification: ProcessFlowSpecification? = null,
    val prepaidProcessFlowSpecification: ProcessFlowSpecification? = null,
    val postPaidProcessFlowSpecification: ProcessFlowSpecification? = null,
    val msisdn: String? = null,
    val userWithoutSsoId: Boolean? = false,
    val userWithWrongMsisdn: Boolean? = false,
    val error: OmnisError? = null,
    val swapContinueButtonLoading: Boolean = false
) {
    val isPostPaidBuyProcessOngoing get() = !canAddNewNumberPostPaid
    val isPrepaidBuyProcessOngoing get() = !canAddNewNumberPrePaid
    /**
     * Compares with false so that a null userWithWrongMsisdn counts as not ongoing, and a blocked
     * swap with a wrong or unknown msisdn shows no ongoing swap.
     */
    val isSwapProcessOngoing get() = !canSwapNumber && userWithWrongMsisdn == false
    val hideBuyButton get() = isPlanForbidden
    /**
     * Hidden when swaps are not allowed or the msisdn is null or empty; for example, an allowed
     * plan with msisdn "" still hides it.
     */
    val hideSwapButton get() = !isPlanSwapAllowed || msisdn.isNullOrEmpty()

    // A swap paused at the final confirmation step is resumed from the OTP challenge.
    val swapContinueNextPage
        get() = when (swapSubProcessFlowSpecification?.flowSpecificationId) {
            NextPage.Welcome.subProcessFlowSpecId -> NextPage.Welcome
            NextPage.Offers.subProcessFlowSpecId -> NextPage.Offers
            NextPage.OTP.subProcessFlowSpecId, NextPage.Confirmation.subProcessFlowSpecId -> NextPage.OTP
            NextPage.Installation.subProcessFlowSpecId -> NextPage.Installation
            else -> null
        }
}
