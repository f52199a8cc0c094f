/*
 * Shows a confirmation screen for a process flow kept in a view model scoped to the host activity.
 * When the view is created, the list is set up and two observers are registered. An emitted
 * confirmed task makes the view model load a process flow by its id. Each loaded flow then fills
 * the header, list and offering row and rebinds both buttons. Cancel asks the user first, then
 * either closes the current task flow through the view model or finishes the activity when no task
 * flow id is known.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.temporary_suspension_domain.model.ConfirmationProcessFlow
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.BottomSheetConfirmationBinding
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionViewModel
import com.orange.omnis.feature.temporary_suspension_ui.adapter.ConfirmationAdapter
import com.orange.omnis.feature.temporary_suspension_ui.adapter.TsDividerDecoration
import com.orange.omnis.feature.temporary_suspension_ui.getLanguage
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance
import com.afollestad.materialdialogs.MaterialDialog

class ConfirmTaskFragment : BaseFragment(R.layout.bottom_sheet_confirmation) {

    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    private val binding by FragmentViewBindingDelegate(BottomSheetConfirmationBinding::class.java)

    /**
     * The provider is keyed on the host activity, so fragments of that activity with the same
     * factory get one instance. Lazy creation throws if the fragment has no activity on first
     * access.
     */
    private val viewModel: TemporarySuspensionViewModel by lazy {
        activity?.let {
            ViewModelProvider(it, direct.instance<ViewModelProvider.Factory>()).get(
                TemporarySuspensionViewModel::class.java
            )
        }
            ?: throw Exception("Invalid Activity")
    }

    private val adapter = ConfirmationAdapter()

    /**
     * Runs on every non-null emission of confirmationProcessFlow, replacing both click listeners
     * and the list contents each time.
     */
    private fun initData(flow: ConfirmationProcessFlow) {
        binding.tvSectionTitle.setText(flow.sectionTitle)
        // The msisdn is stored without the country calling code
        binding.tvPhoneNumber.text = phoneNumberFormatter.format("373" + flow.msisdn)
        adapter.submitList(flow.characteristics)

        binding.btnNext.setOnClickListener {
            // The task flow id comes from the flow captured when these views were bound, not from
            // later state.
            viewModel.confirmTaskFlow(getLanguage(resources), flow.taskFlowId)
        }

        binding.btnCancel.setOnClickListener {
            showDialog()
        }

        // The offering row is only ever made visible here, and only when the offering name is
        // non-null.
        flow.value?.productOffering?.name?.let {
            binding.llOffering.isVisible = true
            binding.tvProductOfferingName.text = it
        }
    }

    private fun initView() {
        binding.rvConfirmData.also {
            it.adapter = adapter
            it.addItemDecoration(TsDividerDecoration(binding.rvConfirmData.context, RecyclerView.VERTICAL, resources.getDimension(
                R.dimen.spacing_s), 2)
            )
        }

    }

    private fun setViewModelObserver() {
        // Null emissions are skipped. The result of this lookup arrives later through the
        // confirmationProcessFlow observer below.
        viewModel.confirmTask.observe(viewLifecycleOwner) {
            it?.let { taskFlow ->
                viewModel.getConfirmationProcessFlowById(getLanguage(resources), taskFlow.processFlowId)
            }
        }

        viewModel.confirmationProcessFlow.observe(viewLifecycleOwner) {
            it?.let { flow ->
                initData(flow)
            }
        }
    }

    private fun showDialog() {
        val closeDialog = MaterialDialog(requireContext())
        closeDialog.message(R.string.Temporary_Suspension_Text_Close)
        closeDialog.negativeButton(R.string.Temporary_Suspension_Button_Close) {
            closeDialog.dismiss()
        }
        closeDialog.positiveButton(R.string.Temporary_Suspension_Button_Confirm) {
            // Without a current task flow id there is nothing to close, so the activity is
            // finished instead.
            val id = viewModel.taskFlow.value?.id
            if (id != null) {
                viewModel.closeProcessFlow(getLanguage(resources), id)
            } else {
                activity?.finish()
            }

        }
        closeDialog.show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observers are tied to viewLifecycleOwner, so they stop when this view is destroyed.
        setViewModelObserver()
    }
}
