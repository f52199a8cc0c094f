/*
 * Reads the preferred balance value type once, defaulting to REMAINING, and exposes it as
 * LiveData. selectedDisplayTypeButtonId maps that type to and from radio button ids, so a layout
 * can bind the checked button directly.
 */
package com.orange.omnis.universe.care.ui.consumption.display

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences

/**
 * Remaining/used switch: the checked radio button is stored as the preferred balance value type.
 */
class ConsumptionDisplaySwitchViewModel(private val careUiPreferences: CareUiPreferences) : ViewModel() {

    /**
     * Fixed at creation; the activity compares later values against it.
     */
    val initialDisplayType: BalanceValueType = careUiPreferences.preferredBalanceValueType ?: BalanceValueType.REMAINING

    private val _currentDisplayType = MutableLiveData(initialDisplayType)
    val currentDisplayType: LiveData<BalanceValueType> = _currentDisplayType

    var selectedDisplayTypeButtonId: Int
        get() = if (currentDisplayType.value == BalanceValueType.CONSUMED) R.id.rb_used else R.id.rb_remaining
        set(value) {
            // Any id other than rb_used, including an unknown one, maps to REMAINING.
            val displayType = if (value == R.id.rb_used) BalanceValueType.CONSUMED else BalanceValueType.REMAINING
            // Selecting the same button again neither rewrites the preference nor emits a value.
            if (displayType != currentDisplayType.value) {
                careUiPreferences.preferredBalanceValueType = displayType
                _currentDisplayType.value = displayType
            }
        }
}
