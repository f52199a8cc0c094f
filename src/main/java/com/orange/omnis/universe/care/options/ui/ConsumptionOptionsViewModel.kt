/*
 * Holds the options of one consumption plan and derives the filtered list and the category list
 * shown from them. Call init first to set the plan, filter and category and optionally seed
 * options; getConsumptionPlanOptions then fetches only when nothing is held. Progress and failures
 * go through `state` and `error`. Both derived lists read `category`, `optionsFilter` and
 * `consumptionPlan` each time `options` changes. This is why init sets those fields before it
 * pushes any options.
 */
package com.orange.omnis.universe.care.options.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.RequestState
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.canShowDetail
import java.util.Locale

class ConsumptionOptionsViewModel(
    private val optionsService: OptionsService,
    private val careConfiguration: CareConfiguration,
) : ViewModel() {
    var optionsFilter: OptionsFilter? = null
        private set
    private var consumptionPlan: ConsumptionPlan? = null
    private var category: String? = null

    /**
     * Blank or null categories sort after every non-blank one; otherwise trimmed values are
     * compared case-insensitively. For example, " Data" vs "data" gives 0, and "" vs "Voice" gives
     * 1.
     */
    class CategoryComparator : Comparator<String> {
        override fun compare(
            category1: String?,
            category2: String?,
        ): Int {
            val trimmedCategory1 = (category1 ?: "").trim()
            val trimmedCategory2 = (category2 ?: "").trim()
            return when {
                trimmedCategory1.isEmpty() && trimmedCategory2.isNotEmpty() -> {
                    1
                }

                trimmedCategory2.isEmpty() && trimmedCategory1.isNotEmpty() -> {
                    -1
                }

                else -> {
                    trimmedCategory1.lowercase(Locale.ROOT).compareTo(trimmedCategory2.lowercase(Locale.ROOT))
                }
            }
        }
    }

    // val to sort categories in an alphabetical order
    private val categoryComparator = CategoryComparator()

    private val _state = MutableLiveData<RequestState>().apply { value = RequestState.NOT_STARTED }
    val state: LiveData<RequestState> = _state

    private val _options = MutableLiveData<List<Option>>()
    /**
     * The same LiveData is exposed read-only, typed as a nullable list so consumers handle the
     * unset case.
     */
    val options = _options as LiveData<List<Option>?>

    /**
     * With a category set, only options whose category compares equal (trimmed, case-insensitive)
     * are kept. With no category, the list passes through unchanged.
     */
    val filteredOptions =
        options.map { options ->
            category?.let { category ->
                options?.filter { categoryComparator.compare(it.category, category) == 0 }
            } ?: options
        }

    val categories =
        filteredOptions.map { options ->
            val optionsConfiguration =
                consumptionPlan?.let {
                    careConfiguration.getFeaturesConfigurationNotNull(
                        planType = it.type,
                    ).optionsConfiguration
                }
            // Duplicates that differ only in case or surrounding spaces collapse to their first
            // occurrence, e.g. "Data" and " data ".
            val categories = options?.map { it.category }.orEmpty().distinctBy { it.trim().lowercase() }
            // Custom categories appear only on the unfiltered, uncategorised screen.
            val shouldDisplayCustomCategories = optionsFilter == null && category == null

            val customCategories =
                if (shouldDisplayCustomCategories) {
                    optionsConfiguration?.customCategories?.map { customCategory ->
                        CustomCategory(
                            categoryTitleRes = customCategory.categoryTitleRes,
                            urlToOpen = customCategory.urlToOpen,
                            msisdn = consumptionPlan?.msisdn,
                            msisdnParameterName = customCategory.msisdnParameterName,
                            isMsisdnRequired = customCategory.isMsisdnRequired,
                            msisdnPrefix =
                                customCategory.msisdnPrefix,
                            analyticsTag =
                                customCategory.analyticsTag,
                        )
                    }.orEmpty()
                } else {
                    emptyList()
                }

            // Without a plan-specific configuration, the default OptionsConfiguration decides
            // whether to sort.
            val storeCategories =
                if (optionsConfiguration?.areCategoriesSortedByAlphabeticalOrder
                        ?: OptionsConfiguration().areCategoriesSortedByAlphabeticalOrder
                ) {
                    categories.sortedWith(categoryComparator)
                } else {
                    categories
                }.map { BasicCategory(it) }

            // merge the two groups of categories
            listOf<GenericCategory>(*storeCategories.toTypedArray(), *customCategories.toTypedArray())
        }

    private val _error = MutableLiveData<OmnisError>()
    val error = _error as LiveData<OmnisError?>

    fun init(
        consumptionPlan: ConsumptionPlan?,
        optionsFilter: OptionsFilter?,
        category: String?,
        options: List<Option>?,
    ) {
        this.consumptionPlan = consumptionPlan
        this.optionsFilter = optionsFilter
        this.category = category
        // Seeded options mark the request DONE, so a later getConsumptionPlanOptions skips the
        // service call.
        options?.let {
            _options.updateValue(it)
            _state.updateValue(RequestState.DONE)
        }
    }

    fun getConsumptionPlanOptions() {
        // Options already held, whether seeded or fetched, are reused and never refetched.
        if (_options.value == null) {
            var consumptionPlanId = consumptionPlan?.id
            if (consumptionPlanId != null) {
                _state.updateValue(RequestState.ON_GOING)
                optionsService.getConsumptionPlanOptions(
                    consumptionPlanId,
                    optionsFilter,
                ) { options ->
                    _error.updateValue(options.omnisErrorOrNull())
                    // Only options that can show a detail are kept, so every row stays clickable.
                    // State is set to DONE after the list is published.
                    options.onSuccess { _options.updateValue(it.filter { option -> option.canShowDetail() }) }
                    options.onSuccess { _state.updateValue(RequestState.DONE) }
                    options.onFailure { _state.updateValue(RequestState.FAILED) }
                }
            } else {
                // Without a plan id, the service is never called and the request fails at once.
                _error.updateValue(OmnisError.ResourceNotFound())
                _state.updateValue(RequestState.FAILED)
            }
        } else {
            _state.updateValue(RequestState.DONE)
        }
    }
}
