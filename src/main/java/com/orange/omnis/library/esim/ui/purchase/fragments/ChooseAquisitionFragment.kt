/*
 * Lists the subscription offer details from the step data of PurchaseJourneyViewModel. On
 * continue, it sends the first offer and the current step to pathShoppingCart. The view model is
 * scoped to the hosting activity, so this screen sees state set by other screens of the journey.
 * The step data is read once in onViewCreated from the current LiveData value. If that value is
 * null, the list and button stay unset, and later updates are not picked up.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.domain.utils.CatalogStep
import com.orange.omnis.library.esim.domain.utils.StepData
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentAquisitionBinding
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.library.esim.ui.purchase.adapter.ESimSubscriptionOfferDetailsAdapter
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class ChooseAquisitionFragment : BaseFragment(R.layout.fragment_aquisition) {

    private val binding by FragmentViewBindingDelegate(FragmentAquisitionBinding::class.java)

    // View model shared with the hosting activity, built with the injected factory
    private val viewModel: PurchaseJourneyViewModel by lazy {
        // The view model is built lazily on first access, which happens in onViewCreated. It
        // throws if the fragment is not attached to an activity.
        val activity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(
            activity,
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        )[PurchaseJourneyViewModel::class.java]
    }

    private fun initData(data: StepData) {
        val step: CatalogStep = data.step
        val items = data.subscriptionOfferDetails
        // Each call installs a new adapter over the given items.
        binding.rvOfferAquisition.adapter = ESimSubscriptionOfferDetailsAdapter(items)
        binding.btnContinueOffers.setOnClickListener { view ->
            val offer = items.firstOrNull() as? SubscriptionOfferDetail ?: return@setOnClickListener
            view.isEnabled = false
            // The button disables itself first so repeated taps cannot start the cart request
            // twice. Only the first offer is sent; an empty list sends nothing.
            viewModel.pathShoppingCart(offer, step)
        }
    }

    private fun initLiveDataObserver() {
        // Only the current value is read; no observer is registered, so later emissions are
        // ignored.
        viewModel.stepData.value?.let { initData(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLiveDataObserver()
    }
}
