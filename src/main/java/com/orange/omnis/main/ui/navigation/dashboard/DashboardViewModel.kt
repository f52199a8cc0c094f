/*
 * Flattens the dashboard sheets of all universes into one list sorted by order, reversed when
 * right-to-left is on. It also converts left-to-right positions into indexes of that list. Until
 * init runs, both stored positions are 0 and RTL is off.
 */
package com.orange.omnis.main.ui.navigation.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniversesMonitor

/**
 * ViewModel of the dashboard sheets
 */
@InternalApi
class DashboardViewModel(dashboardUniversesMonitor: DashboardUniversesMonitor,
                         val multipleSheets: Boolean = true): ViewModel() {

    val sheets: LiveData<List<DashboardSheet>> = dashboardUniversesMonitor.sheetsByUniverse.map { sheetsByUniverse ->
        val list = sheetsByUniverse.values.flatten().toMutableList().sortedBy { it.order }
        // isRtlEnabled is read only when the source emits, so setting it through init does not
        // reorder a list that was already mapped.
        if (isRtlEnabled) list.reversed() else list
    }

    private var ltrWelcomeSheetPosition: Int = 0
    private var ltrViewPagerStartPosition: Int = 0
    var isRtlEnabled: Boolean = false
        private set

    /**
     * Mirrors an index in RTL mode. With 5 sheets, index 1 becomes (5 - 1) - 1 = 3. If sheets has
     * no value yet, the index is returned unchanged.
     */
    fun getRealPosition(ltrPosition: Int): Int {
        return if (isRtlEnabled) {
            sheets.value?.let {
                (it.size - 1) - ltrPosition
            } ?: run {
                ltrPosition
            }
        } else {
            ltrPosition
        }
    }

    // this position is in RTL mode converted
    val welcomeSheetPosition
        get() = getRealPosition(ltrWelcomeSheetPosition)
    val viewPagerStartPosition
        get() = getRealPosition(ltrViewPagerStartPosition)

    /**
     * Positions are stored as left-to-right indexes and converted on each read of the getters.
     */
    fun init(welcomeSheetPosition: Int, viewPagerStartPosition: Int, isRtlEnabled: Boolean) {
        this.ltrWelcomeSheetPosition = welcomeSheetPosition
        this.ltrViewPagerStartPosition = viewPagerStartPosition
        this.isRtlEnabled = isRtlEnabled
    }

}
