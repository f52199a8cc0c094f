/*
 * Handles confirmation of the fraud dialog: it logs the user out or switches back to the preferred
 * plan.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.google.android.material.bottomsheet.BottomSheetDialog

class FraudDialogAction(private val mainMsisdn: String?, private val msisdn: String?, private val fragment: ConsumptionFragment) : (BottomSheetDialog) -> Unit {
    override fun invoke(it: BottomSheetDialog) {
        // Kotlin's nullable equals is true when both numbers are null, so two null numbers also
        // lead to logout.
        if (mainMsisdn.equals(msisdn))
            fragment.logOut()
        else
            fragment.consumptionViewModel.updatePreferredPlan()
    }
}
