/*
 * Each method builds the intent for one screen and hands it to the activity's
 * launchActivityFromEnd. Screens with their own buildIntent use it; the others get a plain intent
 * from screenIntent that carries the flag under the shared key. Only showLegalInfo reads state:
 * the preferred language and the optional about-files configuration decide which page opens.
 */
package com.orange.omnis.main.ui

import android.content.Intent
import com.orange.omnis.config.AboutFilesConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.main.ui.messages.pushnotifications.PushNotificationsActivity
import com.orange.omnis.main.ui.settings.about.AboutActivity
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesActivity
import com.orange.omnis.main.ui.support.SupportActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig
import com.orange.omnis.ui.navigation.HtmlFileWebViewActivity
import com.orange.omnis.ui.navigation.UrlWebViewActivity
import java.util.Locale

/**
 * Opens the core screens (settings pages, support, messages) from menus, search results and deep
 * links. The Boolean of each call is the screen's "fromMenuItem" flag: true shows a back arrow,
 * false a close icon.
 */
class CoreNavigationController(
    private val aboutFilesConfiguration: AboutFilesConfiguration?,
    private val userService: UserService
) {

    fun showAbout(activity: BaseActivity, fromMenuItem: Boolean) =
        activity.launchActivityFromEnd(AboutActivity.buildIntent(activity, fromMenuItem))

    fun showThirdPartyLibraries(activity: BaseActivity, fromMenuItem: Boolean) =
        activity.launchActivityFromEnd(ThirdPartyLibrariesActivity.buildIntent(activity, fromMenuItem))

    fun showSupport(activity: BaseActivity, trackEntry: Boolean) =
        activity.launchActivityFromEnd(SupportActivity.buildIntent(activity, trackEntry))

    fun showNotificationsCenter(activity: BaseActivity, fromMenuItem: Boolean) =
        activity.launchActivityFromEnd(PushNotificationsActivity.buildIntent(activity, fromMenuItem))

    fun showMessages(activity: BaseActivity, trackEntry: Boolean) =
        activity.launchActivityFromEnd(screenIntent(activity, MessagesActivity::class.java, trackEntry))

    fun showLanguage(activity: BaseActivity, fromMenuItem: Boolean) =
        activity.launchActivityFromEnd(screenIntent(activity, LanguageChangeActivity::class.java, fromMenuItem))

    /**
     * The legal information of the preferred language: the bundled file when there is one, else the
     * web page; nothing opens when neither is configured.
     */
    fun showLegalInfo(activity: BaseActivity) {
        // Falls back to the device locale while no language preference is known.
        val locale = userService.preferredLanguage.value ?: Locale.getDefault()
        // The same title serves the bundled file and the web page.
        val title = activity.getString(R.string.about_menu_legal_info)
        // For example, a configuration with a bundled file for the locale opens it in the HTML
        // file viewer and never consults the web page; with no configuration both steps yield
        // null.
        val intent = aboutFilesConfiguration?.getLegalInfoFile(locale)?.let { HtmlFileWebViewActivity.buildIntent(activity, WebViewActivityConfig(it, title)) }
            ?: aboutFilesConfiguration?.getLegalInfoWebPage(locale)?.let { UrlWebViewActivity.buildIntent(activity, WebViewActivityConfig(it, title)) }
        activity.launchActivityFromEnd(intent)
    }

    /**
     * Builds a plain intent for the given screen class, with the flag under BaseActivity's
     * from-menu-item key.
     */
    private fun screenIntent(activity: BaseActivity, screen: Class<*>, fromMenuItem: Boolean) =
        Intent(activity, screen).putExtra(BaseActivity.EXTRA_FROM_MENU_ITEM_KEY, fromMenuItem)
}
