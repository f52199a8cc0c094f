package com.orange.omnis.config

/**
 * Webview option.
 *
 * @property url URL to display in the webview.
 */
data class WebViewJourneyType(val url: String) : OptionJourneyType()
