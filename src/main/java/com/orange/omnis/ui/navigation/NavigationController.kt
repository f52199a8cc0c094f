package com.orange.omnis.ui.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.consent.ConsentShare
import com.orange.omnis.domain.extension.queryIntentActivities
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.ui.R
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig
import com.orange.omnis.ui.extension.findParameterValue
import androidx.browser.customtabs.CustomTabsIntent
import java.net.URL

class NavigationController @InternalApi constructor(
	val context: Context,
	val mobileService: OmnisMobileService,
	val consentShare: ConsentShare?
) {
	/**
	 * Launch a Custom Tabs browser with the specified [url].
	 *
	 * @param activity Optional managed [Activity] reference, providing a better
	 * integration and user experience. `null` could be passed if you have no reference.
	 * @param url A [String] representing the URL to open.
	 * @param shouldSendConsentInfoToUrl Define if the consent info has to be concatenated to the url.
	 */
	@JvmOverloads
	fun launchUrl(activity: Activity?, url: String, shouldSendConsentInfoToUrl: Boolean = true) {
		// With an Activity the tab opens in its task; without one the intent is started from the
		// application context as a new task.
		if (activity != null) {
			try {
				buildCustomTabsIntentBuilder().launchUrlWithConsent(activity, url, shouldSendConsentInfoToUrl)
			} catch (e: ActivityNotFoundException) {
				showLaunchUrlErrorToast()
			}
		} else {
			launchUrlInBrowser(url)
		}
	}

	/**
	 * Launch a Custom Tabs browser with the specified [url].
	 *
	 * @param url A [String] representing the URL to open.
	 * @param shouldSendConsentInfoToUrl Define if the consent info has to be concatenated to the url.
	 */
	@JvmOverloads
	fun launchUrlInBrowser(url: String, shouldSendConsentInfoToUrl: Boolean = true) {
		try {
			// Launched from the application context, not an Activity, so FLAG_ACTIVITY_NEW_TASK is
			// needed or startActivity throws.
			val customTabsIntent = buildCustomTabsIntentBuilder().apply {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
			}
			customTabsIntent.launchUrlWithConsent(context, url, shouldSendConsentInfoToUrl)
		} catch (e: ActivityNotFoundException) {
			showLaunchUrlErrorToast()
		}
	}

	/**
	 * Launch a WebView with the specified [url].
	 *
	 * @param activity Optional managed [Activity] reference, providing a better
	 * integration and user experience. `null` could be passed if you have no reference. If `null` is
	 * passed, it does nothing.
	 * @param url A [String] representing the URL to open.
	 * @param toolbarTitle A [String] representing the WebView Toolbar title.
	 * @param shouldSendConsentInfoToUrl Passed to the WebView config as `isLaunchedFromEnd`.
	 */
	@JvmOverloads
	fun launchUrlInWebView(
		activity: Activity?,
		url: String,
		toolbarTitle: String?,
		shouldSendConsentInfoToUrl: Boolean = true
	) {
		// A marketplace URL is never shown in the WebView: it opens the app or the marketplace,
		// and the activity is only used when no app id is found.
		extractAppIdFromUrl(url)?.let {
			launchAppOrMarketPlace(it)
		} ?: activity?.let {
			try {
				val webViewActivityConfig =
					WebViewActivityConfig(contentSource = url, toolbarTitle = toolbarTitle ?: "", isLaunchedFromEnd = shouldSendConsentInfoToUrl)
				UrlWebViewActivity.buildIntent(it, webViewActivityConfig)
					.also { intent ->
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						// Started from the application context, hence the NEW_TASK flag just
						// above.
						it.applicationContext.startActivity(intent)
					}
			} catch (e: ActivityNotFoundException) {
				showLaunchUrlErrorToast()
			}
		}
	}

	/**
	 * Build the Custom Tabs intent with the default settings.
	 */
	private fun buildCustomTabsIntentBuilder() =
		CustomTabsIntent.Builder()
			.setShowTitle(false)
			.setUrlBarHidingEnabled(true)
			.build()

	/**
	 * Launch Custom Tabs intent with consent informations.
	 *
	 * @param context [Context] use for the intent.
	 * @param urlAsString String representing url for the Custom Tabs browser to launch.
	 * @param shouldSendConsentInfoToUrl Define if the consent info has to be concatenated to the url.
	 */
	private fun CustomTabsIntent.launchUrlWithConsent(
		context: Context,
		urlAsString: String,
		shouldSendConsentInfoToUrl: Boolean
	) {
		// Custom Tabs launches also divert marketplace URLs to the app or marketplace before any
		// browser opens.
		extractAppIdFromUrl(urlAsString)?.let {
			launchAppOrMarketPlace(it)
		} ?: consentShare?.takeIf { shouldSendConsentInfoToUrl }?.appendConsentQueryStringToUrl(urlAsString) {
			this.launchUrl(context, Uri.parse(it))
		} ?: this.launchUrl(context, Uri.parse(urlAsString))
	}

	/**
	 * Display a dedicated toast when error occurs while trying to launch URL
	 */
	private fun showLaunchUrlErrorToast() {
		Toast.makeText(context, context.getString(R.string.error_launch_url), Toast.LENGTH_LONG).show()
	}

	/**
	 * Extract the AppId from the given url.
	 *
	 * @return the AppId if present in the given url.
	 * **null** if the Host of the given url don't match with the MarketPlace url host.
	 */
	fun extractAppIdFromUrl(urlAsString: String): String? {
		val url = URL(mobileService.marketPlaceUrl)
		val urlAsString = runCatching {
			URL(urlAsString)
		}.getOrNull()

		// A malformed input URL parses to null and yields null here, but a malformed
		// marketPlaceUrl throws from the line above instead.
		return if (urlAsString?.host == url.host && urlAsString != null) {
			urlAsString.findParameterValue(mobileService.marketPlaceUrlAppIdQueryParameter)
		} else {
			null
		}
	}

	/**
	 * Check if the given appPackageName exists in the device.
	 *
	 * - If exists, launch it
	 * - Else, open the MarketPlace with appId
	 */
	fun launchAppOrMarketPlace(appPackageName: String) {
		context.packageManager.getLaunchIntentForPackage(appPackageName)?.let {
			// Replaces every flag on the launch intent with NEW_TASK alone, since the start comes
			// from a plain Context.
			it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			context.startActivity(it)
		} ?: run {
			launchMarketPlace(appPackageName)
		}
	}

	/**
	 * Check if the MarketPlace is present, if yes, open it in deeplink mode, else, open it in a CustomTabs
	 */
	fun launchMarketPlace(appPackageName: String) {
		// marketPlaceDeeplink is a format string whose placeholder takes the package name.
		val deeplinkUrl = String.format(mobileService.marketPlaceDeeplink, appPackageName)
		val uri = Uri.parse(deeplinkUrl)
		val intent = Intent(Intent.ACTION_VIEW, uri)

		// The flags value 0 asks for no extra match filtering.
		val activities = context.queryIntentActivities(intent, 0L)
		// Only the configured marketplace package is accepted, so another app that handles the
		// same deeplink is never chosen.
		val marketPlaceActivity = activities.firstOrNull { it.activityInfo.applicationInfo.packageName == mobileService.marketPlacePackageName }

		marketPlaceActivity?.activityInfo?.let { activityInfo ->
			val componentName = ComponentName(
				activityInfo.applicationInfo.packageName, activityInfo.name
			)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			// Setting the component pins the intent to that marketplace activity and skips the
			// chooser.
			intent.component = componentName
			context.startActivity(intent)
		} ?: run {
			// open MarketPlace in browser
			val urlToOpen = String.format(mobileService.marketPlaceUrl, appPackageName)
			try {
				buildCustomTabsIntentBuilder().apply {
					this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					this.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
				}.launchUrl(context, Uri.parse(urlToOpen))
			} catch (e: ActivityNotFoundException) {
				showLaunchUrlErrorToast()
			}
		}
	}
}
