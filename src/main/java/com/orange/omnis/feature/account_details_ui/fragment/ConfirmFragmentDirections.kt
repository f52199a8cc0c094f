/*
 * Describes the navigation from the confirmation screen to the result screen. The companion
 * factory builds an action that carries the navigation action id. It packs the four strings into a
 * Bundle under the same keys ConfirmFragmentArgs reads, so the destination can decode them with
 * fromBundle.
 */
package com.orange.omnis.feature.account_details_ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.orange.omnis.feature.account_details_ui.R

/**
 * The constructor is private, so callers use only the companion factory.
 */
class ConfirmFragmentDirections private constructor() {
  data class ActionConfirmFragmentToResultFragment(
    val accountId: String,
    val creditLimitId: String,
    val currentLimit: String,
    val selectedLimit: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmFragment_to_resultFragment

    /**
     * A fresh Bundle is built each time this property is read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("account_id", this.accountId)
        result.putString("credit_limit_id", this.creditLimitId)
        result.putString("current_limit", this.currentLimit)
        result.putString("selected_limit", this.selectedLimit)
        return result
      }
  }

  companion object {
    fun actionConfirmFragmentToResultFragment(
      accountId: String,
      creditLimitId: String,
      currentLimit: String,
      selectedLimit: String,
    ): NavDirections = ActionConfirmFragmentToResultFragment(accountId,
        creditLimitId, currentLimit, selectedLimit)
  }
}
