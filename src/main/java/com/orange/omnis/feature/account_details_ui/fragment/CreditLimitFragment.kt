/*
 * Shows the credit limits an account can choose from, fed by three LiveData streams of the shared
 * AccountDetailsViewModel. The state stream switches between skeleton, error view and content. The
 * limits stream fills the list or shows a no-limit message. The error stream shows either a
 * multiline panel or the generic error view. onViewCreated sets up layout managers and observers
 * before asking the view model to load, so views are ready for the first emissions. The selected
 * AvailableLimit lives in one field, written by preselection and by the adapter's tap callback and
 * read by the confirm button to navigate with that limit's data.
 */
package com.orange.omnis.feature.account_details_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.feature.account_details_domain.model.AvailableLimit
import com.orange.omnis.feature.account_details_domain.model.CreditLimitUi
import com.orange.omnis.feature.account_details_domain.model.MultilineError
import com.orange.omnis.feature.account_details_ui.AccountDetailsViewModel
import com.orange.omnis.feature.account_details_ui.R
import com.orange.omnis.feature.account_details_ui.adapter.CreditLimitAdapter
import com.orange.omnis.feature.account_details_ui.analytic.ADActionName
import com.orange.omnis.feature.account_details_ui.analytic.ADAnalyticErrorTag
import com.orange.omnis.feature.account_details_ui.analytic.ADAnalyticTag
import com.orange.omnis.feature.account_details_ui.databinding.FragmentCreditLimitBinding
import com.orange.omnis.feature.account_details_ui.utils.getLanguage
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class CreditLimitFragment : BaseFragment(R.layout.fragment_credit_limit) {

    private val binding by FragmentViewBindingDelegate(FragmentCreditLimitBinding::class.java)

    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    // The view model factory is resolved from the DI container
    private val viewModel: AccountDetailsViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(AccountDetailsViewModel::class.java)
    }

    private var adapter: CreditLimitAdapter? = null
    /**
     * Null until a limit is preselected or tapped, so a confirm tap before then does nothing; it
     * is not cleared when new data arrives.
     */
    private var availableLimit: AvailableLimit? = null
    /**
     * Two placeholder rows shown while the state is ON_GOING.
     */
    private val skeletonAdapter = SkeletonAdapter(2, R.layout.skeleton_holder_credit_limit)

    /**
     * Observers use viewLifecycleOwner, so they stop with the view and are not stacked when the
     * view is recreated.
     */
    private fun initLiveDataObserver() {
        viewModel.apply {
            availableLimits.observe(viewLifecycleOwner) { setData(it) }
            state.observe(viewLifecycleOwner) { setStateVisibility(it) }
            error.observe(viewLifecycleOwner) { setErrorData(it) }
        }
    }

    private fun initView() {
        binding.apply {
            // Only the layout manager is set here; the list adapter is attached in setData once
            // limits arrive.
            with(layoutCreditLimit.rvCreditLimit) {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
            with(layoutSkeleton.rvSkeleton) {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = skeletonAdapter
            }
        }
    }


    private fun setData(ui: CreditLimitUi) {
        binding.layoutCreditLimit.apply {
            analyticsLogger?.logEvent(
                ADAnalyticTag(
                    ADActionName.ACCOUNT_DETAILS_GET_CREDIT_LIMIT_DATA_SUCCESS
                )
            )

            if (ui.creditLimits.isNotEmpty()) {
                rvCreditLimit.visibility = View.VISIBLE
                btnConfirm.visibility = View.VISIBLE
                noLimitLayout.visibility = View.GONE

                // The first activated limit is preselected and stored as the current choice;
                // because it is already active, the confirm button is hidden for it.
                val firstIsActivated = ui.creditLimits.firstOrNull { it.isActivated }
                firstIsActivated?.let {
                    it.isSelected = true
                    availableLimit = it
                    if (it.isActivated) btnConfirm.visibility = View.GONE
                }
                val firstActivatedCreditId = ui.creditLimits.firstOrNull { it.isActivated }
                // The adapter gets the activated item's position as its starting selection, or 0
                // when none is activated, in which case availableLimit is not set here and waits
                // for a tap.
                adapter = CreditLimitAdapter(ui.creditLimits, firstActivatedCreditId?.position ?: 0) { position ->
                    availableLimit = ui.creditLimits[position]
                    availableLimit?.run {
                        // Confirm is offered only when the tapped limit is not already active.
                        btnConfirm.visibility = if (!isActivated) View.VISIBLE else View.GONE
                    }
                }
                rvCreditLimit.adapter = adapter

                btnConfirm.setOnClickListener {
                    availableLimit?.run {
                        // A null currentLimit or the literal text "null" in any case both become
                        // "0"; for example "NULL" gives "0" and "500" stays "500".
                        val limit = if (!currentLimit.equals("null", ignoreCase = true)) {
                            currentLimit ?: "0"
                        } else "0"

                        findNavController().navigate(
                            CreditLimitFragmentDirections.actionCreditLimitFragmentToConfirmFragment(
                                accountId = accountId,
                                creditLimitId = creditLimitId,
                                currentLimit = limit,
                                selectedLimit = value
                            )
                        )
                    }
                }
            } else {
                rvCreditLimit.visibility = View.GONE
                btnConfirm.visibility = View.GONE
                noLimitLayout.visibility = View.VISIBLE
                    // With no limits, the current value is shown alone: the text "null" gives the
                    // unavailable message, a missing value shows 0 in the currency format, and any
                    // other value is formatted as it is.
                    if(ui.currentValue!=null){
                        tvLimit.text =  if (ui.currentValue!!.equals("null", ignoreCase = true)){
                            resources.getString(R.string.CreditLimit_Details_Unavailable)
                        } else {
                            resources.getString(R.string.CreditLimit_Details_Currency, ui.currentValue)
                        }
                    } else {
                        tvLimit.text = resources.getString(R.string.CreditLimit_Details_Currency, "0")
                    }
            }
        }
    }

    /**
     * Every error is logged first. A MultilineError then gets its own panel, whose close button
     * acts like back, and any other error goes to the generic error view.
     */
    private fun setErrorData(e: OmnisError?) {
        binding.apply {
            analyticsLogger?.logError(
                ADAnalyticErrorTag(
                    ADActionName.ACCOUNT_DETAILS_GET_CREDIT_LIMIT_DATA_ERROR,
                    e?.message
                )
            )

            if (e is MultilineError) {
                clMultilineError.visibility = View.VISIBLE
                // The generic error view is hidden here even if the state observer has just shown
                // it, so only the multiline panel remains.
                elError.visibility = View.GONE
                layoutMultilineError.btnClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            } else {
                elError.error = e
            }
        }
    }

    /**
     * Each state leaves exactly one of skeleton, error view and content visible, and any state
     * other than ON_GOING and DONE is handled as an error.
     */
    private fun setStateVisibility(state: AccountDetailsViewModel.State) {
        binding.apply {
            when (state) {
                AccountDetailsViewModel.State.ON_GOING -> {
                    layoutSkeleton.slSkeleton.visibility = View.VISIBLE
                    elError.visibility = View.GONE
                    layoutCreditLimit.clCreditLimit.visibility = View.GONE
                }
                AccountDetailsViewModel.State.DONE -> {
                    layoutSkeleton.slSkeleton.visibility = View.GONE
                    elError.visibility = View.GONE
                    layoutCreditLimit.clCreditLimit.visibility = View.VISIBLE
                }
                else -> {
                    layoutSkeleton.slSkeleton.visibility = View.GONE
                    elError.visibility = View.VISIBLE
                    layoutCreditLimit.clCreditLimit.visibility = View.GONE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsLogger?.logEvent(ADAnalyticTag(ADActionName.ACCOUNT_DETAILS_START))
        initView()
        initLiveDataObserver()
        // Loading is requested only after the observers are registered, using the language taken
        // from resources.
        viewModel.receiveAccountDetails(getLanguage(resources))
    }
}
