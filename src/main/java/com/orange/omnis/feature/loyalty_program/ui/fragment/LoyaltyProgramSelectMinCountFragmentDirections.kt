/*
 * Builds the navigation request from the minute-count selection screen to the transfer
 * confirmation screen. The request carries a title, a beneficiary phone number and a minutes
 * value, all as strings. The data class's arguments getter packs these values under the keys that
 * LoyaltyProgramTransferConfirmFragmentArgs reads back.
 */
package com.orange.omnis.feature.loyalty_program.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.orange.omnis.feature.loyalty_program.ui.R

class LoyaltyProgramSelectMinCountFragmentDirections private constructor() {
  companion object {
    fun actionLoyaltyProgramSelectMinCountFragmentToLoyaltyProgramTransferConfirmFragment(
        title: String,
        beneficiaryPhoneNumber: String,
        minutes: String,
    ): NavDirections =
        ActionLoyaltyProgramSelectMinCountFragmentToLoyaltyProgramTransferConfirmFragment(title,
        beneficiaryPhoneNumber, minutes)
  }

  data class ActionLoyaltyProgramSelectMinCountFragmentToLoyaltyProgramTransferConfirmFragment(
    public val title: String,
    public val beneficiaryPhoneNumber: String,
    public val minutes: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_loyaltyProgramSelectMinCountFragment_to_loyaltyProgramTransferConfirmFragment

    override public val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing one returned Bundle never affects a
        // later one.
        val result = Bundle()
        result.putString("title", this.title)
        // The key is snake case while the property is camel case. fromBundle looks up this exact
        // string, so renaming one side alone makes the confirmation screen throw for a missing
        // argument.
        result.putString("beneficiary_phone_number", this.beneficiaryPhoneNumber)
        result.putString("minutes", this.minutes)
        return result
      }
  }
}
