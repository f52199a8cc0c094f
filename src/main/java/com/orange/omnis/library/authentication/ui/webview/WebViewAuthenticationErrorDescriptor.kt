/*
 * Tells the shared error UI which errors belong to the webview authentication and how to show
 * them. `canDescribeError` accepts three error types. `getErrorLevel` marks those same types as
 * TECHNICAL, `getMessageResource` maps each to a string, and no info text is ever given.
 */
package com.orange.omnis.library.authentication.ui.webview

import androidx.annotation.StringRes
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor.ErrorLevel

/**
 * Describes the errors of the webview-based authentication.
 */
class WebViewAuthenticationErrorDescriptor : ErrorDescriptor {

    override fun canDescribeError(error: OmnisError): Boolean {
        return error is WebViewAuthenticationError ||
                error is WebViewAuthenticationAccessDeniedError ||
                error is WebViewAuthenticationUrlNotFoundError
    }

    /**
     * Anything outside the three handled types falls back to GENERIC.
     */
    override fun getErrorLevel(error: OmnisError): ErrorLevel {
        return if (error is WebViewAuthenticationError ||
            error is WebViewAuthenticationAccessDeniedError ||
            error is WebViewAuthenticationUrlNotFoundError
        ) {
            ErrorLevel.TECHNICAL
        } else {
            ErrorLevel.GENERIC
        }
    }

    /**
     * Access-denied errors get the URL error text, and the other two share the generic one.
     * Unknown errors get 0, which is not a valid resource id.
     */
    override fun getMessageResource(error: OmnisError): Int {
        return when {
            error is WebViewAuthenticationError ||
                    error is WebViewAuthenticationUrlNotFoundError
            -> R.string.authentication_webview_generic_error
            error is WebViewAuthenticationAccessDeniedError
            -> R.string.authentication_webview_url_error
            else
            -> 0
        }
    }

    /**
     * Null means no extra info text is shown for any error.
     */
    @StringRes
    override fun getInfoResource(error: OmnisError): Int? {
        return null
    }
}
