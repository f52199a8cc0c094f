/*
 * Shows a failed eSIM purchase step in a full-screen error component and lets the user close the
 * hosting activity from it. The fragment observes the error streams of the activity-scoped
 * purchase view model and hands each emitted error to the component through setError. A bare
 * throwable is shown as an unknown error, because its details are dropped.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentErrorBinding
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ErrorFragment : BaseFragment(R.layout.fragment_error) {

    private val binding by FragmentViewBindingDelegate(FragmentErrorBinding::class.java)

    // Shared with the hosting activity, built with the factory provided by dependency injection
    private val viewModel: PurchaseJourneyViewModel by lazy {
        // The lazy delegate defers this lookup until first use in onViewCreated, when the fragment
        // is attached, so an activity exists there; a detached fragment would throw.
        val ownerProducer = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(ownerProducer, direct.instance<ViewModelProvider.Factory>()).get(
            PurchaseJourneyViewModel::class.java
        )
    }

    var errorDescriptor: ErrorDescriptor = DefaultErrorDescriptor()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
        // LiveData replays each stream's latest value on registration, so an error posted before
        // this screen opened still appears.
        initViewModelObserver()

        binding.error.setErrorButton(R.string.close)
        binding.error.setOnErrorButtonClick {
            // This ends the whole purchase journey, not just this screen; when the fragment is
            // detached the safe call does nothing.
            activity?.finish()
        }
    }

    private fun initViewModelObserver() {
        // The !! requires non-null emissions, so a null value posted to any stream throws.
        viewModel.processFlowError.observe(
            viewLifecycleOwner,
            Observer { omnisError: OmnisError? -> setError(omnisError!!) }
        )
        viewModel.taskFlowError.observe(
            viewLifecycleOwner,
            Observer { omnisError: OmnisError? -> setError(omnisError!!) }
        )
        viewModel.processFlowSpecError.observe(
            viewLifecycleOwner,
            Observer { omnisError: OmnisError? -> setError(omnisError!!) }
        )
        viewModel.startProcessFlowError.observe(
            viewLifecycleOwner,
            Observer { omnisError: OmnisError? -> setError(omnisError!!) }
        )
        viewModel.productCatalogError.observe(
            viewLifecycleOwner,
            Observer { omnisError: OmnisError? -> setError(omnisError!!) }
        )
        viewModel.shoppingCartError.observe(
            viewLifecycleOwner,
            Observer { omnisError: OmnisError? -> setError(omnisError!!) }
        )
        viewModel.omnisError.observe(
            viewLifecycleOwner,
            Observer { omnisError: OmnisError? -> setError(omnisError!!) }
        )
        // The throwable's type and message are not used; every emission shows the same generic
        // error.
        viewModel.throwable.observe(
            viewLifecycleOwner,
            Observer { _: Throwable? -> setError(OmnisError.Unknown()) }
        )
    }

    /**
     * Each stream writes to the same component, so the most recent emission from any stream is the
     * one displayed.
     */
    internal fun setError(error: OmnisError) {
        binding.error.error = error
    }
}
