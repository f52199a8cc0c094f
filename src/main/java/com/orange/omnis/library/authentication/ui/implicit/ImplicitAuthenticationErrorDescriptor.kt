/*
 * Maps the three implicit-login error types to an error level and a message string resource, and
 * canDescribeError restricts its use to those types.
 */
package com.orange.omnis.library.authentication.ui.implicit

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor.ErrorLevel

class ImplicitAuthenticationErrorDescriptor : ErrorDescriptor {
    override fun canDescribeError(error: OmnisError): Boolean =
        error is ImplicitAuthenticationError ||
                error is ImplicitAuthenticationNeedMobileConnectionError ||
                error is ImplicitStatusFraudError

    /**
     * Only the need-mobile-connection case is FUNCTIONAL, and any other type falls back to
     * GENERIC.
     */
    override fun getErrorLevel(error: OmnisError): ErrorLevel =
        when (error) {
            is ImplicitAuthenticationError -> ErrorLevel.TECHNICAL
            is ImplicitAuthenticationNeedMobileConnectionError -> ErrorLevel.FUNCTIONAL
            is ImplicitStatusFraudError -> ErrorLevel.TECHNICAL
            else -> ErrorLevel.GENERIC
        }

    /**
     * None of these errors has an extra info text.
     */
    override fun getInfoResource(error: OmnisError): Int? = null

    /**
     * Returns 0 for errors outside the three types, which canDescribeError already rejects.
     */
    override fun getMessageResource(error: OmnisError): Int =
        when (error) {
            is ImplicitAuthenticationError -> R.string.error_implicit_generic
            is ImplicitAuthenticationNeedMobileConnectionError -> R.string.error_implicit_need_mobile_connection
            is ImplicitStatusFraudError -> R.string.Special_Statuses_popup_Fraud
            else -> 0
        }
}
