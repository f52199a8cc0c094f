/*
 * Gives the only navigation action from the amount screen, to the done screen with no arguments.
 * The private constructor leaves the companion as the only entry point.
 */
package com.orange.omnis.feature.data_sharing_ui.fragment

import com.orange.omnis.feature.data_sharing_ui.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DataSharingTransferAmountFragmentDirections private constructor() {
  companion object {
    public fun actionTransferAmountFragmentToTransferDoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferAmountFragment_to_transferDoneFragment)
  }
}
