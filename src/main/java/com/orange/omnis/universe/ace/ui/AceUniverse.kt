/*
 * Builds the dashboard sheets for this universe by matching the service's catalogs against the
 * catalog keys configured for the user's preferred plan type. Both inputs feed one
 * MediatorLiveData, so a change to either rebuilds the list using the latest value of the other.
 * refreshSheets() sets the state to LOADING and asks the service to refetch, and each new sheet
 * list sets it back to LOADED.
 */
package com.orange.omnis.universe.ace.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.care.domain.CareService

class AceUniverse(
    private val aceService: AceService,
    careService: CareService,
    private val aceConfiguration: AceConfiguration?,
    private val aceSheetOrder: Int
): DashboardUniverse() {
    /**
     * With no configuration the keys are null, which later yields an empty sheet list.
     */
    private val aceSheetsCatalogKeys = careService.preferredPlan.map { plan: Plan? ->
        aceConfiguration?.getSheetsCatalogKeys(plan?.type)
    }
    private val _sheets = MediatorLiveData<List<DashboardSheet>>()
    override val sheets: MediatorLiveData<List<DashboardSheet>> = _sheets

    private val _state = MediatorLiveData<State>()
    override val state: LiveData<State> = _state

    init {
        _sheets.addSource(aceService.aceCatalogs) { this.refreshSheets(it, aceSheetsCatalogKeys.value) }
        _sheets.addSource(aceSheetsCatalogKeys) { this.refreshSheets(aceService.aceCatalogs.value, it) }

        // Any sheet emission, empty lists included, counts as loaded.
        _state.addSource(sheets) { _state.updateValue(State.LOADED) }
    }

    override fun refreshSheets() {
        _state.updateValue(State.LOADING)
        aceService.refreshCatalogs()
    }

    // One sheet per configured key, in key order; keys without a matching catalog are skipped
    private fun refreshSheets(catalogs: List<AceCatalog>?, keys: List<String>?) {
        val sheets = keys
            ?.mapNotNull { key -> catalogs?.firstOrNull { it.name == key } }
            ?.map { AceSheet(it, aceSheetOrder) }
        // Null keys give an empty list, so observers get a list rather than null.
        _sheets.updateValue(sheets ?: listOf())
    }
}
