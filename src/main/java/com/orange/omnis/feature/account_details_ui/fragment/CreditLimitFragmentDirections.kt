/*
 * Builds the navigation step from the credit limit screen to its confirm screen. The companion
 * factory wraps four strings in a NavDirections value. Its action id picks the destination, and
 * its bundle carries the strings under snake_case keys for the receiving screen to read.
 */
package com.orange.omnis.feature.account_details_ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.orange.omnis.feature.account_details_ui.R

public class CreditLimitFragmentDirections private constructor() {
  public data class ActionCreditLimitFragmentToConfirmFragment(
    public val accountId: String,
    public val creditLimitId: String,
    public val currentLimit: String,
    public val selectedLimit: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_creditLimitFragment_to_confirmFragment

    /**
     * A new Bundle is built on each read. The confirm screen reads its arguments by these keys, so
     * they must match the keys it expects.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("account_id", this.accountId)
        result.putString("credit_limit_id", this.creditLimitId)
        result.putString("current_limit", this.currentLimit)
        result.putString("selected_limit", this.selectedLimit)
        return result
      }
  }

  public companion object {
    public fun actionCreditLimitFragmentToConfirmFragment(
      accountId: String,
      creditLimitId: String,
      currentLimit: String,
      selectedLimit: String,
    ): NavDirections =
        ActionCreditLimitFragmentToConfirmFragment(accountId, creditLimitId, currentLimit,
        selectedLimit)
  }
}
