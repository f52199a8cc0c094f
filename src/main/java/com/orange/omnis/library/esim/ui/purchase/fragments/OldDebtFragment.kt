/*
 * Shows an outstanding-debt notice during the eSIM purchase journey when the shared view model's
 * task flow emits a TaskOldDebts. It renders the markdown message, the formatted debt balance and
 * the customer id. Pressing OK cancels the whole process flow. The Markwon renderer is built in
 * onViewCreated before the observer is registered, so rendering can rely on it.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.View
import com.orange.omnis.library.esim.domain.model.TaskOldDebts
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentOldDebtBinding
import com.orange.omnis.library.esim.ui.formatValue
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import io.noties.markwon.Markwon
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import androidx.lifecycle.ViewModelProvider

class OldDebtFragment : BaseFragment(R.layout.fragment_old_debt) {

    private val binding by FragmentViewBindingDelegate(FragmentOldDebtBinding::class.java)
    /**
     * This is assigned in onViewCreated before any task is observed, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var markwon: Markwon

    // Activity-scoped view model, built with the factory provided by the DI container
    private val viewModel: PurchaseJourneyViewModel by lazy {
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(PurchaseJourneyViewModel::class.java)
    }

    private fun renderDebtInfo(task: TaskOldDebts) {
        with(binding) {
            val resp = task.data

            // The message is treated as markdown and rendered into the title view.
            markwon.setMarkdown(tvTitle, resp.message)

            tvDebtAmount.text = buildString {
                append(getString(R.string.eSIM_Debts_Amount))
                append(" ")
                // The balance is converted to a Double before formatValue is applied.
                append(resp.debtBalance.toDouble().formatValue())
            }

            tvCustomerId.text = buildString {
                append(getString(R.string.eSIM_Debts_AccountNr))
                append(" ")
                append(resp.customerId)
            }

            btnOk.setOnClickListener {
                // OK cancels the process flow through the view model instead of popping this
                // fragment.
                viewModel.cancelProcessFlow()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        markwon = Markwon.builder(requireContext()).build()

        // Every other task type is ignored, so the view keeps whatever it last rendered.
        viewModel.taskFlow.observe(viewLifecycleOwner) {
            if (it is TaskOldDebts) {
                renderDebtInfo(it)
            }
        }
    }
}
