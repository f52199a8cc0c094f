package com.orange.omnis.main.ui.utilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.universe.DashboardSheet

/**
 * Holds a [LiveData] of the dashboard sheet being swiped to
 */
class SheetSwipeObservable {
    /**
     * Mutable source kept private so only updateSwipingToSheetValue can change the destination.
     */
    private val _swipingToSheet = MutableLiveData<DashboardSheet>()
    /**
     * Exposed read-only to observers.
     */
    val swipingToSheet: LiveData<DashboardSheet> = _swipingToSheet

    /**
     * Set the sheet swiping destination
     */
    fun updateSwipingToSheetValue(sheet: DashboardSheet) {
        _swipingToSheet.updateValue(sheet)
    }
}
