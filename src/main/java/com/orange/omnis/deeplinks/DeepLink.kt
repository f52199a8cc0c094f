/*
 * Turns a validated deep-link Intent into a path and an optional parameter, bound to the
 * DeepLinkActivity that received it. The companion checks URIs and copies a push-message URL from
 * the extras into the Intent data. Construction throws unless isValidUri passes, and cancel sets
 * isCancelled once, which notifies listeners and by default finishes the activity.
 */
package com.orange.omnis.deeplinks

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.ui.BaseActivity
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import org.kodein.di.direct
import org.kodein.di.generic.instance

class DeepLink(intent: Intent, val activity: DeepLinkActivity) : ContextWrapper(activity) {

    companion object {
        private const val HTTP_DEEP_LINK_PATH_PARAMETER = "path"
        private const val HTTPS_DEEP_LINK_SCHEME = "https"
        private const val HTTPS_DEEP_LINK_SCHEME_HOST = "config.myapp.example"
        private const val HTTPS_DEEP_LINK_SCHEME_PATH = "/redirect/android.html"
        private const val CUSTOM_DEEP_LINK_SCHEME = "myapp"
        private const val DEEPLINK_PARAMETER_SEPARATOR = "_"

        /**
         * Custom-scheme URIs pass with any content; https ones need the exact host and path
         * constants plus a non-blank path query parameter.
         */
        fun isValidUri(uri: Uri): Boolean =
                when (uri.scheme) {
                    CUSTOM_DEEP_LINK_SCHEME -> true
                    HTTPS_DEEP_LINK_SCHEME -> uri.host == HTTPS_DEEP_LINK_SCHEME_HOST && uri.path == HTTPS_DEEP_LINK_SCHEME_PATH &&
                            !uri.getQueryParameter(HTTP_DEEP_LINK_PATH_PARAMETER).isNullOrBlank()
                    else -> false
                }

        fun getSupportedSchemes(): List<String> = listOf(CUSTOM_DEEP_LINK_SCHEME, HTTPS_DEEP_LINK_SCHEME)

        /**
         * When a string is stored under the configured extras key, returns a copy of the intent
         * with that string parsed as its data; otherwise returns the original intent, without
         * validating the URI.
         */
        fun getDeepLinkIntent(context: Context, intent: Intent): Intent {
            val kodein = context.kodein.direct
            val config = kodein.instance<OmnisConfiguration>()
            val key = config.deepLinkConfiguration.firebaseCloudMessagingDeepLinkUrlKey
            val deepLinkUrl = intent.extras?.getString(key)

            return deepLinkUrl?.let {
                val deepLinkIntent = Intent(intent)
                deepLinkIntent.data = Uri.parse(deepLinkUrl)
                deepLinkIntent
            } ?: intent
        }

    }

    interface Listener {
        fun onCancelled()
    }

    val uri: Uri

    val path: String
    val parameter: String?

    var isCancelled by Delegates.observable(false, this::onChange)
        private set

    private val listeners = mutableListOf<Listener>()

    init {
        uri = intent.data?.takeIf { isValidUri(it) } ?: throw IllegalArgumentException()

        val path = when (uri.scheme) {
            HTTPS_DEEP_LINK_SCHEME -> uri.getQueryParameter(HTTP_DEEP_LINK_PATH_PARAMETER).orEmpty()
            else -> uri.buildUpon().clearQuery().build().schemeSpecificPart.removePrefix("//")
        }

        // Get path info
        this.path = path.substringBefore(DEEPLINK_PARAMETER_SEPARATOR)
        // Only the first separator splits: offer_123 gives path offer and parameter 123, a_b_c
        // gives a and b_c, and home gives home with a null parameter.
        this.parameter = path.takeIf { it.contains(DEEPLINK_PARAMETER_SEPARATOR) }?.substringAfter(DEEPLINK_PARAMETER_SEPARATOR)
    }

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Once cancelled, later calls neither notify listeners again nor finish the activity.
     */
    fun cancel(finish: Boolean = true) {
        if (!isCancelled) {
            isCancelled = true
            if (finish) {
                finishActivity()
            }
        }
    }

    fun finishActivity() {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun startActivityForResult(sourceActivityClass: Class<out BaseActivity>, intent: Intent, requestCode: Int, options: Bundle? = null) {
        // Start the intent from the requesting Activity so that it receives the result
        (BaseActivity.activities.firstOrNull { it::class.java == sourceActivityClass } as? BaseActivity)?.let {
            it.startActivityForResult(intent, requestCode, options)
        } ?: run {
            activity.startActivity(intent)
        }
    }

    private fun onChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue && newValue) {
            // Iterates over a copy so that listeners may remove themselves inside onCancelled.
            listeners.toList().forEach { it.onCancelled() }
        }
    }
}
