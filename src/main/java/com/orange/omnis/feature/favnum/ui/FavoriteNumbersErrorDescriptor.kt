/*
 * Chooses the user-facing message and severity for favorite-number errors. Three error kinds get
 * feature-specific strings and are all rated technical, and any other kind is passed to the
 * default descriptor.
 */
package com.orange.omnis.feature.favnum.ui

import android.content.Context
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.ui.R as ui_R

class FavoriteNumbersErrorDescriptor : DefaultErrorDescriptor() {

    override fun getMessageResource(error: OmnisError): Int {
        return when (error) {
            is OmnisError.ResourceNotFound -> R.string.favnum_object_not_found_error
            is OmnisError.Unknown -> {
                R.string.favnumerrors_unknown_message
            }

            is FavNumWarningNoConnexion -> {
                ui_R.string.error_no_network
            }

            else -> super.getMessageResource(error)
        }
    }

    /**
     * Returns the resolved text rather than a resource id. With the backend flag on and an Unknown
     * error that carries a message, it returns everything after the `"description": "` marker. For
     * example, `{"description": "Bad"}` yields `Bad"}`. If the marker is absent, Kotlin's
     * `substringAfter` returns the whole message.
     */
    fun getMessageResource(context: Context, error: OmnisError, displayMessageFromBackend: Boolean): String {
        if (displayMessageFromBackend && error is OmnisError.Unknown && error.message.isNullOrEmpty().not()) {
            return error.message!!.substringAfter("\"description\": \"")
                ?: context.getString(getMessageResource(error))
        }
        return context.getString(getMessageResource(error))
    }

    /**
     * Not-found, unknown and no-connection errors all get the same TECHNICAL level.
     */
    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
        return if (error is OmnisError.ResourceNotFound
            || error is OmnisError.Unknown
        ) {
            ErrorDescriptor.ErrorLevel.TECHNICAL
        } else if (error is FavNumWarningNoConnexion) {
            ErrorDescriptor.ErrorLevel.TECHNICAL
        } else {
            super.getErrorLevel(error)
        }
    }
}
