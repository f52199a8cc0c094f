/*
 * Shows the error held by the activity-scoped view model and lets the user retry by swiping to
 * refresh, which asks that view model to reload line info in the resources' language.
 */
package com.orange.omnis.feature.extra_consumption_ui.fragment

import android.os.Bundle
import android.view.View
import com.orange.omnis.feature.extra_consumption_ui.ExtraConsumptionViewModel
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.feature.extra_consumption_ui.language
import com.orange.omnis.feature.extra_consumption_ui.databinding.FragmentEcErrorBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.domain.kodein.activityViewModel

class ECErrorFragment : BaseFragment(R.layout.fragment_ec_error) {

    /**
     * Activity scope means this fragment shares one instance, and so one error, with the
     * activity's other fragments.
     */
    private val viewModel: ExtraConsumptionViewModel by activityViewModel()

    private val binding by FragmentViewBindingDelegate(FragmentEcErrorBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLiveDataObserver()
        binding.srlEcRefresh.setOnRefreshListener {
            viewModel.getECLineInfo(resources.language)
        }
    }

    private fun initLiveDataObserver() {
        // Observing with the view lifecycle stops updates once the view is destroyed, so none
        // reach a stale binding.
        viewModel.error.observe(this.viewLifecycleOwner) { error ->
            binding.felError.error = error
        }
    }
}
