/*
 * Hosts a WebView inside an inflated layout and uses this ViewAnimator to switch between loading,
 * page and error children. Construction reads two XML flags and then builds and configures the
 * WebView once, so those flags only matter at that point. Navigation runs through an internal
 * WebViewClientCompat: it hands matching deep links to NavigationController, records main-frame
 * errors between page start and finish, and picks the displayed child. Downloads go from the
 * DownloadListener to DownloadManager, with a storage permission request on older API levels. A
 * one-shot receiver then matches the completion id and reports the local file to the delegate.
 */
package com.orange.omnis.ui.component.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.ViewAnimator

import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.consent.ConsentShare
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.permissions.Permissions
import com.orange.omnis.permissions.request.ForwardScope
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.R
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewJavaScriptInterface
import com.orange.omnis.ui.databinding.WebviewComponentBinding
import com.orange.omnis.ui.extension.injectCoreCss
import com.orange.omnis.ui.extension.injectCss
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.isDarkModeEnabled
import com.orange.omnis.ui.extension.registerExportedReceiver
import com.orange.omnis.ui.navigation.NavigationController

import timber.log.Timber

import org.kodein.di.KodeinAware
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@SuppressLint("SetJavaScriptEnabled")
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewAnimator(context, attrs), KodeinAware {

    /**
     * Every injected property below resolves through this Kodein instance taken from the view's
     * context.
     */
    override val kodein = context.kodein

    /**
     * Optional binding: when none is bound, no consent script is ever evaluated on page start.
     */
    private val consentShare: ConsentShare? by instanceOrNull()

    private val networkManager: NetworkManager by instance()

    private val navigationController: NavigationController by instance()

    private val omnisConfiguration: OmnisConfiguration by instance()

    private lateinit var webView: WebView

    /**
     * Set in init from the clearData attribute, false without attributes; read only once while the
     * WebView is built, so changing it later has no effect on the current page.
     */
    var startWithCleanWorkspace: Boolean
    /**
     * Entries are matched by substring, so an entry such as "tel:" sends any URL containing it to
     * the external launcher.
     */
    private val externalAppsDeepLinks: List<String> = omnisConfiguration.deepLinkConfiguration.externalAppsDeepLinks
    /**
     * When false, main-frame load errors are ignored and a finished page shows the error child
     * only while offline.
     */
    private val showWebViewErrors: Boolean = omnisConfiguration.webViewConfiguration.showWebViewErrors
    /**
     * Applied on every loadUrl call as cookies for that URL, so it must be set before loadUrl to
     * take effect.
     */
    var additionalCookies: List<Pair<String, String>>? = null
    /**
     * Like startWithCleanWorkspace, read only during construction, and only together with the
     * system dark mode.
     */
    var isDarkModeSupported: Boolean

    var webViewDelegate: CustomWebViewDelegate? = null

    /**
     * Holds the id of the most recent enqueued download only; completion broadcasts for any other
     * id are ignored. Stays null if the download service is unavailable.
     */
    private var lastDownloadedFileId: Long? = null

    /**
     * Every bound interface is exposed to page JavaScript under its own name when the WebView is
     * configured.
     */
    private val customWebViewJavaScriptInterfaces: List<CustomWebViewJavaScriptInterface> by allInstances()

    /**
     * Inflates the layout attached to this view on first access, which happens while the WebView
     * is built in init.
     */
    private val binding by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
            inflateViewBinding(WebviewComponentBinding::class.java, it as LayoutInflater, this, true)
        }
    }

    private val webViewClientInternal = object : WebViewClientCompat() {

        // Null means no main-frame error since the last page start; any non-null value, including
        // -1, makes the finished page show the error child.
        private var httpErrorCode: Int? = null

        // Returning true stops the WebView from loading the URL. External deep links are launched
        // instead, which requires the view's context to be a BaseActivity.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return if (externalAppsDeepLinks.any { url.contains(it) }) {
                navigationController.launchUrl(context as BaseActivity, url, false)
                true
            } else {
                // Without a delegate this returns false, so the WebView loads the URL itself.
                webViewDelegate?.shouldOverrideUrlLoading(view, request) ?: false
            }
        }

        override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
            // Cleared first so an error from the previous page cannot mark this page as failed.
            httpErrorCode = null
            webViewDelegate?.onPageStarted(webView, url, favicon)
            pageLoadingStateListener?.invoke(PageLoadingState.STARTED)

            // The consent script arrives through a callback and is evaluated only if it is
            // non-null; its result is discarded.
            consentShare?.getConsentJavaScriptCode { consentJavaScriptCode ->
                consentJavaScriptCode?.let {
                    webView.evaluateJavascript(it) {}
                }
            }
        }

        override fun onPageFinished(webView: WebView, url: String) {
            // Set on every finish, even a successful one, so the text already matches connectivity
            // if the error child is shown.
            binding.lWebviewErrorLayout.errorMessage = (
                if (networkManager.isOnline()) {
                    context.getString(R.string.customwebview_generic_error)
                } else {
                    context.getString(R.string.error_no_network)
                }
            )
            // Online with no recorded error shows SUCCESS; being offline or having any recorded
            // code shows ERROR. LOADING is never chosen here.
            displayedChild = if (networkManager.isOnline() && httpErrorCode == null) {
                ChildIndex.SUCCESS.ordinal
            } else {
                ChildIndex.ERROR.ordinal
            }
            pageLoadingStateListener?.invoke(PageLoadingState.FINISHED)

            webViewDelegate?.onPageFinished(webView, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures count; errors of images, scripts and other subresources
            // leave the page state alone.
            if (showWebViewErrors && request.isForMainFrame) {
                // Where the error code cannot be read, -1 still marks the load as failed.
                httpErrorCode = if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
                    error.errorCode
                } else {
                    -1
                }
            }
            webViewDelegate?.onReceivedError(webView, request, error)
        }
    }

    /**
     * Listener to interception when a file is downloaded.
     */
    private val onDownloadCompleteReceiver = object : BroadcastReceiver() {
        // The receiver unregisters itself after any broadcast it gets, so downloadFile registers
        // it again for each download.
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                intent.extras?.let { extras ->
                    val fileId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
                    // Equality on the nullable id is true only when an id was stored and matches
                    // this broadcast.
                    if (lastDownloadedFileId?.equals(fileId) == true) {
                        onDownloadCompleted(fileId)
                    }
                }
            }
            context?.unregisterReceiver(this)
        }
    }

    /**
     * Invalid URLs are only logged. On API 28 and below, writing to the public Downloads folder
     * requires WRITE_EXTERNAL_STORAGE, so it is requested first. A denial means nothing is
     * downloaded, and a permanent denial offers a dialog pointing to settings.
     */
    private val downloadListener = DownloadListener { uri, userAgent, contentDisposition, mimeType, _ ->
        if(!isValidUrl(uri)) {
            Timber.d("Download listener not valid URL: $uri")

        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            Permissions.init(context as BaseActivity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        message = context.getString(R.string.customwebview_permissions_allow_in_settings_manually),
                        positiveButtonText = context.getString(R.string.customwebview_permissions_button_ok),
                        negativeButtonText = context.getString(R.string.cancel)
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        downloadFile(uri, userAgent, contentDisposition, mimeType)
                    }
                }
        } else {
            downloadFile(uri, userAgent, contentDisposition, mimeType)
        }
    }

    init {
        if (attrs != null) {
            // The TypedArray is recycled once both booleans are read.
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomWebView, 0, 0
            )
            startWithCleanWorkspace = ta.getBoolean(R.styleable.CustomWebView_clearData, false)
            isDarkModeSupported = ta.getBoolean(R.styleable.CustomWebView_isDarkModeSupported, false)
            ta.recycle()
        } else {
            startWithCleanWorkspace = false
            isDarkModeSupported = false
        }
        // Must run after both flags are assigned, because the WebView setup reads them.
        inflateWebViewInternal()
    }

    /**
     * CookieManager is process-wide, so this removes cookies for every WebView in the app; flush
     * persists the removal.
     */
    private fun clearCookies() {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }

    /**
     * JvmOverloads gives Java callers a one-argument form; null headers become an empty map.
     */
    @JvmOverloads
    fun loadUrl(url: String, extraHeaders: Map<String, String>? = null) {
        setAdditionalCookies(url)
        webView.loadUrl(url, extraHeaders ?: emptyMap())
    }

    /**
     * Each pair becomes one cookie string, for example Pair("lang", "fr") gives "lang=fr", set for
     * the loaded URL.
     */
    private fun setAdditionalCookies(url: String) {
        CookieManager.getInstance().apply {
            additionalCookies?.forEach {
                setCookie(url, "${it.first}=${it.second}")
            }
        }
    }

    /**
     * Creates the WebView, adds it full size to the container, applies settings, attaches the
     * client and download listener, and configures dark mode.
     */
    @SuppressLint("JavascriptInterface")
    private fun inflateWebViewInternal() {
        webView = WebView(context)
        webView.apply {
            binding.lWebviewContainer.addView(
                this,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // Cache, history, cookies, SSL choices and web storage are wiped; cookies and web
            // storage are shared by all WebViews in the app.
            if (startWithCleanWorkspace) {
                clearCache(true)
                clearHistory()
                clearCookies()
                clearSslPreferences()
                WebStorage.getInstance().deleteAllData()
            }
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // Interfaces are added before any page loads, so scripts on the first page can
                // already reach them.
                customWebViewJavaScriptInterfaces.forEach {
                    addJavascriptInterface(it, it.name)
                }
                setGeolocationEnabled(true)
                databaseEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // The safe browsing setter exists only from API 27.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    safeBrowsingEnabled = true
                }
            }
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                // Third-party cookie acceptance is set per WebView, so it names this instance.
                setAcceptThirdPartyCookies(webView, true)
            }
            overScrollMode = WebView.OVER_SCROLL_NEVER
            isVerticalScrollBarEnabled = false
            webViewClient = webViewClientInternal
            webChromeClient = object : WebChromeClient() {}
            setDownloadListener(downloadListener)
            // On API 33 and above only algorithmic darkening is tried; FORCE_DARK is used on
            // earlier versions only, even when darkening is unsupported.
            if (isDarkModeSupported && context.isDarkModeEnabled) {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING))
                            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
                    }

                    WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK) -> {
                        WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                    }
                }
            }
        }
    }

    /**
     * Receives STARTED and FINISHED from the internal client on each page load.
     */
    var pageLoadingStateListener: ((PageLoadingState) -> Unit)? = null

    fun loadHTML(html: String) {
        // Loads the markup without a base URL, so relative links and resources do not resolve.
        webView.loadData(html, "text/html", Charsets.UTF_8.name())
    }

    fun loadHTMLWithBaseURL(html: String, baseURL: String) {
        // Relative URLs in the markup resolve against baseURL; no history URL is passed.
        webView.loadDataWithBaseURL(baseURL, html, "text/html", Charsets.UTF_8.name(), null)
    }

    fun injectCss(fileResID: Int) {
        webView.injectCss(fileResID)
    }

    fun injectCoreCss() {
        webView.injectCoreCss()
    }

    fun reload() {
        webView.reload()
    }

    /**
     * Returns whether navigation happened, so a false result tells the caller the history is
     * exhausted.
     */
    fun goBack(): Boolean {
        val canGoBack = webView.canGoBack()
        if (canGoBack) {
            webView.goBack()
        }
        return canGoBack
    }

    fun goForward(): Boolean {
        val canGoForward = webView.canGoForward()
        if (canGoForward) {
            webView.goForward()
        }
        return canGoForward
    }

    /**
     * Negative steps go back and positive steps go forward; for example -2 moves back two entries
     * only if that many exist, otherwise nothing happens and false is returned.
     */
    fun goBackOrForward(steps: Int): Boolean {
        val canGoBackOrForward = webView.canGoBackOrForward(steps)
        if (canGoBackOrForward) {
            webView.goBackOrForward(steps)
        }
        return canGoBackOrForward
    }

    /**
     * Compares the shown child index with the ERROR ordinal.
     */
    fun isErrorVisible() = displayedChild == ChildIndex.ERROR.ordinal

    private fun downloadFile(uri: String, userAgent: String, contentDisposition: String, mimeType: String) {
        //Guessing file name using contentDisposition and mimeType
        val fileName: String = URLUtil.guessFileName(uri, contentDisposition, mimeType)
        // The request carries the WebView's cookies and user agent so the server sees the same
        // session. The file is saved into the public Downloads folder under the guessed name, and
        // a notification is shown during and after the download.
        val request = DownloadManager.Request(Uri.parse(uri))
        request.apply {
            setMimeType(mimeType)
            val cookies = CookieManager.getInstance().getCookie(uri)
            addRequestHeader("cookie", cookies)
            addRequestHeader("User-Agent", userAgent)
            setTitle(fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }

        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        // Registered before enqueue so a quick completion broadcast is not missed.
        context.registerExportedReceiver(onDownloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // If the download service is missing, nothing is enqueued and the stored id becomes null,
        // so no completion is ever reported.
        lastDownloadedFileId = manager?.enqueue(request)
        Toast.makeText(context, fileName, Toast.LENGTH_LONG).show()
    }

    private fun isValidUrl(url: String): Boolean {
        // Both the platform check and the web URL pattern must accept the string.
        return (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches())
    }

    /**
     * Looks up the row for this download id and reports the local file and media type to the
     * delegate only when the status is successful.
     */
    private fun onDownloadCompleted(fileId: Long) {
        val query = DownloadManager.Query().also {
            it.setFilterById(fileId)
        }
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).let { downloadManager ->
            downloadManager.query(query).apply {
                if (moveToFirst()) {
                    val columnIndex = getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val localUriIndex = getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    val mediaTypeIndex = getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                    // getColumnIndex returns -1 for an absent column, so any missing column skips
                    // the report.
                    if (columnIndex >= 0 && localUriIndex >= 0 && mediaTypeIndex >= 0) {
                        val status = getInt(columnIndex)
                        val localUri = getString(localUriIndex)
                        val mediaType = getString(mediaTypeIndex)
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            webViewDelegate?.onFileDownloaded(Uri.parse(localUri), mediaType)
                        }
                    }
                }
                // The cursor is closed whether or not a row was found.
                close()
            }
        }
    }

    /**
     * Positions of the children shown by the animator: loading, page and error views.
     */
    enum class ChildIndex {
        /**
         * The ordinals 0, 1 and 2 are used directly as displayedChild values, so this order must
         * match the layout's child order.
         */
        LOADING, SUCCESS, ERROR
    }

    /**
     * Values passed to pageLoadingStateListener when a page starts and when it finishes.
     */
    enum class PageLoadingState {
        STARTED, FINISHED
    }
}
