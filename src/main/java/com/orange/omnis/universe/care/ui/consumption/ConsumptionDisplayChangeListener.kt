/*
 * Declares a LiveData flag for consumption display changes, plus methods to raise it and reset it.
 */
package com.orange.omnis.universe.care.ui.consumption

import androidx.lifecycle.LiveData

interface ConsumptionDisplayChangeListener {
    val isConsumptionDisplayChanged: LiveData<Boolean>
    fun notifyConsumptionDisplayChanged()
    fun resetConsumptionDisplayState()
}
