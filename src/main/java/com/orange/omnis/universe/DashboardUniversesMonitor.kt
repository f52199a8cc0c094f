/*
 * Combines the load state and sheet list of every DashboardUniverse into shared LiveData, keyed by
 * each universe's runtime class name. Each universe's state and sheets sources write into mutable
 * maps, and observers are notified only once every key is present. The combined state is READY
 * when the number of LOADED entries equals the number of universes. The swipe methods read the
 * merged sheet map to turn a target sheet into a global position, and the reload methods ask
 * universes to refresh their sheets.
 */
package com.orange.omnis.universe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.notifyObserver
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.analytics.AnalyticsUniverse

class DashboardUniversesMonitor @InternalApi constructor(
    private val dashboardUniverses: List<DashboardUniverse>
) {

    private val _stateByUniverse = MediatorLiveData<MutableMap<String, DashboardUniverse.State>>().apply {
        value = mutableMapOf()
    }
    val state: LiveData<State> = _stateByUniverse.map {
        // With three universes of which two are LOADED, the count is 2, not 3, so the result is
        // LOADING.
        if (it.values.filter { universeState -> universeState == DashboardUniverse.State.LOADED }.size == dashboardUniverses.size) {
            State.READY
        } else {
            State.LOADING
        }
    }

    private val _sheetsByUniverse = MediatorLiveData<MutableMap<String, List<DashboardSheet>>>().apply {
        value = mutableMapOf()
    }
    val sheetsByUniverse: LiveData<MutableMap<String, List<DashboardSheet>>> = _sheetsByUniverse

    private val _universePositionToForceSwipe = MutableLiveData<Int>()
    val universePositionToForceSwipe: LiveData<Int> = _universePositionToForceSwipe

    init {
        dashboardUniverses.forEach { universe ->
            _stateByUniverse.addSource(universe.state) { universeState ->
                _stateByUniverse.value?.put(universe::class.java.name, universeState)
                // Until every universe has reported, updates change the map in place without
                // notifying observers, so partial maps are never emitted.
                if (_stateByUniverse.value?.size == dashboardUniverses.size) {
                    _stateByUniverse.notifyObserver()
                }
            }
            _sheetsByUniverse.addSource(universe.sheets) { sheets ->
                _sheetsByUniverse.value?.put(universe::class.java.name, sheets.filter { it.order >= 0 })
                if (_sheetsByUniverse.value?.size == dashboardUniverses.size) {
                    _sheetsByUniverse.notifyObserver()
                }
            }
        }
    }

    // Positions are indexes in the list of all universes' sheets, sorted by order
    fun swipeToUniverse(universeIdentifier: AnalyticsUniverse, sheetIdentifier: String? = null) {
        _sheetsByUniverse.value?.let { sheetsByUniverse ->
            val globalSheetList = sheetsByUniverse.values.flatten().sortedBy { sheet -> sheet.order }
            // Orders 5, 1 and 3 sort to 1, 3, 5, so a match on the order-3 sheet publishes index
            // 1. With a null sheetIdentifier, the universe's lowest-ordered sheet wins, and with
            // no match nothing is published.
            globalSheetList.indexOfFirst { sheet -> sheet.content.universeIdentifier == universeIdentifier && (sheetIdentifier == null || sheet.content.sheetIdentifier == sheetIdentifier) }.takeIf { it >= 0 }?.let { index ->
                _universePositionToForceSwipe.updateValue(index)
            }

        }
    }

    fun swipeToUniverse(order: Int) {
        _sheetsByUniverse.value?.let { sheetsByUniverse ->
            val globalSheetList = sheetsByUniverse.values.flatten().sortedBy { sheet -> sheet.order }
            globalSheetList.indexOfFirst { sheet -> sheet.order == order }.takeIf { it >= 0 }?.let { index ->
                _universePositionToForceSwipe.updateValue(index)
            }
        }
    }

    fun reloadSheets() {
        dashboardUniverses.forEach {
            it.refreshSheets()
        }
    }

    /**
     * The match is on the exact runtime class, so a subclass or an unknown class refreshes
     * nothing.
     */
    fun reloadUniverseSheets(clazz: Class<out DashboardUniverse>) {
        val universe = dashboardUniverses.find {
            it::class.java == clazz
        }
        universe?.refreshSheets()
    }

    enum class State {
        LOADING,
        READY
    }
}
