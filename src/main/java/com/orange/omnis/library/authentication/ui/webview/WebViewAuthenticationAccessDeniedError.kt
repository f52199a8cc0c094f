/*
 * Custom error whose identifier is its own fully qualified class name.
 */
package com.orange.omnis.library.authentication.ui.webview

import com.orange.omnis.domain.OmnisError

class WebViewAuthenticationAccessDeniedError : OmnisError.Custom(
    WebViewAuthenticationAccessDeniedError::class.java.name
)
