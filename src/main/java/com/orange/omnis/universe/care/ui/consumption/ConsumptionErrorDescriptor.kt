/*
 * Maps a domain error to a consumption-specific message string and an error level, replacing both
 * choices of the parent descriptor.
 */
package com.orange.omnis.universe.care.ui.consumption

import androidx.annotation.StringRes
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.universe.care.ui.R

open class ConsumptionErrorDescriptor : DefaultErrorDescriptor() {

    /**
     * ResourceNotFound alone gets its own message; every other error falls back to the generic
     * loading message.
     */
    @StringRes
    override fun getMessageResource(error: OmnisError): Int = when (error) {
        is OmnisError.ResourceNotFound -> R.string.consumption_balances_object_no_found_error
        else -> R.string.consumption_plan_detail_loading_error
    }

    /**
     * Only these two error types count as FUNCTIONAL; every other error is TECHNICAL.
     */
    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel =
        if(error is OmnisError.UnauthorizedUser ||  error is OmnisError.ResourceNotFound)
            ErrorDescriptor.ErrorLevel.FUNCTIONAL
        else
            ErrorDescriptor.ErrorLevel.TECHNICAL
}
