package com.orange.omnis.library.authentication.ui.webview

import com.orange.omnis.domain.OmnisError

/**
 * Represents an authentication with WebView error.
 */
class WebViewAuthenticationError :
    OmnisError.Custom(WebViewAuthenticationError::class.java.name)
