package com.orange.omnis.universe.ace.ui.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.domain.DeepLinkType
import com.orange.omnis.universe.ace.domain.WebLinkType
import com.orange.omnis.universe.ace.ui.R
import androidx.webkit.WebResourceErrorCompat

class AceCatalogItemWebViewActivity : BaseWebViewActivity() {

    private val aceLink get() = BundleCompat.getParcelable(intent?.extras, EXTRA_ACE_LINK, AceLink::class.java)
    private val displayedName get() = intent?.extras?.getString(EXTRA_ACE_CATALOG_ITEM_DISPLAYED_NAME)

    /**
     * Both link types supply a URL; a missing link or any other link type yields null.
     */
    override val url get() = when (val type = aceLink?.type) {
        is WebLinkType -> type.url
        is DeepLinkType -> type.url
        else -> null
    }

    override val toolbarTitle: String get() = displayedName.orEmpty()

    override fun getToolbarNavigationIcon(): Int? = R.drawable.ic_close

    override val webViewDelegate: CustomWebViewDelegate = object : CustomWebViewDelegate {
        override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) = Unit

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) = Unit

        override fun onPageFinished(webView: WebView, url: String) = Unit

        // Always returns true, so the web view never loads the request itself, and ordinary URLs
        // are loaded explicitly through loadUrl instead.
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // load local url or deep link externally
            if (url.contains("intent://")) {
                try {
                    val intent = Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME)
                    // Adding the browsable category and clearing the component and selector
                    // restricts the parsed intent to activities that accept browsable links,
                    // rather than an explicitly named target.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    startActivity(intent)
                } catch (e: Exception) {
                    // links that cannot be opened are ignored
                }
            } else {
                webView.loadUrl(request.url.toString())
            }
            return true
        }

        override fun onFileDownloaded(fileUri: Uri, mimeType: String) = Unit
    }

    /**
     * Back first steps through the web history; only when goBack returns false does it fall back
     * to the normal back dispatch.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (!binding.customwebview.goBack()) {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val EXTRA_ACE_LINK = "aceLink"
        private const val EXTRA_ACE_CATALOG_ITEM_DISPLAYED_NAME = "aceCatalogItemDisplayedName"
        /**
         * aceCatalogItemDisplayedName defaults to null, which leaves the toolbar title empty.
         */
        fun buildIntent(context: Context, aceLink: AceLink?, aceCatalogItemDisplayedName: String? = null, fromMenuItem: Boolean) =
            Intent(context, AceCatalogItemWebViewActivity::class.java).apply {
                putExtra(EXTRA_ACE_LINK, aceLink)
                putExtra("fromMenuItem", fromMenuItem)
                putExtra(EXTRA_ACE_CATALOG_ITEM_DISPLAYED_NAME, aceCatalogItemDisplayedName)
            }
    }
}
