/*
 * Extends the default error description with one extra case: UserNotEligible errors are accepted,
 * treated as functional and shown with the eligibility message. Every other error is delegated
 * unchanged to DefaultErrorDescriptor.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor

/**
 * Default [ErrorDescriptor] implementation for consumption emergency services.
 */
class ConsumptionEmergencyServiceErrorDescriptor : DefaultErrorDescriptor() {

  /*
   * Override
   */

  override fun canDescribeError(error: OmnisError): Boolean {
    // Without this, UserNotEligible would depend on whether the parent accepts it.
    return error is OmnisError.UserNotEligible || super.canDescribeError(error)
  }

  override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
    // Only UserNotEligible is overridden here; other errors keep the parent's level.
    return when (error) {
      is OmnisError.UserNotEligible -> ErrorDescriptor.ErrorLevel.FUNCTIONAL
      else -> super.getErrorLevel(error)
    }
  }

  override fun getMessageResource(error: OmnisError): Int {
    // Pairs with canDescribeError, so every accepted UserNotEligible has a message.
    return when (error) {
      is OmnisError.UserNotEligible -> R.string.consumption_emergency_eligibility_error
      else -> super.getMessageResource(error)
    }
  }
}
