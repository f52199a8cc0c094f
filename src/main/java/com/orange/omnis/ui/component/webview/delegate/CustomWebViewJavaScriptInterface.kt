/*
 * Common type for JavaScript bridge objects, each carrying a name string.
 */
package com.orange.omnis.ui.component.webview.delegate

interface CustomWebViewJavaScriptInterface {
    val name: String
}
