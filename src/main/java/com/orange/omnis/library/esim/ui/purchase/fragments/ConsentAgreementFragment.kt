/*
 * Shows the consent items of the current AcceptConsentTask and lets the user accept or cancel it.
 * The task is read once from the view model's taskFlow when the view is created. Its value feeds
 * the list adapter, whose checkbox callback toggles Continue. Continue sends the task id and value
 * to patchConsentAgreement, and Cancel sends them to closeTaskNotificationConfirm with true.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.orange.omnis.domain.kodein.activityViewModel
import com.orange.omnis.library.esim.domain.model.AcceptConsentTask
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentConsentAgreementBinding
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.library.esim.ui.purchase.adapter.ConsentItemsAdapter
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

import io.noties.markwon.Markwon

internal class ConsentAgreementFragment : BaseFragment(R.layout.fragment_consent_agreement),
    ConsentItemsAdapter.ConsentCheckboxStateListener {

    private val binding by FragmentViewBindingDelegate(FragmentConsentAgreementBinding::class.java)
    private val viewModel: PurchaseJourneyViewModel by activityViewModel()

    private var task: AcceptConsentTask? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as ESimPurchaseJourneyActivity).setToolbarState(R.drawable.ic_close, true)

        // This is a safe cast. If the current task is of another type, task stays null, the list
        // gets no adapter and both buttons do nothing. Later changes to taskFlow are not picked up
        // here.
        task = (viewModel.taskFlow.value as? AcceptConsentTask)
        initialiseUiContent()
        initialiseUiEvents()
    }

    private fun initialiseUiContent() {
        val translatedNodes = Markwon.builder(requireContext()).build()

        binding.rvConsent.layoutManager = LinearLayoutManager(context)
        binding.rvConsent.adapter =
            task?.value?.let { ConsentItemsAdapter(translatedNodes, it, this) }
    }

    private fun initialiseUiEvents() {
        binding.btnContinue.setOnClickListener {
            // These are copied into locals because task is a mutable property, so the null checks
            // below can smart-cast them.
            val id = task?.id
            val taskValue = task?.value

            if (id != null && taskValue != null) {
                viewModel.patchConsentAgreement(id, taskValue)
            }
        }

        binding.btnCancel.setOnClickListener {
            val id = task?.id
            val taskValue = task?.value

            if (id != null && taskValue != null) {
                viewModel.closeTaskNotificationConfirm(id, taskValue, true)
            }
        }
    }

    override fun onCheckClicked(isChecked: Boolean) {
        // Continue's enabled state follows only the latest checkbox state the adapter reports.
        binding.btnContinue.isEnabled = isChecked
    }
}
