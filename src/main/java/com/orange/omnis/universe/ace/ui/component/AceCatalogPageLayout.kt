package com.orange.omnis.universe.ace.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.injectCoreCss
import com.orange.omnis.ui.extension.isRtlEnabled
import com.orange.omnis.universe.ace.domain.AceApplication
import com.orange.omnis.universe.ace.domain.AceArticle
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceCategory
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.domain.WebLinkType
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogPageLayoutBinding
import com.orange.omnis.universe.ace.ui.detail.AceNavigationController
import org.kodein.di.KodeinAware
import org.kodein.di.Kodein
import java.io.UnsupportedEncodingException
import org.kodein.di.android.closestKodein
import timber.log.Timber

/**
 * A custom page view for ace catalog item detail screen.
 *
 * Displays a scrollable list of any [AceCatalogItem].
 */
class AceCatalogPageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs), AceCatalogItemAdapter.Listener, AceCatalogItemLinkAdapter.Listener, KodeinAware {

    companion object {
        private const val RTL_HTML_BODY_TAGS = "<html><body dir=\"rtl\" lang=\"ar\">"
        private const val DEFAULT_HTML_BODY_TAGS = "<html><body>"
        private const val CLOSE_HTML_BODY_TAGS = "</body></html>"
    }

    /**
     * The injector is resolved lazily from this view when the property is first read.
     */
    override val kodein: Kodein by closestKodein(context)

    /** The view binding for the ace catalog page layout. */
    private val binding: AceCatalogPageLayoutBinding by lazy {
        // The lazy binding is first read in init, so the layout is inflated and attached to this
        // view during construction.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(AceCatalogPageLayoutBinding::class.java, inflater, this, true)
    }

    /** The navigation controller. */
    var aceNavigationController: AceNavigationController? = null

    /** The ace catalog passed to the navigation controller. */
    var aceCatalog: AceCatalog? = null

    /** The article name passed to the navigation controller when a link is opened. */
    var aceArticleName: String? = null

    /** The recycler view adapter to display the list of [AceCatalogItem]. */
    private val aceCatalogItemAdapter: AceCatalogItemAdapter = AceCatalogItemAdapter(this)

    /** The recycler view adapter to display the list of [AceLink]. */
    private val aceCatalogItemLinkAdapter: AceCatalogItemLinkAdapter = AceCatalogItemLinkAdapter(this)

    /** The ace catalog items to display. */
    private var catalogItems: List<AceCatalogItem> = emptyList()

    /** Index of the last link clicked to open. */
    private var lastLinkClickedPosition: Int = -1

    /**
     * The adapters are declared above this block, so they already exist when they are attached to
     * the lists here.
     */
    init {
        with(binding) {
            rvCatalogItems.adapter = aceCatalogItemAdapter
            rvCatalogItemLinks.adapter = aceCatalogItemLinkAdapter
        }
    }

    /**
     * Whether the layout displays a unique item.
     */
    fun isDisplayingUniqueItem() = catalogItems.size == 1 && catalogItems[0] !is AceCategory

    /**
     * Opens the clicked [AceCatalogItem] through the navigation controller.
     */
    override fun onAceCatalogItemClick(aceCatalogItem: AceCatalogItem) {
        if (aceCatalogItem is AceWebLink) {
            aceNavigationController?.launchWebLink(context, aceCatalog, aceCatalogItem.title, aceCatalogItem.link)
        } else {
            aceNavigationController?.showCatalogItemDetail(context, aceCatalog, aceCatalogItem, true)
        }
    }

    /**
     * Remembers the clicked position and opens the [AceLink] through the navigation controller.
     */
    override fun onAceLinkClick(link: AceLink, position: Int) {
        // The position is stored before navigating so that the retry after a permission grant can
        // replay the same link.
        lastLinkClickedPosition = position
        aceNavigationController?.openAceLink(context, aceCatalog, aceArticleName, link)
    }

    /**
     * Opens again the last clicked link, once the required permission has been granted.
     */
    fun retryButtonActionAfterPermission() {
        val aceLink = aceCatalogItemLinkAdapter.links
        val lastPosition = lastLinkClickedPosition
        // The link list may have changed since the click, so an out-of-range or unset index of -1
        // is ignored instead of replayed.
        if (lastPosition >= 0 && lastPosition < aceLink.size)
            onAceLinkClick(aceLink[lastLinkClickedPosition], lastLinkClickedPosition)
    }

    /**
     * Sets the ace catalog items to display and refresh the layout as well.
     */
    fun setAceCatalogItems(list: List<AceCatalogItem>?) {
        // A null list is treated like an empty one, which shows the multi-item list with no rows.
        catalogItems = list ?: emptyList()
        refresh()
    }

    /**
     * Encapsulates HTML content between RTL or default HTML tags.
     */
    private fun encapsulateInHtmlTags(htmlBodyContent: String): String {

        // In RTL mode the body is marked right-to-left and Arabic, so the HTML text follows the
        // device layout direction.
        val direction = (if (context.isRtlEnabled) {
            RTL_HTML_BODY_TAGS
        } else {
            DEFAULT_HTML_BODY_TAGS
        }) + htmlBodyContent + CLOSE_HTML_BODY_TAGS

        return direction
    }

    /**
     * Refreshes the layout to display the list of ace catalog items.
     */
    private fun refresh() {
        // Display a unique item
        if (isDisplayingUniqueItem()) {

            // A lone item that is not a category gets the detail layout: its description in the
            // web view and its links as buttons.
            catalogItems[0].run {
                // A null description leaves the web view with whatever it last loaded.
                description?.let {
                    refreshWebView(it)
                }

                // A web link with no link value gives an empty button list.
                aceCatalogItemLinkAdapter.links = when (this) {
                    is AceArticle -> links
                    is AceApplication -> links
                    is AceWebLink -> link?.let { listOf(it) } ?: emptyList()
                    else -> emptyList()
                }
            }
            setUniqueItemLayoutVisible()

            // Display category items
        } else {
            // Several items, an empty list or a single category are shown as a clickable list
            // instead.
            aceCatalogItemAdapter.catalogItems = catalogItems
            setItemsListVisible()
        }
    }

    /**
     * Refreshes web view which displays the HTML description of ACE items.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun refreshWebView(description: String) {
        with(binding.wvDescription) {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            // Every link clicked inside the description goes to the navigation controller and is
            // never loaded in the web view itself.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
                    val clickedUrl = request.url.toString()
                    // A link opened from the description has no name; only its URL is passed on.
                    aceNavigationController?.launchWebLink(context, aceCatalog, aceArticleName, AceLink(null, WebLinkType(clickedUrl)))
                    return true
                }

                // The shared CSS can only be injected once the page is loaded, so it is applied on
                // every finished load.
                override fun onPageFinished(webView: WebView, url: String) = injectCoreCss()
            }

            try {
                // The "#" is percent-encoded because loadData treats the content as a URL, where a
                // raw "#" would start a fragment and cut off the rest of the HTML.
                loadData(encapsulateInHtmlTags(description.replace("#", "%23")), "text/html; charset=UTF-8", null)
            } catch (e: UnsupportedEncodingException) {
                Timber.e("ACE WebView loading error: $e")
            }
        }
    }

    /**
     * Sets the multi-items list as visible and hides the output for a unique item.
     */
    private fun setItemsListVisible() {
        with(binding) {
            lUniqueItem.visibility = View.GONE
            rvCatalogItems.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the output for unique item as visible and hides the multi-items list.
     */
    private fun setUniqueItemLayoutVisible() {
        with(binding) {
            lUniqueItem.visibility = View.VISIBLE
            rvCatalogItems.visibility = View.GONE
        }
    }
}
