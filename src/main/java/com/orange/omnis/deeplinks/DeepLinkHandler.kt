package com.orange.omnis.deeplinks

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.orange.omnis.domain.extension.kodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * A handler of deep links.
 * When a deep link has been triggered, it will be handled by the handler with the highest priority
 * returning true for [onDeepLinkReceived].
 *
 * If the handler returned true in [onDeepLinkReceived], and the user cancels the handling of the link
 * or goes back, then [onDeepLinkCancelled] will be called, letting the handler cancel any modifications
 * made through linking.
 *
 * A basic example for a config (a settings change) can be found below:
 * ```
 *  class ConfigDeepLinkHandler(private val context: Context) : DeepLinkHandler(context) {
 *      override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
 *         if (deepLink.path == "config") {
 *             // Do something with the link
 *             return true
 *         }
 *         return false
 *     }
 *
 *     override fun onDeepLinkCancelled(deepLink: DeepLink) {
 *         // Cancel the modifications done by onDeepLinkReceived
 *     }
 * }
 * ```
 *
 */
public abstract class DeepLinkHandler(
    private val context: Context,
    /**
     * Priority of a handler, that will be used when determining which
     * handler will handle a deep link.
     */
    public val priority: Int = 0
) : KodeinAware {

    /**
     * Returns true if this handler was able to handle the deep link, false otherwise.
     */
    public abstract fun onDeepLinkReceived(deepLink: DeepLink): Boolean

    /**
     * Does nothing by default.
     * If the deep link was handled by this handler, override this method to cancel the modifications
     * done by onDeepLinkReceived
     */
    public open fun onDeepLinkCancelled(deepLink: DeepLink) {}

    /**
     * Optional [ActivityResultLauncher] to handle links which can trigger an activity result.
     */
    public var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Register this handler to expect an activity result from a deep link's activity.
     */
    public open fun registerForActivityResult(
        fragment: Fragment,
        callback: ActivityResultCallback<ActivityResult>
    ) {
        // Must be called before the fragment is created, as the Activity Result API requires; a
        // later call throws.
        activityResultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
    }

    /**
     * Register this handler to expect an activity result from a deep link's activity.
     */
    public open fun registerForActivityResult(
        activity: ComponentActivity,
        callback: ActivityResultCallback<ActivityResult>
    ) {
        // Same timing rule as for fragments: register before the activity reaches STARTED.
        activityResultLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
    }

    /**
     * Resolved from the context on each access rather than cached.
     */
    override val kodein: Kodein get() = context.kodein
}
