/*
 * Shows an HTML file from the app's raw resources in the base web view screen. A caller builds an
 * intent from a WebViewActivityConfig. On start, the activity reads that config back from the
 * intent. It then derives the file URL, toolbar title and navigation icon from the config.
 */
package com.orange.omnis.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.R
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig

class HtmlFileWebViewActivity : BaseWebViewActivity() {

	override var withHorizontalPadding = true

	/**
	 * On API 33 and later this uses the class-typed lookup; below that it uses the untyped one and
	 * casts the result. A missing intent or extra yields null.
	 */
	private val config: WebViewActivityConfig?
		get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra(EXTRA_CONFIG_KEY, WebViewActivityConfig::class.java) else intent?.getParcelableExtra<Parcelable>(EXTRA_CONFIG_KEY)) as WebViewActivityConfig?

	private val fileName: String?
		get() = config?.contentSource

	override val toolbarTitle: String?
		get() = config?.toolbarTitle

	override val url: String
		get() = "file:///android_res/raw/$fileName"

	override fun getToolbarNavigationIcon(): Int? =
		if (fromMenuItem) R.drawable.ic_arrow_back else R.drawable.ic_close

	companion object {

		/** Intent extra key of the [WebViewActivityConfig] */
		private const val EXTRA_CONFIG_KEY: String = "EXTRA_CONFIG_KEY"

		/**
		 * Wraps the separate file name, title and flag into a config and delegates to the
		 * config-based overload.
		 */
		@Deprecated("")
		fun buildIntent(context: Context, fileName: String?, toolbarTitle: String?, isLaunchedFromEnd: Boolean = true) =
			buildIntent(context, WebViewActivityConfig(contentSource = fileName, toolbarTitle = toolbarTitle, isLaunchedFromEnd = isLaunchedFromEnd))

		/** Build intent */
		fun buildIntent(context: Context, config: WebViewActivityConfig) = Intent(context, HtmlFileWebViewActivity::class.java).apply {
			// isLaunchedFromEnd is also stored under the "fromMenuItem" key, alongside the full
			// config.
			putExtra("fromMenuItem", config.isLaunchedFromEnd)
			putExtra(EXTRA_CONFIG_KEY, config)
		}
	}
}
