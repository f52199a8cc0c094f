package com.orange.omnis.config

/**
 * should the web article be opened in a webview or in an external browser.
 */
enum class AceWebLinkJourneyType {
    /**
     * BROWSER is the fallback for unmapped catalog keys.
     */
    WEBVIEW, BROWSER
}
