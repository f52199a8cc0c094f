/*
 * Reacts to a plan's special-status list. A null or empty list is ignored. If "fraud" appears
 * anywhere, the fraud dialog is shown, so ["fraud","x"] only shows the fraud dialog. Any other
 * list is turned into one message.
 */
package com.orange.omnis.universe.care.ui.consumption

import kotlinx.coroutines.flow.FlowCollector

class SpecialStatusCollector(private val fragment: ConsumptionFragment) : FlowCollector<List<String>?> {
    override suspend fun emit(specialStatus: List<String>?) {
        if (!specialStatus.isNullOrEmpty()) {
            if (specialStatus.contains("fraud"))
                fragment.fraudDialog()
            else
                fragment.showSpecialStatusMessage(fragment.getSpecialStatusMessage(specialStatus))
        }
    }
}
