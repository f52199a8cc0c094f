/*
 * Shows a remote URL in the base web view screen, configured by a WebViewActivityConfig carried in
 * the launching intent. The toolbar title, URL, extra HTTP headers and cookies all come from that
 * config, so each is null when no config was passed. NavigationController.launchUrlInWebView
 * builds the intent through buildIntent and starts it from the application context with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.orange.omnis.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.R
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig

class UrlWebViewActivity : BaseWebViewActivity() {

	/**
	 * The config is read again on each access. API 33 and later use the class-typed lookup;
	 * earlier versions use the untyped one and cast afterwards.
	 */
	private val config: WebViewActivityConfig?
		get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra(EXTRA_CONFIG_KEY, WebViewActivityConfig::class.java) else intent?.getParcelableExtra<Parcelable>(EXTRA_CONFIG_KEY)) as WebViewActivityConfig?

	override fun getToolbarNavigationIcon(): Int? =
		if (fromMenuItem) R.drawable.ic_arrow_back else R.drawable.ic_close

	override val toolbarTitle: String?
		get() = config?.toolbarTitle

	override val url: String?
		get() = config?.contentSource

	override val additionalHttpHeaders: Map<String, String>?
		get() = config?.additionalHttpHeaders

	override val additionalCookies: List<Pair<String, String>>?
		get() = config?.additionalCookies

	companion object {

		/** Intent extra key of the [WebViewActivityConfig] */
		private const val EXTRA_CONFIG_KEY: String = "EXTRA_CONFIG_KEY"

		/**
		 * Wraps the separate url, title and flag into a config and delegates to the config-based
		 * overload.
		 */
		@Deprecated("")
		fun buildIntent(context: Context, url: String?, toolbarTitle: String?, isLaunchedFromEnd: Boolean = true) =
			buildIntent(context = context, config = WebViewActivityConfig(contentSource = url, toolbarTitle = toolbarTitle, isLaunchedFromEnd = isLaunchedFromEnd))

		fun buildIntent(context: Context, config: WebViewActivityConfig) = Intent(context, UrlWebViewActivity::class.java).apply {
			// isLaunchedFromEnd is copied into the "fromMenuItem" extra, next to the whole config
			// under EXTRA_CONFIG_KEY.
			putExtra("fromMenuItem", config.isLaunchedFromEnd)
			putExtra(EXTRA_CONFIG_KEY, config)
		}
	}
}
