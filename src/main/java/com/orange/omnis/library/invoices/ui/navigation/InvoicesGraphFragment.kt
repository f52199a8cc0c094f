/*
 * Displays the invoices chart tab, reading invoices from the view model owned by the hosting
 * activity so it reflects whatever the activity loads. Once the view exists it binds that view
 * model and observes its invoice list, pushing each update into the chart view.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.databinding.InvoicesGraphFragmentBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance

class InvoicesGraphFragment : BaseFragment(R.layout.invoices_graph_fragment) {

    private val binding by FragmentViewBindingDelegate(InvoicesGraphFragmentBinding::class.java)

    // View model shared with the hosting activity
    private val invoicesViewModel by lazy {
        // Throws when the fragment is not attached, so the view model must first be accessed after
        // attachment, as onViewCreated does.
        val hostActivity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(hostActivity, direct.instance<ViewModelProvider.Factory>())
            .get(InvoicesViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = invoicesViewModel

        initializeObservers()
    }

    /**
     * Initialize the view model observable objects.
     */
    private fun initializeObservers() {
        invoicesViewModel.invoices.observe(viewLifecycleOwner) {
            // A null value is passed to the chart as an empty list, which clears it.
            binding.graphInvoices.invoices = it ?: emptyList()
        }
    }
}
