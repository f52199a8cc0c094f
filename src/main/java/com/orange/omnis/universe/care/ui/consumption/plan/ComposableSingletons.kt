/*
 * Holds a composable lambda that renders ConsumptionPrepaidAlert with an inactive prepaid status,
 * the current date for each expiry field and a top-up click handler that does nothing.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import androidx.compose.runtime.Composable
import com.orange.omnis.domain.user.PrepaidStatus
import java.util.Date

object ComposableSingletons {
  internal val lambda_1: @Composable () -> Unit = {
      ConsumptionPrepaidAlert(
          status = PrepaidStatus.INACTIVE,
          prepaidNumberActiveExpireDate = Date(),
          prepaidNumberInactiveExpireDate = Date(),
          prepaidNumberSuspendedExpireDate = Date(),
          onTopUpButtonClick = {})
  }
}
