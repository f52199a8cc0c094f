/*
 * Callbacks that a web view host implements to hear about navigation, page loads, load errors and
 * finished file downloads.
 */
package com.orange.omnis.ui.component.webview.delegate

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.webkit.WebResourceErrorCompat

interface CustomWebViewDelegate {
    /**
     * Returning false by default lets the WebView load the requested URL itself.
     */
    fun shouldOverrideUrlLoading(
        webView: WebView,
        request: WebResourceRequest,
    ): Boolean = false

    fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceErrorCompat)

    fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?)

    fun onPageFinished(webView: WebView, url: String)

    fun onFileDownloaded(uri: Uri, fileName: String)
}
