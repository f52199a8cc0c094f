/*
 * Shows a consumption plan's options in a RecyclerView, fed by `filteredOptions` from a view model
 * shared with the host activity. Tapping an option opens its detail through the options UI
 * contract, but only when the host is a ConsumptionOptionsActivity. The filter travels in the
 * arguments Bundle written by newInstance and is read back on each click.
 */
package com.orange.omnis.universe.care.options.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsFragmentBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ConsumptionOptionsFragment : BaseFragment(R.layout.consumption_options_fragment) {
    /**
     * The view model is scoped to the host activity through the Kodein-supplied factory, so the
     * fragment sees the instance the activity initialised. It is created on first access and
     * throws if the fragment has no activity.
     */
    private val optionsViewModel: ConsumptionOptionsViewModel by lazy {
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            direct.instance<ViewModelProvider.Factory>(),
        ).get(ConsumptionOptionsViewModel::class.java)
    }
    private val optionsUiContract by instance<OptionsUiContract>()
    private val quantityFormatter by instance<QuantityFormatter>()
    private lateinit var optionAdapter: ConsumptionOptionAdapter
    private val binding by FragmentViewBindingDelegate(ConsumptionOptionsFragmentBinding::class.java)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Giving the layout the view model and the view lifecycle owner lets its bindings observe
        // LiveData without leaking past the view.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = optionsViewModel
        }
        // Order matters: the observer assigns to optionAdapter, which is lateinit, so the adapter
        // must be built first.
        initializeRecyclerView()
        initializeObservers()
    }

    private fun initializeObservers() {
        // A null list clears the adapter instead of leaving stale rows.
        optionsViewModel.filteredOptions.observe(viewLifecycleOwner) { options -> optionAdapter.options = options ?: emptyList() }
    }

    private fun initializeRecyclerView() {
        activity?.let { activity ->
            optionAdapter =
                ConsumptionOptionAdapter(activity, quantityFormatter).apply {
                    // The host activity supplies the plan and the result launcher for the detail
                    // screen; under any other host the click is ignored.
                    onOptionClickListener = { option ->
                        (activity as? ConsumptionOptionsActivity)?.let {
                            optionsUiContract.showOptionDetail(
                                activity = it,
                                plan = it.getConsumptionPlan(),
                                option = option,
                                filter = optionsFilter,
                                fromMenuItem = true,
                                callback = it.activityResultLauncher,
                            )
                        }
                    }
                }

            binding.rvOptions.apply {
                adapter = optionAdapter
                setHasFixedSize(true)
            }
        }
    }

    /**
     * This is read from the arguments on every access, so it is whatever newInstance stored,
     * possibly null.
     */
    private val optionsFilter: OptionsFilter?
        get() =
            BundleCompat.getSerializable<OptionsFilter>(
                arguments = arguments,
                key = ARG_OPTIONS_FILTER_KEY,
            )

    companion object {
        private const val ARG_OPTIONS_FILTER_KEY = "optionsFilter"

        fun newInstance(optionsFilter: OptionsFilter?): ConsumptionOptionsFragment =
            ConsumptionOptionsFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(ARG_OPTIONS_FILTER_KEY, optionsFilter)
                    }
            }
    }
}
