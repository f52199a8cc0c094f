/*
 * Lets JavaScript in a page copy text to the system clipboard by calling the exposed
 * writeToClipboard method.
 */
package com.orange.omnis.ui.component.webview.delegate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface

class ClipboardOperationsJavaScriptInterface(
    private val context: Context,
) : CustomWebViewJavaScriptInterface {
    override val name: String = "NativeAndroid"

    @JavascriptInterface
    fun writeToClipboard(text: String?) {
        // Does nothing when the clipboard service is missing or is not a ClipboardManager.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return
        val clip = ClipData.newPlainText(context.packageName, text)
        clipboard.setPrimaryClip(clip)
    }
}
