/*
 * Drives the eSIM management screen by deciding whether the user may buy a prepaid or postpaid
 * eSIM line or swap an eSIM, and exposes that as one EsimManageState flow. At construction it
 * records the logged user's msisdn, starts watching the preferred plan to refresh plan
 * eligibility, and calls getProcessFlowStatus. getProcessFlowStatus checks the msisdn and ssoId,
 * then getProcessFlow loads the user's process flows and hands them to
 * checkProcessFlowAvailability once per process type. onContinueSwapClick later uses the swap sub
 * process flow stored by that check to resume a swap.
 */
package com.orange.omnis.library.esim.ui.manage

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.esim.domain.ESimService
import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification
import com.orange.omnis.library.esim.domain.utils.ProcessType
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.CareService
import timber.log.Timber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ESimManageViewModel(
    private val eSimService: ESimService,
    private val userService: UserService,
    private val omnisConfiguration: OmnisConfiguration,
    private val careService: CareService,
    private val authenticationService: AuthenticationService,
    private val authenticationUiContract: AuthenticationUiContract,
) : ViewModel() {
    /**
     * These ids are matched with a case-sensitive `in` check, unlike the case-insensitive equals
     * used for the main flow ids below.
     */
    companion object {
        // Sub process flows that belong to the eSIM swap process
        val swapSubProcessFlows = listOf(
            "SBPF_WELCOME_SWAP_eSIM_SPEC_3027",
            "SBPF_OFFER_SELECTION_EXG_CONTRACT_SPEC_3015",
            "SBPF_OTP_CHALLENGE_SPEC_3026",
            "SBPF_ESIM_INSTALLATION_SPEC_3023",
            "SBPF_FINAL_CONFIRMATION_SPEC_3019",
        )
    }

    private val _uiState = MutableStateFlow(EsimManageState())
    /**
     * Exposes the same instance as _uiState, so every update below is visible to collectors of
     * uiState.
     */
    internal val uiState: MutableStateFlow<EsimManageState> = _uiState

    /**
     * A null plan reaches both extension functions, and each returns false for it, so a missing
     * plan clears both plan flags.
     */
    private val preferredPlanObserver = Observer<Plan?> { plan ->
        updatePlanStates(plan.isForbidden(), plan.isEsimSwapAllowed())
    }

    /**
     * The msisdn is set first so it is present in the state before the plan observer and the
     * process-flow request can emit updates.
     */
    init {
        _uiState.update {
            it.copy(msisdn = userService.loggedUser.value?.mainMsisdn)
        }
        // Check if current plan is esim allowed and esim forbidden on every preferred plan change
        careService.preferredPlan.observeForever(preferredPlanObserver)
        getProcessFlowStatus()
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so without this removal the care service
        // would keep this ViewModel alive and keep updating its state after it is cleared.
        careService.preferredPlan.removeObserver(preferredPlanObserver)
        super.onCleared()
    }

    /**
     * Picks the last matching active flow for processType from a list already sorted by id, stores
     * it in the state through updateState, and reports eligibility through callback.
     */
    private fun checkProcessFlowAvailability(
        list: List<ProcessFlowSpecification>,
        processType: ProcessType,
        callback: (Boolean) -> Unit,
    ) {
        val predicate: (ProcessFlowSpecification) -> Boolean

        val updateState: (ProcessFlowSpecification?) -> Unit

        when (processType) {
            ProcessType.BUY_ESIM_PREPAID -> {
                predicate = {
                    it.flowSpecificationId.equals("MNPF_DIGITAL_ONBOARDING_SPEC_2011", true) &&
                        it.state == "active"
                }
                updateState = { prepaidFlow ->
                    _uiState.update {
                        it.copy(prepaidProcessFlowSpecification = prepaidFlow)
                    }
                }
            }

            ProcessType.BUY_ESIM_POSTPAID -> {
                predicate = {
                    it.flowSpecificationId.equals(
                        "MNPF_DIGITAL_ONBOARDING_POSTPAID_SPEC_2012",
                        true
                    ) && it.state == "active"
                }
                updateState = { postpaidFlow ->
                    _uiState.update {
                        it.copy(postPaidProcessFlowSpecification = postpaidFlow)
                    }
                }
            }

            ProcessType.SWAP_ESIM -> {
                // Because the list is sorted by numeric id, findLast returns the active swap sub
                // process flow with the highest id.
                val swapSubProcessFLowSpec = list.findLast {
                    it.flowSpecificationId in swapSubProcessFlows &&
                        it.state == "active"
                }

                if (swapSubProcessFLowSpec != null) {
                    _uiState.update {
                        it.copy(swapSubProcessFlowSpecification = swapSubProcessFLowSpec)
                    }
                } else { // Means new process, without any sub process flows.
                    // With no active sub process flow, the callback gets true here and is called
                    // again at the end of this method with the result for the main swap flow.
                    callback(true)
                }

                predicate = {
                    it.flowSpecificationId.equals("MNPF_MOBILE_SWAP_ESIM_SPEC_2015", true) && it.state == "active"
                }
                // Only the sub process flow is stored for swaps, so the main swap flow found below
                // is used just for the callback.
                updateState = {}
            }
        }

        // Null when no flow matches, which clears the stored prepaid or postpaid specification.
        val foundProcessFlowSpec = list.findLast(predicate)
        updateState(foundProcessFlowSpec)

        // True only when a flow was found and its id equals the process type's own id, ignoring
        // case.
        val disableButton = foundProcessFlowSpec != null && foundProcessFlowSpec.flowSpecificationId.equals(
            processType.processFlowSpecificationId,
            true
        )

        // The callback receives the inverse. For example, an active matching prepaid flow gives
        // disableButton true, so canAddNewNumberPrePaid becomes false.
        callback(disableButton.not())
    }

    private fun getProcessFlow() {
        eSimService.getProcessFlow { result ->
            if (result.isSuccess) {
                // Ids that are null or not numeric sort first. Ids "10", null and "3" give the
                // order null, "3", "10", so findLast prefers "10".
                val list = result.getOrNull()!!.sortedBy { it.id?.toIntOrNull() ?: Int.MIN_VALUE }

                val processTypes = listOf(
                    ProcessType.BUY_ESIM_PREPAID to { disableButton: Boolean ->
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                canAddNewNumberPrePaid = disableButton
                            )
                        }
                    },
                    ProcessType.BUY_ESIM_POSTPAID to { disableButton: Boolean ->
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                canAddNewNumberPostPaid = disableButton
                            )
                        }
                    },
                    ProcessType.SWAP_ESIM to { disableButton: Boolean ->
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                canSwapNumber = disableButton
                            )
                        }
                    }
                )

                // Each process type updates its own eligibility flag, and each one also clears
                // isLoading.
                processTypes.forEach { (processType, callback) ->
                    checkProcessFlowAvailability(list, processType, callback)
                }
            }

            // On failure all three actions are allowed and the spinner stops, so the screen stays
            // usable while the error is shown.
            if (result.isFailure) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        canAddNewNumberPrePaid = true,
                        canAddNewNumberPostPaid = true,
                        canSwapNumber = true
                    )
                }
                updateError(result)
            }
        }
    }

    private fun updateError(result: Any) {
        // The error is always OmnisError.Unknown, whatever the result holds.
        _uiState.value = _uiState.value.copy(error = OmnisError.Unknown())
    }

    private fun updatePlanStates(isForbidden: Boolean, isEsimSwapAllowed: Boolean) {
        _uiState.update {
            it.copy(
                isPlanForbidden = isForbidden,
                isPlanSwapAllowed = isEsimSwapAllowed
            )
        }
    }

    // Entry point
    fun getProcessFlowStatus() {
        // Set before either branch below, which each clear isLoading, either directly or when
        // getProcessFlow's callbacks run.
        _uiState.value = _uiState.value.copy(isLoading = true)
        // When both values are null, equals returns true and this branch is skipped. The function
        // does not return here, so a later getProcessFlow result can overwrite
        // canAddNewNumberPrePaid and isLoading.
        if (!userService.loggedUser.value?.mainMsisdn.equals(careService.preferredPlan.value?.msisdn)) {
            Timber.d("The swap process needs to be created with main msisdn")
            _uiState.update {
                it.copy(
                    isLoading = false,
                    canAddNewNumberPrePaid = true,
                    userWithWrongMsisdn = true
                )
            }
        }
        // The process-flow request is made only for users with a non-empty ssoId. A null user or
        // empty ssoId takes the else branch.
        if (!userService.loggedUser.value?.ssoId.isNullOrEmpty()) {
            getProcessFlow()
        } else {
            Timber.d("User does not have ssoId")
            _uiState.update {
                it.copy(
                    isLoading = false,
                    canAddNewNumberPrePaid = true,
                    userWithoutSsoId = true
                )
            }
        }
    }

    /**
     * True only when the plan type is in the configured allowed swap plans. With no eSIM
     * configuration the list is empty and the result is false.
     */
    fun Plan?.isEsimSwapAllowed() =
        this?.type in (omnisConfiguration.eSimConfiguration?.allowedSwapPlans ?: emptyList<Plan.Type>())

    /**
     * Same lookup against the forbidden plans. It is false when the plan is null or the
     * configuration is missing.
     */
    fun Plan?.isForbidden() =
        this?.type in (omnisConfiguration.eSimConfiguration?.forbiddenPlans ?: emptyList<Plan.Type>())

    fun logoutUser(baseActivity: BaseActivity) {
        // The login screen is shown from the logout callback, so it opens only once logout has
        // finished.
        authenticationService.logout {
            authenticationUiContract.showLogin(
                activity = baseActivity,
                requestCode = 100001,
                isUsedForRegister = false
            )
        }
    }

    fun onContinueSwapClick(
        onComplete: (String, String?) -> Unit,
    ) {
        // Does nothing when no swap sub process flow or id has been stored by
        // checkProcessFlowAvailability.
        _uiState.value.swapSubProcessFlowSpecification?.id?.let { specId ->
            _uiState.update { it.copy(swapContinueButtonLoading = true) }
            eSimService.getProcessFlowById(specId) { result ->
                if (result.isSuccess) {
                    val flow = result.getOrNull()!!
                    // onComplete runs only when the loaded flow has a task flow id, but the button
                    // spinner is cleared either way.
                    flow.taskFlow?.id?.let { subProcessFlowId ->
                        onComplete(subProcessFlowId, flow.simType)
                    }
                    _uiState.update { it.copy(swapContinueButtonLoading = false) }
                }
                if (result.isFailure) {
                    // Refresh the process flow status before reporting the error
                    getProcessFlowStatus()
                    _uiState.update { it.copy(swapContinueButtonLoading = false) }
                    // The error is set after getProcessFlowStatus has started a new status load,
                    // so both the refresh and the error reach the state.
                    updateError(result)
                }
            }
        }
    }
}
