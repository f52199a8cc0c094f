/*
 * Supplies the navigation request from the transfer confirmation screen to the transfer result
 * screen. ActionOnlyNavDirections carries only the action id, so the destination gets no
 * arguments.
 */
package com.orange.omnis.feature.loyalty_program.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.orange.omnis.feature.loyalty_program.ui.R

class LoyaltyProgramTransferConfirmFragmentDirections private constructor() {
  companion object {
    fun actionLoyaltyProgramTransferConfirmFragmentToLoyaltyProgramTransferResultFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_loyaltyProgramTransferConfirmFragment_to_loyaltyProgramTransferResultFragment)
  }
}
