/*
 * Injects CSS into a WebView by filling a raw JavaScript template with stylesheet text and running
 * the result as a javascript: URL.
 */
package com.orange.omnis.ui.extension

import android.webkit.WebView
import com.orange.omnis.domain.extension.contentAsString
import com.orange.omnis.ui.R

internal fun WebView.injectCoreCss() {
    // The base style is injected before the mode-dependent one.
    injectCss(R.raw.base_style)
    injectCss(R.raw.mode_dependent_style)
}

internal fun WebView.injectCss(rawId: Int) {
    val injectionFileStream = context.resources.openRawResource(R.raw.inject_css)
    val injectionFileContent = injectionFileStream.contentAsString() ?: ""
    val inputStream = context.resources.openRawResource(rawId)
    val css = (inputStream.contentAsString() ?: "").trim()
    // The trimmed CSS fills the template's format placeholder, and a null read falls back to an
    // empty string.
    val javascript = String.format(
        injectionFileContent,
        css
    )
    loadUrl("javascript:(function() { $javascript })()")
}
