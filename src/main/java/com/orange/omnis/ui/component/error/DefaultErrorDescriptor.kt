/*
 * Supplies fallback descriptions for any OmnisError. It claims every error, picks a level and a
 * message string resource for a few error types, and never returns an info resource. Because the
 * class is open, a subclass can override one mapping and keep the rest.
 */
package com.orange.omnis.ui.component.error

import androidx.annotation.StringRes
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.R

open class DefaultErrorDescriptor : ErrorDescriptor {

    override fun canDescribeError(error: OmnisError): Boolean = true

    /**
     * NetworkUnavailable and Unknown both count as TECHNICAL. Any error type not listed falls to
     * GENERIC.
     */
    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel = when (error) {
        is OmnisError.NetworkUnavailable,
        is OmnisError.Unknown -> ErrorDescriptor.ErrorLevel.TECHNICAL
        is OmnisError.ServiceNotImplemented -> ErrorDescriptor.ErrorLevel.FUNCTIONAL
        else -> ErrorDescriptor.ErrorLevel.GENERIC
    }

    @StringRes
    override fun getInfoResource(error: OmnisError): Int? = null

    @StringRes
    override fun getMessageResource(error: OmnisError): Int = when (error) {
        is OmnisError.NetworkUnavailable -> R.string.error_no_network
        is OmnisError.ServiceNotImplemented -> R.string.error_not_yet_implemented
        is OmnisError.UnauthorizedUser -> R.string.error_unauthorized_user
        is OmnisError.UserWithTooManyLinesB2C -> R.string.error_auth_too_many_lines
        is OmnisError.UserWithTooManyLinesB2B -> R.string.error_auth_too_many_lines_b2b
        else -> R.string.error_internal
    }
}
