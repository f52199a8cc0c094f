package com.orange.omnis.config

/**
 * Define the WebView behaviour used by the SDK
 *
 * @property showWebViewErrors define if WebView errors are displayed to the user or not. Default is `true`.
 */
data class WebViewConfiguration(
    val showWebViewErrors: Boolean = true
)
