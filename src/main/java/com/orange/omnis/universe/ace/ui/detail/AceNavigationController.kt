/*
 * Routes ACE catalog, item and link actions to catalog pages, external apps, a web view, the
 * browser, the SMS composer or the dialer. It logs an analytics event for each link it opens.
 * Catalog views go to the catalog page activity, unless the catalog holds exactly one web link,
 * which is launched straight away. openAceLink dispatches on the link type. Web links then pick
 * one of three routes: an app or store launch, an in-app web view when the configuration asks for
 * one for that catalog, or the navigation controller's URL launch. Calls need the call-phone
 * permission; without it, the permission is requested instead of dialing.
 */
package com.orange.omnis.universe.ace.ui.detail

import androidx.core.app.ActivityCompat
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.config.AceWebLinkJourneyType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.domain.AceLinkType
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.domain.CallLinkType
import com.orange.omnis.universe.ace.domain.DeepLinkType
import com.orange.omnis.universe.ace.domain.SmsLinkType
import com.orange.omnis.universe.ace.domain.WebLinkType
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import androidx.core.content.ContextCompat
import java.net.URLDecoder

class AceNavigationController(
    private val navigationController: NavigationController,
    private val aceConfiguration: AceConfiguration?,
    private val analyticsLogger: AnalyticsLogger?
) : AceUiContract {

    companion object {
        /**
         * Request codes passed to requestPermissions so the permission result can be told apart by
         * which permission was asked for.
         */
        internal const val SMS_PERMISSION_REQUEST_CODE = 1234
        internal const val CALL_PERMISSION_REQUEST_CODE = 1235
    }

    override fun showCatalogDetail(context: Context, catalog: AceCatalog?, articleName: String?, fromMenuItem: Boolean) {
        // A catalog made of a single web link opens that link directly
        val webLink = catalog?.items?.takeIf { links -> links.size == 1 && links[0] is AceWebLink }
            ?.let { links -> links[0] as? AceWebLink }
        // webLink is null when items is null, has other than one entry, or its one entry is not an
        // AceWebLink; for example, a catalog of two web links still opens the catalog page.
        if (webLink != null) {
            // Passes true for shallShowHeader, unlike the false default used when openAceLink
            // reaches launchWebLink.
            launchWebLink(context, catalog, articleName, webLink.link, true)
        } else {
            context.startActivity(AceCatalogPageActivity.buildIntent(context, catalog, null, articleName, fromMenuItem))
        }
    }

    override fun showCatalogItemDetail(context: Context, catalog: AceCatalog?, item: AceCatalogItem?, fromMenuItem: Boolean) {
        context.startActivity(AceCatalogPageActivity.buildIntent(context, catalog, item, fromMenuItem = fromMenuItem))
    }

    /**
     * When the permission is granted, action runs at once. Otherwise the permission is only
     * requested and action is not run, so the user has to trigger it again after granting. In that
     * case context must be a FragmentActivity, or the cast throws.
     */
    private fun executeIfPermission(context: Context, permission: String, requestCode: Int, action: () -> Unit) {
        when (ContextCompat.checkSelfPermission(context, permission)) {
            PackageManager.PERMISSION_GRANTED -> action()
            else -> ActivityCompat.requestPermissions(context as FragmentActivity, arrayOf(permission), requestCode)
        }
    }

    /**
     * An Activity context lets the navigation controller launch the URL from that activity; any
     * other context falls back to launchUrlInBrowser. Analytics is sent after either launch.
     */
    private fun launchUrl(context: Context, catalog: AceCatalog?, articleName: String?, url: String) {
        (context as? Activity)?.run {
            navigationController.launchUrl(this, url)
        } ?: navigationController.launchUrlInBrowser(url)
        sendAceLinkAnalyticsEvent(catalog, articleName, url)
    }

    fun sendAceLinkAnalyticsEvent(catalog: AceCatalog?, articleName: String?, url: String) {
        analyticsLogger?.run {
            // Null catalog or article names are logged as empty strings.
            val safeCatalogName = catalog?.name ?: ""
            val safeArticleName = articleName ?: ""
            // URL-decodes the logged link, so %20 and + both become spaces; a malformed % escape
            // makes decode throw IllegalArgumentException.
            val decodedLink = URLDecoder.decode(url, "UTF-8")
            logEvent(com.orange.omnis.library.analytics.ace.AceLink(safeCatalogName, safeArticleName, decodedLink))
        }
    }

    fun launchWebLink(context: Context, catalog: AceCatalog?, articleName: String?, link: AceLink?, shallShowHeader: Boolean = false) {
        // Does nothing when link is null, its type is not a WebLinkType, or its url is null.
        link?.type?.run { this as? WebLinkType }?.url?.let { url ->
            val catalogName = catalog?.name
            // URLs pointing to an app open that app or its store page
            val appId = navigationController.extractAppIdFromUrl(url)
            // Order matters: an app URL wins even for a catalog configured for the web view. The
            // web view branch needs both a catalog name and a configuration that returns WEBVIEW
            // for it.
            when {
                appId != null -> {
                    navigationController.launchAppOrMarketPlace(appId)
                    sendAceLinkAnalyticsEvent(catalog, articleName, url)
                }
                catalogName != null &&
                    aceConfiguration?.getWebLinkJourneyType(catalogName) == AceWebLinkJourneyType.WEBVIEW -> {
                    // The web view activity receives the whole link, not just its url.
                    context.startActivity(AceCatalogItemWebViewActivity.buildIntent(context, link, articleName, shallShowHeader))
                    sendAceLinkAnalyticsEvent(catalog, articleName, url)
                }
                else -> launchUrl(context, catalog, articleName, url)
            }
        }
    }

    /**
     * The lint check for ACTION_CALL is suppressed because executeIfPermission checks CALL_PHONE
     * at run time before the call intent is started.
     */
    @SuppressLint("MissingPermission")
    fun openAceLink(context: Context, catalog: AceCatalog?, articleName: String?, aceLink: AceLink) {
        when (val type: AceLinkType = aceLink.type) {
            is WebLinkType -> {
                launchWebLink(context, catalog, articleName, aceLink)
            }
            is DeepLinkType ->{
                // Deep links skip the app-id and web view checks and go straight to launchUrl.
                launchUrl(context, catalog, articleName, type.url)
            }
            is SmsLinkType -> {
                "smsto:${type.number}".also { data ->
                    Intent(Intent.ACTION_SENDTO).apply {
                        // The number is inserted unencoded, so number 123 gives smsto:123; the
                        // sms_body extra prefills the message text.
                        this.data = Uri.parse(data)
                        putExtra("sms_body", type.message)
                    }.run {
                        context.startActivity(this)
                    }
                    sendAceLinkAnalyticsEvent(catalog, articleName, data)
                }
            }
            is CallLinkType ->
                executeIfPermission(context, Manifest.permission.CALL_PHONE, CALL_PERMISSION_REQUEST_CODE) {
                    "tel:${Uri.encode(type.number)}".also { data ->
                        with(Intent(Intent.ACTION_CALL)) {
                            // Uri.encode escapes the number, so +33 1 becomes tel:%2B33%201; the
                            // analytics event decodes it back to +33 1.
                            this.data = Uri.parse(data)
                            context.startActivity(this)
                        }
                        sendAceLinkAnalyticsEvent(catalog, articleName, data)
                    }
                }
        }
    }

}
