/*
 * Builds the navigation action to the minute-count screen, carrying the title and the beneficiary
 * number as String arguments.
 */
package com.orange.omnis.feature.loyalty_program.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.orange.omnis.feature.loyalty_program.ui.R

/**
 * Navigation from the beneficiary number screen to the minute-count screen.
 */
class LoyaltyProgramTransferMinToFragmentDirections private constructor() {
  companion object {
    fun actionLoyaltyProgramTransferMinToFragmentToLoyaltyProgramSelectMinCountFragment(
        title: String,
        beneficiaryPhoneNumber: String,
    ): NavDirections = object : NavDirections {
      override val actionId: Int =
          R.id.action_loyaltyProgramTransferMinToFragment_to_loyaltyProgramSelectMinCountFragment
      // This is a getter, so each read builds a new Bundle from the values captured when the
      // action was created.
      override val arguments: Bundle
        get() = Bundle().apply {
          putString("title", title)
          putString("beneficiary_phone_number", beneficiaryPhoneNumber)
        }
    }
  }
}
