/*
 * Shows the option categories from the activity-scoped view model in a list and routes each tap. A
 * custom category logs its analytics tag when a logger is present, then opens its URL in a web
 * view. Any other category is handed to the options UI contract along with the currently loaded
 * options. The adapter must exist before the observer writes categories into it.
 */
package com.orange.omnis.universe.care.options.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsCategoriesFragmentBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ConsumptionOptionsCategoriesFragment : BaseFragment(R.layout.consumption_options_categories_fragment), ConsumptionOptionCategoryAdapter.Listener {
    // Shared with the hosting activity, built with the injected ViewModelProvider.Factory
    private val optionsViewModel: ConsumptionOptionsViewModel by lazy {
        // Read lazily, so it throws if no activity is attached the first time it is used.
        activity?.let {
            ViewModelProvider(it, direct.instance<ViewModelProvider.Factory>()).get(ConsumptionOptionsViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }
    private val optionsUiContract: OptionsUiContract by instance()
    /**
     * May be null, in which case analytics events are skipped.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private lateinit var optionCategoryAdapter: ConsumptionOptionCategoryAdapter

    private val binding by FragmentViewBindingDelegate(ConsumptionOptionsCategoriesFragmentBinding::class.java)

    private fun initializeObservers() {
        optionsViewModel.categories.observe(viewLifecycleOwner) {
            // A null list clears the adapter by giving it an empty list.
            optionCategoryAdapter.categories = it ?: listOf()
        }
    }

    private fun initializeRecyclerView() {
        activity?.let {
            optionCategoryAdapter = ConsumptionOptionCategoryAdapter(it, this)
            with(binding.rvCategories) {
                adapter = optionCategoryAdapter
                setHasFixedSize(true)
            }
        }
    }

    override fun onCustomOptionCategoryClick(category: CustomCategory) {
        category.analyticsTag?.let { analyticsLogger?.logEvent(it) }
        navigationController.launchUrlInWebView(requireActivity(), category.getUrl(), getString(category.categoryTitleRes), true)
    }

    override fun onOptionCategoryClick(category: String) {
        (activity as? ConsumptionOptionsActivity)?.let {
            // Runs only when the host is a ConsumptionOptionsActivity; with any other host the tap
            // does nothing.
            optionsUiContract.showOptionsByCategory(
                it,
                it.getConsumptionPlan(),
                category,
                optionsViewModel.options.value,
                true,
                it.activityResultLauncher
            )
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initializeObservers, because the observer writes to the lateinit
        // adapter.
        initializeRecyclerView()
        initializeObservers()
    }

}
