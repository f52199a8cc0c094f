/*
 * A single flag shared by the display switch and the consumption screens. Both calls use
 * postValue, so they work from any thread; the value reaches observers later on the main thread,
 * and several posts made before delivery collapse into the last one.
 */
package com.orange.omnis.universe.care.ui.consumption.display

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.universe.care.ui.consumption.ConsumptionDisplayChangeListener

/**
 * Shared flag raised when the balance display type changes, so the consumption screens redraw.
 */
class ConsumptionDisplaySwitchChangeListener : ConsumptionDisplayChangeListener {
    private val _isConsumptionDisplayChanged = MutableLiveData(false)
    override val isConsumptionDisplayChanged: LiveData<Boolean> = _isConsumptionDisplayChanged

    override fun notifyConsumptionDisplayChanged() = _isConsumptionDisplayChanged.postValue(true)

    override fun resetConsumptionDisplayState() = _isConsumptionDisplayChanged.postValue(false)
}
