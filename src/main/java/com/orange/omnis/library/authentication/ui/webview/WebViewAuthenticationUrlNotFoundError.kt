/*
 * Custom OmnisError identified by this class's fully qualified name.
 */
package com.orange.omnis.library.authentication.ui.webview

import com.orange.omnis.domain.OmnisError

class WebViewAuthenticationUrlNotFoundError :
    OmnisError.Custom(WebViewAuthenticationUrlNotFoundError::class.java.name)
