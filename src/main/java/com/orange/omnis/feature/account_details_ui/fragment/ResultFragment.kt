/*
 * Shows the outcome of a credit limit change. On first creation it sends the patch request through
 * the view model using the navigation arguments. It then observes the view model's state, credit
 * limit and error streams to switch between a skeleton, an error view and a result panel. A credit
 * limit emission fills the panel with a success title and icon, while an account settings error
 * fills the same panel with its message and an error icon. Each outcome is also logged when an
 * analytics logger is bound, and the close button goes back through the activity's back
 * dispatcher.
 */
package com.orange.omnis.feature.account_details_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.orange.omnis.feature.account_details_domain.utils.AccountSettingsError
import com.orange.omnis.feature.account_details_ui.AccountDetailsViewModel
import com.orange.omnis.feature.account_details_ui.R
import com.orange.omnis.feature.account_details_ui.analytic.ADActionName
import com.orange.omnis.feature.account_details_ui.analytic.ADAnalyticErrorTag
import com.orange.omnis.feature.account_details_ui.analytic.ADAnalyticTag
import com.orange.omnis.feature.account_details_ui.databinding.FragmentResultBinding
import com.orange.omnis.feature.account_details_ui.utils.getLanguage
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.domain.kodein.viewModel
import org.kodein.di.generic.instanceOrNull

class ResultFragment() : BaseFragment(R.layout.fragment_result), View.OnClickListener {
    private lateinit var args: ResultFragmentArgs
    /**
     * Keeps this instance from sending the patch twice. Together with the savedInstanceState
     * check, it also stops a recreated view from sending it again.
     */
    private var patchRequested = false

    private val binding: FragmentResultBinding by FragmentViewBindingDelegate(FragmentResultBinding::class.java)

    private val viewModel: AccountDetailsViewModel by viewModel()
    /**
     * This is a nullable lookup, so when no logger is bound every analytics call below is skipped
     * by the safe calls.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private fun initLiveDataObserver() {
        viewModel.state.observe(viewLifecycleOwner) {
            setStateVisibility(
                it
            )
        }
        // The emitted value is ignored. Any emission counts as success and redraws the success
        // title and icon.
        viewModel.creditLimit.observe(viewLifecycleOwner) { setData() }
        viewModel.error.observe(viewLifecycleOwner) {
            binding.elError.error = it
            analyticsLogger?.logError(
                ADAnalyticErrorTag(
                    ADActionName.ACCOUNT_DETAILS_CREDIT_LIMIT_CHANGE_ERROR,
                    it.message
                )
            )
        }
        viewModel.accountSettingsError.observe(viewLifecycleOwner) { setErrorData(it) }
    }

    private fun setData() {
        binding.layoutResult.apply {
            analyticsLogger?.logEvent(ADAnalyticTag(ADActionName.ACCOUNT_DETAILS_CREDIT_LIMIT_CHANGE_SUCCESS))
            tvTitle.text = getString(R.string.CreditLimit_Success_Message)
            ivIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_credit_limit_result_success
                )
            )
        }
    }

    private fun setErrorData(error: AccountSettingsError) {
        binding.layoutResult.apply {
            analyticsLogger?.logError(
                ADAnalyticErrorTag(
                    ADActionName.ACCOUNT_DETAILS_CREDIT_LIMIT_CHANGE_ERROR,
                    error.message
                )
            )
            tvTitle.text = error.message
            ivIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_credit_limit_result_error
                )
            )
        }
    }

    /**
     * States not listed here leave all three views as they were.
     */
    private fun setStateVisibility(state: AccountDetailsViewModel.State) {
        when (state) {
            AccountDetailsViewModel.State.ON_GOING -> {
                binding.layoutSkeleton.slSkeleton.visibility = View.VISIBLE
                binding.elError.visibility = View.GONE
                binding.layoutResult.clCreditResult.visibility = View.GONE
            }

            AccountDetailsViewModel.State.DONE -> {
                binding.layoutSkeleton.slSkeleton.visibility = View.GONE
                binding.elError.visibility = View.GONE
                binding.layoutResult.clCreditResult.visibility = View.VISIBLE
            }

            AccountDetailsViewModel.State.FAILED -> {
                binding.layoutSkeleton.slSkeleton.visibility = View.GONE
                binding.elError.visibility = View.VISIBLE
                binding.layoutResult.clCreditResult.visibility = View.GONE
            }

            // This state shows the result panel rather than the error view, since setErrorData
            // writes the failure message and icon into that panel.
            AccountDetailsViewModel.State.CREDIT_ERROR -> {
                binding.layoutSkeleton.slSkeleton.visibility = View.GONE
                binding.elError.visibility = View.GONE
                binding.layoutResult.clCreditResult.visibility = View.VISIBLE
            }


            else -> {}
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsLogger?.logEvent(ADAnalyticTag(ADActionName.ACCOUNT_DETAILS_CONFIRM_NEW_CREDIT_LIMIT))
        // Missing arguments end in an exception, so this screen only works when opened with
        // ResultFragmentArgs. The account id, credit limit id and selected limit all come from
        // them.
        arguments?.let {
            args = ResultFragmentArgs.fromBundle(it)
            // Only a fresh creation sends the patch, so a recreated view relies on the observers
            // below rather than issuing a second change.
            if (savedInstanceState == null && !patchRequested) {
                patchRequested = true
                viewModel.patchCreditLimit(
                    accountId = args.accountId,
                    creditLimitId = args.creditLimitId,
                    selectedLimit = args.selectedLimit,
                    language = getLanguage(resources)
                )
            }
        } ?: throw Exception("No Arguments")
        // Observers are attached after the patch call. LiveData still hands each observer any
        // value already set once it starts observing.
        initLiveDataObserver()

        binding.layoutResult.btnClose.setOnClickListener(this)
    }
}
